package xsp.galnotro.shared;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanSelect;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/*
 * Builds the containers for the mode, sign-off and approvers sections of the workflow page.
 */
public class pe_shared_workflow implements XSPPageDispatcher{

	
	/**
	 * Each builder passes forceShow || !nested, so top-level containers always get true and nested
	 * ones only with forceShow.
	 */
	public static class Xsp_def extends XSPPage {
		//modes 
		public XSPContainer buildXSPContainer_modelabel(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("modelabel",
					name, new SwitchElementBuilder(name, 28),
					forceShow || !nested);
			// The label content is the translated text followed by a colon.
			XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
			content
					.setContentFormula("_ti('50ba70f89f280',41) + \":\"");
			container.addLocalBean(content);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_mode(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("mode",
					name, new SwitchElementBuilder(name, 29),
					forceShow || !nested);
			XSPBeanSelect select = new XSPBeanSelect();
			select.setXmlDocumentAlias("currentDocument");
			select.setXmlPath("options/mode");
			select.setLookupOrder(0);
			// The strings before '|' are "parallel" and "serial". The sign-off row style compares
			// options/mode against "serial", so these strings must stay in step.
			select
					.setLookupValues("{\n var values = new Array();\nvalues.push('parallel|'+_ti('50ba70f89f280',27));\nvalues.push('serial|'+_ti('50ba70f89f280',28));\nreturn values;}");
			container.addLocalBean(select);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("onChange");
			// The onChange call is built at render time from the inner loop index, the outer loop
			// index and the current number of approver nodes, so the value changes per row and
			// with the approver count.
			attribute1.setValue("\"showOrHideSignOff(this.value,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\",\" + currentDocument.nodes(\"approver\").length + \")\"\r\n");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("id");
			// The id pairs both loop indexes, for example "modeselect_2_0" for inner index 2 and
			// outer index 0. The sign-off row uses the same suffix, so the two ids match per row.
			attribute2.setValue("\"modeselect_\"+context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_signofftr(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("signofftr",
					name, new SwitchElementBuilder(name, 30),
					forceShow || !nested);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1.setValue("return \"signoff_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("style");
			// The sign-off row is hidden for automatic steps and for serial mode. Otherwise the
			// script returns no value.
			attribute2.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n\t\r\nif (currentDocument.getStringValue(\"options/mode\") == \"serial\")\r\n\treturn \"display:none\";");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Children are passed nested false and forceShow true, so their flag is always true.
			container.addChild(buildXSPContainer_signofflabel(
					name, false, true));
			container.addChild(buildXSPContainer_signoff(name,
					false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_signofflabel(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer(
					"signofflabel", name, new SwitchElementBuilder(
							name, 31),
					forceShow || !nested);
			XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
			content
					.setContentFormula("_ti('50ba70f89f280',29) + \":\"");
			container.addLocalBean(content);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_signoff(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("signoff",
					name, new SwitchElementBuilder(name, 32),
					forceShow || !nested);
			XSPBeanSelect select = new XSPBeanSelect();
			select.setXmlDocumentAlias("currentDocument");
			select.setXmlPath("options/signoff");
			select
					.setLookupFormula("import pe_workflowmetadata;\r\ngetModeValues();");
			select.setLookupOrder(0);
			select
					.setLookupValues("{\n var values = new Array();\nvalues.push('anybody|'+_ti('50ba70f89f280',36));\nvalues.push('everybody|'+_ti('50ba70f89f280',37));\nreturn values;}");
			container.addLocalBean(select);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_spacer(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("spacer",
					name, new SwitchElementBuilder(name, 33),
					forceShow || !nested);
			XSPBeanHideWhen hideWhen = new XSPBeanHideWhen();
			// The spacer is dropped for two schemas. For other schemas, the style below hides it
			// only for automatic steps.
			hideWhen
					.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\"");
			container.addLocalBean(hideWhen);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1
					.setValue("\"spacer_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("style");
			attribute2.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\nelse\r\n\treturn \"display:\";\t\r\n");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		//approvers
		
		public XSPContainer buildXSPContainer_approverssection(
				String name, boolean nested,
				boolean forceShow) {
			XSPContainer container = initXSPTagContainer(
					"approverssection", name,
					new SwitchElementBuilder(name, 34),
					forceShow || !nested);
			// Before the inner tags render, this stores the outer loop index, the inner loop index
			// and the approver count in pageData, so tags inside this section can read them from
			// pageData.
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			scriptEvent
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.mainIndex = context.getLoopIndex(1);\r\n\tpageData.index = context.getLoopIndex();\r\n\tpageData.numberOfCheckboxes = currentDocument.nodes(\"approver\").length;\r\n}\r\n");
			scriptEvent
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1
					.setValue("\"approvers_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("style");
			// Unlike the sign-off row, the approvers section is hidden only for automatic steps,
			// not for serial mode.
			attribute2.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_approverslabel(
					name, false, true));
			container.addChild(buildXSPContainer_approversactionbar(
					name, false, true));
			container.addChild(buildXSPContainer_approversviewpicker(
					name, false, true));
			container.addChild(buildXSPContainer_approverstable(
					name, false, true));
			container.addChild(buildXSPContainer_emptyapproverstable(
					name, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_approverslabel(
				String name, boolean nested,
				boolean forceShow) {
			XSPContainer container = initXSPTagContainer(
					"approverslabel", name,
					new SwitchElementBuilder(name, 35),
					forceShow || !nested);
			XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
			// The label text depends on schema and step id. A change request's final approval step
			// and other schemas' "approval" steps share one text. Support request and issue type
			// approval steps get their own text.
			content
					.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema == \"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba70f89f280',9);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',10);\r\n\t}\t\r\n}\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")){\r\n\t\tif(pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_issue_type\") {\r\n\t\t\treturn _ti('50ba70f89f280',38);\r\n\t\t}\r\n\t\telse {\r\n\t\t\treturn _ti('50ba70f89f280',9);\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',11);\r\n\t}\r\n}");
			container.addLocalBean(content);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	}
}
