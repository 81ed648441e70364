package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for the weekly timesheet page. Each element ID has a pair of methods:
 * proceedElement_<id> builds the tag and its attributes, and proceedInnerTags_<id> fills the tag's
 * children.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {
  /**
   * Every proceedElement_ method returns a new, unattached element and never reads xe. Its ID
   * always comes from event.appendLoopSuffix with the same loopLevel that is used to look up child
   * components.
   */
  public static class Xsp_def extends XSPPage {
public Element proceedElement_tr5(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tr5"));
    return xChild;
   }
/**
 * Renders six components into one cell in this fixed order. Output order follows call order, so
 * moving a call moves that component in the page.
 */
public void proceedInnerTags_tr5(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    // The whitespace strings keep the indentation of the source markup in the output. They hold no
    // data and can change without affecting which components are emitted.
    UnverifiedFactory.addContent(typeObj, "\r\n    \t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    // Child components are looked up by loopLevel + name, or by the bare name when loopLevel is
    // null. For example, loopLevel "r2" looks up "r2displayActionBar". A component registered
    // without the prefix is not found inside a loop.
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"displayActionBar":
                loopLevel+"displayActionBar"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\t\t\r\n\t  \t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"issuesviewpicker_bookmarks":
                loopLevel+"issuesviewpicker_bookmarks"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\t\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"tasksviewpicker_bookmarks1":
                loopLevel+"tasksviewpicker_bookmarks1"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\t\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"input27":
                loopLevel+"input27"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"input28":
                loopLevel+"input28"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"input29":
                loopLevel+"input29"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t  \t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n  \t\t\t\t\t\t");
   }
public Element proceedElement_legend(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "legend"));
    return xChild;
   }
/**
 * This is the only row with no whitespace nodes, so the cell holds just the xsp14 component.
 */
public void proceedInnerTags_legend(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp14":
                loopLevel+"xsp14"), xSection, xChild) ;
   }
public Element proceedElement_tr2(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tr2"));
    return xChild;
   }
public void proceedInnerTags_tr2(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    // The red cell holds only span10, the daily-hours warning text.
    UnverifiedFactory.addAttribute(xChild, "style", "color:red");
    UnverifiedFactory.addContent(typeObj, xChild);
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"span10":
                loopLevel+"span10"), xSection, xChild) ;
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t");
   }
/**
 * This produces an element named xsp, not a table row. Its inner cell is where the tasks table is
 * placed.
 */
public Element proceedElement_weeklytimesheetxpath(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "weeklytimesheetxpath"));
    return xChild;
   }
public void proceedInnerTags_weeklytimesheetxpath(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n      \t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"tasks":
                loopLevel+"tasks"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t");
   }
public Element proceedElement_tables(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tables"));
    return xChild;
   }
/**
 * xsp9 is rendered before div5 inside the same cell, with a whitespace node between them.
 */
public void proceedInnerTags_tables(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp9":
                loopLevel+"xsp9"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"div5":
                loopLevel+"div5"), xSection, xChild) ;
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t");
   }
public Element proceedElement_add(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "button");
    // The button is present in the markup but hidden by inline style. Its name and value are
    // fixed, and only the ID carries the loop suffix.
    UnverifiedFactory.addAttribute(xChild, "style", "display:none");
    UnverifiedFactory.addAttribute(xChild, "name", "add");
    UnverifiedFactory.addAttribute(xChild, "value", "Add");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "add"));
    return xChild;
   }
/**
 * This method adds nothing, so the element stays empty. The same holds for every empty
 * proceedInnerTags_ method in this class.
 */
public void proceedInnerTags_add(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input12(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input12"));
    return xChild;
   }
public void proceedInnerTags_input12(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_includeworkflowform1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "includeworkflowform1"));
    return xChild;
   }
public void proceedInnerTags_includeworkflowform1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input13(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "checkbox");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input13"));
    UnverifiedFactory.addAttribute(xChild, "NAME", "");
    return xChild;
   }
public void proceedInnerTags_input13(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_span6(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "span6"));
    return xChild;
   }
public void proceedInnerTags_span6(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    // The &nbsp; sequences are part of a plain text string here, not separate entity nodes.
    UnverifiedFactory.addContent(typeObj, "Create&nbsp;on&nbsp;behalf&nbsp;of:");
   }
