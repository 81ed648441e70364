package xsp.galnotro.shared;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanSelect;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_shared_workflow20 implements XSPPageDispatcher {
	
	/**
	 * Builds the workflow settings part of the page as a tree of containers. Each build method
	 * creates one container, attaches its beans, and then builds its children in the order they
	 * are added.
	 */
	public static class Xsp_def extends XSPPage {
		
		public XSPContainer buildXSPContainer_hidesettigstitle(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hidesettigstitle", parentID,
					new SwitchElementBuilder(parentID, 24), addToMain || !isRoot);
			// This is the top of the subtree. It is hidden only for the forum category and
			// discussion schemas, a narrower list than the one in hideenableworkflow.
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			xbhw.setHideWhen("pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
			container.addLocalBean(xbhw);
			// Every builder adds all local beans before loadBeanEventListeners and adds children
			// only after it. New beans belong above this point.
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			// Children get this method's own parentID, not this container's name. Their isRoot is
			// false, so addToMain || !isRoot is always true for them.
			container.addChild(buildXSPContainer_h42(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_h42(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("h42", parentID, new SwitchElementBuilder(parentID, 25),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula(" _ti('50ba710455341',1)\r\n");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_settingssection(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("settingssection", parentID,
					new SwitchElementBuilder(parentID, 26), addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// The loop index suffix keeps the id distinct for each repetition.
			xba.setValue("\"settingssection_\" + context.getLoopIndex();");
			container.addLocalBean(xba);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_hideenableworkflow(parentID, false, true));
			container.addChild(buildXSPContainer_workflowsection(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_hideenableworkflow(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hideenableworkflow", parentID,
					new SwitchElementBuilder(parentID, 27), addToMain || !isRoot);
			// The enable checkbox is hidden for five schemas: change request, issue type, support
			// request, forum category and discussion.
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			xbhw
					.setHideWhen("pageData.schema == \"pe_changerequest\" || pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
			container.addLocalBean(xbhw);
			// Container attribute readOnlyWhen
			XSPBeanReadOnlyWhen xbrow = new XSPBeanReadOnlyWhen();
			// This uses the same flag as the readonly container, so the enable checkbox and the
			// step settings turn read-only together.
			xbrow.setReadOnlyWhen("pageData.workflowReadOnly");
			container.addLocalBean(xbrow);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_workflowenabled(parentID, false, true));
			container.addChild(buildXSPContainer_workenlabel(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_workflowenabled(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("workflowenabled", parentID,
					new SwitchElementBuilder(parentID, 28), addToMain || !isRoot);
			XSPBeanCheckbox xbcb = new XSPBeanCheckbox();
			xbcb.setXmlDocumentAlias("currentDocument");
			xbcb.setXmlPath("enabled");
			// Only this checkbox is checked by default. The automatic approval checkbox is not.
			xbcb.setCheckedByDefault(true);
			xbcb.setCheckedValue("true");
			xbcb.setInputTagCheckbox(true);
			xbcb.setUncheckedValue("false");
			container.addLocalBean(xbcb);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("onclick");
			// The index passed here is the same getLoopIndex() used as the suffix of the
			// workflowsection_ id. The resize hook is called only when the top window defines it.
			xba
					.setValue("\"showOrHideWorkflowSection(this.checked,\"+context.getLoopIndex()+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
			container.addLocalBean(xba);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_workenlabel(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("workenlabel", parentID, new SwitchElementBuilder(parentID, 29),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',24);");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_workflowsection(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("workflowsection", parentID, new SwitchElementBuilder(parentID,
					30), addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			xba.setValue("\"workflowsection_\" + context.getLoopIndex();");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			// This is the server-side counterpart of the enable checkbox. The section renders
			// hidden when enabled is false, and any other value returns "display:".
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"enabled\") == false)\r\n\treturn \"display:none\";\r\nelse\r\n\treturn \"display:\";");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_readonly(parentID, false, true));
			container.addChild(buildXSPContainer_notificationsection(parentID, false, true));
			container.addChild(buildXSPContainer_space22(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_readonly(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute readOnlyWhen
			XSPContainer container = initXSPTagContainer("readonly", parentID, new SwitchElementBuilder(parentID, 31),
					addToMain || !isRoot);
			XSPBeanReadOnlyWhen xbrow = new XSPBeanReadOnlyWhen();
			// This uses the same flag as hideenableworkflow, so everything in the step repeat
			// becomes read-only together with the enable checkbox.
			xbrow.setReadOnlyWhen("pageData.workflowReadOnly");
			container.addLocalBean(xbrow);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_repeatbystep(parentID, false, true));
			container.addChild(buildXSPContainer_hidespacer(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_repeatbystep(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("repeatbystep", parentID, new SwitchElementBuilder(parentID, 32),
					addToMain || !isRoot);
			// There is one repetition per "step" node of currentDocument. The builders below
			// combine getLoopIndex() with getLoopIndex(1) to make ids unique per repetition.
			XSPBeanXmlRepeat xbxrcm = new XSPBeanXmlRepeat();
			xbxrcm.setXmlDocumentAlias("currentDocument");
			xbxrcm.setXmlPath("step");
			container.addLocalBean(xbxrcm);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_script7(parentID, false, true));
			container.addChild(buildXSPContainer_hideoptions(parentID, false, true));
			container.addChild(buildXSPContainer_table6(parentID, false, true));
			container.addChild(buildXSPContainer_wfNotificationGrid1(parentID, false, true));
			container.addChild(buildXSPContainer_script2(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_script7(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("script7", parentID, new SwitchElementBuilder(parentID, 33),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			// An outer index of -1 is mapped to 0. For example, getLoopIndex() 3 with
			// getLoopIndex(1) -1 gives wfApproversGrid3_0 and the table id wfApproversTable3_0.
			// The generated code is wrapped in a dojo presence check.
			xbftc
					.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nvar code = \"if(typeof dojo != 'undefined'){\";\t\r\ncode += \"var wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\" = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','wfApproversTable\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode +=\"}\";\r\n\r\n");
			xbftc.setContentParseHtml(true);
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_hideoptions(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hideoptions", parentID,
					new SwitchElementBuilder(parentID, 34), addToMain || !isRoot);
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			// The whole options block is hidden for the issue type and support request schemas.
			xbhw
					.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\"");
			container.addLocalBean(xbhw);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_stepname(parentID, false, true));
			container.addChild(buildXSPContainer_hideautomaticapproval(parentID, false, true));
			container.addChild(buildXSPContainer_modetr(parentID, false, true));
			container.addChild(buildXSPContainer_signofftr(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_stepname(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("stepname", parentID, new SwitchElementBuilder(parentID, 35),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			// For pe_changerequest, only the step id "pe.changerequest.finalapproval" gets text 19
			// and every other step gets 20. For other schemas, ids ending in "approval" get 21 and
			// the rest get 22. approverslabel1 repeats this branching, so change both together.
			xbftc
					.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema==\"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba710455341',19);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba710455341',20);\r\n\t}\t\r\n}\t\t\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")) {\r\n\t\treturn _ti('50ba710455341',21);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba710455341',22);\r\n\t}\t\r\n}");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_hideautomaticapproval(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hideautomaticapproval", parentID, new SwitchElementBuilder(
					parentID, 36), addToMain || !isRoot);
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			// Automatic approval is not offered for change requests.
			xbhw.setHideWhen("pageData.schema == \"pe_changerequest\"");
			container.addLocalBean(xbhw);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_automaticapproval(parentID, false, true));
			container.addChild(buildXSPContainer_autapplabel(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_automaticapproval(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("automaticapproval", parentID,
					new SwitchElementBuilder(parentID, 37), addToMain || !isRoot);
			XSPBeanCheckbox xbcb = new XSPBeanCheckbox();
			xbcb.setXmlDocumentAlias("currentDocument");
			xbcb.setXmlPath("automatic");
			xbcb.setCheckedValue("true");
			xbcb.setInputTagCheckbox(true);
			xbcb.setUncheckedValue("false");
			container.addLocalBean(xbcb);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("onclick");
			// This passes the step index first and the outer index second, the same order used in
			// the mode_, signoff_ and approvers_ ids. Keep these orders aligned.
			xba
					.setValue("\"showOrHideApprovalSection(this.checked,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
			container.addLocalBean(xba);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_autapplabel(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("autapplabel", parentID, new SwitchElementBuilder(parentID, 38),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',28);");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_modetr(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("modetr", parentID, new SwitchElementBuilder(parentID, 39),
					addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// Example: getLoopIndex() 2 and getLoopIndex(1) 0 give "mode_2_0".
			xba.setValue("\"mode_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_label1(parentID, false, true));
			container.addChild(buildXSPContainer_mode(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_label1(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("label1", parentID, new SwitchElementBuilder(parentID, 40),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',17) + \":\"");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_mode(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("mode", parentID, new SwitchElementBuilder(parentID, 41),
					addToMain || !isRoot);
			XSPBeanSelect xbs = new XSPBeanSelect();
			xbs.setXmlDocumentAlias("currentDocument");
			xbs.setXmlPath("options/mode");
			xbs.setLookupOrder(0);
			xbs
					.setLookupValues("{\n var values = new Array();\nvalues.push('parallel|'+_ti('50ba710455341',39));\nvalues.push('serial|'+_ti('50ba710455341',40));\nreturn values;}");
			container.addLocalBean(xbs);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("onChange");
			xba
					.setValue("\"showOrHideSignOff(this.value,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\",\" + currentDocument.nodes(\"approver\").length + \")\"\r\n");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("id");
			xba1.setValue("\"modeselect_\"+context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_signofftr(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("signofftr", parentID, new SwitchElementBuilder(parentID, 42),
					addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// This uses the same suffix order as mode_ and approvers_, step index first, then
			// outer index.
			xba.setValue("return \"signoff_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n\t\r\nif (currentDocument.getStringValue(\"options/mode\") == \"serial\")\r\n\treturn \"display:none\";");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_label2(parentID, false, true));
			container.addChild(buildXSPContainer_signoff(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_label2(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("label2", parentID, new SwitchElementBuilder(parentID, 43),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',16) + \":\"");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_signoff(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("signoff", parentID, new SwitchElementBuilder(parentID, 44),
					addToMain || !isRoot);
			XSPBeanSelect xbs = new XSPBeanSelect();
			xbs.setXmlDocumentAlias("currentDocument");
			xbs.setXmlPath("options/signoff");
			xbs.setLookupFormula("import pe_workflowmetadata;\r\ngetModeValues();");
			xbs.setLookupOrder(0);
			xbs
					.setLookupValues("{\n var values = new Array();\nvalues.push('anybody|'+_ti('50ba710455341',43));\nvalues.push('everybody|'+_ti('50ba710455341',44));\nreturn values;}");
			container.addLocalBean(xbs);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_table6(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute scriptEvent
			XSPContainer container = initXSPTagContainer("table6", parentID, new SwitchElementBuilder(parentID, 45),
					addToMain || !isRoot);
			XSPBeanScriptEvent xbse = new XSPBeanScriptEvent();
			xbse
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.mainIndex = context.getLoopIndex(1);\r\n\tpageData.index = context.getLoopIndex();\r\n\tpageData.numberOfCheckboxes = currentDocument.nodes(\"approver\").length;\r\n}\r\n");
			xbse.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(xbse);
			// Container attribute id
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// Example: getLoopIndex() 2 and getLoopIndex(1) 0 give "approvers_2_0".
			xba.setValue("\"approvers_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_approverslabel1(parentID, false, true));
			container.addChild(buildXSPContainer_input6(parentID, false, true));
			container.addChild(buildXSPContainer_input8(parentID, false, true));
			container.addChild(buildXSPContainer_input4(parentID, false, true));
			container.addChild(buildXSPContainer_approversactionbar1(parentID, false, true));
			container.addChild(buildXSPContainer_approversviewpicker1(parentID, false, true));
			container.addChild(buildXSPContainer_table8(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_approverslabel1(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("approverslabel1", parentID, new SwitchElementBuilder(parentID,
					46), addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			// This follows the stepname branching with its own texts. For schemas other than
			// change request, approval steps of support request and issue type get text 42 instead
			// of 35. The change request final approval step also gets 35.
			xbftc
					.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema == \"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba710455341',35);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba710455341',36);\r\n\t}\t\r\n}\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")){\r\n\t\tif(pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_issue_type\") {\r\n\t\t\treturn _ti('50ba710455341',42);\r\n\t\t}\r\n\t\telse {\r\n\t\t\treturn _ti('50ba710455341',35);\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\treturn _ti('50ba710455341',37);\r\n\t}\r\n}");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_input6(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("input6", parentID, new SwitchElementBuilder(parentID, 47),
					addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			xba
					.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex;\r\n");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("name");
			xba1
					.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex;\r\n");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
	}
}
