package xsp.galnotro.timesheet;

import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import org.jdom.Document;
import org.jdom.Element;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInlineCode;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.components.XSPBeanDocumentEvent;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.xspc.property.RuntimeEventProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.XSPBeanFormulaRepeat;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.DataFormatDateTime;
import com.norrivex.xsp.components.DataFormatDecimal;
import com.norrivex.xsp.components.XSPBeanXmlTagContent;
import com.norrivex.xsp.components.XSPBeanSelect;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;

/*
 * Picks the page variant for the requested locale. The nested classes
 * hold the translated string tables for the supported languages.
 */
public class pe_timesheet_weeklytimesheet20
implements XSPPageDispatcher {

	@Override
	public boolean isNonEmptyComponent(){
		return false;
	}

	/**
	 * Resolves the locale to a page variant, building a new page object on every call. Language
	 * codes are compared as exact strings, so a code outside this list gets the default page
	 * rather than a near match.
	 */
	@Override
	public XSPPage getXSPPage( Locale locale ){
		// The forced-language property overrides the caller's locale for every request. Only the
		// language part is kept, so a forced "zh" always resolves to Xsp_zh and never to the Hong
		// Kong or Taiwan tables.
		String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage");
		if( !TString.isEmpty(forcedLanguage) ){ locale = new Locale(forcedLanguage, ""); }
		// A null locale with no forced language skips all matching and falls through to Xsp_def.
		if( locale!=null ){
			String language = locale.getLanguage();
			String country = locale.getCountry();
			if( TString.equals(language, "de") ){
				return new Xsp_de();
			} else if( TString.equals(language, "zh") ){
				// Country is consulted only for Chinese. For every other language the country is
				// ignored, so a locale such as pt_BR still gets Xsp_pt.
				if( TString.equals(country, "HK") ){
					return new Xsp_zh_HK();
				} else if( TString.equals(country, "TW") ){
					return new Xsp_zh_TW();
				} else {
					return new Xsp_zh();
				}
			} else if( TString.equals(language, "it") ){
				return new Xsp_it();
			} else if( TString.equals(language, "pt") ){
				return new Xsp_pt();
			} else if( TString.equals(language, "fr") ){
				return new Xsp_fr();
			} else if( TString.equals(language, "ru") ){
				return new Xsp_ru();
			} else if( TString.equals(language, "es") ){
				return new Xsp_es();
			}
		}

		// Reached for a null locale, an unlisted language, or a forced language that matches none
		// of the branches above.
		return new Xsp_def();
	}

	/**
	 * Entries are positional, and the index comments mark each slot. Every table must keep the
	 * same message at the same index, with 65 entries from 0 to 64, so add or remove an entry at
	 * the same position in all tables at once.
	 */
	public static class Xsp_zh_HK extends Xsp_def {
		@Override
		protected void initTranslationsArray(){
			translations = new String[]{
		"數值應為浮點數。", // 0
		"您僅能輸入數字。", // 1
		"活動", // 2
		"% 完成", // 3
		"到期日", // 4
		"總計", // 5
		"工作項目", // 6
		"已新增", // 7
		"WBS 識別碼", // 8
		"名稱", // 9
		"開始日期", // 10
		"結束日期", // 11
		"工時表", // 12
		"工作流程", // 13
		"新增", // 14
		"工作項目", // 15
		"問題", // 16
		"其他活動", // 17
		"重新整理總計", // 18
		"新增", // 19
		"日", // 20
		"一", // 21
		"二", // 22
		"三", // 23
		"四", // 24
		"五", // 25
		"六", // 26
		"問題", // 27
		"識別碼", // 28
		"標題", // 29
		"類型", // 30
		"申請者", // 31
		"日期", // 32
		"專案", // 33
		"週", // 34
		"選取使用者", // 35
		"已代表以下人士建立", // 36
		"代表以下人士建立", // 37
		"狀態", // 38
		"無效日期。", // 39
		"欄位不可空白。", // 40
		"提交", // 41
		"重新開始工作流程週期", // 42
		"儲存", // 43
		"核准", // 44
		"拒絕", // 45
		"關閉", // 46
		"取消", // 47
		"請確定每天時數上限不超過 24 小時。", // 48
		"指定持續期間", // 49
		"請確認工時項目。每日工作總時數應小於 24 小時。", // 50
		"全選/取消全選", // 51
		"每週工時表", // 52
		"已核准", // 53
		"遭到拒絕", // 54
		"本週已經有定義的工時表。請選擇另一個日期。", // 55
		"留言", // 56
		"An unexpected error occurred.", // 57
		"工作項目", // 58
		"問題", // 59
		"核准者留言", // 60
		"天", // 61
		"全域設定", // 62
		"我的設定檔", // 63
		"說明"}; // 64
		}
	} // class Xsp_zh_HK

	/**
	 * This table is identical to the Xsp_zh_HK table, so a change to one usually needs the same
	 * change in the other.
	 */
	public static class Xsp_zh_TW extends Xsp_def {
		@Override
		protected void initTranslationsArray(){
			translations = new String[]{
		"數值應為浮點數。", // 0
		"您僅能輸入數字。", // 1
		"活動", // 2
		"% 完成", // 3
		"到期日", // 4
		"總計", // 5
		"工作項目", // 6
		"已新增", // 7
		"WBS 識別碼", // 8
		"名稱", // 9
		"開始日期", // 10
		"結束日期", // 11
		"工時表", // 12
		"工作流程", // 13
		"新增", // 14
		"工作項目", // 15
		"問題", // 16
		"其他活動", // 17
		"重新整理總計", // 18
		"新增", // 19
		"日", // 20
		"一", // 21
		"二", // 22
		"三", // 23
		"四", // 24
		"五", // 25
		"六", // 26
		"問題", // 27
		"識別碼", // 28
		"標題", // 29
		"類型", // 30
		"申請者", // 31
		"日期", // 32
		"專案", // 33
		"週", // 34
		"選取使用者", // 35
		"已代表以下人士建立", // 36
		"代表以下人士建立", // 37
		"狀態", // 38
		"無效日期。", // 39
		"欄位不可空白。", // 40
		"提交", // 41
		"重新開始工作流程週期", // 42
		"儲存", // 43
		"核准", // 44
		"拒絕", // 45
		"關閉", // 46
		"取消", // 47
		"請確定每天時數上限不超過 24 小時。", // 48
		"指定持續期間", // 49
		"請確認工時項目。每日工作總時數應小於 24 小時。", // 50
		"全選/取消全選", // 51
		"每週工時表", // 52
		"已核准", // 53
		"遭到拒絕", // 54
		"本週已經有定義的工時表。請選擇另一個日期。", // 55
		"留言", // 56
		"An unexpected error occurred.", // 57
		"工作項目", // 58
		"問題", // 59
		"核准者留言", // 60
		"天", // 61
		"全域設定", // 62
		"我的設定檔", // 63
		"說明"}; // 64
		}
	} // class Xsp_zh_TW

	/**
	 * Follows the same index layout as the other tables, with the weekday abbreviations at 20 to
	 * 26 starting from Sunday.
	 */
	public static class Xsp_fr extends Xsp_def {
		@Override
		protected void initTranslationsArray(){
			translations = new String[]{
		"La valeur doit être un décimal.", // 0
		"Vous ne pouvez entrer que des chiffres.", // 1
		"Activité", // 2
		"% Avanc.", // 3
		"Délai", // 4
		"Total", // 5
		"Tâches", // 6
		"Déjà ajouté", // 7
		"Id WBS", // 8
		"Nom", // 9
		"Début", // 10
		"Fin", // 11
		"Rapport d'activité", // 12
		"Workflow", // 13
		"Ajouter", // 14
		"Tâches", // 15
		"Evènements", // 16
		"Autre Activité", // 17
		"Actualiser Totaux", // 18
		"Nouveau", // 19
		"Dim", // 20
		"Lun", // 21
		"Mar", // 22
		"Mer", // 23
		"Jeu", // 24
		"Ven", // 25
		"Sam", // 26
		"Evènements", // 27
		"Id", // 28
		"Titre", // 29
		"Type", // 30
		"Emetteur", // 31
		"Date", // 32
		"Projet", // 33
		"Hebdomadaire", // 34
		"Sélectionner Utilisateur", // 35
		"Créé au nom d'un tiers", // 36
		"Créer au nom d'un tiers", // 37
		"Statut", // 38
		"Date non valide.", // 39
		"Le champ ne peut être vide.", // 40
		"Soumettre", // 41
		"Redémarrer Cycle de workflow", // 42
		"Sauvegarder", // 43
		"Approuver", // 44
		"Rejeter", // 45
		"Fermer", // 46
		"Annuler", // 47
		"Veuillez vous assurer que le nombre maximal d'heures par jour ne dépasse pas 24 heures.", // 48
		"Spécifier durée", // 49
		"Veuillez vérifier vos lignes de temps. Les heures totales travaillées par jour ne doivent pas dépasser 24 heures.", // 50
		"Tout sélectionner/désélectionner", // 51
		"Rapport d'activité hebdomadaire", // 52
		"Approuvé", // 53
		"Rejeté", // 54
		"Un rapport d'activité est déjà défini pour cette semaine. Veuillez choisir une autre date.", // 55
		"Commentaires", // 56
		"An unexpected error occurred.", // 57
		"Tâche", // 58
		"Evènement", // 59
		"Commentaires de l'approbateur", // 60
		"Jour", // 61
		"Propriétés globales", // 62
		"Mon profil", // 63
		"Aide"}; // 64
		}
	} // class Xsp_fr

	/**
	 * Follows the same index layout as the other tables. Entries 57 and 64 have the same meaning
	 * here as in every other language.
	 */
	public static class Xsp_ru extends Xsp_def {
		@Override
		protected void initTranslationsArray(){
			translations = new String[]{
		"Значение должно быть представлено в экспоненциальной форме.", // 0
		"Разрешен ввод только цифр.", // 1
		"Действие", // 2
		"% выполнения", // 3
		"Срок исполнения", // 4
		"Итого", // 5
		"Задачи", // 6
		"Добавлено ранее", // 7
		"Идентификатор СДР", // 8
		"Имя", // 9
		"Дата начала", // 10
		"Дата завершения", // 11
		"Табель", // 12
		"Рабочий процесс", // 13
		"Добавить", // 14
		"Задачи", // 15
		"Проблемы", // 16
		"Другие действия", // 17
		"Обновить итоги", // 18
		"Новый", // 19
		"Вс", // 20
		"Пн", // 21
		"Вт", // 22
		"Ср", // 23
		"Чт", // 24
		"Пт", // 25
		"Сб", // 26
		"Проблемы", // 27
		"Идентификатор", // 28
		"Заголовок", // 29
		"Тип", // 30
		"Инициатор запроса", // 31
		"Дата", // 32
		"Проект", // 33
		"Неделя", // 34
		"Выбрать пользователя", // 35
		"Создано от лица", // 36
		"Создать от лица", // 37
		"Статус", // 38
		"Недопустимая дата.", // 39
		"Поле не может быть пустым.", // 40
		"Отправить", // 41
		"Перезапустить цикл рабочего процесса", // 42
		"Сохранить", // 43
		"Утвердить", // 44
		"Отклонить", // 45
		"Закрыть", // 46
		"Отмена", // 47
		"Убедитесь, что максимальное количество часов в день не превышает 24 часов.", // 48
		"Указать продолжительность", // 49
		"Проверьте записи времени. Суммарное количество ежедневно отработанных часов должно быть меньше 24 часов.", // 50
		"Выбрать/отменить все", // 51
		"Еженедельный табель", // 52
		"Одобрено", // 53
		"Отклонено", // 54
		"Табель уже определен для этой недели. Выберите другую дату.", // 55
		"Комментарии", // 56
		"An unexpected error occurred.", // 57
		"Задача", // 58
		"Проблема", // 59
		"Комментарии утверждающего лица", // 60
		"День", // 61
		"Глобальные параметры", // 62
		"Мой профиль", // 63
		"Справка"}; // 64
		}
	} // class Xsp_ru

	public static class Xsp_es extends Xsp_def {
		@Override
		protected void initTranslationsArray(){
			translations = new String[]{
		"El valor debe ser un flotante.", // 0
		"Usted sólo puede ingresar dígitos.", // 1
		"Actividad", // 2
		"% Completo", // 3
		"Fecha de Vencimiento", // 4
		"Total", // 5
		"Tareas", // 6
		"Ya se agregó", // 7
		"Id de WBS", // 8
		"Nombre", // 9
		"Fecha Inicial", // 10
		"Fecha Final", // 11
		"Hoja de tiempo", // 12
		"Workflow", // 13
		"Agregar", // 14
		"Tarea(s)", // 15
		"Problema(s)", // 16
		"Otra Actividad", // 17
		"Refrescar Totales", // 18
		"Nuevo", // 19
		"Dom.", // 20
		"Lun.", // 21
		"Mar.", // 22
		"Mié.", // 23
		"Jue.", // 24
		"Vier.", // 25
		"Sáb.", // 26
		"Problemas", // 27
		"Id", // 28
		"Título", // 29
		"Tipo", // 30
		"Solicitante", // 31
		"Fecha", // 32
		"Proyecto", // 33
		"Semana", // 34
		"Seleccione el Usuario", // 35
		"Creado en nombre de", // 36
		"Crear en nombre de", // 37
		"Estado", // 38
		"Fecha no válida.", // 39
		"El campo no puede estar vacío.", // 40
		"Enviar", // 41
		"Reiniciar Ciclo de Workflow", // 42
		"Guardar", // 43
		"Aprobar", // 44
		"Rechazar", // 45
		"Cerrar", // 46
		"Cancelar", // 47
		"Asegúrese de que el número máximo\u00a0de horas por día no sea mayor a 24 horas.", // 48
		"Especificar Duración", // 49
		"Verifique sus tiempos dedicados. El total de horas trabajadas debería ser menos de 24 horas.", // 50
		"Seleccionar/Deseleccionar Todo", // 51
		"Hoja de Tiempo Semanal", // 52
		"Aprobado", // 53
		"Rechazado", // 54
		"Ya se ha definido una hoja de tiempo para esta semana. Elija otra fecha.", // 55
		"Comentarios", // 56
		"An unexpected error occurred.", // 57
		"Tarea", // 58
		"Problema", // 59
		"Comentarios del Aprobador", // 60
		"Día", // 61
		"Configuración Global", // 62
		"Mi Perfil", // 63
		"Ayuda"}; // 64
		}
	} // class Xsp_es

	public static class Xsp_pt extends Xsp_def {
		protected void initTranslationsArray(){
			// This array uses the same 65 positions as the default array. "Criar em nome de"
			// appears twice so that positions 36 and 37 both stay filled and later entries keep
			// their index.
			this.translations = new String[]{
					"O valor deve ser flutuante." ,
					"Você só pode entrar dígitos." ,
					"Atividade" ,
					"% Realização" ,
					"Data Devida" ,
					"Total" ,
					"Tarefas" ,
					"Já adicionado" ,
					"Id EAP" ,
					"Nome" ,
					"Data de Início" ,
					"Data de Término" ,
					"Folha de Horas" ,
					"Fluxo" ,
					"Incluir" ,
					"Tarefa(s)" ,
					"Questão(ões)" ,
					"Outra Atividade" ,
					"Atualizar Totais" ,
					"Novo" ,
					"Dom" ,
					"Seg" ,
					"Ter" ,
					"Qua" ,
					"Qui" ,
					"Sex" ,
					"Sab" ,
					"Questões" ,
					"Id" ,
					"Título" ,
					"Tipo" ,
					"Solicitante" ,
					"Data" ,
					"Projeto" ,
					"Semana" ,
					"Selecionar Usuário" ,
					"Criar em nome de" ,
					"Criar em nome de" ,
					"Status" ,
					"Data inválida." ,
					"Campo não pode ser vazio." ,
					"Submeter" ,
					"Reiniciar Ciclo de Workflow" ,
					"Salvar" ,
					"Aprovar" ,
					"Rejeitar" ,
					"Fechar" ,
					"Cancelar" ,
					"Por favor certifique-se de que o número máximo de horas por dia não ultrapasse 24 horas." ,
					"Especificar Duração" ,
					"Por favor verifique seus apontamentos de horas. O total diário de horas trabalhadas deve ser inferior a 24 horas." ,
					"Selecionar/Deselecionar tudo" ,
					"Folha de Horas Semanal" ,
					"Aprovado" ,
					"Rejeitado" ,
					"Uma folha de horas já está definida para essa semana. Por favor escolha outra data." ,
					"Comentários" ,
					"An unexpected error occurred." ,
					"Tarefa" ,
					"Questão" ,
					"Comentários Aprovados" ,
					"Dia" ,
					"Especificações Globais" ,
					"Meu Perfil" ,
					"Ajuda"
				};
		}
	}
	public static class Xsp_it extends Xsp_def {
		protected void initTranslationsArray(){
			this.translations = new String[]{
					"Il valore deve essere mobile." ,
					"È consentito immettere solo cifre." ,
					"Attività" ,
					"% completo" ,
					"Scadenza" ,
					"Totale" ,
					"Attività" ,
					"Aggiunta già eseguita" ,
					"ID WBS" ,
					"Nome" ,
					"Data di inizio" ,
					"Data di fine" ,
					"Prospetto orario" ,
					"Flusso di lavoro" ,
					"Aggiungi" ,
					"Attività" ,
					"Problema/i" ,
					"Altra attività" ,
					"Aggiorna totali" ,
					"Nuovo" ,
					"Dom" ,
					"Lun" ,
					"Mar" ,
					"Mer" ,
					"Gio" ,
					"Ven" ,
					"Sab" ,
					"Problemi" ,
					"ID" ,
					"Titolo" ,
					"Tipo" ,
					"Richiedente" ,
					"Data" ,
					"Progetto" ,
					"Settimana" ,
					"Seleziona utente" ,
					"Creato per conto di" ,
					"Crea per conto di" ,
					"Stato" ,
					"Data non valida." ,
					"Il campo non può essere vuoto." ,
					"Invia" ,
					"Riavvia ciclo flusso di lavoro" ,
					"Salva" ,
					"Approva" ,
					"Respingi" ,
					"Chiudi" ,
					"Annulla" ,
					"Assicurarsi che il numero massimo di ore al giorno non ecceda le 24 ore." ,
					"Indica durata" ,
					"Verificare gli orari immessi. Le ore totali di lavoro svolto al giorno devono essere meno di 24." ,
					"Seleziona/Deseleziona tutto" ,
					"Prospetto orario settimanale" ,
					"Approvata" ,
					"Respinto" ,
					"Per questa settimana è stato già definito un prospetto orario. Scegliere un'altra data." ,
					"Commenti" ,
					"An unexpected error occurred." ,
					"Attività" ,
					"Problema" ,
					"Commenti approvatore" ,
					"Giorno" ,
					"Impostazioni globali" ,
					"Profilo personale" ,
					"Guida"
				};
		}
	}
	public static class Xsp_zh extends Xsp_def {
		protected void initTranslationsArray(){
			this.translations = new String[]{
					"该值应该是一个浮点数。" ,
					"您只允许输入数字。" ,
					"活动" ,
					"%完成" ,
					"截止日期" ,
					"共计" ,
					"任务" ,
					"已添加" ,
					"WBS Id" ,
					"名字" ,
					"开始日期" ,
					"结束日期" ,
					"时间表" ,
					"工作流" ,
					"添加" ,
					"任务" ,
					"问题" ,
					"其他活动" ,
					"刷新总计" ,
					"新的" ,
					"周日" ,
					"周一" ,
					"周二" ,
					"周三" ,
					"周四" ,
					"周五" ,
					"周六" ,
					"问题" ,
					"Id" ,
					"标题" ,
					"类型" ,
					"请求者" ,
					"日期" ,
					"项目" ,
					"周" ,
					"选择用户" ,
					"创建代理" ,
					"创建代理" ,
					"状态" ,
					"无效日期。" ,
					"Field不能为空。" ,
					"提交" ,
					"重新启动工作流程周期" ,
					"保存" ,
					"批准" ,
					"拒绝" ,
					"关闭" ,
					"取消" ,
					"请确定每天小时数的最大值不能超过24。" ,
					"指定期限" ,
					"请检查您的时间条目。每日总工作时间应少于24小时。" ,
					"选择/取消所有选择" ,
					"每周时间表" ,
					"批准" ,
					"拒绝" ,
					"这一周的时间表已被定义。请选择其他日期。" ,
					"评论" ,
					"An unexpected error occurred." ,
					"任务" ,
					"问题" ,
					"审批者评论" ,
					"日" ,
					"全局设置" ,
					"我的档案" ,
					"帮助"
				};
		}
	}
	public static class Xsp_de extends Xsp_def {
		protected void initTranslationsArray(){
			this.translations = new String[]{
					"Der Wert sollte eine Gleitkommazahl sein." ,
					"Sie dürfen ausschließlich Zahlen eingeben." ,
					"Aktivität" ,
					"% Abgeschlossen" ,
					"Fälligkeitsdatum" ,
					"Gesamt" ,
					"Aufgaben" ,
					"Bereits hinzugefügt" ,
					"PSP-ID" ,
					"Name" ,
					"Startdatum" ,
					"Enddatum" ,
					"Zeiterfassung" ,
					"Workflow" ,
					"Hinzufügen" ,
					"Aufgabe(n)" ,
					"Anfrage(n)" ,
					"Andere Aktivität" ,
					"Gesamtwerte aktualisieren" ,
					"Neu" ,
					"So" ,
					"Mo" ,
					"Di" ,
					"Mi" ,
					"Do" ,
					"Fr" ,
					"Sa" ,
					"Anfragen" ,
					"ID" ,
					"Titel" ,
					"Typ" ,
					"Anforderer" ,
					"Datum" ,
					"Projekt" ,
					"Woche" ,
					"Benutzer auswählen" ,
					"Erstellt in Vertretung von" ,
					"Erstellen in Vertretung von" ,
					"Status" ,
					"Ungültiges Datum." ,
					"Feld darf nicht leer sein." ,
					"Einreichen" ,
					"Workflow-Zyklus neu starten" ,
					"Speichern" ,
					"Genehmigen" ,
					"Ablehnen" ,
					"Schließen" ,
					"Abbrechen" ,
					"Vergewissern Sie sich, dass die maximale Anzahl der Stunden pro Tag 24 Stunden nicht überschreitet." ,
					"Dauer angeben" ,
					"Überprüfen Sie bitte Ihre Zeiteinträge. Die täglichen gearbeiteten Gesamtstunden sollten weniger als 24 Stunden betragen." ,
					"Alle auswählen/aufheben" ,
					"Wöchentlicher Zeiterfassung" ,
					"Genehmigt" ,
					"Abgelehnt" ,
					"Ein Zeiterfassung wurde für diese Woche bereits definiert. Wählen Sie bitte ein anderes Datum." ,
					"Kommentare" ,
					"An unexpected error occurred." ,
					"Aufgabe" ,
					"Anfrage" ,
					"Genehmiger-Kommentare" ,
					"Tag" ,
					"Globale Einstellungen" ,
					"Mein Profil" ,
					"Hilfe"
				};
		}
	}

	public static class Xsp_def extends XSPPage {
		protected String[] translations;
		
		public Xsp_def(){
			super();
			// The cast selects JDOM's Element constructor, because a bare null would match more
			// than one overload. The document starts without a root element.
			this.htmlDocument=new Document((Element)null);
			this.javaClassPackage = "xsp.galnotro.timesheet"; 
			this.charset = "ISO8859-1";
			// This is called from the constructor, so an override runs before any subclass field
			// initializers. Overrides must therefore not read subclass instance fields.
			initTranslationsArray();
		}

		protected void initTranslationsArray(){
			// Translations are looked up by position, so every locale subclass must keep this
			// exact order. An array shorter than 65 entries leaves the missing indexes falling
			// back to "_ti" placeholders.
			this.translations = new String[]{
					"The value should be a float." ,
					"You are only allowed to enter digits." ,
					"Activity" ,
					"% Complete" ,
					"Due Date" ,
					"Total" ,
					"Tasks" ,
					"Already added" ,
					"WBS Id" ,
					"Name" ,
					"Start Date" ,
					"End Date" ,
					"Time Sheet" ,
					"Workflow" ,
					"Add" ,
					"Task(s)" ,
					"Issue(s)" ,
					"Other Activity" ,
					"Refresh Totals" ,
					"New" ,
					"Sun" ,
					"Mon" ,
					"Tue" ,
					"Wed" ,
					"Thu" ,
					"Fri" ,
					"Sat" ,
					"Issues" ,
					"Id" ,
					"Title" ,
					"Type" ,
					"Requester" ,
					"Date" ,
					"Project" ,
					"Week" ,
					"Select User" ,
					"Created on behalf of" ,
					"Create on behalf of" ,
					"Status" ,
					"Invalid date." ,
					"Field cannot be empty." ,
					"Submit" ,
					"Restart Workflow Cycle" ,
					"Save" ,
					"Approve" ,
					"Reject" ,
					"Close" ,
					"Cancel" ,
					"Please make sure that the maximum number of hours per day does not exceed 24 hours." ,
					"Specify Duration" ,
					"Please verify your time entries. Daily total worked hours should be less than 24 hours." ,
					"Select/Deselect All" ,
					"Weekly Time Sheet" ,
					"Approved" ,
					"Rejected" ,
					"A time sheet is already defined for this week. Please choose another date." ,
					"Comments" ,
					"An unexpected error occurred." ,
					"Task" ,
					"Issue" ,
					"Approver Comments" ,
					"Day" ,
					"Global Settings" ,
					"My Profile" ,
					"Help"
				};
		}

		public int getVersionNumber(){
			return 11;
		}
		
		public String getSourcePageName(){
			return "galnotro/timesheet/pe_timesheet_weeklytimesheet20";
		}
		
		public String getUID(){
			// The page scripts pass this same value to _ti together with a translation index.
			return "50bbecae0d001";
		}
		
		public String getTagId(int index){
			if (index==1) return "docs";
			if (index==2) return "head1";
			if (index==3) return "body1";
			// Only indexes 1 to 3 have tag ids, and any other index returns null.
			return null;
		}
		
		public String getFormName(){
			return "galnotro/timesheet/pe_timesheet_weeklytimesheet20";
		}
		
		/**
		 * An out-of-range index yields "_ti" plus the index instead of throwing. For example, 65
		 * gives "_ti65" and -1 gives "_ti-1". This assumes the constructor has already set
		 * translations.
		 */
		public String getTranslationByIndex(int index){
			if (index > -1 && index < translations.length ) {
				return translations[index];
			} else {
				return "_ti" + String.valueOf(index);
			} 
		}
		
		protected XSPContainer buildXSPContainers(String id){
			return buildXSPContainer_XSPPageContainer0(id,true,true);
		}
		
		public XSPContainer buildXSPContainer_XSPPageContainer0(String id, boolean lazy, boolean visible){
			// visible || !lazy is true whenever the container is not lazy. The page root is always
			// built with lazy and visible both true.
			XSPContainer container0=initXSPPageContainer(id, new SwitchElementBuilder(id,0), visible || !lazy);
			{
				XSPBeanPageProperties bean1=new XSPBeanPageProperties();
				// The page is served only to authenticated users.
				bean1.setAuthenticationRequired(true);
				container0.addLocalBean(bean1);
			}
			{
				XSPBeanXmlDocument bean2=new XSPBeanXmlDocument();
				bean2.setNoUrl(true);
				//Define the prefix to be used by the page to pass over parameters in the URL
				bean2.setPrefixInUrl("status_");
				bean2.setAction("openDocument");
				bean2.setDatabase("tg_pe_status");
				bean2.setKey("pe_weekly_timesheet");
				bean2.setMainAlias("statusdocument");
				bean2.setSchema("pe_status");
				bean2.setView("allstatusdocsbyschema");
				bean2.setWorkflowAlias("workflowContext2");
				container0.addLocalBean(bean2);
			}
			{
				XSPBeanScriptEvent bean3=new XSPBeanScriptEvent();
				//Set the event content 
				bean3.setEventFormula("function handleEvent(event : XEVBeforeHtmlDom) {\r\n\tif (context.isPortlet()){\r\n\t\tpageData.fromQuicklink = (context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE) == \"galnotro.shared.pe_shared_quicklinks\");\r\n\t}\r\n\tvar siteId = context.getUrlParameter(\"weeksiteid\");\r\n\tvar projectId = context.getUrlParameter(\"weekprojectid\");\r\n\tvar requesterDn = context.getUrlParameter(\"weekrequesterdn\");\r\n\tvar startDate = context.getUrlParameter(\"weekstartdate\");\t\r\n\tvar documentDeleted = false;\r\n\t\r\n\tif (siteId != \"\" && projectId != \"\" && requesterDn != \"\" && startDate != \"\") {\r\n\t\tvar docId = session.getLookupValue(\"tg_pe_timesheet\",\"allweeklytimesheetsbysiteidprojectidandrequesterdn\", siteId + \"|\" + projectId + \"|\" + requesterDn + \"|\" + startDate,\"documentid\");\t\t\r\n\t\tif (docId != null && docId != \"\") {\r\n\t\t\tcontext.setUrlParameter(\"id\", docId); \r\n\t\t}\r\n\t\telse {\r\n\t\t\tdocumentDeleted = true;\r\n\t\t}\t\r\n\t}\t\r\n\telse {\r\n\t\tvar docId = context.getUrlParameter(\"id\");\r\n\t\tif (context.getUrlParameter(\"isnewdocument\") != \"true\" && docId != \"\" && session.getLookupValue(\"tg_pe_timesheet\", \"allweeklytimesheetsbydocumentid\", docId, \"documentid\") == \"\") {\r\n\t\t\tdocumentDeleted = true;\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (documentDeleted) {\r\n\t\ttransactionData.documentDeletedStack = _ti('50bbecae0d001',52);\r\n\t\ttransactionData.documentIdDeletedStack = docId;\t\t\r\n\t\tcontext.redirectUrlOnServer(\"/galnotro/shared/pe_shared_documentdeleted.xsp\");\r\n\t}\r\n}\r\n");
				bean3.setEventName("com.norrivex.xsp.event.BeforeHtmlDomEvent");
				container0.addLocalBean(bean3);
			}
			container0.setSorted(true);
			this.rootContainer=container0;
			container0.loadBeanEventListeners();
			container0.addChild(buildXSPContainer_docs(id,false,true));
			return container0;
		}
		
		public XSPContainer buildXSPContainer_docs(String id, boolean lazy, boolean visible){
			XSPContainer container1=initXSPTagContainer("docs",id, new SwitchElementBuilder(id,1), visible || !lazy);
			{
				XSPBeanXmlDocument bean1=new XSPBeanXmlDocument();
				bean1.setNoUrl(true);
				//Define the prefix to be used by the page to pass over parameters in the URL
				bean1.setPrefixInUrl("trans_");
				bean1.setAction("openDocument");
				bean1.setDatabase("tg_pe_galnotro");
				bean1.setMainAlias("transitionMatrix");
				bean1.setSchema("pe_transitionmatrix");
				bean1.setView("transitionmatrix");
				bean1.setWorkflowAlias("workflowContext1");
				container1.addLocalBean(bean1);
			}
			{
				XSPBeanScriptEvent bean2=new XSPBeanScriptEvent();
				//Set the event content 
				bean2.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\t// if saving, do not send the page, just ok or an error message\r\n\tif (transactionData.save==\"done\"){\r\n\t\t// do not send the page, it will be closed\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>ok</div></html>\", \"text/html\");\r\n\t} else if (transactionData.errorMessage) {\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>\"+transactionData.errorMessage+\"</html>\", \"text/html\");\r\n\t}\telse if (transactionData.save){\r\n\t\t// TODO error messages\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>An unexpected error occured</div></html>\", \"text/html\");\r\n\t}\r\n\r\n}\r\n");
				bean2.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
				container1.addLocalBean(bean2);
			}
			container1.setSorted(true);
			container1.loadBeanEventListeners();
			container1.addChild(buildXSPContainer_head1(id,false,true));
			container1.addChild(buildXSPContainer_setportletprojectid(id,false,true));
			container1.addChild(buildXSPContainer_body1(id,false,true));
			container1.addChild(buildXSPContainer_exitformautomaticallyforjsr168(id,false,true));
			container1.addChild(buildXSPContainer_script_click_resetXSPPortletParameters(id,false,true));
			return container1;
		}
		
		public XSPContainer buildXSPContainer_head1(String id, boolean lazy, boolean visible){
			XSPContainer container2=initXSPTagContainer("head1",id, new SwitchElementBuilder(id,2), visible || !lazy);
			{
				XSPBeanScriptEvent bean1=new XSPBeanScriptEvent();
				//Set the event content 
				bean1.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\t// >>>Insert your code here ...<<<\r\n\tif (!context.isPortlet() && !context.getUrl().hasParameter(\"isCalledByAjax\")){\r\n\t\tvar dompage = event.getHtmlDocument();\r\n\t\tvar root = dompage.getRootElement();\r\n\t\tvar element = root.getChild(\"head\");\r\n\t\tvar elem = new DOMElement(\"link\");\r\n\t\tvar att = new DOMAttribute(\"type\",\"text/css\");\r\n\t\telem.setAttribute(att);\r\n\t\tvar att3 = new DOMAttribute(\"rel\",\"stylesheet\");\r\n\t\telem.setAttribute(att3);\r\n\t\tvar att2 = new DOMAttribute(\"href\",\"/lwpbeans/servlet/stylesheets/Styles.css\");\r\n\t\telem.setAttribute(att2);\r\n\t\telement.addContent(elem);\r\n\t}\r\n}");
				bean1.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
				container2.addLocalBean(bean1);
			}
			container2.setSorted(true);
			container2.loadBeanEventListeners();
			container2.addChild(buildXSPContainer_title1(id,false,true));
			container2.addChild(buildXSPContainer_getlanguage(id,false,true));
			container2.addChild(buildXSPContainer_script(id,false,true));
			container2.addChild(buildXSPContainer_script2(id,false,true));
			container2.addChild(buildXSPContainer_seticon(id,false,true));
			return container2;
		}
		
		public XSPContainer buildXSPContainer_title1(String id, boolean lazy, boolean visible){
			XSPContainer container3=initXSPTagContainer("title1",id, new SwitchElementBuilder(id,3), visible || !lazy);
			{
				XSPBeanFormulaTagContent bean1=new XSPBeanFormulaTagContent();
				//Set the content 
				bean1.setContentFormula("import pe_deployment;\r\nreturn getProjectTitle();");
				container3.addLocalBean(bean1);
			}
			container3.setSorted(true);
			container3.loadBeanEventListeners();
			return container3;
		}
		
		public XSPContainer buildXSPContainer_getlanguage(String id, boolean lazy, boolean visible){
			XSPContainer container4=initXSPTagContainer("getlanguage",id, new SwitchElementBuilder(id,4), visible || !lazy);
			{
				XSPBeanScriptEvent bean1=new XSPBeanScriptEvent();
				//Set the event content 
				bean1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.language =  com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n}\r\n");
				bean1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container4.addLocalBean(bean1);
			}
			container4.setSorted(true);
			container4.loadBeanEventListeners();
			return container4;
		}

		/**
		 * script - client-side helpers of the time sheet form
		 * (checkbox selection, empty fields, warning icon, popups, confirmation).
		 */
		public XSPContainer buildXSPContainer_script(String baseId, boolean reusable, boolean active){
			// active || !reusable means a non-reusable container is always built active.
			XSPContainer container = initXSPTagContainer("script", baseId, new SwitchElementBuilder(baseId,5), active || !reusable); 
			XSPBeanInlineCode beanContent_timeSheetValidation = new XSPBeanInlineCode();
			// selectOneCheckbox and selectAllCheckboxes walk ids selectTask_<prefix>_0, _1, ...
			// and stop at the first missing id. A gap in the numbering leaves every later checkbox
			// out. The element selectallcheckboxes_<prefix> must exist.
			beanContent_timeSheetValidation.setTagCode("function selectOneCheckbox( checked , prefix ){\r\n" + 
					"	//if one checkbox is unchecked, uncheck the \"Select All\" checkbox\r\n" + 
					"	if ( checked == false ){\r\n" + 
					"		document.getElementById( \"selectallcheckboxes_\"+prefix ).checked = false;\r\n" + 
					"		return;\r\n" + 
					"	}\r\n" + 
					"	//if all checkboxes are checked, check the \"Select All\" checkbox\r\n" + 
					"	var allchecked	    = true;\r\n" + 
					"	var i 	 	    = 0;\r\n" + 
					"	var checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n" + 
					"	while( checkboxes != null  ){\r\n" + 
					"		if( checkboxes.checked == false ){\r\n" + 
					"			allchecked = false;\r\n" + 
					"			break;\r\n" + 
					"		}\r\n" + 
					"		i++;	\r\n" + 
					"		checkboxes 	   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n" + 
					"	}\r\n" + 
					"	if( allchecked == true ){\r\n" + 
					"		document.getElementById( \"selectallcheckboxes_\"+prefix ).checked = true;\r\n" + 
					"	}\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function selectAllCheckboxes( checked , prefix ){\r\n" + 
					"	var i 	       = 0;\r\n" + 
					"	var checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n" + 
					"	while( checkboxes != null ){\r\n" + 
					"		checkboxes.checked = checked;\r\n" + 
					"		i++;	\r\n" + 
					"		checkboxes 	   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n" + 
					"	}\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function calculateWeekPeriod(myDate){\r\n" + 
					"	document.getElementById('refreshDates').click();\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function fillEmpty(currentField){\r\n" + 
					"	if( currentField.value == \"\" || currentField.value == \".\" )\r\n" + 
					"		currentField.value = 0;\r\n" + 
					"	return true;\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function raiseProblem(iconId, selectIds){\r\n" + 
					"	var i = 0;\r\n" + 
					"	var found = 0;\r\n" + 
					"	var ids = document.getElementById(selectIds).value;\r\n" + 
					"	ids = ids.split(\",\");\r\n" + 
					"	while( i < 7){\r\n" + 
					"		var id = \"id\" + i;\r\n" + 
					"		var value = document.getElementById(ids[i]).value;\r\n" + 
					"		if(value == \"Rejected\"){\r\n" + 
					"			found = 1;\r\n" + 
					"			break;\r\n" + 
					"		}\r\n" + 
					"		i++;\r\n" + 
					"	}\r\n" + 
					"	var oldIconSource = document.getElementById(iconId).src;\r\n" + 
					"	var pos = oldIconSource.indexOf(\"spacer.gif\");\r\n" + 
					"	if(pos < 0)\r\n" + 
					"	pos = oldIconSource.indexOf(\"warning.gif\");\r\n" + 
					"	var baseIconPath = oldIconSource.substring(0, pos);\r\n" + 
					"	if(found == 1){	\r\n" + 
					"		document.getElementById(iconId).src = baseIconPath + \"warning.gif\";\r\n" + 
					"	}else{\r\n" + 
					"		document.getElementById(iconId).src = baseIconPath + \"spacer.gif\";\r\n" + 
					"	}\r\n" + 
					"	found = 0;\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function openPopup(formName, contextPath, hiddenFieldName, popupTitle, page){\r\n" + 
					"	var list = eval(\"document.\" + formName + \"[hiddenFieldName].value\");\r\n" + 
					"	document.getElementById(\"selecteditems\").value = list;\r\n" + 
					"	var projectId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_projectId'].value\");\r\n" + 
					"	var siteId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_siteId'].value\");\r\n" + 
					"	var userDn = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_userDn'].value\");\r\n" + 
					"	if(popupTitle == 'Other'){\r\n" + 
					"		return window.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=330,height=200,LEFT=275,TOP=190');return false;\r\n" + 
					"	}\r\n" + 
					"	window.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=380,height=330,LEFT=275,TOP=190');return false;\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"\r\n" + 
					"function createTimeSheet(cn, dn, requester, week, hidenSection){\r\n" + 
					"	try{\r\n" + 
					"		var cn = document.getElementById(cn).value;\r\n" + 
					"		var dn = document.getElementById(dn).value;\r\n" + 
					"		if(dn != requester && hidenSection == \"true\"){\r\n" + 
					"			return confirm(\"Are you sure you want to create a time sheet on behalf of \" + cn  + \" for the following week: \" + week + \" ?\");\r\n" + 
					"		}else{\r\n" + 
					"			 return confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n" + 
					"		}\r\n" + 
					"	}catch(e){\r\n" + 
					"		print(e.toString());\r\n" + 
					"		return confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n" + 
					"	}		\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function checkTimeSheetForNewUser(){\r\n" + 
					"	document.getElementById('refreshDates').click();\r\n" + 
					"}\r\n" + 
					"");
			beanContent_timeSheetValidation.setTagName("timeSheetValidation");
			container.addLocalBean(beanContent_timeSheetValidation);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * script2 - JavaScript validation for numeric fields.
		 * This script contains JavaScript code that accepts only unsigned
		 * decimal numbers in the time sheet fields.
		 */
		public XSPContainer buildXSPContainer_script2(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("script2", baseId, new SwitchElementBuilder(baseId,6), active || !reusable); 
			XSPBeanFormulaTagContent beanContent_nls_js = new XSPBeanFormulaTagContent();
			// The formula is an expression evaluated at render time, so each _ti call is resolved
			// then and the alerts carry translated text. Message 0 is shown for a second decimal
			// point and message 1 for any other rejected key.
			beanContent_nls_js.setContentFormula("\"function allowUnsignedFloat(event){\\n\" +\r\n" + 
					"\"var inputValue = '';\\n\" +\r\n" + 
					"\"if (event.target != null) {\\n\" +\r\n" + 
					"\"inputValue = event.target.value;\\n\" +\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"else if (event.srcElement != null) {\\n\" +\r\n" + 
					"\"inputValue = event.srcElement.value;\\n\" +\r\n" + 
					"\"}\\n\"+\r\n" + 
					"//Browsers different than IE\r\n" + 
					"\"if ( event.which ){\\n\"+\r\n" + 
					"\"if (event && event.which == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',0) + \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"if (event && isNaN(String.fromCharCode(event.which)) && event.which != 8  && event.which != 0 && event.which != 46){\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}else{\\n\"+\r\n" + 
					"\"if (event && event.which == 32)\\n\"+\r\n" + 
					"\"{\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"return true;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"}else if( window.event ){\\n\"+\r\n" + 
					"//IE browser\r\n" + 
					"\"if (window.event.keyCode == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',0)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"if (isNaN(String.fromCharCode(window.event.keyCode)) && window.event.keyCode != 8 && window.event.keyCode !=0 && window.event.keyCode != 46){\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}else{\\n\"+\r\n" + 
					"\"if (window.event.keyCode == 32 )\\n\"+\r\n" + 
					"\"{\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"return true;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"}\"");
			beanContent_nls_js.setContentParseHtml(true);
			container.addLocalBean(beanContent_nls_js);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * seticon - sets the icon and its title depending on the status
		 * of the corresponding time sheet task (approved or rejected).
		 */
		public XSPContainer buildXSPContainer_seticon(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("seticon", baseId, new SwitchElementBuilder(baseId,7), active || !reusable); 
			XSPBeanFormulaTagContent beanContent_nls_js = new XSPBeanFormulaTagContent();
			// Any value other than "Approved", including an empty one, gets the reject icon and
			// title 54. The base path is taken from the current src up to Approve_Task.gif or
			// Reject_Task.gif.
			beanContent_nls_js.setContentFormula("\"function setIcon(currentField, iconId){\\n\"+\r\n" + 
					"\"	var value = currentField.value;\\n\"+\r\n" + 
					"\"	var oldIconSource = document.getElementById(iconId).src;\\n\"+\r\n" + 
					"\"	var pos = oldIconSource.indexOf(\\\"Approve_Task.gif\\\");\\n\"+\r\n" + 
					"\"	if(pos < 0)\\n\"+\r\n" + 
					"\"		pos = oldIconSource.indexOf(\\\"Reject_Task.gif\\\");\\n\"+\r\n" + 
					"\"	var baseIconPath = oldIconSource.substring(0, pos);\\n\"+\r\n" + 
					"\"	if(value == \\\"Approved\\\"){\\n\"+\r\n" + 
					"\"		document.getElementById(iconId).title = \\\"\"+_ti('50bbecae0d001',53)+\"\\\";\\n\"+	\r\n" + 
					"\"		document.getElementById(iconId).src = baseIconPath + \\\"Approve_Task.gif\\\";\\n\"+\r\n" + 
					"\"		return true;\\n\"+\r\n" + 
					"\"	}\\n\"+\r\n" + 
					"\"	document.getElementById(iconId).title = \\\"\"+_ti('50bbecae0d001',54)+\"\\\";\\n\"+	\r\n" + 
					"\"	document.getElementById(iconId).src = baseIconPath + \\\"Reject_Task.gif\\\";\\n\"+\r\n" + 
					"\"	return true;\\n\"+\r\n" + 
					"\"}\"");
			beanContent_nls_js.setContentParseHtml(true);
			container.addLocalBean(beanContent_nls_js);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * setportletprojectid - Initializes the page.
		 * This javascript performs the context and portlet specific
		 * initialization at the page level.
		 */
		public XSPContainer buildXSPContainer_setportletprojectid(String baseId, boolean reusable, boolean active){
			// Page-level init: loads the ajax helper script and registers one handler before inner
			// tags and one after the HTML DOM is built.
			XSPContainer container = initXSPTagContainer("setportletprojectid", baseId, new SwitchElementBuilder(baseId,8), active || !reusable); 
			XSPBeanFileReference beanFileRef_clientscripts_pe_ajaxutil_js = new XSPBeanFileReference();
			beanFileRef_clientscripts_pe_ajaxutil_js.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			beanFileRef_clientscripts_pe_ajaxutil_js.setFileType("text/javascript");
			container.addLocalBean(beanFileRef_clientscripts_pe_ajaxutil_js);
			XSPBeanScriptEvent beanScriptEvent_BeforeInnerTagsEvent = new XSPBeanScriptEvent();
			// Nothing runs when sessionData.mustFixResource is the string "true". The page flag is
			// set only as the last step, so if any init call throws, the next render runs the
			// whole sequence again.
			beanScriptEvent_BeforeInnerTagsEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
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
					"	pageData.siteManagerLabel = _ti('50bbecae0d001',62);\r\n" + 
					"	pageData.myProfileLabel = _ti('50bbecae0d001',63);\r\n" + 
					"	pageData.helpLinkLabel = _ti('50bbecae0d001',64);\r\n" + 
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
					"\r\n" + 
					"");
			beanScriptEvent_BeforeInnerTagsEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beanScriptEvent_BeforeInnerTagsEvent);
			XSPBeanScriptEvent beanScriptEvent_AfterHtmlDomEvent = new XSPBeanScriptEvent();
			// Outside a portlet the strict HTML 4.01 doctype is set here; inside a portlet it is
			// not touched.
			beanScriptEvent_AfterHtmlDomEvent.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n" + 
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
			beanScriptEvent_AfterHtmlDomEvent.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(beanScriptEvent_AfterHtmlDomEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Body - Body of the page
		 * 
		 */
		public XSPContainer buildXSPContainer_body1(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("body1", baseId, new SwitchElementBuilder(baseId,9), active || !reusable); 
			XSPBeanHideWhen beanHideWhen_onlyShowForm = new XSPBeanHideWhen();
			// True only when the portlet-name check above asked for a redirect. The whole body,
			// including the time sheet document, is then left out.
			beanHideWhen_onlyShowForm.setHideWhen("return pageData.showFormRedirectionforJSR168 == true;");
			container.addLocalBean(beanHideWhen_onlyShowForm);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Children are added in this order, each non-reusable and active, so each is built
			// active.
			container.addChild(buildXSPContainer_nls(baseId, false, true));
			container.addChild(buildXSPContainer_script6(baseId, false, true));
			container.addChild(buildXSPContainer_script9(baseId, false, true));
			container.addChild(buildXSPContainer_timesheetdoc(baseId, false, true));
			return container;
		}

		/**
		 * nls - registers the translated messages of the time sheet
		 * under the id "timesheetnls".
		 */
		public XSPContainer buildXSPContainer_nls(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("nls", baseId, new SwitchElementBuilder(baseId,10), active || !reusable); 
			XSPBeanComponent beanComponent_nls_tc = new XSPBeanComponent();
			beanComponent_nls_tc.setComponentName("nls_tc");
			// fillProperties is empty, so the component gets only the fixed properties set below.
			beanComponent_nls_tc.setFreeFormula("function fillProperties(componentData) {\r\n" + 
					"	// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n" + 
					"");
			RuntimeCollectionProperty rtprop_Root_nls_tc = new RuntimeCollectionProperty(null);
			rtprop_Root_nls_tc.addChild(new RuntimeStringProperty("id", "timesheetnls"));
			RuntimeMultipleProperty rtprop_strings = new RuntimeMultipleProperty("strings");
			RuntimeCollectionProperty newCollection1 = new RuntimeCollectionProperty(null);
			newCollection1.addChild(new RuntimeStringProperty("key", "error_only_digits"));
			// Same message index that allowUnsignedFloat uses for a rejected key, so both paths
			// show the same text.
			newCollection1.addChild(new RuntimeFormulaProperty("value", "_ti('50bbecae0d001',1)"));
			rtprop_strings.addValue(newCollection1);
			RuntimeCollectionProperty newCollection2 = new RuntimeCollectionProperty(null);
			newCollection2.addChild(new RuntimeStringProperty("key", "unexpected_error"));
			newCollection2.addChild(new RuntimeFormulaProperty("value", "_ti('50bbecae0d001',57)"));
			rtprop_strings.addValue(newCollection2);
			rtprop_Root_nls_tc.addChild(rtprop_strings);
			beanComponent_nls_tc.setProperties(rtprop_Root_nls_tc);
			container.addLocalBean(beanComponent_nls_tc);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

    // "script6" tag
    public XSPContainer buildXSPContainer_script6(String belementid, boolean dontEvalVisibility, boolean isRealTag) {
      // The last argument is false only when the tag is not real and visibility evaluation is
      // suppressed.
      XSPContainer container = initXSPTagContainer("script6", belementid, new SwitchElementBuilder(belementid, 11), isRealTag || !dontEvalVisibility);

      XSPBeanFileReference xspBeanFileReference8 = new XSPBeanFileReference();
      // Loads the timesheet client script as text/javascript.
      xspBeanFileReference8.setFileName("galnotro/timesheet/clientscripts/pe_timesheet.js");
      xspBeanFileReference8.setFileType("text/javascript");

      container.addLocalBean(xspBeanFileReference8);
      // Local beans are added before the listeners are loaded, as in every builder here.
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    // "script9" tag
    public XSPContainer buildXSPContainer_script9(String belementid, boolean dontEvalVisibility, boolean isRealTag) {
      XSPContainer container = initXSPTagContainer("script9", belementid, new SwitchElementBuilder(belementid, 12), isRealTag || !dontEvalVisibility);

      XSPBeanFormulaTagContent xspBeanFormulaTagContent9 = new XSPBeanFormulaTagContent();
      // The escaped quotes make the formula a string literal, so its value is the script text that
      // declares an empty weeklyTimeSheetGrid array.
      xspBeanFormulaTagContent9.setContentFormula("\"var weeklyTimeSheetGrid = new Array();\"");
      xspBeanFormulaTagContent9.setContentParseHtml(true);

      container.addLocalBean(xspBeanFormulaTagContent9);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    // "timesheetdoc" tag
    public XSPContainer buildXSPContainer_timesheetdoc(String belementid, boolean dontEvalVisibility, boolean isRealTag) {
      XSPContainer container = initXSPTagContainer("timesheetdoc", belementid, new SwitchElementBuilder(belementid, 13), isRealTag || !dontEvalVisibility);

      // The main alias "weeklytimesheet" is the variable name the event scripts below use, and
      // "workflowContext" is what the save handler passes to setDraft.
      XSPBeanXmlDocument xspBeanXmlDocument13 = new XSPBeanXmlDocument();
      xspBeanXmlDocument13.setReloadFormula("false");
      xspBeanXmlDocument13.setAutoedit(true);
      xspBeanXmlDocument13.setDatabase("tg_pe_timesheet");
      xspBeanXmlDocument13.setMainAlias("weeklytimesheet");
      xspBeanXmlDocument13.setSchema("pe_weekly_timesheet");
      xspBeanXmlDocument13.setWorkflowAlias("workflowContext");

      container.addLocalBean(xspBeanXmlDocument13);

      XSPBeanDocumentEvent xspBeanDocumentEvent14 = new XSPBeanDocumentEvent();
      // Binds this handler to the document declared above through the same alias.
      xspBeanDocumentEvent14.setDocumentAlias("weeklytimesheet");
      // Before saving, every taskentry under the current document's root is detached and then
      // rebuilt from the CGI grid "pe_weeklytimesheet_grid_" plus the selected project id. If that
      // parameter is missing or empty, the DOMDocument stays empty, no /grid/row is found, and the
      // timesheet is left with no task entries.
      xspBeanDocumentEvent14.setEventFormula("function handleEvent(event : XEVQuerySave) {\r\n" + 
      "\timport lwp_util;\r\n" + 
      "\timport pe_tracking_timesheet;\r\n" + 
      "\timport pe_workflow; \r\n" + 
      "\t\r\n" + 
      "\t//New Saving\t\r\n" + 
      "\t\tvar root = weeklytimesheet.getRootElement();\r\n" + 
      "\t\tvar taskentriesfields = currentDocument.getRootElement().nodes(\"taskentry\");\r\n" + 
      "\t\tvar projectid = context.getCgiParameter(\"pe_timesheet_projectidlist\");\r\n" + 
      "\t\tif(taskentriesfields!=null && taskentriesfields.length>0){\r\n" + 
      "\t\t\tfor(var k=0;k<taskentriesfields.length;k++){\r\n" + 
      "\t\t\t\tvar databasefieldsNode = taskentriesfields[k];\r\n" + 
      "\t\t\t\tif(databasefieldsNode!=null){\r\n" + 
      "\t\t\t\t\tdatabasefieldsNode.detach();\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t}\r\n" + 
      "\t\t\tvar doc = new DOMDocument();\r\n" + 
      "\t\t\tvar activitiesString = context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectid);\r\n" + 
      "\t\t\tif(activitiesString && activitiesString != '')\r\n" + 
      "\t\t\t\tcom.flowbuilder.lib.JDom.setXMLString(doc, activitiesString);\r\n" + 
      "\t\t\tvar activitiesNodes = doc.nodes(\"/grid/row\");\r\n" + 
      "\t\t\tfor ( var j = 0 ; j < activitiesNodes.length ;j++ ){\r\n" + 
      "\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n" + 
      "\t\t\t\t//projectsTimeSheetNode.addContent(task);\r\n" + 
      "\t\t\t\troot.addContent(task);\r\n" + 
      "\r\n" + 
      "\t\t\t\tvar id = new DOMElement(\"id\");\r\n" + 
      "\t\t\t\tid.addContent(activitiesNodes[j].getStringValues(\"value\")[3]);\r\n" + 
      "\t\t\t\ttask.addContent(id);\r\n" + 
      "\t\t\t\r\n" + 
      "\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + 
      "\t\t\t\t//status.addContent(activitiesNodes[j].getStringValues(\"value\")[4]);\r\n" + 
      "\t\t\t\tstatus.addContent(\"New\");\r\n" + 
      "\t\t\t\ttask.addContent(status);\r\n" + 
      "\t\t\t\r\n" + 
      "\t\t\t\tvar type = new DOMElement(\"type\");\r\n" + 
      "\t\t\t\ttype.addContent(activitiesNodes[j].getStringValues(\"value\")[5]);\r\n" + 
      "\t\t\t\ttask.addContent(type);\r\n" + 
      "\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tvar title = new DOMElement(\"title\");\r\n" + 
      "\t\t\t\ttitle.addContent(activitiesNodes[j].getStringValues(\"value\")[0]);\r\n" + 
      "\t\t\t\ttask.addContent(title);\r\n" + 
      "\t\t\t\r\n" + 
      "\t\t\t\tvar total = new DOMElement(\"total\");\r\n" + 
      "\t\t\t\ttotal.setDoubleValue(0);\r\n" + 
      "\t\t\t\ttask.addContent(total);\r\n" + 
      "\t\t\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + 
      "\t\t\t\tduration.addContent(activitiesNodes[j].getStringValues(\"value\")[13]); //index 2 is the due date [2]);\r\n" + 
      "\r\n" + 
      "\t\t\t\ttask.addContent(duration);\r\n" + 
      "\t\t\t\t//creation of the 7 possible task time entries.\r\n" + 
      "\t\t\t\tfor ( var l = 0; l < 7 ; l++ ){\r\n" + 
      "\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n" + 
      "\t\t\t\t\ttask.addContent(timeentry);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + 
      "\t\t\t\t\tduration.setDoubleValue(parseFloat(activitiesNodes[j].getStringValues(\"value\")[6+l]));\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(duration);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(activity);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(comments);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + 
      "\t\t\t\t\tstatus.setStringValue(transactionData.action);\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(status);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n" + 
      "\t\t\t\t\t//date.setDateValue(addDays(pageData.weekFirstDayDate , l));\r\n" + 
      "\t\t\t\t\tdate.setDateValue(addDays(weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\") , l));\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(date);\t\t\t\t\t\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t}\r\n" + 
      "\tif (pageData.error == 1){\r\n" + 
      "\t\tevent.denyWithoutException();\r\n" + 
      "\t\treturn;\r\n" + 
      "\t}\r\n" + 
      "\r\n" + 
      "\tif (pageData.alreadyexists == 1){\r\n" + 
      "\t\ttransactionData.errorMessage = \"There is already a time sheet for this user for the specified week.\";\r\n" + 
      "\t\tevent.denyWithoutError();\r\n" + 
      "\t}\r\n" + 
      "\tif (!timeSheetIsValid(weeklytimesheet)){\r\n" + 
      "\t\tif (transactionData.errorSaving == 1)\r\n" + 
      "\t\t\ttransactionData.errorMessage = _ti('50bbecae0d001',50);\r\n" + 
      "\t\tevent.denyWithoutError();\r\n" + 
      "\t}\r\n" + 
      "\telse {\r\n" + 
      "\t\tswitch(transactionData.action){\r\n" + 
      "\t\t\tcase \"submit\": {\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tsetDraft(workflowContext, false);\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tif (weeklytimesheet.getStringValue(\"/weeklytimesheet/status\") == \"New\") {\r\n" + 
      "\t\t\t\t\tcontext.processWorkflowContext(weeklytimesheet);\r\n" + 
      "\t\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"submit\"));\r\n" + 
      "\t\t\t\t} else {\r\n" + 
      "\t\t\t\t\tif (weeklytimesheet.getBooleanValue(\"//restartcycle\") == false){\r\n" + 
      "\t\t\t\t\t\t//fill history\r\n" + 
      "\t\t\t\t\t\tvar actionName = \"submit\";\r\n" + 
      "\t\t\t\t\t\tvar previousStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\t\t\tvar notifiedUsers = new Array();\r\n" + 
      "\t\t\t\t\t\tvar mode = getMode(weeklytimesheet);\r\n" + 
      "\t\t\t\t\t\tif (mode == \"serial\"){\r\n" + 
      "\t\t\t\t\t\t\tnotifiedUsers.push(getSerialApproverForHistory(weeklytimesheet,true));\r\n" + 
      "\t\t\t\t\t\t}else{\r\n" + 
      "\t\t\t\t\t\t\tnotifiedUsers = getParallelApproversWithCn(weeklytimesheet);\r\n" + 
      "\t\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t\t\r\n" + 
      "\t\t\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"submit\"));\r\n" + 
      "\t\t\t\t\t\tvar newStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\t\t\tfillHistory(weeklytimesheet,transitionMatrix,actionName,previousStatus,newStatus,notifiedUsers,mode);\r\n" + 
      "\t\t\t\t\t\r\n" + 
      "\t\t\t\t\t\tapprove(weeklytimesheet);\r\n" + 
      "\t\t\t\t\t}else{\r\n" + 
      "\t\t\t\t\t\tvar actionLabel = _ti('50bbecae0d001',42);\r\n" + 
      "\t\t\t\t\t\tif (weeklytimesheet.isEditable()){\r\n" + 
      "\t\t\t\t\t\t\trestartWorkflowCycle(weeklytimesheet,transitionMatrix,actionLabel);\r\n" + 
      "\t\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t}\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t} \r\n" + 
      "\t\t\tcase \"saveasdraft\": {\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"saveasdraft\"));\r\n" + 
      "\t\t\t\tsetDraft(workflowContext, true);\r\n" + 
      "\t\t\t\tcontext.processWorkflowContext(weeklytimesheet);\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t}\t\r\n" + 
      "\t\t\tcase \"save\": {\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"save\"));\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t\tcase \"reject\": {\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\tvar actionName = \"reject\";\r\n" + 
      "\t\t\t\tvar previousStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\tvar mode = \"\";\r\n" + 
      "\t\t\t\tvar notifiedUsers = new Array();\r\n" + 
      "\t\t\t\tnotifiedUsers.push(weeklytimesheet.getStringValue(\"/weeklytimesheet/user/cn\") + \"|\" + weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\"));\r\n" + 
      "\t\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"reject\"));\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tfillHistory(weeklytimesheet,transitionMatrix,actionName,previousStatus,weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),notifiedUsers,mode);\r\n" + 
      "\r\n" + 
      "\t\t\t\treject(weeklytimesheet);\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t\tcase \"approve\": {\r\n" + 
      "\t\t\t\tvar status = weeklytimesheet.nodes(\"//status\");\r\n" + 
      "\t\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tvar actionName = \"approve\";\r\n" + 
      "\t\t\t\tvar previousStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\tvar mode = getMode(weeklytimesheet);\r\n" + 
      "\t\t\t\tvar notifiedUsers = new Array();\r\n" + 
      "\t\r\n" + 
      "\t\t\t\tvar isDone = isApprovalDone(weeklytimesheet);\r\n" + 
      "\t\t\t\tif (isDone){\r\n" + 
      "\t\t\t\t\tvar nextStatus = getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"approve\");\t\t\r\n" + 
      "\t\t\t\t\tif (status != null){\r\n" + 
      "\t\t\t\t\t\tstatusCount = status.length;\r\n" + 
      "\t\t\t\t\t\tfor (var i = 0; i < statusCount; i++ ){\r\n" + 
      "\t\t\t\t\t\t\tstatus[i].setStringValue(nextStatus);\r\n" + 
      "\t\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t//weeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"approve\"));\r\n" + 
      "\t\t\t\t}else{\r\n" + 
      "\t\t\t\t\tif (mode == \"serial\"){\r\n" + 
      "\t\t\t\t\t\tnotifiedUsers.push(getSerialApproverForHistory(weeklytimesheet,false));\r\n" + 
      "\t\t\t\t\t}\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tfillHistory(weeklytimesheet,transitionMatrix,actionName,previousStatus,weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),notifiedUsers,mode);\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tapprove(weeklytimesheet);\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t}\r\n" + 
      "\t\tvar node = weeklytimesheet.nodes(\"/weeklytimesheet/restartcycle\")[0];\r\n" + 
      "\t\tif (node != null)\r\n" + 
      "\t\t\tnode.detach();\r\n" + 
      "\t\t//closeSolo(sessionData.previousPage, \"<h1>Please wait during Portal return</h1>\");\r\n" + 
      "\t}\r\n" + 
      "\tresetParameters();\r\n" + 
      "}");
      // Runs the script above before the document is saved, so a deny stops the save.
      xspBeanDocumentEvent14.setEventName("com.norrivex.xsp.event.QuerySaveDocumentEvent");

      container.addLocalBean(xspBeanDocumentEvent14);

      XSPBeanDocumentEvent xspBeanDocumentEvent15 = new XSPBeanDocumentEvent();
      xspBeanDocumentEvent15.setDocumentAlias("weeklytimesheet");
      // After a save, the parent user timesheet is recalculated, then saved and closed when one
      // exists. Setting transactionData.save to "done" marks the save as successful.
      xspBeanDocumentEvent15.setEventFormula("function handleEvent(event : XEVPostSave) {\r\n" + 
      "\timport pe_tracking_timesheet;\r\n" + 
      "\t//Update the usertimesheet document :Recalculate totals and project nodes\r\n" + 
      "\tvar ParentDoc = weeklytimesheet.getParentDocument();\r\n" + 
      "\tUpdateUserTimesheet(ParentDoc);\r\n" + 
      "\tif( ParentDoc != null ){\r\n" + 
      "\t\tParentDoc.save();\r\n" + 
      "\t\tParentDoc.close();\r\n" + 
      "\t}\r\n" + 
      "\t\r\n" + 
      "\t// if save is ok, we just return an empty document\r\n" + 
      "\ttransactionData.save=\"done\";\t\r\n" + 
      "}\r\n");
      // Runs after a successful save.
      xspBeanDocumentEvent15.setEventName("com.norrivex.xsp.event.PostSaveDocumentEvent");

      container.addLocalBean(xspBeanDocumentEvent15);

      XSPBeanScriptEvent xspBeanScriptEvent16 = new XSPBeanScriptEvent();
      // A new document is marked in the URL with isnewdocument=true. The lookup key for the week's
      // first day is "siteid|projectid", so site "A" and project "B" give "A|B". Portlet sessions
      // take their ids from the portal attributes "site" and "projet".
      xspBeanScriptEvent16.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
      "\tif (weeklytimesheet.isNewDocument()) {\r\n" + 
      "\t\tcontext.setUrlParameter(\"isnewdocument\", \"true\");\r\n" + 
      "\t}\r\n" + 
      "\t\r\n" + 
      "\tpageData.isRestart = weeklytimesheet.getBooleanValue(\"//restartcycle\");\r\n" + 
      "\t\r\n" + 
      "\tvar keys = weeklytimesheet.getStringValue(\"weeklytimesheet/siteid\") + \"|\" + weeklytimesheet.getStringValue(\"weeklytimesheet/projectid\");\r\n" + 
      "\t//getting the current project week starting day. \r\n" + 
      "\tpageData.weekFirstDay = parseInt(session.getLookupValue(\"tg_pe_project\", \"projectweekfirstday\", keys, \"weekfirstday\"));\r\n" + 
      "\t\r\n" + 
      "\tif (context.isPortlet()) {\r\n" + 
      "\t\tsessionData.siteId = com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context,\"site\");\r\n" + 
      "\t\tsessionData.projectId = com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context,\"projet\");\r\n" + 
      "\t}\r\n" + 
      "\tvar forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n" + 
      "\tif (forceChangeContext == \"true\" || sessionData.siteId == null || sessionData.siteId == \"\" || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId) {\r\n" + 
      "\t\tvar siteId = weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\");\r\n" + 
      "\t\tvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\n" + 
      "\t\t\t\r\n" + 
      "\t\tvar isUserDisabledOnProject = com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserDisabledOnProject(session, siteId, projectId);\r\n" + 
      "\t\tif (!isUserDisabledOnProject) {\r\n" + 
      "\t\t\timport pe_util;\r\n" + 
      "\t\t\tchangeContext(siteId, projectId);\r\n" + 
      "\t\t}\r\n" + 
      "\t}\r\n" + 
      "\t\r\n" + 
      "\t// after doing a restart workflow cycle, pass the tabStatus in the URL to return to the workflow tab\r\n" + 
      "\tvar tabStatus = context.getUrlParameter(\"tabstatus\");\r\n" + 
      "\tif (tabStatus != null && tabStatus != \"\") transactionData.tabStatus = tabStatus;\r\n" + 
      "}\r\n");
      // Runs before the inner tags are built, so the flags and context it sets are ready for the
      // child containers.
      xspBeanScriptEvent16.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

      container.addLocalBean(xspBeanScriptEvent16);
      container.setSorted(true);
      container.loadBeanEventListeners();
      // Passing false and true makes each child's visibility flag true. The children are attached
      // after this container's own listeners are loaded.
      container.addChild(buildXSPContainer_setportleturl(belementid, false, true));
      container.addChild(buildXSPContainer_tabdefiner(belementid, false, true));
      container.addChild(buildXSPContainer_onlinehelp(belementid, false, true));
      container.addChild(buildXSPContainer_portletmode(belementid, false, true));
      container.addChild(buildXSPContainer_addtabstopage(belementid, false, true));
      return container;
    }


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
			// A closed project makes the page read-only. Otherwise the page is editable only for an
			// XDBDocument whose ACL allows editing, whose workflow InternalStatus is not "99", and
			// for which noaccess is not set. Any other document type is read-only.
			bean0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n	import pe_util;\r\n	if(isProjectClosed(currentDocument.getStringValue(\"/weeklytimesheet/projectid\"))) \r\n		pageData.notEditable = true;\r\n		\r\n	else if (typeof(currentDocument) == \"XDBDocument\") \r\n		pageData.notEditable = (!currentDocument.isACLEditable() || workflowContext.getStringValue(\"/WorkflowContext/ProcessContext/InternalStatus\") == \"99\" || pageData.noaccess);\r\n	\r\n	else pageData.notEditable =  true;\r\n}\r\n");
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

		/**
		 * Root container. It carries the three document and script events that set up the time
		 * sheet, then adds the readonly block and div3.
		 */
		public XSPContainer buildXSPContainer_xsp1(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			// The container is built lazily unless eager loading is forced outside an active view
			// build. Children are always built with forceEagerLoading false and forActiveViewBuild
			// true, so they always take the lazy path.
			final XSPContainer container = initXSPTagContainer("xsp1", prefix, new SwitchElementBuilder(prefix, 24), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanDocumentEvent XSPBeanDocumentEvent1 = new XSPBeanDocumentEvent();
			XSPBeanDocumentEvent1.setDocumentAlias("weeklytimesheet");
			XSPBeanDocumentEvent1.setEventFormula("function handleEvent(event : XEVPostNew) {\r\n"
								   +"\timport pe_util;\r\n"
								   +"\tvar listOfTasksToDisplay = null;\r\n"
								   +"\t\r\n"
								   +"\t//compute the date query delimiter\r\n"
								   +"\tvar queryDateStartDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateStartDelimiter(session);\r\n"
								   +"\tvar queryDateEndDelimiter=com.soldanex.lwpbeans.util.DateUtil.queryDateEndDelimiter(session);\r\n"
								   +"\t\r\n"
								   +"\t//variable set to 1 when the weekly time sheet page content should be hidden.\r\n"
								   +"\ttransactionData.WTSerror = 0;\r\n"
								   +"\tsessionData.WTSHideGrid = true;\r\n"
								   +"\tvar chosenDate = parameters.nodes(\"/ROOT/chosenDate\")[0];\r\n"
								   +"\tif( chosenDate != null ){\r\n"
								   +"\t\tvar date = chosenDate.getDateValue();\r\n"
								   +"\t\tif(date != null && transactionData.refreshDates == 1){\r\n"
								   +"\t\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek( date, pageData.weekFirstDay);\r\n"
								   +"\t\t}\r\n"
								   +"\t}\t\r\n"
								   +"\r\n"
								   +"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\"))\r\n"
								   +"\t{\r\n"
								   +"\t\tvar today = new Date();\r\n"
								   +"\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek(today, pageData.weekFirstDay);\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\t// transactionData.refreshDates = 1 only when \"refreshDates\" hidden button is clicked.\r\n"
								   +"\t//It could be clicked in these two cases:\r\n"
								   +"\t//\t\t1- end user has selected a new week or\r\n"
								   +"\t//\t\t2- end user has chosen a new user to create time sheet on behalf of.\r\n"
								   +"\tif( transactionData.refreshDates != 1 ){\r\n"
								   +"\t\t// creating in parameters: /ROOT/weeklytimesheet/user/dn  element if not existing.\r\n"
								   +"\t\tparameters.setStringValue(\"/ROOT/weeklytimesheet/requester/dn\", session.getDistinguishedUserName());\r\n"
								   +"\t\t// creating in parameters: /ROOT/weeklytimesheet/user/cn  element if not existing.\r\n"
								   +"\t\tparameters.setStringValue(\"/ROOT/weeklytimesheet/requester/cn\", session.getCommonUserName());\r\n"
								   +"\t\t}\r\n"
								   +"\t\t\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/requester/cn\", parameters.getStringValue(\"/ROOT/weeklytimesheet/requester/cn\"));\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/requester/dn\", parameters.getStringValue(\"/ROOT/weeklytimesheet/requester/dn\"));\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/projectid\", sessionData.projectId);\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/siteid\", sessionData.siteId);\r\n"
								   +"\t\t//in case end user does not have enough privileges to create time sheets on behalf of another user\r\n"
								   +"\t\t//requester node and user node are the same.\r\n"
								   +"\t\t//notice that workflow consider the user node and requester node is saved only for tracking purposes.\r\n"
								   +"\t\t//document creator is saved in the user node. \r\n"
								   +"\t\t// In case a document is created on behalf of another user, the later is saved in requester node.\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/user/cn\", session.getCommonUserName());\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/user/dn\", session.getDistinguishedUserName());\r\n"
								   +"\t\tweeklytimesheet.setDateValue(\"/weeklytimesheet/startdate\", pageData.weekFirstDayDate);\r\n"
								   +"\t\tweeklytimesheet.setDateValue(\"/weeklytimesheet/enddate\", addDays( pageData.weekFirstDayDate, 6));\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", \"New\");\r\n"
								   +"\t\tvar root = weeklytimesheet.getRootElement();\r\n"
								   +"\t\tvar totalNode = new DOMElement(\"total\");\r\n"
								   +"\t\troot.addContent(totalNode);\r\n"
								   +"\t\tvar total = new DOMElement(\"total\");\r\n"
								   +"\t\ttotal.setDoubleValue(0);\r\n"
								   +"\t\ttotalNode.addContent(total);\r\n"
								   +"\t\tfor (var i = 0; i < 7; i++){\r\n"
								   +"\t\t\tvar day = new DOMElement(\"day\");\r\n"
								   +"\t\t\tday.setDoubleValue(0);\r\n"
								   +"\t\t\ttotalNode.addContent(day);\r\n"
								   +"\t\t}\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/comments\", \"\");\r\n"
								   +"\t\t\r\n"
								   +"\t//checking if a weeklytimesheet\tof the selected date already exist.\r\n"
								   +"\tvar onbehalf = parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\");\r\n"
								   +"\tvar subQuery = \"\";\r\n"
								   +"\tif (onbehalf){\r\n"
								   +"\t\tsubQuery = \" siteid = '\" + sessionData.siteId + \"' AND projectid = '\" + sessionData.projectId + \"' AND ((projectuser = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\")) + \"' AND requesterdn='') OR requesterdn = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\")) + \"') AND wtsstartdate = \" + queryDateStartDelimiter + I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n"
								   +"\t}else{\r\n"
								   +"\t\tsubQuery = \" siteid = '\" + sessionData.siteId + \"' AND projectid = '\" + sessionData.projectId + \"' AND ((projectuser = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\")) + \"' AND requesterdn='') OR requesterdn = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\")) + \"') AND wtsstartdate = \"+ queryDateStartDelimiter + I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\tvar db = weeklytimesheet.getDatabase();\r\n"
								   +"\tvar WTSView = null;\r\n"
								   +"\tvar res = null;\r\n"
								   +"\ttry {\r\n"
								   +"\t\tdb.setAdministrationMode(true);\r\n"
								   +"\t\tWTSView = db.openView(\"allweeklytimesheetsbywtsstartdate\",subQuery);\r\n"
								   +"\t\tres = WTSView.getColumnsValues( \"status\" );\r\n"
								   +"\t\tdb.setAdministrationMode(false);\r\n"
								   +"\t}catch(e){\r\n"
								   +"\t\tprint(e.toString());\r\n"
								   +"\t}finally{\r\n"
								   +"\t\tif(WTSView!=null){\r\n"
								   +"\t\t\tWTSView.close();\r\n"
								   +"\t\t}\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\tif((res != null) && (res.length != 0)){\r\n"
								   +"\t\ttransactionData.WTSerror = 1;\r\n"
								   +"\t\t}else{\r\n"
								   +"\t\t//initialization of the displayed task.\r\n"
								   +"\t\t//setting task status.\r\n"
								   +"\t\tvar status = \"(status = 'In Progress' OR status = 'Pending')\";\r\n"
								   +"\t\t//retrieving all tasks before the week end day date.\r\n"
								   +"\t\tvar wtsEndDate = addDays(pageData.weekFirstDayDate, 6);\r\n"
								   +"\t\twtsEndDate = I18n.parseDate( I18n.toString(wtsEndDate, \"MM/dd/yyyy\"), \"MM/dd/yyyy\");\r\n"
								   +"\t\tvar subQuery = status + \" AND siteid = '\" + sessionData.siteId + \"' AND projectid = '\" + sessionData.projectId + \"' AND resourcedn = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\")) + \"' AND startdate < \" + queryDateStartDelimiter+ I18n.toString(wtsEndDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n"
								   +"\t\tvar db = weeklytimesheet.getDatabase();\r\n"
								   +"\t\tvar taskView = null;\r\n"
								   +"\t\ttry {\r\n"
								   +"\t\t\tvar dbschedule \t\t = session.openDatabase(\"tg_pe_schedule\");\r\n"
								   +"\t\t\ttaskView \t\t\t = dbschedule.openView(\"alltasksbywbsidandwbssubid\", subQuery);\r\n"
								   +"\t\t\tlistOfTasksToDisplay = taskView.getColumnsValues(\"id|wbsid|wbssubid|name\");\r\n"
								   +"\t\t} catch(e){\r\n"
								   +"\t\t\tprint(e.toString());\r\n"
								   +"\t\t}finally{\r\n"
								   +"\t\t\tif(taskView!=null){\r\n"
								   +"\t\t\t\ttaskView.close();\r\n"
								   +"\t\t\t}\r\n"
								   +"\t\t\tif(dbschedule!=null){\r\n"
								   +"\t\t\t\tdbschedule.close();\r\n"
								   +"\t\t\t}\r\n"
								   +"\t\t}\t\r\n"
								   +"\t\t\r\n"
								   +"\t\tif(!(listOfTasksToDisplay == null) && !(listOfTasksToDisplay == \"\")){\r\n"
								   +"\t\t\t//transforming a java array to a javascipt array (function implemented in pe_util.js file)\r\n"
								   +"\t\t\tlistOfTasksToDisplay = toJavaScriptArray(listOfTasksToDisplay);\r\n"
								   +"\t\t\tvar tasksNb = listOfTasksToDisplay.length;\r\n"
								   +"\t\t\tfor (var i = 0; i < tasksNb; i++){\r\n"
								   +"\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n"
								   +"\t\t\t\tvar root = weeklytimesheet.getRootElement();\r\n"
								   +"\t\t\t\troot.addContent(task);\r\n"
								   +"\t\t\t\tvar id = new DOMElement(\"id\");\r\n"
								   +"\t\t\t\tid.addContent(listOfTasksToDisplay[i].split(\"|\")[0]);\r\n"
								   +"\t\t\t\ttask.addContent(id);\r\n"
								   +"\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
								   +"\t\t\t\tstatus.addContent(\"New\");\r\n"
								   +"\t\t\t\ttask.addContent(status);\r\n"
								   +"\t\t\t\tvar type = new DOMElement(\"type\");\r\n"
								   +"\t\t\t\ttype.addContent(\"task\");\r\n"
								   +"\t\t\t\ttask.addContent(type);\r\n"
								   +"\t\t\t\tvar title = new DOMElement(\"title\");\r\n"
								   +"\t\t\t\ttask.addContent(title);\r\n"
								   +"\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
								   +"\t\t\t\ttotal.setIntValue(0);\r\n"
								   +"\t\t\t\ttask.addContent(total);\r\n"
								   +"\t\t\t\t//creation of the 7 possible task time entries.\r\n"
								   +"\t\t\t\tfor (var j = 0; j < 7; j++){\r\n"
								   +"\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n"
								   +"\t\t\t\t\ttask.addContent(timeentry);\r\n"
								   +"\t\t\t\t\t//var id = new DOMElement(\"id\");\r\n"
								   +"\t\t\t\t\t//timeentry.addContent(id);\r\n"
								   +"\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n"
								   +"\t\t\t\t\tduration.setIntValue(0);\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(duration);\r\n"
								   +"\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(activity);\r\n"
								   +"\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(comments);\r\n"
								   +"\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n"
								   +"\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
								   +"\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(status);\r\n"
								   +"\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n"
								   +"\t\t\t\t\tdate.setDateValue(addDays(pageData.weekFirstDayDate , j));\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(date);\r\n"
								   +"\t\t\t\t}\r\n"
								   +"\t\t\t}\r\n"
								   +"\t\t}\r\n"
								   +"\t}\r\n"
								   +"}\r\n");
			// This event name ties the formula above to the post-new document event.
			XSPBeanDocumentEvent1.setEventName("com.norrivex.xsp.event.PostNewDocumentEvent");
			container.addLocalBean( XSPBeanDocumentEvent1);
			 
			// Query-open event for an existing sheet. It reloads the week start from the stored
			// startdate and shows the grid. createOnBehalf is true only when a requester dn node
			// exists and differs from the user dn. A sheet without a requester node counts as the
			// user's own.
			final XSPBeanDocumentEvent XSPBeanDocumentEvent2 = new XSPBeanDocumentEvent();
			XSPBeanDocumentEvent2.setDocumentAlias("weeklytimesheet");
			XSPBeanDocumentEvent2.setEventFormula("function handleEvent(event : XEVQueryOpen) {\r\n"
								   +"\tpageData.weekFirstDayDate = weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\");\r\n"
								   +"\tsessionData.WTSHideGrid = false;\r\n"
								   +"\tif(weeklytimesheet.nodes(\"/weeklytimesheet/requester/dn\").length != 0 && (weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\") != weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\"))){\r\n"
								   +"\t\tparameters.setBooleanValue(\"/ROOT/wts/createOnBehalf\", true);\r\n"
								   +"\t}else{\r\n"
								   +"\t\tparameters.setBooleanValue(\"/ROOT/wts/createOnBehalf\", false);\r\n"
								   +"\t}\r\n"
								   +"}\r\n");
			XSPBeanDocumentEvent2.setEventName("com.norrivex.xsp.event.QueryOpenDocumentEvent");
			container.addLocalBean( XSPBeanDocumentEvent2);
			 
			// Runs before the inner tags on every pass. It makes sure the parameter nodes the page
			// binds to exist: chosenDate, showAllTasks and newTask. They are created only when
			// missing, so values from earlier requests are kept. showAllTasks starts at "0", so by
			// default users see only their own tasks. The days array holds the same seven lookups
			// twice, 14 in all, so a run of seven consecutive entries can start at any of the
			// first seven positions. userDn is taken from the requester, not the user, so popups
			// filter on the sheet owner. The three hidden-input lists are reset to empty on every
			// pass.
			final XSPBeanScriptEvent beforephase3 = new XSPBeanScriptEvent();
			beforephase3.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
								   +"\timport pe_util;\r\n"
								   +"\timport pe_tracking_timesheet;\r\n"
								   +"\t// initializing parameters.weekDate value to the current week first day date if not yet done.\r\n"
								   +"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\"))\r\n"
								   +"\tpageData.weekFirstDayDate = weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\");\r\n"
								   +"\r\n"
								   +"\t// initializing pageData.daysArray\r\n"
								   +"\tpageData.daysArray = new Array(_ti('50bbecae0d001',20) , _ti('50bbecae0d001',21) , _ti('50bbecae0d001',22) , _ti('50bbecae0d001',23) , _ti('50bbecae0d001',24) , _ti('50bbecae0d001',25) , _ti('50bbecae0d001',26) , _ti('50bbecae0d001',20) , _ti('50bbecae0d001',21) , _ti('50bbecae0d001',22) , _ti('50bbecae0d001',23) , _ti('50bbecae0d001',24) , _ti('50bbecae0d001',25) , _ti('50bbecae0d001',26));\r\n"
								   +"\r\n"
								   +"\t// initializing sessionData.weekDate value to the document startdate date if not yet done.\r\n"
								   +"\tif((pageData.weekFirstDayDate == null) || ( pageData.weekFirstDayDate == \"\")){\r\n"
								   +"\t\tpageData.weekFirstDayDate = weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\");\r\n"
								   +"\t}\r\n"
								   +"\t// creating parameters.chosenDate element if not existing.\r\n"
								   +"\tif(parameters.nodes(\"/ROOT/chosenDate\").length == 0){\r\n"
								   +"\t\tvar root = parameters.getRootElement();\r\n"
								   +"\t\tvar chosenDate = new DOMElement(\"chosenDate\");\r\n"
								   +"\t\troot.addContent(chosenDate);\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\t// initializing parameters.showAllTasks value to 0 so by default, user will only see his/her own tasks list.\r\n"
								   +"\tif( parameters.nodes(\"/ROOT/showAllTasks\").length == 0){\r\n"
								   +"\t\tvar root = parameters.getRootElement();\r\n"
								   +"\t\tvar showAllTasks = new DOMElement(\"showAllTasks\");\r\n"
								   +"\t\tshowAllTasks.addContent(\"0\");\r\n"
								   +"\t\troot.addContent(showAllTasks);\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\t// creating parameters.newTask element if not existing.\r\n"
								   +"\tif( parameters.nodes(\"/ROOT/newTask\").length == 0){\r\n"
								   +"\t\tvar root = parameters.getRootElement();\r\n"
								   +"\t\tvar newTask = new DOMElement(\"newTask\");\r\n"
								   +"\t\troot.addContent(newTask);\r\n"
								   +"\t}\r\n"
								   +"\t\r\n"
								   +"\t//saving timesheet owner user Dn in pageData.userDn; needed to filter items in popup.\r\n"
								   +"\tpageData.userDn = weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\");\r\n"
								   +"\t\r\n"
								   +"\t//needed to send the selected tasks and the selected issues to the popups for filtering\r\n"
								   +"\t//these values will be saved in hidden inputs\r\n"
								   +"\tpageData.typeTasksList \t= \"\";\r\n"
								   +"\tpageData.typeIssuesList = \"\";\r\n"
								   +"\tpageData.other\t\t\t= \"\";\r\n"
								   +"\t\r\n"
								   +"}\r\n"
								   +"\r\n");
			beforephase3.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beforephase3);
			// Children are added in this order: readonly first, then div3.
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_readonly( prefix,false,true));
	         container.addChild( buildXSPContainer_div3( prefix,false,true));
	         return container;
	    }
	    
	    
		/**
		 * Wraps the messages and the sheet body. Everything inside is read-only when
		 * pageData.notEditable is set or the current document is not ACL-editable.
		 */
		public XSPContainer buildXSPContainer_readonly(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("readonly", prefix, new SwitchElementBuilder(prefix, 25), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanReadOnlyWhen XSPBeanReadOnlyWhen1 = new XSPBeanReadOnlyWhen();
			XSPBeanReadOnlyWhen1.setReadOnlyWhen("pageData.notEditable || !currentDocument.isACLEditable();");
			container.addLocalBean( XSPBeanReadOnlyWhen1);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_noaccessmessage( prefix,false,true));
	         container.addChild( buildXSPContainer_hidenoaccesstositemessage( prefix,false,true));
	         container.addChild( buildXSPContainer_timesheetErrMsg( prefix,false,true));
	         container.addChild( buildXSPContainer_hideerrormessage2( prefix,false,true));
	         container.addChild( buildXSPContainer_div2( prefix,false,true));
	         container.addChild( buildXSPContainer_div4( prefix,false,true));
	         return container;
	    }
	    
	    
		/**
		 * Shown only when the sheet's siteid matches the session site and pageData.noaccess is
		 * true. A site mismatch always hides it, because hidenoaccesstositemessage covers that
		 * case.
		 */
		public XSPContainer buildXSPContainer_noaccessmessage(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("noaccessmessage", prefix, new SwitchElementBuilder(prefix, 26), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanHideWhen XSPBeanHideWhen2 = new XSPBeanHideWhen();
			// The site test comes first, so noaccess is never consulted for a sheet from another
			// site.
			XSPBeanHideWhen2.setHideWhen("if (weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId) {\r\n"
								   +"\treturn true;\r\n"
								   +"}\t\r\n"
								   +"return !pageData.noaccess;");
			container.addLocalBean( XSPBeanHideWhen2);
			 
			final XSPBeanInclude XSPBeanInclude3 = new XSPBeanInclude();
			XSPBeanInclude3.setFromHtmlId("noaccessmessage");
			XSPBeanInclude3.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
			container.addLocalBean( XSPBeanInclude3);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         return container;
	    }
	    
	    
		/**
		 * Shown only when the sheet's siteid differs from the session site. This is the exact
		 * opposite of the first test in noaccessmessage, so at most one of the two access messages
		 * appears.
		 */
		public XSPContainer buildXSPContainer_hidenoaccesstositemessage(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("hidenoaccesstositemessage", prefix, new SwitchElementBuilder(prefix, 27), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanHideWhen XSPBeanHideWhen4 = new XSPBeanHideWhen();
			XSPBeanHideWhen4.setHideWhen("return weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") == sessionData.siteId;");
			container.addLocalBean( XSPBeanHideWhen4);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_noaccesstositemessage( prefix,false,true));
	         return container;
	    }
	    
	    
		public XSPContainer buildXSPContainer_noaccesstositemessage(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("noaccesstositemessage", prefix, new SwitchElementBuilder(prefix, 28), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanInclude XSPBeanInclude5 = new XSPBeanInclude();
			XSPBeanInclude5.setFromHtmlId("noaccesstosite");
			XSPBeanInclude5.setXspPageName("galnotro/shared/pe_shared_noaccesstositemessage.xsp");
			container.addLocalBean( XSPBeanInclude5);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         return container;
	    }
	    
	    
		/**
		 * Placeholder element that only carries the id timesheetErrMsg.
		 */
		public XSPContainer buildXSPContainer_timesheetErrMsg(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("timesheetErrMsg", prefix, new SwitchElementBuilder(prefix, 29), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanAttribute attr = new XSPBeanAttribute();
			attr.setName("id");
			// The value includes its own double quotes, the way a string literal is written in the
			// formulas elsewhere on this page.
			attr.setValue("\"timesheetErrMsg\"");
			container.addLocalBean( attr);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         return container;
	    }
	    
	    
		/**
		 * Hidden while transactionData.errorMessage is false, empty or unset, so errormessage1
		 * appears only after a request sets it.
		 */
		public XSPContainer buildXSPContainer_hideerrormessage2(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("hideerrormessage2", prefix, new SwitchElementBuilder(prefix, 30), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanHideWhen XSPBeanHideWhen6 = new XSPBeanHideWhen();
			XSPBeanHideWhen6.setHideWhen("!transactionData.errorMessage");
			container.addLocalBean( XSPBeanHideWhen6);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_errormessage1( prefix,false,true));
	         return container;
	    }

		public XSPContainer buildXSPContainer_errormessage1(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			// The last argument is true unless runTimeCompilation is true and ignoreRenderingMode
			// is false. Every child builder in this class is called with (false, true), so for a
			// child it is always true.
			XSPContainer returnValue = 
				initXSPTagContainer(
						"errormessage1",
						root,
						new SwitchElementBuilder(root, 31),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.errormessage1[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent1 = 
				new XSPBeanFormulaTagContent();
			// The current transactionData.errorMessage replaces the tag itself.
			beanFormulaTagContent1.setContentFormula("transactionData.errorMessage");
			beanFormulaTagContent1.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent1);

			// In every builder here setSorted and loadBeanEventListeners come after the last
			// addLocalBean. Keep any new bean above these two calls.
			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_div2(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"div2",
						root,
						new SwitchElementBuilder(root, 32),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.div2[0]:attribute$(name=id) ------------------
			XSPBeanAttribute beanAttribute2 = 
				new XSPBeanAttribute();
			beanAttribute2.setName("id");
			beanAttribute2.setValue("\"main\"");
			returnValue.addLocalBean(beanAttribute2);

			//page.div2[0]:attribute$(name=style) ------------------
			XSPBeanAttribute beanAttribute3 = 
				new XSPBeanAttribute();
			beanAttribute3.setName("style");
			// Any tabStatus other than null, "1" or a falsy value hides the whole block. Both
			// branches carry the same margins, so only display changes. Example: tabStatus "2"
			// gives display:none.
			beanAttribute3.setValue("if(transactionData.tabStatus ==null || transactionData.tabStatus ==\"1\" || !transactionData.tabStatus)\r\n{\r\n\t\"display:block;margin-left:5px;margin-right:5px;margin-bottom:10px\";\r\n}\r\nelse\r\n{\r\n\t\"display:none;margin-left:5px;margin-right:5px;margin-bottom:10px\";\r\n}");
			returnValue.addLocalBean(beanAttribute3);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			// Children are added after the container's own beans and listeners are set up, and
			// they appear in the order of these calls.
			returnValue.addChild(buildXSPContainer_hideifnoaccess(root, false, true));
			returnValue.addChild(buildXSPContainer_input4(root, false, true));
			returnValue.addChild(buildXSPContainer_input5(root, false, true));
			returnValue.addChild(buildXSPContainer_input3(root, false, true));
			returnValue.addChild(buildXSPContainer_input6(root, false, true));
			returnValue.addChild(buildXSPContainer_input7(root, false, true));
			returnValue.addChild(buildXSPContainer_input8(root, false, true));
			returnValue.addChild(buildXSPContainer_input9(root, false, true));
			returnValue.addChild(buildXSPContainer_input10(root, false, true));
			returnValue.addChild(buildXSPContainer_selecteditems(root, false, true));
			returnValue.addChild(buildXSPContainer_input11(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_hideifnoaccess(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"hideifnoaccess",
						root,
						new SwitchElementBuilder(root, 33),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.hideifnoaccess[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen4 = 
				new XSPBeanHideWhen();
			// Hides when pageData.noaccess is set or when the sheet's siteid differs from
			// sessionData.siteId. The eleven child containers added below sit under this one.
			beanHideWhen4.setHideWhen("pageData.noaccess || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId");
			returnValue.addLocalBean(beanHideWhen4);

			//page.hideifnoaccess[0]:readonlywhen$ ------------------
			XSPBeanReadOnlyWhen beanReadOnlyWhen5 = 
				new XSPBeanReadOnlyWhen();
			// Read-only applies while pageData.notEditable holds.
			beanReadOnlyWhen5.setReadOnlyWhen("pageData.notEditable");
			returnValue.addLocalBean(beanReadOnlyWhen5);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_span4(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp3(root, false, true));
			returnValue.addChild(buildXSPContainer_span5(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp7(root, false, true));
			returnValue.addChild(buildXSPContainer_span2(root, false, true));
			returnValue.addChild(buildXSPContainer_span9(root, false, true));
			returnValue.addChild(buildXSPContainer_weekperiod(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp2(root, false, true));
			returnValue.addChild(buildXSPContainer_weeklytimesheetprojectlabel(root, false, true));
			returnValue.addChild(buildXSPContainer_weeklytimesheetprojectname(root, false, true));
			returnValue.addChild(buildXSPContainer_WTSerror(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_span4(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span4",
						root,
						new SwitchElementBuilder(root, 34),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span4[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent6 = 
				new XSPBeanFormulaTagContent();
			// The label text comes from _ti, followed by a colon.
			beanFormulaTagContent6.setContentFormula("_ti('50bbecae0d001',38)+\":\"");
			beanFormulaTagContent6.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent6);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp3(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp3",
						root,
						new SwitchElementBuilder(root, 35),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp3[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent7 = 
				new XSPBeanFormulaTagContent();
			// An empty or null status shows a fixed _ti label. Any other value goes through
			// getStatusLabel with statusdocument and pageData.language.
			beanFormulaTagContent7.setContentFormula("import pe_util;\r\nvar status = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\nif((status == \"\") || (status == null)) {\r\n\treturn _ti('50bbecae0d001',19);\r\n}else{\r\n\treturn getStatusLabel(statusdocument, status, pageData.language);\r\n}");
			beanFormulaTagContent7.setContentHtmlSpace(true);
			beanFormulaTagContent7.setContentParseHtml(true);
			beanFormulaTagContent7.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent7);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span5(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span5",
						root,
						new SwitchElementBuilder(root, 36),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span5[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent8 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent8.setContentFormula("_ti('50bbecae0d001',31)+\":\"");
			beanFormulaTagContent8.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent8);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp7(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp7",
						root,
						new SwitchElementBuilder(root, 37),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp7[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent9 = 
				new XSPBeanFormulaTagContent();
			// This reads the sheet's user dn and shows the cn found for it in the user cache.
			beanFormulaTagContent9.setContentFormula("var dn=weeklytimesheet.getStringValue(\"weeklytimesheet/user/dn\");\r\ncom.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			beanFormulaTagContent9.setContentHtmlSpace(true);
			beanFormulaTagContent9.setContentParseHtml(true);
			beanFormulaTagContent9.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent9);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span2(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span2",
						root,
						new SwitchElementBuilder(root, 38),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span2[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen10 = 
				new XSPBeanHideWhen();
			// For a new sheet this section stays visible with the createOnBehalf box unticked, as
			// long as sessionData.WTSHideGrid is not false. For an existing sheet the box must be
			// ticked. Either way the user needs weeklytimesheet_onbehalf access on the sheet's
			// projectid. Example: a new sheet with access granted, the box unticked and
			// WTSHideGrid true gives false || (true && false) = false, so the section shows.
			beanHideWhen10.setHideWhen("import pe_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\nif(weeklytimesheet.isNewDocument()){\r\n\treturn (!hasAccess(\"section\",\"weeklytimesheet_onbehalf\", projectId)) || (!parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\") && sessionData.WTSHideGrid == false);\r\n}else{\r\n\treturn (!hasAccess(\"section\",\"weeklytimesheet_onbehalf\", projectId) || !parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\"));\r\n}\r\n");
			returnValue.addLocalBean(beanHideWhen10);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_xsp15(root, false, true));
			returnValue.addChild(buildXSPContainer_span3(root, false, true));
			returnValue.addChild(buildXSPContainer_div1(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp15(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp15",
						root,
						new SwitchElementBuilder(root, 39),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp15[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen12 = 
				new XSPBeanHideWhen();
			// Shown only for a new sheet. It holds the on-behalf checkbox and its label.
			beanHideWhen12.setHideWhen("!weeklytimesheet.isNewDocument();");
			returnValue.addLocalBean(beanHideWhen12);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_input13(root, false, true));
			returnValue.addChild(buildXSPContainer_span6(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_input13(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"input13",
						root,
						new SwitchElementBuilder(root, 40),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.input13[0]:checkbox$ ------------------
			XSPBeanCheckbox beanCheckbox13 = 
				new XSPBeanCheckbox();
			beanCheckbox13.setXmlDocumentAlias("parameters");
			beanCheckbox13.setXmlPath("/ROOT/wts/createOnBehalf");
			// The box stores the strings "true" and "false" at /ROOT/wts/createOnBehalf. span2 and
			// div1 read that same path with getBooleanValue, so changing these values changes what
			// their rules see.
			beanCheckbox13.setCheckedValue("true");
			beanCheckbox13.setInputTagCheckbox(true);
			beanCheckbox13.setUncheckedValue("false");
			returnValue.addLocalBean(beanCheckbox13);

			//page.input13[0]:attribute$(name=onClick) ------------------
			XSPBeanAttribute beanAttribute14 = 
				new XSPBeanAttribute();
			beanAttribute14.setName("onClick");
			// This calls the same client function the user finder in xsp13 names as its callback,
			// here with empty cn and dn.
			beanAttribute14.setValue("\"checkTimeSheetForNewUser('','')\";");
			returnValue.addLocalBean(beanAttribute14);

			//page.input13[0]:readonlywhen$ ------------------
			XSPBeanReadOnlyWhen beanReadOnlyWhen15 = 
				new XSPBeanReadOnlyWhen();
			// The checkbox is read-only whenever sessionData.WTSHideGrid == false holds. span2 and
			// xsp13 test the same condition, so changing it here alone puts them out of step.
			beanReadOnlyWhen15.setReadOnlyWhen("sessionData.WTSHideGrid == false;");
			returnValue.addLocalBean(beanReadOnlyWhen15);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span6(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span6",
						root,
						new SwitchElementBuilder(root, 41),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span6[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent16 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent16.setContentFormula("_ti('50bbecae0d001',37)+\":\"");
			beanFormulaTagContent16.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent16);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span3(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span3",
						root,
						new SwitchElementBuilder(root, 42),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span3[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen17 = 
				new XSPBeanHideWhen();
			// Shown only for an existing sheet whose user dn differs from its requester dn. It
			// then names the requester next to the label.
			beanHideWhen17.setHideWhen("return (weeklytimesheet.isNewDocument() || (currentDocument.getStringValue(\"weeklytimesheet/user/dn\")==currentDocument.getStringValue(\"weeklytimesheet/requester/dn\")))");
			returnValue.addLocalBean(beanHideWhen17);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_span7(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp17(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_span7(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span7",
						root,
						new SwitchElementBuilder(root, 43),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span7[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent18 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent18.setContentFormula("_ti('50bbecae0d001',36)+\":\"");
			beanFormulaTagContent18.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent18);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp17(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp17",
						root,
						new SwitchElementBuilder(root, 44),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp17[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent19 = 
				new XSPBeanFormulaTagContent();
			// This reads the requester dn and shows the cn found for it in the user cache.
			beanFormulaTagContent19.setContentFormula("var dn=weeklytimesheet.getStringValue(\"weeklytimesheet/requester/dn\");\r\ncom.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			beanFormulaTagContent19.setContentHtmlSpace(true);
			beanFormulaTagContent19.setContentParseHtml(true);
			beanFormulaTagContent19.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent19);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_div1(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"div1",
						root,
						new SwitchElementBuilder(root, 45),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.div1[0]:attribute$(name=style) ------------------
			XSPBeanAttribute beanAttribute20 = 
				new XSPBeanAttribute();
			beanAttribute20.setName("style");
			// display:block only while createOnBehalf reads true, which the input13 checkbox
			// writes. Any other value, including a missing one, gives display:none.
			beanAttribute20.setValue("if(parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\") == true){\r\n\treturn \"display:block\";\r\n}\r\nreturn \"display:none\";");
			returnValue.addLocalBean(beanAttribute20);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_table1(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_table1(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"table1",
						root,
						new SwitchElementBuilder(root, 46),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.table1[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen21 = 
				new XSPBeanHideWhen();
			// Always hidden for an existing sheet. A new sheet hides it only when user and
			// requester dn match and the status is not "New". Example: a new sheet with the same
			// dn and status "New" gives false || (true && false) = false, so the table shows.
			beanHideWhen21.setHideWhen("return (!weeklytimesheet.isNewDocument() || ((currentDocument.getStringValue(\"weeklytimesheet/user/dn\")==currentDocument.getStringValue(\"weeklytimesheet/requester/dn\")) && (currentDocument.getStringValue(\"/weeklytimesheet/status\")!=\"New\")))");
			returnValue.addLocalBean(beanHideWhen21);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_xsp16(root, false, true));
			// dn is added after xsp16, which holds cn, and before the finder in xsp13 that fills
			// both.
			returnValue.addChild(buildXSPContainer_dn(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp13(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp16(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp16",
						root,
						new SwitchElementBuilder(root, 47),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp16[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen23 = 
				new XSPBeanHideWhen();
			// Only the last statement runs; the two lines starting with // are comments inside the
			// formula. The label and cn field therefore show only for a new sheet.
			beanHideWhen23.setHideWhen("//!weeklytimesheet.isEditable();\r\n//return (!weeklytimesheet.isNewDocument() || (currentDocument.getStringValue(\"weeklytimesheet/user/cn\")==currentDocument.getStringValue(\"weeklytimesheet/requester/cn\")))\r\n!weeklytimesheet.isNewDocument();");
			returnValue.addLocalBean(beanHideWhen23);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_span8(root, false, true));
			returnValue.addChild(buildXSPContainer_cn(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_span8(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span8",
						root,
						new SwitchElementBuilder(root, 48),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span8[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent24 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent24.setContentFormula("_ti('50bbecae0d001',35)+\":\"");
			beanFormulaTagContent24.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent24);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_cn(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"cn",
						root,
						new SwitchElementBuilder(root, 49),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.cn[0]:input$ ------------------
			XSPBeanInputField beanInputField25 = 
				new XSPBeanInputField();
			beanInputField25.setXmlDocumentAlias("parameters");
			// The selected requester name is kept in the parameters document, not in the sheet
			// itself.
			beanInputField25.setXmlPath("/ROOT/weeklytimesheet/requester/cn");
			returnValue.addLocalBean(beanInputField25);

			//page.cn[0]:script$ ------------------
			XSPBeanScriptEvent beanScriptEvent26 = 
				new XSPBeanScriptEvent();
			// Before inner tags are processed, this stores the id the element renders with in
			// pageData.cn.
			beanScriptEvent26.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.cn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n}\r\n");
			beanScriptEvent26.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			returnValue.addLocalBean(beanScriptEvent26);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_dn(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"dn",
						root,
						new SwitchElementBuilder(root, 50),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.dn[0]:input$ ------------------
			XSPBeanInputField beanInputField27 = 
				new XSPBeanInputField();
			beanInputField27.setXmlDocumentAlias("parameters");
			// The requester dn goes to the parameters document next to the cn it was picked with.
			beanInputField27.setXmlPath("/ROOT/weeklytimesheet/requester/dn");
			returnValue.addLocalBean(beanInputField27);

			//page.dn[0]:script$ ------------------
			XSPBeanScriptEvent beanScriptEvent28 = 
				new XSPBeanScriptEvent();
			// Same as for cn: the rendered id goes to pageData.dn before inner tags are processed.
			beanScriptEvent28.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.dn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n}\r\n");
			beanScriptEvent28.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			returnValue.addLocalBean(beanScriptEvent28);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp13(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp13",
						root,
						new SwitchElementBuilder(root, 51),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp13[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen29 = 
				new XSPBeanHideWhen();
			// Hidden without weeklytimesheet_onbehalf access on the sheet's projectid, or whenever
			// sessionData.WTSHideGrid == false holds.
			beanHideWhen29.setHideWhen("import pe_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\n!hasAccess(\"section\",\"weeklytimesheet_onbehalf\", projectId) || sessionData.WTSHideGrid == false;\r\n");
			returnValue.addLocalBean(beanHideWhen29);

			//page.xsp13[0]:component$ ------------------
			XSPBeanComponent beanComponent30 = 
				new XSPBeanComponent();
			beanComponent30.setComponentName("TG_LWP_UserFinder");
			beanComponent30.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runTimeProperties22 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
			// Multiple stays false; cn and dn are single input fields bound to one requester.
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("Multiple", false));
			// CNFormElementId and DNFormElementId point at the tag ids "cn" and "dn" built in this
			// class. Renaming either container means changing these values too.
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeTagIdProperty("CNFormElementId", "cn"));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeTagIdProperty("DNFormElementId", "dn"));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("BrowseGroups", 0.0d));
			// The finder opens with "A" as its initial filter.
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("InitialFilter", "A"));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("PopUpWindowSize", 0.0d));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("JSEvent", ""));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("launchFromActionbar", 0.0d));
			com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty icon1 = new com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty();

			icon1.setName("Icon");
			icon1.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
			runTimeProperties22.addChild(icon1);
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("clientScript", ""));
			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty ldapAttributes1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty("LDAPAttributes");
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("hide", false));
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("tabLabel", "People Finder"));
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("separator", " | "));
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("attribute"));
			// isCnMultiple is computed by isMultipleCnLDAP from pe_util each time the formula
			// runs.
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("isCnMultiple", "import pe_util;\r\nreturn isMultipleCnLDAP();"));
			runTimeProperties22.addChild(ldapAttributes1);
			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty callBackMethod1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty("callBackMethod");
			// After a pick the finder calls checkTimeSheetForNewUser with the params cn and dn,
			// joined by ",". Their order here sets the argument order, matching the two-argument
			// call in input13.
			callBackMethod1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("name", "checkTimeSheetForNewUser"));
			callBackMethod1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("separator", ","));
			com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty param1 = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("param");

			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty value2 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);

			value2.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("value", "cn"));
			param1.addValue(value2);
			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty value3 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);

			value3.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("value", "dn"));
			param1.addValue(value3);
			callBackMethod1.addChild(param1);
			runTimeProperties22.addChild(callBackMethod1);
			beanComponent30.setProperties(runTimeProperties22);
			returnValue.addLocalBean(beanComponent30);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span9(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span9",
						root,
						new SwitchElementBuilder(root, 52),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span9[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent31 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent31.setContentFormula("_ti('50bbecae0d001',34)+\":\"");
			beanFormulaTagContent31.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent31);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}
		public XSPContainer buildXSPContainer_weekperiod(String idPrefix, boolean recursively, boolean main) {
		 // Children are always built with recursively false and main true, so their last
		 // initXSPTagContainer argument is always true.
		 XSPContainer container = initXSPTagContainer("weekperiod", idPrefix, new SwitchElementBuilder(idPrefix,53), main || !recursively);
		 		XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
		 		// The displayed range runs from pageData.weekFirstDayDate to that date plus 6
		 		// days, seven days inclusive. It assumes weekFirstDayDate already holds the first
		 		// day of the week, since no alignment is done here.
		 		bean.setContentFormula("import pe_util;\r\n//var weekFirstDayDate = getFirstDayOfTheWeek( pageData.weekFirstDayDate, pageData.weekFirstDay );\r\n//return weekDate( weekFirstDayDate, addDays( weekFirstDayDate, 6 ) );\r\nreturn weekDate( pageData.weekFirstDayDate, addDays( pageData.weekFirstDayDate, 6 ) );");
		 		bean.setContentHtmlSpace(true);
		 		bean.setContentParseHtml(true);
		 		bean.setContentReplaceTag(true);
		 		container.addLocalBean(bean);
		 container.setSorted(true);
		 container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_xsp2(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("xsp2", idPrefix, new SwitchElementBuilder(idPrefix,54), main || !recursively);
		 		XSPBeanHideWhen bean = new XSPBeanHideWhen();
		 		// Shown only for a new document while sessionData.WTSHideGrid is true. WTSerror
		 		// hides on that same flag being true, so the week picker and the grid section
		 		// never show together.
		 		bean.setHideWhen("!currentDocument.isNewDocument() || sessionData.WTSHideGrid == false;");
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 		XSPContainer subContainer = null;
		 		// The picker is added before the refreshDates server action, and the two are
		 		// siblings under the same hide rule.
		 		subContainer = buildXSPContainer_weekpicker(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input1(idPrefix, false, true);
		 		container.addChild(subContainer);
		 return container;
		}

		public XSPContainer buildXSPContainer_weekpicker(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("weekpicker", idPrefix, new SwitchElementBuilder(idPrefix,55), main || !recursively);
		 		XSPBeanComponent bean = new XSPBeanComponent();
		 		bean.setComponentName("TG_LWP_DatePicker");
		 		bean.setFreeFormula("function fillProperties(componentData) {\r\n\t\r\n}\r\n\r\n");
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("datePickerId", ""));
			property0.addChild(new RuntimeBooleanProperty("isOpenedInDiv", false));
			property0.addChild(new RuntimeStringProperty("formName", ""));
			property0.addChild(new RuntimeStringProperty("document", "parameters"));
			property0.addChild(new RuntimeStringProperty("dateFormat", "<date>"));
			// The picked date is written into the parameters document at /ROOT/chosenDate, not
			// into the timesheet itself.
			property0.addChild(new RuntimeFormulaProperty("xpath", "\"/ROOT/chosenDate\""));
			property0.addChild(new RuntimeStringProperty("defaultValue", ""));
			// Messages come from the translation table through _ti with a key and index rather
			// than from literal text.
			property0.addChild(new RuntimeFormulaProperty("validationMessage", "_ti('50bbecae0d001',39)"));
			property0.addChild(new RuntimeBooleanProperty("required", false));
			property0.addChild(new RuntimeFormulaProperty("requiredFieldMessage", "_ti('50bbecae0d001',40)"));
			property0.addChild(new RuntimeStringProperty("style", ""));
			property0.addChild(new RuntimeBooleanProperty("showInputField", false));
			property0.addChild(new RuntimeBooleanProperty("alignWithInput", false));
			property0.addChild(new RuntimeBooleanProperty("useDefaultIcon", true));
			property0.addChild(new RuntimeBooleanProperty("addTooltipText", false));
			property0.addChild(new RuntimeBooleanProperty("validateDate", true));
			property0.addChild(new RuntimeBooleanProperty("readOnly", false));
			property0.addChild(new RuntimeStringProperty("afterOpenClientScript", ""));
			property0.addChild(new RuntimeStringProperty("afterCloseClientScript", ""));
					RuntimeCollectionProperty property1 = new RuntimeCollectionProperty("callBackMethod");
					// calculateWeekPeriod is called after a date is picked, and it receives no
					// parameters.
					property1.addChild(new RuntimeStringProperty("name", "calculateWeekPeriod"));
					property1.addChild(new RuntimeStringProperty("separator", ","));
					property1.addChild(new RuntimeMultipleProperty("param"));
					property0.addChild(property1);
			bean.setProperties(property0);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_input1(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("input1", idPrefix, new SwitchElementBuilder(idPrefix,56), main || !recursively);
		 		XSPBeanServerAction bean = new XSPBeanServerAction();
		 		// Sets transactionData.refreshDates to 1, then reopens this page as a new document
		 		// in SOLO mode. Form validation is off, so the reload goes ahead even when entered
		 		// data is invalid.
		 		bean.setFormula("function handleEvent(event : XEVClient) {\r\n\t// this code should be removed\r\n\timport lwp_util;\r\n\ttransactionData.refreshDates = 1;\r\n\topenInSamePortlet(\"/galnotro/timesheet/pe_timesheet_weeklytimesheet20.xsp?action=newDocument\",\"SOLO\");\r\n}\r\n");
		 		bean.setType(2);
		 		bean.setValidateForm(false);
		 		container.addLocalBean(bean);
		 		XSPBeanAttribute attribute4 = new XSPBeanAttribute();
		 		attribute4.setName("id");
		 		// The value is a quoted literal in formula syntax, so the element id is the plain
		 		// string refreshDates.
		 		attribute4.setValue("\"refreshDates\"");
		 		container.addLocalBean(attribute4);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("weeklytimesheetprojectlabel", idPrefix, new SwitchElementBuilder(idPrefix,57), main || !recursively);
		 		XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
		 		bean.setContentFormula("_ti('50bbecae0d001',33)+\":\"");
		 		bean.setContentReplaceTag(true);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_weeklytimesheetprojectname(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("weeklytimesheetprojectname", idPrefix, new SwitchElementBuilder(idPrefix,58), main || !recursively);
		 		XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
		 		// The lookup key is siteid, then "_", then projectid: site "S1" and project "42"
		 		// give "S1_42". It must keep the same shape as the keys of the
		 		// allprojectnamebysiteid_projectid view, and the name column is returned.
		 		bean.setContentFormula("var key = currentDocument.getStringValue(\"/weeklytimesheet/siteid\")+\"_\"+currentDocument.getStringValue(\"/weeklytimesheet/projectid\");\r\nreturn session.getLookupValue(\"tg_pe_project\",\"allprojectnamebysiteid_projectid\",key,\"name\");");
		 		bean.setContentReplaceTag(true);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_WTSerror(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("WTSerror", idPrefix, new SwitchElementBuilder(idPrefix,59), main || !recursively);
		 		XSPBeanHideWhen bean = new XSPBeanHideWhen();
		 		// Hidden when transactionData.WTSerror is 1 or when the grid is switched off by
		 		// WTSHideGrid. Either condition also hides every child added below.
		 		bean.setHideWhen("(transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true)");
		 		container.addLocalBean(bean);
		 		XSPBeanScriptEvent bean1 = new XSPBeanScriptEvent();
		 		// Runs before the nested tags, so the rows, legend and totals below see freshly
		 		// computed values. It first detaches the first /ROOT/weeklytimesheet/activity node
		 		// from parameters, if there is one. It then recomputes the totals and resets
		 		// totalExceed to seven zeros and dailyTotalError to 0, so flags from a previous
		 		// render never carry over. The loop reads indexes 0 to 6 and expects at least
		 		// seven day nodes. The test is strictly greater than 24, so 24.0 hours passes and
		 		// 24.5 sets both the day flag and dailyTotalError.
		 		bean1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_tracking_timesheet;\r\n\t//updating totals calculation;\r\n\tvar checked = parameters.nodes(\"/ROOT/weeklytimesheet/activity\")[0];\r\n\tif(checked != null){\r\n\t\tchecked.detach();\r\n\t}\r\n\ttotalCalculation(weeklytimesheet);\r\n\tpageData.totalExceed = new Array(0, 0, 0, 0, 0, 0, 0);\r\n\tpageData.dailyTotalError = 0;\r\n\tvar dailyTotal = weeklytimesheet.nodes(\"/weeklytimesheet/total/day\");\r\n\tif(dailyTotal != null){\r\n\t\tfor(var i=0; i<7; i++){\r\n\t\t\tif (dailyTotal[i].getDoubleValue() > 24){\r\n\t\t\t\tpageData.totalExceed[i] = 1;\r\n\t\t\t\tpageData.dailyTotalError = 1;\r\n\t\t\t}\r\n\t\t}\r\n\t}else{\r\n\t\tprintln(\"ERROR : weeklytimesheet document is null! error while getting day elements.\");\t\r\n\t}\r\n}");
		 		// The event is bound by its fully qualified class name, so this string must match
		 		// the event class exactly.
		 		bean1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
		 		container.addLocalBean(bean1);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 		XSPContainer subContainer = null;
		 		// Children are added in this fixed order. The action bar row comes first and the
		 		// refresh action input12 comes last.
		 		subContainer = buildXSPContainer_tr5(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_legend(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_tr2(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_weeklytimesheetxpath(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_tables(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_add(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input12(idPrefix, false, true);
		 		container.addChild(subContainer);
		 return container;
		}

		public XSPContainer buildXSPContainer_tr5(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("tr5", idPrefix, new SwitchElementBuilder(idPrefix,60), main || !recursively);
		 		XSPBeanHideWhen bean = new XSPBeanHideWhen();
		 		// The action bar and both view pickers appear only when the page is editable and
		 		// the document ACL allows editing.
		 		bean.setHideWhen("(pageData.notEditable || !weeklytimesheet.isACLEditable())");
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 		XSPContainer subContainer = null;
		 		subContainer = buildXSPContainer_displayActionBar(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_issuesviewpicker_bookmarks(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_tasksviewpicker_bookmarks1(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input27(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input28(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input29(idPrefix, false, true);
		 		container.addChild(subContainer);
		 return container;
		}

		public XSPContainer buildXSPContainer_displayActionBar(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("displayActionBar", idPrefix, new SwitchElementBuilder(idPrefix,61), main || !recursively);
		 		XSPBeanComponent bean = new XSPBeanComponent();
		 		bean.setComponentName("TG_LWP_ActionBar20");
		 		bean.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty property2 = new RuntimeCollectionProperty(null);
			property2.addChild(new RuntimeStringProperty("actionBarId", ""));
			property2.addChild(new RuntimeBooleanProperty("displayBackground", false));
			property2.addChild(new RuntimeBooleanProperty("enableCellSpacing", false));
			property2.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));
					RuntimeMultipleProperty property3 = new RuntimeMultipleProperty("actionDefinitions");
						RuntimeCollectionProperty property4 = new RuntimeCollectionProperty(null);
						property4.addChild(new RuntimeStringProperty("buttonId", ""));
						// This entry is a drop-down whose three sub actions are listed in
						// property6. The second action definition is a plain button.
						property4.addChild(new RuntimeBooleanProperty("subActionButton", true));
						property4.addChild(new RuntimeBooleanProperty("hidden", false));
						property4.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',14)"));
						property4.addChild(new RuntimeStringProperty("containerDivId", "main"));
					RuntimeFilePathProperty path5 = new RuntimeFilePathProperty();
					path5.setName("dropdownicon");
					property4.addChild(path5);
						property4.addChild(new RuntimeStringProperty("style", "default"));
						property4.addChild(new RuntimeStringProperty("toolTip", ""));
								RuntimeMultipleProperty property6 = new RuntimeMultipleProperty("subAction");
									RuntimeCollectionProperty property7 = new RuntimeCollectionProperty(null);
									property7.addChild(new RuntimeBooleanProperty("hidden", false));
									property7.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',15)"));
									property7.addChild(new RuntimeStringProperty("formAction", "Client Action"));
									property7.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
									// Clicks an element by id. The id must stay in step with the
									// element it targets, or the menu entry does nothing.
									property7.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openTasksViewPickerbookmarksactions').click();\";\r\n\r\n"));
									property7.addChild(new RuntimeMultipleProperty("urlParameters"));
									property6.addValue(property7);
									RuntimeCollectionProperty property8 = new RuntimeCollectionProperty(null);
									property8.addChild(new RuntimeBooleanProperty("hidden", false));
									property8.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',16)"));
									property8.addChild(new RuntimeStringProperty("formAction", "Client Action"));
									property8.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
									// Same pattern as the previous entry, aimed at the issues view
									// picker element.
									property8.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openIssuesViewPickerbookmarksactions').click();\";"));
									property8.addChild(new RuntimeMultipleProperty("urlParameters"));
									property6.addValue(property8);
									RuntimeCollectionProperty property9 = new RuntimeCollectionProperty(null);
									property9.addChild(new RuntimeBooleanProperty("hidden", false));
									property9.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',17)"));
									property9.addChild(new RuntimeStringProperty("formAction", "Client Action"));
									property9.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
									// Joins the projectid of every weeklytimesheet node with "|",
									// with no leading separator: ids A, B and C give "A|B|C", and
									// no nodes give an empty string. The list, user DN and siteId
									// are put into the popup URL, the popup opens at 500 by 300,
									// and then the action bar submenu is hidden.
									property9.addChild(new RuntimeFormulaProperty("clientScript", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar stringOfProjectId = \"\";\r\nfor(var i=0;i<projectsTimeSheetNodes.length;i++){\r\n\tif(i==0)\r\n\t\tstringOfProjectId += projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n\telse\r\n\t\tstringOfProjectId += \"|\"+projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n}\r\n\"openSubFloatingPane('\"+_ti('50bbecae0d001',17)+\"',500,300,'/galnotro/timesheet/pe_timesheet_otheractivitypopup20.xsp?timesheettype=weeklytimesheet&XSP_NoHtmlHead=true&projectlist=\"+stringOfProjectId+\"&userDn=\"+session.getDistinguishedUserName()+\"&siteId=\"+sessionData.siteId+\"');\"+\r\n\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\"+\r\n\"hideLwpActionBarMenu(menuDiv_id);\";\r\n\r\n\r\n"));
									property9.addChild(new RuntimeMultipleProperty("urlParameters"));
									property6.addValue(property9);
						property4.addChild(property6);
						property3.addValue(property4);
						RuntimeCollectionProperty property10 = new RuntimeCollectionProperty(null);
						property10.addChild(new RuntimeStringProperty("buttonId", ""));
						property10.addChild(new RuntimeBooleanProperty("subActionButton", false));
						property10.addChild(new RuntimeBooleanProperty("hidden", false));
						property10.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',18)"));
						property10.addChild(new RuntimeStringProperty("style", "default"));
						property10.addChild(new RuntimeStringProperty("toolTip", ""));
						property10.addChild(new RuntimeStringProperty("formAction", "Client Action"));
						property10.addChild(new RuntimeBooleanProperty("processFormBean", false));
						property10.addChild(new RuntimeBooleanProperty("validateFormData", false));
					RuntimeFilePathProperty path11 = new RuntimeFilePathProperty();
					path11.setName("nextPage");
					property10.addChild(path11);
						property10.addChild(new RuntimeBooleanProperty("reload", false));
						property10.addChild(new RuntimeBooleanProperty("removeParameters", false));
						property10.addChild(new RuntimeBooleanProperty("openInSolo", false));
						property10.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
						// The client handler returns the result of timesheetRefreshTotal. The form
						// is neither processed nor validated, and on the server side only
						// usertimeSheetIsValid runs.
						property10.addChild(new RuntimeFormulaProperty("clientScript", "return \"return timesheetRefreshTotal();\";"));
								RuntimeEventProperty event13 = new RuntimeEventProperty();
								event13.setName("onClick");
								event13.setFormula("function handleEvent(event) {\r\n\timport pe_tracking_timesheet;\r\n\tusertimeSheetIsValid(usertimesheet);\r\n}\r\n");
						property10.addChild(event13);
						property10.addChild(new RuntimeMultipleProperty("urlParameters"));
						property3.addValue(property10);
			property2.addChild(property3);
			// Each built-in button below has a hiddenFormula that returns true. Only the custom
			// actionDefinitions above are meant to be offered.
			RuntimeCollectionProperty property14 = new RuntimeCollectionProperty("edit");
			property14.addChild(new RuntimeStringProperty("hiddenFormula", "return true;;"));
			property14.addChild(new RuntimeStringProperty("style", "default"));
			property14.addChild(new RuntimeBooleanProperty("openInSolo", true));
			property14.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property14.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty onClick15 = new RuntimeNullProperty();
			onClick15.setName("onClick");
			property14.addChild(onClick15);
			property14.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property14);
			RuntimeCollectionProperty property16 = new RuntimeCollectionProperty("save");
			property16.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property16.addChild(new RuntimeStringProperty("style", "default"));
					RuntimeFilePathProperty nextPage17 = new RuntimeFilePathProperty();
					nextPage17.setName("nextPage");
			property16.addChild(nextPage17);
			property16.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property16.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property16.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty onClick18 = new RuntimeNullProperty();
			onClick18.setName("onClick");
			property16.addChild(onClick18);
			property16.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property16);
			RuntimeCollectionProperty property19 = new RuntimeCollectionProperty("deleteDocument");
			property19.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property19.addChild(new RuntimeStringProperty("style", ""));
					RuntimeFilePathProperty nextPage20 = new RuntimeFilePathProperty();
					nextPage20.setName("nextPage");
			property19.addChild(nextPage20);
			property19.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property19.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property19.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty onClick21 = new RuntimeNullProperty();
			onClick21.setName("onClick");
			property19.addChild(onClick21);
			property19.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property19);
			RuntimeCollectionProperty property22 = new RuntimeCollectionProperty("cancel");
			property22.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property22.addChild(new RuntimeStringProperty("style", "default"));
					RuntimeFilePathProperty nextPage23 = new RuntimeFilePathProperty();
					nextPage23.setName("nextPage");
			property22.addChild(nextPage23);
			property22.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property22.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property22.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty onClick24 = new RuntimeNullProperty();
			onClick24.setName("onClick");
			property22.addChild(onClick24);
			property22.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property22);
			RuntimeCollectionProperty property25 = new RuntimeCollectionProperty("close");
			property25.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property25.addChild(new RuntimeStringProperty("style", "default"));
					RuntimeFilePathProperty nextPage26 = new RuntimeFilePathProperty();
					nextPage26.setName("nextPage");
			property25.addChild(nextPage26);
			property25.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property25.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property25.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty onClick27 = new RuntimeNullProperty();
			onClick27.setName("onClick");
			property25.addChild(onClick27);
			property25.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property25);
			bean.setProperties(property2);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}
      /**
       * Builds the container for the issue bookmarks picker. It configures one view picker bean
       * and registers it with the container.
       */
      public XSPContainer buildXSPContainer_issuesviewpicker_bookmarks(String parentId, boolean collapsed, boolean forceVisible)
      {
         // The container is built visible when forceVisible is set or the section is not
         // collapsed.
         XSPContainer container = initXSPTagContainer("issuesviewpicker_bookmarks",parentId,new SwitchElementBuilder(parentId, 62), forceVisible||(!collapsed));
         XSPBeanComponent component = new XSPBeanComponent();
         component.setComponentName("TG_LWP_AjaxViewPicker20");
         component.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
         // Root property collection for the bean. Every setting below is added to it as a child.
         RuntimeCollectionProperty property = new RuntimeCollectionProperty(null);
         property.addChild(new RuntimeBooleanProperty("isRemoteView", false));
         property.addChild(new RuntimeStringProperty("webServiceURL", ""));
         property.addChild(new RuntimeStringProperty("database", "tg_pe_support"));
         property.addChild(new RuntimeStringProperty("view", "allsupportrequestsbyrequesttimeandclosingdate"));
         // This id must stay equal to the container name and to the id the JSEvent script passes
         // to returnHiddenViewPickerDataOnClient, or the script reads another picker's data.
         property.addChild(new RuntimeStringProperty("viewId", "issuesviewpicker_bookmarks"));
         // Several entries can be picked at once, which is why the script handles a list and not a
         // single value.
         property.addChild(new RuntimeBooleanProperty("multiple", true));
         // The issue list is limited to the project held in /weeklytimesheet/projectid of the
         // current document.
         property.addChild(new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\nvar subquery = getViewSubquery(\"local\",\"pe_is\",projectId,true);\r\nreturn eval(\"\\\"\"+subquery+\"\\\"\");\r\n\r\n"));
         property.addChild(new RuntimeStringProperty("sortedBy", ""));
         // The picker shows 10 rows per page.
         property.addChild(new RuntimeNumberProperty("rowsPerPage", 10.0));
         property.addChild(new RuntimeStringProperty("skipElementsFormula", "return false;"));
         property.addChild(new RuntimeStringProperty("buttonID", "openIssuesViewPickerbookmarksactions"));
         property.addChild(new RuntimeBooleanProperty("openFromAjaxForm", true));
         property.addChild(new RuntimeStringProperty("launchFromActionBar", "true"));
         property.addChild(new RuntimeStringProperty("popupName", "issueBookmarks"));
         // The popup title and tabLabel use the same text key, so both show the same label.
         property.addChild(new RuntimeFormulaProperty("popupTitle", "_ti('50bbecae0d001',27);"));
         // The popup opens 500 high by 600 wide.
         property.addChild(new RuntimeNumberProperty("popupWindowHeight", 500.0));
         property.addChild(new RuntimeNumberProperty("popupWindowWidth", 600.0));
         // popupIcon is added with only a name and no value, while icon below is given a path.
         RuntimeFilePathProperty popupIconProperty = new RuntimeFilePathProperty();
         popupIconProperty.setName("popupIcon");
         property.addChild(popupIconProperty);
         property.addChild(new RuntimeStringProperty("clientScript", ""));
         RuntimeFilePathProperty iconProperty = new RuntimeFilePathProperty();
         iconProperty.setName("icon");
         iconProperty.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
         property.addChild(iconProperty);
         property.addChild(new RuntimeFormulaProperty("tabLabel", "_ti('50bbecae0d001',27);"));
         // The generated client script works through the picked entries one at a time. Each pass
         // takes the first entry and calls itself again on a copy without it, so the call depth
         // equals the number of entries picked.
         property.addChild(new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar code = \"\";\r\ncode += \"function displayIssueAlert(){\";\r\ncode += \"\talert('\"+_ti('50bbecae0d001',7)+\"');\";\t\r\ncode += \"}\";\r\ncode += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\ncode += \"\tvar dynamicTableAlreadyExist = false;\";\t\r\ncode += \"\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\tdynamicTableAlreadyExist = true;;\";\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\tif(!dynamicTableAlreadyExist){\";\r\ncode += \"\tvar $jq = jQuery.noConflict();\";\r\ncode += \"\t$jq.ajaxSetup({cache: true});\";\r\ncode += \"\t$jq.ajax(\";\r\ncode += \"\t{\";\r\ncode += \"\t\turl : pageurl,\";\r\ncode += \"       type : 'GET',\";\r\ncode += \"\t\tdataType : 'html',\";\r\ncode += \"\tsuccess : function(html)\";\r\ncode += \"\t{\";\r\ncode += \"\t\t$jq('#pe_timesheet_maindivtable').append(html);\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\r\ncode +=\"\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t}\";\r\ncode += \"\t});\";\r\ncode += \"\t}else{\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\t\r\ncode += \"\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"function addRowToTable(result,projectid){\";\r\ncode += \"\t\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\t\tgridObj = weeklyTimeSheetGrid[i][1];\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\tif(gridObj && gridObj!=''){\";\r\ncode +=\" \t\tgridObj.addRow();\";\t\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode += \"\t\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"issuesviewpicker_bookmarks\\\");\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"var gridObj = '';\";\r\ncode += \"function recursionIssueFunction(arrlist){\";\r\ncode += \"\tvar subLoopBreak = false;\";\r\ncode += \"\tvar arrlist = arrlist;\";\r\ncode += \"\tgridObj = '';\";\t\r\ncode += \"\tif(arrlist.length > 0){\";\r\ncode += \"\t\tvar result = arrlist[0].split(\\\"|\\\");\";\t\r\ncode += \"\t\tfor(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[k][0] == result[1]){\";\t\r\ncode += \"\t\t\t\tgridObj = weeklyTimeSheetGrid[k][1];\";\t\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\t\tif(gridObj && gridObj!=''){\";\r\ncode += \"\t\t\t\tvar rowTypes = gridObj.getColumnData(3);\";\r\ncode += \"\t\t\t\tfor(j=0;j<rowTypes.length;j++){\";\r\ncode += \"\t\t\t\t\tif(rowTypes[j] == result[3]){\";\r\ncode += \"\t\t\t\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\ncode += \"\t\t\t\t\t\tcontinue;\";\r\ncode += \"\t\t\t\t\t}\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode += \"\t\t\t\tif(subLoopBreak){\";\r\ncode +=\"\t\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode +=\"\t\t\t\t\treturn true;\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode +=\" \t\t\t\tgridObj.addRow();\";\t\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t\t\t}\";\r\n/*code += \"\t\t\telse{\";\t\r\ncode += \"\t\t\t\tvar weekFirstDayDate = document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\ncode += \"\t\t\t\tvar pname = result[4];\";\r\ncode += \"\t\t\t\tvar pid = result[1];\";\r\ncode += \"\t\t\t\tvar sid = result[5];\";\r\ncode += \"\t\t\t\tvar url = '\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'&status=New&siteid='+sid+'';\";\t\r\ncode += \"\t\t\t\taddDynamicTable(url,result,pid,arrlist);\";\t\r\ncode += \"\t\t\t}\";\t*/\r\ncode += \"\t}\";\r\ncode += \"}\";\r\ncode += \"function removeElementFromArray(arrayList,position){\";\r\ncode += \"\tvar length = arrayList.length;\";\r\ncode += \"\tvar newArrayList = new Array();\";\r\ncode += \"\tfor(var i=0;i<arrayList.length;i++){\";\r\ncode += \"\t\tif(i != position){\";\r\ncode += \"\t\t\tnewArrayList.push(arrayList[i]);\";\t\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\treturn newArrayList;\";\r\ncode += \"}\";\t\r\ncode += \"recursionIssueFunction(arr);\";\r\ncode += \"if(isDuplicate){displayIssueAlert()};\";\r\nreturn code;\r\n\r\n"));
         RuntimeNullProperty serverProcessingProperty = new RuntimeNullProperty();
         serverProcessingProperty.setName("serverProcessing");
         property.addChild(serverProcessingProperty);
         property.addChild(new RuntimeBooleanProperty("ShowLDAPTab", false));
         property.addChild(new RuntimeBooleanProperty("includeSubpage", false));
         property.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
         // The script reads each picked entry by position, 0 to 3. These line up with title,
         // projectid, deadline and trackingstring here, so reordering these columns changes what
         // each position holds.
         RuntimeMultipleProperty returnedColumns = new RuntimeMultipleProperty("returnedColumns");
         RuntimeCollectionProperty returnedTitle = new RuntimeCollectionProperty(null);
         returnedTitle.addChild(new RuntimeStringProperty("columnName", "title"));
         returnedTitle.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedTitle);
         RuntimeCollectionProperty returnedProjectId = new RuntimeCollectionProperty(null);
         returnedProjectId.addChild(new RuntimeStringProperty("columnName", "projectid"));
         returnedProjectId.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedProjectId);
         RuntimeCollectionProperty returnedDeadline = new RuntimeCollectionProperty(null);
         returnedDeadline.addChild(new RuntimeStringProperty("columnName", "deadline  "));
         returnedDeadline.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
         returnedDeadline.addChild(new RuntimeStringProperty("columnFormat", "date"));
         returnedColumns.addValue(returnedDeadline);
         RuntimeCollectionProperty returnedTrackingString = new RuntimeCollectionProperty(null);
         returnedTrackingString.addChild(new RuntimeStringProperty("columnName", "trackingstring "));
         returnedTrackingString.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedTrackingString);
         RuntimeCollectionProperty returnedProjectName = new RuntimeCollectionProperty(null);
         returnedProjectName.addChild(new RuntimeStringProperty("columnName", "projectname"));
         returnedProjectName.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedProjectName);
         RuntimeCollectionProperty returnedSiteId = new RuntimeCollectionProperty(null);
         returnedSiteId.addChild(new RuntimeStringProperty("columnName", "siteid"));
         returnedSiteId.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedSiteId);
         property.addChild(returnedColumns);
         // These are the columns shown in the picker. They are separate from returnedColumns, so
         // changing them does not change what the script receives.
         RuntimeMultipleProperty displayedColumns = new RuntimeMultipleProperty("displayedColumns");
         RuntimeCollectionProperty displayedId = new RuntimeCollectionProperty(null);
         displayedId.addChild(new RuntimeStringProperty("columnName", "id"));
         displayedId.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedId.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',28);"));
         displayedId.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedId.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedId.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedId.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedId);
         RuntimeCollectionProperty displayedTitle = new RuntimeCollectionProperty(null);
         displayedTitle.addChild(new RuntimeStringProperty("columnName", "title"));
         displayedTitle.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedTitle.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',29);"));
         displayedTitle.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedTitle.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedTitle.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedTitle.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedTitle);
         RuntimeCollectionProperty displayedTypeLabel = new RuntimeCollectionProperty(null);
         displayedTypeLabel.addChild(new RuntimeStringProperty("columnName", "typelabel"));
         displayedTypeLabel.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedTypeLabel.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',30);"));
         displayedTypeLabel.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedTypeLabel.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedTypeLabel.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedTypeLabel.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedTypeLabel);
         RuntimeCollectionProperty displayedRequesterCn = new RuntimeCollectionProperty(null);
         displayedRequesterCn.addChild(new RuntimeStringProperty("columnName", "FB_REQUESTERCN"));
         displayedRequesterCn.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedRequesterCn.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',31)"));
         displayedRequesterCn.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedRequesterCn.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedRequesterCn.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedRequesterCn.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedRequesterCn);
         RuntimeCollectionProperty displayedRequestTime = new RuntimeCollectionProperty(null);
         displayedRequestTime.addChild(new RuntimeStringProperty("columnName", "FB_REQUESTTIME"));
         displayedRequestTime.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
         displayedRequestTime.addChild(new RuntimeStringProperty("columnFormat", "date"));
         displayedRequestTime.addChild(new RuntimeBooleanProperty("convertToUserTimeZone", true));
         displayedRequestTime.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',32)"));
         displayedRequestTime.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedRequestTime.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedRequestTime.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedRequestTime);
         RuntimeCollectionProperty displayedProjectName = new RuntimeCollectionProperty(null);
         displayedProjectName.addChild(new RuntimeStringProperty("columnName", "projectname"));
         displayedProjectName.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedProjectName.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',33);"));
         displayedProjectName.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedProjectName.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedProjectName.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedProjectName.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedProjectName);
         property.addChild(displayedColumns);
         property.addChild(new RuntimeStringProperty("filterLabelType", "global"));
         property.addChild(new RuntimeMultipleProperty("filter"));
         // Properties are attached after the whole tree is built, so every child added above is
         // part of the bean's settings.
         component.setProperties(property);
         container.addLocalBean(component);
         container.setSorted(true);
         // Called after addLocalBean, so the bean added above is already in the container when
         // listeners are loaded.
         container.loadBeanEventListeners();
         return container;
      }

		public XSPContainer buildXSPContainer_tasksviewpicker_bookmarks1(String parentId, boolean lookupValue, boolean isNew) {
			XSPContainer container = initXSPTagContainer("tasksviewpicker_bookmarks1", parentId, new SwitchElementBuilder(parentId, 63), isNew || !lookupValue);
			XSPBeanComponent bean1_2 = new XSPBeanComponent();
			bean1_2.setComponentName("TG_LWP_AjaxViewPicker20");
			bean1_2.setFreeFormula("function fillProperties(componentData) {\r\n\t// \u003e\u003e\u003eInsert your code here ...\u003c\u003c\u003c\r\n}\r\n");
			RuntimeCollectionProperty properties3_2 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty runtimeprop4_2 = new RuntimeBooleanProperty("isRemoteView", false);
			properties3_2.addChild(runtimeprop4_2);
			RuntimeStringProperty runtimeprop5_2 = new RuntimeStringProperty("webServiceURL", "");
			properties3_2.addChild(runtimeprop5_2);
			RuntimeStringProperty runtimeprop6_2 = new RuntimeStringProperty("database", "tg_pe_schedule");
			properties3_2.addChild(runtimeprop6_2);
			RuntimeStringProperty runtimeprop7_2 = new RuntimeStringProperty("view", "alltasksbyprojectidwbssortedidwbsidandwbssubid");
			properties3_2.addChild(runtimeprop7_2);
			// The JSEvent script fetches the picked rows with
			// returnHiddenViewPickerDataOnClient("tasksviewpicker_bookmarks"), so this viewId and
			// that string must stay equal.
			RuntimeStringProperty runtimeprop8_2 = new RuntimeStringProperty("viewId", "tasksviewpicker_bookmarks");
			properties3_2.addChild(runtimeprop8_2);
			// multiple is true, so the picker can hand back several rows, which is why the JSEvent
			// script walks a list instead of handling a single value.
			RuntimeBooleanProperty runtimeprop9_2 = new RuntimeBooleanProperty("multiple", true);
			properties3_2.addChild(runtimeprop9_2);
			// The picker opens filtered by the subquery that getViewSubquery builds for the
			// project stored at /weeklytimesheet/projectid in the current timesheet.
			RuntimeFormulaProperty runtimeprop10_2 = new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\nvar subquery = getViewSubquery(\"local\",\"pe_sc\", projectId);\r\nreturn eval(\"\\\"\"+subquery+\"\\\"\");\r\n");
			properties3_2.addChild(runtimeprop10_2);
			RuntimeStringProperty runtimeprop11_2 = new RuntimeStringProperty("sortedBy", "");
			properties3_2.addChild(runtimeprop11_2);
			RuntimeNumberProperty runtimeprop12_2 = new RuntimeNumberProperty("rowsPerPage", 10.0);
			properties3_2.addChild(runtimeprop12_2);
			RuntimeStringProperty runtimeprop13_2 = new RuntimeStringProperty("skipElementsFormula", "return false;");
			properties3_2.addChild(runtimeprop13_2);
			RuntimeStringProperty runtimeprop14_2 = new RuntimeStringProperty("buttonID", "openTasksViewPickerbookmarksactions");
			properties3_2.addChild(runtimeprop14_2);
			RuntimeBooleanProperty runtimeprop15_2 = new RuntimeBooleanProperty("openFromAjaxForm", true);
			properties3_2.addChild(runtimeprop15_2);
			RuntimeStringProperty runtimeprop16_2 = new RuntimeStringProperty("launchFromActionBar", "true");
			properties3_2.addChild(runtimeprop16_2);
			RuntimeStringProperty runtimeprop17_2 = new RuntimeStringProperty("popupName", "taskBookmarks");
			properties3_2.addChild(runtimeprop17_2);
			RuntimeFormulaProperty runtimeprop18_2 = new RuntimeFormulaProperty("popupTitle", "_ti('50bbecae0d001',6);");
			properties3_2.addChild(runtimeprop18_2);
			RuntimeNumberProperty runtimeprop19_2 = new RuntimeNumberProperty("popupWindowHeight", 500.0);
			properties3_2.addChild(runtimeprop19_2);
			RuntimeNumberProperty runtimeprop20_2 = new RuntimeNumberProperty("popupWindowWidth", 600.0);
			properties3_2.addChild(runtimeprop20_2);
			RuntimeFilePathProperty runtimeprop21_2 = new RuntimeFilePathProperty();
			runtimeprop21_2.setName("popupIcon");
			properties3_2.addChild(runtimeprop21_2);
			RuntimeStringProperty runtimeprop22_2 = new RuntimeStringProperty("clientScript", "");
			properties3_2.addChild(runtimeprop22_2);
			RuntimeFilePathProperty runtimeprop23_2 = new RuntimeFilePathProperty();
			runtimeprop23_2.setName("icon");
			runtimeprop23_2.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			properties3_2.addChild(runtimeprop23_2);
			RuntimeFormulaProperty runtimeprop24_2 = new RuntimeFormulaProperty("tabLabel", "_ti('50bbecae0d001',6);");
			properties3_2.addChild(runtimeprop24_2);
			// The formula runs on the server and returns JavaScript text. The translated alert
			// message is spliced in at that point inside single quotes, so the generated script
			// holds only a literal.
			RuntimeFormulaProperty runtimeprop25_2 = new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar code = \"\";\r\ncode += \"function displayTaskAlert(){\";\r\ncode += \"\talert('\"+_ti('50bbecae0d001',7)+\"');\";\t\r\ncode += \"}\";\r\ncode += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\ncode += \"\tvar dynamicTableAlreadyExist = false;\";\t\r\ncode += \"\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\tdynamicTableAlreadyExist = true;;\";\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\tif(!dynamicTableAlreadyExist){\";\r\ncode += \"\tvar $jq = jQuery.noConflict();\";\r\ncode += \"\t$jq.ajaxSetup({cache: true});\";\r\ncode += \"\t$jq.ajax(\";\r\ncode += \"\t{\";\r\ncode += \"\t\turl : pageurl,\";\r\ncode += \"       type : 'GET',\";\r\ncode += \"\t\tdataType : 'html',\";\r\ncode += \"\tsuccess : function(html)\";\r\ncode += \"\t{\";\r\ncode += \"\t\t$jq('#pe_timesheet_maindivtable').append(html);\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\r\ncode +=\"\t\trecursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t}\";\r\ncode += \"\t});\";\r\ncode += \"\t}else{\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\t\r\ncode += \"\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"function addRowToTable(result,projectid){\";\r\ncode += \"\t\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\t\tgridObj = weeklyTimeSheetGrid[i][1];\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\tif(gridObj && gridObj!=''){\";\r\ncode +=\" \t\tgridObj.addRow();\";\t\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]+'.'+result[8]+' - '+result[1]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\t\r\ncode += \"\t\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"tasksviewpicker_bookmarks\\\");\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"var gridObj = '';\";\r\ncode += \"function recursionTaskFunction(arrlist){\";\r\ncode += \"\tvar subLoopBreak = false;\";\r\ncode += \"\tvar arrlist = arrlist;\";\r\ncode += \"\tgridObj = '';\";\r\ncode += \"\tif(arrlist.length > 0){\";\r\ncode += \"\t\tvar result = arrlist[0].split(\\\"|\\\");\";\t\r\ncode += \"\t\tfor(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[k][0] == result[4]){\";\t\r\ncode += \"\t\t\t\tgridObj = weeklyTimeSheetGrid[k][1];\";\t\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\t\tif(gridObj && gridObj!=''){\";\r\ncode += \"\t\t\t\tvar rowTypes = gridObj.getColumnData(3);\";\r\ncode += \"\t\t\t\tfor(j=0;j<rowTypes.length;j++){\";\r\ncode += \"\t\t\t\t\tif(rowTypes[j] == result[2]){\";\r\ncode += \"\t\t\t\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\ncode += \"\t\t\t\t\t\tcontinue;\";\r\ncode += \"\t\t\t\t\t}\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode += \"\t\t\t\tif(subLoopBreak){\";\r\ncode +=\"\t\t\t\t\trecursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\ncode +=\"\t\t\t\t\treturn false;\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode +=\" \t\t\t\tgridObj.addRow();\";\t\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]+'.'+result[8]+' - '+result[1]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\trecursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t\t\t}\";\r\n/*code += \"\t\t\telse{\";\t\r\ncode +=\"\t\t\t\tvar weekFirstDayDate = document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\ncode += \"\t\t\t\tvar pname = result[6];\";\r\ncode += \"\t\t\t\tvar pid = result[4];\";\r\ncode += \"\t\t\t\tvar sid = result[7];\";\r\ncode += \"\t\t\t\tvar url = '\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'&status=New&siteid='+sid+'';\";\t\r\ncode += \"\t\t\t\taddDynamicTable(url,result,pid,arrlist);\";\t\r\ncode += \"\t\t\t}\";\t*/\r\ncode += \"\t}\";\r\ncode += \"}\";\r\ncode += \"function removeElementFromArray(arrayList,position){\";\r\ncode += \"\tvar length = arrayList.length;\";\r\ncode += \"\tvar newArrayList = new Array();\";\r\ncode += \"\tfor(var i=0;i<arrayList.length;i++){\";\r\ncode += \"\t\tif(i != position){\";\r\ncode += \"\t\t\tnewArrayList.push(arrayList[i]);\";\t\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\treturn newArrayList;\";\r\ncode += \"}\";\t\r\ncode += \"recursionTaskFunction(arr);\";\r\ncode += \"if(isDuplicate){displayTaskAlert()};\";\r\nreturn code;\r\n\r\n");
			properties3_2.addChild(runtimeprop25_2);
			RuntimeNullProperty runtimeprop26_2 = new RuntimeNullProperty();
			runtimeprop26_2.setName("serverProcessing");
			properties3_2.addChild(runtimeprop26_2);
			RuntimeBooleanProperty runtimeprop27_2 = new RuntimeBooleanProperty("ShowLDAPTab", false);
			properties3_2.addChild(runtimeprop27_2);
			RuntimeBooleanProperty runtimeprop28_2 = new RuntimeBooleanProperty("includeSubpage", false);
			properties3_2.addChild(runtimeprop28_2);
			RuntimeBooleanProperty runtimeprop29_2 = new RuntimeBooleanProperty("hideSearchSection", false);
			properties3_2.addChild(runtimeprop29_2);
			// The JSEvent script reads each picked row by position, and its indices line up with
			// this list: 0 wbsid, 1 name, 2 taskid, 3 enddate, 4 projectid, 5 taskpercentage, 6
			// projectname, 7 siteid, 8 wbssubid. Reordering or inserting a column here shifts
			// every index the script uses.
			RuntimeMultipleProperty multiprop30_2 = new RuntimeMultipleProperty("returnedColumns");
			RuntimeCollectionProperty groupprop31_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop32_2 = new RuntimeStringProperty("columnName", "wbsid");
			groupprop31_2.addChild(runtimeprop32_2);
			RuntimeStringProperty runtimeprop33_2 = new RuntimeStringProperty("columnType", "string");
			groupprop31_2.addChild(runtimeprop33_2);
			multiprop30_2.addValue(groupprop31_2);
			RuntimeCollectionProperty groupprop34_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop35_2 = new RuntimeStringProperty("columnName", "name");
			groupprop34_2.addChild(runtimeprop35_2);
			RuntimeStringProperty runtimeprop36_2 = new RuntimeStringProperty("columnType", "string");
			groupprop34_2.addChild(runtimeprop36_2);
			multiprop30_2.addValue(groupprop34_2);
			RuntimeCollectionProperty groupprop37_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop38_2 = new RuntimeStringProperty("columnName", "taskid");
			groupprop37_2.addChild(runtimeprop38_2);
			RuntimeStringProperty runtimeprop39_2 = new RuntimeStringProperty("columnType", "string");
			groupprop37_2.addChild(runtimeprop39_2);
			multiprop30_2.addValue(groupprop37_2);
			RuntimeCollectionProperty groupprop40_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop41_2 = new RuntimeStringProperty("columnName", "enddate");
			groupprop40_2.addChild(runtimeprop41_2);
			RuntimeStringProperty runtimeprop42_2 = new RuntimeStringProperty("columnType", "dateandtime");
			groupprop40_2.addChild(runtimeprop42_2);
			RuntimeStringProperty runtimeprop43_2 = new RuntimeStringProperty("columnFormat", "date");
			groupprop40_2.addChild(runtimeprop43_2);
			multiprop30_2.addValue(groupprop40_2);
			RuntimeCollectionProperty groupprop44_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop45_2 = new RuntimeStringProperty("columnName", "projectid");
			groupprop44_2.addChild(runtimeprop45_2);
			RuntimeStringProperty runtimeprop46_2 = new RuntimeStringProperty("columnType", "string");
			groupprop44_2.addChild(runtimeprop46_2);
			multiprop30_2.addValue(groupprop44_2);
			RuntimeCollectionProperty groupprop47_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop48_2 = new RuntimeStringProperty("columnName", "taskpercentage");
			groupprop47_2.addChild(runtimeprop48_2);
			RuntimeStringProperty runtimeprop49_2 = new RuntimeStringProperty("columnType", "string");
			groupprop47_2.addChild(runtimeprop49_2);
			multiprop30_2.addValue(groupprop47_2);
			RuntimeCollectionProperty groupprop50_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop51_2 = new RuntimeStringProperty("columnName", "projectname");
			groupprop50_2.addChild(runtimeprop51_2);
			RuntimeStringProperty runtimeprop52_2 = new RuntimeStringProperty("columnType", "string");
			groupprop50_2.addChild(runtimeprop52_2);
			multiprop30_2.addValue(groupprop50_2);
			RuntimeCollectionProperty groupprop53_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop54_2 = new RuntimeStringProperty("columnName", "siteid");
			groupprop53_2.addChild(runtimeprop54_2);
			RuntimeStringProperty runtimeprop55_2 = new RuntimeStringProperty("columnType", "string");
			groupprop53_2.addChild(runtimeprop55_2);
			multiprop30_2.addValue(groupprop53_2);
			RuntimeCollectionProperty groupprop56_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop57_2 = new RuntimeStringProperty("columnName", "wbssubid  ");
			groupprop56_2.addChild(runtimeprop57_2);
			RuntimeStringProperty runtimeprop58_2 = new RuntimeStringProperty("columnType", "string");
			groupprop56_2.addChild(runtimeprop58_2);
			multiprop30_2.addValue(groupprop56_2);
			properties3_2.addChild(multiprop30_2);
			// startdate is displayed but is not among returnedColumns, so the JSEvent script never
			// receives it. enddate is both shown and returned.
			RuntimeMultipleProperty multiprop59_2 = new RuntimeMultipleProperty("displayedColumns");
			RuntimeCollectionProperty groupprop60_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop61_2 = new RuntimeStringProperty("columnName", "wbsid");
			groupprop60_2.addChild(runtimeprop61_2);
			RuntimeStringProperty runtimeprop62_2 = new RuntimeStringProperty("columnType", "string");
			groupprop60_2.addChild(runtimeprop62_2);
			RuntimeFormulaProperty runtimeprop63_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',8);");
			groupprop60_2.addChild(runtimeprop63_2);
			RuntimeStringProperty runtimeprop64_2 = new RuntimeStringProperty("toolTipFormula", "");
			groupprop60_2.addChild(runtimeprop64_2);
			RuntimeBooleanProperty runtimeprop65_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop60_2.addChild(runtimeprop65_2);
			RuntimeStringProperty runtimeprop66_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop60_2.addChild(runtimeprop66_2);
			RuntimeStringProperty runtimeprop67_2 = new RuntimeStringProperty("sortOnColumn", "wbsid");
			groupprop60_2.addChild(runtimeprop67_2);
			multiprop59_2.addValue(groupprop60_2);
			RuntimeCollectionProperty groupprop68_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop69_2 = new RuntimeStringProperty("columnName", "name");
			groupprop68_2.addChild(runtimeprop69_2);
			RuntimeStringProperty runtimeprop70_2 = new RuntimeStringProperty("columnType", "string");
			groupprop68_2.addChild(runtimeprop70_2);
			RuntimeFormulaProperty runtimeprop71_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',9);");
			groupprop68_2.addChild(runtimeprop71_2);
			RuntimeStringProperty runtimeprop72_2 = new RuntimeStringProperty("toolTipFormula", "");
			groupprop68_2.addChild(runtimeprop72_2);
			RuntimeBooleanProperty runtimeprop73_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop68_2.addChild(runtimeprop73_2);
			RuntimeStringProperty runtimeprop74_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop68_2.addChild(runtimeprop74_2);
			RuntimeStringProperty runtimeprop75_2 = new RuntimeStringProperty("sortOnColumn", "name");
			groupprop68_2.addChild(runtimeprop75_2);
			multiprop59_2.addValue(groupprop68_2);
			RuntimeCollectionProperty groupprop76_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop77_2 = new RuntimeStringProperty("columnName", "startdate");
			groupprop76_2.addChild(runtimeprop77_2);
			RuntimeStringProperty runtimeprop78_2 = new RuntimeStringProperty("columnType", "dateandtime");
			groupprop76_2.addChild(runtimeprop78_2);
			RuntimeStringProperty runtimeprop79_2 = new RuntimeStringProperty("columnFormat", "date");
			groupprop76_2.addChild(runtimeprop79_2);
			// With convertToUserTimeZone false, the dates are shown as stored rather than shifted
			// to the user's time zone.
			RuntimeBooleanProperty runtimeprop80_2 = new RuntimeBooleanProperty("convertToUserTimeZone", false);
			groupprop76_2.addChild(runtimeprop80_2);
			RuntimeFormulaProperty runtimeprop81_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',10);");
			groupprop76_2.addChild(runtimeprop81_2);
			RuntimeBooleanProperty runtimeprop82_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop76_2.addChild(runtimeprop82_2);
			RuntimeStringProperty runtimeprop83_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop76_2.addChild(runtimeprop83_2);
			RuntimeStringProperty runtimeprop84_2 = new RuntimeStringProperty("sortOnColumn", "");
			groupprop76_2.addChild(runtimeprop84_2);
			multiprop59_2.addValue(groupprop76_2);
			RuntimeCollectionProperty groupprop85_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop86_2 = new RuntimeStringProperty("columnName", "enddate");
			groupprop85_2.addChild(runtimeprop86_2);
			RuntimeStringProperty runtimeprop87_2 = new RuntimeStringProperty("columnType", "dateandtime");
			groupprop85_2.addChild(runtimeprop87_2);
			RuntimeStringProperty runtimeprop88_2 = new RuntimeStringProperty("columnFormat", "date");
			groupprop85_2.addChild(runtimeprop88_2);
			RuntimeBooleanProperty runtimeprop89_2 = new RuntimeBooleanProperty("convertToUserTimeZone", false);
			groupprop85_2.addChild(runtimeprop89_2);
			RuntimeFormulaProperty runtimeprop90_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',11);");
			groupprop85_2.addChild(runtimeprop90_2);
			RuntimeBooleanProperty runtimeprop91_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop85_2.addChild(runtimeprop91_2);
			RuntimeStringProperty runtimeprop92_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop85_2.addChild(runtimeprop92_2);
			RuntimeStringProperty runtimeprop93_2 = new RuntimeStringProperty("sortOnColumn", "");
			groupprop85_2.addChild(runtimeprop93_2);
			multiprop59_2.addValue(groupprop85_2);
			properties3_2.addChild(multiprop59_2);
			RuntimeStringProperty runtimeprop94_2 = new RuntimeStringProperty("filterLabelType", "global");
			properties3_2.addChild(runtimeprop94_2);
			RuntimeMultipleProperty multiprop95_2 = new RuntimeMultipleProperty("filter");
			properties3_2.addChild(multiprop95_2);
			bean1_2.setProperties(properties3_2);
			container.addLocalBean(bean1_2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	
		}

		public XSPContainer buildXSPContainer_input27(String parentId, boolean lookupValue, boolean isNew) {
			XSPContainer container = initXSPTagContainer("input27", parentId, new SwitchElementBuilder(parentId, 64), isNew || !lookupValue);
			// Value attribute.
			XSPBeanAttribute attr1_2 = new XSPBeanAttribute();
			String attrValue1_2;
			// The value is the ISO 8601 text of weekFirstDayDate. If that is a JavaScript Date,
			// toISOString gives the UTC instant with a trailing Z, not the local date.
			attrValue1_2 = "pageData.weekFirstDayDate.toISOString()";
			attr1_2.setName("value");
			attr1_2.setValue(attrValue1_2);
			container.addLocalBean(attr1_2);
			// Id attribute.
			XSPBeanAttribute attr2_2 = new XSPBeanAttribute();
			String attrValue2_2;
			// id and name return the same constant, so client code that looks the field up by id
			// and a form post that reads it by name use one key.
			attrValue2_2 = "return \"pe_weeklytimesheet_weekFirstDayDate\";";
			attr2_2.setName("id");
			attr2_2.setValue(attrValue2_2);
			container.addLocalBean(attr2_2);
			// Name attribute.
			XSPBeanAttribute attr3_2 = new XSPBeanAttribute();
			String attrValue3_2;
			attrValue3_2 = "return \"pe_weeklytimesheet_weekFirstDayDate\";";
			attr3_2.setName("name");
			attr3_2.setValue(attrValue3_2);
			container.addLocalBean(attr3_2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	
		}

		/**
		 * Each builder creates one tag container with its own fixed index and attaches its beans.
		 * Child builders are always called with embedGuid false and createNewElementVector true,
		 * so the last argument is true for every child.
		 */
		public XSPContainer buildXSPContainer_input28(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"input28", 
				elementID, 
				new SwitchElementBuilder( elementID , 65 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanAttribute component1 = new XSPBeanAttribute();
					component1.setName( "id" );
					// Attribute values are formulas, so a literal needs inner quotes. The id and
					// name carry the same string.
					component1.setValue( "\"pe_timesheet_projectidlist\"" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "name" );
					component2.setValue( "\"pe_timesheet_projectidlist\"" );
					element.addLocalBean( component2 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_input29(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"input29", 
				elementID, 
				new SwitchElementBuilder( elementID , 66 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanAttribute component1 = new XSPBeanAttribute();
					component1.setName( "id" );
					// Same quoting as the project list input: the id and name both carry this
					// literal.
					component1.setValue( "\"pe_timesheet_sideidlist\"" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "name" );
					component2.setValue( "\"pe_timesheet_sideidlist\"" );
					element.addLocalBean( component2 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_legend(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"legend", 
				elementID, 
				new SwitchElementBuilder( elementID , 67 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The hide-when formula is the constant true, so it gives the same result on
					// every render for this element and its legend child.
					component1.setHideWhen( "true" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				// The child gets the same elementID as its parent. Every builder in this class
				// passes the ID down unchanged.
				element.addChild( buildXSPContainer_xsp14( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_xsp14(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"xsp14", 
				elementID, 
				new SwitchElementBuilder( elementID , 68 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanComponent component1 = new XSPBeanComponent();
					component1.setComponentName( "pe_iconlegend" );
					// The free formula only declares fillProperties with an empty body. The legend
					// content comes from the properties below.
					component1.setFreeFormula( "function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n" );
					RuntimeCollectionProperty properties = new RuntimeCollectionProperty( null );
					// The IconLegend values are shown in the order they are added here: schedule,
					// support, then to-do. Each entry has an icon path, a label formula and hide
					// set to false.
					RuntimeMultipleProperty iconLegend = new RuntimeMultipleProperty( "IconLegend" );
					RuntimeCollectionProperty scheduleEntry = new RuntimeCollectionProperty( null );
					RuntimeFilePathProperty scheduleIcon = new RuntimeFilePathProperty();
						scheduleIcon.setName( "icon" );
						scheduleIcon.setValue( "/galnotro/media/WTSschedule.gif" );
						scheduleEntry.addChild( scheduleIcon );
						scheduleEntry.addChild( new RuntimeFormulaProperty( "label" , "_ti('50bbecae0d001',58)" ) );
						scheduleEntry.addChild( new RuntimeBooleanProperty( "hide" , false ) );
						iconLegend.addValue( scheduleEntry );
					RuntimeCollectionProperty supportEntry = new RuntimeCollectionProperty( null );
					RuntimeFilePathProperty supportIcon = new RuntimeFilePathProperty();
						supportIcon.setName( "icon" );
						supportIcon.setValue( "/galnotro/media/WTSsupport.gif" );
						supportEntry.addChild( supportIcon );
						supportEntry.addChild( new RuntimeFormulaProperty( "label" , "_ti('50bbecae0d001',59)" ) );
						supportEntry.addChild( new RuntimeBooleanProperty( "hide" , false ) );
						iconLegend.addValue( supportEntry );
					RuntimeCollectionProperty toDoEntry = new RuntimeCollectionProperty( null );
					RuntimeFilePathProperty toDoIcon = new RuntimeFilePathProperty();
						toDoIcon.setName( "icon" );
						toDoIcon.setValue( "/galnotro/media/ToDo.gif" );
						toDoEntry.addChild( toDoIcon );
						toDoEntry.addChild( new RuntimeFormulaProperty( "label" , "_ti('50bbecae0d001',17)" ) );
						toDoEntry.addChild( new RuntimeBooleanProperty( "hide" , false ) );
						iconLegend.addValue( toDoEntry );
					properties.addChild( iconLegend );
					component1.setProperties( properties );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_tr2(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"tr2", 
				elementID, 
				new SwitchElementBuilder( elementID , 69 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The error row is hidden while pageData.dailyTotalError is 0 and appears for
					// any other value.
					component1.setHideWhen( "pageData.dailyTotalError == 0;" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_span10( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_span10(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span10", 
				elementID, 
				new SwitchElementBuilder( elementID , 70 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',50)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_weeklytimesheetxpath(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"weeklytimesheetxpath", 
				elementID, 
				new SwitchElementBuilder( elementID , 71 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanXmlPath component1 = new XSPBeanXmlPath();
					component1.setXmlDocumentAlias( "currentDocument" );
					// Binds to the weeklytimesheet node of currentDocument. The repeats inside
					// tasks resolve their paths under this binding.
					component1.setXmlPath( "weeklytimesheet" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_tasks( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_tasks(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"tasks", 
				elementID, 
				new SwitchElementBuilder( elementID , 72 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The hide-when is the constant true, like the legend's.
					component1.setHideWhen( "true" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				// The children are added in this order: header cells, the seven-day header repeat,
				// the task rows, then the totals and the text area.
				element.addChild( buildXSPContainer_td9( elementID , false , true ) );
				element.addChild( buildXSPContainer_span11( elementID , false , true ) );
				element.addChild( buildXSPContainer_span12( elementID , false , true ) );
				element.addChild( buildXSPContainer_span13( elementID , false , true ) );
				element.addChild( buildXSPContainer_xsp4( elementID , false , true ) );
				element.addChild( buildXSPContainer_span14( elementID , false , true ) );
				element.addChild( buildXSPContainer_body( elementID , false , true ) );
				element.addChild( buildXSPContainer_span19( elementID , false , true ) );
				element.addChild( buildXSPContainer_dailyTotal( elementID , false , true ) );
				element.addChild( buildXSPContainer_total1( elementID , false , true ) );
				element.addChild( buildXSPContainer_span20( elementID , false , true ) );
				element.addChild( buildXSPContainer_textarea3( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_td9(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"td9", 
				elementID, 
				new SwitchElementBuilder( elementID , 73 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanScriptEvent component1 = new XSPBeanScriptEvent();
					// This runs before the cell's inner tags. pageData.WTSCheckboxIds is reset to
					// "" each time this cell renders, before the checkbox below is produced.
					component1.setEventFormula( "function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// >>>Insert your code here ...<<<\r\n\tpageData.WTSCheckboxIds = \"\";\r\n}\r\n" );
					component1.setEventName( "com.norrivex.xsp.event.BeforeInnerTagsEvent" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_selectallcheckboxes( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_selectallcheckboxes(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"selectallcheckboxes", 
				elementID, 
				new SwitchElementBuilder( elementID , 74 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The checkbox is hidden when there are no taskentry nodes. Otherwise it is
					// hidden exactly when pageData.notEditable is true.
					component1.setHideWhen( "if(currentDocument.nodes(\"taskentry\").length == 0)\r\n{\r\n\treturn true;\r\n}\r\npageData.notEditable;" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "onClick" );
					// The onClick argument and the id below must use the same suffix. Inside a
					// single repeat level it is the outer loop index; otherwise it is always 0.
					// For example, loop index 2 gives "selectAllCheckboxes( this.checked , '2' );"
					// and id "selectallcheckboxes_2".
					component2.setValue( "if( context.getLoopLevel() == 1 ){\r\n\treturn \"selectAllCheckboxes( this.checked , '\" + context.getLoopIndex(0) + \"' );\";\r\n}else{\r\n\treturn \"selectAllCheckboxes( this.checked , '\" + 0 + \"' );\";\r\n}\r\n" );
					element.addLocalBean( component2 );
				XSPBeanAttribute component3 = new XSPBeanAttribute();
					component3.setName( "title" );
					component3.setValue( "_ti('50bbecae0d001',51)" );
					element.addLocalBean( component3 );
				XSPBeanAttribute component4 = new XSPBeanAttribute();
					component4.setName( "id" );
					component4.setValue( "if( context.getLoopLevel() == 1 ){\r\n\treturn \"selectallcheckboxes\" + \"_\" + context.getLoopIndex(0);\r\n}else{\r\n\treturn \"selectallcheckboxes\" + \"_0\";\r\n}\r\n" );
					element.addLocalBean( component4 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span11(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span11", 
				elementID, 
				new SwitchElementBuilder( elementID , 75 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',2)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span12(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span12", 
				elementID, 
				new SwitchElementBuilder( elementID , 76 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',3)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span13(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span13", 
				elementID, 
				new SwitchElementBuilder( elementID , 77 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',4)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_xsp4(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"xsp4", 
				elementID, 
				new SwitchElementBuilder( elementID , 78 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaRepeat component1 = new XSPBeanFormulaRepeat();
					// This repeats exactly 7 times over pageData.daysArray, starting at index
					// pageData.weekFirstDay.
					component1.setRepeatLength( "7" );
					component1.setRepeatStartIndex( "pageData.weekFirstDay" );
					component1.setFormula( "pageData.daysArray" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_weekdays( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_weekdays(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"weekdays", 
				elementID, 
				new SwitchElementBuilder( elementID , 79 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					// The date offset is the loop index minus weekFirstDay. With weekFirstDay 1
					// and loop index 3, the date is weekFirstDayDate plus 2 days. The cell text is
					// the day value, a newline inside spaces, then the day of the month. The
					// escaped \\n reaches the script as a newline escape in the string literal.
					component1.setContentFormula( "import pe_util;\r\nvar date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\nreturn context.getLoopValue() + \" \\n \" + date.getDate();\r\n" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span14(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span14", 
				elementID, 
				new SwitchElementBuilder( elementID , 80 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',5)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_body(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"body", 
				elementID, 
				new SwitchElementBuilder( elementID , 81 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanXmlRepeat component1 = new XSPBeanXmlRepeat();
					component1.setXmlDocumentAlias( "currentDocument" );
					// This repeats once per taskentry node under the weeklytimesheet binding. With
					// no entries, no task rows are rendered.
					component1.setXmlPath( "taskentry" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_taskDetails( elementID , false , true ) );
				element.addChild( buildXSPContainer_WTSTaskDetailsDiv( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_taskDetails(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"taskDetails", 
				elementID, 
				new SwitchElementBuilder( elementID , 82 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanScriptEvent component1 = new XSPBeanScriptEvent();
					// This runs once per task row, before its cells, and appends a key for the row
					// to one pageData list. Type "issue" goes to typeIssuesList and "other" goes
					// to pageData.other. Any other type, including an empty one, falls through to
					// typeTasksList. The return in each case stops the fall-through append. Issue
					// and task keys use "_" separators, while "other" uses ","; every key ends
					// with "|". For example, siteid S1, projectid P2, id 7, type issue appends
					// "S1_P2_7|". siteid and projectid are read from the entry's parent. These
					// lists are not cleared here, so they keep growing across rows.
					component1.setEventFormula( "function handleEvent(event : XEVBeforeInnerTags) {\r\n\tswitch(currentDocument.getStringValue(\"type\")){\r\n\t\tcase \"issue\" : pageData.typeIssuesList = pageData.typeIssuesList + currentDocument.getStringValue(\"../siteid\") + \"_\" + currentDocument.getStringValue(\"../projectid\") +\"_\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t\tcase \"other\" : pageData.other = pageData.other + currentDocument.getStringValue(\"../siteid\") + \",\" + currentDocument.getStringValue(\"../projectid\") +\",\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t}\r\n\tpageData.typeTasksList = pageData.typeTasksList +  currentDocument.getStringValue(\"../siteid\") + \"_\" +  currentDocument.getStringValue(\"../projectid\") + \"_\" + currentDocument.getStringValue(\"id\") + \"|\" ;\r\n\r\n}\r\n" );
					component1.setEventName( "com.norrivex.xsp.event.BeforeInnerTagsEvent" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				// The row cells are added in this order: the collapse/expand images and icons, the
				// task name, percent complete, due date, the day repeat, and the row total.
				element.addChild( buildXSPContainer_img1( elementID , false , true ) );
				element.addChild( buildXSPContainer_img2( elementID , false , true ) );
				element.addChild( buildXSPContainer_img4( elementID , false , true ) );
				element.addChild( buildXSPContainer_icon( elementID , false , true ) );
				element.addChild( buildXSPContainer_img5( elementID , false , true ) );
				element.addChild( buildXSPContainer_task( elementID , false , true ) );
				element.addChild( buildXSPContainer_percentageComplete( elementID , false , true ) );
				element.addChild( buildXSPContainer_dueDate( elementID , false , true ) );
				element.addChild( buildXSPContainer_xsp5( elementID , false , true ) );
				element.addChild( buildXSPContainer_total( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_img1(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"img1", 
				elementID, 
				new SwitchElementBuilder( elementID , 83 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanAttribute component1 = new XSPBeanAttribute();
					component1.setName( "id" );
					// At loop level 2 the suffix is outerIndex_innerIndex; otherwise the outer
					// part is 0. For example, outer 1 and inner 3 give
					// "wtstaskdetailscollapse_1_3". The onClick below builds the same suffix, so
					// the two must stay in step.
					component1.setValue( "if( context.getLoopLevel() == 2 ){\r\n\treturn \"wtstaskdetailscollapse_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"wtstaskdetailscollapse_0_\"+ context.getLoopIndex();\r\n}\r\n" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "onClick" );
					// The generated handler hides WTSTaskDetailsDiv_<suffix>, hides this collapse
					// image and shows wtstaskdetailsexpand_<suffix>. If the details div is absent,
					// the null check skips all three. After that it always calls
					// window.top.onResizeFunction if one is defined, so the enclosing frame can
					// adjust after the height change.
					component2.setValue( "var code=\"\";\r\nif( context.getLoopLevel() == 2 ){\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"}\";\r\n}else{\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_0_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"}\";\r\n}\r\ncode+=\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";\r\nreturn code;\r\n" );
					element.addLocalBean( component2 );
				XSPBeanAttribute component3 = new XSPBeanAttribute();
					component3.setName( "style" );
					// The collapse image starts hidden, so it is only visible after its expand
					// counterpart has shown the details.
					component3.setValue( "\"display:none\"" );
					element.addLocalBean( component3 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}
		
		public XSPContainer buildXSPContainer_img2(String parentName, boolean onEntry, boolean onFly) {
		// A container is built on the fly when onFly is set or when it is not the entry container.
		// Child builders here always pass onEntry false and onFly true.
		XSPContainer xsp = initXSPTagContainer("img2", parentName, new SwitchElementBuilder(parentName, 84), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				// At loop level 2 the id carries the outer and inner index, e.g. outer 1, inner 3
				// gives "wtstaskdetailsexpand_1_3". At any other level the outer part is fixed at
				// 0, e.g. "wtstaskdetailsexpand_0_3".
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"wtstaskdetailsexpand_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"wtstaskdetailsexpand_0_\"+ context.getLoopIndex();\r\n}");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onClick");
				// The returned text is the client-side handler, built at render time with the loop
				// indexes baked in. The ids it targets must match those built for
				// WTSTaskDetailsDiv, this image and the collapse image, or the click does nothing.
				// It shows the details div and the collapse image, hides this image, then calls
				// window.top.onResizeFunction if present.
				xb.setValue("var code=\"\";\r\nif( context.getLoopLevel() == 2 ){\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"}\";\r\n}else{\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_0_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"}\";\r\n}\r\ncode+=\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";\r\nreturn code;");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_img4(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("img4", parentName, new SwitchElementBuilder(parentName, 85), onFly || !onEntry);
						{
				XSPBeanScriptEvent xb = new XSPBeanScriptEvent();
				// Runs before the tag's children render. It records this icon's id in
				// pageData.problemIconId and clears pageData.selectId.
				xb.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.problemIconId = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\tpageData.selectId = \"\";\r\n}\r\n");
				xb.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("src");
				// Shows the warning icon when at least one timeentry under the current node has
				// status Rejected. A null or empty result falls back to the spacer image.
				xb.setValue("var status = currentDocument.nodes(\"timeentry[status = 'Rejected']\");\r\nif(status != null){\r\n\tvar length = status.length;\r\n\tif(length > 0)\r\n\t\treturn \"/lwpbeans/images/icons/warning.gif\";\r\n}\r\nreturn \"/lwpbeans/images/icons/spacer.gif\";");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_icon(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("icon", parentName, new SwitchElementBuilder(parentName, 86), onFly || !onEntry);
						{
				XSPBeanHideWhen xb = new XSPBeanHideWhen();
				// The selection checkbox below is built only inside this container, so it
				// disappears when the page is not editable or the document's ACL denies editing.
				xb.setHideWhen("(pageData.notEditable || !currentDocument.isACLEditable())");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_selectonecheckbox(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_selectonecheckbox(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("selectonecheckbox", parentName, new SwitchElementBuilder(parentName, 87), onFly || !onEntry);
						{
				XSPBeanCheckbox xb = new XSPBeanCheckbox();
				xb.setXmlDocumentAlias("parameters");
				xb.setXmlPath("/ROOT/weeklytimesheet/activity/checked");
				xb.setCgiParamName("selectTask");
				// A checked box posts "siteid,projectid,id" under selectTask. The site and project
				// come from the parent node and the id from the current one. An unchecked box
				// posts "false".
				xb.setCheckedValue("{currentDocument.getStringValue(\"../siteid\")+\",\"+currentDocument.getStringValue(\"../projectid\")+\",\"+currentDocument.getStringValue(\"id\")}");
				xb.setInputTagCheckbox(true);
				xb.setUncheckedValue("false");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanScriptEvent xb = new XSPBeanScriptEvent();
				// Collects the id of every rendered checkbox into one pipe-separated list, e.g.
				// "selectTask_0_0|selectTask_0_1". The first id is written without a leading pipe,
				// so pageData.WTSCheckboxIds must start as an empty string.
				xb.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// >>>Insert your code here ...<<<\r\n\tif(pageData.WTSCheckboxIds == \"\"){\r\n\t\tpageData.WTSCheckboxIds = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}else{\r\n\t\tpageData.WTSCheckboxIds = pageData.WTSCheckboxIds + \"|\" + event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}\r\n}\r\n");
				xb.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onClick");
				// Passes the outer loop index, or 0 outside a nested loop, so the client handler
				// knows which group of checkboxes the click belongs to.
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"selectOneCheckbox( this.checked , '\"+ context.getLoopIndex(1) +\"' );\";\r\n}else{\r\n\treturn \"selectOneCheckbox( this.checked , '\"+ 0 +\"' );\";\t\r\n}");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				// Uses the same outer_inner scheme as the expand image and details div, e.g.
				// "selectTask_1_3" at loop level 2.
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"selectTask\" + \"_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"selectTask\" + \"_0_\" + context.getLoopIndex();\r\n}\r\n//checking if in usertimesheet or in the weeklytimesheet and setting the checkboxes ids accordingly");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_img5(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("img5", parentName, new SwitchElementBuilder(parentName, 88), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("src");
				// Any type other than "issue" or "other", including an empty one, gets the
				// schedule icon.
				xb.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch (type){\r\n\tcase \"issue\" : return \"/galnotro/media/WTSsupport.gif\";\r\n\tcase \"other\" : return \"/galnotro/media/ToDo.gif\";\r\n}\r\n//default type: task\r\nreturn \"/galnotro/media/WTSschedule.gif\";");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_task(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("task", parentName, new SwitchElementBuilder(parentName, 89), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				// The two lookups take their keys in different orders: issues use
				// id|siteid|projectid, tasks use siteid|projectid|id. The task lookup returns its
				// three columns pipe-joined, so wbsid 3, wbssubid 2 and name "Design" display as
				// "3.2 - Design".
				xb.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\n\tcase \"issue\" : var keys =  currentDocument.getStringValue(\"id\") + \"|\" + currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\"); return session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"title\");\r\n\tcase \"other\" : return currentDocument.getStringValue(\"title\");\r\n\t}\r\nvar keys =  currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"wbsid|wbssubid|name\");\r\nres = res.split(\"|\");\r\nreturn res[0] + \".\" + res[1] + \" - \" + res[2];");
				xb.setContentHtmlSpace(true);
				xb.setContentParseHtml(true);
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_percentageComplete(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("percentageComplete", parentName, new SwitchElementBuilder(parentName, 90), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				// Issues and "other" items show no percentage. For tasks the lookup value is
				// scaled by 100 and rounded to one decimal, then to a whole number. For example,
				// 0.456 becomes 45.6, then 46, giving "46%".
				xb.setContentFormula("if(currentDocument.getStringValue(\"type\") == \"issue\" || currentDocument.getStringValue(\"type\") == \"other\"){\r\n\treturn \"\";\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"percentage\") * 100;\r\nif(res == \"\"){\r\n\treturn \"\";\r\n}\r\nres = Math.round(Math.round(res*10.0)/10.0);\r\nreturn res + \"%\";\r\n");
				xb.setContentHtmlSpace(true);
				xb.setContentParseHtml(true);
				xb.setContentReplaceTag(true);
				xb.setDisplayFormat(new DataFormatDecimal());
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_dueDate(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("dueDate", parentName, new SwitchElementBuilder(parentName, 91), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				// "other" items have no date. Issues read the deadline and tasks read the end
				// date. The part before "+" is compared so the offset is ignored, and a value
				// equal to the fixed timestamp shown here renders as an empty cell.
				xb.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
				xb.setContentHtmlSpace(true);
				xb.setContentParseHtml(true);
				xb.setContentReplaceTag(true);
				{
					DataFormatDateTime xdf = new DataFormatDateTime();
					xdf.setFormat("<date>");
					xb.setDisplayFormat(xdf);
				}
					xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_xsp5(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("xsp5", parentName, new SwitchElementBuilder(parentName, 92), onFly || !onEntry);
						{
				XSPBeanXmlRepeat xb = new XSPBeanXmlRepeat();
				xb.setXmlDocumentAlias("currentDocument");
				// Repeats once for each timeentry child of the current node. Each repetition
				// renders one duration field.
				xb.setXmlPath("timeentry");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_duration(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_duration(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("duration", parentName, new SwitchElementBuilder(parentName, 93), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				// The counter lives in pageData, not the loop, so every rendered duration field
				// across all rows gets a page-wide id (durationnumber_0, _1, ...). The numbering
				// follows render order, and pageData.durationcount must be numeric before the
				// first row.
				xb.setValue("var dur = \"durationnumber_\"+pageData.durationcount;\r\npageData.durationcount++;\r\nreturn dur;");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanInputField xb = new XSPBeanInputField();
				xb.setXmlDocumentAlias("currentDocument");
				xb.setXmlPath("duration");
				xb.setDataTypes(3);
				xb.setDateFormat("<date>");
				xb.setDecimalDigits("2");
				// The duration input accepts 0 to 24 with two decimals, parsed in the user's
				// locale.
				xb.setDecimalMaximum("24");
				xb.setDecimalMinimum("0");
				xb.setDecimalUseUserLocale(true);
				xb.setErrorMessage("{_ti('50bbecae0d001',48)}");
				xb.setRequiredFieldMessage(getTranslationByIndex( 49 ));
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onkeypress");
				// The value is a quoted literal, so the formula returns the handler text
				// unchanged.
				xb.setValue("\"return allowUnsignedFloat(event);\"");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onBlur");
				xb.setValue("\"fillEmpty(this);\"");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_total(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("total", parentName, new SwitchElementBuilder(parentName, 94), onFly || !onEntry);
						{
				XSPBeanXmlTagContent xb = new XSPBeanXmlTagContent();
				xb.setXmlDocumentAlias("currentDocument");
				xb.setXmlPath("total");
				{
					DataFormatDecimal xdf = new DataFormatDecimal();
					// An empty total shows as "0". Other values use two decimals with grouping,
					// e.g. 1234.5 shows "1,234.50".
					xdf.setEmptyString("0");
					xdf.setFormat("#,##0.00");
					xb.setDisplayFormat(xdf);
				}
					xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_WTSTaskDetailsDiv(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("WTSTaskDetailsDiv", parentName, new SwitchElementBuilder(parentName, 95), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"WTSTaskDetailsDiv_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"WTSTaskDetailsDiv_0_\"+ context.getLoopIndex();\r\n}");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("style");
				// The details div starts hidden, and only the expand click handler clears the
				// display style.
				xb.setValue("\"display:none\"");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						// Children are added in render order, so reordering these calls reorders
						// the detail cells.
						xsp.addChild(buildXSPContainer_td2(parentName, false, true) );
		xsp.addChild(buildXSPContainer_span16(parentName, false, true) );
		xsp.addChild(buildXSPContainer_span17(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td11(parentName, false, true) );
		xsp.addChild(buildXSPContainer_tr4(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td6(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_td2(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("td2", parentName, new SwitchElementBuilder(parentName, 96), onFly || !onEntry);
						{
				XSPBeanHideWhen xb = new XSPBeanHideWhen();
				// Hidden while the parent node's status is "New".
				xb.setHideWhen("(currentDocument.getStringValue(\"../status\") == \"New\")");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_span15(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_span15(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span15", parentName, new SwitchElementBuilder(parentName, 97), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',38)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_span16(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span16", parentName, new SwitchElementBuilder(parentName, 98), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',61)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_span17(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span17", parentName, new SwitchElementBuilder(parentName, 99), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',56)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_td11(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("td11", parentName, new SwitchElementBuilder(parentName, 100), onFly || !onEntry);
						{
				XSPBeanHideWhen xb = new XSPBeanHideWhen();
				// Hidden while the parent node's status is "New".
				xb.setHideWhen("(currentDocument.getStringValue(\"../status\") == \"New\")");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_span18(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_span18(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span18", parentName, new SwitchElementBuilder(parentName, 101), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',60)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_tr4(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("tr4", parentName, new SwitchElementBuilder(parentName, 102), onFly || !onEntry);
						{
				XSPBeanXmlRepeat xb = new XSPBeanXmlRepeat();
				xb.setXmlDocumentAlias("currentDocument");
				// Repeats once for each timeentry child of the current node, building one row of
				// the cells below per entry.
				xb.setXmlPath("timeentry");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_td5(parentName, false, true) );
		xsp.addChild(buildXSPContainer_span1(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td3(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td8(parentName, false, true) );
		
						return xsp;
		}
		
		/**
		 * Status cell shown only once the timesheet has left "New"; the status is read two levels
		 * up from the current node.
		 */
		public XSPContainer buildXSPContainer_td5(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Every child here is built with (false, true), so the last argument,
			// ignoreReadOnlyState || !ignoreHiddenState, is always true for them.
			XSPContainer container = initXSPTagContainer("td5",nid,new SwitchElementBuilder(nid, 103), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanHideWhen hideWhen = new XSPBeanHideWhen();
			hideWhen.setHideWhen("(currentDocument.getStringValue(\"../../status\") == \"New\")");
			container.addLocalBean(hideWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// img3 must be added before xsp11: its before-inner-tags event stores the icon id in
			// pageData.iconId, which the select's onChange in select1 reads when it renders.
			container.addChild(buildXSPContainer_img3(nid,false, true));
			container.addChild(buildXSPContainer_xsp11(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_img3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Status icon: the approve image only for "Approved", the reject image for any other
			// status, including empty.
			XSPContainer container = initXSPTagContainer("img3",nid,new SwitchElementBuilder(nid, 104), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.iconId = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("src");
			attribute.setValue("var status = currentDocument.getStringValue(\"status\");\r\nif(status == \"Approved\")\r\n\treturn\"/lwpbeans/images/icons/Approve_Task.gif\";\r\nreturn\"/lwpbeans/images/icons/Reject_Task.gif\";");
			container.addLocalBean(attribute);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("title");
			attribute1.setValue("import pe_util;\r\nvar statusName = currentDocument.getStringValue(\"status\");\r\nreturn getStatusLabel(statusdocument, statusName, pageData.language);");
			container.addLocalBean(attribute1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		/**
		 * Wraps the approve/reject select; hidden when the workflow matrix gives no "approve"
		 * action for this status, or when pageData.notEditable is set.
		 */
		public XSPContainer buildXSPContainer_xsp11(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("xsp11",nid,new SwitchElementBuilder(nid, 105), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanHideWhen hideWhen = new XSPBeanHideWhen();
			hideWhen.setHideWhen("import pe_workflow;\r\nreturn !isActionAvailable(transitionMatrix, \"pe_weekly_timesheet\" , currentDocument.getStringValue(\"../../status\"),\"approve\") || pageData.notEditable;");
			container.addLocalBean(hideWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_select1(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_select1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Select bound to the "status" field, limited to the two values "Approved" and
			// "Rejected"; each entry is "value|label".
			XSPContainer container = initXSPTagContainer("select1",nid,new SwitchElementBuilder(nid, 106), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanSelect select = new XSPBeanSelect();
			select.setXmlDocumentAlias("currentDocument");
			select.setXmlPath("status");
			select.setLookupOrder(0);
			select.setLookupValues("{\n var values = new Array();\nvalues.push('Approved|'+_ti('50bbecae0d001',53));\nvalues.push('Rejected|'+_ti('50bbecae0d001',54));\nreturn values;}");
			container.addLocalBean(select);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("onChange");
			// The onChange handler is built as a string at render time, so pageData.iconId and
			// pageData.problemIconId must be set before this tag renders. The second raiseProblem
			// argument matches the id given to input2.
			attribute.setValue("\"setIcon(this,'\"+pageData.iconId+\"');raiseProblem('\" + pageData.problemIconId + \"','\" + pageData.problemIconId + \"_selectIds');\"");
			container.addLocalBean(attribute);
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			// Collects the id of every select rendered into one comma-separated list in
			// pageData.selectId, e.g. "s1" then "s2" gives "s1,s2". An empty or null value starts
			// a new list, so there is no leading comma.
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif(pageData.selectId==\"\" || pageData.selectId==null){\r\n\t\tpageData.selectId = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}else{\r\n\t\tpageData.selectId = pageData.selectId + \",\" + event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}\r\n}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_span1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("span1",nid,new SwitchElementBuilder(nid, 107), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			// Day heading: the loop index is shifted by pageData.weekFirstDay before indexing
			// pageData.daysArray, so the array must reach loop index + weekFirstDay. For example,
			// loop index 2 with weekFirstDay 1 gives daysArray[3] followed by the date's day of
			// the month.
			formulaTagContent.setContentFormula("import pe_util;\r\nvar date = currentDocument.getDateValue(\"date\");\r\nvar index = context.getLoopIndex(0) + pageData.weekFirstDay;\r\nreturn pageData.daysArray[index] + \" \" + date.getDate();\r\n");
			formulaTagContent.setContentHtmlSpace(true);
			formulaTagContent.setContentParseHtml(true);
			formulaTagContent.setContentReplaceTag(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_td3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// The read-only rule for the comments cell; it is evaluated against the status two
			// levels up.
			XSPContainer container = initXSPTagContainer("td3",nid,new SwitchElementBuilder(nid, 108), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanReadOnlyWhen readOnlyWhen = new XSPBeanReadOnlyWhen();
			readOnlyWhen.setReadOnlyWhen("import pe_workflow;\r\nreturn isActionAvailable(transitionMatrix, \"pe_weekly_timesheet\" , currentDocument.getStringValue(\"../../status\"),\"approve\") || pageData.notEditable;");
			container.addLocalBean(readOnlyWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_textarea1(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_textarea1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("textarea1",nid,new SwitchElementBuilder(nid, 109), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanInputField inputField = new XSPBeanInputField();
			inputField.setXmlDocumentAlias("currentDocument");
			inputField.setXmlPath("comments");
			// The CGI name must stay unique on the page; textarea3 binds the same "comments" path
			// under the name "textfield".
			inputField.setCgiParamName("textfield1");
			container.addLocalBean(inputField);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_td8(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Approver comments are editable only while the workflow allows "approve" for the
			// current status and the page is not flagged notEditable.
			XSPContainer container = initXSPTagContainer("td8",nid,new SwitchElementBuilder(nid, 110), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanReadOnlyWhen readOnlyWhen = new XSPBeanReadOnlyWhen();
			readOnlyWhen.setReadOnlyWhen("import pe_workflow;\r\nreturn !isActionAvailable(transitionMatrix, \"pe_weekly_timesheet\", currentDocument.getStringValue(\"../../status\"),\"approve\") || pageData.notEditable;");
			container.addLocalBean(readOnlyWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_textarea2(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_textarea2(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("textarea2",nid,new SwitchElementBuilder(nid, 111), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanInputField inputField = new XSPBeanInputField();
			inputField.setXmlDocumentAlias("currentDocument");
			inputField.setXmlPath("approvercomments");
			inputField.setCgiParamName("textfield2");
			container.addLocalBean(inputField);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_td6(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("td6",nid,new SwitchElementBuilder(nid, 112), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("colspan");
			// The column span depends on the status one level up: 3 columns for "New", 5 for any
			// other status.
			attribute.setValue("if (currentDocument.getStringValue(\"../status\") == \"New\"){\r\n\treturn 3;\r\n}\r\nreturn 5;");
			container.addLocalBean(attribute);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input2(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_input2(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Hidden field that carries the comma-separated select id list built by select1. Its
			// id, problemIconId + "_selectIds", is the element that select1's onChange passes to
			// raiseProblem.
			XSPContainer container = initXSPTagContainer("input2",nid,new SwitchElementBuilder(nid, 113), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("value");
			attribute.setValue("pageData.selectId");
			container.addLocalBean(attribute);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1.setValue("pageData.problemIconId + \"_selectIds\"");
			container.addLocalBean(attribute1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_span19(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("span19",nid,new SwitchElementBuilder(nid, 114), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			formulaTagContent.setContentFormula("_ti('50bbecae0d001',5)");
			formulaTagContent.setContentReplaceTag(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_dailyTotal(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Repeats once per total/day node, giving one total cell per day.
			XSPContainer container = initXSPTagContainer("dailyTotal",nid,new SwitchElementBuilder(nid, 115), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanXmlRepeat xmlRepeat = new XSPBeanXmlRepeat();
			xmlRepeat.setXmlDocumentAlias("currentDocument");
			xmlRepeat.setXmlPath("total/day");
			container.addLocalBean(xmlRepeat);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_td1(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_td1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("td1",nid,new SwitchElementBuilder(nid, 116), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("style");
			// More than 24 hours in one day is shown in red; otherwise the style depends on the
			// hosting context check.
			attribute.setValue("if ( currentDocument.getDoubleValue(\".\") > 24 ){\r\n\treturn \"color:red;text-align:center\";\r\n}else{\r\n\tif(com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context))\r\n\t\treturn \"text-align:center\";\r\n\telse\r\n\t\treturn \"wpsRequiredLabelText\";\r\n}");
			container.addLocalBean(attribute);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_xsp10(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_xsp10(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("xsp10",nid,new SwitchElementBuilder(nid, 117), ignoreReadOnlyState || !ignoreHiddenState);
			// No XML path is set, so this shows the current total/day node from the enclosing
			// repeat.
			XSPBeanXmlTagContent xmlTagContent = new XSPBeanXmlTagContent();
			xmlTagContent.setXmlDocumentAlias("currentDocument");
			xmlTagContent.setContentHtmlSpace(true);
			xmlTagContent.setContentParseHtml(true);
			xmlTagContent.setContentReplaceTag(true);
			// Empty values show as "0"; numbers are grouped with two decimals, e.g. 1234.5 shows
			// as "1,234.50".
			DataFormatDecimal dataFormatDecimal = new DataFormatDecimal();
			dataFormatDecimal.setEmptyString("0");
			dataFormatDecimal.setFormat("#,##0.00");
			xmlTagContent.setDisplayFormat(dataFormatDecimal);
			container.addLocalBean(xmlTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_total1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Grand total for the week, formatted the same way as the daily totals.
			XSPContainer container = initXSPTagContainer("total1",nid,new SwitchElementBuilder(nid, 118), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanXmlTagContent xmlTagContent = new XSPBeanXmlTagContent();
			xmlTagContent.setXmlDocumentAlias("currentDocument");
			xmlTagContent.setXmlPath("total/total");
			xmlTagContent.setContentHtmlSpace(true);
			xmlTagContent.setContentParseHtml(true);
			xmlTagContent.setContentReplaceTag(true);
			DataFormatDecimal dataFormatDecimal = new DataFormatDecimal();
			dataFormatDecimal.setEmptyString("0");
			dataFormatDecimal.setFormat("#,##0.00");
			xmlTagContent.setDisplayFormat(dataFormatDecimal);
			container.addLocalBean(xmlTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_span20(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("span20",nid,new SwitchElementBuilder(nid, 119), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			// The translated label is followed by a colon.
			formulaTagContent.setContentFormula("_ti('50bbecae0d001',56)+\":\"");
			formulaTagContent.setContentReplaceTag(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_textarea3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("textarea3",nid,new SwitchElementBuilder(nid, 120), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanInputField inputField = new XSPBeanInputField();
			inputField.setXmlDocumentAlias("currentDocument");
			inputField.setXmlPath("comments");
			inputField.setCgiParamName("textfield");
			container.addLocalBean(inputField);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_tables(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Moves the document context to "weeklytimesheet", so the children read their fields
			// relative to that node.
			XSPContainer container = initXSPTagContainer("tables",nid,new SwitchElementBuilder(nid, 121), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanXmlPath xmlPath = new XSPBeanXmlPath();
			xmlPath.setXmlDocumentAlias("currentDocument");
			xmlPath.setXmlPath("weeklytimesheet");
			container.addLocalBean(xmlPath);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// xsp9 comes before div5 so the grid flags in pageData are set before the grid markup
			// renders.
			container.addChild(buildXSPContainer_xsp9(nid,false, true));
			container.addChild(buildXSPContainer_div5(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_xsp9(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("xsp9",nid,new SwitchElementBuilder(nid, 122), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			// Marks the grid as editable and sets the timesheet type that later tags on this page
			// read from pageData.
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// >>>Insert your code here ...<<<\r\n\tpageData.weeklyTimeSheetPageGridEditable = true;\r\n\tpageData.timesheetType = \"weeklytimesheet\";\r\n}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_div5(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Children render in the order they are added; script3 creates the client-side grid
			// entry that the later grid scripts in this div work with.
			XSPContainer container = initXSPTagContainer("div5",nid,new SwitchElementBuilder(nid, 123), ignoreReadOnlyState || !ignoreHiddenState);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_script3(nid,false, true));
			container.addChild(buildXSPContainer_input18(nid,false, true));
			container.addChild(buildXSPContainer_input19(nid,false, true));
			container.addChild(buildXSPContainer_input26(nid,false, true));
			container.addChild(buildXSPContainer_input21(nid,false, true));
			container.addChild(buildXSPContainer_script7(nid,false, true));
			container.addChild(buildXSPContainer_xsp8(nid,false, true));
			container.addChild(buildXSPContainer_weeklytimesheetxpath1(nid,false, true));
			container.addChild(buildXSPContainer_body2(nid,false, true));
			container.addChild(buildXSPContainer_weeklyTimeSheetGrid(nid,false, true));
			container.addChild(buildXSPContainer_script1(nid,false, true));
			container.addChild(buildXSPContainer_script10(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_script3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("script3",nid,new SwitchElementBuilder(nid, 124), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			// A loop index of -1 means the tag is outside any repeat, so 0 is used. The script
			// runs only when dojo is loaded on the client and expects a global weeklyTimeSheetGrid
			// array to exist. Each project and site id is appended to its hidden list with "|" as
			// separator; the first entry gets none, e.g. "p1" then "p2" gives "p1|p2".
			formulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"if(typeof dojo != 'undefined'){\"+\r\n\"dojo.require(\\\"dojo.parser\\\");\"+\r\n\"dojo.require(\\\"dijit.layout.AccordionContainer\\\");\"+\r\n\"dojo.require(\\\"dijit.Dialog\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TimeTextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.Button\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojo.behavior\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojox.widget.Calendar\\\");\"+\r\n\"dojo.require(\\\"dojo.i18n\\\");\"+\r\n//\"var weeklyTimeSheetGrid\"+loopIndex+\" = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','weeklytimesheet\"+loopIndex+\"');\"+\r\n\"weeklyTimeSheetGrid[\"+loopIndex+\"] = new Array();\"+\r\n\"weeklyTimeSheetGrid[\"+loopIndex+\"][0] = '\"+currentDocument.getStringValue(\"projectid\")+\"';\"+\r\n\"weeklyTimeSheetGrid[\"+loopIndex+\"][1] = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','weeklytimesheet'+'\"+currentDocument.getStringValue(\"projectid\")+\"');\"+\r\n\"var projectidlist = document.getElementById('pe_timesheet_projectidlist');\"+\r\n\"var siteidlist = document.getElementById('pe_timesheet_siteidlist');\"+\r\n\"if(projectidlist){\"+\r\n\"\tif(projectidlist.value==''){\"+\r\n\"\t\tprojectidlist.value = '\"+currentDocument.getStringValue(\"projectid\")+\"';\"+\r\n\"\t}else {\"+\r\n\"\t\tprojectidlist.value += '|\"+currentDocument.getStringValue(\"projectid\")+\"';\"+\t\r\n\"\t}\"\t+\r\n\"}\"\t+\r\n\"if(siteidlist){\"+\r\n\"\tif(siteidlist.value==''){\"+\r\n\"\t\tsiteidlist.value = '\"+currentDocument.getStringValue(\"siteid\")+\"';\"+\r\n\"\t}else {\"+\r\n\"\t\tsiteidlist.value += '|\"+currentDocument.getStringValue(\"siteid\")+\"';\"+\t\r\n\"\t}\"+\r\n\"}\"\t+\r\n\"}\";\r\n\r\n");
			formulaTagContent.setContentParseHtml(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_input18(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("input18",nid,new SwitchElementBuilder(nid, 125), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("id");
			// Outside a repeat the loop index is -1 and falls back to 0, so the id becomes
			// "pe_weeklytimesheet_row_count_0"; loop index 2 gives "..._row_count_2".
			attribute.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_row_count_\"+loopIndex;\r\n");
			container.addLocalBean(attribute);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("name");
			// The name must match the id above, since the row count is read back both by element
			// id and by form parameter name.
			attribute1.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_row_count_\"+loopIndex;");
			container.addLocalBean(attribute1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

	public XSPContainer buildXSPContainer_input19(String parentId, boolean isReloading, boolean mustLoad)
	{
		// The container loads on a first build, or whenever the caller forces it with mustLoad.
		XSPContainer localContainer = initXSPTagContainer("input19",parentId,new SwitchElementBuilder(parentId,126), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// Id and name derive from projectid, not the loop index, so each project gets its own grid
		// name. The id and name formulas must stay identical.
		xspBeanAttribute.setValue("/*var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_grid_\"+loopIndex;*/\r\nreturn \"pe_weeklytimesheet_grid_\"+currentDocument.getStringValue(\"projectid\");\r\n");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("name");
		xspBeanAttribute1.setValue("/*var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_grid_\"+loopIndex;*/\r\nreturn \"pe_weeklytimesheet_grid_\"+currentDocument.getStringValue(\"projectid\");\r\n");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input26(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input26",parentId,new SwitchElementBuilder(parentId,127), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// Outside any loop, getLoopIndex() returns -1, which is mapped to 0 so the id is always
		// pe_weeklytimesheet_days_count_ followed by a non-negative number.
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_days_count_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input21(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input21",parentId,new SwitchElementBuilder(parentId,128), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// A single fixed id shared by every iteration; script7 writes the current loop index into
		// it.
		xspBeanAttribute.setValue("return \"pe_weeklytimesheet_loopIndex\";");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("name");
		xspBeanAttribute1.setValue("return \"pe_weeklytimesheet_loopIndex\";");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_script7(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("script7",parentId,new SwitchElementBuilder(parentId,129), mustLoad || !isReloading);
		XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
		// Rendered as HTML script content that sets the hidden loop-index field on the client.
		xspBeanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"document.getElementById('pe_weeklytimesheet_loopIndex').value='\"+context.getLoopIndex()+\"';\";");
		xspBeanFormulaTagContent.setContentParseHtml(true);
		localContainer.addLocalBean(xspBeanFormulaTagContent);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_xsp8(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("xsp8",parentId,new SwitchElementBuilder(parentId,130), mustLoad || !isReloading);
		XSPBeanFormulaRepeat xspBeanFormulaRepeat = new XSPBeanFormulaRepeat();
		// Seven iterations over pageData.daysArray, starting at pageData.weekFirstDay rather than
		// at 0. input20's date offset depends on this start index.
		xspBeanFormulaRepeat.setRepeatLength("7");
		xspBeanFormulaRepeat.setRepeatStartIndex("pageData.weekFirstDay");
		xspBeanFormulaRepeat.setFormula("pageData.daysArray");
		localContainer.addLocalBean(xspBeanFormulaRepeat);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		// Children receive this method's parentId, not this container's id. They are always built
		// with isReloading false and mustLoad true, so they always load.
		XSPContainer xspcontainer = buildXSPContainer_input20(parentId,false,true);
		localContainer.addChild(xspcontainer);
		XSPContainer xspcontainer1 = buildXSPContainer_script4(parentId,false,true);
		localContainer.addChild(xspcontainer1);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input20(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input20",parentId,new SwitchElementBuilder(parentId,131), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// Inside the seven-day repeat, getLoopIndex() is the day index and getLoopIndex(1) is the
		// enclosing row index. The enclosing index falls back to 0 when there is no outer loop.
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"pe_timesheet_header_days_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// The date is weekFirstDayDate shifted by the day index minus weekFirstDay. With
		// weekFirstDay 1, index 1 gives the first date itself and index 4 gives three days later.
		// The value is the day's loop value, then " \n ", then the day of the month.
		xspBeanAttribute1.setValue("import pe_util;\r\nvar date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\nreturn context.getLoopValue() + \" \\n \" + date.getDate();");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_script4(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("script4",parentId,new SwitchElementBuilder(parentId,132), mustLoad || !isReloading);
		XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
		// Writes into the field built by input26, whose id ends with the same outer index. That
		// index is read here as getLoopIndex(1) and there as getLoopIndex(), so both must refer to
		// the same loop. Every day overwrites the field in turn, so it ends up holding the index
		// of the last day rendered.
		xspBeanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"document.getElementById('pe_weeklytimesheet_days_count_\"+loopIndex+\"').value='\"+context.getLoopIndex()+\"';\";");
		xspBeanFormulaTagContent.setContentParseHtml(true);
		localContainer.addLocalBean(xspBeanFormulaTagContent);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_weeklytimesheetxpath1(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("weeklytimesheetxpath1",parentId,new SwitchElementBuilder(parentId,133), mustLoad || !isReloading);
		XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
		// The hide-when is the constant true, so this element is never displayed; it only binds
		// the weeklytimesheet path.
		xspBeanHideWhen.setHideWhen("true");
		localContainer.addLocalBean(xspBeanHideWhen);
		XSPBeanXmlPath xspBeanXmlPath = new XSPBeanXmlPath();
		xspBeanXmlPath.setXmlDocumentAlias("currentDocument");
		xspBeanXmlPath.setXmlPath("weeklytimesheet");
		localContainer.addLocalBean(xspBeanXmlPath);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_body2(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("body2",parentId,new SwitchElementBuilder(parentId,134), mustLoad || !isReloading);
		XSPBeanXmlRepeat xspBeanXmlRepeat = new XSPBeanXmlRepeat();
		xspBeanXmlRepeat.setXmlDocumentAlias("currentDocument");
		// One iteration per taskentry; tr1 builds one row per entry.
		xspBeanXmlRepeat.setXmlPath("taskentry");
		localContainer.addLocalBean(xspBeanXmlRepeat);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		XSPContainer xspcontainer = buildXSPContainer_tr1(parentId,false,true);
		localContainer.addChild(xspcontainer);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_tr1(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("tr1",parentId,new SwitchElementBuilder(parentId,135), mustLoad || !isReloading);
		XSPBeanScriptEvent xspBeanScriptEvent = new XSPBeanScriptEvent();
		// Runs once per task entry before its inner tags are built. It appends a pipe-terminated
		// key to one pageData list. Issues go to typeIssuesList and others to other, and every
		// remaining type, including an empty one, goes to typeTasksList. Issue and task keys are
		// joined with "_", while other keys are joined with ",". For example, site S1, project 7
		// and id 12 append "S1_7_12|" to the task list.
		xspBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tswitch(currentDocument.getStringValue(\"type\")){\r\n\t\tcase \"issue\" : pageData.typeIssuesList = pageData.typeIssuesList + currentDocument.getStringValue(\"../siteid\") + \"_\" + currentDocument.getStringValue(\"../projectid\") +\"_\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t\tcase \"other\" : pageData.other = pageData.other + currentDocument.getStringValue(\"../siteid\") + \",\" + currentDocument.getStringValue(\"../projectid\") +\",\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t}\r\n\tpageData.typeTasksList = pageData.typeTasksList +  currentDocument.getStringValue(\"../siteid\") + \"_\" +  currentDocument.getStringValue(\"../projectid\") + \"_\" + currentDocument.getStringValue(\"id\") + \"|\" ;\r\n\r\n}\r\n");
		xspBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
		localContainer.addLocalBean(xspBeanScriptEvent);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		XSPContainer xspcontainer = buildXSPContainer_input14(parentId,false,true);
		localContainer.addChild(xspcontainer);
		XSPContainer xspcontainer1 = buildXSPContainer_input15(parentId,false,true);
		localContainer.addChild(xspcontainer1);
		XSPContainer xspcontainer2 = buildXSPContainer_input16(parentId,false,true);
		localContainer.addChild(xspcontainer2);
		XSPContainer xspcontainer3 = buildXSPContainer_span22(parentId,false,true);
		localContainer.addChild(xspcontainer3);
		XSPContainer xspcontainer4 = buildXSPContainer_xsp6(parentId,false,true);
		localContainer.addChild(xspcontainer4);
		XSPContainer xspcontainer5 = buildXSPContainer_input22(parentId,false,true);
		localContainer.addChild(xspcontainer5);
		XSPContainer xspcontainer6 = buildXSPContainer_input23(parentId,false,true);
		localContainer.addChild(xspcontainer6);
		XSPContainer xspcontainer7 = buildXSPContainer_input24(parentId,false,true);
		localContainer.addChild(xspcontainer7);
		XSPContainer xspcontainer8 = buildXSPContainer_input25(parentId,false,true);
		localContainer.addChild(xspcontainer8);
		XSPContainer xspcontainer9 = buildXSPContainer_script5(parentId,false,true);
		localContainer.addChild(xspcontainer9);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input14(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input14",parentId,new SwitchElementBuilder(parentId,136), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_activity_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// Issue and task lookups take their keys in different orders: id|siteid|projectid for the
		// support view and siteid|projectid|id for the schedule view. Each order must match its
		// view. The task lookup returns "wbsid|wbssubid|name", which is split and rebuilt, so
		// 1|2|Design shows as "1.2 - Design". Values are XML-encoded because they end up in an
		// attribute.
		xspBeanAttribute1.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\n\tcase \"issue\" : var keys =  currentDocument.getStringValue(\"id\") + \"|\" + currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\"); return StringUtil.encodeToXMLString(session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"title\"));\r\n\tcase \"other\" : return StringUtil.encodeToXMLString(currentDocument.getStringValue(\"title\"));\r\n\t}\r\nvar keys =  currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"wbsid|wbssubid|name\");\r\nres = res.split(\"|\");\r\nreturn StringUtil.encodeToXMLString(res[0] + \".\" + res[1] + \" - \" + res[2]);");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input15(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input15",parentId,new SwitchElementBuilder(parentId,137), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_complete_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// Completion applies only to tasks, so issue and other rows return empty. The stored
		// percentage is scaled by 100, rounded to one decimal, then rounded to a whole number. For
		// example, 0.4567 becomes 45.67, then 456.7, then 457, then 45.7, then 46. The two steps
		// can differ from one rounding: 0.4449 gives 44.49, then 445, then 44.5, then 45.
		xspBeanAttribute1.setValue("if(currentDocument.getStringValue(\"type\") == \"issue\" || currentDocument.getStringValue(\"type\") == \"other\"){\r\n\treturn \"\";\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"percentage\") * 100;\r\nif(res == \"\"){\r\n\treturn \"\";\r\n}\r\nres = Math.round(Math.round(res*10.0)/10.0);\r\n//return res + \"%\";\r\nreturn res;\r\n");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input16(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input16",parentId,new SwitchElementBuilder(parentId,138), mustLoad || !isReloading);
		XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
		// Always hidden; span22 carries the same due date as visible content.
		xspBeanHideWhen.setHideWhen("true");
		localContainer.addLocalBean(xspBeanHideWhen);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_duedate_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// A date whose part before "+" is 1900-01-01T00:00:00 counts as no date and yields an
		// empty value. Issues read the deadline from the support view, while tasks read enddate
		// from the schedule view. Both keys use sessionData.siteId, not the row's ../siteid.
		xspBeanAttribute1.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_span22(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("span22",parentId,new SwitchElementBuilder(parentId,139), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("style");
		xspBeanAttribute.setValue("\"display:none\"");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
		xspBeanFormulaTagContent.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
		xspBeanFormulaTagContent.setContentParseHtml(true);
		DataFormatDateTime dataFormatDateTime = new DataFormatDateTime();
		// The hidden span shows the same due date through a date display format.
		dataFormatDateTime.setFormat("<date>");
		xspBeanFormulaTagContent.setDisplayFormat(dataFormatDateTime);
		localContainer.addLocalBean(xspBeanFormulaTagContent);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("id");
		xspBeanAttribute1.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_duedate_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute1);
		XSPBeanAttribute xspBeanAttribute2 = new XSPBeanAttribute();
		xspBeanAttribute2.setName("value");
		// Id and value formulas repeat input16's, so the due date is emitted both as the span
		// content and as its value attribute.
		xspBeanAttribute2.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
		localContainer.addLocalBean(xspBeanAttribute2);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_xsp6(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("xsp6",parentId,new SwitchElementBuilder(parentId,140), mustLoad || !isReloading);
		XSPBeanXmlRepeat xspBeanXmlRepeat = new XSPBeanXmlRepeat();
		xspBeanXmlRepeat.setXmlDocumentAlias("currentDocument");
		// One iteration per timeentry of the current task entry.
		xspBeanXmlRepeat.setXmlPath("timeentry");
		localContainer.addLocalBean(xspBeanXmlRepeat);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		XSPContainer xspcontainer = buildXSPContainer_input17(parentId,false,true);
		localContainer.addChild(xspcontainer);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input17(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input17",parentId,new SwitchElementBuilder(parentId,141), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// The id carries three indices, innermost first: time entry, task entry, then the
		// enclosing loop, which defaults to 0. An example is pe_timesheet_duration_3_2_0.
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_duration_\"+context.getLoopIndex()+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanInputField xspBeanInputField = new XSPBeanInputField();
		xspBeanInputField.setXmlDocumentAlias("currentDocument");
		xspBeanInputField.setXmlPath("duration");
		xspBeanInputField.setDataTypes(3);
		xspBeanInputField.setDateFormat("<date>");
		xspBeanInputField.setDecimalDigits("2");
		// One time entry accepts 0 to 24 with two decimals, using the user's locale decimal
		// separator.
		xspBeanInputField.setDecimalMaximum("24");
		xspBeanInputField.setDecimalMinimum("0");
		xspBeanInputField.setDecimalUseUserLocale(true);
		xspBeanInputField.setErrorMessage("{_ti('50bbecae0d001',48)}");
		xspBeanInputField.setRequiredFieldMessage(getTranslationByIndex(49));
		localContainer.addLocalBean(xspBeanInputField);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

        /**
         * Input bound to the "total" field of the current document.
         * xsp-def: input22
         */
        public XSPContainer buildXSPContainer_input22(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input22", xspTagId,
                                new SwitchElementBuilder(xspTagId, 142), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                // The id is "pe_timesheet_totals_<row>_<grid>". script1 looks up this exact
                // pattern, so a change to the prefix or order must also be made there. Outside a
                // nested loop getLoopIndex(1) returns -1, so the grid part falls back to 0; for
                // example, row 4 of a single grid gives "pe_timesheet_totals_4_0".
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_totals_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                // name repeats the id formula, so the posted field name and the element id stay
                // the same.
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_totals_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                // The "total" value is bound to currentDocument with 2 decimals, formatted in the
                // user's locale.
                XSPBeanInputField beanInputField = new XSPBeanInputField();
                beanInputField.setXmlDocumentAlias("currentDocument");
                beanInputField.setXmlPath("total");
                beanInputField.setDataTypes(3);
                beanInputField.setDecimalDigits("2");
                beanInputField.setDecimalUseUserLocale(true);
                // Default "0" makes sure the totals input has a value when script1 reads it into
                // the last cell of the row.
                beanInputField.setDefaultValue("0");
                xspContainer.addLocalBean(beanInputField);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Input holding the activity type of the current document.
         * xsp-def: input23
         */
        public XSPContainer buildXSPContainer_input23(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input23", xspTagId,
                                new SwitchElementBuilder(xspTagId, 143), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_activitytype_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_activitytype_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("value");
                // This value fills the hidden "type" column (arg_6) in each grid row.
                beanAttribute.setValue("return currentDocument.getStringValue(\"type\");");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Input holding the activity id of the current document.
         * xsp-def: input24
         */
        public XSPContainer buildXSPContainer_input24(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input24", xspTagId,
                                new SwitchElementBuilder(xspTagId, 144), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_activityid_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_activityid_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("value");
                // The id is placed between <value> tags in the XML string that script1 passes to
                // setData, so it is encoded to keep its characters from breaking that XML.
                beanAttribute.setValue("// must encode the id because id=title in case of activity\r\n"+
		                               "return StringUtil.encodeToXMLString(currentDocument.getStringValue(\"id\"));");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Input holding the activity status of the current document.
         * xsp-def: input25
         */
        public XSPContainer buildXSPContainer_input25(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input25", xspTagId,
                                new SwitchElementBuilder(xspTagId, 145), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_activitystatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_activitystatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("value");
                // The status ends up in the same grid XML as the id, so it is encoded the same
                // way.
                beanAttribute.setValue("return StringUtil.encodeToXMLString(currentDocument.getStringValue(\"status\"));");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Formula Tag Definition: stores the row count of the grid.
         * xsp-def: script5
         */
        public XSPContainer buildXSPContainer_script5(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("script5", xspTagId,
                                new SwitchElementBuilder(xspTagId, 146), invisible || !setToDefault);
            {
                XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
                // Each row run overwrites the row_count input with its own row index
                // (getLoopIndex()), so after the last row it holds the highest index, not the
                // count. script1 adds 1 to it. For example, rows 0, 1 and 2 leave "2", and script1
                // reads 3 rows.
                beanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "\"document.getElementById('pe_weeklytimesheet_row_count_\"+loopIndex+\"').value='\"+context.getLoopIndex()+\"';\";");
                beanFormulaTagContent.setContentParseHtml(true);
                xspContainer.addLocalBean(beanFormulaTagContent);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Container of the weekly time sheet grid of one project.
         * xsp-def: weeklyTimeSheetGrid
         */
        public XSPContainer buildXSPContainer_weeklyTimeSheetGrid(String xspTagId, boolean setToDefault, boolean invisible) {
            // This is the outer container for one project's grid. Its only child is the loading
            // table, which is shown until script1 draws into the div with this id.
            XSPContainer xspContainer = initXSPTagContainer("weeklyTimeSheetGrid", xspTagId, new SwitchElementBuilder(xspTagId,
                                147), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                // The grid id uses the project id, not the loop index. script1 draws into
                // "weeklyTimeSheetGrid_"+projectid, and the delete code removes
                // "table_gridweeklyTimeSheetGrid_"+projectid, so all three must use the same
                // pattern.
                beanAttribute.setValue("/*var loopIndex = context.getLoopIndex();\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"weeklyTimeSheetGrid_\"+loopIndex;*/\r\n" +
                		                "return \"weeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\");\r\n");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("style");
                beanAttribute.setValue("\"text-align:left;margin-left: 2px;\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("/*var loopIndex = context.getLoopIndex();\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"weeklyTimeSheetGrid_\"+loopIndex;*/\r\n" +
		                "return \"weeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\");");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            // Children are built with setToDefault false, so invisible || !setToDefault is always
            // true and the loading table starts invisible.
            xspContainer.addChild(buildXSPContainer_table2(xspTagId, false, true));
            return xspContainer;
        }

        /**
         * Table shown while the grid is loading.
         * xsp-def: table2
         */
        public XSPContainer buildXSPContainer_table2(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("table2", xspTagId, new SwitchElementBuilder(xspTagId,
                                148), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("style");
                // The text after the first line is a formula comment, so only the first style
                // string is used.
                beanAttribute.setValue("\"background-color:#DDE7F5;width:100%;height:15px\"\r\n" +
                		                "//\"padding-top:100px\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            xspContainer.addChild(buildXSPContainer_td10(xspTagId, false, true));
            return xspContainer;
        }
        
        
        /**
         * Cell holding the loading image.
         * xsp-def: td10
         */
        public XSPContainer buildXSPContainer_td10(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("td10", xspTagId, new SwitchElementBuilder(xspTagId,
                                149), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("style");
                beanAttribute.setValue("\"vertical-align:middle;text-align:center;\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            xspContainer.addChild(buildXSPContainer_img7(xspTagId, false, true));
            return xspContainer;
        }
        
        /**
         * Loading image.
         * xsp-def: img7
         */
        public XSPContainer buildXSPContainer_img7(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("img7", xspTagId, new SwitchElementBuilder(xspTagId,
                                150), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("src");
                // The image path is built from the context path, so it still resolves when the
                // application is mounted under a prefix.
                beanAttribute.setValue("context.getBaseUrlContextPath() + \"/lwpbeans/images/icons/loading_xsmall.gif\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Formula Tag Definition: builds the columns and data of the weekly time sheet grid.
         * xsp-def: script1
         */
        public XSPContainer buildXSPContainer_script1(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("script1", xspTagId,
                                new SwitchElementBuilder(xspTagId, 151), invisible || !setToDefault);
            {
                XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
                // The grid index comes from the innermost loop here, while the row inputs use
                // getLoopIndex(1) for that same index, so this script must sit one loop level
                // above the rows it reads. Every element id it builds ends in "_"+loopIndex, and
                // it only finds the inputs built by input22 to input25 if both sides give the same
                // number.
                beanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex();\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "var code=\"\";\r\n" +
                		                "code+= \"if(typeof dojo != 'undefined' && typeof weeklyTimeSheetGrid[\"+loopIndex+\"][1] != 'undefined'){\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_1','\"+_ti('50bbecae0d001',2)+\"','','label',165,false,'', 30,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_2','\"+_ti('50bbecae0d001',3)+\"','','label',95,false,'', 30,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_3','\"+_ti('50bbecae0d001',4)+\"','','label',95,false,'', 30,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_4','id','','text',0,true,'', 0,'','none');\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_5','status','','text',0,true,'', 0,'','none');\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_6','type','','text',0,true,'', 0,'','none');\";\r\n" +
                		                "code+= \"var daysLength='';\";\r\n" +
                		                "code+= \"if(document.getElementById('pe_weeklytimesheet_days_count_\"+loopIndex+\"'))\";\r\n" +
                		                "code+=\" \tdaysLength = parseInt(document.getElementById('pe_weeklytimesheet_days_count_\"+loopIndex+\"').value)+1;\";\r\n" +
                		                "code+=\"for(i=0;i<daysLength;i++){\";\r\n" +
                		                "code+=\"var dateHeaderLabel = document.getElementById('pe_timesheet_header_days_'+i+'_\"+loopIndex+\"').value;\";\r\n" +
                		                "code+=\"var columnKeyName = 'arg_'+(i+9);\";\r\n" +
                		                "code +=\"var className='';\";\r\n" +
                		                "code += \"if (i == 0 || i == 6) className='tgGreyInput';\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn(columnKeyName,dateHeaderLabel,'','double',80,false,'', 5,'','block',false, '', '', '', '', '', className);\";\r\n" +
                		                "code+=\"}\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_7','\"+_ti('50bbecae0d001',5)+\"','','label',60,false,'', 60,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setRowAlternationMode(true);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addActionColumn('arg_8', '', '', 'delete', 30, 16, 16);\";\r\n" +
                		                "code+= \"var tableLength = '';\";\r\n" +
                		                "code+= \"if(document.getElementById('pe_weeklytimesheet_row_count_\"+loopIndex+\"'))\";\r\n" +
                		                "code+=\" \ttableLength = parseInt(document.getElementById('pe_weeklytimesheet_row_count_\"+loopIndex+\"').value)+1;\";\r\n" +
                		                "code+= \"var gridContent = '';\";\r\n" +
                		                "code+= \"for(var i=0;i < tableLength; i++){\";\r\n" +
                		                "code+= \"\tgridContent += \\\"<row><value>\\\"+document.getElementById('pe_timesheet_activity_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_complete_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_duedate_'+i+'_\"+loopIndex+\"').innerHTML+\\\"</value>\\\";\";\r\n" +
                		                "code+= \"\tgridContent += \\\"<value>\\\"+document.getElementById('pe_timesheet_activityid_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_activitystatus_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_activitytype_'+i+'_\"+loopIndex+\"').value+\\\"</value>\\\";\";\r\n" +
                		                "code+= \"\tfor(j=0;j<daysLength;j++){\";\r\n" +
                		                "code+= \"\t\tgridContent += \\\"<value>\\\"+document.getElementById('pe_timesheet_duration_'+j+'_'+i+'_\"+loopIndex+\"').value+\\\"</value>\\\";\";\t\r\n" +
                		                "//code+= \"\t\tgridContent+= \\\"<value></value>\\\";\";\t\r\n" +
                		                "code+= \"\t}\";\t\r\n" +
                		                "code+= \"\tgridContent += \\\"<value>\\\"+document.getElementById('pe_timesheet_totals_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n" +
                		                "code+= \"}\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setEnableDoubleFormat(false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setFooterHtml(\\\"\\\");\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].draw('weeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\")+\"');\";\t\r\n" +
                		                "code+= \"if(dojo.isIE < 8){\";\r\n" +
                		                "code+= \" setDialogWidthAndHeight(1100);\";\r\n" +
                		                "code+= \"}\";\r\n" +
                		                "if(pageData.weeklyTimeSheetPageGridEditable){\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].editable(true);\";\r\n" +
                		                "}\r\n" +
                		                "else{\t\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].editable(false);\";\r\n" +
                		                "}\r\n" +
                		                "if(pageData.timesheetType == \"usertimesheet\"){\r\n" +
                		                "//code+=\"var deleteCode = 'if(weeklyTimeSheetGrid[\"+loopIndex+\"][1].getNumofRows()-1 == 0){';\";\r\n" +
                		                "code+= \"var deleteCode = 'for(var i=0;i<weeklyTimeSheetGrid.length;i++){';\";\t\r\n" +
                		                "code+= \"deleteCode += 'var id = \\\"\"+currentDocument.getStringValue(\"projectid\")+\"\\\";';\";\t\r\n" +
                		                "code+= \"deleteCode += 'if(id==weeklyTimeSheetGrid[i][0]){';\";\r\n" +
                		                "code+=\" deleteCode += 'if(weeklyTimeSheetGrid[i][1].getNumofRows()-1 == 0){';\";\r\n" +
                		                "code+= \"deleteCode += 'var tableObj = document.getElementById(\\\"tableproject_\"+currentDocument.getStringValue(\"projectid\")+\"\\\");';\";\r\n" +
                		                "code+= \"deleteCode += 'var workflowObj = document.getElementById(\\\"pe_timesheet_workflow_\"+currentDocument.getStringValue(\"projectid\")+\"\\\");';\";\r\n" +
                		                "code+= \"deleteCode += 'var dynamictableObj = document.getElementById(\\\"table_gridweeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\")+\"\\\");';\";\r\n" +
                		                "code+= \"deleteCode += 'if(tableObj){';\";\r\n" +
                		                "//code+= \"deleteCode += 'tableObj.parentNode.removeChild(tableObj);';\";\t\r\n" +
                		                "code+= \"deleteCode += 'tableObj.parentNode.parentNode.parentNode.removeChild(tableObj.parentNode.parentNode);';\";\t\r\n" +
                		                "code+= \"deleteCode +='}';\";\t\r\n" +
                		                "code+= \"deleteCode += 'if(workflowObj){';\";\r\n" +
                		                "code+= \"deleteCode += 'workflowObj.style.display=\\\"none\\\";';\";\t\r\n" +
                		                "//code+= \"deleteCode += 'workflowObj.parentNode.removeChild(workflowObj);';\";\t\r\n" +
                		                "code+= \"deleteCode +='}';\";\t\r\n" +
                		                "code+= \"deleteCode += 'if(dynamictableObj){';\";\r\n" +
                		                "code+= \"deleteCode += 'dynamictableObj.parentNode.removeChild(dynamictableObj);';\";\t\r\n" +
                		                "code+= \"deleteCode +='}';\";\r\n" +
                		                "//code+= \"deleteCode += 'var index = \"+loopIndex+\";';\";\r\n" +
                		                "code+= \"deleteCode +='weeklyTimeSheetGrid.splice(parseInt(i),1);';\";\r\n" +
                		                "/*code+= \"deleteCode +='for(var j=0;j<weeklyTimeSheetGrid.length;j++){';\";\t\t\r\n" +
                		                "code+= \"deleteCode += 'var projectid = \\\"\"+currentDocument.getStringValue(\"projectid\")+\"\\\";';\";\r\n" +
                		                "code+= \"deleteCode += 'if(projectid==weeklyTimeSheetGrid[j][0]){weeklyTimeSheetGrid.splice(j,1);}';\";\r\n" +
                		                "code+= \"deleteCode +='}';\";\t*/\r\n" +
                		                "code+=\"deleteCode += '}';\";\r\n" +
                		                "code+=\"deleteCode += '}';\";\r\n" +
                		                "code+=\"deleteCode += '}';\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setDeleteFunction(deleteCode);\";\t\r\n" +
                		                "}\r\n" +
                		                "code+=\"}\";\r\n" +
                		                "return code;\r\n");
                beanFormulaTagContent.setContentParseHtml(true);
                xspContainer.addLocalBean(beanFormulaTagContent);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Formula Tag Definition: defines fillWeeklyTimeSheetInputs(), which copies the grid data into the inputs.
         * xsp-def: script10
         */
        public XSPContainer buildXSPContainer_script10(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("script10", xspTagId,
                                new SwitchElementBuilder(xspTagId, 152), invisible || !setToDefault);
            {
                XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
                // This defines fillWeeklyTimeSheetInputs() in the page. For each entry in
                // weeklyTimeSheetGrid it copies getData() into the hidden input
                // "pe_weeklytimesheet_grid_<projectId>". It then stores the number of grids, so
                // grids removed by the delete handler are neither copied nor counted.
                beanFormulaTagContent.setContentFormula("var code = \"\";\r\n" +
                		                "code += \"function fillWeeklyTimeSheetInputs(){\";\r\n" +
                		                "code += \"for(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\n" +
                		                "code += \"\tvar projectId = weeklyTimeSheetGrid[k][0];\";\t\r\n" +
		                                "code += \"\tdocument.getElementById('pe_weeklytimesheet_grid_'+projectId).value = weeklyTimeSheetGrid[k][1].getData();\";\t\r\n" +
		                                "code += \"}\";\t\r\n" +
	                                    "code += \"document.getElementById('pe_weeklytimesheet_grid_length').value = weeklyTimeSheetGrid.length;\";\r\n" +
	                                    "code += \"}\";\r\n" +
                		                "return code;");
                beanFormulaTagContent.setContentParseHtml(true);
                xspContainer.addLocalBean(beanFormulaTagContent);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }
		/**
		 * Builds the hidden "refreshItems" element whose server action appends the items chosen in
		 * the popup to weeklytimesheet.
		 */
		public XSPContainer buildXSPContainer_add (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			// Each builder passes xeveMode || !xeveTestMode. Children here are built with (false,
			// true), so the flag they receive is always true.
			XSPContainer _obj = initXSPTagContainer("add", idSuffix, new SwitchElementBuilder(idSuffix,153), (xeveMode || !xeveTestMode));

			XSPBeanServerAction _sub = new XSPBeanServerAction();
			// Reads the popup's result from the CGI parameters named by the ids of input9 and
			// input10. Items are separated by "|" and fields by ",". Every field from index 3 on
			// is joined back onto key[2] with commas, so a value containing commas stays whole:
			// "x,y,Fix,test" gives key[2] "Fix,test". For every item with a non-empty key[2], one
			// taskentry is appended. Its id is key[2], its status is "New" and its total is "0".
			// Seven timeentry children follow, dated startdate plus 0 to 6 days, each with
			// duration 0 and status "Approved". The title is key[2] only for popup type "other"
			// and stays "" for every other type. Nothing is added when the returned-values
			// parameter is absent.
			_sub.setFormula("function handleEvent(event : XEVClient) {\r\n\timport pe_util;\r\n\tvar listOfItems = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\");\r\n\tvar itemType = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_popupType\");\r\n\tvar itemTitle = \"\";\r\n\tif(listOfItems != null){\r\n\t\tlistOfItems = @Explode(listOfItems, \"|\" , 1);\r\n\t\tcountOfItems = listOfItems.length;\r\n\t\tvar key\t\t= \"\";\r\n\t\tfor(i = 0; i < countOfItems; i++){\r\n\t\t\tkey  \t= @Explode(listOfItems[i],\",\",1);\t\t\t\t\r\n\t\t\tif(key.length>3){\t\t\t\t\t\t\r\n\t\t\t\tfor(j=3;j<key.length;j++){\r\n\t\t\t\t\t\tkey[2] += \",\"+key[j];\r\n\t\t\t\t}\r\n\t\t\t}\t\t\t\t\r\n\t\t\tif(itemType == \"other\"){\r\n\t\t\t\t//itemTitle = @Explode(listOfItems[0], \",\" ,1)[2];\r\n\t\t\t\titemTitle = key[2];\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t//getting the new Task\t\t\t\r\n\t\t\t//var newTask = @Explode(listOfItems[i], \",\" , 1)[2];\r\n\t\t\tvar newTask = key[2];\r\n\t\t\tif( (newTask != null) && (newTask != \"\")){\r\n\t\t\t\t//adding a new taskentry element to the weeklytimesheet document.\r\n\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n\t\t\t\tvar root = weeklytimesheet.getRootElement();\r\n\t\t\t\troot.addContent(task);\r\n\t\t\t\tvar id = new DOMElement(\"id\");\r\n\t\t\t\tid.addContent(newTask);\r\n\t\t\t\ttask.addContent(id);\r\n\t\t\t\tvar type = new DOMElement(\"type\");\r\n\t\t\t\ttype.addContent(itemType);\r\n\t\t\t\ttask.addContent(type);\r\n\t\t\t\tvar title = new DOMElement(\"title\");\r\n\t\t\t\ttitle.addContent(itemTitle);\r\n\t\t\t\ttask.addContent(title);\r\n\t\t\t\tvar status = new DOMElement(\"status\");\r\n\t\t\t\tstatus.addContent(\"New\");\r\n\t\t\t\ttask.addContent(status);\r\n\t\t\t\tvar total = new DOMElement(\"total\");\r\n\t\t\t\ttotal.addContent(\"0\");\r\n\t\t\t\ttask.addContent(total);\r\n\t\t\t\t//creation of the 7 possible task time entries.\r\n\t\t\t\tfor (var j = 0; j < 7; j++){\r\n\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n\t\t\t\t\ttask.addContent(timeentry);\r\n\t\t\t\t\ttimeentry.setStringValue(\"type\", itemType);\r\n\t\t\t\t\ttimeentry.setStringValue(\"title\", itemTitle);\r\n\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n\t\t\t\t\tduration.setIntValue(0);\r\n\t\t\t\t\ttimeentry.addContent(duration);\r\n\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n\t\t\t\t\ttimeentry.addContent(activity);\r\n\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n\t\t\t\t\ttimeentry.addContent(comments);\r\n\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n\t\t\t\t\ttimeentry.addContent(status);\r\n\t\t\t\t\ttimeentryDate = addDays(weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\") , j);\r\n\t\t\t\t\ttimeentry.setDateValue(\"date\",timeentryDate);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}");
			_sub.setNocheck(true);
			_sub.setType(2);
			_sub.setValidateForm(false);
			_obj.addLocalBean(_sub);

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			// Attribute values are script expressions, so the inner quotes make the id a string
			// literal.
			_xb.setValue("\"refreshItems\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("_ti('50bbecae0d001',14)");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input12 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input12", idSuffix, new SwitchElementBuilder(idSuffix,154), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"tg_pe_weeklytimesheet_allTaskCheckboxes\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("pageData.WTSCheckboxIds;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input4 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input4", idSuffix, new SwitchElementBuilder(idSuffix,155), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.typeTasksList;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input5 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input5", idSuffix, new SwitchElementBuilder(idSuffix,156), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.typeIssuesList;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input3 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input3", idSuffix, new SwitchElementBuilder(idSuffix,157), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.other;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input6 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input6", idSuffix, new SwitchElementBuilder(idSuffix,158), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return sessionData.siteId;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input7 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input7", idSuffix, new SwitchElementBuilder(idSuffix,159), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return weeklytimesheet.getStringValue(\"weeklytimesheet/projectid\");");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input8 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input8", idSuffix, new SwitchElementBuilder(idSuffix,160), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.userDn;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input9 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input9", idSuffix, new SwitchElementBuilder(idSuffix,161), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			// This id is the CGI parameter name the "add" action reads its item list from.
			// Renaming it here without changing that script leaves the action with nothing to add.
			_xb.setValue("\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\"");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input10 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input10", idSuffix, new SwitchElementBuilder(idSuffix,162), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			// This id is the parameter the "add" action reads the item type from. The action
			// compares it against "other" to decide whether to fill in titles.
			_xb.setValue("\"tg_galnotro_tracking_timesheet_popupType\"");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_selecteditems (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("selecteditems", idSuffix, new SwitchElementBuilder(idSuffix,163), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"selecteditems\"");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input11 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input11", idSuffix, new SwitchElementBuilder(idSuffix,164), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.durationcount;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_div4 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("div4", idSuffix, new SwitchElementBuilder(idSuffix,165), (xeveMode || !xeveTestMode));

			XSPBeanHideWhen _hide = new XSPBeanHideWhen();
			// The hide-when is the constant true, so this container is always hidden, whatever its
			// style evaluates to.
			_hide.setHideWhen("true");
			_obj.addLocalBean(_hide);

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"workflowprocess\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("style");
			// The style is visible only on tab "3" for old data that is neither restarted nor has
			// a restart in its history, and whose status is not "New". Every other case gets
			// display:none.
			_xb.setValue("import pe_util;\r\nimport pe_util;\r\nimport pe_workflow;\r\nvar status = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n\r\nif(transactionData.tabStatus ==\"3\" && isOldData(weeklytimesheet) && !pageData.isRestart && !restartInHistory(weeklytimesheet) && status != \"New\")\r\n{\r\n\"display:visible\";\t\r\n}\r\nelse\r\n{\r\n\"display:none\";\r\n}");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			// Nesting runs div4, then hideifnoaccess2, then setxpath1, then includeworkflowform1.
			// Each builder adds exactly one child.
			XSPContainer _child = buildXSPContainer_hideifnoaccess2(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_hideifnoaccess2 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("hideifnoaccess2", idSuffix, new SwitchElementBuilder(idSuffix,166), (xeveMode || !xeveTestMode));

			XSPBeanHideWhen _hide = new XSPBeanHideWhen();
			// Hidden when access is denied, when the workflow process has an empty code, or when
			// the timesheet's site differs from the session's site.
			_hide.setHideWhen("var processCode = currentDocument.getWorkflowContext().getProcess().getCode();\r\npageData.noaccess || processCode == \"\" || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId");
			_obj.addLocalBean(_hide);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_setxpath1(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_setxpath1 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("setxpath1", idSuffix, new SwitchElementBuilder(idSuffix,167), (xeveMode || !xeveTestMode));

			XSPBeanXmlPath _xpath = new XSPBeanXmlPath();
			// No path is set, so the include below binds to the document's root context, unlike
			// setxpath.
			_xpath.setXmlDocumentAlias("currentDocument");
			_obj.addLocalBean(_xpath);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_includeworkflowform1(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_includeworkflowform1 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("includeworkflowform1", idSuffix, new SwitchElementBuilder(idSuffix,168), (xeveMode || !xeveTestMode));

			XSPBeanInclude _child = new XSPBeanInclude();
			_child.setFromHtmlId("include");
			// Pulls the element with html id "include" from the shared workflow history page.
			_child.setXspPageName("lwpbeans/workflow/TG_LWP_WorkflowHistory.xsp");
			_obj.addLocalBean(_child);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_div3 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("div3", idSuffix, new SwitchElementBuilder(idSuffix,169), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"workflow\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("style");
			// Both branches share every style rule except display, which is block only on tab "3".
			_xb.setValue("if(transactionData.tabStatus ==\"3\")\r\n{\t\r\n\treturn \"width:98%;display:block;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n}\r\nelse\r\n{\r\n\treturn \"width:98%;display:none;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n}");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_hideifnoaccess1(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_hideifnoaccess1 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("hideifnoaccess1", idSuffix, new SwitchElementBuilder(idSuffix,170), (xeveMode || !xeveTestMode));

			XSPBeanHideWhen _hide = new XSPBeanHideWhen();
			// Same rule as hideifnoaccess2 but without the process-code check, so this branch
			// shows even when the process code is empty.
			_hide.setHideWhen("pageData.noaccess || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId");
			_obj.addLocalBean(_hide);

			XSPBeanReadOnlyWhen _read = new XSPBeanReadOnlyWhen();
			// Forced to never be read-only at this level; read-only handling is left to the flags
			// set in setxpath.
			_read.setReadOnlyWhen("false");
			_obj.addLocalBean(_read);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_setxpath(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_setxpath (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("setxpath", idSuffix, new SwitchElementBuilder(idSuffix,171), (xeveMode || !xeveTestMode));

			XSPBeanXmlPath _xpath = new XSPBeanXmlPath();
			_xpath.setXmlDocumentAlias("currentDocument");
			// The included workflow form binds under weeklytimesheet/metadata/workflow of the
			// current document.
			_xpath.setXmlPath("weeklytimesheet/metadata/workflow");
			_obj.addLocalBean(_xpath);

			XSPBeanScriptEvent _sub = new XSPBeanScriptEvent();
			// Runs before the inner tags, so these flags are already set when the included
			// workflow form below is processed.
			_sub.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.workflowReadOnly = true;\r\n\tpageData.showUtilities = true;\r\n\tpageData.notificationReadOnly = true;\r\n}\r\n");
			_sub.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			_obj.addLocalBean(_sub);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_includeworkflowform(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_includeworkflowform (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("includeworkflowform", idSuffix, new SwitchElementBuilder(idSuffix,172), (xeveMode || !xeveTestMode));

			XSPBeanInclude _child = new XSPBeanInclude();
			// Unlike includeworkflowform1, only the children of "workflowform" are included, not
			// the element itself.
			_child.setChildrenOnly(true);
			_child.setFromHtmlId("workflowform");
			_child.setXspPageName("galnotro/shared/pe_shared_workflow20.xsp");
			_obj.addLocalBean(_child);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}
    public XSPContainer buildXSPContainer_actionbar1(String parentNodePath, boolean appInitMode, boolean standaloneMode)
    {
      XSPContainer containerTag = initXSPTagContainer("actionbar1", parentNodePath, new SwitchElementBuilder(parentNodePath, 173), (standaloneMode) || (!appInitMode));

      XSPBeanComponent componentTag = new XSPBeanComponent();
      componentTag.setComponentName("TG_LWP_ActionBar20");

      componentTag.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

      RuntimeCollectionProperty comp_personalized_properties1 = new RuntimeCollectionProperty(null);

      comp_personalized_properties1.addChild(new RuntimeStringProperty("actionBarId", ""));

      comp_personalized_properties1.addChild(new RuntimeBooleanProperty("displayBackground", true));

      comp_personalized_properties1.addChild(new RuntimeBooleanProperty("enableCellSpacing", true));

      comp_personalized_properties1.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));

      RuntimeMultipleProperty comp_multi_prop1 = new RuntimeMultipleProperty("actionDefinitions");

      RuntimeCollectionProperty comp_multi_prop_col1 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col1.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nimport pe_util;\r\nif (pageData.isRestart)\r\n\treturn false;\r\nelse\r\n\treturn isWorkflowPending(weeklytimesheet) || !isActionUser(weeklytimesheet.getWorkflowContext(),context.getUser().getDistinguishedName()) || isProjectClosed(weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\")) || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"submit\") || !weeklytimesheet.isEditable() || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col1.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',41)"));

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath1 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath1.setName("nextPage");

      comp_multi_prop_col1.addChild(comp_multi_prop_filepath1);

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col1.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode += \"if(wfApproversGrid0_0){\";\t\t\r\ncode += \"document.getElementById('pe_wf_approvers_grid0_0').value = wfApproversGrid0_0.getData();\";\r\ncode += \"}\";\r\n\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event1 = new RuntimeEventProperty();
      comp_multi_prop_event1.setName("onClick");
      comp_multi_prop_event1.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\t\r\n\timport pe_tracking_timesheet;\r\n\timport pe_workflow;\r\n\t\r\n\t//Saving Workflow Grid --- Start\r\n\t///Step\r\n\t\tvar steps = currentDocument.getRootElement().nodes(\"metadata/workflow/step\");\r\n\t\tfor(var x=0;x<steps.length;x++){\r\n\t\t\tif(context.getCgiParameter(\"pe_wf_approvers_grid\"+x+\"_\"+0) == null){\r\n\t\t\t\tcontinue;\r\n\t\t\t}\r\n\t\t\tvar approvers = steps[x].nodes(\"approver\");\r\n\t\t\tif(approvers!=null && approvers.length>0){\r\n\t\t\t\tfor(var k=0;k<approvers.length;k++){\r\n\t\t\t\t\tvar databaseapproversNode = approvers[k];\r\n\t\t\t\t\tif(databaseapproversNode!=null){\r\n\t\t\t\t\t\tdatabaseapproversNode.detach();\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\tstep = currentDocument.getRootElement().nodes(\"metadata/workflow/step\")[x];\r\n\t\tvar doc = new DOMDocument();\r\n\t\tvar approversString = context.getCgiParameter(\"pe_wf_approvers_grid\"+x+\"_\"+0);\r\n\t\tif(approversString && approversString != ''){\r\n\r\n\t\t\tcom.flowbuilder.lib.JDom.setXMLString(doc, approversString);\t\r\n\t\t\tvar notificationsNodes = doc.nodes(\"/grid/row\");\r\n\r\n\t\t\tfor (var j=0; j<notificationsNodes.length;j++){\r\n\t\t\t\tvar entryNode = new DOMElement(\"approver\");\r\n\t\t\t\tvar cn = notificationsNodes[j].getStringValues(\"value\")[0];\r\n\t\t\t\tvar dn = notificationsNodes[j].getStringValues(\"value\")[2];\r\n\t\t\t\tentryNode.setStringValue(\"cn\", cn);\r\n\t\t\t\tentryNode.setStringValue(\"dn\", dn);\t\r\n\t\t\t\tstep.addContent(entryNode);\t\t\r\n\t\t\t}\t\t\r\n\t\t}\r\n\t}\r\n\t//Saving Workflow Grid --- End\t\r\n\ttransactionData.action = \"submit\";\r\n\tif (!timeSheetIsValid(weeklytimesheet)){\r\n\t\ttransactionData.errorSaving = 1;\r\n\t}else{\r\n\t\tif (!weeklytimesheet.isEditable()){\r\n\t\t\tvar id = weeklytimesheet.getId();\r\n\t\t\tvar workflowNode = weeklytimesheet.nodes(\"//metadata/workflow\")[0];\r\n\t\t\tworkflowNode.detach();\r\n\t\t\ttry{\r\n\t\t\t\tvar actionLabel = _ti('50bbecae0d001',42);\r\n\t\t\t\tvar db = session.openDatabase(\"tg_pe_timesheet\");\r\n\t\t\t\tdb.setAdministrationMode(true);\r\n\t\t\t\tvar doc = db.getDocumentById(id);\r\n\t\t\t\tvar metadataNode = doc.nodes(\"//metadata\")[0];\r\n\t\t\t\tvar oldWorkflowNode = metadataNode.nodes(\"workflow\")[0];\r\n\t\t\t\toldWorkflowNode.detach();\r\n\t\t\t\tmetadataNode.addContent(workflowNode);\r\n\t\t\t\t\r\n\t\t\t\trestartWorkflowCycle(doc,transitionMatrix,actionLabel);\r\n\t\t\t\tdoc.save();\r\n\t\t\t}catch(e){\r\n\t\t\t\tprint(e.toString());\r\n\t\t\t}finally{\r\n\t\t\t\tif(db != null){\r\n\t\t\t\t\tdb.close();\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\t\r\n\r\n}\r\n");

      comp_multi_prop_col1.addChild(comp_multi_prop_event1);

      comp_multi_prop_col1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col1);

      RuntimeCollectionProperty comp_multi_prop_col2 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col2.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nreturn isWorkflowPending(weeklytimesheet) || pageData.isRestart || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"save\") || !weeklytimesheet.isEditable() || (transactionData.WTSerror == 1) || pageData.notEditable;"));

      comp_multi_prop_col2.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',43)"));

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath2 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath2.setName("nextPage");

      comp_multi_prop_col2.addChild(comp_multi_prop_filepath2);

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col2.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event2 = new RuntimeEventProperty();
      comp_multi_prop_event2.setName("onClick");
      comp_multi_prop_event2.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"save\";\r\n}\r\n");

      comp_multi_prop_col2.addChild(comp_multi_prop_event2);

      comp_multi_prop_col2.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col2);

      RuntimeCollectionProperty comp_multi_prop_col3 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col3.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nreturn isWorkflowPending(weeklytimesheet) || pageData.isRestart || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"saveasdraft\") || !weeklytimesheet.isEditable() || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col3.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',43)"));

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath3 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath3.setName("nextPage");

      comp_multi_prop_col3.addChild(comp_multi_prop_filepath3);

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col3.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event3 = new RuntimeEventProperty();
      comp_multi_prop_event3.setName("onClick");
      comp_multi_prop_event3.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"saveasdraft\";\r\n}\r\n");

      comp_multi_prop_col3.addChild(comp_multi_prop_event3);

      comp_multi_prop_col3.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col3);

      RuntimeCollectionProperty comp_multi_prop_col4 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col4.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nimport pe_util;\r\nreturn pageData.isRestart || !isActionUser(weeklytimesheet.getWorkflowContext(),context.getUser().getDistinguishedName()) || isProjectClosed(weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\")) || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"approve\") || !weeklytimesheet.isEditable() || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col4.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',44)"));

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath4 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath4.setName("nextPage");

      comp_multi_prop_col4.addChild(comp_multi_prop_filepath4);

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col4.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event4 = new RuntimeEventProperty();
      comp_multi_prop_event4.setName("onClick");
      comp_multi_prop_event4.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"approve\";\r\n}\r\n\r\n\r\n\t\t");

      comp_multi_prop_col4.addChild(comp_multi_prop_event4);

      comp_multi_prop_col4.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col4);

      RuntimeCollectionProperty comp_multi_prop_col5 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col5.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nimport pe_util;\r\nreturn pageData.isRestart || !isActionUser(weeklytimesheet.getWorkflowContext(),context.getUser().getDistinguishedName()) || isProjectClosed(weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\")) || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"reject\") || !weeklytimesheet.isEditable() || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col5.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',45)"));

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("style", "default"));

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath5 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath5.setName("nextPage");

      comp_multi_prop_col5.addChild(comp_multi_prop_filepath5);

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col5.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event5 = new RuntimeEventProperty();
      comp_multi_prop_event5.setName("onClick");
      comp_multi_prop_event5.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"reject\";\r\n}\r\n");

      comp_multi_prop_col5.addChild(comp_multi_prop_event5);

      comp_multi_prop_col5.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col5);

      RuntimeCollectionProperty comp_multi_prop_col6 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col6.addChild(new RuntimeFormulaProperty("hidden", "if (typeof(currentDocument) == \"XDBDocument\") return !pageData.notEditable; else return true;"));

      comp_multi_prop_col6.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',46);"));

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("style", "action"));

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("formAction", "Client Action"));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("processFormBean", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath6 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath6.setName("nextPage");

      comp_multi_prop_col6.addChild(comp_multi_prop_filepath6);

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("openInSolo", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col6.addChild(new RuntimeFormulaProperty("clientScript", "\"closeDialog();\""));

      RuntimeNullProperty comp_multi_prop_null6 = new RuntimeNullProperty();
      comp_multi_prop_null6.setName("onClick");

      comp_multi_prop_col6.addChild(comp_multi_prop_null6);

      comp_multi_prop_col6.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col6);

      RuntimeCollectionProperty comp_multi_prop_col7 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col7.addChild(new RuntimeFormulaProperty("hidden", "if (typeof(currentDocument) == \"XDBDocument\") return pageData.notEditable; else return true;"));

      comp_multi_prop_col7.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',47);"));

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("style", "action"));

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("formAction", "Client Action"));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("processFormBean", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath7 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath7.setName("nextPage");

      comp_multi_prop_col7.addChild(comp_multi_prop_filepath7);

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("openInSolo", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col7.addChild(new RuntimeFormulaProperty("clientScript", "\"closeDialog();\""));

      RuntimeNullProperty comp_multi_prop_null7 = new RuntimeNullProperty();
      comp_multi_prop_null7.setName("onClick");

      comp_multi_prop_col7.addChild(comp_multi_prop_null7);

      comp_multi_prop_col7.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col7);

      comp_personalized_properties1.addChild(comp_multi_prop1);

      RuntimeCollectionProperty comp_predefined_edit_action_prop1 = new RuntimeCollectionProperty("edit");

      comp_predefined_edit_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_edit_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      comp_predefined_edit_action_prop1.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_predefined_edit_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_edit_action_prop1.addChild(new RuntimeStringProperty("clientscript", ""));

      RuntimeNullProperty comp_predefined_edit_null_prop1 = new RuntimeNullProperty();
      comp_predefined_edit_null_prop1.setName("onClick");

      comp_predefined_edit_action_prop1.addChild(comp_predefined_edit_null_prop1);

      comp_predefined_edit_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_edit_action_prop1);

      RuntimeCollectionProperty comp_predefined_save_action_prop1 = new RuntimeCollectionProperty("save");

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      RuntimeFilePathProperty comp_predefined_save_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_save_filepath_prop1.setName("nextPage");

      comp_predefined_save_action_prop1.addChild(comp_predefined_save_filepath_prop1);

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_save_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("clientscript", ""));

      RuntimeNullProperty comp_predefined_save_null_prop1 = new RuntimeNullProperty();
      comp_predefined_save_null_prop1.setName("onClick");

      comp_predefined_save_action_prop1.addChild(comp_predefined_save_null_prop1);

      comp_predefined_save_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_save_action_prop1);

      RuntimeCollectionProperty comp_predefined_delete_action_prop1 = new RuntimeCollectionProperty("deleteDocument");

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("style", ""));

      RuntimeFilePathProperty comp_predefined_delete_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_delete_filepath_prop1.setName("nextPage");

      comp_predefined_delete_action_prop1.addChild(comp_predefined_delete_filepath_prop1);

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_delete_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("clientScript", ""));

      RuntimeNullProperty comp_predefined_delete_null_prop1 = new RuntimeNullProperty();
      comp_predefined_delete_null_prop1.setName("onClick");

      comp_predefined_delete_action_prop1.addChild(comp_predefined_delete_null_prop1);

      comp_predefined_delete_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_delete_action_prop1);

      RuntimeCollectionProperty comp_predefined_cancel_action_prop1 = new RuntimeCollectionProperty("cancel");

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      RuntimeFilePathProperty comp_predefined_cancel_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_cancel_filepath_prop1.setName("nextPage");

      comp_predefined_cancel_action_prop1.addChild(comp_predefined_cancel_filepath_prop1);

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_cancel_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("clientscript", ""));

      RuntimeNullProperty comp_predefined_cancel_null_prop1 = new RuntimeNullProperty();
      comp_predefined_cancel_null_prop1.setName("onClick");

      comp_predefined_cancel_action_prop1.addChild(comp_predefined_cancel_null_prop1);

      comp_predefined_cancel_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_cancel_action_prop1);

      RuntimeCollectionProperty comp_predefined_close_action_prop1 = new RuntimeCollectionProperty("close");

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      RuntimeFilePathProperty comp_predefined_close_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_close_filepath_prop1.setName("nextPage");

      comp_predefined_close_action_prop1.addChild(comp_predefined_close_filepath_prop1);

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_close_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("clientScript", ""));

      RuntimeNullProperty comp_predefined_close_null_prop1 = new RuntimeNullProperty();
      comp_predefined_close_null_prop1.setName("onClick");

      comp_predefined_close_action_prop1.addChild(comp_predefined_close_null_prop1);

      comp_predefined_close_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_close_action_prop1);

      componentTag.setProperties(comp_personalized_properties1);

      containerTag.addLocalBean(componentTag);

      containerTag.setSorted(true);

      containerTag.loadBeanEventListeners();
      return containerTag;
    }
        /**
         * Builds the "message" container, with a hide-when bean and one child, span21. Every
         * builder in this class follows the same order: beans are added first, then setSorted,
         * then loadBeanEventListeners.
         */
        public XSPContainer buildXSPContainer_message(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            // The last argument is true when loopVisible is true or parentVisible is false. With
            // parentVisible true and loopVisible false it is false. With parentVisible false it is
            // true whatever loopVisible is.
            XSPContainer message = initXSPTagContainer("message", loopSuffix, new SwitchElementBuilder(loopSuffix, 174),loopVisible || !parentVisible);
            XSPBeanHideWhen hideWhen1 = new XSPBeanHideWhen();
            // The hide-when formula is true for every WTSerror value other than 1. So the message,
            // and the span21 text under it, is hidden except when WTSerror equals 1.
            hideWhen1.setHideWhen("transactionData.WTSerror != 1");
            message.addLocalBean(hideWhen1);
            message.setSorted(true);
            message.loadBeanEventListeners();
            // span21 is always built with parentVisible false and loopVisible true. Its own
            // visibility argument is therefore always true, whatever values message itself
            // received.
            message.addChild(buildXSPContainer_span21(loopSuffix,false,true));
            return message;
        }

        /**
         * Builds span21. Its content comes from a formula bean rather than from fixed text, and it
         * has no children.
         */
        public XSPContainer buildXSPContainer_span21(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer span21 = initXSPTagContainer("span21", loopSuffix, new SwitchElementBuilder(loopSuffix, 175),loopVisible || !parentVisible);
            XSPBeanFormulaTagContent formulaTagContent1 = new XSPBeanFormulaTagContent();
            formulaTagContent1.setContentFormula("_ti(\'50bbecae0d001\',55)");
            span21.addLocalBean(formulaTagContent1);
            span21.setSorted(true);
            span21.loadBeanEventListeners();
            return span21;
        }

        /**
         * Builds addtabstopage with a single script-event bean and no children. The script runs
         * through the event named in the bean.
         */
        public XSPContainer buildXSPContainer_addtabstopage(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer addtabstopage = initXSPTagContainer("addtabstopage", loopSuffix, new SwitchElementBuilder(loopSuffix, 176),loopVisible || !parentVisible);
            XSPBeanScriptEvent scriptEvent1 = new XSPBeanScriptEvent();
            // The script checks two things before calling addTabsToPageEntry: the navigation stack
            // must not be empty, and pageData.pagetabstring must not be null. Without either check
            // the call could run with no stack entry or with a null tab string.
            scriptEvent1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport TG_LWP_navigationstack;\r\n\r\n\tif(!isStackEmpty() && pageData.pagetabstring != null){\r\n\t\taddTabsToPageEntry(pageData.pagetabstring);\r\n\t}\r\n}\r\n");
            // The event is named by a plain string, not a class reference. A rename of the event
            // class is not caught by the compiler and leaves this script without a matching event.
            scriptEvent1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
            addtabstopage.addLocalBean(scriptEvent1);
            addtabstopage.setSorted(true);
            addtabstopage.loadBeanEventListeners();
            return addtabstopage;
        }

        /**
         * Builds the container whose content is taken by include from the shared project page.
         */
        public XSPContainer buildXSPContainer_exitformautomaticallyforjsr168(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer exitformautomaticallyforjsr168 = initXSPTagContainer("exitformautomaticallyforjsr168", loopSuffix, new SwitchElementBuilder(loopSuffix, 177),loopVisible || !parentVisible);
            XSPBeanInclude include1 = new XSPBeanInclude();
            // The include takes its content from the element with this id in the shared page named
            // below. The id must match that element.
            // proceedInnerTags_exitformautomaticallyforjsr168 adds no children of its own.
            include1.setFromHtmlId("exitformautomaticallyforjsr168");
            include1.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
            exitformautomaticallyforjsr168.addLocalBean(include1);
            exitformautomaticallyforjsr168.setSorted(true);
            exitformautomaticallyforjsr168.loadBeanEventListeners();
            return exitformautomaticallyforjsr168;
        }

        /**
         * Builds the container whose content is taken by include from the shared project page,
         * matched by its HTML id.
         */
        public XSPContainer buildXSPContainer_script_click_resetXSPPortletParameters(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer script_click_resetXSPPortletParameters = initXSPTagContainer("script_click_resetXSPPortletParameters", loopSuffix, new SwitchElementBuilder(loopSuffix, 178),loopVisible || !parentVisible);
            XSPBeanInclude include1 = new XSPBeanInclude();
            // Same include pattern as exitformautomaticallyforjsr168. The id must match an element
            // in the shared page, and proceedInnerTags for this container adds no children of its
            // own.
            include1.setFromHtmlId("script_click_resetXSPPortletParameters");
            include1.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
            script_click_resetXSPPortletParameters.addLocalBean(include1);
            script_click_resetXSPPortletParameters.setSorted(true);
            script_click_resetXSPPortletParameters.loadBeanEventListeners();
            return script_click_resetXSPPortletParameters;
        }


        public Element proceedElement_XSPPageContainer0(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            // No element is created for the page container itself. The first element of the output
            // comes from docs, which is reached through proceedInnerTags_XSPPageContainer0.
            return null;
        }

        public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            // c1 and id are reused for every lookup in these dispatch methods. Each pair of lines
            // reassigns them before the next child is dispatched.
            XSPContainer c1 = null;
            String id = null;
            // Every container key in this class is the loop suffix followed by the name. With a
            // null suffix the key is "docs"; with loopSuffix "r2_" it is "r2_docs". A container
            // registered under any other key is not found by this lookup.
            id = loopSuffix == null ? "docs" : loopSuffix + "docs";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
        }

        /**
         * Creates the HTML element for docs and sets it as the document root when no root exists
         * yet. The element is returned either way.
         */
        public Element proceedElement_docs(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element docs = UnverifiedFactory.createElement("HTML");
            UnverifiedFactory.addAttribute(docs,"ID",event.appendLoopSuffix(loopSuffix,"docs"));
            // Only the first HTML element built for a document becomes its root. If the document
            // already has a root, docs is returned and the root stays as it was.
            if(JDom.rootElement(document) == null)
            {
                document.setRootElement(docs);
            }
            return docs;
        }

        /**
         * Children of docs are dispatched in this order, and each is appended to the same parent,
         * so this is their order in the output. The newlines between them only format the markup.
         */
        public void proceedInnerTags_docs(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "head1" : loopSuffix + "head1";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "setportletprojectid" : loopSuffix + "setportletprojectid";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "body1" : loopSuffix + "body1";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "exitformautomaticallyforjsr168" : loopSuffix + "exitformautomaticallyforjsr168";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script_click_resetXSPPortletParameters" : loopSuffix + "script_click_resetXSPPortletParameters";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_head1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element head1 = UnverifiedFactory.createElement("head");
            UnverifiedFactory.addAttribute(head1,"ID",event.appendLoopSuffix(loopSuffix,"head1"));
            return head1;
        }

        /**
         * Head children in output order: title1, getlanguage, script, script2 and seticon. Each is
         * preceded and followed by a newline.
         */
        public void proceedInnerTags_head1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "title1" : loopSuffix + "title1";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "getlanguage" : loopSuffix + "getlanguage";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script" : loopSuffix + "script";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script2" : loopSuffix + "script2";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "seticon" : loopSuffix + "seticon";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_setportletprojectid(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element setportletprojectid = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(setportletprojectid,"ID",event.appendLoopSuffix(loopSuffix,"setportletprojectid"));
            return setportletprojectid;
        }

        /**
         * setportletprojectid gets no child content from this class. Its element is created empty.
         */
        public void proceedInnerTags_setportletprojectid(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_body1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element body1 = UnverifiedFactory.createElement("BODY");
            UnverifiedFactory.addAttribute(body1,"ID",event.appendLoopSuffix(loopSuffix,"body1"));
            return body1;
        }

        /**
         * Body children in output order: nls, script6, script9, and last timesheetdoc, which leads
         * down to the form.
         */
        public void proceedInnerTags_body1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "nls" : loopSuffix + "nls";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script6" : loopSuffix + "script6";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script9" : loopSuffix + "script9";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "timesheetdoc" : loopSuffix + "timesheetdoc";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_exitformautomaticallyforjsr168(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element exitformautomaticallyforjsr168 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(exitformautomaticallyforjsr168,"ID",event.appendLoopSuffix(loopSuffix,"exitformautomaticallyforjsr168"));
            return exitformautomaticallyforjsr168;
        }

        public void proceedInnerTags_exitformautomaticallyforjsr168(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script_click_resetXSPPortletParameters(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script_click_resetXSPPortletParameters = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(script_click_resetXSPPortletParameters,"ID",event.appendLoopSuffix(loopSuffix,"script_click_resetXSPPortletParameters"));
            return script_click_resetXSPPortletParameters;
        }

        public void proceedInnerTags_script_click_resetXSPPortletParameters(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_title1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element title1 = UnverifiedFactory.createElement("title");
            UnverifiedFactory.addAttribute(title1,"ID",event.appendLoopSuffix(loopSuffix,"title1"));
            return title1;
        }

        /**
         * title1 gets no child content from this class. The title element is created empty.
         */
        public void proceedInnerTags_title1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_getlanguage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element getlanguage = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(getlanguage,"ID",event.appendLoopSuffix(loopSuffix,"getlanguage"));
            return getlanguage;
        }

        public void proceedInnerTags_getlanguage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script,"ID",event.appendLoopSuffix(loopSuffix,"script"));
            return script;
        }

        public void proceedInnerTags_script(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script2(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script2 = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script2,"ID",event.appendLoopSuffix(loopSuffix,"script2"));
            return script2;
        }

        public void proceedInnerTags_script2(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_seticon(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element seticon = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(seticon,"ID",event.appendLoopSuffix(loopSuffix,"seticon"));
            return seticon;
        }

        public void proceedInnerTags_seticon(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_nls(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element nls = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(nls,"id",event.appendLoopSuffix(loopSuffix,"nls"));
            return nls;
        }

        public void proceedInnerTags_nls(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script6(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script6 = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script6,"ID",event.appendLoopSuffix(loopSuffix,"script6"));
            return script6;
        }

        public void proceedInnerTags_script6(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script9(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script9 = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script9,"ID",event.appendLoopSuffix(loopSuffix,"script9"));
            return script9;
        }

        public void proceedInnerTags_script9(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_timesheetdoc(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element timesheetdoc = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(timesheetdoc,"ID",event.appendLoopSuffix(loopSuffix,"timesheetdoc"));
            return timesheetdoc;
        }

        /**
         * Children of timesheetdoc in output order. The double newline before portletmode adds
         * only a blank line to the markup.
         */
        public void proceedInnerTags_timesheetdoc(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "setportleturl" : loopSuffix + "setportleturl";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "tabdefiner" : loopSuffix + "tabdefiner";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "onlinehelp" : loopSuffix + "onlinehelp";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            // A blank line precedes portletmode in the output. This does not affect which children
            // are dispatched.
            UnverifiedFactory.addContent(parent,"\r\n\r\n");
            id = loopSuffix == null ? "portletmode" : loopSuffix + "portletmode";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "addtabstopage" : loopSuffix + "addtabstopage";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_setportleturl(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element setportleturl = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(setportleturl,"ID",event.appendLoopSuffix(loopSuffix,"setportleturl"));
            return setportleturl;
        }

        public void proceedInnerTags_setportleturl(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_tabdefiner(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element tabdefiner = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(tabdefiner,"ID",event.appendLoopSuffix(loopSuffix,"tabdefiner"));
            return tabdefiner;
        }

        public void proceedInnerTags_tabdefiner(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_onlinehelp(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element onlinehelp = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(onlinehelp,"ID",event.appendLoopSuffix(loopSuffix,"onlinehelp"));
            return onlinehelp;
        }

        public void proceedInnerTags_onlinehelp(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_portletmode(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element portletmode = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(portletmode,"ID",event.appendLoopSuffix(loopSuffix,"portletmode"));
            return portletmode;
        }

        /**
         * portletmode wraps the weeklytimesheet form. In this class that form is looked up only
         * here, so moving it means moving this lookup.
         */
        public void proceedInnerTags_portletmode(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n\r\n");
            id = loopSuffix == null ? "weeklytimesheet" : loopSuffix + "weeklytimesheet";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_addtabstopage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element addtabstopage = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(addtabstopage,"ID",event.appendLoopSuffix(loopSuffix,"addtabstopage"));
            return addtabstopage;
        }

        public void proceedInnerTags_addtabstopage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_weeklytimesheet(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element weeklytimesheet = UnverifiedFactory.createElement("form");
            UnverifiedFactory.addAttribute(weeklytimesheet,"ID",event.appendLoopSuffix(loopSuffix,"weeklytimesheet"));
            UnverifiedFactory.addAttribute(weeklytimesheet,"NAME", "");
            // The form is submitted with POST.
            UnverifiedFactory.addAttribute(weeklytimesheet,"METHOD", "POST");
            return weeklytimesheet;
        }

        /**
         * Form content in output order: the hidden input30, a full-width table holding tabbar1,
         * then noaccesscondition, editcondition and removedocfromprofile.
         */
        public void proceedInnerTags_weeklytimesheet(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "input30" : loopSuffix + "input30";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n  ");
            // The table, row and cell are fixed markup built directly in this method rather than
            // containers looked up in the map. Only tabbar1 inside the cell is dispatched through
            // the container map.
            Element table33 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(table33,"cellpadding", "0");
            UnverifiedFactory.addAttribute(table33,"cellspacing", "0");
            UnverifiedFactory.addAttribute(table33,"border", "0");
            UnverifiedFactory.addAttribute(table33,"width", "100%");
            UnverifiedFactory.addContent(parent,table33);
            UnverifiedFactory.addContent(table33,"\r\n  \t  ");
                Element tr34 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addContent(table33,tr34);
                UnverifiedFactory.addContent(tr34,"\r\n\t\t");
                Element td38 = UnverifiedFactory.createElement("td");
                UnverifiedFactory.addAttribute(td38,"colspan", "2");
                UnverifiedFactory.addContent(tr34,td38);
                UnverifiedFactory.addContent(td38,"\r\n\t\t");
                id = loopSuffix == null ? "tabbar1" : loopSuffix + "tabbar1";
                c1 = getContainerMap().get(id);
                // td38 is passed as the parent here instead of the form. This places tabbar1
                // inside the table cell rather than after the table.
                container.rethrowMainHtmlEvent(event,c1,document,td38);
                UnverifiedFactory.addContent(td38,"\r\n\t\t");
                // Trailing whitespace is appended to each element after its children, so the
                // closing tags keep their indentation.
                UnverifiedFactory.addContent(tr34,"\r\n\t  ");
            UnverifiedFactory.addContent(table33,"\r\n  ");
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "noaccesscondition" : loopSuffix + "noaccesscondition";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "editcondition" : loopSuffix + "editcondition";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "removedocfromprofile" : loopSuffix + "removedocfromprofile";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"  \r\n");
        }

        public Element proceedElement_input30(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            // Only the type and ID are set on this input in this method; no name or value
            // attribute is added here.
            Element input30 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(input30,"type", "hidden");
            UnverifiedFactory.addAttribute(input30,"ID",event.appendLoopSuffix(loopSuffix,"input30"));
            return input30;
        }

        public void proceedInnerTags_input30(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_tabbar1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element tabbar1 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(tabbar1,"ID",event.appendLoopSuffix(loopSuffix,"tabbar1"));
            return tabbar1;
        }

        public void proceedInnerTags_tabbar1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_noaccesscondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element noaccesscondition = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(noaccesscondition,"ID",event.appendLoopSuffix(loopSuffix,"noaccesscondition"));
            return noaccesscondition;
        }

        public void proceedInnerTags_noaccesscondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_editcondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element editcondition = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(editcondition,"ID",event.appendLoopSuffix(loopSuffix,"editcondition"));
            return editcondition;
        }

        public void proceedInnerTags_editcondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        /**
         * The ID comes from appendLoopSuffix with the same suffix used for the container lookups.
         * Repeated renders inside a loop thus get IDs built from the same base name
         * "removedocfromprofile".
         */
        public Element proceedElement_removedocfromprofile(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory
                    .addAttribute(element, "ID", $mainHtmlEvent
                            .appendLoopSuffix($suffix, "removedocfromprofile"));
            return element;
        }

        /**
         * Top-level body: xsp1, then actionbar1, then message, with whitespace text between them.
         * Every id named here needs a container map entry under the same suffix.
         */
        public void proceedInnerTags_removedocfromprofile(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Child containers are keyed by id, prefixed with the loop suffix if there is one
            UnverifiedFactory.addContent($rootElement, " \r\n\t");
            // The lookup key is plain concatenation with no separator. A suffix of "row2_" looks
            // up "row2_xsp1", and a null suffix looks up "xsp1". Any separator between loop part
            // and id must already be at the end of the suffix.
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get(($suffix == null) ? "xsp1"
                                            : ($suffix + "xsp1")),
                            $document, $rootElement);
            // These whitespace-only strings become real text nodes in the output tree. Removing
            // them changes the spacing between siblings, not just the look of the generated
            // markup.
            UnverifiedFactory.addContent($rootElement, " \r\n  ");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "actionbar1"
                            : ($suffix + "actionbar1"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  ");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "message"
                                            : ($suffix + "message"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  ");
        }

        public Element proceedElement_xsp1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "xsp1"));
            return element;
        }

        /**
         * The readonly block is rendered before div3, so everything it emits precedes div3 in the
         * output.
         */
        public void proceedInnerTags_xsp1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\t\r\n  \t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "readonly"
                            : ($suffix + "readonly"))), $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n    ");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "div3" : ($suffix + "div3"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  ");
        }

        public Element proceedElement_actionbar1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "actionbar1"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_actionbar1.
         */
        public void proceedInnerTags_actionbar1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_message(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "message"));
            return element;
        }

        /**
         * message holds only span21 and adds no whitespace around it, so the span is its sole
         * child.
         */
        public void proceedInnerTags_message(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span21"
                            : ($suffix + "span21"))), $document, $rootElement);
        }

        public Element proceedElement_readonly(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "readonly"));
            return element;
        }

        /**
         * Body order is fixed: noaccessmessage, hidenoaccesstositemessage, timesheetErrMsg, a
         * full-width table for hideerrormessage2, then div2 and div4.
         */
        public void proceedInnerTags_readonly(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\t\t\t\r\n\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "noaccessmessage"
                            : ($suffix + "noaccessmessage"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hidenoaccesstositemessage"
                            : ($suffix + "hidenoaccesstositemessage"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "timesheetErrMsg"
                            : ($suffix + "timesheetErrMsg"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
            // hideerrormessage2 is rendered into this table rather than into $rootElement. Its tr
            // therefore ends up inside element4, which is the only place a row is valid.
            // Whitespace is then added once inside the table and once after it.
            Element element4 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(element4, "width", "100%");
            UnverifiedFactory.addContent($rootElement, element4);
            UnverifiedFactory.addContent(element4, "\r\n\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hideerrormessage2"
                            : ($suffix + "hideerrormessage2"))), $document,
                    element4);
            UnverifiedFactory.addContent(element4, "\r\n\t\t\t");
            UnverifiedFactory.addContent($rootElement, "\r\n \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "div2" : ($suffix + "div2"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "div4" : ($suffix + "div4"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t");
        }

        public Element proceedElement_div3(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "div3"));
            return element;
        }

        /**
         * div3 wraps only hideifnoaccess1, padded with whitespace on both sides.
         */
        public void proceedInnerTags_div3(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n    ");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hideifnoaccess1"
                            : ($suffix + "hideifnoaccess1"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t");
        }

        public Element proceedElement_span21(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("span");
            // The inline red colour is set on the span itself, so it applies wherever span21 is
            // rendered.
            UnverifiedFactory.addAttribute(element, "style", "color:red");
            UnverifiedFactory.addAttribute(element, "ID",
                    $mainHtmlEvent.appendLoopSuffix($suffix, "span21"));
            return element;
        }

        /**
         * The text is a fixed English literal with no lookup. Changing the wording means changing
         * this string, and every locale sees the same sentence.
         */
        public void proceedInnerTags_span21(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory
                    .addContent($rootElement,
                            "A time sheet is already defined for this week. Please choose another date.");
        }

        public Element proceedElement_noaccessmessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "noaccessmessage"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_noaccessmessage.
         */
        public void proceedInnerTags_noaccessmessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_hidenoaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hidenoaccesstositemessage"));
            return element;
        }

        /**
         * This element only wraps noaccesstositemessage. The child gets the same suffix, so both
         * stay paired inside a loop.
         */
        public void proceedInnerTags_hidenoaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "noaccesstositemessage"
                            : ($suffix + "noaccesstositemessage"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
        }

        public Element proceedElement_timesheetErrMsg(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            // The attribute is spelt "id" here, not "ID" as on most other elements. JDOM attribute
            // names are case-sensitive, so code that reads "ID" gets nothing from this div.
            UnverifiedFactory.addAttribute(element, "id", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "timesheetErrMsg"));
            UnverifiedFactory.addAttribute(element, "style", "color:red");
            return element;
        }

        /**
         * No body is added, so the div carries only its id and red style.
         */
        public void proceedInnerTags_timesheetErrMsg(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        /**
         * This builds a tr, so callers must render it into a table. proceedInnerTags_readonly
         * passes the table it creates for that purpose.
         */
        public Element proceedElement_hideerrormessage2(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hideerrormessage2"));
            return element;
        }

        public void proceedInnerTags_hideerrormessage2(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t\t");
            Element element1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(element1, "style", "color:red");
            UnverifiedFactory.addContent($rootElement, element1);
            // The td is attached to the row before errormessage1 is rendered into it, so the
            // message lands inside the cell. The message inherits the cell's red text colour.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "errormessage1"
                            : ($suffix + "errormessage1"))), $document,
                    element1);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t");
        }

        public Element proceedElement_div2(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "div2"));
            return element;
        }

        /**
         * Children are emitted in call order, not in numeric order. input3 comes after input5, and
         * selecteditems sits between input10 and input11. Moving a call moves that field on the
         * page.
         */
        public void proceedInnerTags_div2(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "hideifnoaccess"
                                            : ($suffix + "hideifnoaccess"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input4" : ($suffix + "input4"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input5" : ($suffix + "input5"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input3" : ($suffix + "input3"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input6" : ($suffix + "input6"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input7" : ($suffix + "input7"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input8" : ($suffix + "input8"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input9" : ($suffix + "input9"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "input10"
                                            : ($suffix + "input10"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "selecteditems"
                                            : ($suffix + "selecteditems"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "input11"
                                            : ($suffix + "input11"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t");
        }

        public Element proceedElement_div4(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "div4"));
            return element;
        }

        /**
         * div4 wraps only hideifnoaccess2.
         */
        public void proceedInnerTags_div4(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hideifnoaccess2"
                            : ($suffix + "hideifnoaccess2"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n \t\t ");
        }

        public Element proceedElement_hideifnoaccess1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hideifnoaccess1"));
            return element;
        }

        /**
         * hideifnoaccess1 wraps only setxpath.
         */
        public void proceedInnerTags_hideifnoaccess1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "setxpath"
                            : ($suffix + "setxpath"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t ");
        }

        public Element proceedElement_noaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "noaccesstositemessage"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_noaccesstositemessage.
         */
        public void proceedInnerTags_noaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_errormessage1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            // Lowercase "id" again, as in proceedElement_timesheetErrMsg. It is a different
            // attribute name from "ID" as far as JDOM is concerned.
            UnverifiedFactory.addAttribute(element, "id", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "errormessage1"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_errormessage1.
         */
        public void proceedInnerTags_errormessage1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_hideifnoaccess(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hideifnoaccess"));
            return element;
        }

        /**
         * Builds one table in code with five rows plus WTSerror:
         */
        public void proceedInnerTags_hideifnoaccess(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t\t");
            Element element9 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(element9, "width", "100%");
            UnverifiedFactory.addContent($rootElement, element9);
            UnverifiedFactory.addContent(element9, "\r\n\t\t\t\t\t\t");
            Element element10 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element10);
            UnverifiedFactory.addContent(element10, "\r\n\t\t\t\t\t\t\t");
            Element element14 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(element10, element14);
            Element element15 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element14, element15);
            // span4 goes into the b element and so renders bold. xsp3 follows in the same td,
            // outside the b.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span4"
                            : ($suffix + "span4"))), $document, element15);
            UnverifiedFactory.addContent(element14, "&nbsp;");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "xsp3"
                            : ($suffix + "xsp3"))), $document, element14);
            UnverifiedFactory.addContent(element10, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n\t\t\t\t\t\t");
            Element element27 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element27);
            UnverifiedFactory.addContent(element27, "\r\n\t\t\t\t\t\t\t");
            Element element28 = UnverifiedFactory.createElement("td");
            // XML has no valueless attributes, so the HTML boolean nowrap is written with an empty
            // string as its value.
            UnverifiedFactory.addAttribute(element28, "nowrap", "");
            UnverifiedFactory.addContent(element27, element28);
            Element element29 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element28, element29);
            // Same shape as the first row, except span2 is added to the same nowrap cell after
            // xsp7. All three stay on one line.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span5"
                            : ($suffix + "span5"))), $document, element29);
            UnverifiedFactory.addContent(element28, "&nbsp;");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "xsp7"
                            : ($suffix + "xsp7"))), $document, element28);
            UnverifiedFactory.addContent(element28, "\r\n\t\t\t\t\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span2"
                            : ($suffix + "span2"))), $document, element28);
            UnverifiedFactory.addContent(element28, "\r\n\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element27, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n    \t\t\t\t\t");
            Element element36 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element36);
            UnverifiedFactory.addContent(element36, "\r\n\t\t\t\t\t\t\t ");
            Element element37 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(element37, "align", "left");
            UnverifiedFactory.addAttribute(element37, "style",
                    "text-align:left");
            UnverifiedFactory.addContent(element36, element37);
            UnverifiedFactory.addContent(element37, "\r\n\t\t\t\t\t\t\t \t");
            Element element38 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element37, element38);
            // span9 is rendered inside the b. weekperiod and xsp2 are rendered into the td and are
            // not bold.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span9"
                            : ($suffix + "span9"))), $document, element38);
            // This space is added inside the b after span9. It is not placed between the b and
            // weekperiod.
            UnverifiedFactory.addContent(element38, " ");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "weekperiod"
                                            : ($suffix + "weekperiod"))),
                            $document, element37);
            UnverifiedFactory.addContent(element37, "&nbsp;\r\n\t\t\t\t\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "xsp2"
                            : ($suffix + "xsp2"))), $document, element37);
            UnverifiedFactory.addContent(element37, "\r\n        \t\t\t\t\t");
            UnverifiedFactory.addContent(element36, "\r\n   \t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n\t\t\t\t\t\t");
            Element element50 = UnverifiedFactory.createElement("tr");
            // This row uses a fixed height of 20 and its own background colour. Its single cell
            // uses the wpsRequiredLabelText class.
            UnverifiedFactory.addAttribute(element50, "height", "20");
            UnverifiedFactory.addAttribute(element50, "bgcolor", "#E0E9F6");
            UnverifiedFactory.addContent(element9, element50);
            UnverifiedFactory.addContent(element50, "\r\n\t\t\t\t\t\t\t\t");
            Element element51 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(element51, "class",
                    "wpsRequiredLabelText");
            UnverifiedFactory.addContent(element50, element51);
            Element element52 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element51, element52);
            // The project label is bold inside the b. The project name follows in the same cell
            // after the separator, outside the b.
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "weeklytimesheetprojectlabel"
                                            : ($suffix + "weeklytimesheetprojectlabel"))),
                            $document, element52);
            UnverifiedFactory.addContent(element51, "&nbsp;");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "weeklytimesheetprojectname"
                                            : ($suffix + "weeklytimesheetprojectname"))),
                            $document, element51);
            UnverifiedFactory.addContent(element50, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\t\r\n   \t\t\t\t\t\t");
            // The separator row holds a single cell with a full-width rule, placed between the
            // project row and WTSerror.
            Element element58 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element58);
            UnverifiedFactory.addContent(element58, "\r\n      \t\t\t\t\t\t");
            Element element59 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(element58, element59);
            Element element60 = UnverifiedFactory.createElement("hr");
            UnverifiedFactory.addAttribute(element60, "align", "left");
            UnverifiedFactory.addAttribute(element60, "width", "100%");
            // Same rule as nowrap: noshade gets an empty value because every XML attribute needs
            // one.
            UnverifiedFactory.addAttribute(element60, "noshade", "");
            UnverifiedFactory.addAttribute(element60, "style", "text-align:left");
            UnverifiedFactory.addContent(element59, element60);
            UnverifiedFactory.addContent(element58, "\r\n   \t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n  \t\t\t\t\t\t");
            // WTSerror is rendered into the table itself, not into a row or cell. Whatever it
            // produces becomes a direct child of element9, next to the tr elements built above.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "WTSerror" : ($suffix + "WTSerror"))),
                    $document, element9);
            UnverifiedFactory.addContent(element9, "\r\n  \t\t\t\t");
            UnverifiedFactory.addContent($rootElement, "\r\n   \t\t\t");
        }

        /**
         * Only type, name and ID are set. No value attribute is written here, and the inner-tag
         * method below adds nothing, so the input leaves this method without a value.
         */
        public Element proceedElement_input4(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_tasks");
            // The ID is derived from prefix and the fixed id "input4" through appendLoopSuffix,
            // the same way as for every element here. Any script that looks these inputs up by ID
            // has to use the derived value, not the bare id.
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input4")); 
            return container;
        }
        
        /**
         * No children are written, which matches an input element having no content.
         */
        public void proceedInnerTags_input4(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }

       
        public Element proceedElement_input5(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_issues");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input5")); 
            return container;
        }
        
        public void proceedInnerTags_input5(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
    {
    }
        
        public Element proceedElement_input3(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_other");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input3")); 
            return container;
        }
        
        public void proceedInnerTags_input3(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input6(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_siteId");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input6")); 
            return container;
        }
        
        public void proceedInnerTags_input6(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input7(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_projectId");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input7")); 
            return container;
        }
        
        public void proceedInnerTags_input7(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input8(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_userDn");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input8")); 
            return container;
        }
        
        public void proceedInnerTags_input8(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input9(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_returnedValuesFromPopup");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input9")); 
            return container;
        }
        
        public void proceedInnerTags_input9(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input10(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_popupType");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input10")); 
            return container;
        }
        
        public void proceedInnerTags_input10(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_selecteditems(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            // Unlike the named hidden inputs, this one has no name attribute, so a browser does
            // not send it with a form submit. It is reachable only by its id.
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            // The attribute is spelled "id" here and "ID" on its siblings. HTML treats both the
            // same, but a JDOM lookup by attribute name is case-sensitive and must use the
            // matching spelling.
            UnverifiedFactory.addAttribute(container, "id", mainhtmlevent.appendLoopSuffix(prefix, "selecteditems")); 
            return container;
        }
        
       public void proceedInnerTags_selecteditems(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }

        public Element proceedElement_input11(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_durations");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input11")); 
            return container;
        }
        
        public void proceedInnerTags_input11(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_hideifnoaccess2(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            // The "xsp" element only groups its children under one ID. Its inner-tag method adds
            // nothing itself beyond setxpath1 and the whitespace around it.
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "hideifnoaccess2")); 
            return container;
        }
        
        public void proceedInnerTags_hideifnoaccess2(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t");
        	// Children are found by prefix plus their id. A null or empty prefix gives
        	// "setxpath1", and the prefix "row2_" gives "row2_setxpath1". Every container-map
        	// lookup in this class follows the same rule, so a child registered under a loop
        	// prefix is found only when the caller passes that same prefix.
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "setxpath1" : prefix+"setxpath1"),document,element);
            UnverifiedFactory.addContent(element,"\r\n  \t\t");
        }
        
        public Element proceedElement_setxpath(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "setxpath")); 
            return container;
        }
        
        /**
         * setxpath holds includeworkflowform, while setxpath1 holds includeworkflowform1. Each
         * wrapper reaches its own distinct child key.
         */
        public void proceedInnerTags_setxpath(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t \t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "includeworkflowform" : prefix+"includeworkflowform"),document,element);
            UnverifiedFactory.addContent(element,"\r\n\t \t");
        }
        
        public Element proceedElement_span4(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span4")); 
            return container;
        }
        
        public void proceedInnerTags_span4(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"Status:");
        }
        
        public Element proceedElement_xsp3(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp3")); 
            return container;
        }
        
        /**
         * Nothing is written, so the element is emitted empty.
         */
        public void proceedInnerTags_xsp3(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_span5(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span5")); 
            return container;
        }
        
        public void proceedInnerTags_span5(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"Requester:");
        }
        
        public Element proceedElement_xsp7(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp7")); 
            return container;
        }
        
        public void proceedInnerTags_xsp7(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_span2(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span2")); 
            return container;
        }
        
        public void proceedInnerTags_span2(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	 // The br comes first so that the status block starts on a new line. After it come
        	 // xsp15, span3 and then div1, so the hidden table follows the visible items.
        	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        	 Element br = UnverifiedFactory.createElement("br");
        	 UnverifiedFactory.addContent(element,br);
        	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
         	 xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "xsp15" : prefix+"xsp15"),document,element);
         	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
          	 xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "span3" : prefix+"span3"),document,element);
          	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        	 xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "div1" : prefix+"div1"),document,element);
        	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t");
        	
        }
        
        
        public Element proceedElement_span9(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span9")); 
            return container;
        }
        
        public void proceedInnerTags_span9(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"Week:");
        	
        }
        
        public Element proceedElement_weekperiod(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weekperiod")); 
            return container;
        }
        
        /**
         * Nothing is written, so the week period element is emitted empty.
         */
        public void proceedInnerTags_weekperiod(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_xsp2(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp2")); 
            return container;
        }
        
        public void proceedInnerTags_xsp2(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        	// weekpicker and input1 are written back to back with no whitespace between them.
        	// input1 is the button that is hidden by visibility.
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "weekpicker" : prefix+"weekpicker"),document,element);
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "input1" : prefix+"input1"),document,element);
            UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t");
            
        }
        
        public Element proceedElement_weeklytimesheetprojectlabel(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weeklytimesheetprojectlabel")); 
            return container;
        }
        
        public void proceedInnerTags_weeklytimesheetprojectlabel(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
    {
    	UnverifiedFactory.addContent(element,"Project:");
    }
        
        public Element proceedElement_weeklytimesheetprojectname(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weeklytimesheetprojectname")); 
            return container;
        }
        
        /**
         * Nothing is written, so the project name element is emitted empty, next to the "Project:"
         * label.
         */
        public void proceedInnerTags_weeklytimesheetprojectname(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
    {
    }
        
        public Element proceedElement_WTSerror(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "WTSerror")); 
            return container;
        }
        
        /**
         * The order of the calls below is the order on the page: tr5, legend, tr2, a row holding
         * weeklytimesheetxpath, tables, and then a nowrap row with add and input12. Moving a call
         * moves its block, and the whitespace strings only shape the output's indentation.
         */
        public void proceedInnerTags_WTSerror(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        	Element innerElement=null;
        	UnverifiedFactory.addContent(element,"\r\n    \t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "tr5" : prefix+"tr5"),document,element);
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "legend" : prefix+"legend"),document,element);
        	UnverifiedFactory.addContent(element,"\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "tr2" : prefix+"tr2"),document,element);
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t");
        	// The row is attached to element before it is filled, so weeklytimesheetxpath is
        	// written inside this row rather than next to it.
        	innerElement=UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element,innerElement);
            UnverifiedFactory.addContent(innerElement,"\r\n\t\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "weeklytimesheetxpath" : prefix+"weeklytimesheetxpath"),document,innerElement);
            UnverifiedFactory.addContent(innerElement,"\r\n   \t\t\t\t\t\t ");
        	// This whitespace goes to element, after the first row, and not into the row itself.
        	UnverifiedFactory.addContent(element,"\t\t\t\t\t\t \r\n\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent, getContainerMap().get(prefix==null ? "tables" : prefix+"tables"),document,element);
        	UnverifiedFactory.addContent(element,"\r\n\t\r\n\t\t\t\t\t");
            // innerElement is reused for the second row only after the first row is finished.
            // Anything added to innerElement from here on lands in the second row.
            innerElement=UnverifiedFactory.createElement("tr");
        	// nowrap is written with an empty value, so it appears as a bare flag attribute.
        	UnverifiedFactory.addAttribute(innerElement, "nowrap", "");
            UnverifiedFactory.addContent(element,innerElement);
            UnverifiedFactory.addContent(innerElement,"\r\n      \t\t\t\t\t");
            // add and input12 share this one cell, in that order, with no whitespace between them.
            Element cell=UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(innerElement,cell);
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent, getContainerMap().get(prefix==null ? "add" : prefix+"add"),document,cell);
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent, getContainerMap().get(prefix==null ? "input12" : prefix+"input12"),document,cell);
        	UnverifiedFactory.addContent(innerElement,"\r\n   \t\t\t\t\t ");
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t");
        	
        }
        
        public Element proceedElement_setxpath1(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "setxpath1")); 
            return container;
        }
        
        public void proceedInnerTags_setxpath1(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t");
			// This looks up includeworkflowform1, a different key from the includeworkflowform
			// used by setxpath.
			xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "includeworkflowform1" : prefix+"includeworkflowform1"),document,element);
			UnverifiedFactory.addContent(element,"\r\n\t\t\t");
            
        }
        
        public Element proceedElement_includeworkflowform(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "includeworkflowform")); 
            return container;
        }
        
        public void proceedInnerTags_includeworkflowform(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_xsp15(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp15")); 
            return container;
        }
        
        public void proceedInnerTags_xsp15(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t\t");
        	// The link's ID is built from "a1" with the loop suffix rule. There is no
        	// container-map entry for a1, because the link is created inline here.
        	Element link = UnverifiedFactory.createElement("a");
            UnverifiedFactory.addAttribute(link, "ID", mainhtmlevent.appendLoopSuffix(prefix, "a1")); 
            UnverifiedFactory.addContent(element,link);
            // input13 is rendered inside the link, not beside it.
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "input13" : prefix+"input13"),document,link);
        	Element bold = UnverifiedFactory.createElement("b");
        	UnverifiedFactory.addContent(element,bold);
        	// The "&nbsp;" string is placed inside the bold element ahead of span6, so span6
        	// follows it within the same b.
        	UnverifiedFactory.addContent(bold,"&nbsp;");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "span6" : prefix+"span6"),document,bold);
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        }
        
        public Element proceedElement_span3(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span3")); 
            return container;
        }
        
        public void proceedInnerTags_span3(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	// The b wraps only span7 and the "&nbsp;" string that follows it. xsp17 is added to
        	// element, after the b, so it is not bold.
        	Element temp = UnverifiedFactory.createElement("b");
        	UnverifiedFactory.addContent(element,temp);
        	
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "span7" : prefix+"span7"),document,temp);
        	// Here the "&nbsp;" string comes after span7 inside the b. In xsp15 the same string
        	// comes before span6.
        	UnverifiedFactory.addContent(temp,"&nbsp;");
        	// xsp17 goes into the span itself and not into temp.
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "xsp17" : prefix+"xsp17"),document,element);
        }
        
        public Element proceedElement_div1(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "div1"));
            // The div starts hidden, so table1 inside it does not show until the inline display
            // style is changed on the client.
            UnverifiedFactory.addAttribute(container, "style","display:none;" ); 
            return container;
        }
        
        public void proceedInnerTags_div1(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t\t");
            // table1 is the only child component. Placing anything else here also puts it inside
            // the hidden block.
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "table1" : prefix+"table1"),document,element);
            UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        }
        
        public Element proceedElement_weekpicker(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weekpicker")); 
            return container;
        }
        
        /**
         * Nothing is written, so the weekpicker element is emitted empty.
         */
        public void proceedInnerTags_weekpicker(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        	
        }
        
        public Element proceedElement_input1(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "button");
            // visibility:hidden keeps the button's space in the layout, where display:none would
            // remove it. The surrounding layout depends on which one is used.
            UnverifiedFactory.addAttribute(container, "style", "visibility:hidden");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input1"));
            // NAME is written as an empty string, so the attribute is present but has no value.
            UnverifiedFactory.addAttribute(container, "NAME", ""); 
            return container;
        }
        
        public void proceedInnerTags_input1(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
public Element proceedElement_tr5(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tr5"));
    return xChild;
   }
/**
 * Renders six components into one cell in this fixed order. Output order follows call order, so
 * moving a call moves that component in the page.
 */
public void proceedInnerTags_tr5(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    // The whitespace strings keep the indentation of the source markup in the output. They hold no
    // data and can change without affecting which components are emitted.
    UnverifiedFactory.addContent(typeObj, "\r\n    \t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    // Child components are looked up by loopLevel + name, or by the bare name when loopLevel is
    // null. For example, loopLevel "r2" looks up "r2displayActionBar". A component registered
    // without the prefix is not found inside a loop.
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"displayActionBar":
                loopLevel+"displayActionBar"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\t\t\r\n\t  \t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"issuesviewpicker_bookmarks":
                loopLevel+"issuesviewpicker_bookmarks"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\t\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"tasksviewpicker_bookmarks1":
                loopLevel+"tasksviewpicker_bookmarks1"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\t\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"input27":
                loopLevel+"input27"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"input28":
                loopLevel+"input28"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"input29":
                loopLevel+"input29"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t  \t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n  \t\t\t\t\t\t");
   }
public Element proceedElement_legend(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "legend"));
    return xChild;
   }
/**
 * This is the only row with no whitespace nodes, so the cell holds just the xsp14 component.
 */
public void proceedInnerTags_legend(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp14":
                loopLevel+"xsp14"), xSection, xChild) ;
   }
public Element proceedElement_tr2(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tr2"));
    return xChild;
   }
public void proceedInnerTags_tr2(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    // The red cell holds only span10, the daily-hours warning text.
    UnverifiedFactory.addAttribute(xChild, "style", "color:red");
    UnverifiedFactory.addContent(typeObj, xChild);
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"span10":
                loopLevel+"span10"), xSection, xChild) ;
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t");
   }
/**
 * This produces an element named xsp, not a table row. Its inner cell is where the tasks table is
 * placed.
 */
public Element proceedElement_weeklytimesheetxpath(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "weeklytimesheetxpath"));
    return xChild;
   }
public void proceedInnerTags_weeklytimesheetxpath(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n      \t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"tasks":
                loopLevel+"tasks"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t");
   }
public Element proceedElement_tables(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tables"));
    return xChild;
   }
/**
 * xsp9 is rendered before div5 inside the same cell, with a whitespace node between them.
 */
public void proceedInnerTags_tables(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp9":
                loopLevel+"xsp9"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"div5":
                loopLevel+"div5"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t");
   }
public Element proceedElement_add(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "button");
    // The button is present in the markup but hidden by inline style. Its name and value are
    // fixed, and only the ID carries the loop suffix.
    UnverifiedFactory.addAttribute(xChild, "style", "display:none");
    UnverifiedFactory.addAttribute(xChild, "name", "add");
    UnverifiedFactory.addAttribute(xChild, "value", "Add");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "add"));
    return xChild;
   }
/**
 * This method adds nothing, so the element stays empty. The same holds for every empty
 * proceedInnerTags_ method in this class.
 */
public void proceedInnerTags_add(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input12(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input12"));
    return xChild;
   }
public void proceedInnerTags_input12(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_includeworkflowform1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "includeworkflowform1"));
    return xChild;
   }
public void proceedInnerTags_includeworkflowform1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input13(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "checkbox");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input13"));
    UnverifiedFactory.addAttribute(xChild, "NAME", "");
    return xChild;
   }
public void proceedInnerTags_input13(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_span6(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "span6"));
    return xChild;
   }
public void proceedInnerTags_span6(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    // The &nbsp; sequences are part of a plain text string here, not separate entity nodes.
    UnverifiedFactory.addContent(typeObj, "Create&nbsp;on&nbsp;behalf&nbsp;of:");
   }
public Element proceedElement_span7(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "span7"));
    return xChild;
   }
public void proceedInnerTags_span7(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "Created&nbsp;on&nbsp;behalf&nbsp;of:");
   }
public Element proceedElement_xsp17(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "xsp17"));
    return xChild;
   }
public void proceedInnerTags_xsp17(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_table1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("table");
    UnverifiedFactory.addAttribute(xChild, "cellspacing", "0");
    UnverifiedFactory.addAttribute(xChild, "cellpadding", "0");
    UnverifiedFactory.addAttribute(xChild, "border", "0");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "table1"));
    return xChild;
   }
/**
 * Builds one row with two cells. The first cell holds xsp16. The second cell, td7, holds dn
 * followed by xsp13.
 */
public void proceedInnerTags_table1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    Element xGrandkid = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(xChild, xGrandkid);
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp16":
                loopLevel+"xsp16"), xSection, xGrandkid) ;
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    // xGrandkid is reused for the second cell. The first cell is already attached to the row, so
    // reassigning the variable does not remove it.
    xGrandkid = UnverifiedFactory.createElement("td");
    // Only this second cell gets an ID, and it carries the loop suffix. The first cell has no ID.
    UnverifiedFactory.addAttribute(xGrandkid, "ID", event.appendLoopSuffix(loopLevel, "td7"));
    UnverifiedFactory.addContent(xChild, xGrandkid);
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"dn":
                loopLevel+"dn"), xSection, xGrandkid) ;
    // xsp13 is added directly after dn with no whitespace node between them, so both end up
    // adjacent in the same cell.
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp13":
                loopLevel+"xsp13"), xSection, xGrandkid) ;
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t\t\t\t");
   }
public Element proceedElement_displayActionBar(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "displayActionBar"));
    return xChild;
   }
public void proceedInnerTags_displayActionBar(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_issuesviewpicker_bookmarks(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "issuesviewpicker_bookmarks"));
    return xChild;
   }
public void proceedInnerTags_issuesviewpicker_bookmarks(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_tasksviewpicker_bookmarks1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tasksviewpicker_bookmarks1"));
    return xChild;
   }
public void proceedInnerTags_tasksviewpicker_bookmarks1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input27(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input27"));
    return xChild;
   }
public void proceedInnerTags_input27(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input28(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input28"));
    return xChild;
   }
public void proceedInnerTags_input28(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input29(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input29"));
    return xChild;
   }
public void proceedInnerTags_input29(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_xsp14(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "xsp14"));
    return xChild;
   }
public void proceedInnerTags_xsp14(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_span10(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "span10"));
    return xChild;
   }
public void proceedInnerTags_span10(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    // This method only emits the message text. It performs no check on the hours entered.
    UnverifiedFactory.addContent(typeObj, "Please verify your time entries. Daily total worked hours should be less than 24 hours!");
   }
public Element proceedElement_tasks(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    // The ID is set before the spacing attributes, whereas table1 sets it last. Only the attribute
    // order differs between the two.
    Element xChild = UnverifiedFactory.createElement("table");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tasks"));
    UnverifiedFactory.addAttribute(xChild, "cellspacing", "0");
    UnverifiedFactory.addAttribute(xChild, "cellpadding", "0");
    UnverifiedFactory.addAttribute(xChild, "border", "0");
    return xChild;
   }

      /**
       * Fills the tasks element in this order: header row, body output, totals row, spacer row,
       * label row, comment row. Each row's cell spans add up to 13 columns.
       */
      public void proceedInnerTags_tasks( com.norrivex.xsp.event.MainHtmlEvent event , String ___PREFIX ,
         org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // The whitespace-only strings throughout become text nodes that keep the output
               // indented. They add no elements and play no part in the column counts.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n        \t\t\t\t\t\t\t"
               );
               org.jdom.Element _tr10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               // A leading spacer cell of width 20, one of the five fixed columns that the span
               // arithmetic in the later rows depends on.
               org.jdom.Element _td10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td10 , "width" ,
                  "20" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td10 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td10 );
               org.jdom.Element _img6 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img6 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td10 , _img6 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\t\t  \r\n            \t\t\t\t\t\t\t"
               );
               // Every lookup key is built this way. A null prefix gives the bare ID. Any other
               // prefix is joined with no separator, so a prefix of "r2_" looks up "r2_td9", and
               // any delimiter must already be part of the prefix. td9 builds its own td of width
               // 75, so it is handed the row itself and must not be wrapped in a literal cell
               // here.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "td9" : ___PREFIX + "td9") ) , ___root , _tr10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td11 , "width" ,
                  "220" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td11 );
               org.jdom.Element _b10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td11 , _b10 );
               // span11 renders inside _b10, so the Activity label comes out bold. The same
               // pattern gives bold labels for span12, span13 and span14.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span11" : ___PREFIX + "span11") ) , ___root , _b10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "width" ,
                  "100" );
               // The centring is set both by the align attribute and by the style attribute.
               // Change both together, or the two can disagree.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td12 );
               org.jdom.Element _b11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td12 , _b11 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span12" : ___PREFIX + "span12") ) , ___root , _b11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td13 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "width" ,
                  "100" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td13 );
               org.jdom.Element _b12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td13 , _b12 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span13" : ___PREFIX + "span13") ) , ___root , _b12 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               // xsp4 is handed the row directly, not a cell. proceedInnerTags_xsp4 adds exactly
               // one td each time it runs, so the number of columns between Due Date and Total
               // depends on how often those inner tags are rendered.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "xsp4" : ___PREFIX + "xsp4") ) , ___root , _tr10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td14 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td14 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td14 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td14 );
               org.jdom.Element _b13 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td14 , _b13 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span14" : ___PREFIX + "span14") ) , ___root , _b13 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n          \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               // body is handed the tasks element itself. Whatever it renders becomes a sibling of
               // the header and totals rows and sits between them, because this call comes after
               // _tr10 is added and before _tr11 is created.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "body" : ___PREFIX + "body") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t      \t\t\t\t\t\t\t"
               );
               org.jdom.Element _tr11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               // _td15 and _td16 are spacer cells. They stand in for the header's first two
               // columns, so the totals label starts under Activity.
               org.jdom.Element _td15 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td15 );
               org.jdom.Element _img7 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img7 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td15 , _img7 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\t\t  \r\n           \t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td16 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td16 );
               org.jdom.Element _img8 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img8 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td16 , _img8 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td17 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td17 , "align" ,
                  "right" );
               // A span of 3 covers the Activity, % Complete and Due Date columns. With _td15 and
               // _td16 in front, this row has the same five leading columns as the header. That
               // lines the dailyTotal output up under the xsp4 cells and total1 under Total.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td17 , "colspan" ,
                  "3" );
               // The right alignment is set twice, as it is for the centred cells, through align
               // and through style.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td17 , "style" ,
                  "text-align:right" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td17 );
               org.jdom.Element _b14 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td17 , _b14 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span19" : ___PREFIX + "span19") ) , ___root , _b14 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n           \t\t\t\t\t\t\t\t "
               );
               // dailyTotal is handed the row directly and gets no surrounding td from this
               // method. It has to supply its own cells, and the number it adds must match the
               // cells xsp4 produced in the header row, or total1 falls out of line under Total.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "dailyTotal" : ___PREFIX + "dailyTotal") ) , ___root , _tr11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td18 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td18 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td18 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td18 );
               org.jdom.Element _b15 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td18 , _b15 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "total1" : ___PREFIX + "total1") ) , ___root , _b15 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n        \t\t\t\t\t\t\t "
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t \t\t\t\t\t\t\t "
               );
               org.jdom.Element _tr12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr12 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr12 ,
                  "\r\n\t\t\t  \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td19 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               // This row spans the full table width. The header row has five fixed cells before
               // the xsp4 output (the spacer cell, td9, Activity, % Complete, Due Date) and one
               // Total cell after it, so a span of 13 leaves 7 columns for what xsp4 emits. If
               // that count changes, the 13 here and the paired spans in the next two rows must
               // change with it.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td19 , "colspan" ,
                  "13" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr12 , _td19 );
               org.jdom.Element _img9 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img9 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td19 , _img9 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr12 ,
                  "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               org.jdom.Element _tr13 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr13 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 ,
                  "\r\n     \t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td20 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               // 2 + 11 = 13, the same full width as the spacer row above. Widen one span and you
               // must narrow the other.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td20 , "colspan" ,
                  "2" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 , _td20 );
               org.jdom.Element _b16 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td20 , _b16 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span20" : ___PREFIX + "span20") ) , ___root , _b16 );
               // This space is added after span20 is rendered into _b16, so it follows span20's
               // output inside the bold element rather than preceding it.
               com.norrivex.util.xml.UnverifiedFactory.addContent( _b16 ,
                  " "
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td21 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td21 , "colspan" ,
                  "11" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 , _td21 );
               org.jdom.Element _img10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img10 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td21 , _img10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 ,
                  "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t \t\t\t\t\t\t\t "
               );
               org.jdom.Element _tr14 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr14 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 ,
                  "\r\n      \t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td22 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               // 10 + 3 = 13. The textarea cell takes the first ten columns, and the spacer cell
               // fills the last three.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td22 , "colspan" ,
                  "10" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 , _td22 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "textarea3" : ___PREFIX + "textarea3") ) , ___root , _td22 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 ,
                  "\r\n\t\t   \t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td23 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td23 , "colspan" ,
                  "3" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 , _td23 );
               org.jdom.Element _img11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img11 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td23 , _img11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 ,
                  "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n        \t\t\t\t\t\t"
               );
            }
      }

      public org.jdom.Element proceedElement_xsp9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // The tag is "xsp" whatever the ID. Only the ID attribute tells these wrapper
               // elements apart.
               org.jdom.Element _xsp24 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp24 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp9" ) );
               return _xsp24;
            }
      }

      /**
       * Adds no children. The xsp9 element stays empty apart from its ID.
       */
      public void proceedInnerTags_xsp9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
            }
      }

      /**
       * Returns an unattached div carrying only its ID. Its children come from
       * proceedInnerTags_div5, and the el parameter is not used here.
       */
      public org.jdom.Element proceedElement_div5( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _div5 = com.norrivex.util.xml.UnverifiedFactory.createElement( "div" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _div5 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "div5" ) );
               return _div5;
            }
      }

      public void proceedInnerTags_div5( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // div5's children are rendered strictly in this sequence: script3, input18,
               // input19, input26, input21, script7, xsp8, weeklytimesheetxpath1, the hidden
               // table, the grid, script1, script10. Each one is appended to el.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script3" : ___PREFIX + "script3") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input18" : ___PREFIX + "input18") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input19" : ___PREFIX + "input19") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input26" : ___PREFIX + "input26") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input21" : ___PREFIX + "input21") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script7" : ___PREFIX + "script7") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "xsp8" : ___PREFIX + "xsp8") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\t\t\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "weeklytimesheetxpath1" : ___PREFIX + "weeklytimesheetxpath1") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               // display:none keeps this table and everything body2 renders into it in the
               // document but not visible.
               org.jdom.Element _table34 = com.norrivex.util.xml.UnverifiedFactory.createElement( "table" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _table34 , "style" ,
                  "display:none" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _table34 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _table34 ,
                  "\r\n\t\t\t\t\t\t\t\t\t"
               );
               // body2 gets _table34 as its parent rather than el, so its output lands inside the
               // hidden table and not beside the visible grid.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "body2" : ___PREFIX + "body2") ) , ___root , _table34 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _table34 ,
                  "\r\n\t\t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               // weeklyTimeSheetGrid is rendered after the scripts, hidden inputs, the
               // weeklytimesheetxpath1 output and the hidden table. Moving it changes its document
               // position relative to all of them.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "weeklyTimeSheetGrid" : ___PREFIX + "weeklyTimeSheetGrid") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               // script1 and script10 are the only children rendered after the grid. Moving them
               // above weeklyTimeSheetGrid puts them before the grid markup in the document.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script1" : ___PREFIX + "script1") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script10" : ___PREFIX + "script10") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t"
               );
            }
      }

      public org.jdom.Element proceedElement_xsp16( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp25 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp25 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp16" ) );
               return _xsp25;
            }
      }

      public void proceedInnerTags_xsp16( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // span8 and cn are appended back to back with no whitespace text between them.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span8" : ___PREFIX + "span8") ) , ___root , el );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "cn" : ___PREFIX + "cn") ) , ___root , el );
            }
      }

      public org.jdom.Element proceedElement_dn( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // A hidden input with an ID and a NAME attribute. proceedInnerTags_dn adds nothing,
               // so the element has no children.
               org.jdom.Element _input35 = com.norrivex.util.xml.UnverifiedFactory.createElement( "input" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _input35 , "type" ,
                  "hidden" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _input35 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "dn" ) );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _input35 , "NAME" ,
                  "" );
               return _input35;
            }
      }

      public void proceedInnerTags_dn( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
            }
      }

      public org.jdom.Element proceedElement_xsp13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp26 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp26 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp13" ) );
               return _xsp26;
            }
      }

      /**
       * Adds no children. The xsp13 element stays empty apart from its ID.
       */
      public void proceedInnerTags_xsp13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
            }
      }

      public org.jdom.Element proceedElement_td9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _td24 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td24 , "width" ,
                  "75" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td24 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td24 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "td9" ) );
               return _td24;
            }
      }

      public void proceedInnerTags_td9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // The spacer image's ID is derived through appendLoopSuffix with the same prefix as
               // its cell's ID, but from the name "img6".
               org.jdom.Element _img12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img12 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "img6" ) );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img12 , "src" ,
                  "/lwpbeans/images/icons/spacer.gif" );
               // A fixed width of 16 for the spacer image, inside a cell of width 75.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img12 , "width" ,
                  "16" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _img12 );
               // selectallcheckboxes is rendered after the spacer image in the same cell, so its
               // output follows the image.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "selectallcheckboxes" : ___PREFIX + "selectallcheckboxes") ) , ___root , el );
            }
      }

      public org.jdom.Element proceedElement_span11( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span15 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span15 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span11" ) );
               return _span15;
            }
      }

      public void proceedInnerTags_span11( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // A fixed label string. No component is looked up for it.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "Activity" );
            }
      }

      public org.jdom.Element proceedElement_span12( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span16 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span16 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span12" ) );
               return _span16;
            }
      }

      public void proceedInnerTags_span12( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "% Complete" );
            }
      }

      public org.jdom.Element proceedElement_span13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span17 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span17 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span13" ) );
               return _span17;
            }
      }

      public void proceedInnerTags_span13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "Due Date" );
            }
      }

      public org.jdom.Element proceedElement_xsp4( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp27 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp27 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp4" ) );
               return _xsp27;
            }
      }

      public void proceedInnerTags_xsp4( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n            \t\t\t\t\t\t\t"
               );
               // Each call adds one centred cell of width 70. Its bold content comes from the
               // weekdays component.
               org.jdom.Element _td25 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "width" ,
                  "70" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _td25 );
               org.jdom.Element _b17 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td25 , _b17 );
               // weekdays is handed the bold element, not the cell, so its output is both bold and
               // centred.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "weekdays" : ___PREFIX + "weekdays") ) , ___root , _b17 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n          \t\t\t\t\t\t\t\t "
               );
            }
      }

      public org.jdom.Element proceedElement_span14( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span18 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span18 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span14" ) );
               return _span18;
            }
      }

      public void proceedInnerTags_span14( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // A fixed label string, rendered inside the bold element of the header's last cell.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "Total" );
            }
      }

      public org.jdom.Element proceedElement_body( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp28 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp28 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "body" ) );
               return _xsp28;
            }
      }

      public void proceedInnerTags_body( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n         \t\t\t\t\t\t\t"
               );
               // taskDetails is rendered first and WTSTaskDetailsDiv after it. Both are direct
               // children of the body element.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "taskDetails" : ___PREFIX + "taskDetails") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "WTSTaskDetailsDiv" : ___PREFIX + "WTSTaskDetailsDiv") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t  \t\t\t\t\t\t\t"
               );
            }
      }
        
        /**
         * Creates the element only. It is not attached to parentElement here, and any content is
         * added by the matching proceedInnerTags method. The ID comes from event.appendLoopSuffix,
         * given parentID and the fixed local name.
         */
        public Element proceedElement_span19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "span19"));
            return domProducedElement;
        }
      
         /**
          * In every proceedInnerTags method, parentElement is the element being filled. Content is
          * appended to it rather than to a new child. Here that is the static label text.
          */
         public void proceedInnerTags_span19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "Total");
        }

        
        public Element proceedElement_dailyTotal(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "dailyTotal"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_dailyTotal(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            // These whitespace strings keep the line breaks and indentation of the markup in the
            // output. They are text nodes in the same child list as the rendered containers.
            // Moving a render call past one changes where the child lands relative to that text.
            UnverifiedFactory.addContent(domProducedElement, "\r\n           \t\t\t\t\t\t\t\t ");
            // The child container key is the parent ID with the child name appended directly, with
            // no separator. At top level it is the bare name. For parentID "row3" the lookup is
            // "row3td1". Every nested render in this class builds its key this way, so the key
            // must match the name under which the child container was registered.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td1" : parentID + "td1"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
        }

        
        public Element proceedElement_total1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "total1"));
            return domProducedElement;
        }
      
         /**
          * An empty inner-tags method means this element gets no static content and keeps only its
          * ID.
          */
         public void proceedInnerTags_total1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_span20(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "span20"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_span20(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "Comments:");
        }

        
        public Element proceedElement_textarea3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("textarea");
            // All textarea attributes are fixed strings. Only the ID depends on parentID.
            UnverifiedFactory.addAttribute(domProducedElement, "name", "textfield");
            UnverifiedFactory.addAttribute(domProducedElement, "cols", "100");
            UnverifiedFactory.addAttribute(domProducedElement, "rows", "5");
            UnverifiedFactory.addAttribute(domProducedElement, "wrap", "VIRTUAL");
            UnverifiedFactory.addAttribute(domProducedElement, "class", "portlet-form-input-field");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "textarea3"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_textarea3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        /**
         * The script element gets only an ID; its inner-tags method adds no body.
         */
        public Element proceedElement_script3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script3"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        /**
         * A hidden input carrying only its type and ID. No name or value is set here.
         */
        public Element proceedElement_input18(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input18"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input18(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_input19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input19"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_input26(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input26"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input26(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_input21(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input21"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input21(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_script7(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script7"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script7(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_xsp8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "xsp8"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_xsp8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            // input20 is rendered before script4, so the script follows the input in document
            // order.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "input20" : parentID + "input20"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "script4" : parentID + "script4"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t");
        }

        
        public Element proceedElement_weeklytimesheetxpath1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "weeklytimesheetxpath1"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_weeklytimesheetxpath1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_body2(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "body2"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_body2(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            // body2 holds only what tr1 renders, set between two whitespace nodes.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "tr1" : parentID + "tr1"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
        }

        
        public Element proceedElement_weeklyTimeSheetGrid(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "weeklyTimeSheetGrid"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_weeklyTimeSheetGrid(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            // The grid div holds only table2, so all of its rows come from that container.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "table2" : parentID + "table2"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t");
        }

      
        public Element proceedElement_script1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script1"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_script10(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script10"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script10(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_span8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "span8"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_span8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "Select&nbsp;User:");
        }

        
        /**
         * This input is readonly in the browser. Unlike most builders here, the ID is added before
         * the other attributes.
         */
        public Element proceedElement_cn(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "cn"));
            UnverifiedFactory.addAttribute(domProducedElement, "readonly", "readonly");
            UnverifiedFactory.addAttribute(domProducedElement, "NAME", "");
            return domProducedElement;
        }
      
         public void proceedInnerTags_cn(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        /**
         * Only TYPE and ID are set. The checkbox is built unchecked, with no name.
         */
        public Element proceedElement_selectallcheckboxes(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("INPUT");
            UnverifiedFactory.addAttribute(domProducedElement, "TYPE", "CHECKBOX");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "selectallcheckboxes"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_selectallcheckboxes(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_weekdays(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "weekdays"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_weekdays(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_taskDetails(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "taskDetails"));
            return domProducedElement;
        }
      
         /**
          * Fills one task row. Each cell is attached to the row before its children are rendered
          * into it. The order of the addContent calls is the column order: a 20 px icon cell, a 75
          * px icon cell, the 220 px task cell, two centred 100 px cells for percent complete and
          * due date, whatever xsp5 emits, and then the bold total cell.
          */
         public void proceedInnerTags_taskDetails(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement22 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement22, "width", "20");
            UnverifiedFactory.addAttribute(tdElement22, "nowrap", "");
            UnverifiedFactory.addContent(domProducedElement, tdElement22);
            // img1 and img2 share the first cell and render in this order. Both go into
            // tdElement22, not into the row.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "img1" : parentID + "img1"), document, tdElement22);
            childRenderer19.rethrowMainHtmlEvent(event, getContainerMap().get(parentID == null ? "img2" : parentID + "img2"), document, tdElement22);
            UnverifiedFactory.addContent(domProducedElement, "\t\t  \r\n           \t\t\t\t\t\t\t\t");
            Element tdElement24 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement24, "width", "75");
            UnverifiedFactory.addAttribute(tdElement24, "nowrap", "");
            UnverifiedFactory.addContent(domProducedElement, tdElement24);
            // img4, icon and img5 share the 75 px cell, in that order.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "img4" : parentID + "img4"), document, tdElement24);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "icon" : parentID + "icon"), document, tdElement24);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "img5" : parentID + "img5"), document, tdElement24);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
            Element tdElement26 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement26, "width", "220");
            UnverifiedFactory.addContent(domProducedElement, tdElement26);
            // Only the task container goes into the 220 px cell. It is the one cell here without
            // nowrap, so its content may wrap.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "task" : parentID + "task"), document, tdElement26);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement28 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement28, "width", "100");
            UnverifiedFactory.addAttribute(tdElement28, "align", "center");
            UnverifiedFactory.addAttribute(tdElement28, "nowrap", "");
            UnverifiedFactory.addAttribute(tdElement28, "style", "text-align:center");
            UnverifiedFactory.addContent(domProducedElement, tdElement28);
            // The percent-complete cell is centred both through align and an inline text-align
            // style.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "percentageComplete" : parentID + "percentageComplete"), document, tdElement28);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement30 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement30, "width", "100");
            UnverifiedFactory.addAttribute(tdElement30, "align", "center");
            UnverifiedFactory.addAttribute(tdElement30, "nowrap", "");
            UnverifiedFactory.addAttribute(tdElement30, "style", "text-align:center");
            UnverifiedFactory.addContent(domProducedElement, tdElement30);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "dueDate" : parentID + "dueDate"), document, tdElement30);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
            // xsp5 is rendered straight into the row rather than into a cell. Whatever it emits
            // sits between the due date cell and the total cell. Any cells there have to come from
            // xsp5 itself.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "xsp5" : parentID + "xsp5"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
            Element tdElement33 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement33, "align", "center");
            UnverifiedFactory.addAttribute(tdElement33, "style", "text-align:center");
            UnverifiedFactory.addContent(domProducedElement, tdElement33);
            Element bElement32 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(tdElement33, bElement32);
            // The total is rendered inside a b element in the centred last cell, so it shows bold
            // without styling of its own.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "total" : parentID + "total"), document, bElement32);
            UnverifiedFactory.addContent(domProducedElement, "\r\n         \t\t\t\t\t\t\t ");
        }

        
        /**
         * Produces a tr element, not a div, so it only fits where a table row is allowed.
         */
        public Element proceedElement_WTSTaskDetailsDiv(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "WTSTaskDetailsDiv"));
            return domProducedElement;
        }
      
         /**
          * Builds the detail row that follows a task row. The two outer cells span 2 and 11
          * columns, 13 in all. The first holds only a spacer image. The second holds a nested
          * table built in place.
          */
         public void proceedInnerTags_WTSTaskDetailsDiv(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement3, "colspan", "2");
            UnverifiedFactory.addContent(domProducedElement, tdElement3);
            Element imgElement3 = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(imgElement3, "src", "../media/sp.gif");
            UnverifiedFactory.addContent(tdElement3, imgElement3);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement5 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement5, "colspan", "11");
            UnverifiedFactory.addContent(domProducedElement, tdElement5);
            UnverifiedFactory.addContent(tdElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
            // Each row of the nested table is appended as soon as it is created, so rows appear in
            // creation order. The order is a 5 px spacer row, the header row, whatever tr4
            // renders, and then a 20 px row holding td6. Reordering these blocks reorders the
            // rows.
            Element tableElement = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(tdElement5, tableElement);
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            Element trElement2 = UnverifiedFactory.createElement("tr");
            // The spacer row is fixed at 5 px high and holds one image cell spanning 5 columns.
            UnverifiedFactory.addAttribute(trElement2, "height", "5");
            UnverifiedFactory.addContent(tableElement, trElement2);
            UnverifiedFactory.addContent(trElement2, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElement8 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement8, "colspan", "5");
            UnverifiedFactory.addContent(trElement2, tdElement8);
            Element imgElement4 = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(imgElement4, "src", "../media/sp.gif");
            UnverifiedFactory.addContent(tdElement8, imgElement4);
            UnverifiedFactory.addContent(trElement2, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            Element trElement5 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(tableElement, trElement5);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            // td2 and td11 are rendered directly into the header row, so they must supply their
            // own cells. The two bold cells built between them are 50 and 150 px wide and hold
            // span16 and span17.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td2" : parentID + "td2"), document, trElement5);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElement14 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement14, "width", "50");
            UnverifiedFactory.addContent(trElement5, tdElement14);
            Element bElement6 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(tdElement14, bElement6);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "span16" : parentID + "span16"), document, bElement6);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElement17 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement17, "width", "150");
            UnverifiedFactory.addContent(trElement5, tdElement17);
            Element bElement8 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(tdElement17, bElement8);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "span17" : parentID + "span17"), document, bElement8);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td11" : parentID + "td11"), document, trElement5);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            // tr4 is rendered into the table itself, between the header row and the 20 px row, so
            // it has to produce whole rows, not cells.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "tr4" : parentID + "tr4"), document, tableElement);
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            Element trElement9 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(trElement9, "height", "20");
            UnverifiedFactory.addContent(tableElement, trElement9);
            UnverifiedFactory.addContent(trElement9, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td6" : parentID + "td6"), document, trElement9);
            UnverifiedFactory.addContent(trElement9, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tdElement5, "\r\n\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
        }

		/**
		 * This method creates the element only. Its children are added by proceedInnerTags_td1.
		 */
		public org.jdom.Element proceedElement_td1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// align and the text-align style both center the cell. Keep them in step when changing
			// either.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "align", "center");
			// The ID comes from appendLoopSuffix with the loop index and the base id "td1". The
			// base id here matches the suffix of the container key used when this element is
			// dispatched.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td1"));
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "style", "text-align:center");
			return currentElement;
		}

		/**
		 * The b is attached to the cell before xsp10 renders into it.
		 */
		public void proceedInnerTags_td1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("b");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// The child is rendered inside the b, not directly in the td, so all of xsp10's output
			// comes out bold.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"xsp10":loopIndex+"xsp10"), doc, currentElement);
		}

		public org.jdom.Element proceedElement_input20( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			// This is a hidden input. Its ID comes from the loop index, so each repeated row has
			// its own.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input20"));
			return currentElement;
		}

		/**
		 * No children are added, so the input carries only the attributes set in
		 * proceedElement_input20.
		 */
		public void proceedInnerTags_input20( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * Only the ID is set. The element carries no src or type attribute.
		 */
		public org.jdom.Element proceedElement_script4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("script");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "script4"));
			return currentElement;
		}

		/**
		 * The script element is given no body here.
		 */
		public void proceedInnerTags_script4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * This method creates the row only. Its cells are added in proceedInnerTags_tr1.
		 */
		public org.jdom.Element proceedElement_tr1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("tr");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "tr1"));
			return currentElement;
		}

		/**
		 * Builds one row's cells, and the order of these calls fixes the column order: input14,
		 * input15, input16, span22, xsp6, input22, input23, input24, input25, then script5. Moving
		 * a block moves its column. Every child except xsp6 gets a new td created here. xsp6 is
		 * handed the row itself, and its own inner tags add a td (see proceedInnerTags_xsp6).
		 */
		public void proceedInnerTags_tr1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n\t\t\t\t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The empty cell is attached to the row before the child is rendered, so the child
			// writes into an element that already has its place among the row's content.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// The container key is the bare id when loopIndex is null and the loop index followed
			// by the id otherwise. With loopIndex "2" the lookup is "2input14", so each loop index
			// resolves to a separately keyed container. Every lookup in this class follows the
			// same rule, and a new child must follow it too.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input14":loopIndex+"input14"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement2 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement2);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input15":loopIndex+"input15"), doc, currentElement2);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement3 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement3);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input16":loopIndex+"input16"), doc, currentElement3);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement4 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement4);
			// span22 renders into a cell created here, unlike xsp6, which follows it and gets the
			// row.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span22":loopIndex+"span22"), doc, currentElement4);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"xsp6":loopIndex+"xsp6"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement6 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement6);
			// input22 renders into its own new td. It is the sixth column, after the cell that
			// xsp6 adds itself.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input22":loopIndex+"input22"), doc, currentElement6);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement7 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement7);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input23":loopIndex+"input23"), doc, currentElement7);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement8 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement8);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input24":loopIndex+"input24"), doc, currentElement8);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement9 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement9);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input25":loopIndex+"input25"), doc, currentElement9);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement10 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The last cell is attached before its inner whitespace and script5 are added, so they
			// land inside it in that order.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement10);

			// Whitespace inside this last cell is one tab deeper than the row's, because script5
			// sits nested inside the cell. The closing text node returns to the row's depth. These
			// text nodes only shape the layout of the output text.
			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement10,  "\r\n\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"script5":loopIndex+"script5"), doc, currentElement10);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement10,  "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t");
		}

		/**
		 * This method creates the table only. Its single row is added in proceedInnerTags_table2.
		 */
		public org.jdom.Element proceedElement_table2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("table");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "table2"));
			return currentElement;
		}

		/**
		 * The table gets exactly one row here, and td10 is the only thing rendered into it. Any
		 * further rows come from td10's own handling, not from this method.
		 */
		public void proceedInnerTags_table2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n\t\t\t\t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("tr");
			// The row is attached to the table before anything is written into it.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);

			// The text inside the tr is one tab deeper than the table's, matching td10 being
			// nested in the row. The tr is attached to the table before td10 renders into it.
			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement,  "\r\n\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td10":loopIndex+"td10"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement,  "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t");
		}

		public org.jdom.Element proceedElement_img1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			// The rooted path resolves against the server root, independent of the page's own URL.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "src", "/lwpbeans/images/TreeCollapse.gif");
			// JDOM attribute names are case-sensitive. img1 and img2 carry "id" while the other
			// elements carry "ID", so code that reads this attribute by name must use the
			// lowercase form.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "id", event.appendLoopSuffix(loopIndex, "img1"));
			return currentElement;
		}

		public void proceedInnerTags_img1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_img2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "src", "/lwpbeans/images/TreeExpand.gif");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "id", event.appendLoopSuffix(loopIndex, "img2"));
			return currentElement;
		}

		public void proceedInnerTags_img2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_img4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "img4"));
			// Only the width is fixed. The height and src are not set here.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "width", "16");
			return currentElement;
		}

		public void proceedInnerTags_img4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_icon( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			// This element is created with the tag name "xsp", not an HTML tag.
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "icon"));
			return currentElement;
		}

		/**
		 * This method adds no element of its own around the checkbox.
		 */
		public void proceedInnerTags_icon( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"selectonecheckbox":loopIndex+"selectonecheckbox"), doc, parentElement);
			//子标签结束
		}

		public org.jdom.Element proceedElement_img5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "img5"));
			return currentElement;
		}

		public void proceedInnerTags_img5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_task( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "task"));
			return currentElement;
		}

		public void proceedInnerTags_task( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_percentageComplete( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "percentageComplete"));
			return currentElement;
		}

		public void proceedInnerTags_percentageComplete( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_dueDate( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "dueDate"));
			return currentElement;
		}

		public void proceedInnerTags_dueDate( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_xsp5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "xsp5"));
			return currentElement;
		}

		/**
		 * This is the same shape as xsp6: a single td created under the given parent and holding
		 * duration. The cell is fixed at width 70, centered and kept on one line.
		 */
		public void proceedInnerTags_xsp5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n            \t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n            \t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The width is set in pixels as an attribute, while centering uses both align and the
			// style.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "width", "70");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "align", "center");
			// nowrap is an HTML boolean attribute, so its presence, not its value, keeps the
			// cell's content on one line.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "nowrap", "");
			// The cell is centered both by the align attribute and by the inline style. Change
			// both together, or the two will disagree.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "style", "text-align:center");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// duration renders into the fixed-width cell, not into the given parent.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"duration":loopIndex+"duration"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n           \t\t\t\t\t\t\t\t");
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_total( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "total"));
			return currentElement;
		}

		public void proceedInnerTags_total( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_td2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "align", "center");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td2"));
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "style", "text-align:center");
			return currentElement;
		}

		public void proceedInnerTags_td2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("b");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// As in proceedInnerTags_td1, span15 renders inside the b element, so it is bold
			// inside the centered cell.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span15":loopIndex+"span15"), doc, currentElement);
		}

		public org.jdom.Element proceedElement_span16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "span16"));
			return currentElement;
		}

		/**
		 * The fixed text "Day" is the span's only content.
		 */
		public void proceedInnerTags_span16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//Day

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "Day");
		}

		public org.jdom.Element proceedElement_span17( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "span17"));
			return currentElement;
		}

		/**
		 * The fixed text "Comments" is the span's only content.
		 */
		public void proceedInnerTags_span17( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//Comments

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "Comments");
		}

		public org.jdom.Element proceedElement_td11( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// nowrap is a boolean attribute, so only its presence matters.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "nowrap", "");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td11"));
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "width", "150");
			return currentElement;
		}

		public void proceedInnerTags_td11( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("b");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// span18 renders inside the b, so the label is bold within this 150-wide cell that
			// does not wrap.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span18":loopIndex+"span18"), doc, currentElement);
		}

		/**
		 * This method creates the row only. Its four columns are added in proceedInnerTags_tr4.
		 */
		public org.jdom.Element proceedElement_tr4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("tr");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "tr4"));
			return currentElement;
		}

		/**
		 * The order here is td5, span1, td3, td8, and it sets the column order. td5, td3 and td8
		 * are handed the row directly, with no cell created here. Only span1 gets a new td, so
		 * adding a wrapper around the others would change the row's structure.
		 */
		public void proceedInnerTags_tr4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td5":loopIndex+"td5"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement2 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// Only span1 gets a cell created in this method.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement2);
			// span1 renders into the td created just above, not into the row.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span1":loopIndex+"span1"), doc, currentElement2);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td3":loopIndex+"td3"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td8":loopIndex+"td8"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
		}

		public org.jdom.Element proceedElement_td6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td6"));
			return currentElement;
		}

		/**
		 * input2 is rendered straight into td6 with no wrapper, and then the image is appended
		 * after it.
		 */
		public void proceedInnerTags_td6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input2":loopIndex+"input2"), doc, parentElement);
			//子标签结束

			org.jdom.Element currentElement2 = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			// This relative src resolves against the page's URL, unlike the rooted paths of img1
			// and img2. Moving the page therefore changes which file is requested.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement2, "src", "../media/sp.gif");
			// The image is added after input2's output, so it follows that output inside the same
			// cell.
			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, currentElement2);
		}

		public org.jdom.Element proceedElement_xsp10( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "xsp10"));
			return currentElement;
		}

		/**
		 * xsp10 adds no children of its own. Its content comes only from what td1 hands to it.
		 */
		public void proceedInnerTags_xsp10( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input14( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input14"));
			return currentElement;
		}

		public void proceedInnerTags_input14( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input15( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input15"));
			return currentElement;
		}

		public void proceedInnerTags_input15( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input16"));
			return currentElement;
		}

		public void proceedInnerTags_input16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_span22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "span22"));
			return currentElement;
		}

		public void proceedInnerTags_span22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_xsp6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "xsp6"));
			return currentElement;
		}

		/**
		 * The td for input17 is created here, inside whatever parent xsp6 is rendered into. That
		 * is why the row method in proceedInnerTags_tr1 passes the row itself for xsp6 rather than
		 * a new cell.
		 */
		public void proceedInnerTags_xsp6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n            \t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n            \t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The td is attached before input17 renders into it.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// This uses the same key rule as the other lookups: the bare id when loopIndex is
			// null, otherwise the index followed by "input17".
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input17":loopIndex+"input17"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t          \t\t\t\t\t\t");
		}

		public org.jdom.Element proceedElement_input22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input22"));
			// NAME is set here and on no other input in this class.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "NAME", "");
			return currentElement;
		}

		public void proceedInnerTags_input22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input23( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input23"));
			return currentElement;
		}

		public void proceedInnerTags_input23( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

        public Element proceedElement_input24(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            // Hidden field. It has no inner content, so proceedInnerTags_input24 is empty.
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input24"));

            return __input__;
        }

        public void proceedInnerTags_input24(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_input25(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input25"));

            return __input__;
        }

        public void proceedInnerTags_input25(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_script5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __script__ = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(__script__, "ID", event.appendLoopSuffix(prefix, "script5"));

            return __script__;
        }

        public void proceedInnerTags_script5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_td10(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td10"));

            return __td__;
        }

        public void proceedInnerTags_td10(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // The child is looked up by its bare id when prefix is null, and otherwise by prefix
            // and id joined with no separator. For example, prefix "r2" gives the key "r2img7".
            // The same key rule is used at every rethrow below, so a child registered under a
            // different key is not found.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "img7" : prefix + "img7"), newDoc, currentParent);
        }

        /**
         * Builds the row selection checkbox. Every checkbox built here gets the same name and
         * value. The browser therefore submits all checked boxes under the single parameter
         * "selectTask", and they can only be told apart by their ID.
         */
        public Element proceedElement_selectonecheckbox(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "checkbox");
            UnverifiedFactory.addAttribute(__input__, "name", "selectTask");
            UnverifiedFactory.addAttribute(__input__, "value", "checkbox");
            // The ID is passed through event.appendLoopSuffix with the same prefix as the
            // container lookups. This keeps it tied to the key the element was registered under.
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "selectonecheckbox"));

            return __input__;
        }

        public void proceedInnerTags_selectonecheckbox(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Builds the duration entry field. The maxlength and size values both limit it to 4
         * characters, so any duration longer than 4 characters cannot be typed here.
         */
        public Element proceedElement_duration(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "duration"));
            UnverifiedFactory.addAttribute(__input__, "maxlength", "4");
            UnverifiedFactory.addAttribute(__input__, "size", "4");
            UnverifiedFactory.addAttribute(__input__, "class", "portlet-form-input-field");
            // Centers the value inside the field, matching the centered cell style used in td5.
            UnverifiedFactory.addAttribute(__input__, "style", "text-align:center");
            UnverifiedFactory.addAttribute(__input__, "NAME", "");

            return __input__;
        }

        public void proceedInnerTags_duration(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_span15(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __span__ = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(__span__, "ID", event.appendLoopSuffix(prefix, "span15"));

            return __span__;
        }

        public void proceedInnerTags_span15(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // Writes the literal label "Status" as text content of the parent span. No child
            // element is created.
            UnverifiedFactory.addContent(currentParent, "Status");
        }

        public Element proceedElement_span18(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __span__ = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(__span__, "ID", event.appendLoopSuffix(prefix, "span18"));

            return __span__;
        }

        public void proceedInnerTags_span18(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // Writes the literal label "Approver Comments" as text content of the parent span.
            UnverifiedFactory.addContent(currentParent, "Approver Comments");
        }

        public Element proceedElement_td5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "align", "center");
            UnverifiedFactory.addAttribute(__td__, "nowrap", "");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td5"));
            UnverifiedFactory.addAttribute(__td__, "style", "text-align:center");

            return __td__;
        }

        public void proceedInnerTags_td5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // Children are appended to currentParent in call order: the image, then a literal
            // space, then the xsp11 wrapper. The space keeps the image and the dropdown from
            // touching. Reordering these calls changes the rendered order.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "img3" : prefix + "img3"), newDoc, currentParent);
            UnverifiedFactory.addContent(currentParent, " ");
            // xsp11 adds no markup of its own content. Its inner tags only forward to select1, so
            // the dropdown is rendered through this wrapper rather than directly inside the cell.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "xsp11" : prefix + "xsp11"), newDoc, currentParent);
        }

        public Element proceedElement_span1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __span__ = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(__span__, "ID", event.appendLoopSuffix(prefix, "span1"));

            return __span__;
        }

        public void proceedInnerTags_span1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_td3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td3"));

            return __td__;
        }

        public void proceedInnerTags_td3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // The cell's only child is textarea1, reached through the container map rather than by
            // calling proceedElement_textarea1 directly.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "textarea1" : prefix + "textarea1"), newDoc, currentParent);
        }

        public Element proceedElement_td8(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td8"));

            return __td__;
        }

        public void proceedInnerTags_td8(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // The cell's only child is textarea2, looked up with the same prefix rule as the other
            // cells.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "textarea2" : prefix + "textarea2"), newDoc, currentParent);
        }

        public Element proceedElement_input2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input2"));
            // Unlike the other hidden inputs, this one carries the fixed name "select", so its
            // value is submitted under that parameter.
            UnverifiedFactory.addAttribute(__input__, "name", "select");

            return __input__;
        }

        public void proceedInnerTags_input2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_input17(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input17"));
            UnverifiedFactory.addAttribute(__input__, "NAME", "");

            return __input__;
        }

        public void proceedInnerTags_input17(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_img7(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __img__ = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(__img__, "ID", event.appendLoopSuffix(prefix, "img7"));

            return __img__;
        }

        public void proceedInnerTags_img7(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_img3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __img__ = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(__img__, "ID", event.appendLoopSuffix(prefix, "img3"));

            return __img__;
        }

        public void proceedInnerTags_img3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_xsp11(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __xsp__ = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(__xsp__, "ID", event.appendLoopSuffix(prefix, "xsp11"));

            return __xsp__;
        }

        public void proceedInnerTags_xsp11(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "select1" : prefix + "select1"), newDoc, currentParent);
        }

        /**
         * Builds a two-row, 40-column comment box. Its fixed name "textfield1" is the parameter
         * its text is submitted under.
         */
        public Element proceedElement_textarea1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __textarea__ = UnverifiedFactory.createElement("textarea");
            UnverifiedFactory.addAttribute(__textarea__, "name", "textfield1");
            UnverifiedFactory.addAttribute(__textarea__, "cols", "40");
            UnverifiedFactory.addAttribute(__textarea__, "rows", "2");
            UnverifiedFactory.addAttribute(__textarea__, "wrap", "VIRTUAL");
            UnverifiedFactory.addAttribute(__textarea__, "class", "portlet-form-input-field");
            UnverifiedFactory.addAttribute(__textarea__, "ID", event.appendLoopSuffix(prefix, "textarea1"));

            return __textarea__;
        }

        public void proceedInnerTags_textarea1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Same layout as textarea1 but submitted as "textfield2". The two names must stay distinct
         * or their values merge into one parameter.
         */
        public Element proceedElement_textarea2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __textarea__ = UnverifiedFactory.createElement("textarea");
            UnverifiedFactory.addAttribute(__textarea__, "name", "textfield2");
            UnverifiedFactory.addAttribute(__textarea__, "cols", "40");
            UnverifiedFactory.addAttribute(__textarea__, "rows", "2");
            UnverifiedFactory.addAttribute(__textarea__, "wrap", "VIRTUAL");
            UnverifiedFactory.addAttribute(__textarea__, "class", "portlet-form-input-field");
            UnverifiedFactory.addAttribute(__textarea__, "ID", event.appendLoopSuffix(prefix, "textarea2"));

            return __textarea__;
        }

        public void proceedInnerTags_textarea2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Builds the dropdown that xsp11 forwards to. No option children are added in
         * proceedInnerTags_select1.
         */
        public Element proceedElement_select1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __select__ = UnverifiedFactory.createElement("select");
            UnverifiedFactory.addAttribute(__select__, "ID", event.appendLoopSuffix(prefix, "select1"));
            UnverifiedFactory.addAttribute(__select__, "NAME", "");

            return __select__;
        }

        public void proceedInnerTags_select1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Element builder that carries the prefix and index given at construction.
         */
        public class SwitchElementBuilder extends BaseElementBuilder {

            /**
             * Stores p as the prefix and index as given; neither value is checked here.
             */
            public SwitchElementBuilder(String p, int index) {
                this.prefix = p;
                this.index = index;
            }

            private int index;
            private String prefix;

			/**
			 * Every argument is passed through unchanged, and the stored prefix is added as the
			 * second argument. Whatever the selected method returns goes back to the caller as is;
			 * nothing here checks it, wraps it or attaches it to xsp_page_parent.
			 */
			public Element doBuildElement(MainHtmlEvent event, Document doc,
					Element xsp_page_parent, XSPContainer container) {
				// The index is a positional key. The case numbers run without gaps from 0 to 178,
				// and each selects exactly one proceedElement method. Renumbering, removing or
				// inserting a case changes which element every builder holding a later index
				// produces. New elements belong at 179 and up, so the existing indices keep their
				// meaning.
				switch (index) {
				// Index 0 is the first case. The remaining indices follow in case order, not in
				// the order of any number in the method names.
				case 0:
					return proceedElement_XSPPageContainer0(event, prefix, doc,
							xsp_page_parent, container);
				case 1:
					return proceedElement_docs(event, prefix, doc,
							xsp_page_parent, container);
				case 2:
					return proceedElement_head1(event, prefix, doc,
							xsp_page_parent, container);
				case 3:
					return proceedElement_title1(event, prefix, doc,
							xsp_page_parent, container);
				case 4:
					return proceedElement_getlanguage(event, prefix, doc,
							xsp_page_parent, container);
				case 5:
					return proceedElement_script(event, prefix, doc,
							xsp_page_parent, container);
				// Script targets are likewise spread across the table (script, script2, script6,
				// script9, script3 and others), and their order does not follow their name
				// suffixes.
				case 6:
					return proceedElement_script2(event, prefix, doc,
							xsp_page_parent, container);
				case 7:
					return proceedElement_seticon(event, prefix, doc,
							xsp_page_parent, container);
				case 8:
					return proceedElement_setportletprojectid(event, prefix,
							doc, xsp_page_parent, container);
				case 9:
					return proceedElement_body1(event, prefix, doc,
							xsp_page_parent, container);
				case 10:
					return proceedElement_nls(event, prefix, doc,
							xsp_page_parent, container);
				case 11:
					return proceedElement_script6(event, prefix, doc,
							xsp_page_parent, container);
				case 12:
					return proceedElement_script9(event, prefix, doc,
							xsp_page_parent, container);
				case 13:
					return proceedElement_timesheetdoc(event, prefix, doc,
							xsp_page_parent, container);
				case 14:
					return proceedElement_setportleturl(event, prefix, doc,
							xsp_page_parent, container);
				case 15:
					return proceedElement_tabdefiner(event, prefix, doc,
							xsp_page_parent, container);
				case 16:
					return proceedElement_onlinehelp(event, prefix, doc,
							xsp_page_parent, container);
				case 17:
					return proceedElement_portletmode(event, prefix, doc,
							xsp_page_parent, container);
				case 18:
					return proceedElement_weeklytimesheet(event, prefix, doc,
							xsp_page_parent, container);
				case 19:
					return proceedElement_input30(event, prefix, doc,
							xsp_page_parent, container);
				case 20:
					return proceedElement_tabbar1(event, prefix, doc,
							xsp_page_parent, container);
				case 21:
					return proceedElement_noaccesscondition(event, prefix, doc,
							xsp_page_parent, container);
				case 22:
					return proceedElement_editcondition(event, prefix, doc,
							xsp_page_parent, container);
				case 23:
					return proceedElement_removedocfromprofile(event, prefix,
							doc, xsp_page_parent, container);
				case 24:
					return proceedElement_xsp1(event, prefix, doc,
							xsp_page_parent, container);
				case 25:
					return proceedElement_readonly(event, prefix, doc,
							xsp_page_parent, container);
				case 26:
					return proceedElement_noaccessmessage(event, prefix, doc,
							xsp_page_parent, container);
				case 27:
					return proceedElement_hidenoaccesstositemessage(event,
							prefix, doc, xsp_page_parent, container);
				case 28:
					return proceedElement_noaccesstositemessage(event, prefix,
							doc, xsp_page_parent, container);
				case 29:
					return proceedElement_timesheetErrMsg(event, prefix, doc,
							xsp_page_parent, container);
				case 30:
					return proceedElement_hideerrormessage2(event, prefix, doc,
							xsp_page_parent, container);
				case 31:
					return proceedElement_errormessage1(event, prefix, doc,
							xsp_page_parent, container);
				case 32:
					return proceedElement_div2(event, prefix, doc,
							xsp_page_parent, container);
				case 33:
					return proceedElement_hideifnoaccess(event, prefix, doc,
							xsp_page_parent, container);
				// The numeric suffixes in the method names do not follow the index. Here 126 maps
				// to input19, 127 to input26 and 128 to input21. Look up the case itself rather
				// than inferring an index from a name.
				case 34:
					return proceedElement_span4(event, prefix, doc,
							xsp_page_parent, container);
				case 35:
					return proceedElement_xsp3(event, prefix, doc,
							xsp_page_parent, container);
				case 36:
					return proceedElement_span5(event, prefix, doc,
							xsp_page_parent, container);
				case 37:
					return proceedElement_xsp7(event, prefix, doc,
							xsp_page_parent, container);
				case 38:
					return proceedElement_span2(event, prefix, doc,
							xsp_page_parent, container);
				case 39:
					return proceedElement_xsp15(event, prefix, doc,
							xsp_page_parent, container);
				case 40:
					return proceedElement_input13(event, prefix, doc,
							xsp_page_parent, container);
				case 41:
					return proceedElement_span6(event, prefix, doc,
							xsp_page_parent, container);
				case 42:
					return proceedElement_span3(event, prefix, doc,
							xsp_page_parent, container);
				case 43:
					return proceedElement_span7(event, prefix, doc,
							xsp_page_parent, container);
				case 44:
					return proceedElement_xsp17(event, prefix, doc,
							xsp_page_parent, container);
				case 45:
					return proceedElement_div1(event, prefix, doc,
							xsp_page_parent, container);
				case 46:
					return proceedElement_table1(event, prefix, doc,
							xsp_page_parent, container);
				case 47:
					return proceedElement_xsp16(event, prefix, doc,
							xsp_page_parent, container);
				case 48:
					return proceedElement_span8(event, prefix, doc,
							xsp_page_parent, container);
				case 49:
					return proceedElement_cn(event, prefix, doc,
							xsp_page_parent, container);
				case 50:
					return proceedElement_dn(event, prefix, doc,
							xsp_page_parent, container);
				case 51:
					return proceedElement_xsp13(event, prefix, doc,
							xsp_page_parent, container);
				case 52:
					return proceedElement_span9(event, prefix, doc,
							xsp_page_parent, container);
				case 53:
					return proceedElement_weekperiod(event, prefix, doc,
							xsp_page_parent, container);
				case 54:
					return proceedElement_xsp2(event, prefix, doc,
							xsp_page_parent, container);
				case 55:
					return proceedElement_weekpicker(event, prefix, doc,
							xsp_page_parent, container);
				case 56:
					return proceedElement_input1(event, prefix, doc,
							xsp_page_parent, container);
				case 57:
					return proceedElement_weeklytimesheetprojectlabel(event,
							prefix, doc, xsp_page_parent, container);
				case 58:
					return proceedElement_weeklytimesheetprojectname(event,
							prefix, doc, xsp_page_parent, container);
				case 59:
					return proceedElement_WTSerror(event, prefix, doc,
							xsp_page_parent, container);
				case 60:
					return proceedElement_tr5(event, prefix, doc,
							xsp_page_parent, container);
				case 61:
					return proceedElement_displayActionBar(event, prefix, doc,
							xsp_page_parent, container);
				case 62:
					return proceedElement_issuesviewpicker_bookmarks(event,
							prefix, doc, xsp_page_parent, container);
				case 63:
					return proceedElement_tasksviewpicker_bookmarks1(event,
							prefix, doc, xsp_page_parent, container);
				case 64:
					return proceedElement_input27(event, prefix, doc,
							xsp_page_parent, container);
				case 65:
					return proceedElement_input28(event, prefix, doc,
							xsp_page_parent, container);
				case 66:
					return proceedElement_input29(event, prefix, doc,
							xsp_page_parent, container);
				case 67:
					return proceedElement_legend(event, prefix, doc,
							xsp_page_parent, container);
				case 68:
					return proceedElement_xsp14(event, prefix, doc,
							xsp_page_parent, container);
				case 69:
					return proceedElement_tr2(event, prefix, doc,
							xsp_page_parent, container);
				case 70:
					return proceedElement_span10(event, prefix, doc,
							xsp_page_parent, container);
				case 71:
					return proceedElement_weeklytimesheetxpath(event, prefix,
							doc, xsp_page_parent, container);
				case 72:
					return proceedElement_tasks(event, prefix, doc,
							xsp_page_parent, container);
				case 73:
					return proceedElement_td9(event, prefix, doc,
							xsp_page_parent, container);
				case 74:
					return proceedElement_selectallcheckboxes(event, prefix,
							doc, xsp_page_parent, container);
				case 75:
					return proceedElement_span11(event, prefix, doc,
							xsp_page_parent, container);
				case 76:
					return proceedElement_span12(event, prefix, doc,
							xsp_page_parent, container);
				case 77:
					return proceedElement_span13(event, prefix, doc,
							xsp_page_parent, container);
				case 78:
					return proceedElement_xsp4(event, prefix, doc,
							xsp_page_parent, container);
				case 79:
					return proceedElement_weekdays(event, prefix, doc,
							xsp_page_parent, container);
				case 80:
					return proceedElement_span14(event, prefix, doc,
							xsp_page_parent, container);
				case 81:
					return proceedElement_body(event, prefix, doc,
							xsp_page_parent, container);
				case 82:
					return proceedElement_taskDetails(event, prefix, doc,
							xsp_page_parent, container);
				case 83:
					return proceedElement_img1(event, prefix, doc,
							xsp_page_parent, container);
				case 84:
					return proceedElement_img2(event, prefix, doc,
							xsp_page_parent, container);
				case 85:
					return proceedElement_img4(event, prefix, doc,
							xsp_page_parent, container);
				case 86:
					return proceedElement_icon(event, prefix, doc,
							xsp_page_parent, container);
				case 87:
					return proceedElement_selectonecheckbox(event, prefix, doc,
							xsp_page_parent, container);
				case 88:
					return proceedElement_img5(event, prefix, doc,
							xsp_page_parent, container);
				case 89:
					return proceedElement_task(event, prefix, doc,
							xsp_page_parent, container);
				case 90:
					return proceedElement_percentageComplete(event, prefix,
							doc, xsp_page_parent, container);
				case 91:
					return proceedElement_dueDate(event, prefix, doc,
							xsp_page_parent, container);
				case 92:
					return proceedElement_xsp5(event, prefix, doc,
							xsp_page_parent, container);
				case 93:
					return proceedElement_duration(event, prefix, doc,
							xsp_page_parent, container);
				case 94:
					return proceedElement_total(event, prefix, doc,
							xsp_page_parent, container);
				case 95:
					return proceedElement_WTSTaskDetailsDiv(event, prefix,
							doc, xsp_page_parent, container);
				case 96:
					return proceedElement_td2(event, prefix, doc,
							xsp_page_parent, container);
				case 97:
					return proceedElement_span15(event, prefix, doc,
							xsp_page_parent, container);
				case 98:
					return proceedElement_span16(event, prefix, doc,
							xsp_page_parent, container);
				case 99:
					return proceedElement_span17(event, prefix, doc,
							xsp_page_parent, container);
				case 100:
					return proceedElement_td11(event, prefix, doc,
							xsp_page_parent, container);
				case 101:
					return proceedElement_span18(event, prefix, doc,
							xsp_page_parent, container);
				case 102:
					return proceedElement_tr4(event, prefix, doc,
							xsp_page_parent, container);
				case 103:
					return proceedElement_td5(event, prefix, doc,
							xsp_page_parent, container);
				case 104:
					return proceedElement_img3(event, prefix, doc,
							xsp_page_parent, container);
				case 105:
					return proceedElement_xsp11(event, prefix, doc,
							xsp_page_parent, container);
				case 106:
					return proceedElement_select1(event, prefix, doc,
							xsp_page_parent, container);
				case 107:
					return proceedElement_span1(event, prefix, doc,
							xsp_page_parent, container);
				case 108:
					return proceedElement_td3(event, prefix, doc,
							xsp_page_parent, container);
				case 109:
					return proceedElement_textarea1(event, prefix, doc,
							xsp_page_parent, container);
				case 110:
					return proceedElement_td8(event, prefix, doc,
							xsp_page_parent, container);
				case 111:
					return proceedElement_textarea2(event, prefix, doc,
							xsp_page_parent, container);
				case 112:
					return proceedElement_td6(event, prefix, doc,
							xsp_page_parent, container);
				case 113:
					return proceedElement_input2(event, prefix, doc,
							xsp_page_parent, container);
				case 114:
					return proceedElement_span19(event, prefix, doc,
							xsp_page_parent, container);
				case 115:
					return proceedElement_dailyTotal(event, prefix, doc,
							xsp_page_parent, container);
				case 116:
					return proceedElement_td1(event, prefix, doc,
							xsp_page_parent, container);
				case 117:
					return proceedElement_xsp10(event, prefix, doc,
							xsp_page_parent, container);
				case 118:
					return proceedElement_total1(event, prefix, doc,
							xsp_page_parent, container);
				case 119:
					return proceedElement_span20(event, prefix, doc,
							xsp_page_parent, container);
				case 120:
					return proceedElement_textarea3(event, prefix, doc,
							xsp_page_parent, container);
				case 121:
					return proceedElement_tables(event, prefix, doc,
							xsp_page_parent, container);
				case 122:
					return proceedElement_xsp9(event, prefix, doc,
							xsp_page_parent, container);
				case 123:
					return proceedElement_div5(event, prefix, doc,
							xsp_page_parent, container);
				case 124:
					return proceedElement_script3(event, prefix, doc,
							xsp_page_parent, container);
				case 125:
					return proceedElement_input18(event, prefix, doc,
							xsp_page_parent, container);
				case 126:
					return proceedElement_input19(event, prefix, doc,
							xsp_page_parent, container);
				case 127:
					return proceedElement_input26(event, prefix, doc,
							xsp_page_parent, container);
				case 128:
					return proceedElement_input21(event, prefix, doc,
							xsp_page_parent, container);
				case 129:
					return proceedElement_script7(event, prefix, doc,
							xsp_page_parent, container);
				case 130:
					return proceedElement_xsp8(event, prefix, doc,
							xsp_page_parent, container);
				case 131:
					return proceedElement_input20(event, prefix, doc,
							xsp_page_parent, container);
				case 132:
					return proceedElement_script4(event, prefix, doc,
							xsp_page_parent, container);
				case 133:
					return proceedElement_weeklytimesheetxpath1(event, prefix,
							doc, xsp_page_parent, container);
				case 134:
					return proceedElement_body2(event, prefix, doc,
							xsp_page_parent, container);
				case 135:
					return proceedElement_tr1(event, prefix, doc,
							xsp_page_parent, container);
				case 136:
					return proceedElement_input14(event, prefix, doc,
							xsp_page_parent, container);
				case 137:
					return proceedElement_input15(event, prefix, doc,
							xsp_page_parent, container);
				case 138:
					return proceedElement_input16(event, prefix, doc,
							xsp_page_parent, container);
				case 139:
					return proceedElement_span22(event, prefix, doc,
							xsp_page_parent, container);
				case 140:
					return proceedElement_xsp6(event, prefix, doc,
							xsp_page_parent, container);
				case 141:
					return proceedElement_input17(event, prefix, doc,
							xsp_page_parent, container);
				case 142:
					return proceedElement_input22(event, prefix, doc,
							xsp_page_parent, container);
				case 143:
					return proceedElement_input23(event, prefix, doc,
							xsp_page_parent, container);
				case 144:
					return proceedElement_input24(event, prefix, doc,
							xsp_page_parent, container);
				case 145:
					return proceedElement_input25(event, prefix, doc,
							xsp_page_parent, container);
				case 146:
					return proceedElement_script5(event, prefix, doc,
							xsp_page_parent, container);
				case 147:
					return proceedElement_weeklyTimeSheetGrid(event, prefix,
							doc, xsp_page_parent, container);
				case 148:
					return proceedElement_table2(event, prefix, doc,
							xsp_page_parent, container);
				case 149:
					return proceedElement_td10(event, prefix, doc,
							xsp_page_parent, container);
				case 150:
					return proceedElement_img7(event, prefix, doc,
							xsp_page_parent, container);
				case 151:
					return proceedElement_script1(event, prefix, doc,
							xsp_page_parent, container);
				case 152:
					return proceedElement_script10(event, prefix, doc,
							xsp_page_parent, container);
				case 153:
					return proceedElement_add(event, prefix, doc,
							xsp_page_parent, container);
				case 154:
					return proceedElement_input12(event, prefix, doc,
							xsp_page_parent, container);
				case 155:
					return proceedElement_input4(event, prefix, doc,
							xsp_page_parent, container);
				case 156:
					return proceedElement_input5(event, prefix, doc,
							xsp_page_parent, container);
				case 157:
					return proceedElement_input3(event, prefix, doc,
							xsp_page_parent, container);
				case 158:
					return proceedElement_input6(event, prefix, doc,
							xsp_page_parent, container);
				case 159:
					return proceedElement_input7(event, prefix, doc,
							xsp_page_parent, container);
				case 160:
					return proceedElement_input8(event, prefix, doc,
							xsp_page_parent, container);
				case 161:
					return proceedElement_input9(event, prefix, doc,
							xsp_page_parent, container);
				case 162:
					return proceedElement_input10(event, prefix, doc,
							xsp_page_parent, container);
				case 163:
					return proceedElement_selecteditems(event, prefix, doc,
							xsp_page_parent, container);
				case 164:
					return proceedElement_input11(event, prefix, doc,
							xsp_page_parent, container);
				case 165:
					return proceedElement_div4(event, prefix, doc,
							xsp_page_parent, container);
				case 166:
					return proceedElement_hideifnoaccess2(event, prefix, doc,
							xsp_page_parent, container);
				case 167:
					return proceedElement_setxpath1(event, prefix, doc,
							xsp_page_parent, container);
				case 168:
					return proceedElement_includeworkflowform1(event, prefix,
							doc, xsp_page_parent, container);
				case 169:
					return proceedElement_div3(event, prefix, doc,
							xsp_page_parent, container);
				case 170:
					return proceedElement_hideifnoaccess1(event, prefix, doc,
							xsp_page_parent, container);
				case 171:
					return proceedElement_setxpath(event, prefix, doc,
							xsp_page_parent, container);
				case 172:
					return proceedElement_includeworkflowform(event, prefix,
							doc, xsp_page_parent, container);
				case 173:
					return proceedElement_actionbar1(event, prefix, doc,
							xsp_page_parent, container);
				case 174:
					return proceedElement_message(event, prefix, doc,
							xsp_page_parent, container);
				case 175:
					return proceedElement_span21(event, prefix, doc,
							xsp_page_parent, container);
				case 176:
					return proceedElement_addtabstopage(event, prefix, doc,
							xsp_page_parent, container);
				case 177:
					return proceedElement_exitformautomaticallyforjsr168(event,
							prefix, doc, xsp_page_parent, container);
				// This is the highest index handled. Anything above it falls through to the
				// default and returns null.
				case 178:
					return proceedElement_script_click_resetXSPPortletParameters(
							event, prefix, doc, xsp_page_parent, container);

				// Any index outside 0 to 178, negative ones included, lands here and yields null
				// with no exception. A caller cannot tell this apart from a target method that
				// itself returned null, so a bad index fails quietly.
				default:
					return null;
				}
			}

			/**
			 * Builds the inner tags for one element by delegating to the Xsp_def method chosen by
			 * index. All five values reach the target unchanged, and prefix always comes from this
			 * builder rather than from the caller. Nothing is returned; any output is whatever the
			 * chosen method does with ev and container.
			 */
			public void doBuildInnerTags(MainHtmlEvent ev, Document sourceDoc,
					Element uixmlElt, XSPContainer container) {
				// The number-to-method mapping exists only in this switch. Renumbering or swapping
				// a case changes which method runs for every builder that holds that number. New
				// targets are safest added as case 179 and up, so that no existing number changes
				// meaning.
				switch (index) {

				// The lowest valid index, and also the one an int field holds before any
				// assignment.
				case 0: {
					Xsp_def.this.proceedInnerTags_XSPPageContainer0(ev, prefix, sourceDoc,
							uixmlElt, container);
					// Every case ends in break. Dropping one would let control fall into the next
					// case, so one call would build two unrelated inner blocks, for example both
					// XSPPageContainer0 and docs.
					break;
				}
				case 1: {
					Xsp_def.this.proceedInnerTags_docs(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 2: {
					Xsp_def.this.proceedInnerTags_head1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 3: {
					Xsp_def.this.proceedInnerTags_title1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 4: {
					Xsp_def.this.proceedInnerTags_getlanguage(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 5: {
					Xsp_def.this.proceedInnerTags_script(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 6: {
					Xsp_def.this.proceedInnerTags_script2(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 7: {
					Xsp_def.this.proceedInnerTags_seticon(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 8: {
					Xsp_def.this.proceedInnerTags_setportletprojectid(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 9: {
					// Both weeklytimesheetxpath here and weeklytimesheetxpath1 at case 133 are
					// separate targets, so changing one does not affect the other.
					Xsp_def.this.proceedInnerTags_body1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 10: {
					Xsp_def.this.proceedInnerTags_nls(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 11: {
					// body (81), body1 (9) and body2 (134) are three distinct methods. The case
					// number, not the name, decides which one runs.
					Xsp_def.this.proceedInnerTags_script6(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 12: {
					Xsp_def.this.proceedInnerTags_script9(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 13: {
					Xsp_def.this.proceedInnerTags_timesheetdoc(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 14: {
					Xsp_def.this.proceedInnerTags_setportleturl(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 15: {
					Xsp_def.this.proceedInnerTags_tabdefiner(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 16: {
					Xsp_def.this.proceedInnerTags_onlinehelp(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 17: {
					Xsp_def.this.proceedInnerTags_portletmode(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 18: {
					Xsp_def.this.proceedInnerTags_weeklytimesheet(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 19: {
					Xsp_def.this.proceedInnerTags_input30(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 20: {
					Xsp_def.this.proceedInnerTags_tabbar1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 21: {
					Xsp_def.this.proceedInnerTags_noaccesscondition(ev, prefix,
							sourceDoc, uixmlElt, container);
					// Separate from weeklytimesheetxpath at case 71, despite the shared stem.
					break;
				}
				case 22: {
					Xsp_def.this.proceedInnerTags_editcondition(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 23: {
					Xsp_def.this.proceedInnerTags_removedocfromprofile(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 24: {
					Xsp_def.this.proceedInnerTags_xsp1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				// img7 sits at 150, apart from img1 to img5 at 83 to 104, and img6 has no case. An
				// index cannot reach a method whose name has no case here.
				case 25: {
					Xsp_def.this.proceedInnerTags_readonly(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				// Case numbers do not follow the digits in the method names. Case 155 runs input4
				// and case 157 runs input3. Look up the case label rather than deriving a number
				// from a name.
				case 26: {
					Xsp_def.this.proceedInnerTags_noaccessmessage(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 27: {
					Xsp_def.this.proceedInnerTags_hidenoaccesstositemessage(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 28: {
					Xsp_def.this.proceedInnerTags_noaccesstositemessage(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 29: {
					Xsp_def.this.proceedInnerTags_timesheetErrMsg(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 30: {
					Xsp_def.this.proceedInnerTags_hideerrormessage2(ev, prefix,
							sourceDoc, uixmlElt, container);
					// Last mapped target. Adding a case after it does not shift any existing
					// number.
					break;
				}
				case 31: {
					Xsp_def.this.proceedInnerTags_errormessage1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 32: {
					Xsp_def.this.proceedInnerTags_div2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 33: {
					Xsp_def.this.proceedInnerTags_hideifnoaccess(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 34: {
					Xsp_def.this.proceedInnerTags_span4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 35: {
					Xsp_def.this.proceedInnerTags_xsp3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 36: {
					Xsp_def.this.proceedInnerTags_span5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 37: {
					Xsp_def.this.proceedInnerTags_xsp7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 38: {
					Xsp_def.this.proceedInnerTags_span2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 39: {
					Xsp_def.this.proceedInnerTags_xsp15(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 40: {
					Xsp_def.this.proceedInnerTags_input13(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 41: {
					Xsp_def.this.proceedInnerTags_span6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 42: {
					Xsp_def.this.proceedInnerTags_span3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 43: {
					Xsp_def.this.proceedInnerTags_span7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 44: {
					Xsp_def.this.proceedInnerTags_xsp17(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 45: {
					Xsp_def.this.proceedInnerTags_div1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 46: {
					Xsp_def.this.proceedInnerTags_table1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 47: {
					Xsp_def.this.proceedInnerTags_xsp16(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 48: {
					Xsp_def.this.proceedInnerTags_span8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 49: {
					Xsp_def.this.proceedInnerTags_cn(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 50: {
					Xsp_def.this.proceedInnerTags_dn(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 51: {
					Xsp_def.this.proceedInnerTags_xsp13(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 52: {
					Xsp_def.this.proceedInnerTags_span9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 53: {
					Xsp_def.this.proceedInnerTags_weekperiod(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 54: {
					Xsp_def.this.proceedInnerTags_xsp2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 55: {
					Xsp_def.this.proceedInnerTags_weekpicker(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 56: {
					Xsp_def.this.proceedInnerTags_input1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 57: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetprojectlabel(ev,
							prefix, sourceDoc, uixmlElt, container);
					break;
				}
				case 58: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetprojectname(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 59: {
					Xsp_def.this.proceedInnerTags_WTSerror(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 60: {
					Xsp_def.this.proceedInnerTags_tr5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 61: {
					Xsp_def.this.proceedInnerTags_displayActionBar(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 62: {
					Xsp_def.this.proceedInnerTags_issuesviewpicker_bookmarks(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 63: {
					Xsp_def.this.proceedInnerTags_tasksviewpicker_bookmarks1(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 64: {
					Xsp_def.this.proceedInnerTags_input27(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 65: {
					Xsp_def.this.proceedInnerTags_input28(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 66: {
					Xsp_def.this.proceedInnerTags_input29(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 67: {
					Xsp_def.this.proceedInnerTags_legend(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 68: {
					Xsp_def.this.proceedInnerTags_xsp14(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 69: {
					Xsp_def.this.proceedInnerTags_tr2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 70: {
					Xsp_def.this.proceedInnerTags_span10(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 71: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetxpath(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 72: {
					Xsp_def.this.proceedInnerTags_tasks(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 73: {
					Xsp_def.this.proceedInnerTags_td9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 74: {
					Xsp_def.this.proceedInnerTags_selectallcheckboxes(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 75: {
					Xsp_def.this.proceedInnerTags_span11(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 76: {
					Xsp_def.this.proceedInnerTags_span12(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 77: {
					Xsp_def.this.proceedInnerTags_span13(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 78: {
					Xsp_def.this.proceedInnerTags_xsp4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 79: {
					Xsp_def.this.proceedInnerTags_weekdays(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 80: {
					Xsp_def.this.proceedInnerTags_span14(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 81: {
					Xsp_def.this.proceedInnerTags_body(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 82: {
					Xsp_def.this.proceedInnerTags_taskDetails(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 83: {
					Xsp_def.this.proceedInnerTags_img1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 84: {
					Xsp_def.this.proceedInnerTags_img2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 85: {
					Xsp_def.this.proceedInnerTags_img4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 86: {
					Xsp_def.this.proceedInnerTags_icon(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 87: {
					Xsp_def.this.proceedInnerTags_selectonecheckbox(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 88: {
					Xsp_def.this.proceedInnerTags_img5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 89: {
					Xsp_def.this.proceedInnerTags_task(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 90: {
					Xsp_def.this.proceedInnerTags_percentageComplete(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 91: {
					Xsp_def.this.proceedInnerTags_dueDate(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 92: {
					Xsp_def.this.proceedInnerTags_xsp5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 93: {
					Xsp_def.this.proceedInnerTags_duration(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 94: {
					Xsp_def.this.proceedInnerTags_total(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 95: {
					Xsp_def.this.proceedInnerTags_WTSTaskDetailsDiv(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 96: {
					Xsp_def.this.proceedInnerTags_td2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 97: {
					Xsp_def.this.proceedInnerTags_span15(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 98: {
					Xsp_def.this.proceedInnerTags_span16(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 99: {
					Xsp_def.this.proceedInnerTags_span17(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 100: {
					Xsp_def.this.proceedInnerTags_td11(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 101: {
					Xsp_def.this.proceedInnerTags_span18(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 102: {
					Xsp_def.this.proceedInnerTags_tr4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 103: {
					Xsp_def.this.proceedInnerTags_td5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 104: {
					Xsp_def.this.proceedInnerTags_img3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 105: {
					Xsp_def.this.proceedInnerTags_xsp11(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 106: {
					Xsp_def.this.proceedInnerTags_select1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 107: {
					Xsp_def.this.proceedInnerTags_span1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 108: {
					Xsp_def.this.proceedInnerTags_td3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 109: {
					Xsp_def.this.proceedInnerTags_textarea1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 110: {
					Xsp_def.this.proceedInnerTags_td8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 111: {
					Xsp_def.this.proceedInnerTags_textarea2(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 112: {
					Xsp_def.this.proceedInnerTags_td6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 113: {
					Xsp_def.this.proceedInnerTags_input2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 114: {
					Xsp_def.this.proceedInnerTags_span19(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 115: {
					Xsp_def.this.proceedInnerTags_dailyTotal(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 116: {
					Xsp_def.this.proceedInnerTags_td1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 117: {
					Xsp_def.this.proceedInnerTags_xsp10(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 118: {
					Xsp_def.this.proceedInnerTags_total1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 119: {
					Xsp_def.this.proceedInnerTags_span20(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 120: {
					Xsp_def.this.proceedInnerTags_textarea3(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 121: {
					Xsp_def.this.proceedInnerTags_tables(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 122: {
					Xsp_def.this.proceedInnerTags_xsp9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 123: {
					Xsp_def.this.proceedInnerTags_div5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 124: {
					Xsp_def.this.proceedInnerTags_script3(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 125: {
					Xsp_def.this.proceedInnerTags_input18(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 126: {
					Xsp_def.this.proceedInnerTags_input19(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 127: {
					Xsp_def.this.proceedInnerTags_input26(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 128: {
					Xsp_def.this.proceedInnerTags_input21(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 129: {
					Xsp_def.this.proceedInnerTags_script7(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 130: {
					Xsp_def.this.proceedInnerTags_xsp8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 131: {
					Xsp_def.this.proceedInnerTags_input20(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 132: {
					Xsp_def.this.proceedInnerTags_script4(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 133: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetxpath1(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 134: {
					Xsp_def.this.proceedInnerTags_body2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 135: {
					Xsp_def.this.proceedInnerTags_tr1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 136: {
					Xsp_def.this.proceedInnerTags_input14(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 137: {
					Xsp_def.this.proceedInnerTags_input15(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 138: {
					Xsp_def.this.proceedInnerTags_input16(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 139: {
					Xsp_def.this.proceedInnerTags_span22(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 140: {
					Xsp_def.this.proceedInnerTags_xsp6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 141: {
					Xsp_def.this.proceedInnerTags_input17(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 142: {
					Xsp_def.this.proceedInnerTags_input22(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 143: {
					Xsp_def.this.proceedInnerTags_input23(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 144: {
					Xsp_def.this.proceedInnerTags_input24(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 145: {
					Xsp_def.this.proceedInnerTags_input25(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 146: {
					Xsp_def.this.proceedInnerTags_script5(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 147: {
					Xsp_def.this.proceedInnerTags_weeklyTimeSheetGrid(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 148: {
					Xsp_def.this.proceedInnerTags_table2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 149: {
					Xsp_def.this.proceedInnerTags_td10(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 150: {
					Xsp_def.this.proceedInnerTags_img7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 151: {
					Xsp_def.this.proceedInnerTags_script1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 152: {
					Xsp_def.this.proceedInnerTags_script10(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 153: {
					Xsp_def.this.proceedInnerTags_add(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 154: {
					Xsp_def.this.proceedInnerTags_input12(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 155: {
					Xsp_def.this.proceedInnerTags_input4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 156: {
					Xsp_def.this.proceedInnerTags_input5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 157: {
					Xsp_def.this.proceedInnerTags_input3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 158: {
					Xsp_def.this.proceedInnerTags_input6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 159: {
					Xsp_def.this.proceedInnerTags_input7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 160: {
					Xsp_def.this.proceedInnerTags_input8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 161: {
					Xsp_def.this.proceedInnerTags_input9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 162: {
					Xsp_def.this.proceedInnerTags_input10(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 163: {
					Xsp_def.this.proceedInnerTags_selecteditems(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 164: {
					Xsp_def.this.proceedInnerTags_input11(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 165: {
					Xsp_def.this.proceedInnerTags_div4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 166: {
					Xsp_def.this.proceedInnerTags_hideifnoaccess2(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 167: {
					Xsp_def.this.proceedInnerTags_setxpath1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 168: {
					Xsp_def.this.proceedInnerTags_includeworkflowform1(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 169: {
					Xsp_def.this.proceedInnerTags_div3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 170: {
					Xsp_def.this.proceedInnerTags_hideifnoaccess1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 171: {
					Xsp_def.this.proceedInnerTags_setxpath(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 172: {
					Xsp_def.this.proceedInnerTags_includeworkflowform(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 173: {
					Xsp_def.this.proceedInnerTags_actionbar1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 174: {
					Xsp_def.this.proceedInnerTags_message(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 175: {
					Xsp_def.this.proceedInnerTags_span21(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 176: {
					Xsp_def.this.proceedInnerTags_addtabstopage(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 177: {
					Xsp_def.this.proceedInnerTags_exitformautomaticallyforjsr168(ev,
							prefix, sourceDoc, uixmlElt, container);
					break;
				}
				// Highest case number. An index of 179 or more reaches default and builds nothing.
				case 178: {
					Xsp_def.this.proceedInnerTags_script_click_resetXSPPortletParameters(ev,
							prefix, sourceDoc, uixmlElt, container);
					break;
				}
				// Any index outside 0 to 178, including a negative one, matches no case and falls
				// here. The call then returns without calling any proceedInnerTags_ method and
				// without throwing, so a bad index shows up only as missing inner content.
				default:
					break;
				}
			}
        }
		
	}

}
