package xsp.galnotro.shared;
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
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher holding the default page definition and its German variant.
 */
public class pe_shared_workflow implements XSPPageDispatcher{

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
	}
}