public Element proceedElement_span7(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "span7"));
    return xChild;
   }
public void proceedInnerTags_span7(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "Created&nbsp;on&nbsp;behalf&nbsp;of:");
   }
public Element proceedElement_xsp17(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "xsp17"));
    return xChild;
   }
public void proceedInnerTags_xsp17(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_table1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("table");
    UnverifiedFactory.addAttribute(xChild, "cellspacing", "0");
    UnverifiedFactory.addAttribute(xChild, "cellpadding", "0");
    UnverifiedFactory.addAttribute(xChild, "border", "0");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "table1"));
    return xChild;
   }
/**
 * Builds one row with two cells. The first cell holds xsp16. The second cell, td7, holds dn
 * followed by xsp13.
 */
public void proceedInnerTags_table1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
    Element xChild = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addContent(typeObj, xChild);
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    Element xGrandkid = UnverifiedFactory.createElement("td");
    UnverifiedFactory.addContent(xChild, xGrandkid);
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp16":
                loopLevel+"xsp16"), xSection, xGrandkid) ;
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    // xGrandkid is reused for the second cell. The first cell is already attached to the row, so
    // reassigning the variable does not remove it.
    xGrandkid = UnverifiedFactory.createElement("td");
    // Only this second cell gets an ID, and it carries the loop suffix. The first cell has no ID.
    UnverifiedFactory.addAttribute(xGrandkid, "ID", event.appendLoopSuffix(loopLevel, "td7"));
    UnverifiedFactory.addContent(xChild, xGrandkid);
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"dn":
                loopLevel+"dn"), xSection, xGrandkid) ;
    // xsp13 is added directly after dn with no whitespace node between them, so both end up
    // adjacent in the same cell.
    container.rethrowMainHtmlEvent(event, getContainerMap().get(loopLevel==null?"xsp13":
                loopLevel+"xsp13"), xSection, xGrandkid) ;
    UnverifiedFactory.addContent(xGrandkid, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(xChild, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
    UnverifiedFactory.addContent(typeObj, "\r\n\t\t\t\t\t\t\t\t\t\t");
   }
public Element proceedElement_displayActionBar(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "displayActionBar"));
    return xChild;
   }
public void proceedInnerTags_displayActionBar(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_issuesviewpicker_bookmarks(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "issuesviewpicker_bookmarks"));
    return xChild;
   }
public void proceedInnerTags_issuesviewpicker_bookmarks(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_tasksviewpicker_bookmarks1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tasksviewpicker_bookmarks1"));
    return xChild;
   }
public void proceedInnerTags_tasksviewpicker_bookmarks1(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input27(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input27"));
    return xChild;
   }
public void proceedInnerTags_input27(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input28(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input28"));
    return xChild;
   }
public void proceedInnerTags_input28(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_input29(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("input");
    UnverifiedFactory.addAttribute(xChild, "type", "hidden");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "input29"));
    return xChild;
   }
public void proceedInnerTags_input29(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_xsp14(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "xsp14"));
    return xChild;
   }
public void proceedInnerTags_xsp14(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
   }
public Element proceedElement_span10(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    Element xChild = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "span10"));
    return xChild;
   }
public void proceedInnerTags_span10(MainHtmlEvent event, String loopLevel,
      Document xSection, Element typeObj, XSPContainer container) {
    // This method only emits the message text. It performs no check on the hours entered.
    UnverifiedFactory.addContent(typeObj, "Please verify your time entries. Daily total worked hours should be less than 24 hours!");
   }
public Element proceedElement_tasks(MainHtmlEvent event, String loopLevel,
      Document xSection, Element xe, XSPContainer container) {
    // The ID is set before the spacing attributes, whereas table1 sets it last. Only the attribute
    // order differs between the two.
    Element xChild = UnverifiedFactory.createElement("table");
    UnverifiedFactory.addAttribute(xChild, "ID", event.appendLoopSuffix(loopLevel, "tasks"));
    UnverifiedFactory.addAttribute(xChild, "cellspacing", "0");
    UnverifiedFactory.addAttribute(xChild, "cellpadding", "0");
    UnverifiedFactory.addAttribute(xChild, "border", "0");
    return xChild;
   }

}
}
