package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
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

public class pe_shared_workflow implements XSPPageDispatcher {

  /**
   * Builds the container tree for the shared workflow page. Every builder follows the same order:
   * attach its beans, call setSorted and loadBeanEventListeners, then add child containers. New
   * builders should keep that order.
   */
  public static class Xsp_def extends XSPPage {

    public XSPContainer buildXSPContainer_table1(String parentName, boolean designMode, boolean visible) {
      // The container is always visible outside design mode; in design mode it follows the visible
      // flag. Every child below is built with designMode false and visible true, so children are
      // always created visible.
      XSPContainer container = initXSPTagContainer("table1", parentName, new SwitchElementBuilder(parentName, 14), visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Hides the whole action bar when there is no workflow context. With a context, it is also
      // hidden for a closed project, a new document, an empty event code or when pageData.noaccess
      // is set. The null check has to come first because the other branch dereferences
      // getWorkflowContext().
      beanHideWhen.setHideWhen("import pe_util;\r\nif (currentDocument.getWorkflowContext() != null){\r\n\treturn isProjectClosed(currentDocument.getStringValue(\"//projectid\")) || (currentDocument.isNewDocument()) || (currentDocument.getWorkflowContext().getProcessContext().getEvent().getCode()==\"\") ||  pageData.noaccess;\r\n} else{\r\n\treturn true;\r\n}");
      container.addLocalBean(beanHideWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      // The action bar is the only child, so the table1 hide-when hides it together with the
      // table.
      container.addChild(buildXSPContainer_viewprocessactionbar(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_viewprocessactionbar(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("viewprocessactionbar", parentName, new SwitchElementBuilder(parentName, 15),
          visible || !designMode);
      XSPBeanComponent component = new XSPBeanComponent();
      component.setComponentName("TG_LWP_ActionBar");
      component.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
      RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
      properties.addChild(new RuntimeStringProperty("actionBarId", ""));
      // Holds the custom actions; only the view-process action is added to it.
      RuntimeMultipleProperty actionDefinitions = new RuntimeMultipleProperty("actionDefinitions");

      // "view process" action
      RuntimeCollectionProperty viewAction = new RuntimeCollectionProperty(null);
      viewAction.addChild(new RuntimeStringProperty("buttonId", ""));
      viewAction.addChild(new RuntimeBooleanProperty("subActionButton", false));
      // Weekly timesheets take the project id from the weeklytimesheet document and are gated by
      // the "workflow_restartworkflowcycle_ts" access check. Every other schema repeats the table1
      // hide-when condition without its null guard, so the two formulas need to be changed
      // together.
      viewAction.addChild(new RuntimeFormulaProperty("hidden",
          "import pe_util;\r\nimport pe_security;\r\nif(pageData.schema == \"pe_weekly_timesheet\")\r\n{\r\n\tvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\n\tvar condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_ts\", projectId);\r\n\treturn pageData.noaccess || condition;\r\n}\r\nelse\r\n{\r\n\treturn isProjectClosed(currentDocument.getStringValue(\"//projectid\")) || (currentDocument.isNewDocument()) || (currentDocument.getWorkflowContext().getProcessContext().getEvent().getCode()==\"\") ||  pageData.noaccess;\r\n}"));
      viewAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba70f89f280',35);"));
      RuntimeFilePathProperty viewIcon = new RuntimeFilePathProperty();
      viewIcon.setName("icon");
      viewIcon.setValue("/lwpbeans/images/icons/View_Task.gif");
      viewAction.addChild(viewIcon);
      viewAction.addChild(new RuntimeStringProperty("toolTip", ""));
      // This action runs only its client script; form bean processing and data validation are both
      // turned off.
      viewAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
      viewAction.addChild(new RuntimeBooleanProperty("processFormBean", false));
      viewAction.addChild(new RuntimeBooleanProperty("validateFormData", false));
      RuntimeFilePathProperty viewNextPage = new RuntimeFilePathProperty();
      viewNextPage.setName("nextPage");
      viewAction.addChild(viewNextPage);
      viewAction.addChild(new RuntimeBooleanProperty("reload", false));
      viewAction.addChild(new RuntimeBooleanProperty("removeParameters", false));
      viewAction.addChild(new RuntimeBooleanProperty("openInSolo", true));
      viewAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      // Picks the popup page and window size from the schema; pe_user_timesheet falls through to
      // share the timesheet entry with pe_weekly_timesheet. For example, pe_document opens the
      // DocumentProcess page at HEIGHT=590, WIDTH=320. For any schema not listed, path and
      // dimensions stay null when the window.open string is assembled. The 'Progress' window name
      // is fixed, so repeated clicks target the same named window.
      viewAction.addChild(new RuntimeFormulaProperty("clientScript",
          "var schema = pageData.schema;\r\nvar path = null;\r\nvar dimensions = null;\r\nswitch (schema){\r\n\tcase \"pe_changerequest\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=ChangeRequest\";dimensions=\"HEIGHT=590,WIDTH=390,scrollbars=no\";break;\r\n\tcase \"pe_document\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=DocumentProcess\";dimensions=\"HEIGHT=590,WIDTH=320,scrollbars=no\";break;\r\n\tcase \"pe_user_timesheet\":\r\n\tcase \"pe_weekly_timesheet\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=TimeSheetProcess\";dimensions=\"HEIGHT=384,WIDTH=300,scrollbars=no\";break;\r\n\tcase \"pe_support_request\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=IssueRequest\";dimensions=\"HEIGHT=620,WIDTH=340,scrollbars=no\";break;\r\n}\r\nreturn \"window.open('\" + context.getContextPath() + path +\"','Progress','\"+dimensions+\"')\";"));
      RuntimeNullProperty viewOnClick = new RuntimeNullProperty();
      viewOnClick.setName("onClick");
      viewAction.addChild(viewOnClick);
      viewAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      actionDefinitions.addValue(viewAction);
      properties.addChild(actionDefinitions);

      // built-in actions, all hidden
      RuntimeCollectionProperty editAction = new RuntimeCollectionProperty("edit");
      editAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty editIcon = new RuntimeFilePathProperty();
      editIcon.setName("icon");
      editIcon.setValue("/lwpbeans/images/icons/Edit_Task.gif");
      editAction.addChild(editIcon);
      editAction.addChild(new RuntimeBooleanProperty("openInSolo", true));
      editAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      editAction.addChild(new RuntimeStringProperty("clientscript", ""));
      RuntimeNullProperty editOnClick = new RuntimeNullProperty();
      editOnClick.setName("onClick");
      editAction.addChild(editOnClick);
      editAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(editAction);

      RuntimeCollectionProperty saveAction = new RuntimeCollectionProperty("save");
      saveAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty saveIcon = new RuntimeFilePathProperty();
      saveIcon.setName("icon");
      saveIcon.setValue("/lwpbeans/images/icons/Save_Task.gif");
      saveAction.addChild(saveIcon);
      RuntimeFilePathProperty saveNextPage = new RuntimeFilePathProperty();
      saveNextPage.setName("nextPage");
      saveAction.addChild(saveNextPage);
      saveAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      saveAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      saveAction.addChild(new RuntimeStringProperty("clientscript", ""));
      RuntimeNullProperty saveOnClick = new RuntimeNullProperty();
      saveOnClick.setName("onClick");
      saveAction.addChild(saveOnClick);
      saveAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(saveAction);

      RuntimeCollectionProperty deleteAction = new RuntimeCollectionProperty("deleteDocument");
      deleteAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty deleteIcon = new RuntimeFilePathProperty();
      deleteIcon.setName("icon");
      deleteIcon.setValue("/lwpbeans/images/icons/Delete_Task.gif");
      deleteAction.addChild(deleteIcon);
      RuntimeFilePathProperty deleteNextPage = new RuntimeFilePathProperty();
      deleteNextPage.setName("nextPage");
      deleteAction.addChild(deleteNextPage);
      deleteAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      deleteAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      deleteAction.addChild(new RuntimeStringProperty("clientScript", ""));
      RuntimeNullProperty deleteOnClick = new RuntimeNullProperty();
      deleteOnClick.setName("onClick");
      deleteAction.addChild(deleteOnClick);
      deleteAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(deleteAction);

      RuntimeCollectionProperty cancelAction = new RuntimeCollectionProperty("cancel");
      cancelAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty cancelIcon = new RuntimeFilePathProperty();
      cancelIcon.setName("icon");
      cancelIcon.setValue("/lwpbeans/images/icons/Close_Task.gif");
      cancelAction.addChild(cancelIcon);
      RuntimeFilePathProperty cancelNextPage = new RuntimeFilePathProperty();
      cancelNextPage.setName("nextPage");
      cancelAction.addChild(cancelNextPage);
      cancelAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      cancelAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      cancelAction.addChild(new RuntimeStringProperty("clientscript", ""));
      RuntimeNullProperty cancelOnClick = new RuntimeNullProperty();
      cancelOnClick.setName("onClick");
      cancelAction.addChild(cancelOnClick);
      cancelAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(cancelAction);

      RuntimeCollectionProperty closeAction = new RuntimeCollectionProperty("close");
      closeAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty closeIcon = new RuntimeFilePathProperty();
      closeIcon.setName("icon");
      closeIcon.setValue("/lwpbeans/images/icons/Close_Task.gif");
      closeAction.addChild(closeIcon);
      RuntimeFilePathProperty closeNextPage = new RuntimeFilePathProperty();
      closeNextPage.setName("nextPage");
      closeAction.addChild(closeNextPage);
      closeAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      closeAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      closeAction.addChild(new RuntimeStringProperty("clientScript", ""));
      RuntimeNullProperty closeOnClick = new RuntimeNullProperty();
      closeOnClick.setName("onClick");
      closeAction.addChild(closeOnClick);
      closeAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(closeAction);

      component.setProperties(properties);
      container.addLocalBean(component);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_hideenableworkflow(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("hideenableworkflow", parentName, new SwitchElementBuilder(parentName, 16),
          visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // The enable checkbox is hidden for these five schemas; the workflow section itself is still
      // built for them.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_changerequest\" || pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
      container.addLocalBean(beanHideWhen);
      XSPBeanReadOnlyWhen beanReadOnlyWhen = new XSPBeanReadOnlyWhen();
      // Read-only follows pageData.workflowReadOnly. The readonly container applies the same flag
      // to the step list, so both must use the same expression.
      beanReadOnlyWhen.setReadOnlyWhen("pageData.workflowReadOnly");
      container.addLocalBean(beanReadOnlyWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_workflowenabled(parentName, false, true));
      container.addChild(buildXSPContainer_workenlabel(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_workflowenabled(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("workflowenabled", parentName, new SwitchElementBuilder(parentName, 17),
          visible || !designMode);
      XSPBeanCheckbox checkbox = new XSPBeanCheckbox();
      checkbox.setXmlDocumentAlias("currentDocument");
      checkbox.setXmlPath("enabled");
      // Values are stored as the strings "true" and "false" at path "enabled"; the workflow
      // section reads that path with getBooleanValue, so both sides must agree on path and values.
      // The checkbox starts checked by default.
      checkbox.setCheckedByDefault(true);
      checkbox.setCheckedValue("true");
      checkbox.setInputTagCheckbox(true);
      checkbox.setUncheckedValue("false");
      container.addLocalBean(checkbox);
      XSPBeanAttribute attribute = new XSPBeanAttribute();
      attribute.setName("onclick");
      // Passes the checkbox state and the loop index to the client. The index has to match the
      // "workflowsection_" + loop index id set on the workflow section, or the toggle cannot find
      // the section. The resize hook is called only if window.top defines it.
      attribute.setValue("\"showOrHideWorkflowSection(this.checked,\"+context.getLoopIndex()+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
      container.addLocalBean(attribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_workenlabel(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("workenlabel", parentName, new SwitchElementBuilder(parentName, 18), visible || !designMode);
      XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
      content.setContentFormula("_ti('50ba70f89f280',16);");
      container.addLocalBean(content);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_workflowsection(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("workflowsection", parentName, new SwitchElementBuilder(parentName, 19),
          visible || !designMode);
      XSPBeanAttribute idAttribute = new XSPBeanAttribute();
      idAttribute.setName("id");
      // This id is built the same way as the index in the enabled checkbox's onclick handler; keep
      // the two in step.
      idAttribute.setValue("\"workflowsection_\" + context.getLoopIndex();");
      container.addLocalBean(idAttribute);
      XSPBeanAttribute styleAttribute = new XSPBeanAttribute();
      styleAttribute.setName("style");
      // Sets the initial display server-side to match the stored checkbox value, so a reloaded
      // page matches the state the client toggle would produce. An empty "display:" value falls
      // back to the element's default display.
      styleAttribute.setValue("if (currentDocument.getBooleanValue(\"enabled\") == false)\r\n\treturn \"display:none\";\r\nelse\r\n\treturn \"display:\";");
      container.addLocalBean(styleAttribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_readonly(parentName, false, true));
      container.addChild(buildXSPContainer_notificationsection(parentName, false, true));
      container.addChild(buildXSPContainer_space22(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_readonly(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("readonly", parentName, new SwitchElementBuilder(parentName, 20), visible || !designMode);
      XSPBeanReadOnlyWhen beanReadOnlyWhen = new XSPBeanReadOnlyWhen();
      beanReadOnlyWhen.setReadOnlyWhen("pageData.workflowReadOnly");
      container.addLocalBean(beanReadOnlyWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_repeatbystep(parentName, false, true));
      container.addChild(buildXSPContainer_hidespacer(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_repeatbystep(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("repeatbystep", parentName, new SwitchElementBuilder(parentName, 21), visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Forum categories and discussions get no step rows at all, in addition to having the enable
      // checkbox hidden.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
      container.addLocalBean(beanHideWhen);
      XSPBeanXmlRepeat repeat = new XSPBeanXmlRepeat();
      repeat.setXmlDocumentAlias("currentDocument");
      // The children are repeated once per "step" element of currentDocument; the loop indices
      // used in the ids and onclick handlers come from this repetition.
      repeat.setXmlPath("step");
      container.addLocalBean(repeat);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_hideoptions(parentName, false, true));
      container.addChild(buildXSPContainer_spacer(parentName, false, true));
      container.addChild(buildXSPContainer_approverssection(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_hideoptions(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("hideoptions", parentName, new SwitchElementBuilder(parentName, 22), visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Issue types and support requests skip the step name, automatic approval, mode and sign-off
      // rows, but still get the spacer and approvers section from the step repeat.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\"");
      container.addLocalBean(beanHideWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_stepname(parentName, false, true));
      container.addChild(buildXSPContainer_hideautomaticapproval(parentName, false, true));
      container.addChild(buildXSPContainer_modetr(parentName, false, true));
      container.addChild(buildXSPContainer_signofftr(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_stepname(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("stepname", parentName, new SwitchElementBuilder(parentName, 23), visible || !designMode);
      XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
      // For change requests only the exact id "pe.changerequest.finalapproval" gets the first
      // text, and any other id gets the second. Other schemas match on the suffix instead: an id
      // such as "manager.approval" ends with "approval" and gets the third text, anything else the
      // fourth.
      content.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema==\"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba70f89f280',3);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',4);\r\n\t}\t\r\n}\t\t\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")) {\r\n\t\treturn _ti('50ba70f89f280',5);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',6);\r\n\t}\t\r\n}");
      container.addLocalBean(content);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_hideautomaticapproval(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("hideautomaticapproval", parentName, new SwitchElementBuilder(parentName, 24),
          visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Change requests never show the automatic-approval checkbox or its label.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_changerequest\"");
      container.addLocalBean(beanHideWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_automaticapproval(parentName, false, true));
      container.addChild(buildXSPContainer_autapplabel(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_automaticapproval(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("automaticapproval", parentName, new SwitchElementBuilder(parentName, 25),
          visible || !designMode);
      XSPBeanCheckbox checkbox = new XSPBeanCheckbox();
      checkbox.setXmlDocumentAlias("currentDocument");
      // Stored as the strings "true" and "false" at path "automatic", which the mode row reads
      // with getBooleanValue. Unlike the enabled checkbox, checked-by-default is not set here.
      checkbox.setXmlPath("automatic");
      checkbox.setCheckedValue("true");
      checkbox.setInputTagCheckbox(true);
      checkbox.setUncheckedValue("false");
      container.addLocalBean(checkbox);
      XSPBeanAttribute attribute = new XSPBeanAttribute();
      attribute.setName("onclick");
      // Passes both loop indices in the same order the mode row uses for its id ("mode_" +
      // getLoopIndex() + "_" + getLoopIndex(1)), so the client can find the row to hide.
      // Reordering either side breaks the toggle.
      attribute.setValue("\"showOrHideApprovalSection(this.checked,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
      container.addLocalBean(attribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_autapplabel(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("autapplabel", parentName, new SwitchElementBuilder(parentName, 26), visible || !designMode);
      XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
      content.setContentFormula("_ti('50ba70f89f280',18);");
      container.addLocalBean(content);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_modetr(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("modetr", parentName, new SwitchElementBuilder(parentName, 27), visible || !designMode);
      XSPBeanAttribute idAttribute = new XSPBeanAttribute();
      idAttribute.setName("id");
      // Must stay in the format the automatic-approval onclick handler relies on: "mode_", the
      // first loop index, "_", then getLoopIndex(1).
      idAttribute.setValue("\"mode_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
      container.addLocalBean(idAttribute);
      XSPBeanAttribute styleAttribute = new XSPBeanAttribute();
      styleAttribute.setName("style");
      // Hides the mode row when automatic is true, matching what the client toggle does on click.
      styleAttribute.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
      container.addLocalBean(styleAttribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_modelabel(parentName, false, true));
      container.addChild(buildXSPContainer_mode(parentName, false, true));
      return container;
    }
  }
}
