package xsp.galnotro.shared;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_shared_workflow20  implements XSPPageDispatcher {
    /**
     * Builds the containers for the workflow approvers section. Each builder returns a container
     * whose local beans are all added before listeners are loaded.
     */
    public static class Xsp_def extends XSPPage {
        public XSPContainer buildXSPContainer_input8(String parentId, boolean isReadOnlyInstance_param, boolean displayOnly_param) {
            // The last argument is true when the caller asks for display-only, or when the
            // instance is not read-only, since three negations act as one. For example,
            // false/false gives true, and true/true gives true.
            XSPContainer currentElement = initXSPTagContainer("input8", parentId, new SwitchElementBuilder(parentId, 48), displayOnly_param || !!!isReadOnlyInstance_param);
            XSPBeanAttribute xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("id");
            // This is a script evaluated per row. The outer loop index is used as is, and an inner
            // index of -1 (no inner loop) is replaced by 0. For example, outer 2 with no inner
            // loop gives "pe_wf_approvers_grid2_0", and outer 2 with inner 1 gives
            // "pe_wf_approvers_grid2_1".
            xSPBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "return \"pe_wf_approvers_grid\"+context.getLoopIndex() + \"_\" + loopIndex;");
            currentElement.addLocalBean(xSPBeanAttribute);
            xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("name");
            // The name must follow the id formula exactly, so any change here has to be made in
            // both places.
            xSPBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "return \"pe_wf_approvers_grid\"+context.getLoopIndex() + \"_\" + loopIndex;");
            currentElement.addLocalBean(xSPBeanAttribute);
            currentElement.setSorted(true);
            currentElement.loadBeanEventListeners();
            return currentElement;
        }
        
        public XSPContainer buildXSPContainer_input4(String parentId, boolean isReadOnlyInstance_param, boolean displayOnly_param) {
            // The "pe_wf_approvers_path" id follows the same suffix rule as the grid id, including
            // mapping an inner index of -1 to 0.
            XSPContainer currentElement = initXSPTagContainer("input4", parentId, new SwitchElementBuilder(parentId, 49), displayOnly_param || !!!isReadOnlyInstance_param);
            XSPBeanAttribute xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("id");
            xSPBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "return \"pe_wf_approvers_path\"+context.getLoopIndex() + \"_\" + loopIndex;");
            currentElement.addLocalBean(xSPBeanAttribute);
            xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("value");
            // This reads the same "id" field that the action bar's hidden formulas compare with
            // "pe.changerequest.finalapproval".
            xSPBeanAttribute.setValue("currentDocument.getStringValue(\"id\")");
            currentElement.addLocalBean(xSPBeanAttribute);
            currentElement.setSorted(true);
            currentElement.loadBeanEventListeners();
            return currentElement;
        }
        
        public XSPContainer buildXSPContainer_approversactionbar1(String parentId, boolean isReadOnlyInstance_param, boolean displayOnly_param) {
            XSPContainer currentElement = initXSPTagContainer("approversactionbar1", parentId, new SwitchElementBuilder(parentId, 50), displayOnly_param || !!!isReadOnlyInstance_param);
            XSPBeanHideWhen xSPBeanHideWhen = new XSPBeanHideWhen();
            // Hides the whole action bar on read-only pages. The per-button hidden formulas repeat
            // this check, so the buttons stay hidden even if this bean changes.
            xSPBeanHideWhen.setHideWhen("context.isReadOnly()");
            currentElement.addLocalBean(xSPBeanHideWhen);
            XSPBeanComponent component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_ActionBar20");
            component.setFreeFormula("function fillProperties(componentData) {\r\n"
            + "	// >>>Insert your code here ...<<<\r\n"
            + "}\r\n"
            + "");
            RuntimeCollectionProperty collectionProperty = new RuntimeCollectionProperty(null);
            collectionProperty.addChild(new RuntimeStringProperty("actionBarId", ""));
            collectionProperty.addChild(new RuntimeBooleanProperty("displayBackground", false));
            collectionProperty.addChild(new RuntimeBooleanProperty("enableCellSpacing", false));
            collectionProperty.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));
            RuntimeMultipleProperty multipleProperty = new RuntimeMultipleProperty("actionDefinitions");
            RuntimeCollectionProperty collectionPropertyValue = new RuntimeCollectionProperty(null);
            collectionPropertyValue.addChild(new RuntimeStringProperty("buttonId", ""));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("subActionButton", false));
            // Both buttons are hidden when the page is read-only or pageData.noaccess is set.
            // Otherwise this plain button shows everywhere except the final approval step of a
            // pe_changerequest workflow. The dropdown button below uses the opposite result, so
            // exactly one of the two is visible.
            RuntimeFormulaProperty formulaProperty = new RuntimeFormulaProperty("hidden", "if (context.isReadOnly() || pageData.noaccess) {\r\n"
                + "	return true;\r\n"
                + "}	\r\n"
                + "if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n"
                + "	var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n"
                + "	if (typeSchema == \"pe_changerequest\") {\r\n"
                + "		var stepId = currentDocument.getStringValue(\"id\");	\r\n"
                + "		if (stepId == \"pe.changerequest.finalapproval\"){\r\n"
                + "			return true;\r\n"
                + "		}	\r\n"
                + "	}\r\n"
                + "}\r\n"
                + "return false;");
            collectionPropertyValue.addChild(formulaProperty);
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',3);");
            collectionPropertyValue.addChild(formulaProperty);
            collectionPropertyValue.addChild(new RuntimeStringProperty("style", "action"));
            collectionPropertyValue.addChild(new RuntimeStringProperty("toolTip", ""));
            collectionPropertyValue.addChild(new RuntimeStringProperty("formAction", "Client Action"));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("processFormBean", true));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("validateFormData", false));
            RuntimeFilePathProperty filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionPropertyValue.addChild(filePathProperty);
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("reload", false));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("removeParameters", false));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("openInSolo", false));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            // Unlike the grid id, this picker id has no inner suffix when the inner index is -1.
            // For example, outer 3 with no inner loop gives 'openApproversViewPicker_3', and outer
            // 3 with inner 1 gives 'openApproversViewPicker_3_1'. The picker element's id must
            // follow the same rule.
            formulaProperty = new RuntimeFormulaProperty("clientScript", "if (context.getLoopIndex(1) != -1)\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n"
                + "else\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"		");
            collectionPropertyValue.addChild(formulaProperty);
            RuntimeNullProperty nullProperty = new RuntimeNullProperty();
            nullProperty.setName("onClick");
            collectionPropertyValue.addChild(nullProperty);
            collectionPropertyValue.addChild(new RuntimeMultipleProperty("urlParameters"));
            multipleProperty.addValue(collectionPropertyValue);
            collectionPropertyValue = new RuntimeCollectionProperty(null);
            collectionPropertyValue.addChild(new RuntimeStringProperty("buttonId", ""));
            // This is the dropdown variant of the button above, and it is shown only on the change
            // request final approval step.
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("subActionButton", true));
            // This formula is the inverse of the plain button's formula apart from the shared
            // read-only and noaccess check.
            formulaProperty = new RuntimeFormulaProperty("hidden", "if (context.isReadOnly() || pageData.noaccess) {\r\n"
                + "	return true;\r\n"
                + "}	\r\n"
                + "if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n"
                + "	var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n"
                + "	if (typeSchema == \"pe_changerequest\") {\r\n"
                + "		var stepId = currentDocument.getStringValue(\"id\");	\r\n"
                + "		if (stepId == \"pe.changerequest.finalapproval\"){\r\n"
                + "			return false;\r\n"
                + "		}	\r\n"
                + "	}\r\n"
                + "}	\r\n"
                + "return true;");
            collectionPropertyValue.addChild(formulaProperty);
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',3);");
            collectionPropertyValue.addChild(formulaProperty);
            collectionPropertyValue.addChild(new RuntimeStringProperty("containerDivId", "workflow"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("dropdownicon");
            collectionPropertyValue.addChild(filePathProperty);
            collectionPropertyValue.addChild(new RuntimeStringProperty("style", "action"));
            collectionPropertyValue.addChild(new RuntimeStringProperty("toolTip", ""));
            RuntimeMultipleProperty multipleProperty2 = new RuntimeMultipleProperty("subAction");
            RuntimeCollectionProperty collectionPropertyValue2 = new RuntimeCollectionProperty(null);
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("hidden", false));
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',6)");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeStringProperty("formAction", "Client Action"));
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            // This script must build the same picker id as the plain button's clientScript so that
            // both paths open the same picker.
            formulaProperty = new RuntimeFormulaProperty("clientScript", "if (context.getLoopIndex(1) != -1)\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n"
                + "else\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"	\r\n"
                + "		\r\n"
                + "	");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeMultipleProperty("urlParameters"));
            multipleProperty2.addValue(collectionPropertyValue2);
            collectionPropertyValue2 = new RuntimeCollectionProperty(null);
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("hidden", false));
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',18)");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeStringProperty("formAction", "Client Action"));
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            // This script builds browser code as a string. Quoting runs three levels deep: a \\\"
            // in Java becomes \" in this script and a plain " in the browser.
            formulaProperty = new RuntimeFormulaProperty("clientScript", "var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "var code=\"\";\r\n"
                + "code +=\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\";\r\n"
                + "code +=\"hideLwpActionBarMenu(menuDiv_id);\";\r\n"
                + "code += \"var rowDns = wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getColumnData(2);\";\r\n"
                + "code += \"for(i=0;i<rowDns.length;i++){\";\r\n"
                + "code += \"	if(rowDns[i] == 'TG_PE_REQUESTER'){\";\r\n"
                + "code += \"		alert('\"+_ti('50ba710455341',5)+\"');\";	\r\n"
                + "code += \"		return true;\";	\r\n"
                + "code += \"	}\";\r\n"
                + "code += \"}\";\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addRow();\";	\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,0,\\\"\"+_ti('50ba710455341',18)+\"\\\");\";\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,1,'');\";\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,2,'TG_PE_REQUESTER');\";\r\n"
                + "return code;\r\n"
                + "");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeMultipleProperty("urlParameters"));
            multipleProperty2.addValue(collectionPropertyValue2);
            collectionPropertyValue.addChild(multipleProperty2);
            multipleProperty.addValue(collectionPropertyValue);
            collectionProperty.addChild(multipleProperty);
            RuntimeCollectionProperty collectionProperty2 = new RuntimeCollectionProperty("edit");
            // Every standard button (edit, save, deleteDocument, cancel, close) has a
            // hiddenFormula that returns true, so only the actionDefinitions above appear in the
            // bar.
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("openInSolo", true));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientscript", ""));
            RuntimeNullProperty nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("save");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", " return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientscript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("deleteDocument");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", ""));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientScript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("cancel");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientscript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("close");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientScript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            component.setProperties(collectionProperty);
            currentElement.addLocalBean(component);
            currentElement.setSorted(true);
            currentElement.loadBeanEventListeners();
            return currentElement;
        }
          
    }
}
