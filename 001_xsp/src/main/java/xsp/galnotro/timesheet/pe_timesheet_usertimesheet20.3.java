package xsp.galnotro.timesheet;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * The dispatcher holds no fields of its own. It only groups one nested class per locale, each
 * overriding initTranslationsArray.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

    /**
     * Holds the French labels. The class only supplies the array and takes everything else from
     * Xsp_def.
     */
    public static class Xsp_fr extends Xsp_def {
        /**
         * Each call builds a fresh array and assigns it to the inherited translations field,
         * replacing whatever was held there before.
         */
        protected void initTranslationsArray() {
            // Entries are matched by position, not by text, so index N here must hold the same
            // label as index N in the Portuguese and Traditional Chinese arrays. For example,
            // index 1 is the total label and index 2 the weekly title in all three. Repeated
            // strings such as "Tous" or the day abbreviations each sit at their own index, so
            // removing a duplicate shifts every later entry and mislabels the page.
            translations = new String[] { "", "Total", "Rapport d'activité hebdomadaire", "Statut", "Nouveau", "Tous",
                    "Tâches", "Déjà ajouté", "Id WBS", "Nom", "Début", "Fin", "Projet", "Rapport d'activité",
                    "Workflow", "Ajouter", "Tâches", "Evènements", "Autre Activité", "Actualiser Totaux",
                    "Remplir Heures prévues", "Explorateur d'utilisateurs", "E-mail", "Dim", "Lun", "Mar",
                    "Mer", "Jeu", "Ven", "Sam", "Emetteur", "La valeur doit être un décimal.",
                    "Vous ne pouvez entrer que des chiffres.", "Evènements", "Id", "Titre", "Type", "Date",
                    "Hebdomadaire", "Créer au nom d'un tiers", "Créé au nom d'un tiers",
                    "L'utilisateur sélectionné n'est activé sur aucun projet du site. Veuillez sélectionner quelqu'un d'autre. ",
                    "Tous", "Date non valide.", "Le champ ne peut être vide.", "Soumettre",
                    "Sauvegarder comme brouillon", "Fermer", "Annuler",
                    "Veuillez vérifier vos lignes de temps. Les heures totales travaillées par jour ne doivent pas dépasser 24 heures.",
                    "An unexpected error occurred.",
                    "Un rapport d'activité est déjà défini pour cette semaine. Veuillez choisir une autre date.",
                    "Tâche", "Evènement", "Propriétés globales", "Mon profil", "Aide", "Mon profil",
                    "Tous", "Projets de l'espace", "Tous", "Projet courant", "Aucun",
                    "Rapport d'activité hebdomadaire", "La valeur doit être un décimal.",
                    "Vous ne pouvez entrer que des chiffres.", "Vous ne pouvez entrer que des chiffres.",
                    "La valeur doit être un décimal.", "Vous ne pouvez entrer que des chiffres.",
                    "Vous ne pouvez entrer que des chiffres.", "Approuvé", "Rejeté",
                    "Vous ne pouvez entrer que des chiffres.", "An unexpected error occurred.",
                    "Veuillez vérifier vos lignes de temps. Les heures totales travaillées par jour ne doivent pas dépasser 24 heures.",
                    "Redémarrer Cycle de workflow", "Rapport d'activité", "Workflow", "Dim", "Lun", "Mar",
                    "Mer", "Jeu", "Ven", "Sam", "Dim", "Lun", "Mar", "Mer", "Jeu", "Ven", "Sam", "Statut",
                    "Nouveau", "Emetteur", "Créer au nom d'un tiers", "Créé au nom d'un tiers",
                    "Sélectionner Utilisateur", "Hebdomadaire", "Date non valide.",
                    "Le champ ne peut être vide.", "Projet", "Ajouter", "Tâches", "Evènements",
                    "Autre Activité", "Autre Activité", "Actualiser Totaux", "Evènements", "Evènements",
                    "Déjà ajouté", "Id", "Titre", "Type", "Emetteur", "Date", "Projet", "Tâches", "Tâches",
                    "Déjà ajouté", "Id WBS", "Nom", "Début", "Fin", "Tâche", "Evènement", "Autre Activité",
                    "Veuillez vérifier vos lignes de temps. Les heures totales travaillées par jour ne doivent pas dépasser 24 heures.",
                    "Tout sélectionner/désélectionner", "Activité", "% Avanc.", "Délai", "Total",
                    "Veuillez vous assurer que le nombre maximal d'heures par jour ne dépasse pas 24 heures.",
                    "Spécifier durée", "Statut", "Jour", "Commentaires", "Commentaires de l'approbateur",
                    "Approuvé", "Rejeté", "Total", "Commentaires",
                    "Veuillez vous assurer que le nombre maximal d'heures par jour ne dépasse pas 24 heures.",
                    "Spécifier durée", "Activité", "% Avanc.", "Délai", "Total", "Ajouter", "Soumettre",
                    "Redémarrer Cycle de workflow", "Sauvegarder", "Sauvegarder", "Approuver", "Rejeter",
                    "Fermer", "Annuler",
                    "Un rapport d'activité est déjà défini pour cette semaine. Veuillez choisir une autre date." };
        }
    }

    /**
     * Holds the Portuguese labels and is built the same way as Xsp_fr.
     */
    public static class Xsp_pt extends Xsp_def {
        protected void initTranslationsArray() {
            // Keeps the same order and length as the French array. "An unexpected error occurred."
            // stays in English at the same two positions in every locale, so a translation can
            // replace it there without moving any other entry.
            translations = new String[] { "", "Total", "Folha de Horas Semanal", "Status", "Novo", "Todos",
                    "Tarefas", "Já adicionado", "Id EAP", "Nome", "Data de Início", "Data de Término", "Projeto",
                    "Folha de Horas", "Fluxo", "Incluir", "Tarefa(s)", "Questão(ões)", "Outra Atividade",
                    "Atualizar Totais", "Buscar Horas Padrão", "Localizador de Pessoas", "Email", "Dom", "Seg",
                    "Ter", "Qua", "Qui", "Sex", "Sab", "Solicitante", "O valor deve ser flutuante.",
                    "Você só pode entrar dígitos.", "Questões", "Id", "Título", "Tipo", "Data", "Semana",
                    "Criar em nome de", "Criar em nome de",
                    "O usuário solicitado não é um membro habilitado de nenhum projeto nesse site. Por favor selecione outro usuário. ",
                    "Todos os Projetos", "Data inválida.", "Campo não pode ser vazio.", "Submeter",
                    "Salvar como rascunho", "Fechar", "Cancelar",
                    "Por favor verifique seus apontamentos de horas. O total diário de horas trabalhadas deve ser inferior a 24 horas.",
                    "An unexpected error occurred.",
                    "Uma folha de horas já está definida para essa semana. Por favor escolha outra data.",
                    "Tarefa", "Questão", "Especificações Globais", "Meu Perfil", "Ajuda", "Meu Perfil",
                    "Todos os Projetos", "Projetos no Local Atual", "Todos", "Projeto Atual", "Nenhum",
                    "Folha de Horas Semanal", "O valor deve ser flutuante.",
                    "Você só pode entrar dígitos.", "Você só pode entrar dígitos.", "O valor deve ser flutuante.",
                    "Você só pode entrar dígitos.", "Você só pode entrar dígitos.", "Aprovado", "Rejeitado",
                    "Você só pode entrar dígitos.", "An unexpected error occurred.",
                    "Por favor verifique seus apontamentos de horas. O total diário de horas trabalhadas deve ser inferior a 24 horas.",
                    "Reiniciar Ciclo de Workflow", "Folha de Horas", "Fluxo", "Dom", "Seg", "Ter", "Qua",
                    "Qui", "Sex", "Sab", "Dom", "Seg", "Ter", "Qua", "Qui", "Sex", "Sab", "Status", "Novo",
                    "Solicitante", "Criar em nome de", "Criar em nome de", "Selecionar Usuário", "Semana",
                    "Data inválida.", "Campo não pode ser vazio.", "Projeto", "Incluir", "Tarefa(s)",
                    "Questão(ões)", "Outra Atividade", "Outra Atividade", "Atualizar Totais", "Questões",
                    "Questões", "Já adicionado", "Id", "Título", "Tipo", "Solicitante", "Data", "Projeto",
                    "Tarefas", "Tarefas", "Já adicionado", "Id EAP", "Nome", "Data de Início", "Data de Término",
                    "Tarefa", "Questão", "Outra Atividade",
                    "Por favor verifique seus apontamentos de horas. O total diário de horas trabalhadas deve ser inferior a 24 horas.",
                    "Selecionar/Deselecionar tudo", "Atividade", "% Realização", "Data Devida", "Total", "Por favor certifique-se de que o número máximo de horas por dia não ultrapasse 24 horas.", "Especificar Duração", "Status", "Dia", "Comentários", "Comentários Aprovados", "Aprovado", "Rejeitado", "Total", "Comentários", "Por favor certifique-se de que o número máximo de horas por dia não ultrapasse 24 horas.", "Especificar Duração", "Atividade", "% Realização", "Data Devida", "Total", "Incluir", "Submeter", "Reiniciar Ciclo de Workflow", "Salvar", "Salvar", "Aprovar", "Rejeitar", "Fechar", "Cancelar", "Uma folha de horas já está definida para essa semana. Por favor escolha outra data." };
        }
    }

    /**
     * Holds the Traditional Chinese labels and is built the same way as Xsp_fr.
     */
    public static class Xsp_zh_TW extends Xsp_def {
        protected void initTranslationsArray() {
            // Uses the same positional layout as the other locales, including the empty string at
            // index 0 and the two English error entries. A new label has to go in at the same
            // index in all three arrays, or every label after it shifts by one.
            translations = new String[] { "", "總計", "每週工時表", "狀態", "新增", "全部", "工作項目", "已新增", "WBS 識別碼", "名稱", "開始日期", "結束日期", "專案", "工時表", "工作流程", "新增", "工作項目", "問題", "其他活動", "重新整理總計", "取得預設時數", "尋人工具", "電子郵件", "日", "一", "二", "三", "四", "五", "六", "申請者", "數值應為浮點數。", "您僅能輸入數字。", "問題", "識別碼", "標題", "類型", "日期", "週", "代表以下人士建立", "已代表以下人士建立", "已選取的使用者不是此站台任何專案的已啟用成員。請選取其他使用者。", "所有專案", "無效日期。", "欄位不可空白。", "提交", "另存為草稿", "關閉", "取消", "請確認工時項目。每日工作總時數應小於 24 小時。", "An unexpected error occurred.", "本週已經有定義的工時表。請選擇另一個日期。", "工作項目", "問題", "全域設定", "我的設定檔", "說明", "我的設定檔", "所有專案", "目前位置的專案", "全部", "目前專案", "無", "每週工時表", "數值應為浮點數。", "您僅能輸入數字。", "您僅能輸入數字。", "數值應為浮點數。", "您僅能輸入數字。", "您僅能輸入數字。", "已核准", "遭到拒絕", "您僅能輸入數字。", "An unexpected error occurred.", "請確認工時項目。每日工作總時數應小於 24 小時。", "重新開始工作流程週期", "工時表", "工作流程", "日", "一", "二", "三", "四", "五", "六", "日", "一", "二", "三", "四", "五", "六", "狀態", "新增", "申請者", "代表以下人士建立", "已代表以下人士建立", "選取使用者", "週", "無效日期。", "欄位不可空白。", "專案", "新增", "工作項目", "問題", "其他活動", "其他活動", "重新整理總計", "問題", "問題", "已新增", "識別碼", "標題", "類型", "申請者", "日期", "專案", "工作項目", "工作項目", "已新增", "WBS 識別碼", "名稱", "開始日期", "結束日期", "工作項目", "問題", "其他活動", "請確認工時項目。每日工作總時數應小於 24 小時。", "全選/取消全選", "活動", "% 完成", "到期日", "總計", "請確定每天時數上限不超過 24 小時。", "指定持續期間", "狀態", "天", "留言", "核准者留言", "已核准", "遭到拒絕", "總計", "留言", "請確定每天時數上限不超過 24 小時。", "指定持續期間", "活動", "% 完成", "到期日", "總計", "新增", "提交", "重新開始工作流程週期", "儲存", "儲存", "核准", "拒絕", "關閉", "取消", "本週已經有定義的工時表。請選擇另一個日期。" };
        }
    }
}
