package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for the user timesheet. Its body is the nested Xsp_def, which holds the element
 * builders and child builders for each component ID on the page.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher
{

    /**
     * Each component X has a pair of methods. proceedElement_X creates X's own tag and returns it
     * without attaching it; xsp_element and xsp_container are not used there. proceedInnerTags_X
     * adds children to the xsp_element it is given. Child components are not built inline. They
     * are looked up in getContainerMap() and rendered into a parent element through
     * rethrowMainHtmlEvent, so the order of those calls is the order the children appear in the
     * output.
     */
    public static class Xsp_def extends XSPPage
    {

        /**
         * Builds three rows into the table2 element. The first two rows share the header look:
         * height 20, bgcolor #E0E9F6, a label cell, and a full-width left-aligned cell. The third
         * row holds the td2 component and the td3 cell with the page's controls.
         */
        public void proceedInnerTags_table2(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            // The whitespace text nodes only keep the markup indented and carry no data. Removing
            // them still changes the emitted text.
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_0 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "height", "20");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "bgcolor", "#E0E9F6");
            // The row is attached before its cells are added. This works because the cells are
            // added to the same Element object afterwards. What matters is the order among
            // siblings, not when a node is attached.
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_0);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_1, "class", "wpsRequiredLabelText");
            // nowrap is an HTML boolean attribute, so an empty value is enough to turn it on.
            UnverifiedFactory.addAttribute(xsp_td_2_1, "nowrap", "");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_1);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            Element xsp_b_2_2 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(xsp_td_2_1, xsp_b_2_2);
            // Every container-map lookup follows the same key rule. Inside a loop, the loop
            // instance string is prepended to the component ID with no separator; outside a loop
            // (null), the bare ID is used. For example, loop instance "r1" gives the key
            // "r1weeklytimesheetprojectlabel1", while no loop gives
            // "weeklytimesheetprojectlabel1". A key that differs from the one used when the map
            // was filled will fetch another component's entry or none.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "weeklytimesheetprojectlabel1" : "weeklytimesheetprojectlabel1"), xsp_document, xsp_b_2_2);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "width", "100%");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "align", "left");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "style", "text-align:left");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_3);
            Element xsp_xsp_2_4 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addContent(xsp_td_2_3, xsp_xsp_2_4);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_5 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(xsp_table_2_5, "height", "20");
            UnverifiedFactory.addAttribute(xsp_table_2_5, "bgcolor", "#E0E9F6");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_5);
            UnverifiedFactory.addContent(xsp_table_2_5, "\r\n\t\t\t\t\t");
            Element xsp_td_2_6 = UnverifiedFactory.createElement("td");
            // Unlike the first row's label cell, this one has no nowrap, so its content may wrap.
            UnverifiedFactory.addAttribute(xsp_td_2_6, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addContent(xsp_table_2_5, xsp_td_2_6);
            UnverifiedFactory.addContent(xsp_td_2_6, "&nbsp;");
            Element xsp_b_2_7 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(xsp_td_2_6, xsp_b_2_7);
            UnverifiedFactory.addContent(xsp_td_2_6, "&nbsp;");
            UnverifiedFactory.addContent(xsp_table_2_5, "\r\n\t\t\t\t\t");
            Element xsp_td_2_8 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "width", "100%");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "align", "left");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addAttribute(xsp_td_2_8, "style", "text-align:left");
            UnverifiedFactory.addContent(xsp_table_2_5, xsp_td_2_8);
            Element xsp_xsp_2_9 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addContent(xsp_td_2_8, xsp_xsp_2_9);
            UnverifiedFactory.addContent(xsp_table_2_5, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_10 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_10);
            UnverifiedFactory.addContent(xsp_table_2_10, "\r\n\t\t\t\t\t");
            // td2 is rendered straight into the row rather than into a td created here, so that
            // component must emit its own cell. Rendering it before td3 keeps it as the left
            // column.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "td2" : "td2"), xsp_document, xsp_table_2_10);
            UnverifiedFactory.addContent(xsp_table_2_10, "\r\n\t\t\t\t");
            Element xsp_td_2_11 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_11, "style", "width: 100%;");
            // The ID attribute goes through appendLoopSuffix with the current loop instance, as
            // every ID in this class does. The map keys above use a plain string prefix instead,
            // so the two are built differently and one cannot stand in for the other.
            UnverifiedFactory.addAttribute(xsp_td_2_11, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "td3"));
            UnverifiedFactory.addContent(xsp_table_2_10, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            // Output inside td3 follows these calls in order: script3, input21, xsp8, xsp6,
            // input1, script2, div4. Reordering the calls reorders the markup in the cell.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "script3" : "script3"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "input21" : "input21"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "xsp8" : "xsp8"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\t\t\t\t\t\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "xsp6" : "xsp6"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "input1" : "input1"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "script2" : "script2"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "div4" : "div4"), xsp_document, xsp_td_2_11);
            UnverifiedFactory.addContent(xsp_td_2_11, "\r\n\t\t\t\t\t");
            UnverifiedFactory.addContent(xsp_table_2_10, "\t\t\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t");
        }

        /**
         * Button with type button and display:none. It is never shown, and because it is type
         * button rather than submit, it does not submit a form on its own. Name "add" and value
         * "Add" are fixed; only the ID takes the loop instance.
         */
        public Element proceedElement_add(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "button");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "style", "display:none");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "name", "add");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "value", "Add");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "add"));
            return xsp_input_1_0;
        }

        /**
         * Empty because an input takes no content. The other empty proceedInnerTags methods in
         * this class likewise add nothing, leaving their element exactly as proceedElement built
         * it.
         */
        public void proceedInnerTags_add(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Hidden input with an ID but no name attribute, so a browser does not include it in a
         * form submission. input27, input11 and input13 are built the same way.
         */
        public Element proceedElement_input12(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input12"));
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input12(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Only the ID is set. The matching proceedInnerTags_errormessagetext1 adds nothing, so the
         * element is emitted empty.
         */
        public Element proceedElement_errormessagetext1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_1_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "errormessagetext1"));
            return xsp_xsp_1_0;
        }

        public void proceedInnerTags_errormessagetext1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Table with cellspacing, cellpadding and border all set to zero. Its rows come from
         * proceedInnerTags_table4.
         */
        public Element proceedElement_table4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_table_1_0 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "cellspacing", "0");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "cellpadding", "0");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "border", "0");
            UnverifiedFactory.addAttribute(xsp_table_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "table4"));
            return xsp_table_1_0;
        }

        /**
         * Builds three rows into table4: a header row with label and project name, a row carrying
         * workflowdata and setxpath, and a last row with a single cell.
         */
        public void proceedInnerTags_table4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_0 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "height", "20");
            UnverifiedFactory.addAttribute(xsp_table_2_0, "bgcolor", "#E0E9F6");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_0);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_1, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_1, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_1);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            Element xsp_b_2_2 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(xsp_td_2_1, xsp_b_2_2);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "weeklytimesheetprojectlabel2" : "weeklytimesheetprojectlabel2"), xsp_document, xsp_b_2_2);
            UnverifiedFactory.addContent(xsp_td_2_1, "&nbsp;");
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t\t");
            Element xsp_td_2_3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "width", "100%");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "nowrap", "");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "align", "left");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "class", "wpsRequiredLabelText");
            UnverifiedFactory.addAttribute(xsp_td_2_3, "style", "text-align:left");
            UnverifiedFactory.addContent(xsp_table_2_0, xsp_td_2_3);
            // The project name component renders directly into the full-width cell. In table2, the
            // same position holds an empty xsp element.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "weeklytimesheetprojectname1" : "weeklytimesheetprojectname1"), xsp_document, xsp_td_2_3);
            UnverifiedFactory.addContent(xsp_table_2_0, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_4 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_4);
            UnverifiedFactory.addContent(xsp_table_2_4, "\r\n\t\t\t\t\t");
            Element xsp_td_2_5 = UnverifiedFactory.createElement("td");
            // colspan 2 makes this single cell span both columns of the header row above it.
            UnverifiedFactory.addAttribute(xsp_td_2_5, "colspan", "2");
            UnverifiedFactory.addContent(xsp_table_2_4, xsp_td_2_5);
            // workflowdata renders before setxpath into the same cell. Swapping the two calls
            // swaps their output.
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "workflowdata" : "workflowdata"), xsp_document, xsp_td_2_5);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "setxpath" : "setxpath"), xsp_document, xsp_td_2_5);
            UnverifiedFactory.addContent(xsp_table_2_4, "\r\n\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t");
            Element xsp_table_2_6 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_element, xsp_table_2_6);
            // The last row has one cell containing only &nbsp; and no colspan, so it occupies the
            // first column only.
            Element xsp_td_2_7 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(xsp_table_2_6, xsp_td_2_7);
            UnverifiedFactory.addContent(xsp_td_2_7, "&nbsp;");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t");
        }

        /**
         * Hidden input named cn. The name is fixed and carries no loop instance, so inside a loop
         * every instance submits under the same name "cn"; only the ID reflects the instance.
         */
        public Element proceedElement_cn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "cn"));
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "name", "cn");
            return xsp_input_1_0;
        }

        public void proceedInnerTags_cn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * Same pattern as cn: fixed name "dn", with the loop instance reaching only the ID.
         */
        public Element proceedElement_dn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "dn"));
            UnverifiedFactory.addAttribute(xsp_input_1_0, "name", "dn");
            return xsp_input_1_0;
        }

        public void proceedInnerTags_dn(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "checkbox");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input14"));
            UnverifiedFactory.addAttribute(xsp_input_1_0, "style", "vertical-align:middle");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "NAME", "");
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_span3(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_span_2_0 = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(xsp_span_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "span3"));
            return xsp_span_2_0;
        }

        /**
         * Static text. span2 carries the past-tense wording "Created on behalf of", so keep the
         * two straight when editing labels.
         */
        public void proceedInnerTags_span3(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "Create on behalf of");
        }

        public Element proceedElement_td4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_td_1_0 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(xsp_td_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "td4"));
            return xsp_td_1_0;
        }

        /**
         * Builds a nested one-row table into td4, with displayedCN in the left cell and xsp9 in
         * the right.
         */
        public void proceedInnerTags_td4(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t\t\t");
            Element xsp_table_1_0 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(xsp_element, xsp_table_1_0);
            UnverifiedFactory.addContent(xsp_table_1_0, "\r\n\t\t\t\t\t\t\t");
            Element xsp_tr_2_0 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(xsp_table_1_0, xsp_tr_2_0);
            UnverifiedFactory.addContent(xsp_tr_2_0, "\r\n\t\t\t\t\t\t\t");
            Element xsp_td_2_1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(xsp_tr_2_0, xsp_td_2_1);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "displayedCN" : "displayedCN"), xsp_document, xsp_td_2_1);
            UnverifiedFactory.addContent(xsp_tr_2_0, "\r\n\t\t\t\t\t\t\t");
            Element xsp_td_2_2 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(xsp_tr_2_0, xsp_td_2_2);
            xsp_container.rethrowMainHtmlEvent(xsp_event, getContainerMap().get(xsp_loopInstance != null ? xsp_loopInstance + "xsp9" : "xsp9"), xsp_document, xsp_td_2_2);
            UnverifiedFactory.addContent(xsp_tr_2_0, "\r\n\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(xsp_table_1_0, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(xsp_element, "\r\n\t\t\t\t\t");
        }

        public Element proceedElement_span2(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_span_2_0 = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(xsp_span_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "span2"));
            return xsp_span_2_0;
        }

        public void proceedInnerTags_span2(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            UnverifiedFactory.addContent(xsp_element, "Created on behalf of");
        }

        /**
         * A label with only an ID and no for attribute. proceedInnerTags_label1 adds no text.
         */
        public Element proceedElement_label1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_label_2_0 = UnverifiedFactory.createElement("label");
            UnverifiedFactory.addAttribute(xsp_label_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "label1"));
            return xsp_label_2_0;
        }

        public void proceedInnerTags_label1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * The xsp elements built here and in issuesviewpicker_bookmarks,
         * tasksviewpicker_bookmarks1, xsp14 and errormessagetext1 get only an ID. Their matching
         * proceedInnerTags methods add no children.
         */
        public Element proceedElement_displayActionBar(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_1_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "displayActionBar"));
            return xsp_xsp_1_0;
        }

        public void proceedInnerTags_displayActionBar(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_issuesviewpicker_bookmarks(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_2_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "issuesviewpicker_bookmarks"));
            return xsp_xsp_2_0;
        }

        public void proceedInnerTags_issuesviewpicker_bookmarks(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_tasksviewpicker_bookmarks1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_2_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "tasksviewpicker_bookmarks1"));
            return xsp_xsp_2_0;
        }

        public void proceedInnerTags_tasksviewpicker_bookmarks1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input27(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_2_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_2_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input27"));
            return xsp_input_2_0;
        }

        public void proceedInnerTags_input27(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input11(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input11"));
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input11(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_input13(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_input_1_0 = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "type", "hidden");
            UnverifiedFactory.addAttribute(xsp_input_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "input13"));
            return xsp_input_1_0;
        }

        public void proceedInnerTags_input13(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        public Element proceedElement_xsp14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_xsp_1_0 = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(xsp_xsp_1_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "xsp14"));
            return xsp_xsp_1_0;
        }

        public void proceedInnerTags_xsp14(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
        }

        /**
         * The div gets only an ID attribute.
         */
        public Element proceedElement_div1(MainHtmlEvent xsp_event, String xsp_loopInstance, Document xsp_document, Element xsp_element, XSPContainer xsp_container)
        {
            Element xsp_div_2_0 = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(xsp_div_2_0, "ID", xsp_event.appendLoopSuffix(xsp_loopInstance, "div1"));
            return xsp_div_2_0;
        }
    }

}
