package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/*
 * Excerpt from a larger page dispatcher class. This portion holds the builders and
 * inner-tag writers for the weekly timesheet page's hidden inputs, status and week
 * labels, and the timesheet table layout.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher
{
    /**
     * Each page component has a pair of methods. proceedElement_X builds the bare element and its
     * attributes, and proceedInnerTags_X fills that element with text and with child components
     * taken from the container map. The only link between a parent and its children is the lookup
     * key, the prefix plus the child's id.
     */
    public static class Xsp_def extends XSPPage
    {

        /**
         * Only type, name and ID are set. No value attribute is written here, and the inner-tag
         * method below adds nothing, so the input leaves this method without a value.
         */
        public Element proceedElement_input4(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_tasks");
            // The ID is derived from prefix and the fixed id "input4" through appendLoopSuffix,
            // the same way as for every element here. Any script that looks these inputs up by ID
            // has to use the derived value, not the bare id.
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input4")); 
            return container;
        }
        
        /**
         * No children are written, which matches an input element having no content.
         */
        public void proceedInnerTags_input4(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }

       
        public Element proceedElement_input5(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_issues");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input5")); 
            return container;
        }
        
        public void proceedInnerTags_input5(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
    {
    }
        
        public Element proceedElement_input3(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_other");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input3")); 
            return container;
        }
        
        public void proceedInnerTags_input3(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input6(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_siteId");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input6")); 
            return container;
        }
        
        public void proceedInnerTags_input6(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input7(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_projectId");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input7")); 
            return container;
        }
        
        public void proceedInnerTags_input7(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input8(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_userDn");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input8")); 
            return container;
        }
        
        public void proceedInnerTags_input8(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input9(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_returnedValuesFromPopup");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input9")); 
            return container;
        }
        
        public void proceedInnerTags_input9(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_input10(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_popupType");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input10")); 
            return container;
        }
        
        public void proceedInnerTags_input10(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_selecteditems(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            // Unlike the named hidden inputs, this one has no name attribute, so a browser does
            // not send it with a form submit. It is reachable only by its id.
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            // The attribute is spelled "id" here and "ID" on its siblings. HTML treats both the
            // same, but a JDOM lookup by attribute name is case-sensitive and must use the
            // matching spelling.
            UnverifiedFactory.addAttribute(container, "id", mainhtmlevent.appendLoopSuffix(prefix, "selecteditems")); 
            return container;
        }
        
       public void proceedInnerTags_selecteditems(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }

        public Element proceedElement_input11(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "hidden");
            UnverifiedFactory.addAttribute(container, "name", "tg_galnotro_tracking_timesheet_durations");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input11")); 
            return container;
        }
        
        public void proceedInnerTags_input11(MainHtmlEvent mainhtmlevent, String prefix,  
        Document document, Element element, XSPContainer xspcontainer)
        {
        }
        
        public Element proceedElement_hideifnoaccess2(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            // The "xsp" element only groups its children under one ID. Its inner-tag method adds
            // nothing itself beyond setxpath1 and the whitespace around it.
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "hideifnoaccess2")); 
            return container;
        }
        
        public void proceedInnerTags_hideifnoaccess2(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t");
        	// Children are found by prefix plus their id. A null or empty prefix gives
        	// "setxpath1", and the prefix "row2_" gives "row2_setxpath1". Every container-map
        	// lookup in this class follows the same rule, so a child registered under a loop
        	// prefix is found only when the caller passes that same prefix.
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "setxpath1" : prefix+"setxpath1"),document,element);
            UnverifiedFactory.addContent(element,"\r\n  \t\t");
        }
        
        public Element proceedElement_setxpath(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "setxpath")); 
            return container;
        }
        
        /**
         * setxpath holds includeworkflowform, while setxpath1 holds includeworkflowform1. Each
         * wrapper reaches its own distinct child key.
         */
        public void proceedInnerTags_setxpath(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t \t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "includeworkflowform" : prefix+"includeworkflowform"),document,element);
            UnverifiedFactory.addContent(element,"\r\n\t \t");
        }
        
        public Element proceedElement_span4(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span4")); 
            return container;
        }
        
        public void proceedInnerTags_span4(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"Status:");
        }
        
        public Element proceedElement_xsp3(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp3")); 
            return container;
        }
        
        /**
         * Nothing is written, so the element is emitted empty.
         */
        public void proceedInnerTags_xsp3(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_span5(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span5")); 
            return container;
        }
        
        public void proceedInnerTags_span5(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"Requester:");
        }
        
        public Element proceedElement_xsp7(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp7")); 
            return container;
        }
        
        public void proceedInnerTags_xsp7(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_span2(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span2")); 
            return container;
        }
        
        public void proceedInnerTags_span2(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	 // The br comes first so that the status block starts on a new line. After it come
        	 // xsp15, span3 and then div1, so the hidden table follows the visible items.
        	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        	 Element br = UnverifiedFactory.createElement("br");
        	 UnverifiedFactory.addContent(element,br);
        	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
         	 xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "xsp15" : prefix+"xsp15"),document,element);
         	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
          	 xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "span3" : prefix+"span3"),document,element);
          	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        	 xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "div1" : prefix+"div1"),document,element);
        	 UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t");
        	
        }
        
        
        public Element proceedElement_span9(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span9")); 
            return container;
        }
        
        public void proceedInnerTags_span9(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"Week:");
        	
        }
        
        public Element proceedElement_weekperiod(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weekperiod")); 
            return container;
        }
        
        /**
         * Nothing is written, so the week period element is emitted empty.
         */
        public void proceedInnerTags_weekperiod(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_xsp2(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp2")); 
            return container;
        }
        
        public void proceedInnerTags_xsp2(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        	// weekpicker and input1 are written back to back with no whitespace between them.
        	// input1 is the button that is hidden by visibility.
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "weekpicker" : prefix+"weekpicker"),document,element);
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "input1" : prefix+"input1"),document,element);
            UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t");
            
        }
        
        public Element proceedElement_weeklytimesheetprojectlabel(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weeklytimesheetprojectlabel")); 
            return container;
        }
        
        public void proceedInnerTags_weeklytimesheetprojectlabel(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
    {
    	UnverifiedFactory.addContent(element,"Project:");
    }
        
        public Element proceedElement_weeklytimesheetprojectname(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weeklytimesheetprojectname")); 
            return container;
        }
        
        /**
         * Nothing is written, so the project name element is emitted empty, next to the "Project:"
         * label.
         */
        public void proceedInnerTags_weeklytimesheetprojectname(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
    {
    }
        
        public Element proceedElement_WTSerror(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "WTSerror")); 
            return container;
        }
        
        /**
         * The order of the calls below is the order on the page: tr5, legend, tr2, a row holding
         * weeklytimesheetxpath, tables, and then a nowrap row with add and input12. Moving a call
         * moves its block, and the whitespace strings only shape the output's indentation.
         */
        public void proceedInnerTags_WTSerror(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        	Element innerElement=null;
        	UnverifiedFactory.addContent(element,"\r\n    \t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "tr5" : prefix+"tr5"),document,element);
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "legend" : prefix+"legend"),document,element);
        	UnverifiedFactory.addContent(element,"\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "tr2" : prefix+"tr2"),document,element);
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t");
        	// The row is attached to element before it is filled, so weeklytimesheetxpath is
        	// written inside this row rather than next to it.
        	innerElement=UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element,innerElement);
            UnverifiedFactory.addContent(innerElement,"\r\n\t\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "weeklytimesheetxpath" : prefix+"weeklytimesheetxpath"),document,innerElement);
            UnverifiedFactory.addContent(innerElement,"\r\n   \t\t\t\t\t\t ");
        	// This whitespace goes to element, after the first row, and not into the row itself.
        	UnverifiedFactory.addContent(element,"\t\t\t\t\t\t \r\n\t\t\t\t\t\t");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent, getContainerMap().get(prefix==null ? "tables" : prefix+"tables"),document,element);
        	UnverifiedFactory.addContent(element,"\r\n\t\r\n\t\t\t\t\t");
            // innerElement is reused for the second row only after the first row is finished.
            // Anything added to innerElement from here on lands in the second row.
            innerElement=UnverifiedFactory.createElement("tr");
        	// nowrap is written with an empty value, so it appears as a bare flag attribute.
        	UnverifiedFactory.addAttribute(innerElement, "nowrap", "");
            UnverifiedFactory.addContent(element,innerElement);
            UnverifiedFactory.addContent(innerElement,"\r\n      \t\t\t\t\t");
            // add and input12 share this one cell, in that order, with no whitespace between them.
            Element cell=UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(innerElement,cell);
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent, getContainerMap().get(prefix==null ? "add" : prefix+"add"),document,cell);
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent, getContainerMap().get(prefix==null ? "input12" : prefix+"input12"),document,cell);
        	UnverifiedFactory.addContent(innerElement,"\r\n   \t\t\t\t\t ");
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t");
        	
        }
        
        public Element proceedElement_setxpath1(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "setxpath1")); 
            return container;
        }
        
        public void proceedInnerTags_setxpath1(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t");
			// This looks up includeworkflowform1, a different key from the includeworkflowform
			// used by setxpath.
			xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "includeworkflowform1" : prefix+"includeworkflowform1"),document,element);
			UnverifiedFactory.addContent(element,"\r\n\t\t\t");
            
        }
        
        public Element proceedElement_includeworkflowform(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "includeworkflowform")); 
            return container;
        }
        
        public void proceedInnerTags_includeworkflowform(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }
        
        public Element proceedElement_xsp15(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "xsp15")); 
            return container;
        }
        
        public void proceedInnerTags_xsp15(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t\t");
        	// The link's ID is built from "a1" with the loop suffix rule. There is no
        	// container-map entry for a1, because the link is created inline here.
        	Element link = UnverifiedFactory.createElement("a");
            UnverifiedFactory.addAttribute(link, "ID", mainhtmlevent.appendLoopSuffix(prefix, "a1")); 
            UnverifiedFactory.addContent(element,link);
            // input13 is rendered inside the link, not beside it.
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "input13" : prefix+"input13"),document,link);
        	Element bold = UnverifiedFactory.createElement("b");
        	UnverifiedFactory.addContent(element,bold);
        	// The "&nbsp;" string is placed inside the bold element ahead of span6, so span6
        	// follows it within the same b.
        	UnverifiedFactory.addContent(bold,"&nbsp;");
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "span6" : prefix+"span6"),document,bold);
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        }
        
        public Element proceedElement_span3(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("span");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "span3")); 
            return container;
        }
        
        public void proceedInnerTags_span3(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	// The b wraps only span7 and the "&nbsp;" string that follows it. xsp17 is added to
        	// element, after the b, so it is not bold.
        	Element temp = UnverifiedFactory.createElement("b");
        	UnverifiedFactory.addContent(element,temp);
        	
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "span7" : prefix+"span7"),document,temp);
        	// Here the "&nbsp;" string comes after span7 inside the b. In xsp15 the same string
        	// comes before span6.
        	UnverifiedFactory.addContent(temp,"&nbsp;");
        	// xsp17 goes into the span itself and not into temp.
        	xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "xsp17" : prefix+"xsp17"),document,element);
        }
        
        public Element proceedElement_div1(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "div1"));
            // The div starts hidden, so table1 inside it does not show until the inline display
            // style is changed on the client.
            UnverifiedFactory.addAttribute(container, "style","display:none;" ); 
            return container;
        }
        
        public void proceedInnerTags_div1(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t\t");
            // table1 is the only child component. Placing anything else here also puts it inside
            // the hidden block.
            xspcontainer.rethrowMainHtmlEvent(mainhtmlevent,getContainerMap().get(prefix==null ? "table1" : prefix+"table1"),document,element);
            UnverifiedFactory.addContent(element,"\r\n\t\t\t\t\t\t\t\t\t");
        }
        
        public Element proceedElement_weekpicker(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "weekpicker")); 
            return container;
        }
        
        /**
         * Nothing is written, so the weekpicker element is emitted empty.
         */
        public void proceedInnerTags_weekpicker(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        	
        }
        
        public Element proceedElement_input1(MainHtmlEvent mainhtmlevent, String prefix,  
                Document document, Element rootNode, XSPContainer xspcontainer)
        {
            Element container = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(container, "type", "button");
            // visibility:hidden keeps the button's space in the layout, where display:none would
            // remove it. The surrounding layout depends on which one is used.
            UnverifiedFactory.addAttribute(container, "style", "visibility:hidden");
            UnverifiedFactory.addAttribute(container, "ID", mainhtmlevent.appendLoopSuffix(prefix, "input1"));
            // NAME is written as an empty string, so the attribute is present but has no value.
            UnverifiedFactory.addAttribute(container, "NAME", ""); 
            return container;
        }
        
        public void proceedInnerTags_input1(MainHtmlEvent mainhtmlevent, String prefix, 
        Document document, Element element, XSPContainer xspcontainer)
        {
        	
        }

}
}
