package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Page dispatcher whose nested Xsp_def builds the approver picker, the approvers table with its
 * row cells, and the approvers grid.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher
{
	// ***** *****  XSP Page Definition ***** *****
	public static class Xsp_def extends XSPPage
	{

	// *****  Container Definitions ***** *****

	public XSPContainer buildXSPContainer_approversviewpicker1(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	// Builds the approver view picker container. Its formulas tie it to one approvers grid through
	// ids derived from the loop indexes. The fourth argument is true whenever all linked nodes are
	// requested or the node was not linked before. Every child built below passes (false, true),
	// so that argument is always true for them.
	XSPContainer container = this.initXSPTagContainer("approversviewpicker1", parentNodeID, new SwitchElementBuilder(parentNodeID, 51), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	com.norrivex.xsp.components.XSPBeanComponent bean = new com.norrivex.xsp.components.XSPBeanComponent();
	bean.setComponentName("TG_LWP_AjaxViewPicker20");
	bean.setFreeFormula("function fillProperties(componentData) {\r\n	// "+">>>Insert your code here ...<<<\r"+"\n}\r\n");
	com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty collectionProp = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("isRemoteView", (boolean)(false)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("webServiceURL", (String)("")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("database", (String)("tg_pe_project")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("view", (String)("allusersbysiteidprojectidanddn")));
	// The picker id must equal the name passed to returnHiddenViewPickerDataOnClient in JSEvent.
	// Without an inner loop it is "approversviewpicker_2" for outer index 2. With inner index 1 it
	// becomes "approversviewpicker_2_1".
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("viewId", (String)("if (context.getLoopIndex(1) != -1)\r\n	return \"approversviewpicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1);\r\nelse\r\n	return \"approversviewpicker_\" + context.getLoopIndex()")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("multiple", (boolean)(true)));
	// The suffix is joined with "and", so pickerSubquery must already be a complete condition for
	// the query to parse.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("initialQuery", (String)("return pageData.pickerSubquery + \" and isregistered=true\";")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortedBy", (String)("")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("rowsPerPage", (double)(10)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("skipElementsFormula", (String)("return false;")));
	// Button ids follow the same outer/inner suffix rule as viewId.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("buttonID", (String)("if (context.getLoopIndex(1) != -1)\r\n	return \"openApproversViewPicker_\" + context.getLoopIndex() + \"_\" +  context.getLoopIndex(1);\r\nelse\r\n	return \"openApproversViewPicker_\" + context.getLoopIndex();	\r\n	")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("openFromAjaxForm", (boolean)(true)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("launchFromActionBar", (String)("true")));
	// Unlike viewId and buttonID, this name uses only the outer loop index.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("popupName", (String)("return \"openApproversViewPicker\" + context.getLoopIndex()+\"Name\";\r\n\r\n	")));
	// For pe_changerequest, the final approval step gets text 35 and every other step gets 36. For
	// other schemas, step ids ending in "approval" get 35 and the rest get 37. tabLabel carries
	// the same formula, so the two must be changed together.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("popupTitle", (String)("var stepId = currentDocument.getStringValue(\"id\");	\r\nif(pageData.schema == \"pe_changerequest\") {\r\n	if (stepId == \"pe.changerequest.finalapproval\"){\r\n		return _ti('50ba710455341',35);\r\n	}\r\n	else {	\r\n		return _ti('50ba710455341',36);\r\n	}\r\n}	\r\nelse{\r\n	if (currentDocument.getStringValue(\"id\").endsWith(\"approval\")){\r\n		return _ti('50ba710455341',35);\r\n	}else{\r\n		return _ti('50ba710455341',37);\r\n	}\r\n}")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("popupWindowHeight", (double)(360)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("popupWindowWidth", (double)(650)));
	com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty filepathProp = new com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty();
	filepathProp.setName("popupIcon");
	collectionProp.addChild(filepathProp);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("clientScript", (String)("")));
	filepathProp = new com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty();
	filepathProp.setName("icon");
	filepathProp.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
	collectionProp.addChild(filepathProp);
	// Same formula as popupTitle; keep both identical.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("tabLabel", (String)("var stepId = currentDocument.getStringValue(\"id\");	\r\nif(pageData.schema == \"pe_changerequest\") {\r\n	if (stepId == \"pe.changerequest.finalapproval\"){\r\n		return _ti('50ba710455341',35);\r\n	}\r\n	else {	\r\n		return _ti('50ba710455341',36);\r\n	}\r\n}	\r\nelse{\r\n	if (currentDocument.getStringValue(\"id\").endsWith(\"approval\")){\r\n		return _ti('50ba710455341',35);\r\n	}else{\r\n		return _ti('50ba710455341',37);\r\n	}\r\n}")));
	// Builds client script that copies the picked entries into the approvers grid of this loop
	// position. Each picked entry is split on "|" in returnedColumns order: result[0] is usercn,
	// result[1] is userdn and result[2] is rolename. They go into grid columns 0, 2 and 1, so
	// column 2 holds the dn. An entry whose dn already appears in column 2 is skipped. One alert
	// is shown after the loop if any entry was skipped.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("JSEvent", (String)("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nvar code=\"\";\r\n//code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"approversviewpicker\\\");\";\r\nif (context.getLoopIndex(1) != -1){\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"approversviewpicker_\"+ context.getLoopIndex() + \"_\" + context.getLoopIndex(1)+\"\\\");\";\r\n}else{\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"approversviewpicker_\"+ context.getLoopIndex()+\"\\\");\";\r\n}\r\ncode += \"var rowDns = wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getColumnData(2);\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"for(var i=0;i<arr.length;i++){\";\r\ncode += \"	subLoopBreak = false;\";	\r\ncode += \"	var result = arr[i].split(\\\"|\\\");\";	\r\ncode += \"	for(j=0;j<rowDns.length;j++){\";\r\ncode += \"		if(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getCellValue(j+2,2) == result[1]){\";\r\ncode += \"			isDuplicate = true;subLoopBreak=true;\";	\r\ncode += \"			continue;\";\r\ncode += \"		}\";\r\ncode += \"	}\";	\r\ncode += \"	if(subLoopBreak) continue;\";\r\ncode +=\" 	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addRow();\";	\r\ncode +=\"	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,0,result[0]);\";\r\ncode +=\"	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,1,result[2]);\";\r\ncode +=\"	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,2,result[1]);\";\r\ncode += \"}\";\r\ncode += \"if(isDuplicate){\";\r\ncode += \"		alert('\"+_ti('50ba710455341',5)+\"');\";	\r\ncode += \"}\";	\r\ncode+=\"var modeSelectObj = document.getElementById('modeselect_\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"if(modeSelectObj && modeSelectObj.value == 'serial'){\";	\r\ncode+=\"displayMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"displayMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"}else{\";\r\ncode+=\"hideMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"hideMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"}\";\r\nreturn code;")));
	com.norrivex.xsp.components.xspc.property.RuntimeNullProperty nullProp = new com.norrivex.xsp.components.xspc.property.RuntimeNullProperty();
	nullProp.setName("serverProcessing");
	collectionProp.addChild(nullProp);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("ShowLDAPTab", (boolean)(false)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("includeSubpage", (boolean)(false)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("hideSearchSection", (boolean)(false)));
	// The order of these columns sets the "|" positions that the JSEvent script reads. Reordering
	// them or inserting a column shifts result[0..2] and puts the wrong values in the grid.
	com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty multyProp = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("returnedColumns");
	com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("usercn")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("userdn")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("rolename")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	multyProp.addValue(collectionProp1);
	collectionProp.addChild(multyProp);
	multyProp = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("displayedColumns");
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("usercn")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',26);")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("email")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',27);")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("teamname")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',7)")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("rolename")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',38)")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp.addChild(multyProp);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("filterLabelType", (String)("global")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("filter"));
	bean.setProperties(collectionProp);
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the approvers table. It binds to the "approver" elements of currentDocument, which
	 * the dn and cn inputs in its row read relative to.
	 */
	public XSPContainer buildXSPContainer_table8(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("table8", parentNodeID, new SwitchElementBuilder(parentNodeID, 52), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanTable bean = new XSPBeanTable();
	bean.setXmlDocumentAlias("currentDocument");
	bean.setXmlPath("approver");
	bean.setTableID("table8");
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	// The row is always built in full because it passes bIsLinkedPreviously false and
	// bIncludeAllLinkedNodes true.
	container.addChild(this.buildXSPContainer_tr2(parentNodeID, false, true));
	return container;
	}

	/**
	 * Builds the approver row with the name, role, dn and cn cells followed by the row-count
	 * script.
	 */
	public XSPContainer buildXSPContainer_tr2(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("tr2", parentNodeID, new SwitchElementBuilder(parentNodeID, 53), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanTableRow bean = new XSPBeanTableRow();
	bean.setRowType(1);
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	container.addChild(this.buildXSPContainer_input10(parentNodeID, false, true));
	container.addChild(this.buildXSPContainer_input12(parentNodeID, false, true));
	container.addChild(this.buildXSPContainer_input13(parentNodeID, false, true));
	container.addChild(this.buildXSPContainer_input14(parentNodeID, false, true));
	// The script comes after the cells, so its statement is emitted once per row after that row's
	// inputs.
	container.addChild(this.buildXSPContainer_script4(parentNodeID, false, true));
	return container;
	}

	/**
	 * Builds the display name cell. Its id has the form wf_approvers_name_<level 0>_<level
	 * 1>_<level 2>. Level 2 falls back to 0 when it is -1.
	 */
	public XSPContainer buildXSPContainer_input10(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input10", parentNodeID, new SwitchElementBuilder(parentNodeID, 54), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\n\"wf_approvers_name_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	attribute = new XSPBeanAttribute();
	attribute.setName("value");
	// The dn placeholders TG_PE_REQUESTER and TG_PE_SUPERVISOR are not user entries, so they show
	// fixed texts 18 and 29 instead of a cache lookup. Any other dn is looked up through UserCache
	// with the stored cn passed along.
	attribute.setValue("var dn=currentDocument.getStringValue(\"dn\");\r\nif (dn == \"TG_PE_REQUESTER\") {\r\n	return _ti('50ba710455341',18);\r\n}	\r\nelse if (dn == \"TG_PE_SUPERVISOR\") {\r\n	return _ti('50ba710455341',29);\r\n}\r\nvar cn = currentDocument.getStringValue(\"cn\");\r\nreturn com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
	container.addLocalBean(attribute);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the role cell. Its id uses the same three-level suffix as the other cells in the row.
	 */
	public XSPContainer buildXSPContainer_input12(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input12", parentNodeID, new SwitchElementBuilder(parentNodeID, 55), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nreturn \"wf_approvers_role_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	attribute = new XSPBeanAttribute();
	attribute.setName("value");
	// The placeholder dns carry no role, so they show an empty value. Each rolePerUser entry is
	// split on "|" and the first part is compared with the dn; the matching entry's second part is
	// used. If nothing matches, the formula reaches its end without a return.
	attribute.setValue("var userDn = currentDocument.getStringValue(\"dn\");\r\nif (userDn == \"TG_PE_REQUESTER\" || userDn == \"TG_PE_SUPERVISOR\") {\r\n	return \"\";\r\n}\r\nfor (var i = 0 ; i < pageData.rolePerUser.length; i++) {\r\n	var arr = @Explode(pageData.rolePerUser[i], \"|\", 1);\r\n	if (userDn == arr[0]) {\r\n		return arr[1];\r\n	}	\r\n}	");
	container.addLocalBean(attribute);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the dn cell, bound to the dn of the current approver. This value is what the picker's
	 * duplicate check compares against.
	 */
	public XSPContainer buildXSPContainer_input13(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input13", parentNodeID, new SwitchElementBuilder(parentNodeID, 56), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nreturn \"wf_approvers_dn_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	XSPBeanInputField bean = new XSPBeanInputField();
	bean.setXmlDocumentAlias("currentDocument");
	bean.setXmlPath("dn");
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the cn cell, bound to the cn of the current approver.
	 */
	public XSPContainer buildXSPContainer_input14(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input14", parentNodeID, new SwitchElementBuilder(parentNodeID, 57), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nreturn \"wf_approvers_cn_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	XSPBeanInputField bean = new XSPBeanInputField();
	bean.setXmlDocumentAlias("currentDocument");
	bean.setXmlPath("cn");
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the row-count script. It writes the level 0 index into the hidden field
	 * wf_approvers_row_count<level 1>_<level 2>. The write is guarded, so a page without that
	 * field is left alone.
	 */
	public XSPContainer buildXSPContainer_script4(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("script4", parentNodeID, new SwitchElementBuilder(parentNodeID, 58), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
	// Every row overwrites the same field. After all rows are written it holds the level 0 index
	// of the last row, which is zero-based. With three rows that value is 2, not 3.
	bean.setContentFormula("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\n\"if(document.getElementById('wf_approvers_row_count\"+context.getLoopIndex(1) + \"_\" + loopIndex+\"')){\"+\r\n\"	document.getElementById('wf_approvers_row_count\"+context.getLoopIndex(1) + \"_\" + loopIndex+\"').value  = '\"+context.getLoopIndex(0)+\"';\"+\r\n\"}\";");
	// The formula result is parsed as HTML content rather than emitted as plain text.
	bean.setContentParseHtml(true);
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the approvers grid container. Its id must stay in step with the grid name used by the
	 * picker's JSEvent script.
	 */
	public XSPContainer buildXSPContainer_wfNotificationGrid1(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("wfNotificationGrid1", parentNodeID, new SwitchElementBuilder(parentNodeID, 59), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	// An inner index of -1 means there is no inner loop, and it becomes 0 here. That makes the id
	// always have two parts, for example "wfApproversGrid2_0". The JSEvent script applies the same
	// fallback for the same reason.
	attribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\n\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex");
	container.addLocalBean(attribute);
	attribute = new XSPBeanAttribute();
	attribute.setName("style");
	attribute.setValue("\"text-align:left;margin-left: 2px;\"");
	container.addLocalBean(attribute);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	}
	// ***** *****  XSP Page Definition ***** *****

}
