package xsp.galnotro.extensions;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Page class that builds its element tree by hand. Each buildXSPContainer_ method creates the
 * element with the id it names, attaches its beans and then appends its children in order. Every
 * child call passes immediate false and parentImmediate true, so the last argument to
 * initXSPTagContainer is true for every element built beneath form1.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher {

    /**
     * Hidden host for the "task" AJAX form, 550 wide and 530 tall.
     */
    public XSPContainer buildXSPContainer_ajaxform(String prefix, boolean immediate, boolean parentImmediate) {
        // Each builder on this page passes a different number to SwitchElementBuilder, running
        // from 27 to 41 in builder order.
        String id = "ajaxform";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 27), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        // The free formula is an empty stub; the form settings come from the properties below.
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        // Property tree: an unnamed root holds one multi-valued "ajaxForms" entry, whose single
        // value is this form's settings. pageURL and loadProgressImageSrc are declared with no
        // value.
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "task"));
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 530.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 550.0));
        lwpform1formsform.addChild(new RuntimeStringProperty("pageURL"));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"Task\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        // Attribute values are formulas, so literal text carries its own inner quotes. This style
        // keeps the host element out of view.
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        // All local beans are added before these two calls. In form1, a2 and div2, children are
        // appended only after them.
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Hidden host for the "wbsentry" AJAX form, 400 wide and 300 tall.
     */
    public XSPContainer buildXSPContainer_ajaxform1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "ajaxform1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 28), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "wbsentry"));
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 300.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 400.0));
        lwpform1formsform.addChild(new RuntimeStringProperty("pageURL"));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"WBS\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Hidden host for the "exportproject" AJAX form, 400 wide and 300 tall.
     */
    public XSPContainer buildXSPContainer_exportprojectform(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "exportprojectform";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 29), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "exportproject"));
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 300.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 400.0));
        // The URL is computed at run time from the base context path, so it follows wherever the
        // application is deployed.
        lwpform1formsform.addChild(new RuntimeFormulaProperty("pageURL", "context.getBaseUrlContextPath()+\"/galnotro/schedule/pe_schedule_export20.xsp?XSP_NoHtmlHead=true\"\r\n\r\n" + 
        		""));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"Export Project\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Hidden host for the "syncmsproject" AJAX form, 400 wide and 200 tall, whose URL depends on
     * the current project.
     */
    public XSPContainer buildXSPContainer_syncmsprojectfor(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "syncmsprojectfor";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 30), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "syncmsproject"));
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 200.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 400.0));
        // The project doc id is always appended to the URL. The invitation parameters are added
        // only when the invitation lookup returns an id that is neither null nor empty. Both
        // lookups use the key siteId|projectId, for example "S1|P7".
        lwpform1formsform.addChild(new RuntimeFormulaProperty("pageURL", "var projectDocId =  session.getLookupValue(\"tg_pe_project\", \"allprojectsdescbyid\", sessionData.siteId+\"|\"+sessionData.projectId, \"docid\");\r\n" + 
        		"var invDocId = session.getLookupValue(\"tg_pe_invitation\", \"allinvitationsbysiteidprojectid\",sessionData.siteId+\"|\"+sessionData.projectId ,\"DocId\");\r\n" + 
        		"var url =  context.getBaseUrlContextPath()+\"/galnotro/administration/pe_administration_newprojectwizard.xsp?XSP_NoHtmlHead=true&msschedulesync=true&pe_newproject_action=openDocument&pe_newproject_id=\"+projectDocId;\r\n" + 
        		"if (invDocId != null && invDocId != \"\") {\r\n" + 
        		"\turl += \"&inv_id=\"+invDocId+\"&inv_action=openDocument\";\r\n" + 
        		"}\r\n" + 
        		"return url;"));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"IMPORT SCHEDULE\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Loads the sliderbar script file for this page.
     */
    public XSPContainer buildXSPContainer_script1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "script1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 31), parentImmediate || !immediate);

        // XSPBeanFileReference
        XSPBeanFileReference fileref = new XSPBeanFileReference();
        fileref.setFileName("tgweb20/sliderbar/tg_sliderbar20.js");
        fileref.setFileType("text/javascript");
        xspContainer.addLocalBean(fileref);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_script3(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "script3";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 32), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        // The formula returns JavaScript source as a string that defines refreshAllTasksView. The
        // three element ids are spliced into that string and must match the alltasksbywbs_ ids
        // used by span6's onclick.
        formulatag.setContentFormula("var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
        		"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
        		"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
        		"var code = \"function refreshAllTasksView() {\";\r\n" + 
        		"code += \"var $jq = jQuery.noConflict();\";\r\n" + 
        		"code += \"$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
        		"code += \"var url = getURL('alltasksbywbs_');\";\r\n" + 
        		"code += \"ajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
        		"code += \"}\";\r\n" + 
        		"return code;");
        formulatag.setContentParseHtml(true);
        xspContainer.addLocalBean(formulatag);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Root form of the page: a BeforeInnerTags script fills pageData, then every visible element
     * is appended as a child.
     */
    public XSPContainer buildXSPContainer_form1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "form1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 33), parentImmediate || !immediate);

        // XSPBeanForm
        XSPBeanForm objform = new XSPBeanForm();
        objform.setCommitOkType(2);
        xspContainer.addLocalBean(objform);
        // XSPBeanScriptEvent
        XSPBeanScriptEvent scriptevent = new XSPBeanScriptEvent();
        // BeforeInnerTags handler for form1. It first drops the estsubquery URL parameter. The
        // lookup asks for two fields joined by "|", so @Explode splits them in that order. For
        // example, "75|90" gives warningPercentage 75 and criticalPercentage 90. Reordering the
        // field list swaps the two values. The lookup key is siteId + "|" + projectId, the same
        // key the sync form uses. dateDisplayFormat becomes "datetime" when the site uses time
        // precision and "date" otherwise.
        scriptevent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
        		"\t//reset the subquery for the second view\r\n" + 
        		"\tcontext.removeUrlParameter(\"estsubquery\");\r\n" + 
        		"\t\tvar thresholds = session.getLookupValue(\"tg_pe_project\", \"allprojectsdescbyid\", sessionData.siteId+\"|\"+sessionData.projectId, \"warningthreshold|criticalthreshold\");\r\n" + 
        		"\tvar arr = @Explode(thresholds, \"|\", 1);\r\n" + 
        		"\tpageData.warningPercentage = parseFloat(arr[0]);\r\n" + 
        		"\tpageData.criticalPercentage = parseFloat(arr[1]);\r\n" + 
        		"\t\r\n" + 
        		"\t\r\n" + 
        		"\t// decide format to use for dates (date or datetime)\r\n" + 
        		"\tvar timePrecision=com.soldanex.pe.schedule.ScheduleComputation.isTimePrecision(session, sessionData.siteId);\r\n" + 
        		"\tpageData.dateDisplayFormat=timePrecision?\"datetime\":\"date\";\r\n" + 
        		"\r\n" + 
        		"}\r\n" + 
        		"");
        // Same event name as the handler in hideCrossProjectIcon.
        scriptevent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
        xspContainer.addLocalBean(scriptevent);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
        // Children are appended in this order. hideCrossProjectIcon comes first, ahead of every
        // other child.
        xspContainer.addChild(buildXSPContainer_hideCrossProjectIcon(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_updatedbfilter1(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_ajaxviewfilter(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span1(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_a2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_div2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_showalltaskswithbookmarks(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span9(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_script2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_upperNavigator(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_viewScript2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_xsp3(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_ajaxview(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_inputsforthreads(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_lowerNavigator(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_footer(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_gui(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_xsp1(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_xsp6(prefix, false, true));
    	
        return xspContainer;
    }

    /**
     * Emits no markup; its only effect is setting pageData.hideCrossProjectIcon to true.
     */
    public XSPContainer buildXSPContainer_hideCrossProjectIcon(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "hideCrossProjectIcon";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 34), parentImmediate || !immediate);

        // XSPBeanScriptEvent
        XSPBeanScriptEvent scriptevent = new XSPBeanScriptEvent();
        scriptevent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
        		"\tpageData.hideCrossProjectIcon = true;\r\n" + 
        		"}\r\n" + 
        		"");
        scriptevent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
        xspContainer.addLocalBean(scriptevent);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Hidden flag that starts as "false". span6's onclick looks it up by this exact id and sets it
     * to "true", and nothing shown sets it back. The name and id must stay equal to that string.
     */
    public XSPContainer buildXSPContainer_updatedbfilter1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "updatedbfilter1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 35), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("name");
        attr.setValue("\"tg_lwp_view_updatedbfilter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"tg_lwp_view_updatedbfilter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr1);
        // XSPBeanAttribute
        XSPBeanAttribute attr2 = new XSPBeanAttribute();
        attr2.setName("value");
        attr2.setValue("\"false\"");
        xspContainer.addLocalBean(attr2);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Filter expression held in this field. It keeps every pe_wbs row, and keeps pe_task rows only
     * where canadddeliverables is true.
     */
    public XSPContainer buildXSPContainer_ajaxviewfilter(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "ajaxviewfilter";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 36), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("name");
        attr.setValue("\"tg_lwp_view_filter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"tg_lwp_view_filter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr1);
        // XSPBeanAttribute
        XSPBeanAttribute attr2 = new XSPBeanAttribute();
        attr2.setName("value");
        attr2.setValue("\"(schema = 'pe_wbs' OR (schema='pe_task' AND canadddeliverables=true))\"");
        xspContainer.addLocalBean(attr2);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Translated label followed by ": ", for example "Show: ".
     */
    public XSPContainer buildXSPContainer_span1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "span1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 37), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        formulatag.setContentFormula("_t(\"Show\") + \": \"");
        xspContainer.addLocalBean(formulatag);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Clickable link that opens the level drop-down; its child span7 shows the current choice.
     */
    public XSPContainer buildXSPContainer_a2(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "a2";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 38), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("onclick");
        // The value is a formula returning the handler text. It shows div2 by clearing its display
        // style, and the if skips this when no element with that id exists.
        attr.setValue("return \"if(document.getElementById('tg_pe_statusfilter'))document.getElementById('tg_pe_statusfilter').style.display ='';\" ;");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("style");
        attr1.setValue("\"cursor:pointer\"");
        xspContainer.addLocalBean(attr1);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
        xspContainer.addChild(buildXSPContainer_span7(prefix, false, true));
    	
        return xspContainer;
    }

    /**
     * The id "filterContent" is the target of $jq('#filterContent').html(this.innerHTML) in
     * span6's onclick and in script3's function. Clicking an option copies that option's label
     * over this text, so the id must stay unique on the page.
     */
    public XSPContainer buildXSPContainer_span7(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "span7";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 39), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        formulatag.setContentFormula("_t(\"All Levels\")");
        xspContainer.addLocalBean(formulatag);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("class");
        attr.setValue("\"filterContent\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"filterContent\"");
        xspContainer.addLocalBean(attr1);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Drop-down of level options that starts hidden. a2's onclick shows it by the id
     * tg_pe_statusfilter, so that id must stay in sync with a2.
     */
    public XSPContainer buildXSPContainer_div2(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "div2";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 40), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        attr.setValue("\"position: absolute;background-color:white;z-index=999;border: 1px solid black;display:none;z-index:9999\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"tg_pe_statusfilter\"");
        xspContainer.addLocalBean(attr1);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
        xspContainer.addChild(buildXSPContainer_span6(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span3(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span4(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span5(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span8(prefix, false, true));
    	
        return xspContainer;
    }

    /**
     * "All Levels" option. Hovering underlines it, and clicking reloads the view with level 999.
     */
    public XSPContainer buildXSPContainer_span6(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "span6";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 41), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        formulatag.setContentFormula("_t(\"All Levels\")");
        xspContainer.addLocalBean(formulatag);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("onmouseover");
        attr.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("onmouseout");
        attr1.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
        xspContainer.addLocalBean(attr1);
        // XSPBeanAttribute
        XSPBeanAttribute attr2 = new XSPBeanAttribute();
        attr2.setName("style");
        attr2.setValue("\"cursor:pointer\"");
        xspContainer.addLocalBean(attr2);
        // XSPBeanAttribute
        XSPBeanAttribute attr3 = new XSPBeanAttribute();
        attr3.setName("onclick");
        // The formula returns handler text, which becomes the onclick body itself; unlike script3
        // it is not wrapped in a function. It sets initialLevel to '999' and the updatedbfilter
        // flag to 'true' before ajaxPost is called. All ids share the alltasksbywbs_ suffix also
        // passed to getURL and ajaxPost, so renaming one means renaming all.
        attr3.setValue("var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
        		"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
        		"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
        		"var code = \"\";\r\n" + 
        		"code += \"var $jq = jQuery.noConflict();\";\r\n" + 
        		"code += \"$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
        		"code += \"var url = getURL('alltasksbywbs_');\";\r\n" + 
        		"code += \"document.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '999'; \";\r\n" + 
        		"code += \"document.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
        		"code += \"ajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
        		"return code;\r\n" + 
        		"");
        xspContainer.addLocalBean(attr3);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

}
