package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Page dispatcher for the weekly user timesheet. Each builder in Xsp_def creates one tagged
 * container, and its third argument to SwitchElementBuilder is that tag's switch index.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

  /**
   * The last argument to initXSPTagContainer is outputHtml || !cpdNeedBean, so it is true unless a
   * bean is needed and HTML output is off.
   */
  public static class Xsp_def extends XSPPage {

    public XSPContainer buildXSPContainer_input18(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("input18", Xpage, new SwitchElementBuilder(Xpage, 34), outputHtml || !cpdNeedBean);
      XSPBeanAttribute XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("onClick");
      // The onClick value is script that returns a code string. clientscript is placed inside
      // escaped double quotes in the submitForm call, so it may hold only single quotes. A double
      // quote would end that string early. The trailing "return false" stops the browser's own
      // click handling after submitForm.
      XSPBeanAttribute.setValue("var clientscript = \"\";\r\n"
              + "//clientscript += \"parent.document.getElementById('tg_lwp_ajaxformdiv').innerHTML = getIframeObject().contentWindow.document.getElementsByTagName('html')[0].innerHTML;\";\r\n"
              + "clientscript += \"window.top.displayLoading();\";\r\n"
              + "clientscript += \"var $jq = jQuery.noConflict();\";\r\n"
              + "clientscript += \"$jq.ajaxSetup({cache: true});\";\r\n"
              + "clientscript += \"$jq('#tg_lwp_ajaxformdiv').html(getIframeObject().contentWindow.document.getElementsByTagName('html')[0].innerHTML);\";\r\n"
              + "clientscript += \"window.top.hideLoading();\";\r\n"
              + "var code = \"\";\r\n"
              + "//code += \"window.top.displayLoading();\";\r\n"
              + "code +=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, \\\"\"+clientscript+\"\\\");\";\r\n"
              + "//clientscript += \"window.top.hideLoading();\";\r\n"
              + "//clientscript += \"window.top.displayLoading();\";\r\n"
              + "code +=\"return false;\";\r\n"
              + "return code;\r\n"
              + "\r\n");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPBeanServerAction XSPBeanServerAction = new XSPBeanServerAction();
      XSPBeanServerAction.setCommitOkType(0);
      // After a successful commit, the browser goes back to the current URL with reload=false.
      XSPBeanServerAction.setCommitOkUrl("url=context.getUrl();\r\n"
              + "// Build the new URL \r\n"
              + "url.setParameter(\"reload\",\"false\");\r\n"
              + "// Return the new URL as a string \r\n"
              + "url.toString()\r\n"
              + "\r\n");
      // The server formula only flags the transaction as a reload on tab status "2". It changes no
      // document data.
      XSPBeanServerAction.setFormula("function handleEvent(event : XEVClient) {\r\n"
              + "\ttransactionData.action = \"reload\";\r\n"
              + "\ttransactionData.tabStatus = \"2\";\r\n"
              + "}\r\n");
      // The form is posted and processed, but it is neither validated nor saved. A reload
      // therefore never persists or rejects the user's edits.
      XSPBeanServerAction.setNocheck(true);
      XSPBeanServerAction.setProcessForm(true);
      XSPBeanServerAction.setSaveDocument(false);
      XSPBeanServerAction.setType(2);
      XSPBeanServerAction.setValidateForm(false);
      XSPContainer.addLocalBean(XSPBeanServerAction);
      XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("class");
      // Attribute values are expressions, so a literal class name needs its own inner quotes.
      XSPBeanAttribute.setValue("\"pe_timesheet_reload_class\"");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_input2(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("input2", Xpage, new SwitchElementBuilder(Xpage, 35), outputHtml || !cpdNeedBean);
      XSPBeanAttribute XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("id");
      // The id and name both use the same literal, so scripts can find this input by either one.
      XSPBeanAttribute.setValue("\"pe_weeklytimesheet_grid_length\"");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPBeanAttribute = new XSPBeanAttribute();
      XSPBeanAttribute.setName("name");
      XSPBeanAttribute.setValue("\"pe_weeklytimesheet_grid_length\"");
      XSPContainer.addLocalBean(XSPBeanAttribute);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_noaccesscondition(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("noaccesscondition", Xpage, new SwitchElementBuilder(Xpage, 36), outputHtml || !cpdNeedBean);
      XSPBeanScriptEvent XSPBeanScriptEvent = new XSPBeanScriptEvent();
      // This script only ever sets pageData.noaccess to true, on an invalid license, user or
      // context. It never clears a value that was set earlier.
      XSPBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
              + "\timport pe_util;\r\n"
              + "\tif(!com.soldanex.licensing.LicenseManagement.isValidActiveLicense(session,sessionData.siteId)) pageData.noaccess =  true;\r\n"
              + "\timport tg_userprofile_util;\r\n"
              + "\timport pe_context_util;\r\n"
              + "\tif(!isValidUser()) pageData.noaccess =  true;\r\n"
              + "\tif(!isValidContext()) pageData.noaccess = true;\r\n"
              + "\t\r\n"
              + "// this restriction is no more usable, because now we can change context without asking to user\t\r\n"
              + "//\tif(pageData.noaccess!=true){\r\n"
              + "//\t\t//if the user tries to put the id of a document from another site\r\n"
              + "//\t\tvar siteid = currentDocument.getStringValue(\"//siteid\");\r\n"
              + "//\t\tif (siteid != sessionData.siteId && siteid != null && siteid != \"\")\r\n"
              + "//\t\t\tpageData.noaccess = true;\r\n"
              + "//\t\telse\r\n"
              + "//\t\t\tpageData.noaccess = false;\r\n"
              + "//\t}\r\n"
              + "}\r\n");
      XSPBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
      XSPContainer.addLocalBean(XSPBeanScriptEvent);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_editcondition(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("editcondition", Xpage, new SwitchElementBuilder(Xpage, 37), outputHtml || !cpdNeedBean);
      XSPBeanScriptEvent XSPBeanScriptEvent = new XSPBeanScriptEvent();
      // Reads pageData.noaccess, so it gives the intended result only after noaccesscondition has
      // run. A document that is not new, not ACL-editable, or denied is not editable. A
      // non-XDBDocument is never editable.
      XSPBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
              + "\t//open in Edit mode automatically\r\n"
              + "\tif (typeof(currentDocument) == 'XDBDocument'){\r\n"
              + "\t\tpageData.notEditable = ( !usertimesheet.getBooleanValue('/usertimesheet/isnew')  || !currentDocument.isACLEditable() || pageData.noaccess);\r\n"
              + "\t\tpageData.weeklyTimeSheetPageGridEditable = ( !usertimesheet.getBooleanValue('/usertimesheet/isnew')  || !currentDocument.isACLEditable() || pageData.noaccess);\r\n"
              + "\t} else {\r\n"
              + "\t\tpageData.notEditable= true;\r\n"
              + "\t}\r\n"
              + "}\r\n");
      XSPBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
      XSPContainer.addLocalBean(XSPBeanScriptEvent);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_xsp1(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("xsp1", Xpage, new SwitchElementBuilder(Xpage, 38), outputHtml || !cpdNeedBean);
      XSPBeanScriptEvent XSPBeanScriptEvent = new XSPBeanScriptEvent();
      // Overwrites the grid flag set in editcondition. The grid is editable only for a new
      // timesheet with notEditable false, WTSerror not 1, WTSHideGrid not true, access allowed and
      // userNotOnAnyProject not 1.
      XSPBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
              + "\t//open in Edit mode automatically\r\n"
              + "\timport pe_workflow;\r\n"
              + "\timport pe_util;\r\n"
              + "\tpageData.weeklyTimeSheetPageGridEditable = !(!usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") || pageData.notEditable || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || pageData.noaccess || (transactionData.userNotOnAnyProject == 1));\r\n"
              + "}\r\n");
      XSPBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
      XSPContainer.addLocalBean(XSPBeanScriptEvent);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      return XSPContainer;
    }

    public XSPContainer buildXSPContainer_remocedocfromprofile(String Xpage, boolean cpdNeedBean, final boolean outputHtml) {
      XSPContainer XSPContainer = initXSPTagContainer("remocedocfromprofile", Xpage, new SwitchElementBuilder(Xpage, 39), outputHtml || !cpdNeedBean);
      XSPBeanReadOnlyWhen XSPBeanReadOnlyWhen = new XSPBeanReadOnlyWhen();
      // Read-only applies to this container and to the children added below.
      XSPBeanReadOnlyWhen.setReadOnlyWhen("pageData.notEditable || !currentDocument.isACLEditable();");
      XSPContainer.addLocalBean(XSPBeanReadOnlyWhen);
      XSPContainer.setSorted(true);
      XSPContainer.loadBeanEventListeners();
      // Children are added in this order and built with cpdNeedBean false, so each child's init
      // flag is always true.
      XSPContainer.addChild(buildXSPContainer_documentevents(Xpage, false, true));
      XSPContainer.addChild(buildXSPContainer_message(Xpage, false, true));
      XSPContainer.addChild(buildXSPContainer_userhasnoprojectmessage(Xpage, false, true));
      return XSPContainer;
    }
  }

}
