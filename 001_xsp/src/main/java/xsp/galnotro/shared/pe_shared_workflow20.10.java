package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanPublish;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/*
 * Builder methods for the workflow notification and history sections of the page, with their
 * input, table, script and grid containers.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {
		public XSPContainer buildXSPContainer_input2(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			// Rule for every builder here: a container is rendered unless it is in edit mode and
			// alwaysRender is false. Children are built with isEditMode false and alwaysRender
			// true, so they always render along with their parent.
			XSPContainer container = initXSPTagContainer("input2", parentId, new SwitchElementBuilder(parentId, 75)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// getLoopIndex(1) is the enclosing section's index and becomes 0 when it is -1. The
			// inner row index comes first in the id, so the third row of section 0 gets
			// "wf_notification_labeltype_2_0". script1 reads this id to fill the label type
			// column.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_labeltype_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// Label type text per notification row: "everyone" gets an empty label, and "user" and
			// "team" get translated strings. Any other type matches no case, and the formula
			// returns nothing.
			spBeanAttribute1.setValue("var type = currentDocument.getStringValue(\"type\");\r\n"
					+ "switch (type){\r\n"
					+ "\tcase \"everyone\":return \"\";\r\n"
					+ "\tcase \"user\":return _ti('50ba710455341',6);\r\n"
					+ "\tcase \"team\":return _ti('50ba710455341',7);\r\n"
					+ "}\r\n");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input3(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input3", parentId, new SwitchElementBuilder(parentId, 76)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// Same id scheme as input2. script1 compares this value with 'everyone' and 'user' to
			// decide how each row's name field is split.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_type_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("type");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input31(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input31", parentId, new SwitchElementBuilder(parentId, 77)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// script1 reads this into the hidden value column for everyone rows and team rows.
			// User rows take that column from the name field instead.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_value_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("value");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input34(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input34", parentId, new SwitchElementBuilder(parentId, 78)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// script1 reads this into the hidden mandatory column of the grid.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_mandatory_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("mandatory");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input5(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input5", parentId, new SwitchElementBuilder(parentId, 79)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_label_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("label");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_script3(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("script3", parentId, new SwitchElementBuilder(parentId, 80)
			, alwaysRender || !isEditMode);
			XSPBeanFormulaTagContent spBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			// Every row overwrites wf_notification_row_count<outer> with its own inner loop index.
			// After the last row the field holds the highest index, not the count, and script1
			// adds 1. For example, rows 0 to 3 leave '3' and the grid reads 4 rows.
			spBeanFormulaTagContent.setContentFormula(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"if(document.getElementById('wf_notification_row_count\"+loopIndex+\"')){\"+\r\n\"\tdocument.getElementById('wf_notification_row_count\"+loopIndex+\"').value  = '\"+context.getLoopIndex()+\"';\"+\r\n\"}\";");
			spBeanFormulaTagContent.setContentParseHtml(true);
			container.addLocalBean(spBeanFormulaTagContent);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_wfNotificationGrid(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("wfNotificationGrid", parentId, new SwitchElementBuilder(parentId, 81)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// Element id wfNotificationGrid<outer>, with an outer index of -1 mapped to 0. script1
			// draws the grid into this element, so the prefix must match that script.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wfNotificationGrid\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("style");
			spBeanAttribute1.setValue(
					"\"text-align:left;margin-left: 2px;\"");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_script1(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("script1", parentId, new SwitchElementBuilder(parentId, 82)
			, alwaysRender || !isEditMode);
			XSPBeanFormulaTagContent spBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			// The generated script rebuilds the notification grid in the browser from the hidden
			// per-row inputs. All of it is wrapped in a check for dojo, so nothing is drawn when
			// dojo is not loaded. If the count field is missing or empty, wfNotificationLength
			// stays '' and the for loop runs zero times, so the grid is drawn empty.
			spBeanFormulaTagContent.setContentFormula(
					"var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nvar code=\"\";\r\n"
							+ "code += \"if(typeof dojo != 'undefined'){\";\r\n"
							+ "code += \"var wfNotificationLength = '';\";\r\n"
							+ "code += \"if(document.getElementById('wf_notification_row_count\"+loopIndex+\"') && document.getElementById('wf_notification_row_count\"+loopIndex+\"').value != ''){\";\r\n"
							+ "code += \"\twfNotificationLength = parseInt(document.getElementById('wf_notification_row_count\"+loopIndex+\"').value) + 1 ;\";\r\n"
							+ "code += \"}\";\t\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_1','\"+_ti('50ba710455341',26)+\"','','label',205,false,'', 30,'','block',false);\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_2','\"+_ti('50ba710455341',41)+\"','','label',150,false,'', 120,'','block',false);\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_3','value','','text',0,true,'', 0,'','none');\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_4','mandatory','','text',0,true,'', 0,'','none');\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_5','fieldtype','','text',0,true,'', 0,'','none');\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".setRowAlternationMode(true);\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addActionColumn('arg_6', '', '', 'delete', 30, 16, 16);\";\r\n"
							+ "code+= \"var gridContent = '';\";\r\n"
							+ "code+= \"for(var i=0;i < wfNotificationLength; i++){\";\r\n"
							+ "code += \"   if(document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"') && document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value == 'everyone'){\";\t\r\n"
							+ "code += \"\t\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_labeltype_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_value_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_mandatory_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n"
							+ "code += \"\t}else if (document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value == 'user'){\";\r\n"
							+ "code += \"\t\tvar userCn = document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value.split('||')[1];\";\t\r\n"
							+ "code += \"\t\tvar userDn = document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value.split('||')[0];\";\r\n"
							+ "code += \"\t\tgridContent += \\\"<row><value>\\\"+userCn+\\\"</value><value>\\\"+document.getElementById('wf_notification_labeltype_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+userDn+\\\"</value><value>\\\"+document.getElementById('wf_notification_mandatory_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\t\r\n"
							+ "code += \"\t}else{\";\r\n"
							+ "code += \"\t\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_labeltype_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_value_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_mandatory_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n"
						    + "code+= \"\t}\";\r\n"
						    + "code+= \"}\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".setFooterHtml(\\\"\\\");\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".draw('wfNotificationGrid\"+loopIndex+\"');\";\t\r\n"
							+ "if(context.isReadOnly()){\r\n"
							+ "\tcode+= \"wfNotficationGrid\"+loopIndex+\".editable(false);\";\r\n"
							+ "} \r\n"
							+ "else {\r\n"
							+ "\tcode+= \"wfNotficationGrid\"+loopIndex+\".editable(true);\";\r\n"
							+ "}\r\n\r\n"

							+ "// we want to allow to remove any user of the notification list, so don't check mandatory column\r\n"
							+ "//code+= \"var rowsMandatory = wfNotficationGrid\"+loopIndex+\".getColumnData(3);\";\r\n"
							+ "//code+= \"for(var j=0;j<rowsMandatory.length;j++){\";\r\n"
							+ "//code+= \"\tif(rowsMandatory[j]=='true' || rowsMandatory[j]=='True' || rowsMandatory[j]=='TRUE'){\"\t;\r\n"
							+ "//code+= \"\t\tvar cell = wfNotficationGrid\"+loopIndex+\".getCell(j+2,3);\";\r\n"
							+ "//code+= \"\t\thideDeleteButton(cell);\";\r\n"
							+ "//code+= \"\t}\";\t\r\n"
							+ "//code+= \"}\";\t\r\n"
							+ "\r\n"

							+ "code+= \"}\";\r\n"
							+ "return code;\r\n\r\n"
							+ "\r\n" + "\r\n" + "\r\n");
			spBeanFormulaTagContent.setContentParseHtml(true);
			container.addLocalBean(spBeanFormulaTagContent);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_space22(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("space22", parentId, new SwitchElementBuilder(parentId, 83)
			, alwaysRender || !isEditMode);
			XSPBeanHideWhen spBeanHideWhen = new XSPBeanHideWhen();
			// The notification spacer is hidden on both timesheet schemas.
			spBeanHideWhen.setHideWhen("pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			container.addLocalBean(spBeanHideWhen);

			XSPBeanReadOnlyWhen spBeanReadOnlyWhen = new XSPBeanReadOnlyWhen();
			// A restarted workflow always leaves the notification list editable. Otherwise
			// pageData.notificationReadOnly decides.
			spBeanReadOnlyWhen.setReadOnlyWhen("import pe_workflow;\r\n" + "var schema = currentDocument.getSchema();\r\n"
					+ "if (pageData.isRestart){\r\n" + "\treturn false;\r\n" + "}\t\r\n" + "\r\n"
					+ "return pageData.notificationReadOnly;\r\n");
			container.addLocalBean(spBeanReadOnlyWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_hidehistorysection(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("hidehistorysection", parentId,
					new SwitchElementBuilder(parentId, 84), alwaysRender || !isEditMode);
			XSPBeanHideWhen spBeanHideWhen = new XSPBeanHideWhen();
			// The whole history section, including its table, grid and scripts, is hidden when the
			// document has no history entries.
			spBeanHideWhen.setHideWhen("currentDocument.nodes(\"history\").length == 0");
			container.addLocalBean(spBeanHideWhen);

			XSPBeanPublish spBeanPublish = new XSPBeanPublish();
			spBeanPublish.setAlias("statusdocument");
			// Publishes statusdocument for the history rows below, and input20 passes it to
			// getStatusLabel. User timesheets share status documents with weekly timesheets, so
			// the lookup key is switched before the search.
			spBeanPublish.setFormula(
					"var statusDb = session.openDatabase(\"tg_pe_status\");\r\n"
					+ "var status = currentDocument.getSchema();\r\n"
					+ "if (status == \"pe_user_timesheet\") {\r\n"
					+ "\tstatus = \"pe_weekly_timesheet\";\r\n"
					+ "}\t\r\n"
					+ "return statusDb.getDocumentByKey(\"allstatusdocsbyschema\", status);");
			spBeanPublish.setType("DBDocument");
			container.addLocalBean(spBeanPublish);

			container.setSorted(true);
			container.loadBeanEventListeners();
			// Children are added after the listeners are loaded. They are built with alwaysRender
			// true, so they appear whenever this section is not hidden.
			container.addChild(buildXSPContainer_h43(parentId, false, true));
			container.addChild(buildXSPContainer_tr4(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_h43(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("h43", parentId, new SwitchElementBuilder(parentId, 85)
			, alwaysRender || !isEditMode);
			XSPBeanFormulaTagContent spBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			spBeanFormulaTagContent.setContentFormula(" _ti('50ba710455341',0)\r\n");
			container.addLocalBean(spBeanFormulaTagContent);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_tr4(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("tr4", parentId, new SwitchElementBuilder(parentId, 86)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue("\"historysection_\" + context.getLoopIndex()");
			container.addLocalBean(spBeanAttribute);

			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input17(parentId, false, true));
			container.addChild(buildXSPContainer_table2(parentId, false, true));
			container.addChild(buildXSPContainer_wfHisotryGrid(parentId, false, true));
			container.addChild(buildXSPContainer_script6(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_input17(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input17", parentId, new SwitchElementBuilder(parentId, 87)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// One history count field per outer section. Its name follows the same pattern as
			// wf_notification_row_count.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_row_count\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_table2(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("table2", parentId, new SwitchElementBuilder(parentId, 88), alwaysRender || !isEditMode);
			// Repeats the tr3 row once for each node under "history" in the current document.
			XSPBeanTable spBeanTable = new XSPBeanTable();
			spBeanTable.setXmlDocumentAlias("currentDocument");
			spBeanTable.setXmlPath("history");
			spBeanTable.setTableID("table2");
			container.addLocalBean(spBeanTable);

			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_tr3(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_tr3(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("tr3", parentId, new SwitchElementBuilder(parentId, 89)
			, alwaysRender || !isEditMode);
			XSPBeanTableRow spBeanTableRow = new XSPBeanTableRow();
			spBeanTableRow.setRowType(1);
			container.addLocalBean(spBeanTableRow);

			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input18(parentId, false, true));
			container.addChild(buildXSPContainer_input19(parentId, false, true));
			container.addChild(buildXSPContainer_input20(parentId, false, true));
			container.addChild(buildXSPContainer_input21(parentId, false, true));
			container.addChild(buildXSPContainer_input22(parentId, false, true));
			container.addChild(buildXSPContainer_input23(parentId, false, true));
			container.addChild(buildXSPContainer_script8(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_input18(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input18", parentId, new SwitchElementBuilder(parentId, 90)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_label_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// A restartworkflowcycle action gets a fixed translated label before the transition
			// matrix is consulted. User timesheet entries look up their labels under the weekly
			// timesheet schema, as in hidehistorysection.
			spBeanAttribute1.setValue(
					"import pe_workflow;\r\n"
					+ "var action = currentDocument.getStringValue(\"actionname\"); \r\n"
					+ "if (action == \"restartworkflowcycle\") {\r\n"
					+ "\treturn _ti('50ba710455341',12);\r\n"
					+ "}\t\r\n"
					+ "var status = currentDocument.getStringValue(\"previousstatus\");\r\n"
					+ "var schema = currentDocument.getSchema();\r\n"
					+ "if (schema == \"pe_user_timesheet\"){//time sheet workflow is on weekly time sheet not user time sheet\r\n"
					+ "\tschema = \"pe_weekly_timesheet\";\r\n"
					+ "}\r\n"
					+ "var language = com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n"
					+ "var actionLabel = getActionLabelByLanguage(transitionMatrix,schema,status,action, language);");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input19(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input19", parentId, new SwitchElementBuilder(parentId, 91)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_user_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// The display name comes from UserCache, which is given both the dn and the cn stored
			// under actionuser.
			spBeanAttribute1.setValue("var dn=currentDocument.getStringValue(\"actionuser/dn\");\r\n"
					+ "var cn=currentDocument.getStringValue(\"actionuser/cn\");\r\n"
					+ "return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input20(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input20", parentId, new SwitchElementBuilder(parentId, 92)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_previousstatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// statusdocument is the alias published by hidehistorysection, an ancestor of this row
			// through tr4, table2 and tr3.
			spBeanAttribute1.setValue(
				"var status = currentDocument.getStringValue(\"previousstatus\");\r\n"
				+ "import pe_util;\r\n"
				+ "return getStatusLabel(statusdocument, status, pageData.language); ");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	}
}
