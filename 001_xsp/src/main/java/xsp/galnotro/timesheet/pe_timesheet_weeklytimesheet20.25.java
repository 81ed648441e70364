package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for the weekly timesheet view. Its nested page definition builds each HTML
 * element through a pair of methods keyed by element id.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

    /**
     * Each element id has two methods. proceedElement_<id> creates the bare element with its
     * attributes and returns it without attaching it anywhere. proceedInnerTags_<id> then appends
     * that element's children to currentParent. Keep the id suffix identical in both names and in
     * every lookup key that refers to it.
     */
    public static class Xsp_def extends XSPPage {

        public Element proceedElement_input24(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            // Hidden field. It has no inner content, so proceedInnerTags_input24 is empty.
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input24"));

            return __input__;
        }

        public void proceedInnerTags_input24(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_input25(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input25"));

            return __input__;
        }

        public void proceedInnerTags_input25(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_script5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __script__ = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(__script__, "ID", event.appendLoopSuffix(prefix, "script5"));

            return __script__;
        }

        public void proceedInnerTags_script5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_td10(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td10"));

            return __td__;
        }

        public void proceedInnerTags_td10(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // The child is looked up by its bare id when prefix is null, and otherwise by prefix
            // and id joined with no separator. For example, prefix "r2" gives the key "r2img7".
            // The same key rule is used at every rethrow below, so a child registered under a
            // different key is not found.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "img7" : prefix + "img7"), newDoc, currentParent);
        }

        /**
         * Builds the row selection checkbox. Every checkbox built here gets the same name and
         * value. The browser therefore submits all checked boxes under the single parameter
         * "selectTask", and they can only be told apart by their ID.
         */
        public Element proceedElement_selectonecheckbox(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "checkbox");
            UnverifiedFactory.addAttribute(__input__, "name", "selectTask");
            UnverifiedFactory.addAttribute(__input__, "value", "checkbox");
            // The ID is passed through event.appendLoopSuffix with the same prefix as the
            // container lookups. This keeps it tied to the key the element was registered under.
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "selectonecheckbox"));

            return __input__;
        }

        public void proceedInnerTags_selectonecheckbox(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Builds the duration entry field. The maxlength and size values both limit it to 4
         * characters, so any duration longer than 4 characters cannot be typed here.
         */
        public Element proceedElement_duration(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "duration"));
            UnverifiedFactory.addAttribute(__input__, "maxlength", "4");
            UnverifiedFactory.addAttribute(__input__, "size", "4");
            UnverifiedFactory.addAttribute(__input__, "class", "portlet-form-input-field");
            // Centers the value inside the field, matching the centered cell style used in td5.
            UnverifiedFactory.addAttribute(__input__, "style", "text-align:center");
            UnverifiedFactory.addAttribute(__input__, "NAME", "");

            return __input__;
        }

        public void proceedInnerTags_duration(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_span15(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __span__ = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(__span__, "ID", event.appendLoopSuffix(prefix, "span15"));

            return __span__;
        }

        public void proceedInnerTags_span15(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // Writes the literal label "Status" as text content of the parent span. No child
            // element is created.
            UnverifiedFactory.addContent(currentParent, "Status");
        }

        public Element proceedElement_span18(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __span__ = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(__span__, "ID", event.appendLoopSuffix(prefix, "span18"));

            return __span__;
        }

        public void proceedInnerTags_span18(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // Writes the literal label "Approver Comments" as text content of the parent span.
            UnverifiedFactory.addContent(currentParent, "Approver Comments");
        }

        public Element proceedElement_td5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "align", "center");
            UnverifiedFactory.addAttribute(__td__, "nowrap", "");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td5"));
            UnverifiedFactory.addAttribute(__td__, "style", "text-align:center");

            return __td__;
        }

        public void proceedInnerTags_td5(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // Children are appended to currentParent in call order: the image, then a literal
            // space, then the xsp11 wrapper. The space keeps the image and the dropdown from
            // touching. Reordering these calls changes the rendered order.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "img3" : prefix + "img3"), newDoc, currentParent);
            UnverifiedFactory.addContent(currentParent, " ");
            // xsp11 adds no markup of its own content. Its inner tags only forward to select1, so
            // the dropdown is rendered through this wrapper rather than directly inside the cell.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "xsp11" : prefix + "xsp11"), newDoc, currentParent);
        }

        public Element proceedElement_span1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __span__ = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(__span__, "ID", event.appendLoopSuffix(prefix, "span1"));

            return __span__;
        }

        public void proceedInnerTags_span1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_td3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td3"));

            return __td__;
        }

        public void proceedInnerTags_td3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // The cell's only child is textarea1, reached through the container map rather than by
            // calling proceedElement_textarea1 directly.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "textarea1" : prefix + "textarea1"), newDoc, currentParent);
        }

        public Element proceedElement_td8(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __td__ = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(__td__, "ID", event.appendLoopSuffix(prefix, "td8"));

            return __td__;
        }

        public void proceedInnerTags_td8(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            // The cell's only child is textarea2, looked up with the same prefix rule as the other
            // cells.
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "textarea2" : prefix + "textarea2"), newDoc, currentParent);
        }

        public Element proceedElement_input2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input2"));
            // Unlike the other hidden inputs, this one carries the fixed name "select", so its
            // value is submitted under that parameter.
            UnverifiedFactory.addAttribute(__input__, "name", "select");

            return __input__;
        }

        public void proceedInnerTags_input2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_input17(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __input__ = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(__input__, "type", "hidden");
            UnverifiedFactory.addAttribute(__input__, "ID", event.appendLoopSuffix(prefix, "input17"));
            UnverifiedFactory.addAttribute(__input__, "NAME", "");

            return __input__;
        }

        public void proceedInnerTags_input17(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_img7(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __img__ = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(__img__, "ID", event.appendLoopSuffix(prefix, "img7"));

            return __img__;
        }

        public void proceedInnerTags_img7(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_img3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __img__ = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(__img__, "ID", event.appendLoopSuffix(prefix, "img3"));

            return __img__;
        }

        public void proceedInnerTags_img3(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        public Element proceedElement_xsp11(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __xsp__ = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(__xsp__, "ID", event.appendLoopSuffix(prefix, "xsp11"));

            return __xsp__;
        }

        public void proceedInnerTags_xsp11(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            _xspContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefix == null ? "select1" : prefix + "select1"), newDoc, currentParent);
        }

        /**
         * Builds a two-row, 40-column comment box. Its fixed name "textfield1" is the parameter
         * its text is submitted under.
         */
        public Element proceedElement_textarea1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __textarea__ = UnverifiedFactory.createElement("textarea");
            UnverifiedFactory.addAttribute(__textarea__, "name", "textfield1");
            UnverifiedFactory.addAttribute(__textarea__, "cols", "40");
            UnverifiedFactory.addAttribute(__textarea__, "rows", "2");
            UnverifiedFactory.addAttribute(__textarea__, "wrap", "VIRTUAL");
            UnverifiedFactory.addAttribute(__textarea__, "class", "portlet-form-input-field");
            UnverifiedFactory.addAttribute(__textarea__, "ID", event.appendLoopSuffix(prefix, "textarea1"));

            return __textarea__;
        }

        public void proceedInnerTags_textarea1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Same layout as textarea1 but submitted as "textfield2". The two names must stay distinct
         * or their values merge into one parameter.
         */
        public Element proceedElement_textarea2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __textarea__ = UnverifiedFactory.createElement("textarea");
            UnverifiedFactory.addAttribute(__textarea__, "name", "textfield2");
            UnverifiedFactory.addAttribute(__textarea__, "cols", "40");
            UnverifiedFactory.addAttribute(__textarea__, "rows", "2");
            UnverifiedFactory.addAttribute(__textarea__, "wrap", "VIRTUAL");
            UnverifiedFactory.addAttribute(__textarea__, "class", "portlet-form-input-field");
            UnverifiedFactory.addAttribute(__textarea__, "ID", event.appendLoopSuffix(prefix, "textarea2"));

            return __textarea__;
        }

        public void proceedInnerTags_textarea2(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Builds the dropdown that xsp11 forwards to. No option children are added in
         * proceedInnerTags_select1.
         */
        public Element proceedElement_select1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {

            Element __select__ = UnverifiedFactory.createElement("select");
            UnverifiedFactory.addAttribute(__select__, "ID", event.appendLoopSuffix(prefix, "select1"));
            UnverifiedFactory.addAttribute(__select__, "NAME", "");

            return __select__;
        }

        public void proceedInnerTags_select1(MainHtmlEvent event, String prefix, Document newDoc, Element currentParent, XSPContainer _xspContainer) {
            //empty
        }

        /**
         * Element builder that carries the prefix and index given at construction.
         */
        public class SwitchElementBuilder extends BaseElementBuilder {

            /**
             * Stores p as the prefix and index as given; neither value is checked here.
             */
            public SwitchElementBuilder(String p, int index) {
                this.prefix = p;
                this.index = index;
            }

            private int index;
            private String prefix;
        }
    }
}
