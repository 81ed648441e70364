package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 *This class represents a Page Dispatcher for the page galnotro/shared/pe_shared_workflow20
 */
public class pe_shared_workflow20 implements XSPPageDispatcher
{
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
	}
	
}
