package xsp.galnotro.shared;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_shared_workflow implements XSPPageDispatcher {

	/**
	 * Builds the containers for the approvers table and the notification section. Children are
	 * always built with labelRequested false and fc true, which forces the last
	 * initXSPTagContainer flag to true for them.
	 */
	public static class Xsp_def extends XSPPage {
		public XSPContainer buildXSPContainer_selectoneappprover(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("selectoneappprover", id, new SwitchElementBuilder(id, 45), fc || !labelRequested);
			XSPBeanHideWhen cont0 = new XSPBeanHideWhen();
			// Only the last expression decides, so the checkbox is hidden whenever the page is
			// read-only.
			cont0.setHideWhen(			"var index = context.getLoopIndex()+1;\r\n" + 
			"context.isReadOnly();");
			xsp_0.addLocalBean(cont0);
			XSPBeanAttribute cont131 = new XSPBeanAttribute();
			cont131.setName("id");
			// The prefix "pe_checkbox_approvers_<index>_<mainIndex>_" must stay identical to the
			// one the onClick handler passes to selectOne. The suffix is the 1-based row number.
			cont131.setValue(			"var index = context.getLoopIndex() + 1;\r\n" + 
			"return \"pe_checkbox_approvers_\" + pageData.index + \"_\" + pageData.mainIndex + \"_\" +index;");
			xsp_0.addLocalBean(cont131);
			XSPBeanAttribute cont132 = new XSPBeanAttribute();
			cont132.setName("onClick");
			cont132.setValue(			"return \"selectOne('pe_checkbox_approvers_\" + pageData.index + \"_\" + pageData.mainIndex + \"_','checkbox_SelectAll_approvers_\" + context.getLoopIndex(1) + \"_\" + pageData.mainIndex + \"','\" + pageData.numberOfCheckboxes + \"',this.checked);\";");
			xsp_0.addLocalBean(cont132);
			XSPBeanCheckbox cont133 = new XSPBeanCheckbox();
			cont133.setXmlDocumentAlias("parameters");
			// One value per outer loop pair. Example: outer indices 0 and 1 give checked_0_1. The
			// stored value is the 1-based row number when checked and "false" when not.
			cont133.setXmlPath("{\"/ROOT/workflow/approvers/checked_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex(2)}");
			cont133.setCheckedValue("{context.getLoopIndex()+1}");
			cont133.setInputTagCheckbox(true);
			cont133.setUncheckedValue("false");
			xsp_0.addLocalBean(cont133);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_approvername(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("approvername", id, new SwitchElementBuilder(id, 46), fc || !labelRequested);
			XSPBeanFormulaTagContent cont134 = new XSPBeanFormulaTagContent();
			// The requester and supervisor placeholders have no directory entry, so they get a
			// translated label instead of a user cache lookup.
			cont134.setContentFormula(			"var dn=currentDocument.getStringValue(\"dn\");\r\n" + 
			"if (dn == \"TG_PE_REQUESTER\") {\r\n" + 
			"	return _ti('50ba70f89f280',2);\r\n" + 
			"}\r\n" + 
			"if (dn == \"TG_PE_SUPERVISOR\") {\r\n" + 
			"	return _ti('50ba70f89f280',30);\r\n" + 
			"}	\r\n" + 
			"var cn = currentDocument.getStringValue(\"cn\");\r\n" + 
			"return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
			xsp_0.addLocalBean(cont134);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_approverrole(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("approverrole", id, new SwitchElementBuilder(id, 47), fc || !labelRequested);
			XSPBeanFormulaTagContent cont135 = new XSPBeanFormulaTagContent();
			// Each rolePerUser entry is "<dn>|<role>", and the first entry whose dn matches wins.
			// Placeholders get an empty role. A dn with no entry returns nothing.
			cont135.setContentFormula(			"var userDn = currentDocument.getStringValue(\"dn\");\r\n" + 
			"if (userDn == \"TG_PE_REQUESTER\" || userDn == \"TG_PE_SUPERVISOR\") {\r\n" + 
			"	return \"\";\r\n" + 
			"}\r\n" + 
			"for (var i = 0 ; i < pageData.rolePerUser.length; i++) {\r\n" + 
			"	var arr = @Explode(pageData.rolePerUser[i], \"|\", 1);\r\n" + 
			"	if (userDn == arr[0]) {\r\n" + 
			"		return arr[1];\r\n" + 
			"	}	\r\n" + 
			"}	");
			xsp_0.addLocalBean(cont135);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_hideupanddown2(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("hideupanddown2", id, new SwitchElementBuilder(id, 48), fc || !labelRequested);
			XSPBeanAttribute cont136 = new XSPBeanAttribute();
			cont136.setName("id");
			// The id combines both outer loop indices with the row index, so it is unique across
			// nested repeats.
			cont136.setValue("\"upanddowntd_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex(2) + \"_\" + context.getLoopIndex()");
			xsp_0.addLocalBean(cont136);
			XSPBeanAttribute cont137 = new XSPBeanAttribute();
			cont137.setName("style");
			// The reorder arrows appear only when the page is editable, the parent step is not
			// automatic, and its mode is "serial". Any other mode hides them.
			cont137.setValue(			"if (context.isReadOnly() || currentDocument.getBooleanValue(\"../automatic\") == true)\r\n" + 
			"	return \"text-align:right;display:none\";\r\n" + 
			"\r\n" + 
			"if (currentDocument.getStringValue(\"../options/mode\") == \"serial\"){\r\n" + 
			"	return \"text-align:right;display:\";\r\n" + 
			"}else{\r\n" + 
			"	return \"text-align:right;display:none\";\r\n" + 
			"}");
			xsp_0.addLocalBean(cont137);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_upevent(id,false, true));
			xsp_0.addChild(buildXSPContainer_downevent(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_upevent(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("upevent", id, new SwitchElementBuilder(id, 49), fc || !labelRequested);
			XSPBeanServerAction action = new XSPBeanServerAction();
			// Swaps only the dn and cn of this row with the row above; other child fields of each
			// approver stay where they are. The nodes array is 0-based but the XPath positions are
			// 1-based, hence the increment. Example: loop index 2 reads nodes[2] and nodes[1],
			// then writes approver[3] with the upper row's values and approver[2] with the moved
			// ones.
			action.setFormula(			"function handleEvent(event : XEVClient) {\r\n" + 
			"	transactionData.tabStatus = \"3\";\r\n" + 
			"	var index = context.getLoopIndex();\r\n" + 
			"	var nodes = currentDocument.nodes(\"../approver\");\r\n" + 
			"	\r\n" + 
			"	var dnToMove = nodes[index].getStringValue(\"dn\");\r\n" + 
			"	var cnToMove = nodes[index].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	var dnToReplace = nodes[index - 1].getStringValue(\"dn\");\r\n" + 
			"	var cnToReplace = nodes[index - 1].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	index = index + 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/dn\",dnToReplace);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/cn\",cnToReplace);\r\n" + 
			"	\r\n" + 
			"	var newindex = index - 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/dn\",dnToMove);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/cn\",cnToMove);\r\n" + 
			"}\r\n");
			// The move runs without form validation, so reordering works on a form that is still
			// incomplete.
			action.setNocheck(true);
			action.setType(1);
			action.setValidateForm(false);
			xsp_0.addLocalBean(action);
			XSPBeanAttribute cont138 = new XSPBeanAttribute();
			cont138.setName("style");
			// Hides the up control on the first row, the only row where the handler would read
			// nodes[-1].
			cont138.setValue(			"if (context.getLoopIndex() == 0){\r\n" + 
			"	return \"display:none\";\r\n" + 
			"}else{\r\n" + 
			"	return \"display:\";\r\n" + 
			"}");
			xsp_0.addLocalBean(cont138);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_up(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_up(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("up", id, new SwitchElementBuilder(id, 50), fc || !labelRequested);
			XSPBeanAttribute cont139 = new XSPBeanAttribute();
			cont139.setName("src");
			// Index 0 gets a blank pixel instead of the arrow, which keeps the cell the same
			// width.
			cont139.setValue(			"if (context.getLoopIndex() == 0)\r\n" + 
			"	return \"/galnotro/media/pixel.gif\";\r\n" + 
			"else\r\n" + 
			"	return \"/lwpbeans/images/icons/Up.gif\";");
			xsp_0.addLocalBean(cont139);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_downevent(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("downevent", id, new SwitchElementBuilder(id, 51), fc || !labelRequested);
			XSPBeanServerAction action2 = new XSPBeanServerAction();
			// Mirror of the up move: swaps dn and cn with the row below. Example: loop index 1
			// reads nodes[1] and nodes[2], then writes approver[2] with the lower row's values and
			// approver[3] with the moved ones.
			action2.setFormula(			"function handleEvent(event : XEVClient) {\r\n" + 
			"	transactionData.tabStatus = \"3\";\r\n" + 
			"	var index = context.getLoopIndex();\r\n" + 
			"	var nodes = currentDocument.nodes(\"../approver\");\r\n" + 
			"	\r\n" + 
			"	var dnToMove = nodes[index].getStringValue(\"dn\");\r\n" + 
			"	var cnToMove = nodes[index].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	var dnToReplace = nodes[index + 1].getStringValue(\"dn\");\r\n" + 
			"	var cnToReplace = nodes[index + 1].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	index = index + 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/dn\",dnToReplace);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/cn\",cnToReplace);\r\n" + 
			"	\r\n" + 
			"	var newindex = index + 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/dn\",dnToMove);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/cn\",cnToMove);\r\n" + 
			"}\r\n");
			action2.setNocheck(true);
			action2.setType(1);
			action2.setValidateForm(false);
			xsp_0.addLocalBean(action2);
			XSPBeanAttribute cont140 = new XSPBeanAttribute();
			cont140.setName("style");
			// Hides the down control on the last row so the handler never reads past the end. This
			// holds only while numberOfCheckboxes equals the number of approver nodes.
			cont140.setValue(			"var count = pageData.numberOfCheckboxes;\r\n" + 
			"if (context.getLoopIndex()+1 == count){\r\n" + 
			"	return \"display:none\";\r\n" + 
			"}else{\r\n" + 
			"	return \"display:\";\r\n" + 
			"}");
			xsp_0.addLocalBean(cont140);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_down(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_down(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("down", id, new SwitchElementBuilder(id, 52), fc || !labelRequested);
			XSPBeanAttribute cont141 = new XSPBeanAttribute();
			cont141.setName("src");
			// Uses the same last-row test as the downevent style, so the blank pixel and the
			// hidden control stay in step.
			cont141.setValue(			"var count = pageData.numberOfCheckboxes;\r\n" + 
			"if (context.getLoopIndex()+1 == count)\r\n" + 
			"	return \"/galnotro/media/pixel.gif\";\r\n" + 
			"else\r\n" + 
			"	return \"/lwpbeans/images/icons/Down.gif\";");
			xsp_0.addLocalBean(cont141);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_emptyapproverstable(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("emptyapproverstable", id, new SwitchElementBuilder(id, 53), fc || !labelRequested);
			XSPBeanHideWhen cont142 = new XSPBeanHideWhen();
			// Shown only when there are no approvers at all.
			cont142.setHideWhen("pageData.numberOfCheckboxes != 0");
			xsp_0.addLocalBean(cont142);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_emptyapproverstablemessage(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_emptyapproverstablemessage(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("emptyapproverstablemessage", id, new SwitchElementBuilder(id, 54), fc || !labelRequested);
			XSPBeanFormulaTagContent cont143 = new XSPBeanFormulaTagContent();
			// Change requests show message 31 only on the final approval step and 32 otherwise.
			// Other schemas show 31 for any step id ending in "approval" and 33 for the rest.
			cont143.setContentFormula(			"var stepId = currentDocument.getStringValue(\"id\");\r\n" + 
			"if(pageData.schema == \"pe_changerequest\") {\r\n" + 
			"	if (stepId == \"pe.changerequest.finalapproval\"){\r\n" + 
			"		return _ti('50ba70f89f280',31);\r\n" + 
			"	}	\r\n" + 
			"	return _ti('50ba70f89f280',32);\r\n" + 
			"}	\r\n" + 
			"else{\r\n" + 
			"	if (stepId.endsWith(\"approval\"))\r\n" + 
			"		return _ti('50ba70f89f280',31);\r\n" + 
			"	else\r\n" + 
			"		return _ti('50ba70f89f280',33);\r\n" + 
			"}\r\n" + 
			"	\r\n" + 
			"	");
			xsp_0.addLocalBean(cont143);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_hidespacer(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("hidespacer", id, new SwitchElementBuilder(id, 55), fc || !labelRequested);
			XSPBeanHideWhen cont144 = new XSPBeanHideWhen();
			// The spacer is dropped for these four schemas.
			cont144.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\"");
			xsp_0.addLocalBean(cont144);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_notificationsection(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("notificationsection", id, new SwitchElementBuilder(id, 56), fc || !labelRequested);
			XSPBeanHideWhen cont145 = new XSPBeanHideWhen();
			// Timesheet schemas never show the notification section.
			cont145.setHideWhen("pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			xsp_0.addLocalBean(cont145);
			XSPBeanReadOnlyWhen cont146 = new XSPBeanReadOnlyWhen();
			// A restart always makes the notification section editable, whatever
			// notificationReadOnly says.
			cont146.setReadOnlyWhen(			"import pe_workflow;\r\n" + 
			"var schema = currentDocument.getSchema();\r\n" + 
			"if (pageData.isRestart){\r\n" + 
			"	return false;\r\n" + 
			"}	\r\n" + 
			"\r\n" + 
			"return pageData.notificationReadOnly;\r\n" + 
			"");
			xsp_0.addLocalBean(cont146);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_notlistlabel(id,false, true));
			xsp_0.addChild(buildXSPContainer_notiflistsection(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_notlistlabel(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("notlistlabel", id, new SwitchElementBuilder(id, 57), fc || !labelRequested);
			XSPBeanFormulaTagContent cont147 = new XSPBeanFormulaTagContent();
			cont147.setContentFormula("_ti('50ba70f89f280',39)");
			xsp_0.addLocalBean(cont147);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_notiflistsection(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("notiflistsection", id, new SwitchElementBuilder(id, 58), fc || !labelRequested);
			XSPBeanXmlPath cont148 = new XSPBeanXmlPath();
			cont148.setXmlDocumentAlias("currentDocument");
			// Binds the children below to the notificationlist node of the current document.
			cont148.setXmlPath("notificationlist");
			xsp_0.addLocalBean(cont148);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_notifiedusersactionbar(id,false, true));
			xsp_0.addChild(buildXSPContainer_notifiedusersviewpicker(id,false, true));
			xsp_0.addChild(buildXSPContainer_notifiedteamsviewpicker(id,false, true));
			xsp_0.addChild(buildXSPContainer_setnumberofentries(id,false, true));
			xsp_0.addChild(buildXSPContainer_emptynotifiedtable(id,false, true));
			return xsp_0;
		}
	}
}
