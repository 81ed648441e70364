package xsp.galnotro.timesheet;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {
   /**
    * Builds the page's tag containers. Each builder passes its own tag name and index to
    * SwitchElementBuilder, so new containers need an unused pair.
    */
   public static class Xsp_def extends com.norrivex.xsp.page.XSPPage {
      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         // The flag is true for a page root or for a non-reusable container, since either one
         // makes the condition true.
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "script", instanceKey, new SwitchElementBuilder(instanceKey, 5),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanInlineCode beaninlineCode = new com.norrivex.xsp.components.XSPBeanInlineCode();
         // selectOneCheckbox and selectAllCheckboxes walk ids selectTask_<prefix>_0, _1, and so
         // on, and stop at the first missing id, so the rows must be numbered from 0 with no gap.
         // raiseProblem always reads seven entries from the comma-separated id list, so that list
         // must hold at least seven ids. It keeps the icon's base path by cutting the src before
         // "spacer.gif" or "warning.gif", then swaps in the other file name. fillEmpty turns "" or
         // a lone "." into 0. In createTimeSheet, cn and dn arrive as element ids and are replaced
         // by those elements' values. The on-behalf wording appears only when the dn differs from
         // the requester and hidenSection is the string "true".
         beaninlineCode
               .setTagCode("function selectOneCheckbox( checked , prefix ){\r\n\t//if one checkbox is unchecked, uncheck the \"Select All\" checkbox\r\n\tif ( checked == false ){\r\n\t\tdocument.getElementById( \"selectallcheckboxes_\"+prefix ).checked = false;\r\n\t\treturn;\r\n\t}\r\n\t//if all checkboxes are checked, check the \"Select All\" checkbox\r\n\tvar allchecked\t    = true;\r\n\tvar i \t \t    = 0;\r\n\tvar checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n\twhile( checkboxes != null  ){\r\n\t\tif( checkboxes.checked == false ){\r\n\t\t\tallchecked = false;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t\ti++;\t\r\n\t\tcheckboxes \t   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n\t}\r\n\tif( allchecked == true ){\r\n\t\tdocument.getElementById( \"selectallcheckboxes_\"+prefix ).checked = true;\r\n\t}\r\n}\r\n\r\nfunction selectAllCheckboxes( checked , prefix ){\r\n\tvar i \t       = 0;\r\n\tvar checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n\twhile( checkboxes != null ){\r\n\t\tcheckboxes.checked = checked;\r\n\t\ti++;\t\r\n\t\tcheckboxes \t   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n\t}\r\n}\r\n\r\nfunction calculateWeekPeriod(myDate){\r\n\tdocument.getElementById('refreshDates').click();\r\n}\r\n\r\nfunction fillEmpty(currentField){\r\n\tif( currentField.value == \"\" || currentField.value == \".\" )\r\n\t\tcurrentField.value = 0;\r\n\treturn true;\r\n}\r\n\r\nfunction raiseProblem(iconId, selectIds){\r\n\tvar i = 0;\r\n\tvar found = 0;\r\n\tvar ids = document.getElementById(selectIds).value;\r\n\tids = ids.split(\",\");\r\n\twhile( i < 7){\r\n\t\tvar id = \"id\" + i;\r\n\t\tvar value = document.getElementById(ids[i]).value;\r\n\t\tif(value == \"Rejected\"){\r\n\t\t\tfound = 1;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t\ti++;\r\n\t}\r\n\tvar oldIconSource = document.getElementById(iconId).src;\r\n\tvar pos = oldIconSource.indexOf(\"spacer.gif\");\r\n\tif(pos < 0)\r\n\tpos = oldIconSource.indexOf(\"warning.gif\");\r\n\tvar baseIconPath = oldIconSource.substring(0, pos);\r\n\tif(found == 1){\t\r\n\t\tdocument.getElementById(iconId).src = baseIconPath + \"warning.gif\";\r\n\t}else{\r\n\t\tdocument.getElementById(iconId).src = baseIconPath + \"spacer.gif\";\r\n\t}\r\n\tfound = 0;\r\n}\r\n\r\nfunction openPopup(formName, contextPath, hiddenFieldName, popupTitle, page){\r\n\tvar list = eval(\"document.\" + formName + \"[hiddenFieldName].value\");\r\n\tdocument.getElementById(\"selecteditems\").value = list;\r\n\tvar projectId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_projectId'].value\");\r\n\tvar siteId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_siteId'].value\");\r\n\tvar userDn = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_userDn'].value\");\r\n\tif(popupTitle == 'Other'){\r\n\t\treturn window.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=330,height=200,LEFT=275,TOP=190');return false;\r\n\t}\r\n\twindow.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=380,height=330,LEFT=275,TOP=190');return false;\r\n}\r\n\r\n\r\nfunction createTimeSheet(cn, dn, requester, week, hidenSection){\r\n\ttry{\r\n\t\tvar cn = document.getElementById(cn).value;\r\n\t\tvar dn = document.getElementById(dn).value;\r\n\t\tif(dn != requester && hidenSection == \"true\"){\r\n\t\t\treturn confirm(\"Are you sure you want to create a time sheet on behalf of \" + cn  + \" for the following week: \" + week + \" ?\");\r\n\t\t}else{\r\n\t\t\t return confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n\t\t}\r\n\t}catch(e){\r\n\t\tprint(e.toString());\r\n\t\treturn confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n\t}\t\t\r\n}\r\n\r\nfunction checkTimeSheetForNewUser(){\r\n\tdocument.getElementById('refreshDates').click();\r\n}\r\n");
         beaninlineCode.setTagName("timeSheetValidation");
         container.addLocalBean(beaninlineCode);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_inputvalidation(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "inputvalidation", instanceKey, new SwitchElementBuilder(
                     instanceKey, 6), pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanFormulaTagContent beanformulaTagContent = new com.norrivex.xsp.components.XSPBeanFormulaTagContent();
         // Runs as a formula on the server: the _ti(...) calls resolve there and land as plain
         // text inside the alerts of the emitted script. In the script, 46 is the '.' key, so a
         // second dot is refused. Key codes 8 and 0 pass the digit test. Space (32) needs its own
         // check because isNaN(" ") is false, so a space would otherwise pass as a digit. Message
         // 31 is used for the dot case and 32 for the rest.
         beanformulaTagContent
               .setContentFormula("\"function allowUnsignedFloat(event){\\n\" +\r\n\"var inputValue = '';\\n\" +\r\n\"if (event.target != null) {\\n\" +\r\n\"inputValue = event.target.value;\\n\" +\r\n\"}\\n\"+\r\n\"else if (event.srcElement != null) {\\n\" +\r\n\"inputValue = event.srcElement.value;\\n\" +\r\n\"}\\n\"+\r\n//Browsers different than IE\r\n\"if ( event.which ){\\n\"+\r\n\"if (event && event.which == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',31) + \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"if (event && isNaN(String.fromCharCode(event.which)) && event.which != 8  && event.which != 0 && event.which != 46){\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}else{\\n\"+\r\n\"if (event && event.which == 32)\\n\"+\r\n\"{\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"return true;\\n\"+\r\n\"}\\n\"+\r\n\"}else if( window.event ){\\n\"+\r\n//IE browser\r\n\"if (window.event.keyCode == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',31)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"if (isNaN(String.fromCharCode(window.event.keyCode)) && window.event.keyCode != 8 && window.event.keyCode !=0 && window.event.keyCode != 46){\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}else{\\n\"+\r\n\"if (window.event.keyCode == 32 )\\n\"+\r\n\"{\\n\"+\r\n\"alert(\\\"\" + _ti('50bbec867c950',32)+ \"\\\");\\n\" +\r\n\"return false;\\n\"+\r\n\"}\\n\"+\r\n\"return true;\\n\"+\r\n\"}\\n\"+\r\n\"}\\n\"+\r\n\"}\"");
         beanformulaTagContent.setContentParseHtml(true);
         container.addLocalBean(beanformulaTagContent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_body1(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "body1", instanceKey, new SwitchElementBuilder(instanceKey, 7),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanHideWhen beanhideWhen = new com.norrivex.xsp.components.XSPBeanHideWhen();
         // The whole body is left out when the JSR168 redirection flag is exactly true.
         beanhideWhen
               .setHideWhen("return pageData.showFormRedirectionforJSR168 == true;");
         container.addLocalBean(beanhideWhen);
         com.norrivex.xsp.components.XSPBeanScriptEvent beanscriptEvent = new com.norrivex.xsp.components.XSPBeanScriptEvent();
         // When a save finished, only a small saveResult fragment is returned, not the page.
         // save=="done" is checked first, so it wins even if errorMessage is set. A save flag
         // without "done" and without a message gets generic text 50, the same text the nls bean
         // maps to unexpected_error.
         beanscriptEvent
               .setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\t// if saving, do not send the page, just ok or an error message\r\n\tif (transactionData.save==\"done\"){\r\n\t\t// do not send the page, it will be closed\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>ok</div></html>\", \"text/html\");\r\n\t} else if (transactionData.errorMessage) {\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>\"+transactionData.errorMessage+\"</html>\", \"text/html\");\r\n\t}\telse if (transactionData.save){\r\n\t\t// TODO error messages\r\n\t\tcom.soldanex.lwpbeans.ajax.util.UResponse.sendText(context, \"<html><div id='saveResult'>\"+_ti('50bbec867c950',50)+\"</div></html>\", \"text/html\");\r\n\t}\r\n\r\n}\r\n");
         beanscriptEvent.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
         container.addLocalBean(beanscriptEvent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         // Children are added with isReusable false, so their last init flag is always true. They
         // are added in this order.
         container.addChild(buildXSPContainer_nls(instanceKey, false, true));
         container
               .addChild(buildXSPContainer_script1(instanceKey, false, true));
         container
               .addChild(buildXSPContainer_script5(instanceKey, false, true));
         container.addChild(buildXSPContainer_usertimesheetdoc(instanceKey,
               false, true));
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_nls(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "nls", instanceKey, new SwitchElementBuilder(instanceKey, 8),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanComponent beancomponent = new com.norrivex.xsp.components.XSPBeanComponent();
         beancomponent.setComponentName("nls_tc");
         beancomponent
               .setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
         com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runtimeCollectionProperty = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(
               null);
         // Client code reaches these strings under the id "timesheetnls".
         runtimeCollectionProperty
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty(
                     "id", "timesheetnls"));
         com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty runtimeMultipleProperty = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty(
               "strings");
         com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runtimeCollectionProperty_3 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(
               null);
         runtimeCollectionProperty_3
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty(
                     "key", "error_only_digits"));
         // The same text 32 that allowUnsignedFloat alerts on a non-digit key.
         runtimeCollectionProperty_3
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty(
                     "value", "_ti('50bbec867c950',32)"));
         runtimeMultipleProperty.addValue(runtimeCollectionProperty_3);
         com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runtimeCollectionProperty_4 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(
               null);
         runtimeCollectionProperty_4
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty(
                     "key", "unexpected_error"));
         // The same text 50 that body1 sends when a save neither finished nor gave a message.
         runtimeCollectionProperty_4
               .addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty(
                     "value", "_ti('50bbec867c950',50)"));
         runtimeMultipleProperty.addValue(runtimeCollectionProperty_4);
         runtimeCollectionProperty.addChild(runtimeMultipleProperty);
         beancomponent.setProperties(runtimeCollectionProperty);
         container.addLocalBean(beancomponent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script1(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "script1", instanceKey, new SwitchElementBuilder(instanceKey, 9),
               pageRoot || !isReusable);
         com.norrivex.xsp.components.XSPBeanFileReference beanfileReference = new com.norrivex.xsp.components.XSPBeanFileReference();
         beanfileReference
               .setFileName("galnotro/timesheet/clientscripts/pe_timesheet.js");
         beanfileReference.setFileType("text/javascript");
         container.addLocalBean(beanfileReference);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }

      public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script5(
            java.lang.String instanceKey, boolean isReusable, boolean pageRoot) {
         com.norrivex.xsp.components.XSPContainer container = initXSPTagContainer(
               "script5", instanceKey,
               new SwitchElementBuilder(instanceKey, 10), pageRoot
                     || !isReusable);
         com.norrivex.xsp.components.XSPBeanFormulaTagContent beanformulaTagContent = new com.norrivex.xsp.components.XSPBeanFormulaTagContent();
         // The outer quotes make this a string literal, so the script text is emitted as is and
         // starts an empty global weeklyTimeSheetGrid.
         beanformulaTagContent
               .setContentFormula("\"var weeklyTimeSheetGrid = new Array();\"");
         beanformulaTagContent.setContentParseHtml(true);
         container.addLocalBean(beanformulaTagContent);
         container.setSorted(true);
         container.loadBeanEventListeners();
         return container;
      }
   }
}
