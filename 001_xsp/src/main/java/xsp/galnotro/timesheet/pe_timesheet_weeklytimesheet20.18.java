package xsp.galnotro.timesheet;

import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for the weekly timesheet.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher
{
    /**
     * Page definition for the weekly timesheet, with builders for its containers and
     * their element and inner-tag handlers.
     */
    public static class Xsp_def extends XSPPage
    {
        /**
         * Builds the "message" container, with a hide-when bean and one child, span21. Every
         * builder in this class follows the same order: beans are added first, then setSorted,
         * then loadBeanEventListeners.
         */
        public XSPContainer buildXSPContainer_message(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            // The last argument is true when loopVisible is true or parentVisible is false. With
            // parentVisible true and loopVisible false it is false. With parentVisible false it is
            // true whatever loopVisible is.
            XSPContainer message = initXSPTagContainer("message", loopSuffix, new SwitchElementBuilder(loopSuffix, 174),loopVisible || !parentVisible);
            XSPBeanHideWhen hideWhen1 = new XSPBeanHideWhen();
            // The hide-when formula is true for every WTSerror value other than 1. So the message,
            // and the span21 text under it, is hidden except when WTSerror equals 1.
            hideWhen1.setHideWhen("transactionData.WTSerror != 1");
            message.addLocalBean(hideWhen1);
            message.setSorted(true);
            message.loadBeanEventListeners();
            // span21 is always built with parentVisible false and loopVisible true. Its own
            // visibility argument is therefore always true, whatever values message itself
            // received.
            message.addChild(buildXSPContainer_span21(loopSuffix,false,true));
            return message;
        }

        /**
         * Builds span21. Its content comes from a formula bean rather than from fixed text, and it
         * has no children.
         */
        public XSPContainer buildXSPContainer_span21(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer span21 = initXSPTagContainer("span21", loopSuffix, new SwitchElementBuilder(loopSuffix, 175),loopVisible || !parentVisible);
            XSPBeanFormulaTagContent formulaTagContent1 = new XSPBeanFormulaTagContent();
            formulaTagContent1.setContentFormula("_ti(\'50bbecae0d001\',55)");
            span21.addLocalBean(formulaTagContent1);
            span21.setSorted(true);
            span21.loadBeanEventListeners();
            return span21;
        }

        /**
         * Builds addtabstopage with a single script-event bean and no children. The script runs
         * through the event named in the bean.
         */
        public XSPContainer buildXSPContainer_addtabstopage(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer addtabstopage = initXSPTagContainer("addtabstopage", loopSuffix, new SwitchElementBuilder(loopSuffix, 176),loopVisible || !parentVisible);
            XSPBeanScriptEvent scriptEvent1 = new XSPBeanScriptEvent();
            // The script checks two things before calling addTabsToPageEntry: the navigation stack
            // must not be empty, and pageData.pagetabstring must not be null. Without either check
            // the call could run with no stack entry or with a null tab string.
            scriptEvent1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport TG_LWP_navigationstack;\r\n\r\n\tif(!isStackEmpty() && pageData.pagetabstring != null){\r\n\t\taddTabsToPageEntry(pageData.pagetabstring);\r\n\t}\r\n}\r\n");
            // The event is named by a plain string, not a class reference. A rename of the event
            // class is not caught by the compiler and leaves this script without a matching event.
            scriptEvent1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
            addtabstopage.addLocalBean(scriptEvent1);
            addtabstopage.setSorted(true);
            addtabstopage.loadBeanEventListeners();
            return addtabstopage;
        }

        /**
         * Builds the container whose content is taken by include from the shared project page.
         */
        public XSPContainer buildXSPContainer_exitformautomaticallyforjsr168(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer exitformautomaticallyforjsr168 = initXSPTagContainer("exitformautomaticallyforjsr168", loopSuffix, new SwitchElementBuilder(loopSuffix, 177),loopVisible || !parentVisible);
            XSPBeanInclude include1 = new XSPBeanInclude();
            // The include takes its content from the element with this id in the shared page named
            // below. The id must match that element.
            // proceedInnerTags_exitformautomaticallyforjsr168 adds no children of its own.
            include1.setFromHtmlId("exitformautomaticallyforjsr168");
            include1.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
            exitformautomaticallyforjsr168.addLocalBean(include1);
            exitformautomaticallyforjsr168.setSorted(true);
            exitformautomaticallyforjsr168.loadBeanEventListeners();
            return exitformautomaticallyforjsr168;
        }

        /**
         * Builds the container whose content is taken by include from the shared project page,
         * matched by its HTML id.
         */
        public XSPContainer buildXSPContainer_script_click_resetXSPPortletParameters(String loopSuffix, boolean parentVisible, boolean loopVisible)
        {
            XSPContainer script_click_resetXSPPortletParameters = initXSPTagContainer("script_click_resetXSPPortletParameters", loopSuffix, new SwitchElementBuilder(loopSuffix, 178),loopVisible || !parentVisible);
            XSPBeanInclude include1 = new XSPBeanInclude();
            // Same include pattern as exitformautomaticallyforjsr168. The id must match an element
            // in the shared page, and proceedInnerTags for this container adds no children of its
            // own.
            include1.setFromHtmlId("script_click_resetXSPPortletParameters");
            include1.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
            script_click_resetXSPPortletParameters.addLocalBean(include1);
            script_click_resetXSPPortletParameters.setSorted(true);
            script_click_resetXSPPortletParameters.loadBeanEventListeners();
            return script_click_resetXSPPortletParameters;
        }


        public Element proceedElement_XSPPageContainer0(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            // No element is created for the page container itself. The first element of the output
            // comes from docs, which is reached through proceedInnerTags_XSPPageContainer0.
            return null;
        }

        public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            // c1 and id are reused for every lookup in these dispatch methods. Each pair of lines
            // reassigns them before the next child is dispatched.
            XSPContainer c1 = null;
            String id = null;
            // Every container key in this class is the loop suffix followed by the name. With a
            // null suffix the key is "docs"; with loopSuffix "r2_" it is "r2_docs". A container
            // registered under any other key is not found by this lookup.
            id = loopSuffix == null ? "docs" : loopSuffix + "docs";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
        }

        /**
         * Creates the HTML element for docs and sets it as the document root when no root exists
         * yet. The element is returned either way.
         */
        public Element proceedElement_docs(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element docs = UnverifiedFactory.createElement("HTML");
            UnverifiedFactory.addAttribute(docs,"ID",event.appendLoopSuffix(loopSuffix,"docs"));
            // Only the first HTML element built for a document becomes its root. If the document
            // already has a root, docs is returned and the root stays as it was.
            if(JDom.rootElement(document) == null)
            {
                document.setRootElement(docs);
            }
            return docs;
        }

        /**
         * Children of docs are dispatched in this order, and each is appended to the same parent,
         * so this is their order in the output. The newlines between them only format the markup.
         */
        public void proceedInnerTags_docs(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "head1" : loopSuffix + "head1";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "setportletprojectid" : loopSuffix + "setportletprojectid";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "body1" : loopSuffix + "body1";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "exitformautomaticallyforjsr168" : loopSuffix + "exitformautomaticallyforjsr168";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script_click_resetXSPPortletParameters" : loopSuffix + "script_click_resetXSPPortletParameters";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_head1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element head1 = UnverifiedFactory.createElement("head");
            UnverifiedFactory.addAttribute(head1,"ID",event.appendLoopSuffix(loopSuffix,"head1"));
            return head1;
        }

        /**
         * Head children in output order: title1, getlanguage, script, script2 and seticon. Each is
         * preceded and followed by a newline.
         */
        public void proceedInnerTags_head1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "title1" : loopSuffix + "title1";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "getlanguage" : loopSuffix + "getlanguage";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script" : loopSuffix + "script";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script2" : loopSuffix + "script2";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "seticon" : loopSuffix + "seticon";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_setportletprojectid(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element setportletprojectid = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(setportletprojectid,"ID",event.appendLoopSuffix(loopSuffix,"setportletprojectid"));
            return setportletprojectid;
        }

        /**
         * setportletprojectid gets no child content from this class. Its element is created empty.
         */
        public void proceedInnerTags_setportletprojectid(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_body1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element body1 = UnverifiedFactory.createElement("BODY");
            UnverifiedFactory.addAttribute(body1,"ID",event.appendLoopSuffix(loopSuffix,"body1"));
            return body1;
        }

        /**
         * Body children in output order: nls, script6, script9, and last timesheetdoc, which leads
         * down to the form.
         */
        public void proceedInnerTags_body1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "nls" : loopSuffix + "nls";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script6" : loopSuffix + "script6";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "script9" : loopSuffix + "script9";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "timesheetdoc" : loopSuffix + "timesheetdoc";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_exitformautomaticallyforjsr168(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element exitformautomaticallyforjsr168 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(exitformautomaticallyforjsr168,"ID",event.appendLoopSuffix(loopSuffix,"exitformautomaticallyforjsr168"));
            return exitformautomaticallyforjsr168;
        }

        public void proceedInnerTags_exitformautomaticallyforjsr168(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script_click_resetXSPPortletParameters(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script_click_resetXSPPortletParameters = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(script_click_resetXSPPortletParameters,"ID",event.appendLoopSuffix(loopSuffix,"script_click_resetXSPPortletParameters"));
            return script_click_resetXSPPortletParameters;
        }

        public void proceedInnerTags_script_click_resetXSPPortletParameters(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_title1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element title1 = UnverifiedFactory.createElement("title");
            UnverifiedFactory.addAttribute(title1,"ID",event.appendLoopSuffix(loopSuffix,"title1"));
            return title1;
        }

        /**
         * title1 gets no child content from this class. The title element is created empty.
         */
        public void proceedInnerTags_title1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_getlanguage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element getlanguage = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(getlanguage,"ID",event.appendLoopSuffix(loopSuffix,"getlanguage"));
            return getlanguage;
        }

        public void proceedInnerTags_getlanguage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script,"ID",event.appendLoopSuffix(loopSuffix,"script"));
            return script;
        }

        public void proceedInnerTags_script(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script2(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script2 = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script2,"ID",event.appendLoopSuffix(loopSuffix,"script2"));
            return script2;
        }

        public void proceedInnerTags_script2(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_seticon(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element seticon = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(seticon,"ID",event.appendLoopSuffix(loopSuffix,"seticon"));
            return seticon;
        }

        public void proceedInnerTags_seticon(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_nls(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element nls = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(nls,"id",event.appendLoopSuffix(loopSuffix,"nls"));
            return nls;
        }

        public void proceedInnerTags_nls(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script6(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script6 = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script6,"ID",event.appendLoopSuffix(loopSuffix,"script6"));
            return script6;
        }

        public void proceedInnerTags_script6(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_script9(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element script9 = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(script9,"ID",event.appendLoopSuffix(loopSuffix,"script9"));
            return script9;
        }

        public void proceedInnerTags_script9(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_timesheetdoc(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element timesheetdoc = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(timesheetdoc,"ID",event.appendLoopSuffix(loopSuffix,"timesheetdoc"));
            return timesheetdoc;
        }

        /**
         * Children of timesheetdoc in output order. The double newline before portletmode adds
         * only a blank line to the markup.
         */
        public void proceedInnerTags_timesheetdoc(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "setportleturl" : loopSuffix + "setportleturl";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "tabdefiner" : loopSuffix + "tabdefiner";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "onlinehelp" : loopSuffix + "onlinehelp";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            // A blank line precedes portletmode in the output. This does not affect which children
            // are dispatched.
            UnverifiedFactory.addContent(parent,"\r\n\r\n");
            id = loopSuffix == null ? "portletmode" : loopSuffix + "portletmode";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "addtabstopage" : loopSuffix + "addtabstopage";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_setportleturl(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element setportleturl = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(setportleturl,"ID",event.appendLoopSuffix(loopSuffix,"setportleturl"));
            return setportleturl;
        }

        public void proceedInnerTags_setportleturl(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_tabdefiner(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element tabdefiner = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(tabdefiner,"ID",event.appendLoopSuffix(loopSuffix,"tabdefiner"));
            return tabdefiner;
        }

        public void proceedInnerTags_tabdefiner(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_onlinehelp(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element onlinehelp = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(onlinehelp,"ID",event.appendLoopSuffix(loopSuffix,"onlinehelp"));
            return onlinehelp;
        }

        public void proceedInnerTags_onlinehelp(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_portletmode(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element portletmode = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(portletmode,"ID",event.appendLoopSuffix(loopSuffix,"portletmode"));
            return portletmode;
        }

        /**
         * portletmode wraps the weeklytimesheet form. In this class that form is looked up only
         * here, so moving it means moving this lookup.
         */
        public void proceedInnerTags_portletmode(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n\r\n");
            id = loopSuffix == null ? "weeklytimesheet" : loopSuffix + "weeklytimesheet";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
        }

        public Element proceedElement_addtabstopage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element addtabstopage = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(addtabstopage,"ID",event.appendLoopSuffix(loopSuffix,"addtabstopage"));
            return addtabstopage;
        }

        public void proceedInnerTags_addtabstopage(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_weeklytimesheet(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element weeklytimesheet = UnverifiedFactory.createElement("form");
            UnverifiedFactory.addAttribute(weeklytimesheet,"ID",event.appendLoopSuffix(loopSuffix,"weeklytimesheet"));
            UnverifiedFactory.addAttribute(weeklytimesheet,"NAME", "");
            // The form is submitted with POST.
            UnverifiedFactory.addAttribute(weeklytimesheet,"METHOD", "POST");
            return weeklytimesheet;
        }

        /**
         * Form content in output order: the hidden input30, a full-width table holding tabbar1,
         * then noaccesscondition, editcondition and removedocfromprofile.
         */
        public void proceedInnerTags_weeklytimesheet(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            XSPContainer c1 = null;
            String id = null;
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "input30" : loopSuffix + "input30";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n  ");
            // The table, row and cell are fixed markup built directly in this method rather than
            // containers looked up in the map. Only tabbar1 inside the cell is dispatched through
            // the container map.
            Element table33 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(table33,"cellpadding", "0");
            UnverifiedFactory.addAttribute(table33,"cellspacing", "0");
            UnverifiedFactory.addAttribute(table33,"border", "0");
            UnverifiedFactory.addAttribute(table33,"width", "100%");
            UnverifiedFactory.addContent(parent,table33);
            UnverifiedFactory.addContent(table33,"\r\n  \t  ");
                Element tr34 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addContent(table33,tr34);
                UnverifiedFactory.addContent(tr34,"\r\n\t\t");
                Element td38 = UnverifiedFactory.createElement("td");
                UnverifiedFactory.addAttribute(td38,"colspan", "2");
                UnverifiedFactory.addContent(tr34,td38);
                UnverifiedFactory.addContent(td38,"\r\n\t\t");
                id = loopSuffix == null ? "tabbar1" : loopSuffix + "tabbar1";
                c1 = getContainerMap().get(id);
                // td38 is passed as the parent here instead of the form. This places tabbar1
                // inside the table cell rather than after the table.
                container.rethrowMainHtmlEvent(event,c1,document,td38);
                UnverifiedFactory.addContent(td38,"\r\n\t\t");
                // Trailing whitespace is appended to each element after its children, so the
                // closing tags keep their indentation.
                UnverifiedFactory.addContent(tr34,"\r\n\t  ");
            UnverifiedFactory.addContent(table33,"\r\n  ");
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "noaccesscondition" : loopSuffix + "noaccesscondition";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "editcondition" : loopSuffix + "editcondition";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"\r\n");
            id = loopSuffix == null ? "removedocfromprofile" : loopSuffix + "removedocfromprofile";
            c1 = getContainerMap().get(id);
            container.rethrowMainHtmlEvent(event,c1,document,parent);
            UnverifiedFactory.addContent(parent,"  \r\n");
        }

        public Element proceedElement_input30(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            // Only the type and ID are set on this input in this method; no name or value
            // attribute is added here.
            Element input30 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(input30,"type", "hidden");
            UnverifiedFactory.addAttribute(input30,"ID",event.appendLoopSuffix(loopSuffix,"input30"));
            return input30;
        }

        public void proceedInnerTags_input30(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_tabbar1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element tabbar1 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(tabbar1,"ID",event.appendLoopSuffix(loopSuffix,"tabbar1"));
            return tabbar1;
        }

        public void proceedInnerTags_tabbar1(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_noaccesscondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element noaccesscondition = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(noaccesscondition,"ID",event.appendLoopSuffix(loopSuffix,"noaccesscondition"));
            return noaccesscondition;
        }

        public void proceedInnerTags_noaccesscondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }

        public Element proceedElement_editcondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
            Element editcondition = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(editcondition,"ID",event.appendLoopSuffix(loopSuffix,"editcondition"));
            return editcondition;
        }

        public void proceedInnerTags_editcondition(MainHtmlEvent event,
            String loopSuffix, Document document, Element parent, XSPContainer container)
        {
        }
    }
}
