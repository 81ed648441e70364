package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/*
 * Per-element builders for the weekly timesheet page: each pair creates an XML
 * element with its ID and attributes, and then adds the markup and nested
 * containers that belong inside it.
 */
public class pe_timesheet_weeklytimesheet20
        implements
            XSPPageDispatcher {

    /**
     * The generated class definition for this page.
     */   
    public static class Xsp_def
            extends
                XSPPage {
        
        /**
         * Creates the element only. It is not attached to parentElement here, and any content is
         * added by the matching proceedInnerTags method. The ID comes from event.appendLoopSuffix,
         * given parentID and the fixed local name.
         */
        public Element proceedElement_span19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "span19"));
            return domProducedElement;
        }
      
         /**
          * In every proceedInnerTags method, parentElement is the element being filled. Content is
          * appended to it rather than to a new child. Here that is the static label text.
          */
         public void proceedInnerTags_span19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "Total");
        }

        
        public Element proceedElement_dailyTotal(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "dailyTotal"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_dailyTotal(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            // These whitespace strings keep the line breaks and indentation of the markup in the
            // output. They are text nodes in the same child list as the rendered containers.
            // Moving a render call past one changes where the child lands relative to that text.
            UnverifiedFactory.addContent(domProducedElement, "\r\n           \t\t\t\t\t\t\t\t ");
            // The child container key is the parent ID with the child name appended directly, with
            // no separator. At top level it is the bare name. For parentID "row3" the lookup is
            // "row3td1". Every nested render in this class builds its key this way, so the key
            // must match the name under which the child container was registered.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td1" : parentID + "td1"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
        }

        
        public Element proceedElement_total1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "total1"));
            return domProducedElement;
        }
      
         /**
          * An empty inner-tags method means this element gets no static content and keeps only its
          * ID.
          */
         public void proceedInnerTags_total1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_span20(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "span20"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_span20(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "Comments:");
        }

        
        public Element proceedElement_textarea3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("textarea");
            // All textarea attributes are fixed strings. Only the ID depends on parentID.
            UnverifiedFactory.addAttribute(domProducedElement, "name", "textfield");
            UnverifiedFactory.addAttribute(domProducedElement, "cols", "100");
            UnverifiedFactory.addAttribute(domProducedElement, "rows", "5");
            UnverifiedFactory.addAttribute(domProducedElement, "wrap", "VIRTUAL");
            UnverifiedFactory.addAttribute(domProducedElement, "class", "portlet-form-input-field");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "textarea3"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_textarea3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        /**
         * The script element gets only an ID; its inner-tags method adds no body.
         */
        public Element proceedElement_script3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script3"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script3(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        /**
         * A hidden input carrying only its type and ID. No name or value is set here.
         */
        public Element proceedElement_input18(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input18"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input18(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_input19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input19"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input19(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_input26(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input26"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input26(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_input21(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "type", "hidden");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "input21"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_input21(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_script7(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script7"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script7(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_xsp8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "xsp8"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_xsp8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            // input20 is rendered before script4, so the script follows the input in document
            // order.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "input20" : parentID + "input20"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "script4" : parentID + "script4"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t");
        }

        
        public Element proceedElement_weeklytimesheetxpath1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "weeklytimesheetxpath1"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_weeklytimesheetxpath1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_body2(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "body2"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_body2(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            // body2 holds only what tr1 renders, set between two whitespace nodes.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "tr1" : parentID + "tr1"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
        }

        
        public Element proceedElement_weeklyTimeSheetGrid(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "weeklyTimeSheetGrid"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_weeklyTimeSheetGrid(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
            // The grid div holds only table2, so all of its rows come from that container.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "table2" : parentID + "table2"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t");
        }

      
        public Element proceedElement_script1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script1"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script1(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_script10(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "script10"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_script10(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_span8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "span8"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_span8(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "Select&nbsp;User:");
        }

        
        /**
         * This input is readonly in the browser. Unlike most builders here, the ID is added before
         * the other attributes.
         */
        public Element proceedElement_cn(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "cn"));
            UnverifiedFactory.addAttribute(domProducedElement, "readonly", "readonly");
            UnverifiedFactory.addAttribute(domProducedElement, "NAME", "");
            return domProducedElement;
        }
      
         public void proceedInnerTags_cn(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        /**
         * Only TYPE and ID are set. The checkbox is built unchecked, with no name.
         */
        public Element proceedElement_selectallcheckboxes(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("INPUT");
            UnverifiedFactory.addAttribute(domProducedElement, "TYPE", "CHECKBOX");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "selectallcheckboxes"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_selectallcheckboxes(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_weekdays(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "weekdays"));
            return domProducedElement;
        }
      
         public void proceedInnerTags_weekdays(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
        }

        
        public Element proceedElement_taskDetails(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "taskDetails"));
            return domProducedElement;
        }
      
         /**
          * Fills one task row. Each cell is attached to the row before its children are rendered
          * into it. The order of the addContent calls is the column order: a 20 px icon cell, a 75
          * px icon cell, the 220 px task cell, two centred 100 px cells for percent complete and
          * due date, whatever xsp5 emits, and then the bold total cell.
          */
         public void proceedInnerTags_taskDetails(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement22 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement22, "width", "20");
            UnverifiedFactory.addAttribute(tdElement22, "nowrap", "");
            UnverifiedFactory.addContent(domProducedElement, tdElement22);
            // img1 and img2 share the first cell and render in this order. Both go into
            // tdElement22, not into the row.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "img1" : parentID + "img1"), document, tdElement22);
            childRenderer19.rethrowMainHtmlEvent(event, getContainerMap().get(parentID == null ? "img2" : parentID + "img2"), document, tdElement22);
            UnverifiedFactory.addContent(domProducedElement, "\t\t  \r\n           \t\t\t\t\t\t\t\t");
            Element tdElement24 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement24, "width", "75");
            UnverifiedFactory.addAttribute(tdElement24, "nowrap", "");
            UnverifiedFactory.addContent(domProducedElement, tdElement24);
            // img4, icon and img5 share the 75 px cell, in that order.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "img4" : parentID + "img4"), document, tdElement24);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "icon" : parentID + "icon"), document, tdElement24);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "img5" : parentID + "img5"), document, tdElement24);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
            Element tdElement26 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement26, "width", "220");
            UnverifiedFactory.addContent(domProducedElement, tdElement26);
            // Only the task container goes into the 220 px cell. It is the one cell here without
            // nowrap, so its content may wrap.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "task" : parentID + "task"), document, tdElement26);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement28 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement28, "width", "100");
            UnverifiedFactory.addAttribute(tdElement28, "align", "center");
            UnverifiedFactory.addAttribute(tdElement28, "nowrap", "");
            UnverifiedFactory.addAttribute(tdElement28, "style", "text-align:center");
            UnverifiedFactory.addContent(domProducedElement, tdElement28);
            // The percent-complete cell is centred both through align and an inline text-align
            // style.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "percentageComplete" : parentID + "percentageComplete"), document, tdElement28);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement30 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement30, "width", "100");
            UnverifiedFactory.addAttribute(tdElement30, "align", "center");
            UnverifiedFactory.addAttribute(tdElement30, "nowrap", "");
            UnverifiedFactory.addAttribute(tdElement30, "style", "text-align:center");
            UnverifiedFactory.addContent(domProducedElement, tdElement30);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "dueDate" : parentID + "dueDate"), document, tdElement30);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
            // xsp5 is rendered straight into the row rather than into a cell. Whatever it emits
            // sits between the due date cell and the total cell. Any cells there have to come from
            // xsp5 itself.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "xsp5" : parentID + "xsp5"), document, domProducedElement);
            UnverifiedFactory.addContent(domProducedElement, "\r\n            \t\t\t\t\t\t\t");
            Element tdElement33 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement33, "align", "center");
            UnverifiedFactory.addAttribute(tdElement33, "style", "text-align:center");
            UnverifiedFactory.addContent(domProducedElement, tdElement33);
            Element bElement32 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(tdElement33, bElement32);
            // The total is rendered inside a b element in the centred last cell, so it shows bold
            // without styling of its own.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "total" : parentID + "total"), document, bElement32);
            UnverifiedFactory.addContent(domProducedElement, "\r\n         \t\t\t\t\t\t\t ");
        }

        
        /**
         * Produces a tr element, not a div, so it only fits where a table row is allowed.
         */
        public Element proceedElement_WTSTaskDetailsDiv(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = null;
            domProducedElement = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(domProducedElement, "ID", event.appendLoopSuffix(parentID,
                                                                "WTSTaskDetailsDiv"));
            return domProducedElement;
        }
      
         /**
          * Builds the detail row that follows a task row. The two outer cells span 2 and 11
          * columns, 13 in all. The first holds only a spacer image. The second holds a nested
          * table built in place.
          */
         public void proceedInnerTags_WTSTaskDetailsDiv(MainHtmlEvent event, String parentID, Document document, Element parentElement, XSPContainer childRenderer19) {
            Element domProducedElement = parentElement;
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement3, "colspan", "2");
            UnverifiedFactory.addContent(domProducedElement, tdElement3);
            Element imgElement3 = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(imgElement3, "src", "../media/sp.gif");
            UnverifiedFactory.addContent(tdElement3, imgElement3);
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
            Element tdElement5 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement5, "colspan", "11");
            UnverifiedFactory.addContent(domProducedElement, tdElement5);
            UnverifiedFactory.addContent(tdElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
            // Each row of the nested table is appended as soon as it is created, so rows appear in
            // creation order. The order is a 5 px spacer row, the header row, whatever tr4
            // renders, and then a 20 px row holding td6. Reordering these blocks reorders the
            // rows.
            Element tableElement = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(tdElement5, tableElement);
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            Element trElement2 = UnverifiedFactory.createElement("tr");
            // The spacer row is fixed at 5 px high and holds one image cell spanning 5 columns.
            UnverifiedFactory.addAttribute(trElement2, "height", "5");
            UnverifiedFactory.addContent(tableElement, trElement2);
            UnverifiedFactory.addContent(trElement2, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElement8 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement8, "colspan", "5");
            UnverifiedFactory.addContent(trElement2, tdElement8);
            Element imgElement4 = UnverifiedFactory.createElement("img");
            UnverifiedFactory.addAttribute(imgElement4, "src", "../media/sp.gif");
            UnverifiedFactory.addContent(tdElement8, imgElement4);
            UnverifiedFactory.addContent(trElement2, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            Element trElement5 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(tableElement, trElement5);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            // td2 and td11 are rendered directly into the header row, so they must supply their
            // own cells. The two bold cells built between them are 50 and 150 px wide and hold
            // span16 and span17.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td2" : parentID + "td2"), document, trElement5);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElement14 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement14, "width", "50");
            UnverifiedFactory.addContent(trElement5, tdElement14);
            Element bElement6 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(tdElement14, bElement6);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "span16" : parentID + "span16"), document, bElement6);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElement17 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(tdElement17, "width", "150");
            UnverifiedFactory.addContent(trElement5, tdElement17);
            Element bElement8 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(tdElement17, bElement8);
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "span17" : parentID + "span17"), document, bElement8);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td11" : parentID + "td11"), document, trElement5);
            UnverifiedFactory.addContent(trElement5, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            // tr4 is rendered into the table itself, between the header row and the 20 px row, so
            // it has to produce whole rows, not cells.
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "tr4" : parentID + "tr4"), document, tableElement);
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            Element trElement9 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(trElement9, "height", "20");
            UnverifiedFactory.addContent(tableElement, trElement9);
            UnverifiedFactory.addContent(trElement9, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
            childRenderer19.rethrowMainHtmlEvent(event,getContainerMap().get(parentID == null ? "td6" : parentID + "td6"), document, trElement9);
            UnverifiedFactory.addContent(trElement9, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tableElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(tdElement5, "\r\n\t\t\t\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(domProducedElement, "\r\n\t\t\t\t\t\t\t\t\t");
        }
	}
}
