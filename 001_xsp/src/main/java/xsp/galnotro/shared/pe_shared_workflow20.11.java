package xsp.galnotro.shared;

import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

public class pe_shared_workflow20 implements XSPPageDispatcher {

  /**
   * Builds the tag containers of the workflow history grid and renders the workflow form's static
   * markup. Each proceedElement creates the wrapper element for one tag, and each proceedInnerTags
   * fills it.
   */
  public static class Xsp_def  extends XSPPage{

    public XSPContainer buildXSPContainer_input21(String widgetXSPid, boolean isChild, boolean onAddEvent){
      // The container is flagged when it is top-level or built by an add event.
      XSPContainer result=initXSPTagContainer("input21", widgetXSPid, new SwitchElementBuilder(widgetXSPid,93), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // The id pattern wf_history_newstatus_<row>_<outer> is read back by script6, so renaming it
      // breaks the grid. Outside an outer loop getLoopIndex(1) gives -1, which is mapped to 0, so
      // row 2 becomes wf_history_newstatus_2_0.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_newstatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
      result.addLocalBean(beanAttribute0);
      XSPBeanAttribute beanAttribute1=new XSPBeanAttribute();
      beanAttribute1.setName("value");
      // Shows a label looked up in statusdocument for the raw newstatus code, in the page
      // language.
      beanAttribute1.setValue("var status = currentDocument.getStringValue(\"newstatus\");\r\nimport pe_util;\r\nreturn getStatusLabel(statusdocument, status, pageData.language); ");
      result.addLocalBean(beanAttribute1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_input22(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("input22", widgetXSPid, new SwitchElementBuilder(widgetXSPid,94), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // Same id scheme as input21; script6 reads it back as the date column.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_date_\"+context.getLoopIndex()+\"_\"+loopIndex");
      result.addLocalBean(beanAttribute0);
      XSPBeanInputField beanInputField1=new XSPBeanInputField();
      // The date comes from the "date" path of the current row document rather than from a value
      // formula.
      beanInputField1.setXmlDocumentAlias("currentDocument");
      beanInputField1.setXmlPath("date");
      beanInputField1.setDataTypes(4);
      beanInputField1.setDateFormat("<date>");
      result.addLocalBean(beanInputField1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_input23(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("input23", widgetXSPid, new SwitchElementBuilder(widgetXSPid,95), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // Same id scheme as input21; script6 reads it back as the notified users column.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_notifiedusers_\"+context.getLoopIndex()+\"_\"+loopIndex;");
      result.addLocalBean(beanAttribute0);
      XSPBeanAttribute beanAttribute1=new XSPBeanAttribute();
      beanAttribute1.setName("value");
      // dn and cn values are paired by position: the i-th cn is passed as the stored name for the
      // i-th dn when asking UserCache for the current name. The names are joined one per line,
      // each followed by "\n".
      beanAttribute1.setValue("var notifiedUsersDns = currentDocument.getStringValues(\"notifieduser/dn\");\r\nvar notifiedUsersOldCns = currentDocument.getStringValues(\"notifieduser/cn\");\r\nvar notifiedUsersCns=new Array();\r\nvar cn=\"\";\r\n\r\nfor(var i=0;i<notifiedUsersDns.length;i++){\r\n\tcn=com.soldanex.pe.user.UserCache.getUserCn(session,notifiedUsersDns[i],notifiedUsersOldCns[i]);\r\n\tnotifiedUsersCns.push(cn);\r\n}\r\n\r\nvar string = \"\";\r\nfor (var i=0;i<notifiedUsersCns.length;i++){\r\n\tstring += notifiedUsersCns[i] + \"\\n\";\r\n}");
      result.addLocalBean(beanAttribute1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_script8(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("script8", widgetXSPid, new SwitchElementBuilder(widgetXSPid,96), onAddEvent||!isChild);
      XSPBeanFormulaTagContent beanFormulaTagContent0=new XSPBeanFormulaTagContent();
      // Runs once per history row and overwrites the same hidden field each time. After the last
      // row it holds the highest row index, not the count. The field id carries only the outer
      // loop index, so each outer iteration keeps its own counter.
      beanFormulaTagContent0.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"if(document.getElementById('wf_history_row_count\"+loopIndex+\"')){\"+\r\n\"\tdocument.getElementById('wf_history_row_count\"+loopIndex+\"').value  = '\"+context.getLoopIndex()+\"';\"+\r\n\"}\";");
      beanFormulaTagContent0.setContentParseHtml(true);
      result.addLocalBean(beanFormulaTagContent0);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_wfHisotryGrid(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("wfHisotryGrid", widgetXSPid, new SwitchElementBuilder(widgetXSPid,97), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // This id is also the client variable name and the draw target used by script6, so the two
      // must change together.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wfHisotryGrid\"+loopIndex;\r\n");
      result.addLocalBean(beanAttribute0);
      XSPBeanAttribute beanAttribute1=new XSPBeanAttribute();
      beanAttribute1.setName("style");
      // Attribute values are script expressions, so a literal string needs its own quotes.
      beanAttribute1.setValue("\"text-align:left;margin-left: 2px;\"");
      result.addLocalBean(beanAttribute1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_script6(String widgetXSPid, boolean isChild, boolean onAddEvent){
      // The suffix here comes from getLoopIndex() with no argument and must equal the second
      // suffix the row fields compute with getLoopIndex(1), or the per-row lookups by id find
      // nothing.
      XSPContainer result=initXSPTagContainer("script6", widgetXSPid, new SwitchElementBuilder(widgetXSPid,98), onAddEvent||!isChild);
      // Columns arg_1 to arg_6 must stay in the same order as the six values in each generated
      // row: label, user, previous status, new status, date, notified users. Adding a column needs
      // a matching value in that position and a matching per-row field id.
      XSPBeanFormulaTagContent beanFormulaTagContent0=new XSPBeanFormulaTagContent();
      // Builds client script text only; the grid is filled in the browser by reading back the
      // hidden per-row fields. The row count is the value script8 left in
      // 'wf_history_row_count<outer>' plus one: rows 0, 1 and 2 leave '2', so wfHistoryLength is
      // 3. When that field is absent or empty, wfHistoryLength stays '' and the row loop runs zero
      // times, giving an empty grid. Everything is wrapped in a dojo check, so nothing runs if
      // dojo is not loaded.
      beanFormulaTagContent0.setContentFormula("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nvar code=\"\";\r\ncode += \"if(typeof dojo != 'undefined'){\";\r\ncode += \"var wfHistoryLength = '';\";\r\ncode += \"if(document.getElementById('wf_history_row_count\"+loopIndex+\"') && document.getElementById('wf_history_row_count\"+loopIndex+\"').value != ''){\";\r\ncode += \"\twfHistoryLength = parseInt(document.getElementById('wf_history_row_count\"+loopIndex+\"').value) + 1 ;\";\r\ncode += \"}\";\t\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_1','\"+_ti('50ba710455341',31)+\"','','label',80,false,'', 30,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_2','\"+_ti('50ba710455341',6)+\"','','label',120,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_3','\"+_ti('50ba710455341',32)+\"','','label',110,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_4','\"+_ti('50ba710455341',33)+\"','','label',85,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_5','\"+_ti('50ba710455341',34)+\"','','label',85,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_6','\"+_ti('50ba710455341',30)+\"','','label',120,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".setRowAlternationMode(true);\";\r\ncode+= \"var gridContent = '';\";\r\ncode+= \"for(var i=0;i < wfHistoryLength; i++){\";\r\ncode += \"\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_history_label_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_user_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_previousstatus_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_newstatus_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_date_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_notifiedusers_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\t\r\ncode+= \"}\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".setFooterHtml(\\\"\\\");\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".draw('wfHisotryGrid\"+loopIndex+\"');\";\t\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".editable(false);\";\r\ncode+= \"}\";\r\nreturn code;\r\n\r\n\r\n\r\n\r\n");
      beanFormulaTagContent0.setContentParseHtml(true);
      result.addLocalBean(beanFormulaTagContent0);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    // event handlers for sp:XSPPageContainer main components
    public Element proceedElement_XSPPageContainer0(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspTagWidget){
      Element rethrowParent=null;
      return rethrowParent; // null in case of events thrown to HTML parent
    }

    public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspPageContainer){
      // Child containers are looked up by idAddendum plus the tag id. With no addendum the bare id
      // is used, so repeated instances keep distinct keys.
      xspPageContainer.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "html1": idAddendum+"html1"), doc, walkerNode);
    }

    // event handlers for customized :html:html main components
    public Element proceedElement_html1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspHtmlWidget){
      Element rethrowParent=UnverifiedFactory.createElement("HTML");
      UnverifiedFactory.addAttribute(rethrowParent, "id", rootEvent.appendLoopSuffix(idAddendum, "html1"));
      // Only the first HTML element becomes the document root; a later one is returned without
      // being attached to doc.
      if(JDom.rootElement(doc)==null){
        doc.setRootElement(rethrowParent);
      }
      // otherwise, we can't add to existing root with new one!
      return rethrowParent;
    }

    public void proceedInnerTags_html1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspHtmlWidget){
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspHtmlWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "body1": idAddendum+"body1"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:body main components
    public Element proceedElement_body1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspBodyWidget){
      Element rethrowParent=UnverifiedFactory.createElement("BODY");
      UnverifiedFactory.addAttribute(rethrowParent, "id", rootEvent.appendLoopSuffix(idAddendum, "body1"));
      return rethrowParent;
    }

    public void proceedInnerTags_body1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspBodyWidget){
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspBodyWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "workflowform": idAddendum+"workflowform"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:form main components
    public Element proceedElement_workflowform(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspFormWidget){
      Element rethrowParent=UnverifiedFactory.createElement("form");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "workflowform"));
      // NAME is written as an empty value.
      UnverifiedFactory.addAttribute(rethrowParent,"NAME", "");
      UnverifiedFactory.addAttribute(rethrowParent,"METHOD", "POST");
      return rethrowParent;
    }

    /**
     * Children are emitted in this order, which is their order inside the form: script5, style1,
     * clientscripts, hideutilities, hideevth.
     */
    public void proceedInnerTags_workflowform(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspFormWidget){
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "script5": idAddendum+"script5"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "style1": idAddendum+"style1"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "clientscripts": idAddendum+"clientscripts"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hideutilities": idAddendum+"hideutilities"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hideevth": idAddendum+"hideevth"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:script main components
    public Element proceedElement_script5(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspScriptWidget){
      Element rethrowParent=UnverifiedFactory.createElement("script");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "script5"));
      return rethrowParent;
    }

    public void proceedInnerTags_script5(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspScriptWidget){
    }

    // event handlers for customized :html:style main components
    public Element proceedElement_style1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspStyleWidget){
      Element rethrowParent=UnverifiedFactory.createElement("style");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "style1"));
      return rethrowParent;
    }

    public void proceedInnerTags_style1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspStyleWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n.wpsTable {\r\n    border-left: 1px solid #AAAAAA !important;\r\n    border-right: 1px solid #AAAAAA !important;\r\n    border-top: 1px solid #AAAAAA !important;\r\n    border-bottom: 1px solid #AAAAAA !important;\r\n}\r\n");
    }

    // event handlers for customized :xsp:xsp main components
    public Element proceedElement_clientscripts(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspXspWidget){
      Element rethrowParent=UnverifiedFactory.createElement("xsp");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "clientscripts"));
      return rethrowParent;
    }

    public void proceedInnerTags_clientscripts(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspXspWidget){
    }

    // event handlers for customized :xsp:xsp main components
    public Element proceedElement_hideutilities(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspXspWidget){
      Element rethrowParent=UnverifiedFactory.createElement("xsp");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "hideutilities"));
      return rethrowParent;
    }

