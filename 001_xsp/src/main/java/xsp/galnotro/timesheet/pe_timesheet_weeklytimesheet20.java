package xsp.galnotro.timesheet;

import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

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

}
