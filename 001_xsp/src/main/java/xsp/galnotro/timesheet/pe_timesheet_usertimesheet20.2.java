package xsp.galnotro.timesheet;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher
{
	/**
	 * Russian set of the page texts. It only overrides initTranslationsArray, so anything else it
	 * does comes from Xsp_def. Being a static nested class, it can be created without an instance
	 * of the outer dispatcher.
	 */
	public static class Xsp_ru extends Xsp_def
	{
		
		@Override
		protected void initTranslationsArray()
		{
			// The size must be exactly one more than the highest index assigned below (158 + 1 =
			// 159). A new entry at 159 or above needs this number raised first, or the assignment
			// throws ArrayIndexOutOfBoundsException. Any slot in range that has no assignment
			// stays null.
			translations = new String[159];
			
			translations[0] = "";
			// Identical texts sit at several indexes, e.g. "Итого" at 1, 132, 141 and 148. Each
			// slot is assigned on its own line, so deleting a line that looks like a duplicate
			// leaves that slot null instead of sharing the other copy.
			translations[1] = "Итого";
			translations[2] = "Еженедельный табель";
			translations[3] = "Статус";
			translations[4] = "Новый";
			translations[5] = "Все";
			translations[6] = "Задачи";
			translations[7] = "Добавлено ранее";
			translations[8] = "Идентификатор СДР";
			translations[9] = "Имя";
			translations[10] = "Дата начала";
			translations[11] = "Дата завершения";
			translations[12] = "Проект";
			translations[13] = "Табель";
			translations[14] = "Рабочий процесс";
			translations[15] = "Добавить";
			translations[16] = "Задачи";
			translations[17] = "Проблемы";
			translations[18] = "Другие действия";
			translations[19] = "Обновить итоги";
			translations[20] = "Получить часы по умолчанию";
			translations[21] = "Средство поиска людей";
			translations[22] = "Эл. почта";
			// The weekday abbreviations run Sunday first: 23 is Sunday and 29 is Saturday. The
			// same order repeats at 78–84 and 85–91, so each of these blocks must stay in that
			// order.
			translations[23] = "Вс";
			translations[24] = "Пн";
			translations[25] = "Вт";
			translations[26] = "Ср";
			translations[27] = "Чт";
			translations[28] = "Пт";
			translations[29] = "Сб";
			translations[30] = "Инициатор запроса";
			translations[31] = "Значение должно быть представлено в экспоненциальной форме.";
			translations[32] = "Разрешен ввод только цифр.";
			translations[33] = "Проблемы";
			translations[34] = "Идентификатор";
			translations[35] = "Заголовок";
			translations[36] = "Тип";
			translations[37] = "Дата";
			translations[38] = "Неделя";
			translations[39] = "Создать от лица";
			translations[40] = "Создано от лица";
			translations[41] = "Выбранный пользователь не является активным участником какого-либо проекта на этом узле. Выберите другого пользователя.";
			translations[42] = "Все проекты";
			translations[43] = "Недопустимая дата.";
			translations[44] = "Поле не может быть пустым.";
			translations[45] = "Отправить";
			translations[46] = "Сохранить как черновик";
			translations[47] = "Закрыть";
			translations[48] = "Отмена";
			translations[49] = "Проверьте записи времени. Суммарное количество ежедневно отработанных часов должно быть меньше 24 часов.";
			translations[50] = "An unexpected error occurred.";
			translations[51] = "Табель уже определен для этой недели. Выберите другую дату.";
			translations[52] = "Задача";
			translations[53] = "Проблема";
			translations[54] = "Глобальные параметры";
			translations[55] = "Мой профиль";
			translations[56] = "Справка";
			translations[57] = "Мой профиль";
			translations[58] = "Все проекты";
			translations[59] = "Проекты в текущем размещении";
			translations[60] = "Все";
			translations[61] = "Текущий проект";
			translations[62] = "Отсутствует";
			translations[63] = "Еженедельный табель";
			translations[64] = "Значение должно быть представлено в экспоненциальной форме.";
			translations[65] = "Разрешен ввод только цифр.";
			translations[66] = "Разрешен ввод только цифр.";
			translations[67] = "Значение должно быть представлено в экспоненциальной форме.";
			translations[68] = "Разрешен ввод только цифр.";
			translations[69] = "Разрешен ввод только цифр.";
			translations[70] = "Одобрено";
			translations[71] = "Отклонено";
			translations[72] = "Разрешен ввод только цифр.";
			translations[73] = "An unexpected error occurred.";
			translations[74] = "Проверьте записи времени. Суммарное количество ежедневно отработанных часов должно быть меньше 24 часов.";
			translations[75] = "Перезапустить цикл рабочего процесса";
			translations[76] = "Табель";
			translations[77] = "Рабочий процесс";
			// From here on, the texts largely repeat earlier entries under new indexes. These are
			// separate slots, and changing one copy does not change the others.
			translations[78] = "Вс"; 
			translations[79] = "Пн"; 
			translations[80] = "Вт"; 
			translations[81] = "Ср";
			translations[82] = "Чт"; 
			translations[83] = "Пт"; 
			translations[84] = "Сб"; 
			translations[85] = "Вс"; 
			translations[86] = "Пн"; 
			translations[87] = "Вт"; 
			translations[88] = "Ср";
			translations[89] = "Чт"; 
			translations[90] = "Пт"; 
			translations[91] = "Сб"; 
			translations[92] = "Статус";
			translations[93] = "Новый"; 
			translations[94] = "Инициатор запроса"; 
			translations[95] = "Создать от лица";
			translations[96] = "Создано от лица"; 
			translations[97] = "Выбрать пользователя"; 
			translations[98] = "Неделя";
			translations[99] = "Недопустимая дата."; 
			translations[100] = "Поле не может быть пустым."; 
			translations[101] = "Проект"; 
			translations[102] = "Добавить";
			translations[103] = "Задачи";
			translations[104] = "Проблемы"; 
			translations[105] = "Другие действия"; 
			translations[106] = "Другие действия";
			translations[107] = "Обновить итоги"; 
			translations[108] = "Проблемы"; 
			translations[109] = "Проблемы"; 
			translations[110] = "Добавлено ранее";
			translations[111] = "Идентификатор"; 
			translations[112] = "Заголовок";
			translations[113] = "Тип"; 
			translations[114] = "Инициатор запроса";
			translations[115] = "Дата"; 
			translations[116] = "Проект";
			translations[117] = "Задачи";
			translations[118] = "Задачи"; 
			translations[119] = "Добавлено ранее";
			translations[120] = "Идентификатор СДР";
			translations[121] = "Имя"; 
			translations[122] = "Дата начала";
			translations[123] = "Дата завершения";
			translations[124] = "Задача"; 
			translations[125] = "Проблема"; 
			translations[126] = "Другие действия";
			translations[127] = "Проверьте записи времени. Суммарное количество ежедневно отработанных часов должно быть меньше 24 часов."; 
			translations[128] = "Выбрать/отменить все"; 
			translations[129] = "Действие"; 
			translations[130] = "% выполнения"; 
			translations[131] = "Срок исполнения"; 
			translations[132] = "Итого"; 
			translations[133] = "Убедитесь, что максимальное количество часов в день не превышает 24 часов."; 
			translations[134] = "Указать продолжительность";
			translations[135] = "Статус"; 
			translations[136] = "День"; 
			translations[137] = "Комментарии";
			translations[138] = "Комментарии утверждающего лица";
			translations[139] = "Одобрено"; 
			translations[140] = "Отклонено"; 
			translations[141] = "Итого"; 
			translations[142] = "Комментарии"; 
			translations[143] = "Убедитесь, что максимальное количество часов в день не превышает 24 часов."; 
			translations[144] = "Указать продолжительность"; 
			translations[145] = "Действие"; 
			translations[146] = "% выполнения";
			translations[147] = "Срок исполнения";
			translations[148] = "Итого";
			translations[149] = "Добавить";
			translations[150] = "Отправить"; 
			translations[151] = "Перезапустить цикл рабочего процесса";
			translations[152] = "Сохранить";
			translations[153] = "Сохранить";
			translations[154] = "Утвердить";
			translations[155] = "Отклонить";
			translations[156] = "Закрыть";
			translations[157] = "Отмена";
			translations[158] = "Табель уже определен для этой недели. Выберите другую дату.";
		}
	}
}
