package xsp.galnotro.timesheet;

import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/*
 * Builds the markup for the timesheet's error rows, status label, week picker, and table rows,
 * using the container map for nested components.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

 	/**
 	 * Holds one element method and one inner-tags method per page element. Nested components are
 	 * reached through getContainerMap() and rendered by passing the event back through
 	 * xspContainer.rethrowMainHtmlEvent.
 	 */
 	public static class Xsp_def extends XSPPage {

        /**
         * Emits the WTSerror block in a fixed order: the tr5 row, legend,
         * selectedtaskandissuesandother, tr6, a table2 row and an add/input12 row. The order of
         * these calls is the order of the children under parent.
         */
        public void proceedInnerTags_WTSerror(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n    ");
            // Every nested component is looked up by its bare id when numberSuffix is null and by
            // numberSuffix prefixed to the id otherwise (for example "tr5" or "3tr5" for a suffix
            // of "3"). The same rule repeats in every lookup below, so a renamed component must be
            // renamed in all of them.
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("tr5"):getContainerMap().get(numberSuffix + "tr5")), doc, parent);
            // The whitespace strings only reproduce the layout of the page markup as text nodes.
            // Changing them alters the output text but not its structure.
            UnverifiedFactory.addContent(parent,"\r\n\t");
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("legend"):getContainerMap().get(numberSuffix + "legend")), doc, parent);
            UnverifiedFactory.addContent(parent,"\r\n\t\r\n\t");
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("selectedtaskandissuesandother"):getContainerMap().get(numberSuffix + "selectedtaskandissuesandother")), doc, parent);
            UnverifiedFactory.addContent(parent,"\r\n\t\r\n\t");
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("tr6"):getContainerMap().get(numberSuffix + "tr6")), doc, parent);
            UnverifiedFactory.addContent(parent,"\r\n\t");
                Element elemtr1 = UnverifiedFactory.createElement("tr");
                // The ID is built from the same numberSuffix used for the container lookups, so a
                // suffixed lookup key and the element's ID always share that suffix.
                UnverifiedFactory.addAttribute(elemtr1, "ID", event.appendLoopSuffix(numberSuffix,"tr1"));
            UnverifiedFactory.addContent(parent, elemtr1);
            UnverifiedFactory.addContent(elemtr1,"\r\n   \r\n\t\t");
 			   
			Element elemtd1 = UnverifiedFactory.createElement("td");
			// This cell spans two columns, matching the two-column layout of the other full-width
			// rows (tr5, tr6, legend).
			UnverifiedFactory.addAttribute(elemtd1,"colspan","2");
			UnverifiedFactory.addContent(elemtr1, elemtd1);
			UnverifiedFactory.addContent(elemtd1,"\r\n\t\t\t");
 			   
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("table2"):getContainerMap().get(numberSuffix + "table2")), doc, elemtd1);
			UnverifiedFactory.addContent(elemtd1,"\r\n\t\t");
			UnverifiedFactory.addContent(elemtr1,"\r\n    ");
			UnverifiedFactory.addContent(parent,"\r\n\t");
                // This row gets nowrap but no ID, so it cannot be looked up by ID the way tr1 can.
                Element elemtr2 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr2, "nowrap", "");
            UnverifiedFactory.addContent(parent, elemtr2);
            UnverifiedFactory.addContent(elemtr2,"\r\n      ");
 			   
			Element elemtd2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd2,"colspan","2");
			UnverifiedFactory.addContent(elemtr2, elemtd2);
			// add and input12 share one cell with no text between them, so they render directly
			// next to each other.
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("add"):getContainerMap().get(numberSuffix + "add")), doc, elemtd2);
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input12"):getContainerMap().get(numberSuffix + "input12")), doc, elemtd2);
                UnverifiedFactory.addContent(elemtr2, "\r\n    ");
            UnverifiedFactory.addContent(parent,"\r\n    \r\n\t");
        }      public Element proceedElement_errormessage1(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // Each proceedElement_ method only creates and returns the outer element; it never
                // attaches it to parent, so the caller must add it. The matching proceedInnerTags_
                // method then fills in the children.
                Element elemtr3 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr3, "ID", event.appendLoopSuffix(numberSuffix,"errormessage1"));
                return elemtr3;
        }

        /**
         * The error row holds one red cell whose content comes entirely from errormessagetext1.
         */
        public void proceedInnerTags_errormessage1(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n\t\t");
 			  
			Element elemtd3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd3,"style","color:red");
			UnverifiedFactory.addContent(parent, elemtd3);
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("errormessagetext1"):getContainerMap().get(numberSuffix + "errormessagetext1")), doc, elemtd3);
			UnverifiedFactory.addContent(parent,"\r\n\t");
        }      public Element proceedElement_repeatbyproject(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr4 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr4, "ID", event.appendLoopSuffix(numberSuffix,"repeatbyproject"));
                return elemtr4;
        }

        /**
         * One cell per row, holding table4. The row's ID comes from appendLoopSuffix, so each pass
         * with a different suffix gets its own ID.
         */
        public void proceedInnerTags_repeatbyproject(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n   \t\t");
 			  
			Element elemtd4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parent, elemtd4);
			UnverifiedFactory.addContent(elemtd4,"\r\n\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("table4"):getContainerMap().get(numberSuffix + "table4")), doc, elemtd4);
			UnverifiedFactory.addContent(elemtd4,"\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n    ");
        }      public Element proceedElement_errormessagetext(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemerrormessagetext = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemerrormessagetext, "ID", event.appendLoopSuffix(numberSuffix,"errormessagetext"));
               return  elemerrormessagetext ;            
        }

        /**
         * The xsp placeholder elements (errormessagetext, statustext, weekpicker,
         * selectedtaskandissuesandother) get no children from this class. Their matching inner-tag
         * methods are empty.
         */
        public void proceedInnerTags_errormessagetext(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_statuslabel(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // The status label is a span with the fixed text "Status:". The status value
                // itself comes from the separate statustext element.
                Element elemspan1 = UnverifiedFactory.createElement("span");
                UnverifiedFactory.addAttribute(elemspan1, "ID", event.appendLoopSuffix(numberSuffix,"statuslabel"));
                return elemspan1;
        }

        public void proceedInnerTags_statuslabel(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent, "Status:");
        }      public Element proceedElement_statustext(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemstatustext = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemstatustext, "ID", event.appendLoopSuffix(numberSuffix,"statustext"));
               return  elemstatustext ;            
        }

        public void proceedInnerTags_statustext(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_weekpicker(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemweekpicker = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemweekpicker, "ID", event.appendLoopSuffix(numberSuffix,"weekpicker"));
               return  elemweekpicker ;            
        }

        public void proceedInnerTags_weekpicker(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_refreshDates(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // The button is hidden with visibility:hidden, which keeps its layout box, unlike
                // display:none. Its NAME is always empty and its ID follows the same suffix rule
                // as the other elements.
                Element elementExampleButton = UnverifiedFactory.createElement("input");
                UnverifiedFactory.addAttribute(elementExampleButton, "type", "button");
                UnverifiedFactory.addAttribute(elementExampleButton, "style", "visibility:hidden");
                UnverifiedFactory.addAttribute(elementExampleButton, "ID", event.appendLoopSuffix(numberSuffix,"refreshDates"));
                UnverifiedFactory.addAttribute(elementExampleButton, "NAME", "");
                return elementExampleButton;
        }

        /**
         * refreshDates has no children, so this method adds nothing.
         */
        public void proceedInnerTags_refreshDates(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_tr7(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr7 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr7, "ID", event.appendLoopSuffix(numberSuffix,"tr7"));
                return elemtr7;
        }

        /**
         * Builds a nested table in a single nowrap cell. cn, dn and input14 come first, then span3
         * inside a bold element, then a non-breaking space, and finally td4 as a sibling cell in
         * the same row.
         */
        public void proceedInnerTags_tr7(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n\t\t");
 			  
			Element elemtd5 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd5,"nowrap","");
			UnverifiedFactory.addContent(parent, elemtd5);
			UnverifiedFactory.addContent(elemtd5,"\r\n\t\t\t");
                Element elemtable3 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(elemtd5, elemtable3);
            UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t\t");
                Element elemtr9 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(elemtable3, elemtr9);
            UnverifiedFactory.addContent(elemtr9,"\r\n\t\t\t\t\t");
 			   
			Element elemtd6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(elemtr9, elemtd6);
			UnverifiedFactory.addContent(elemtd6,"\r\n\t\t\t\t\t\t");
			// cn and dn are added back to back with no separating text.
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("cn"):getContainerMap().get(numberSuffix + "cn")), doc, elemtd6);
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("dn"):getContainerMap().get(numberSuffix + "dn")), doc, elemtd6);
			UnverifiedFactory.addContent(elemtd6,"\r\n\t\t\t\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input14"):getContainerMap().get(numberSuffix + "input14")), doc, elemtd6);
                Element elemb1 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(elemtd6, elemb1);
 			   
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("span3"):getContainerMap().get(numberSuffix + "span3")), doc, elemb1);
			// "&nbsp;" is passed as literal text content, in the same way as the whitespace
			// strings.
			UnverifiedFactory.addContent(elemtd6,"&nbsp;\t\t\t\t\t\t\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(elemtr9,"\r\n\t\t\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("td4"):getContainerMap().get(numberSuffix + "td4")), doc, elemtr9);
			UnverifiedFactory.addContent(elemtr9,"\r\n\t\t\t\t");
			UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t");
			UnverifiedFactory.addContent(elemtd5,"\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n\t");
        }      public Element proceedElement_tr8(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr8 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr8, "ID", event.appendLoopSuffix(numberSuffix,"tr8"));
                return elemtr8;
        }

        /**
         * Builds a one-row nested table holding span2 in bold, a non-breaking space and label1.
         * Unlike tr7, the bold element goes directly into the row with no cell around it.
         */
        public void proceedInnerTags_tr8(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n\t\t");
 			  
			Element elemtd7 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd7,"nowrap","");
			UnverifiedFactory.addContent(parent, elemtd7);
			UnverifiedFactory.addContent(elemtd7,"\r\n\t\t\t");
                // This local variable reuses the name elemtable3 from proceedInnerTags_tr7. The
                // two are separate elements in separate methods.
                Element elemtable3 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addContent(elemtd7, elemtable3);
            UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t\t");
                Element elemtr10 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(elemtable3, elemtr10);
            UnverifiedFactory.addContent(elemtr10,"\r\n\t\t\t\t\t");
                Element elemb2 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(elemtr10, elemb2);
 			   
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("span2"):getContainerMap().get(numberSuffix + "span2")), doc, elemb2);
			UnverifiedFactory.addContent(elemtr10,"&nbsp;");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("label1"):getContainerMap().get(numberSuffix + "label1")), doc, elemtr10);
			UnverifiedFactory.addContent(elemtr10,"\r\n\t\t\t\t");
			UnverifiedFactory.addContent(elemtable3,"\r\n\t\t\t");
			UnverifiedFactory.addContent(elemtd7,"\t\t\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n\t");
        }      public Element proceedElement_tr5(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr5 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr5, "ID", event.appendLoopSuffix(numberSuffix,"tr5"));
                return elemtr5;
        }

        /**
         * Fills one two-column cell with the action bar, both bookmark pickers and the inputs
         * input27, input11 and input13, in that order.
         */
        public void proceedInnerTags_tr5(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"\r\n      ");
 			  
			Element elemtd8 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd8,"colspan","2");
			UnverifiedFactory.addContent(parent, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("displayActionBar"):getContainerMap().get(numberSuffix + "displayActionBar")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\t\t\r\n\t  \t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("issuesviewpicker_bookmarks"):getContainerMap().get(numberSuffix + "issuesviewpicker_bookmarks")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\t\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("tasksviewpicker_bookmarks1"):getContainerMap().get(numberSuffix + "tasksviewpicker_bookmarks1")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\t\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input27"):getContainerMap().get(numberSuffix + "input27")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input11"):getContainerMap().get(numberSuffix + "input11")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("input13"):getContainerMap().get(numberSuffix + "input13")), doc, elemtd8);
			UnverifiedFactory.addContent(elemtd8,"\r\n\t  ");
			UnverifiedFactory.addContent(parent,"\r\n    ");
        }      public Element proceedElement_legend(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr11 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr11, "ID", event.appendLoopSuffix(numberSuffix,"legend"));
                return elemtr11;
        }

        /**
         * Unlike the other rows, the legend cell is added with no surrounding whitespace text. Its
         * only child is xsp14.
         */
        public void proceedInnerTags_legend(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            Element elemtd9 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(elemtd9, "colspan", "2");
            UnverifiedFactory.addContent(parent, elemtd9);
            xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("xsp14"):getContainerMap().get(numberSuffix + "xsp14")), doc, elemtd9);

        }      public Element proceedElement_selectedtaskandissuesandother(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemselectedtaskandissuesandother = UnverifiedFactory.createElement("xsp");
                UnverifiedFactory.addAttribute(elemselectedtaskandissuesandother, "ID", event.appendLoopSuffix(numberSuffix,"selectedtaskandissuesandother"));
               return  elemselectedtaskandissuesandother ;            
        }

        public void proceedInnerTags_selectedtaskandissuesandother(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {            
        }      public Element proceedElement_tr6(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                Element elemtr6 = UnverifiedFactory.createElement("tr");
                UnverifiedFactory.addAttribute(elemtr6, "ID", event.appendLoopSuffix(numberSuffix,"tr6"));
                return elemtr6;
        }

        /**
         * Wraps div1 in one cell that spans two columns.
         */
        public void proceedInnerTags_tr6(
        MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
            UnverifiedFactory.addContent(parent,"   \r\n\t\t");
 			  
			Element elemtd10 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elemtd10,"colspan","2");
			UnverifiedFactory.addContent(parent, elemtd10);
			UnverifiedFactory.addContent(elemtd10,"\r\n\t\t\t");
			xspContainer.rethrowMainHtmlEvent(event,  (numberSuffix==null?getContainerMap().get("div1"):getContainerMap().get(numberSuffix + "div1")), doc, elemtd10);
			UnverifiedFactory.addContent(elemtd10,"\r\n\t\t");
			UnverifiedFactory.addContent(parent,"\r\n    ");
        }      public Element proceedElement_table2(MainHtmlEvent event,String numberSuffix,
                    Document doc,
                    Element parent,
                    XSPContainer xspContainer
                ) {
                // The table is always full width with zero spacing, padding and border. Any gaps
                // come from the nested components, not from this table.
                Element elemtable2 = UnverifiedFactory.createElement("table");
                UnverifiedFactory.addAttribute(elemtable2, "cellspacing", "0");
                UnverifiedFactory.addAttribute(elemtable2, "cellpadding", "0");
                UnverifiedFactory.addAttribute(elemtable2, "border", "0");
                UnverifiedFactory.addAttribute(elemtable2, "ID", event.appendLoopSuffix(numberSuffix,"table2"));
                UnverifiedFactory.addAttribute(elemtable2, "style", "width:100%;");
               return  elemtable2 ;            
        }      
 	}
}
