package xsp.galnotro.shared;
import com.norrivex.xsp.components.DataFormatDateTime;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanPublish;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.XSPBeanXmlTagContent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * This is a page dispatcher whose nested page defines the workflow notification list and the
 * history table.
 */
public class pe_shared_workflow implements XSPPageDispatcher {

	/**
	 * Each buildXSPContainer_ method creates one tag container, attaches its local beans, then
	 * calls setSorted and loadBeanEventListeners. Child containers are added only after those
	 * calls. Child builders are always called with newInstance false and autoID true, so their
	 * last init argument is true.
	 */
	public static class Xsp_def extends XSPPage {

		public XSPContainer buildXSPContainer_selectonenotified(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("selectonenotified",
					parent, new SwitchElementBuilder(parent, 70), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The last line of this script is a script comment, so only context.isReadOnly()
			// decides visibility. Inherited and mandatory entries can still be ticked for removal.
			beanHideWhen
					.setHideWhen("// we want to allow to remove any user of the notification list, so don't check mandatory column\r\n" +
							"return context.isReadOnly();\r\n" +
							"// || currentDocument.getBooleanValue(\"inherited\") || currentDocument.getBooleanValue(\"mandatory\");");
			container.addLocalBean(beanHideWhen);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("id");
			// Every evaluation of this formula increments pageData.index, so the formula must run
			// exactly once per row. Otherwise the checkbox ids skip numbers and no longer line up
			// with the rows that selectOne walks. The "pe_checkbox_notified_" prefix here must
			// stay identical to the first argument of selectOne in the onClick below.
			beanAttribute
					.setValue("pageData.index++;\r\nreturn \"pe_checkbox_notified_\"+pageData.index;");
			container.addLocalBean(beanAttribute);

			XSPBeanAttribute beanAttribute1 = new XSPBeanAttribute();
			beanAttribute1.setName("onClick");
			// selectOne receives the id prefix, the id of the select-all box and
			// pageData.numberOfEntries. numberOfEntries is a different counter from
			// numberOfAllEntries, which the empty-table check uses.
			beanAttribute1
					.setValue("return \"selectOne('pe_checkbox_notified_','checkbox_SelectAll_notified','\" + pageData.numberOfEntries + \"',this.checked);\";");
			container.addLocalBean(beanAttribute1);

			XSPBeanCheckbox beanCheckbox = new XSPBeanCheckbox();
			beanCheckbox.setXmlDocumentAlias("parameters");
			beanCheckbox.setXmlPath("/ROOT/workflow/notified/checked");
			// The checked value is the 1-based loop position, so ticking the third row stores "3"
			// under /ROOT/workflow/notified/checked. Clearing it stores the literal "false".
			beanCheckbox.setCheckedValue("{context.getLoopIndex()+1}");
			beanCheckbox.setInputTagCheckbox(true);
			beanCheckbox.setUncheckedValue("false");
			container.addLocalBean(beanCheckbox);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_notifiedname(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("notifiedname",
					parent, new SwitchElementBuilder(parent, 71), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// For "team", each pageData.teams entry is split on "|" into id and label. For
			// example, "T1|Sales" shows "Sales" when the row value is "T1". If no team matches,
			// the switch has no return or break and falls through to default, which shows the
			// stored label.
			beanFormulaTagContent
					.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\n" +
							"switch (type){\r\n" +
							"\tcase \"everyone\":{\r\n" +
							"\t\treturn _ti('50ba70f89f280',1);\r\n" +
							"\t}\r\n" +
							"\tcase \"user\":{\r\n" +
							"\t\tvar dn=currentDocument.getStringValue(\"value\");\r\n" +
							"\t\tvar cn=currentDocument.getStringValue(\"label\");\r\n" +
							"\t\tif (dn == \"TG_PE_REQUESTER\") {\r\n" +
							"\t\t\treturn _ti('50ba70f89f280',2);\r\n" +
							"\t\t}\r\n" +
							"\t\treturn com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);\t\r\n" +
							"\t}\r\n" +
							"\tcase \"team\":{\r\n" +
							"\t\tvar teams = pageData.teams;\r\n" +
							"\t\tfor (var i=0; i<teams.length; i++){\r\n" +
							"\t\t\tvar temp = @Explode(teams[i],\"|\",1);\r\n" +
							"\t\t\tif (temp[0] == currentDocument.getStringValue(\"value\"))\r\n" +
							"\t\t\t\treturn temp[1];\r\n" +
							"\t\t}\r\n" +
							"\t}\r\n" +
							"\tdefault:{\r\n" +
							"\t\treturn currentDocument.getStringValue(\"label\");\r\n" +
							"\t}\r\n" +
							"}\r\n");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_notifiedtype(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("notifiedtype",
					parent, new SwitchElementBuilder(parent, 72), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// An "everyone" row shows an empty type cell. Only "user" and "team" get a translated
			// type name.
			beanFormulaTagContent
					.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\n" +
							"switch (type){\r\n" +
							"\tcase \"everyone\":return \"\";\r\n" +
							"\tcase \"user\":return _ti('50ba70f89f280',20);\r\n" +
							"\tcase \"team\":return _ti('50ba70f89f280',14);\r\n" +
							"}\r\n");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_emptynotifiedtable(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("emptynotifiedtable",
					parent, new SwitchElementBuilder(parent, 73), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The message appears only when there are no entries at all, whatever numberOfEntries
			// holds.
			beanHideWhen.setHideWhen("pageData.numberOfAllEntries != 0");
			container.addLocalBean(beanHideWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();
			// The message child reuses the same parent string, like every child built in this
			// page.
			container.addChild(buildXSPContainer_emptynotifiedtablemessage1(
					parent, false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_emptynotifiedtablemessage1(
				String parent, boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"emptynotifiedtablemessage1", parent,
					new SwitchElementBuilder(parent, 74), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',0)");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_space22(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("space22", parent,
					new SwitchElementBuilder(parent, 75), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The spacer is hidden for both weekly and user time sheets.
			beanHideWhen
					.setHideWhen("pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			container.addLocalBean(beanHideWhen);

			XSPBeanReadOnlyWhen beanReadOnlyWhen = new XSPBeanReadOnlyWhen();
			// A restart always allows editing. Otherwise pageData.notificationReadOnly alone
			// decides.
			beanReadOnlyWhen
					.setReadOnlyWhen("import pe_workflow;\r\n" +
							"var schema = currentDocument.getSchema();\r\n" +
							"if (pageData.isRestart){\r\n" +
							"\treturn false;\r\n" +
							"}\t\r\n" +
							"\r\n" +
							"return pageData.notificationReadOnly;\r\n" +
							"");
			container.addLocalBean(beanReadOnlyWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_hidespaceb4history(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("hidespaceb4history",
					parent, new SwitchElementBuilder(parent, 76), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The spacer shares this condition with the history section so both disappear together
			// when the document has no history nodes.
			beanHideWhen
					.setHideWhen("currentDocument.nodes(\"history\").length == 0");
			container.addLocalBean(beanHideWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_hidehistorysection(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"hidehistorysection", parent, new SwitchElementBuilder(
							parent, 77), !newInstance || autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			beanHideWhen
					.setHideWhen("currentDocument.nodes(\"history\").length == 0");
			container.addLocalBean(beanHideWhen);

			// The publish bean sits on the section container, so "statusdocument" is defined for
			// every child built below it.
			XSPBeanPublish beanPublish = new XSPBeanPublish();
			beanPublish.setAlias("statusdocument");
			// Status documents are looked up by schema, and user time sheets share the weekly time
			// sheet's status document. The result is published as "statusdocument", which the
			// previous- and new-status cells read through getStatusLabel. This schema mapping must
			// match the one in the action label formula.
			beanPublish
					.setFormula("var statusDb = session.openDatabase(\"tg_pe_status\");\r\n" +
							"var status = currentDocument.getSchema();\r\n" +
							"if (status == \"pe_user_timesheet\") {\r\n" +
							"\tstatus = \"pe_weekly_timesheet\";\r\n" +
							"}\t\r\n" +
							"return statusDb.getDocumentByKey(\"allstatusdocsbyschema\", status);");
			beanPublish.setType("DBDocument");
			container.addLocalBean(beanPublish);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_expandhistorysection(parent,
					false, true));
			container.addChild(buildXSPContainer_collapsehistorysection(parent,
					false, true));
			container
					.addChild(buildXSPContainer_historylabel(parent, false,
							true));
			container.addChild(buildXSPContainer_historysection(parent, false,
					true));

			return container;
		}

		public XSPContainer buildXSPContainer_expandhistorysection(
				String parent, boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"expandhistorysection", parent, new SwitchElementBuilder(
							parent, 78), !newInstance || autoID);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("onClick");
			// This formula returns the onClick script as a string. It shows historysection_N and
			// the collapse link, and hides the expand link, where N is the loop index. These three
			// ids must match the id attributes built in this builder, the collapse builder and the
			// section builder. If the section element is missing, nothing is toggled.
			beanAttribute
					.setValue("\"var historySectionElem=document.getElementById(\\\"historysection_\" + context.getLoopIndex()+\"\\\");\"+\r\n" +
							"\"if(historySectionElem!=null){\"+\r\n" +
							"\"\thistorySectionElem.style.display=\\\"\\\";\"+\t\r\n" +
							"\"\tdocument.getElementById(\\\"historycollapse_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\"+\r\n" +
							"\"\tdocument.getElementById(\\\"historyexpand_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\"+\r\n" +
							"\"}\"+\r\n" +
							"\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";");
			container.addLocalBean(beanAttribute);

			XSPBeanAttribute beanAttribute1 = new XSPBeanAttribute();
			beanAttribute1.setName("style");
			// The expand link starts hidden while the section and the collapse link start visible,
			// so history opens expanded.
			beanAttribute1.setValue("\"display:none\"");
			container.addLocalBean(beanAttribute1);

			XSPBeanAttribute beanAttribute2 = new XSPBeanAttribute();
			beanAttribute2.setName("id");
			beanAttribute2.setValue("\"historyexpand_\" + context.getLoopIndex()");
			container.addLocalBean(beanAttribute2);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_collapsehistorysection(
				String parent, boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"collapsehistorysection", parent, new SwitchElementBuilder(
							parent, 79), !newInstance || autoID);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("onClick");
			// This is the mirror of the expand handler. It hides historysection_N and the collapse
			// link and shows historyexpand_N.
			beanAttribute
					.setValue("\"var historySectionElem=document.getElementById(\\\"historysection_\" + context.getLoopIndex()+\"\\\");\"+\r\n" +
							"\"if(historySectionElem!=null){\"+\r\n" +
							"\"\thistorySectionElem.style.display=\\\"none\\\";\"+\t\r\n" +
							"\"\tdocument.getElementById(\\\"historycollapse_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\"+\r\n" +
							"\"\tdocument.getElementById(\\\"historyexpand_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\"+\r\n" +
							"\"}\"+\r\n" +
							"\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";");
			container.addLocalBean(beanAttribute);

			XSPBeanAttribute beanAttribute1 = new XSPBeanAttribute();
			beanAttribute1.setName("id");
			beanAttribute1.setValue("\"historycollapse_\" + context.getLoopIndex()");
			container.addLocalBean(beanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_historylabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historylabel", parent,
					new SwitchElementBuilder(parent, 80), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula(" _ti('50ba70f89f280',42)\r\n");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_historysection(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historysection",
					parent, new SwitchElementBuilder(parent, 81), !newInstance
							|| autoID);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("id");
			beanAttribute.setValue("\"historysection_\" + context.getLoopIndex()");
			container.addLocalBean(beanAttribute);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_historytable(parent, false,
					true));

			return container;
		}

		public XSPContainer buildXSPContainer_historytable(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historytable", parent,
					new SwitchElementBuilder(parent, 82), !newInstance
							|| autoID);

			XSPBeanTable beanTable = new XSPBeanTable();
			beanTable.setXmlDocumentAlias("currentDocument");
			// The table repeats over the "history" nodes of the current document, and
			// context.getLoopIndex() inside it numbers the expand and collapse ids per entry.
			beanTable.setXmlPath("history");
			beanTable.setTableID("historytable");
			container.addLocalBean(beanTable);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The header row is added before the content row. The header's column order must match
			// the content row's column order: action, user, previous status, new status, date,
			// notified users.
			container.addChild(buildXSPContainer_historytableheader(parent,
					false, true));
			container.addChild(buildXSPContainer_historytablecontent(parent,
					false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_historytableheader(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historytableheader",
					parent, new SwitchElementBuilder(parent, 83), !newInstance
							|| autoID);
			XSPBeanTableRow beanTableRow = new XSPBeanTableRow();
			container.addLocalBean(beanTableRow);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_actionlabellabel(parent,
					false, true));
			container.addChild(buildXSPContainer_actionuserlabel(parent, false,
					true));
			container.addChild(buildXSPContainer_previousstatuslabel(parent,
					false, true));
			container.addChild(buildXSPContainer_newstatuslabel(parent, false,
					true));
			container
					.addChild(buildXSPContainer_datelabel(parent, false, true));
			container.addChild(buildXSPContainer_notifieduserslabel(parent,
					false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_actionlabellabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("actionlabellabel",
					parent, new SwitchElementBuilder(parent, 84), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',26);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_actionuserlabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("actionuserlabel",
					parent, new SwitchElementBuilder(parent, 85), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',20);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_previousstatuslabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"previousstatuslabel", parent, new SwitchElementBuilder(
							parent, 86), !newInstance || autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',24);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_newstatuslabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("newstatuslabel",
					parent, new SwitchElementBuilder(parent, 87), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',7);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_datelabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("datelabel", parent,
					new SwitchElementBuilder(parent, 88), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',17);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_notifieduserslabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("notifieduserslabel",
					parent, new SwitchElementBuilder(parent, 89), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',19);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_historytablecontent(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"historytablecontent", parent, new SwitchElementBuilder(
							parent, 90), !newInstance || autoID);
			XSPBeanTableRow beanTableRow = new XSPBeanTableRow();
			// The content row sets row type 1, which distinguishes it from the header row built
			// with the default type.
			beanTableRow.setRowType(1);
			container.addLocalBean(beanTableRow);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_actionlabel(parent, false,
					true));
			container.addChild(buildXSPContainer_user(parent, false, true));
			container.addChild(buildXSPContainer_previousstatus(parent, false,
					true));
			container.addChild(buildXSPContainer_newstatus(parent, false, true));
			container.addChild(buildXSPContainer_date(parent, false, true));
			container.addChild(buildXSPContainer_notifiedusers(parent, false,
					true));

			return container;
		}

		public XSPContainer buildXSPContainer_actionlabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("actionlabel", parent,
					new SwitchElementBuilder(parent, 91), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// User time sheets are mapped to the weekly schema before the transition lookup, as in
			// the status-document lookup. The language comes from the request locale, while the
			// status cells use pageData.language.
			beanFormulaTagContent
					.setContentFormula("import pe_workflow;\r\n" +
							"var action = currentDocument.getStringValue(\"actionname\"); \r\n" +
							"var status = currentDocument.getStringValue(\"previousstatus\");\r\n" +
							"var schema = currentDocument.getSchema();\r\n" +
							"if (schema == \"pe_user_timesheet\"){//time sheet workflow is on weekly time sheet not user time sheet\r\n" +
							"\tschema = \"pe_weekly_timesheet\";\r\n" +
							"}\r\n" +
							"var language = com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n" +
							"var actionLabel = getActionLabelByLanguage(transitionMatrix,schema,status,action, language);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_user(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("user", parent,
					new SwitchElementBuilder(parent, 92), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// Both the DN and the common name stored on the history entry are passed to
			// UserCache.getUserCn.
			beanFormulaTagContent
					.setContentFormula("var dn=currentDocument.getStringValue(\"actionuser/dn\");\r\n" +
							"var cn=currentDocument.getStringValue(\"actionuser/cn\");\r\n" +
							"return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_previousstatus(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("previousstatus",
					parent, new SwitchElementBuilder(parent, 93), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// This formula depends on "statusdocument" being published by the enclosing history
			// section.
			beanFormulaTagContent
					.setContentFormula("var status = currentDocument.getStringValue(\"previousstatus\");\r\n" +
							"import pe_util;\r\n" +
							"return getStatusLabel(statusdocument, status, pageData.language); ");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_newstatus(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("newstatus", parent,
					new SwitchElementBuilder(parent, 94), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent
					.setContentFormula("var status = currentDocument.getStringValue(\"newstatus\");\r\n" +
							"import pe_util;\r\n" +
							"return getStatusLabel(statusdocument, status, pageData.language); ");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_date(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("date", parent,
					new SwitchElementBuilder(parent, 95), !newInstance
							|| autoID);
			XSPBeanXmlTagContent beanXmlTagContent = new XSPBeanXmlTagContent();
			beanXmlTagContent.setXmlDocumentAlias("currentDocument");
			beanXmlTagContent.setXmlPath("date");
			DataFormatDateTime dataFormatDateTime = new DataFormatDateTime();
			dataFormatDateTime.setFormat("<date>");
			beanXmlTagContent.setDisplayFormat(dataFormatDateTime);
			container.addLocalBean(beanXmlTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}
	}
}
