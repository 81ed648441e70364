package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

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
		
	}
}
