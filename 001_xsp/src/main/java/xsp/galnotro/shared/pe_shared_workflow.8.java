package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeEventProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_shared_workflow implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {

        /**
         * Builds the notified-users action bar. It has an add menu for everyone, users and teams,
         * plus a delete button for checked entries. All built-in document buttons are hidden.
         */
        public XSPContainer buildXSPContainer_notifiedusersactionbar(String HTMLAPI_PID, boolean HTMLAPI_windowEditable, boolean HTMLAPI_ReadOnly) {
            SwitchElementBuilder filieropBuilder=new SwitchElementBuilder(HTMLAPI_PID, 59);
            // The bar is read-only when the page is read-only or the window is not editable, so
            // either flag alone is enough to lock it.
            XSPContainer catObj=initXSPTagContainer("notifiedusersactionbar",HTMLAPI_PID,filieropBuilder,HTMLAPI_ReadOnly || !HTMLAPI_windowEditable);
            XSPBeanComponent xspBeanComponent=new XSPBeanComponent();
            xspBeanComponent.setComponentName("TG_LWP_ActionBar");
            // Template stub: fillProperties does nothing, so the properties built below are used
            // as they are.
            xspBeanComponent.setFreeFormula("function fillProperties(componentData) {\r\n" + 
            		"\t// >>>Insert your code here ...<<<\r\n" + 
            		"}\r\n" + 
            		"");
            
            // Root properties
            RuntimeCollectionProperty collection_root =new RuntimeCollectionProperty(null);
            collection_root.addChild(new RuntimeStringProperty("actionBarId",""));
            // Holds the visible buttons in order: the add button with its sub-actions, then the
            // delete button.
            RuntimeMultipleProperty multiple_1009_IFDUCEmqF =new RuntimeMultipleProperty("actionDefinitions");
            RuntimeCollectionProperty collection_923 =new RuntimeCollectionProperty(null);
            collection_923.addChild(new RuntimeStringProperty("buttonId",""));
            // true makes this button a container for the subAction list attached below, not a
            // direct action.
            collection_923.addChild(new RuntimeBooleanProperty("subActionButton",true));
            // Evaluated as a formula: the button is hidden whenever the context is read-only or
            // pageData.noaccess is set.
            collection_923.addChild(new RuntimeFormulaProperty("hidden","context.isReadOnly() || pageData.noaccess;"));
            // Labels come from _ti lookups under one key; only the numeric index differs between
            // buttons.
            collection_923.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',21);"));
            RuntimeFilePathProperty filepath_555 =new RuntimeFilePathProperty();
            filepath_555.setName("icon");
            filepath_555.setValue("/lwpbeans/images/icons/New_Task.gif");
            collection_923.addChild(filepath_555);
            collection_923.addChild(new RuntimeStringProperty("toolTip",""));
            // Three sub-actions in this order: add everyone, open the users picker, open the teams
            // picker.
            RuntimeMultipleProperty multiple_523 =new RuntimeMultipleProperty("subAction");
            RuntimeCollectionProperty collection_423 =new RuntimeCollectionProperty(null);
            collection_423.addChild(new RuntimeBooleanProperty("hidden",false));
            collection_423.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',1);"));
            RuntimeFilePathProperty filepath_249 =new RuntimeFilePathProperty();
            filepath_249.setName("icon");
            collection_423.addChild(filepath_249);
            // These entries post back without processing the form bean or validating form data, so
            // the onClick handler runs on unvalidated input.
            collection_423.addChild(new RuntimeStringProperty("formAction","Post"));
            collection_423.addChild(new RuntimeBooleanProperty("processFormBean",false));
            collection_423.addChild(new RuntimeBooleanProperty("validateFormData",false));
            RuntimeFilePathProperty filepath_230 =new RuntimeFilePathProperty();
            filepath_230.setName("nextPage");
            collection_423.addChild(filepath_230);
            collection_423.addChild(new RuntimeBooleanProperty("reload",false));
            collection_423.addChild(new RuntimeBooleanProperty("removeParameters",false));
            collection_423.addChild(new RuntimeBooleanProperty("openInSolo",true));
            collection_423.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_423.addChild(new RuntimeStringProperty("clientScript",""));
            RuntimeEventProperty event_212 =new RuntimeEventProperty();
            event_212.setName("onClick");
            // Adds a single "everyone" entry with value "*" unless the field named 'everyone'
            // already holds "*". This check keeps repeated clicks from adding duplicates.
            // tabStatus "3" is set on every click, whether or not an entry is added.
            event_212.setFormula("function handleEvent(event) {\r\n" + 
            		"\tvar field = currentDocument.nodes(\"field[name='everyone']\")[0];\r\n" + 
            		"\tvar everyoneChecked = field.getStringValue(\"entry/value\");\r\n" + 
            		"\ttransactionData.tabStatus = \"3\";\r\n" + 
            		"\r\n" + 
            		"\t//if everyone not already added\r\n" + 
            		"\tif (everyoneChecked!=\"*\"){\r\n" + 
            		"\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
            		"\t\tentry.setStringValue(\"type\",\"everyone\");\r\n" + 
            		"\t\tentry.setStringValue(\"value\",\"*\");\r\n" + 
            		"\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
            		"\t\tentry.setBooleanValue(\"mandatory\",false);\r\n" + 
            		"\t\tfield.addContent(entry);\r\n" + 
            		"\t}\r\n" + 
            		"}\r\n" + 
            		"");
            collection_423.addChild(event_212);
            collection_423.addChild(new RuntimeMultipleProperty("urlParameters"));
            // Sub-actions are shown in the order they are added to multiple_523.
            multiple_523.addValue(collection_423);
            RuntimeCollectionProperty collection_187 =new RuntimeCollectionProperty(null);
            collection_187.addChild(new RuntimeBooleanProperty("hidden",false));
            collection_187.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',20);"));
            RuntimeFilePathProperty filepath_126 =new RuntimeFilePathProperty();
            filepath_126.setName("icon");
            collection_187.addChild(filepath_126);
            // Client Action entries only run their clientScript in the browser; they define no
            // server onClick.
            collection_187.addChild(new RuntimeStringProperty("formAction","Client Action"));
            collection_187.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            // A loop index of -1 means the bar is not inside a repeat. Otherwise the index is
            // appended so each row clicks its own picker: index 2 targets
            // 'openNotifiedUsersViewPicker_2'.
            collection_187.addChild(new RuntimeFormulaProperty("clientScript","if (context.getLoopIndex() != -1)\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedUsersViewPicker_\" + context.getLoopIndex() +\"').click();\";\r\n" + 
            		"else\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedUsersViewPicker').click();\";"));
            collection_187.addChild(new RuntimeMultipleProperty("urlParameters"));
            multiple_523.addValue(collection_187);
            RuntimeCollectionProperty collection_107 =new RuntimeCollectionProperty(null);
            collection_107.addChild(new RuntimeBooleanProperty("hidden",false));
            collection_107.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',14);"));
            RuntimeFilePathProperty filepath_46 =new RuntimeFilePathProperty();
            filepath_46.setName("icon");
            collection_107.addChild(filepath_46);
            collection_107.addChild(new RuntimeStringProperty("formAction","Client Action"));
            collection_107.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            // Same pattern as the users picker, but it targets the teams picker.
            collection_107.addChild(new RuntimeFormulaProperty("clientScript","if (context.getLoopIndex() != -1)\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedTeamsViewPicker_\" + context.getLoopIndex() +\"').click();\";\r\n" + 
            		"else\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedTeamsViewPicker').click();\";\t"));
            collection_107.addChild(new RuntimeMultipleProperty("urlParameters"));
            multiple_523.addValue(collection_107);
            collection_923.addChild(multiple_523);
            multiple_1009_IFDUCEmqF.addValue(collection_923);
            RuntimeCollectionProperty collection_555 =new RuntimeCollectionProperty(null);
            collection_555.addChild(new RuntimeStringProperty("buttonId",""));
            collection_555.addChild(new RuntimeBooleanProperty("subActionButton",false));
            // Uses the same visibility rule as the add button, so both buttons hide together.
            collection_555.addChild(new RuntimeFormulaProperty("hidden","context.isReadOnly() || pageData.noaccess;"));
            collection_555.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',22);"));
            RuntimeFilePathProperty filepath_747 =new RuntimeFilePathProperty();
            filepath_747.setName("icon");
            filepath_747.setValue("/lwpbeans/images/icons/Delete_Task.gif");
            collection_555.addChild(filepath_747);
            collection_555.addChild(new RuntimeStringProperty("toolTip",""));
            collection_555.addChild(new RuntimeStringProperty("formAction","Post"));
            collection_555.addChild(new RuntimeBooleanProperty("processFormBean",false));
            collection_555.addChild(new RuntimeBooleanProperty("validateFormData",false));
            RuntimeFilePathProperty filepath_491 =new RuntimeFilePathProperty();
            filepath_491.setName("nextPage");
            collection_555.addChild(filepath_491);
            collection_555.addChild(new RuntimeBooleanProperty("reload",false));
            collection_555.addChild(new RuntimeBooleanProperty("removeParameters",false));
            collection_555.addChild(new RuntimeBooleanProperty("openInSolo",true));
            collection_555.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            // The formula returns client-side script text with the _ti message inserted. Returning
            // false from the confirm dialog stops the delete post, so the onClick below runs only
            // after the user confirms.
            collection_555.addChild(new RuntimeFormulaProperty("clientScript","\"if(!confirm(\\\"\"+_ti('50ba70f89f280',23)+\"\\\")){\" +\r\n" + 
            		"\"\treturn false;\" +\r\n" + 
            		"\"}\"\r\n" + 
            		""));
            RuntimeEventProperty event_455 =new RuntimeEventProperty();
            event_455.setName("onClick");
            // Each checked value is a 1-based entry position, so "2" detaches nodes[1]. "false"
            // marks an unchecked row and is skipped. Positions refer to the entry list read once
            // before the loop. Every pass also detaches the first remaining "checked" parameter,
            // including for "false" values, so one parameter is consumed per value.
            event_455.setFormula("function handleEvent(event) {\r\n" + 
            		"\tvar params = parameters.getStringValues(\"/ROOT/workflow/notified/checked\");\r\n" + 
            		"\tvar nodes= currentDocument.nodes(\"field/entry\");\r\n" + 
            		"\ttransactionData.tabStatus = \"3\";\r\n" + 
            		"\tfor (var i=0; i<params.length; i++){\r\n" + 
            		"\t\tif (params[i]!=\"false\"){\r\n" + 
            		"\t\t\tnodes[params[i]-1].detach();\r\n" + 
            		"\t\t}\r\n" + 
            		"\t\tparameters.nodes(\"/ROOT/workflow/notified/checked\")[0].detach();\r\n" + 
            		"\t}\r\n" + 
            		"}\r\n" + 
            		"");
            collection_555.addChild(event_455);
            collection_555.addChild(new RuntimeMultipleProperty("urlParameters"));
            multiple_1009_IFDUCEmqF.addValue(collection_555);
            collection_root.addChild(multiple_1009_IFDUCEmqF);
            // The standard edit, save, deleteDocument, cancel and close buttons all have
            // hiddenFormula "true;", so they are always hidden and have no onClick. Only
            // actionDefinitions are visible.
            RuntimeCollectionProperty collection_1009 =new RuntimeCollectionProperty("edit");
            collection_1009.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_377 =new RuntimeFilePathProperty();
            filepath_377.setName("icon");
            filepath_377.setValue("/lwpbeans/images/icons/Edit_Task.gif");
            collection_1009.addChild(filepath_377);
            collection_1009.addChild(new RuntimeBooleanProperty("openInSolo",true));
            collection_1009.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009.addChild(new RuntimeStringProperty("clientscript",""));
            RuntimeNullProperty null_351 =new RuntimeNullProperty();
            null_351.setName("onClick");
            collection_1009.addChild(null_351);
            collection_1009.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009);
            RuntimeCollectionProperty collection_1009_X3LSKFa0Zi =new RuntimeCollectionProperty("save");
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_705 =new RuntimeFilePathProperty();
            filepath_705.setName("icon");
            filepath_705.setValue("/lwpbeans/images/icons/Save_Task.gif");
            collection_1009_X3LSKFa0Zi.addChild(filepath_705);
            RuntimeFilePathProperty filepath_319 =new RuntimeFilePathProperty();
            filepath_319.setName("nextPage");
            collection_1009_X3LSKFa0Zi.addChild(filepath_319);
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeStringProperty("clientscript",""));
            RuntimeNullProperty null_292 =new RuntimeNullProperty();
            null_292.setName("onClick");
            collection_1009_X3LSKFa0Zi.addChild(null_292);
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_X3LSKFa0Zi);
            RuntimeCollectionProperty collection_1009_gO5WkRslSC =new RuntimeCollectionProperty("deleteDocument");
            collection_1009_gO5WkRslSC.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_1006 =new RuntimeFilePathProperty();
            filepath_1006.setName("icon");
            filepath_1006.setValue("/lwpbeans/images/icons/Delete_Task.gif");
            collection_1009_gO5WkRslSC.addChild(filepath_1006);
            RuntimeFilePathProperty filepath_969 =new RuntimeFilePathProperty();
            filepath_969.setName("nextPage");
            collection_1009_gO5WkRslSC.addChild(filepath_969);
            collection_1009_gO5WkRslSC.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_gO5WkRslSC.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_gO5WkRslSC.addChild(new RuntimeStringProperty("clientScript",""));
            RuntimeNullProperty null_949 =new RuntimeNullProperty();
            null_949.setName("onClick");
            collection_1009_gO5WkRslSC.addChild(null_949);
            collection_1009_gO5WkRslSC.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_gO5WkRslSC);
            RuntimeCollectionProperty collection_1009_iXP8u5RYde =new RuntimeCollectionProperty("cancel");
            collection_1009_iXP8u5RYde.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_261 =new RuntimeFilePathProperty();
            filepath_261.setName("icon");
            filepath_261.setValue("/lwpbeans/images/icons/Close_Task.gif");
            collection_1009_iXP8u5RYde.addChild(filepath_261);
            RuntimeFilePathProperty filepath_783 =new RuntimeFilePathProperty();
            filepath_783.setName("nextPage");
            collection_1009_iXP8u5RYde.addChild(filepath_783);
            collection_1009_iXP8u5RYde.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_iXP8u5RYde.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_iXP8u5RYde.addChild(new RuntimeStringProperty("clientscript",""));
            RuntimeNullProperty null_649 =new RuntimeNullProperty();
            null_649.setName("onClick");
            collection_1009_iXP8u5RYde.addChild(null_649);
            collection_1009_iXP8u5RYde.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_iXP8u5RYde);
            RuntimeCollectionProperty collection_1009_xdGx9WxE3C =new RuntimeCollectionProperty("close");
            collection_1009_xdGx9WxE3C.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_391 =new RuntimeFilePathProperty();
            filepath_391.setName("icon");
            filepath_391.setValue("/lwpbeans/images/icons/Close_Task.gif");
            collection_1009_xdGx9WxE3C.addChild(filepath_391);
            RuntimeFilePathProperty filepath_817 =new RuntimeFilePathProperty();
            filepath_817.setName("nextPage");
            collection_1009_xdGx9WxE3C.addChild(filepath_817);
            collection_1009_xdGx9WxE3C.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_xdGx9WxE3C.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_xdGx9WxE3C.addChild(new RuntimeStringProperty("clientScript",""));
            RuntimeNullProperty null_480 =new RuntimeNullProperty();
            null_480.setName("onClick");
            collection_1009_xdGx9WxE3C.addChild(null_480);
            collection_1009_xdGx9WxE3C.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_xdGx9WxE3C);
            xspBeanComponent.setProperties(collection_root);
            catObj.addLocalBean(xspBeanComponent);
            // Called last, once the bean and its onClick events are attached to the container.
            catObj.setSorted(true);
            catObj.loadBeanEventListeners();
            return catObj;
        }
	}
}
