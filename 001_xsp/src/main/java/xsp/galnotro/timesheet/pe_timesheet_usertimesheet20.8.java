package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCallerContentPart;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlPath;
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
import com.norrivex.xsp.servlet.XSPEngine;

/**
 * Dispatcher for this page. The nested Xsp_def builds the page's container tree, with one
 * buildXSPContainer_ method per named container.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

    /**
     * Every builder here keeps one order: create the container, attach its local beans, call
     * setSorted(true) and loadBeanEventListeners(), then add child containers. Children receive
     * the caller's parent string unchanged, not the name of the container that holds them.
     */
    public static class Xsp_def extends XSPPage {

        public XSPContainer buildXSPContainer_hiddenbreads(String parent, boolean onlySkeleton, boolean multipleInstance) {
            // The last argument is multipleInstance || !onlySkeleton. A call with (onlySkeleton
            // true, multipleInstance false) gives false. Every child call in this class passes
            // (false, true), so the argument is true for each nested container whatever flags the
            // outer call used. The second SwitchElementBuilder argument is distinct per builder,
            // running 14 to 33 in the order the methods appear.
            XSPContainer hiddenbreads = initXSPTagContainer("hiddenbreads", parent, new SwitchElementBuilder(parent, 14), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen1 = new XSPBeanHideWhen();
                // Hides both the stack and the breadcrumb branch whenever pageData.hassetupstack
                // is truthy.
                beanHideWhen1.setHideWhen("pageData.hassetupstack");
                hiddenbreads.addLocalBean(beanHideWhen1);
            }

            hiddenbreads.setSorted(true);
            hiddenbreads.loadBeanEventListeners();

            // The stack child is added first; the breadcrumb under hidecrump fills its items from
            // the navigation stack through fillBreadcrumbFromStack.
            hiddenbreads.addChild(buildXSPContainer_stack(parent, false, true));
            hiddenbreads.addChild(buildXSPContainer_hidecrump(parent, false, true));
            return hiddenbreads;
        }

        public XSPContainer buildXSPContainer_stack(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer stack = initXSPTagContainer("stack", parent, new SwitchElementBuilder(parent, 15), multipleInstance || !onlySkeleton);

            {
                XSPBeanComponent beanComponent10 = new XSPBeanComponent();
                beanComponent10.setComponentName("TG_LWP_navigationstack");
                beanComponent10.setFreeFormula("function fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillStack(componentData);\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties12 = new RuntimeCollectionProperty(null);
                    {
                        RuntimeStringProperty stringProperty13 = new RuntimeStringProperty("windowState", "SOLO");                        
                        properties12.addChild(stringProperty13);        
                    }

                    {
                        // Reads entry 2 of the same _ti key as formLabel in formlabeldefiner, so
                        // the stack label and the servlet form label match. Change both together.
                        RuntimeFormulaProperty formulaProperty14 = new RuntimeFormulaProperty("pageLabel", "_ti(\'50bbec867c950\',2)");                        
                        properties12.addChild(formulaProperty14);        
                    }

                    {
                        RuntimeBooleanProperty booleanProperty15 = new RuntimeBooleanProperty("bookmarkPage", false);                        
                        properties12.addChild(booleanProperty15);        
                    }

                    {
                        // The stack entry's id comes from a formula on the current document, not
                        // from a fixed string.
                        RuntimeFormulaProperty formulaProperty16 = new RuntimeFormulaProperty("id", "currentDocument.getId()");                        
                        properties12.addChild(formulaProperty16);        
                    }

                    {
                        RuntimeBooleanProperty booleanProperty17 = new RuntimeBooleanProperty("reloadUrl", false);                        
                        properties12.addChild(booleanProperty17);        
                    }

                    beanComponent10.setProperties(properties12);
                }

                stack.addLocalBean(beanComponent10);
            }

            stack.setSorted(true);
            stack.loadBeanEventListeners();
            return stack;
        }

        public XSPContainer buildXSPContainer_hidecrump(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer hidecrump = initXSPTagContainer("hidecrump", parent, new SwitchElementBuilder(parent, 16), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen2 = new XSPBeanHideWhen();
                // A negated test: the breadcrumb shows only when context.isPortlet() is true and
                // is hidden in every other context.
                beanHideWhen2.setHideWhen("!context.isPortlet()");
                hidecrump.addLocalBean(beanHideWhen2);
            }

            hidecrump.setSorted(true);
            hidecrump.loadBeanEventListeners();

            hidecrump.addChild(buildXSPContainer_breadcrumb(parent, false, true));
            return hidecrump;
        }

        public XSPContainer buildXSPContainer_breadcrumb(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer breadcrumb = initXSPTagContainer("breadcrumb", parent, new SwitchElementBuilder(parent, 17), multipleInstance || !onlySkeleton);

            {
                XSPBeanComponent beanComponent18 = new XSPBeanComponent();
                beanComponent18.setComponentName("TG_LWP_breadcrumb");
                beanComponent18.setFreeFormula("function fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillBreadcrumbFromStack(componentData);\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties20 = new RuntimeCollectionProperty(null);
                    {
                        // Declared with no values; the free formula's fillBreadcrumbFromStack call
                        // receives componentData to supply the items.
                        RuntimeMultipleProperty multipleProperty21 = new RuntimeMultipleProperty("items");                        
                        properties20.addChild(multipleProperty21);        
                    }

                    {
                        RuntimeStringProperty stringProperty22 = new RuntimeStringProperty("separationType", "Icon");                        
                        properties20.addChild(stringProperty22);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty23 = new RuntimeFilePathProperty();
                        filePathProperty23.setName("iconPath");
                        filePathProperty23.setValue("/lwpbeans/images/icons/expand_light.gif");                        
                        properties20.addChild(filePathProperty23);        
                    }

                    beanComponent18.setProperties(properties20);
                }

                breadcrumb.addLocalBean(beanComponent18);
            }

            breadcrumb.setSorted(true);
            breadcrumb.loadBeanEventListeners();
            return breadcrumb;
        }

        public XSPContainer buildXSPContainer_servletmode(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer servletmode = initXSPTagContainer("servletmode", parent, new SwitchElementBuilder(parent, 18), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen3 = new XSPBeanHideWhen();
                // The first script line is a comment, so only return true; runs and
                // context.isPortlet() is not consulted. portletmode's hide-when does the same but
                // returns false.
                beanHideWhen3.setHideWhen("//context.isPortlet()\r\nreturn true;");
                servletmode.addLocalBean(beanHideWhen3);
            }

            servletmode.setSorted(true);
            servletmode.loadBeanEventListeners();

            servletmode.addChild(buildXSPContainer_formlabeldefiner(parent, false, true));
            servletmode.addChild(buildXSPContainer_servlet(parent, false, true));
            return servletmode;
        }

        public XSPContainer buildXSPContainer_formlabeldefiner(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer formlabeldefiner = initXSPTagContainer("formlabeldefiner", parent, new SwitchElementBuilder(parent, 19), multipleInstance || !onlySkeleton);

            {
                XSPBeanComponent beanComponent25 = new XSPBeanComponent();
                beanComponent25.setComponentName("TG_LWP_servletFormLabelDefiner");
                beanComponent25.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties27 = new RuntimeCollectionProperty(null);
                    {
                        RuntimeFormulaProperty formulaProperty28 = new RuntimeFormulaProperty("formLabel", "_ti(\'50bbec867c950\',2)");                        
                        properties27.addChild(formulaProperty28);        
                    }

                    beanComponent25.setProperties(properties27);
                }

                formlabeldefiner.addLocalBean(beanComponent25);
            }

            formlabeldefiner.setSorted(true);
            formlabeldefiner.loadBeanEventListeners();
            return formlabeldefiner;
        }

        public XSPContainer buildXSPContainer_servlet(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer servlet = initXSPTagContainer("servlet", parent, new SwitchElementBuilder(parent, 20), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen29 = new XSPBeanHideWhen();
                // The hide-when is the constant true, with no condition. breadcomp uses the same
                // constant.
                beanHideWhen29.setHideWhen("true");
                servlet.addLocalBean(beanHideWhen29);
            }

            {
                XSPBeanComponent beanComponent30 = new XSPBeanComponent();

                // Container names and labels are registered in matching order and pair up by
                // position: topmenucomp/menu, leftmenucomp/leftgenericmenu, breadcomp/breadcrumb,
                // formcomp/form, footer/servlet_footer. Each child container below sets the same
                // label on its XSPBeanCallerContentPart. A rename must change the name here, the
                // label here and that child's setLabel together.
                beanComponent30.addCallerContentPartContainer("topmenucomp");
                beanComponent30.addCallerContentPartContainer("leftmenucomp");
                beanComponent30.addCallerContentPartContainer("breadcomp");
                beanComponent30.addCallerContentPartContainer("formcomp");
                beanComponent30.addCallerContentPartContainer("footer");

                beanComponent30.addCallerContentPartLabel("menu");
                beanComponent30.addCallerContentPartLabel("leftgenericmenu");
                beanComponent30.addCallerContentPartLabel("breadcrumb");
                beanComponent30.addCallerContentPartLabel("form");
                beanComponent30.addCallerContentPartLabel("servlet_footer");
                beanComponent30.setComponentName("TG_LWP_servletgui");
                beanComponent30.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties32 = new RuntimeCollectionProperty(null);
                    {
                        // Returns getBannerPath() only when hideServletGuiBanner() is false;
                        // otherwise the script ends without a return value. hideBannerLinks and
                        // the hide-whens of topmenuitem and leftmenuitem call the same function,
                        // so one result governs the banner image, the banner links and both menus.
                        RuntimeFormulaProperty formulaProperty33 = new RuntimeFormulaProperty("bannerImage", "import pe_util;\r\nif(!hideServletGuiBanner()){\r\n\timport servlet_util;\r\n\treturn getBannerPath();\r\n}");                        
                        properties32.addChild(formulaProperty33);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty34 = new RuntimeFilePathProperty();
                        filePathProperty34.setName("backgroundImage");
                        filePathProperty34.setValue("/galnotro/servlet/media/projexecbannerbg.jpg");                        
                        properties32.addChild(filePathProperty34);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty35 = new RuntimeFilePathProperty();
                        filePathProperty35.setName("backgroundUrl");                        
                        properties32.addChild(filePathProperty35);        
                    }

                    {
                        RuntimeFormulaProperty formulaProperty36 = new RuntimeFormulaProperty("hideBannerLinks", "import pe_util;\r\nreturn hideServletGuiBanner();");                        
                        properties32.addChild(formulaProperty36);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty37 = new RuntimeFilePathProperty();
                        filePathProperty37.setName("includeHeaderPageUrl");                        
                        properties32.addChild(filePathProperty37);        
                    }

                    {
                        RuntimeMultipleProperty multipleProperty38 = new RuntimeMultipleProperty("bannerLinks");                        
                        {
                            // A single banner link: the user account page, labelled by entry 57 of
                            // the shared _ti key, with no icon, a hide property without a value
                            // and a null onClick.
                            RuntimeCollectionProperty properties40 = new RuntimeCollectionProperty(null);
                            {
                                RuntimeFilePathProperty filePathProperty41 = new RuntimeFilePathProperty();
                                filePathProperty41.setName("icon");                                
                                properties40.addChild(filePathProperty41);        
                            }

                            {
                                RuntimeFilePathProperty filePathProperty42 = new RuntimeFilePathProperty();
                                filePathProperty42.setName("url");
                                filePathProperty42.setValue("/sitemanager/userprofile/tg_userprofile_account.xsp");                                
                                properties40.addChild(filePathProperty42);        
                            }

                            {
                                RuntimeStringProperty stringProperty43 = new RuntimeStringProperty("hide");                                
                                properties40.addChild(stringProperty43);        
                            }

                            {
                                RuntimeFormulaProperty formulaProperty44 = new RuntimeFormulaProperty("label", "_ti(\'50bbec867c950\',57)");                                
                                properties40.addChild(formulaProperty44);        
                            }

                            {
                                RuntimeNullProperty nullProperty45 = new RuntimeNullProperty();
                                nullProperty45.setName("onClick");                                
                                properties40.addChild(nullProperty45);        
                            }

                            multipleProperty38.addValue(properties40);
                        }

                        properties32.addChild(multipleProperty38);        
                    }

                    {
                        // Passed as a string property holding script text, unlike the formula
                        // properties beside it, so nothing in this class evaluates it.
                        RuntimeStringProperty stringProperty46 = new RuntimeStringProperty("hideLeftMenuFormula", "return true;");                        
                        properties32.addChild(stringProperty46);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty47 = new RuntimeFilePathProperty();
                        filePathProperty47.setName("helpIcon");                        
                        properties32.addChild(filePathProperty47);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty48 = new RuntimeFilePathProperty();
                        filePathProperty48.setName("helpUrl");
                        filePathProperty48.setValue("/galnotro/help/onlinehelp.xsp");                        
                        properties32.addChild(filePathProperty48);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty49 = new RuntimeFilePathProperty();
                        filePathProperty49.setName("loginIcon");                        
                        properties32.addChild(filePathProperty49);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty50 = new RuntimeFilePathProperty();
                        filePathProperty50.setName("loginUrl");
                        filePathProperty50.setValue("/galnotro/servlet/pe_login.xsp");                        
                        properties32.addChild(filePathProperty50);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty51 = new RuntimeFilePathProperty();
                        filePathProperty51.setName("logoutIcon");                        
                        properties32.addChild(filePathProperty51);        
                    }

                    {
                        RuntimeFilePathProperty filePathProperty52 = new RuntimeFilePathProperty();
                        filePathProperty52.setName("logoutUrl");
                        filePathProperty52.setValue("/galnotro/servlet/pe_logout.xsp");                        
                        properties32.addChild(filePathProperty52);        
                    }

                    {
                        RuntimeStringProperty stringProperty53 = new RuntimeStringProperty("guiType", "Form");                        
                        properties32.addChild(stringProperty53);        
                    }

                    {
                        // Read from pageData.servletFormLabel, not fixed here; formlabeldefiner,
                        // added to servletmode just before this container, holds the same _ti
                        // entry as the stack's pageLabel.
                        RuntimeFormulaProperty formulaProperty54 = new RuntimeFormulaProperty("formLabel", "pageData.servletFormLabel");                        
                        properties32.addChild(formulaProperty54);        
                    }

                    {
                        // Three layers of quoting. The Java literal yields the script return
                        // "iframeResize(\"tg_pe_domIframe\",1);", and that script returns the text
                        // iframeResize("tg_pe_domIframe",1); as the onLoad code. Drop a backslash
                        // level and the script's string literal no longer parses.
                        RuntimeFormulaProperty formulaProperty55 = new RuntimeFormulaProperty("onLoad", "return \"iframeResize(\\\"tg_pe_domIframe\\\",1);\";");                        
                        properties32.addChild(formulaProperty55);        
                    }

                    beanComponent30.setProperties(properties32);
                }

                servlet.addLocalBean(beanComponent30);
            }

            servlet.setSorted(true);
            servlet.loadBeanEventListeners();

            // Child content parts are skipped only for a full build whose servletgui target already has content
            if(!onlySkeleton && XSPEngine.isTargetNonEmpyComponent("TG_LWP_servletgui")) return servlet;

            servlet.addChild(buildXSPContainer_topmenucomp(parent, false, true));
            servlet.addChild(buildXSPContainer_leftmenucomp(parent, false, true));
            servlet.addChild(buildXSPContainer_breadcomp(parent, false, true));
            servlet.addChild(buildXSPContainer_formcomp(parent, false, true));
            servlet.addChild(buildXSPContainer_footer(parent, false, true));
            return servlet;
        }

        public XSPContainer buildXSPContainer_topmenucomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer topmenucomp = initXSPTagContainer("topmenucomp", parent, new SwitchElementBuilder(parent, 21), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart56 = new XSPBeanCallerContentPart();
                beanCallerContentPart56.setLabel("menu");
                topmenucomp.addLocalBean(beanCallerContentPart56);
            }

            topmenucomp.setSorted(true);
            topmenucomp.loadBeanEventListeners();

            topmenucomp.addChild(buildXSPContainer_topmenuitem(parent, false, true));
            return topmenucomp;
        }

        public XSPContainer buildXSPContainer_topmenuitem(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer topmenuitem = initXSPTagContainer("topmenuitem", parent, new SwitchElementBuilder(parent, 22), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen57 = new XSPBeanHideWhen();
                // Same test as the banner formulas in the servlet container, so the top menu
                // disappears together with the banner.
                beanHideWhen57.setHideWhen("import pe_util;\r\nreturn hideServletGuiBanner();");
                topmenuitem.addLocalBean(beanHideWhen57);
            }

            {
                XSPBeanComponent beanComponent58 = new XSPBeanComponent();
                beanComponent58.setComponentName("TG_LWP_servlet_top_menu");
                beanComponent58.setFreeFormula("// The fill function now only implements a 2 level menu\r\n\r\nfunction fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillTopMenu(componentData);\r\n}");
                {
                    RuntimeCollectionProperty properties60 = new RuntimeCollectionProperty(null);
                    {
                        // The drop-down page is hidden by a formula that always returns true. Its
                        // fields below are left empty except hasEdit.
                        RuntimeFormulaProperty formulaProperty61 = new RuntimeFormulaProperty("dropDownPageHide", "return true;");                        
                        properties60.addChild(formulaProperty61);        
                    }

                    {
                        RuntimeCollectionProperty properties62 = new RuntimeCollectionProperty("dropDownPage");
                        {
                            RuntimeFilePathProperty filePathProperty63 = new RuntimeFilePathProperty();
                            filePathProperty63.setName("dropDownPageUrl");                            
                            properties62.addChild(filePathProperty63);        
                        }

                        {
                            RuntimeStringProperty stringProperty64 = new RuntimeStringProperty("dropDownPageLabel");                            
                            properties62.addChild(stringProperty64);        
                        }

                        {
                            RuntimeBooleanProperty booleanProperty65 = new RuntimeBooleanProperty("hasEdit", true);                            
                            properties62.addChild(booleanProperty65);        
                        }

                        {
                            RuntimeFilePathProperty filePathProperty66 = new RuntimeFilePathProperty();
                            filePathProperty66.setName("editIcon");                            
                            properties62.addChild(filePathProperty66);        
                        }

                        {
                            RuntimeFilePathProperty filePathProperty67 = new RuntimeFilePathProperty();
                            filePathProperty67.setName("editPageUrl");                            
                            properties62.addChild(filePathProperty67);        
                        }

                        properties60.addChild(properties62);
                    }

                    {
                        RuntimeMultipleProperty multipleProperty68 = new RuntimeMultipleProperty("menuElements");                        
                        properties60.addChild(multipleProperty68);        
                    }

                    beanComponent58.setProperties(properties60);
                }

                topmenuitem.addLocalBean(beanComponent58);
            }

            topmenuitem.setSorted(true);
            topmenuitem.loadBeanEventListeners();
            return topmenuitem;
        }

        public XSPContainer buildXSPContainer_leftmenucomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer leftmenucomp = initXSPTagContainer("leftmenucomp", parent, new SwitchElementBuilder(parent, 23), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart69 = new XSPBeanCallerContentPart();
                beanCallerContentPart69.setLabel("leftgenericmenu");
                leftmenucomp.addLocalBean(beanCallerContentPart69);
            }

            leftmenucomp.setSorted(true);
            leftmenucomp.loadBeanEventListeners();

            leftmenucomp.addChild(buildXSPContainer_leftmenuitem(parent, false, true));
            return leftmenucomp;
        }

        public XSPContainer buildXSPContainer_leftmenuitem(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer leftmenuitem = initXSPTagContainer("leftmenuitem", parent, new SwitchElementBuilder(parent, 24), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen70 = new XSPBeanHideWhen();
                // Same test as topmenuitem and the banner formulas, so the left menu hides with
                // them.
                beanHideWhen70.setHideWhen("import pe_util;\r\nreturn hideServletGuiBanner();");
                leftmenuitem.addLocalBean(beanHideWhen70);
            }

            {
                XSPBeanComponent beanComponent71 = new XSPBeanComponent();
                beanComponent71.setComponentName("TG_LWP_servlet_left_menu");
                beanComponent71.setFreeFormula("function fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillLeftMenu(componentData);\r\n}\r\n");
                {
                    RuntimeCollectionProperty properties73 = new RuntimeCollectionProperty(null);
                    {
                        RuntimeMultipleProperty multipleProperty74 = new RuntimeMultipleProperty("menu");                        
                        properties73.addChild(multipleProperty74);        
                    }

                    beanComponent71.setProperties(properties73);
                }

                leftmenuitem.addLocalBean(beanComponent71);
            }

            leftmenuitem.setSorted(true);
            leftmenuitem.loadBeanEventListeners();
            return leftmenuitem;
        }

        public XSPContainer buildXSPContainer_breadcomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer breadcomp = initXSPTagContainer("breadcomp", parent, new SwitchElementBuilder(parent, 25), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen75 = new XSPBeanHideWhen();
                beanHideWhen75.setHideWhen("true");
                breadcomp.addLocalBean(beanHideWhen75);
            }

            {
                XSPBeanCallerContentPart beanCallerContentPart76 = new XSPBeanCallerContentPart();
                beanCallerContentPart76.setLabel("breadcrumb");
                breadcomp.addLocalBean(beanCallerContentPart76);
            }

            breadcomp.setSorted(true);
            breadcomp.loadBeanEventListeners();

            breadcomp.addChild(buildXSPContainer_includecrump(parent, false, true));
            return breadcomp;
        }

        public XSPContainer buildXSPContainer_includecrump(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer includecrump = initXSPTagContainer("includecrump", parent, new SwitchElementBuilder(parent, 26), multipleInstance || !onlySkeleton);

            {
                XSPBeanInclude beanInclude78 = new XSPBeanInclude();
                // Pulls the element with HTML id breadcrumb from this same page instead of naming
                // another .xsp file.
                beanInclude78.setFromHtmlId("breadcrumb");
                beanInclude78.setSamePage(true);
                includecrump.addLocalBean(beanInclude78);
            }

            includecrump.setSorted(true);
            includecrump.loadBeanEventListeners();
            return includecrump;
        }

        public XSPContainer buildXSPContainer_formcomp(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer formcomp = initXSPTagContainer("formcomp", parent, new SwitchElementBuilder(parent, 27), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart79 = new XSPBeanCallerContentPart();
                beanCallerContentPart79.setLabel("form");
                formcomp.addLocalBean(beanCallerContentPart79);
            }

            formcomp.setSorted(true);
            formcomp.loadBeanEventListeners();

            formcomp.addChild(buildXSPContainer_retrievexpath(parent, false, true));
            return formcomp;
        }

        public XSPContainer buildXSPContainer_retrievexpath(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer retrievexpath = initXSPTagContainer("retrievexpath", parent, new SwitchElementBuilder(parent, 28), multipleInstance || !onlySkeleton);

            {
                XSPBeanXmlPath beanXmlPath80 = new XSPBeanXmlPath();
                // Sets the XML document alias usertimesheet around the form include below.
                beanXmlPath80.setXmlDocumentAlias("usertimesheet");
                retrievexpath.addLocalBean(beanXmlPath80);
            }

            retrievexpath.setSorted(true);
            retrievexpath.loadBeanEventListeners();

            retrievexpath.addChild(buildXSPContainer_includform(parent, false, true));
            return retrievexpath;
        }

        public XSPContainer buildXSPContainer_includform(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer includform = initXSPTagContainer("includform", parent, new SwitchElementBuilder(parent, 29), multipleInstance || !onlySkeleton);

            {
                XSPBeanInclude beanInclude81 = new XSPBeanInclude();
                beanInclude81.setFromHtmlId("weeklytimesheet");
                // Names this page's own .xsp file. weeklytimesheet is the id set on the form
                // container in portletmode, so the servlet layout includes the same form that
                // portletmode builds.
                beanInclude81.setXspPageName("galnotro/timesheet/pe_timesheet_usertimesheet20.xsp");
                includform.addLocalBean(beanInclude81);
            }

            includform.setSorted(true);
            includform.loadBeanEventListeners();
            return includform;
        }

        public XSPContainer buildXSPContainer_footer(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer footer = initXSPTagContainer("footer", parent, new SwitchElementBuilder(parent, 30), multipleInstance || !onlySkeleton);

            {
                XSPBeanCallerContentPart beanCallerContentPart82 = new XSPBeanCallerContentPart();
                beanCallerContentPart82.setLabel("servlet_footer");
                footer.addLocalBean(beanCallerContentPart82);
            }

            footer.setSorted(true);
            footer.loadBeanEventListeners();

            footer.addChild(buildXSPContainer_includefooter(parent, false, true));
            return footer;
        }

        public XSPContainer buildXSPContainer_includefooter(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer includefooter = initXSPTagContainer("includefooter", parent, new SwitchElementBuilder(parent, 31), multipleInstance || !onlySkeleton);

            {
                XSPBeanInclude beanInclude83 = new XSPBeanInclude();
                beanInclude83.setFromHtmlId("footer");
                // The footer is taken from the shared servlet components page, not from this page.
                beanInclude83.setXspPageName("galnotro/shared/pe_shared_servletcomponents.xsp");
                includefooter.addLocalBean(beanInclude83);
            }

            includefooter.setSorted(true);
            includefooter.loadBeanEventListeners();
            return includefooter;
        }

        public XSPContainer buildXSPContainer_portletmode(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer portletmode = initXSPTagContainer("portletmode", parent, new SwitchElementBuilder(parent, 32), multipleInstance || !onlySkeleton);

            {
                XSPBeanHideWhen beanHideWhen84 = new XSPBeanHideWhen();
                // The test is commented out, so only return false; runs and this bean never hides
                // portletmode.
                beanHideWhen84.setHideWhen("//!context.isPortlet()\r\nreturn false;");
                portletmode.addLocalBean(beanHideWhen84);
            }

            portletmode.setSorted(true);
            portletmode.loadBeanEventListeners();

            portletmode.addChild(buildXSPContainer_weeklytimesheet(parent, false, true));
            portletmode.addChild(buildXSPContainer_addtabstopage(parent, false, true));
            return portletmode;
        }

        /**
         * The timesheet form. Its id and name attributes, pageData.formId and the include in
         * includform all use the string weeklytimesheet; change them together.
         */
        public XSPContainer buildXSPContainer_weeklytimesheet(String parent, boolean onlySkeleton, boolean multipleInstance) {
            XSPContainer weeklytimesheet = initXSPTagContainer("weeklytimesheet", parent, new SwitchElementBuilder(parent, 33), multipleInstance || !onlySkeleton);

            {
                XSPBeanForm beanForm85 = new XSPBeanForm();                
                beanForm85.setCommitOkType(2);
                // A request whose transactionData.action is "reload" does not save the form; any
                // other value lets the save proceed.
                beanForm85.setSaveOnlyWhen("transactionData.action!=\"reload\"");
                weeklytimesheet.addLocalBean(beanForm85);
            }

            {
                XSPBeanScriptEvent beanScriptEvent86 = new XSPBeanScriptEvent();
                // Runs before the form's inner tags. It stores the element's name attribute,
                // looked up case-insensitively, as pageData.formName; with the name attribute set
                // below that value is weeklytimesheet. It also sets fixed formId and paneId
                // values.
                beanScriptEvent86.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.formName = event.getHtmlElement().getAttributeValueIgnoreCase(\"name\");\r\n\tpageData.formId = \"weeklytimesheet\";\r\n\tpageData.paneId = \"timesheet\";\t\t\r\n}\r\n");
                beanScriptEvent86.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
                weeklytimesheet.addLocalBean(beanScriptEvent86);
            }

            {
                XSPBeanAttribute beanAttribute87 = new XSPBeanAttribute();
                beanAttribute87.setName("id");
                // The value carries its own inner quotes, as the name attribute does, so id and
                // name both come out as weeklytimesheet.
                beanAttribute87.setValue("\"weeklytimesheet\"");
                weeklytimesheet.addLocalBean(beanAttribute87);
            }

            {
                XSPBeanAttribute beanAttribute88 = new XSPBeanAttribute();
                beanAttribute88.setName("name");
                beanAttribute88.setValue("\"weeklytimesheet\"");
                weeklytimesheet.addLocalBean(beanAttribute88);
            }

            weeklytimesheet.setSorted(true);
            weeklytimesheet.loadBeanEventListeners();

            weeklytimesheet.addChild(buildXSPContainer_input18(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_input2(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_noaccesscondition(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_editcondition(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_xsp1(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_remocedocfromprofile(parent, false, true));
            weeklytimesheet.addChild(buildXSPContainer_actionbar1(parent, false, true));
            return weeklytimesheet;
        }
    }
}
