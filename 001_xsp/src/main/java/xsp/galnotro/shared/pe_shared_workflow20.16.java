package xsp.galnotro.shared;

import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

public class pe_shared_workflow20 implements XSPPageDispatcher {
    /**
     * Per-element build methods for this page. Each proceedElement_X creates the bare element with
     * its attributes and returns it unattached, and the matching proceedInnerTags_X adds that
     * element's children.
     */
    static public class Xsp_def extends XSPPage {
        /**
         * Fills row tr1 with seven td cells, each holding one child component: input1, input2,
         * input3, input31, input34, input5, then script3. The call order here is the column order
         * in the output, and each child is looked up in the container map under its own id.
         */
        public void proceedInnerTags_tr1(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
            // inner content
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem1);
            // The td is attached to wElem before the child is rendered into it, so the child fills
            // a cell that is already part of the row. The map key is prefixIndex joined to the id
            // with no separator; for example, prefixIndex "r3_" gives "r3_input1", and a null
            // prefixIndex gives the bare "input1".
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input1" : prefixIndex + "input1"), wDoc, tdElem1);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem2 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem2);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input2" : prefixIndex + "input2"), wDoc, tdElem2);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem3);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input3" : prefixIndex + "input3"), wDoc, tdElem3);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem4 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem4);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input31" : prefixIndex + "input31"), wDoc, tdElem4);
            // This separator and the one before input5's cell start with extra tabs, unlike the
            // others. They are added as text nodes between the cells, so changing them alters only
            // the whitespace emitted inside the row.
            UnverifiedFactory.addContent(wElem,"\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem5 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem5);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input34" : prefixIndex + "input34"), wDoc, tdElem5);
            UnverifiedFactory.addContent(wElem,"\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem6 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem6);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input5" : prefixIndex + "input5"), wDoc, tdElem6);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem7 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem7);
            // script3 is rendered inside a td like the inputs, so the script element ends up
            // within the row's last cell, not directly under the tr.
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "script3" : prefixIndex + "script3"), wDoc, tdElem7);
            // The final text node follows the last cell; removing it only changes the whitespace
            // before the row closes.
            UnverifiedFactory.addContent(wElem,"\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t");
        }
        
        /**
         * Builds a hidden input. parElem, wDoc and prnContainer are not used, so the result
         * depends only on the event and prefixIndex. The new element is returned without a parent,
         * and the caller places it.
         */
        public Element proceedElement_input1(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            // JDOM attribute names are case-sensitive, so this lowercase "type" and the uppercase
            // "ID" and "NAME" used below are distinct names; code that reads these attributes back
            // must use the same case.
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            // appendLoopSuffix builds the ID from prefixIndex, while the container map key in
            // proceedInnerTags_tr1 is a plain concatenation, so the ID attribute and the map key
            // need not be the same string.
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input1"));
            return domNode;
        }
        
        /**
         * Adds nothing, so the hidden input is emitted with no children.
         */
        public void proceedInnerTags_input1(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input2(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input2"));
            return domNode;
        }
        
        public void proceedInnerTags_input2(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input3"));
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input31(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input31"));
            // input3, input31, input34 and input5 carry a NAME attribute, while input1 and input2
            // do not. Keep that split when editing any of these methods, since the emitted inputs
            // differ by it.
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input31(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input34(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input34"));
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input34(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input5(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input5"));
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input5(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        /**
         * The script element gets only an ID, with no type or src. proceedInnerTags_script3 adds
         * no body, so the element is emitted empty.
         */
        public Element proceedElement_script3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "script3"));
            return domNode;
        }
        
        public void proceedInnerTags_script3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        /**
         * Builder bound to one element of this page by a fixed index. prefix is passed unchanged
         * as prefixIndex to the chosen method, and a null prefix therefore selects the bare ids.
         */
        public class SwitchElementBuilder extends BaseElementBuilder {
            private String prefix;
            private int index;
            /**
             * Both fields are set once here, and nothing in this class changes them afterwards, so
             * a builder always produces the same element kind.
             */
            public SwitchElementBuilder(String prefix, int index) {
                super();
                this.prefix = prefix;
                this.index = index;
            }
            @Override
            public Element doBuildElement(MainHtmlEvent event, Document wDoc, Element parElem, XSPContainer prnContainer) {
                // The index picks one element method. The values 0 to 98 are positional, so
                // inserting or renumbering a case changes which element every builder with a later
                // index produces. Cases 73 to 80 are the row tr1 followed by its seven cells, in
                // the same order that proceedInnerTags_tr1 lays them out.
                switch(index) {
                    case 0:
                        return proceedElement_XSPPageContainer0(event, prefix, wDoc, parElem, prnContainer);
                    case 1:
                        return proceedElement_html1(event, prefix, wDoc, parElem, prnContainer);
                    case 2:
                        return proceedElement_body1(event, prefix, wDoc, parElem, prnContainer);
                    case 3:
                        return proceedElement_workflowform(event, prefix, wDoc, parElem, prnContainer);
                    case 4:
                        return proceedElement_script5(event, prefix, wDoc, parElem, prnContainer);
                    case 5:
                        return proceedElement_style1(event, prefix, wDoc, parElem, prnContainer);
                    case 6:
                        return proceedElement_clientscripts(event, prefix, wDoc, parElem, prnContainer);
                    case 7:
                        return proceedElement_hideutilities(event, prefix, wDoc, parElem, prnContainer);
                    case 8:
                        return proceedElement_h41(event, prefix, wDoc, parElem, prnContainer);
                    case 9:
                        return proceedElement_utilitiessection(event, prefix, wDoc, parElem, prnContainer);
                    case 10:
                        return proceedElement_xsp2(event, prefix, wDoc, parElem, prnContainer);
                    case 11:
                        return proceedElement_hideerrormessage(event, prefix, wDoc, parElem, prnContainer);
                    case 12:
                        return proceedElement_errormessage(event, prefix, wDoc, parElem, prnContainer);
                    case 13:
                        return proceedElement_hidereassignto(event, prefix, wDoc, parElem, prnContainer);
                    case 14:
                        return proceedElement_label4(event, prefix, wDoc, parElem, prnContainer);
                    case 15:
                        return proceedElement_reassignedtocn(event, prefix, wDoc, parElem, prnContainer);
                    case 16:
                        return proceedElement_reassignto(event, prefix, wDoc, parElem, prnContainer);
                    case 17:
                        return proceedElement_reassignifnoteditable(event, prefix, wDoc, parElem, prnContainer);
                    case 18:
                        return proceedElement_reassignto2(event, prefix, wDoc, parElem, prnContainer);
                    case 19:
                        return proceedElement_reassignedtodn(event, prefix, wDoc, parElem, prnContainer);
                    case 20:
                        return proceedElement_getactionusers(event, prefix, wDoc, parElem, prnContainer);
                    case 21:
                        return proceedElement_label5(event, prefix, wDoc, parElem, prnContainer);
                    case 22:
                        return proceedElement_actionsusers(event, prefix, wDoc, parElem, prnContainer);
                    case 23:
                        return proceedElement_hideevth(event, prefix, wDoc, parElem, prnContainer);
                    case 24:
                        return proceedElement_hidesettigstitle(event, prefix, wDoc, parElem, prnContainer);
                    case 25:
                        return proceedElement_h42(event, prefix, wDoc, parElem, prnContainer);
                    case 26:
                        return proceedElement_settingssection(event, prefix, wDoc, parElem, prnContainer);
                    case 27:
                        return proceedElement_hideenableworkflow(event, prefix, wDoc, parElem, prnContainer);
                    case 28:
                        return proceedElement_workflowenabled(event, prefix, wDoc, parElem, prnContainer);
                    case 29:
                        return proceedElement_workenlabel(event, prefix, wDoc, parElem, prnContainer);
                    case 30:
                        return proceedElement_workflowsection(event, prefix, wDoc, parElem, prnContainer);
                    case 31:
                        return proceedElement_readonly(event, prefix, wDoc, parElem, prnContainer);
                    case 32:
                        return proceedElement_repeatbystep(event, prefix, wDoc, parElem, prnContainer);
                    case 33:
                        return proceedElement_script7(event, prefix, wDoc, parElem, prnContainer);
                    case 34:
                        return proceedElement_hideoptions(event, prefix, wDoc, parElem, prnContainer);
                    case 35:
                        return proceedElement_stepname(event, prefix, wDoc, parElem, prnContainer);
                    case 36:
                        return proceedElement_hideautomaticapproval(event, prefix, wDoc, parElem, prnContainer);
                    case 37:
                        return proceedElement_automaticapproval(event, prefix, wDoc, parElem, prnContainer);
                    case 38:
                        return proceedElement_autapplabel(event, prefix, wDoc, parElem, prnContainer);
                    case 39:
                        return proceedElement_modetr(event, prefix, wDoc, parElem, prnContainer);
                    case 40:
                        return proceedElement_label1(event, prefix, wDoc, parElem, prnContainer);
                    case 41:
                        return proceedElement_mode(event, prefix, wDoc, parElem, prnContainer);
                    case 42:
                        return proceedElement_signofftr(event, prefix, wDoc, parElem, prnContainer);
                    case 43:
                        return proceedElement_label2(event, prefix, wDoc, parElem, prnContainer);
                    case 44:
                        return proceedElement_signoff(event, prefix, wDoc, parElem, prnContainer);
                    case 45:
                        return proceedElement_table6(event, prefix, wDoc, parElem, prnContainer);
                    case 46:
                        return proceedElement_approverslabel1(event, prefix, wDoc, parElem, prnContainer);
                    case 47:
                        return proceedElement_input6(event, prefix, wDoc, parElem, prnContainer);
                    case 48:
                        return proceedElement_input8(event, prefix, wDoc, parElem, prnContainer);
                    case 49:
                        return proceedElement_input4(event, prefix, wDoc, parElem, prnContainer);
                    case 50:
                        return proceedElement_approversactionbar1(event, prefix, wDoc, parElem, prnContainer);
                    case 51:
                        return proceedElement_approversviewpicker1(event, prefix, wDoc, parElem, prnContainer);
                    case 52:
                        return proceedElement_table8(event, prefix, wDoc, parElem, prnContainer);
                    case 53:
                        return proceedElement_tr2(event, prefix, wDoc, parElem, prnContainer);
                    case 54:
                        return proceedElement_input10(event, prefix, wDoc, parElem, prnContainer);
                    case 55:
                        return proceedElement_input12(event, prefix, wDoc, parElem, prnContainer);
                    case 56:
                        return proceedElement_input13(event, prefix, wDoc, parElem, prnContainer);
                    case 57:
                        return proceedElement_input14(event, prefix, wDoc, parElem, prnContainer);
                    case 58:
                        return proceedElement_script4(event, prefix, wDoc, parElem, prnContainer);
                    case 59:
                        return proceedElement_wfNotificationGrid1(event, prefix, wDoc, parElem, prnContainer);
                    case 60:
                        return proceedElement_script2(event, prefix, wDoc, parElem, prnContainer);
                    case 61:
                        return proceedElement_hidespacer(event, prefix, wDoc, parElem, prnContainer);
                    case 62:
                        return proceedElement_notificationsection(event, prefix, wDoc, parElem, prnContainer);
                    case 63:
                        return proceedElement_notlistlabel1(event, prefix, wDoc, parElem, prnContainer);
                    case 64:
                        return proceedElement_input9(event, prefix, wDoc, parElem, prnContainer);
                    case 65:
                        return proceedElement_input28(event, prefix, wDoc, parElem, prnContainer);
                    case 66:
                        return proceedElement_table4(event, prefix, wDoc, parElem, prnContainer);
                    case 67:
                        return proceedElement_xsp5(event, prefix, wDoc, parElem, prnContainer);
                    case 68:
                        return proceedElement_notifiedusersviewpicker1(event, prefix, wDoc, parElem, prnContainer);
                    case 69:
                        return proceedElement_notifiedteamsviewpicker1(event, prefix, wDoc, parElem, prnContainer);
                    case 70:
                        return proceedElement_setnumberofentries1(event, prefix, wDoc, parElem, prnContainer);
                    case 71:
                        return proceedElement_fieldxpath1(event, prefix, wDoc, parElem, prnContainer);
                    case 72:
                        return proceedElement_table5(event, prefix, wDoc, parElem, prnContainer);
                    case 73:
                        return proceedElement_tr1(event, prefix, wDoc, parElem, prnContainer);
                    case 74:
                        return proceedElement_input1(event, prefix, wDoc, parElem, prnContainer);
                    case 75:
                        return proceedElement_input2(event, prefix, wDoc, parElem, prnContainer);
                    case 76:
                        return proceedElement_input3(event, prefix, wDoc, parElem, prnContainer);
                    case 77:
                        return proceedElement_input31(event, prefix, wDoc, parElem, prnContainer);
                    case 78:
                        return proceedElement_input34(event, prefix, wDoc, parElem, prnContainer);
                    case 79:
                        return proceedElement_input5(event, prefix, wDoc, parElem, prnContainer);
                    case 80:
                        return proceedElement_script3(event, prefix, wDoc, parElem, prnContainer);
                    case 81:
                        return proceedElement_wfNotificationGrid(event, prefix, wDoc, parElem, prnContainer);
                    case 82:
                        return proceedElement_script1(event, prefix, wDoc, parElem, prnContainer);
                    case 83:
                        return proceedElement_space22(event, prefix, wDoc, parElem, prnContainer);
                    case 84:
                        return proceedElement_hidehistorysection(event, prefix, wDoc, parElem, prnContainer);
                    case 85:
                        return proceedElement_h43(event, prefix, wDoc, parElem, prnContainer);
                    case 86:
                        return proceedElement_tr4(event, prefix, wDoc, parElem, prnContainer);
                    case 87:
                        return proceedElement_input17(event, prefix, wDoc, parElem, prnContainer);
                    case 88:
                        return proceedElement_table2(event, prefix, wDoc, parElem, prnContainer);
                    case 89:
                        return proceedElement_tr3(event, prefix, wDoc, parElem, prnContainer);
                    case 90:
                        return proceedElement_input18(event, prefix, wDoc, parElem, prnContainer);
                    case 91:
                        return proceedElement_input19(event, prefix, wDoc, parElem, prnContainer);
                    case 92:
                        return proceedElement_input20(event, prefix, wDoc, parElem, prnContainer);
                    case 93:
                        return proceedElement_input21(event, prefix, wDoc, parElem, prnContainer);
                    case 94:
                        return proceedElement_input22(event, prefix, wDoc, parElem, prnContainer);
                    case 95:
                        return proceedElement_input23(event, prefix, wDoc, parElem, prnContainer);
                    case 96:
                        return proceedElement_script8(event, prefix, wDoc, parElem, prnContainer);
                    case 97:
                        return proceedElement_wfHisotryGrid(event, prefix, wDoc, parElem, prnContainer);
                    case 98:
                        return proceedElement_script6(event, prefix, wDoc, parElem, prnContainer);
                    // Any index outside 0 to 98, such as -1 or 99, yields null rather than an
                    // exception, so a caller gets no element and no error for an unmapped index.
                    default:
                        return null;
                }
            }
        }
    }
}