    public void proceedInnerTags_hideutilities(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspXspWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n");
          Element table=UnverifiedFactory.createElement("table");
          UnverifiedFactory.addAttribute(table, "cellpadding", "0");
          UnverifiedFactory.addAttribute(table, "cellspacing", "0");
          UnverifiedFactory.addAttribute(table, "border", "0");
          UnverifiedFactory.addAttribute(table, "width", "100%");UnverifiedFactory.addContent(walkerNode, table);
            // Whitespace text nodes only indent the output markup.
            UnverifiedFactory.addContent(table, "\r\n\t");
            Element tr=UnverifiedFactory.createElement("tr");UnverifiedFactory.addContent(table, tr);
              UnverifiedFactory.addContent(tr, "\r\n\t\t");
              Element td=UnverifiedFactory.createElement("td");
              UnverifiedFactory.addAttribute(td, "style", "text-align:left");
              UnverifiedFactory.addAttribute(td, "align", "left");UnverifiedFactory.addContent(tr, td);
                UnverifiedFactory.addContent(td, "\r\n\t\t\t");
                    xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "h41": idAddendum+"h41"), doc, td);
                UnverifiedFactory.addContent(td, "\r\n\t\t");
              UnverifiedFactory.addContent(tr, "\r\n\t");
            UnverifiedFactory.addContent(table, "\r\n\t");
            Element tr2=UnverifiedFactory.createElement("tr");UnverifiedFactory.addContent(table, tr2);
              UnverifiedFactory.addContent(tr2, "\r\n    \t");
              Element td2=UnverifiedFactory.createElement("td");
              UnverifiedFactory.addAttribute(td2, "class", "wpsAdminHeadSeparator");
              UnverifiedFactory.addAttribute(td2, "width", "100%");UnverifiedFactory.addContent(tr2, td2);
              UnverifiedFactory.addContent(tr2, "\r\n\t");
            UnverifiedFactory.addContent(table, "\t\r\n\t");
                // utilitiessection renders a tr, so it is attached straight to the table, after
                // the header row and the separator row.
                xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "utilitiessection": idAddendum+"utilitiessection"), doc, table);
            UnverifiedFactory.addContent(table, "\r\n");
          UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :xsp:xsp main components
    public Element proceedElement_hideevth(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspXspWidget){
      Element rethrowParent=UnverifiedFactory.createElement("xsp");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "hideevth"));
      return rethrowParent;
    }

    /**
     * Output order is the settings title, then the settings section, then the history section.
     */
    public void proceedInnerTags_hideevth(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspXspWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n");
              xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hidesettigstitle": idAddendum+"hidesettigstitle"), doc, walkerNode);
          UnverifiedFactory.addContent(walkerNode, "\r\n");
              xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "settingssection": idAddendum+"settingssection"), doc, walkerNode);
          UnverifiedFactory.addContent(walkerNode, "\r\n");
          UnverifiedFactory.addContent(walkerNode, "\r\n");
          UnverifiedFactory.addContent(walkerNode, "\r\n");
              xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hidehistorysection": idAddendum+"hidehistorysection"), doc, walkerNode);
          UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:h4 main components
    public Element proceedElement_h41(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspH4Widget){
      Element rethrowParent=UnverifiedFactory.createElement("h4");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "h41"));
      return rethrowParent;
    }

    public void proceedInnerTags_h41(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspH4Widget){
          // Fixed text, unlike the grid headers, which come from _ti.
          UnverifiedFactory.addContent(walkerNode, "Utilities");
    }

    // event handlers for customized :html:tr main components
    public Element proceedElement_utilitiessection(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspTrWidget){
      Element rethrowParent=UnverifiedFactory.createElement("tr");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "utilitiessection"));
      return rethrowParent;
    }

    public void proceedInnerTags_utilitiessection(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspTrWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n\t\t");
          Element td=UnverifiedFactory.createElement("td");
          UnverifiedFactory.addContent(walkerNode, td);
            UnverifiedFactory.addContent(td, "\r\n\t\t\t");
            Element table=UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(table, "cellpadding", "0");
            UnverifiedFactory.addAttribute(table, "cellspacing", "0");
            UnverifiedFactory.addAttribute(table, "border", "0");
            UnverifiedFactory.addAttribute(table, "width", "100%");
            UnverifiedFactory.addContent(td, table);
              UnverifiedFactory.addContent(table, "\r\n\t\t\t\t");
              Element tr=UnverifiedFactory.createElement("tr");UnverifiedFactory.addContent(table, tr);
                UnverifiedFactory.addContent(tr, "\r\n\t\t\t\t\t");
                Element td2=UnverifiedFactory.createElement("td");
                UnverifiedFactory.addAttribute(td2, "colspan", "2");UnverifiedFactory.addContent(tr, td2);
                  UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t\t");
                      xspTrWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "xsp2": idAddendum+"xsp2"), doc, td2);
                  UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t");
                UnverifiedFactory.addContent(tr, "\r\n\t\t\t\t");
              UnverifiedFactory.addContent(table, "\r\n\t\t\t\t");
                  // These sections are attached to the inner table, so each must render a table
                  // row. They follow the colspan 2 row that holds xsp2.
                  xspTrWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hideerrormessage": idAddendum+"hideerrormessage"), doc, table);
              UnverifiedFactory.addContent(table, "\r\n\t\t\t\t");
                  xspTrWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hidereassignto": idAddendum+"hidereassignto"), doc, table);
              UnverifiedFactory.addContent(table, "\r\n\t\t\t");
            UnverifiedFactory.addContent(td, "\r\n\t\t");
          UnverifiedFactory.addContent(walkerNode, "\r\n\t");
    }

  }

}
