package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for the weekly timesheet page. Rendering sits in Xsp_def as one pair of methods per
 * element id. proceedElement_<id> builds the element itself and proceedInnerTags_<id> appends its
 * body.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

    /**
     * In every proceedInnerTags_ method, content is appended to its target in call order. The
     * order of addContent and rethrowMainHtmlEvent calls is therefore the document order of the
     * output, and reordering calls reorders the page.
     */
    public static class Xsp_def extends XSPPage {

        /**
         * The ID comes from appendLoopSuffix with the same suffix used for the container lookups.
         * Repeated renders inside a loop thus get IDs built from the same base name
         * "removedocfromprofile".
         */
        public Element proceedElement_removedocfromprofile(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory
                    .addAttribute(element, "ID", $mainHtmlEvent
                            .appendLoopSuffix($suffix, "removedocfromprofile"));
            return element;
        }

        /**
         * Top-level body: xsp1, then actionbar1, then message, with whitespace text between them.
         * Every id named here needs a container map entry under the same suffix.
         */
        public void proceedInnerTags_removedocfromprofile(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Child containers are keyed by id, prefixed with the loop suffix if there is one
            UnverifiedFactory.addContent($rootElement, " \r\n\t");
            // The lookup key is plain concatenation with no separator. A suffix of "row2_" looks
            // up "row2_xsp1", and a null suffix looks up "xsp1". Any separator between loop part
            // and id must already be at the end of the suffix.
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get(($suffix == null) ? "xsp1"
                                            : ($suffix + "xsp1")),
                            $document, $rootElement);
            // These whitespace-only strings become real text nodes in the output tree. Removing
            // them changes the spacing between siblings, not just the look of the generated
            // markup.
            UnverifiedFactory.addContent($rootElement, " \r\n  ");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "actionbar1"
                            : ($suffix + "actionbar1"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  ");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "message"
                                            : ($suffix + "message"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  ");
        }

        public Element proceedElement_xsp1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "xsp1"));
            return element;
        }

        /**
         * The readonly block is rendered before div3, so everything it emits precedes div3 in the
         * output.
         */
        public void proceedInnerTags_xsp1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\t\r\n  \t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "readonly"
                            : ($suffix + "readonly"))), $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n    ");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "div3" : ($suffix + "div3"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  ");
        }

        public Element proceedElement_actionbar1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "actionbar1"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_actionbar1.
         */
        public void proceedInnerTags_actionbar1(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_message(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "message"));
            return element;
        }

        /**
         * message holds only span21 and adds no whitespace around it, so the span is its sole
         * child.
         */
        public void proceedInnerTags_message(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span21"
                            : ($suffix + "span21"))), $document, $rootElement);
        }

        public Element proceedElement_readonly(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "readonly"));
            return element;
        }

        /**
         * Body order is fixed: noaccessmessage, hidenoaccesstositemessage, timesheetErrMsg, a
         * full-width table for hideerrormessage2, then div2 and div4.
         */
        public void proceedInnerTags_readonly(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\t\t\t\r\n\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "noaccessmessage"
                            : ($suffix + "noaccessmessage"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hidenoaccesstositemessage"
                            : ($suffix + "hidenoaccesstositemessage"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "timesheetErrMsg"
                            : ($suffix + "timesheetErrMsg"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
            // hideerrormessage2 is rendered into this table rather than into $rootElement. Its tr
            // therefore ends up inside element4, which is the only place a row is valid.
            // Whitespace is then added once inside the table and once after it.
            Element element4 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(element4, "width", "100%");
            UnverifiedFactory.addContent($rootElement, element4);
            UnverifiedFactory.addContent(element4, "\r\n\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hideerrormessage2"
                            : ($suffix + "hideerrormessage2"))), $document,
                    element4);
            UnverifiedFactory.addContent(element4, "\r\n\t\t\t");
            UnverifiedFactory.addContent($rootElement, "\r\n \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "div2" : ($suffix + "div2"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "div4" : ($suffix + "div4"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t");
        }

        public Element proceedElement_div3(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "div3"));
            return element;
        }

        /**
         * div3 wraps only hideifnoaccess1, padded with whitespace on both sides.
         */
        public void proceedInnerTags_div3(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n    ");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hideifnoaccess1"
                            : ($suffix + "hideifnoaccess1"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t");
        }

        public Element proceedElement_span21(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("span");
            // The inline red colour is set on the span itself, so it applies wherever span21 is
            // rendered.
            UnverifiedFactory.addAttribute(element, "style", "color:red");
            UnverifiedFactory.addAttribute(element, "ID",
                    $mainHtmlEvent.appendLoopSuffix($suffix, "span21"));
            return element;
        }

        /**
         * The text is a fixed English literal with no lookup. Changing the wording means changing
         * this string, and every locale sees the same sentence.
         */
        public void proceedInnerTags_span21(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory
                    .addContent($rootElement,
                            "A time sheet is already defined for this week. Please choose another date.");
        }

        public Element proceedElement_noaccessmessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "noaccessmessage"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_noaccessmessage.
         */
        public void proceedInnerTags_noaccessmessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_hidenoaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hidenoaccesstositemessage"));
            return element;
        }

        /**
         * This element only wraps noaccesstositemessage. The child gets the same suffix, so both
         * stay paired inside a loop.
         */
        public void proceedInnerTags_hidenoaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "noaccesstositemessage"
                            : ($suffix + "noaccesstositemessage"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t");
        }

        public Element proceedElement_timesheetErrMsg(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            // The attribute is spelt "id" here, not "ID" as on most other elements. JDOM attribute
            // names are case-sensitive, so code that reads "ID" gets nothing from this div.
            UnverifiedFactory.addAttribute(element, "id", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "timesheetErrMsg"));
            UnverifiedFactory.addAttribute(element, "style", "color:red");
            return element;
        }

        /**
         * No body is added, so the div carries only its id and red style.
         */
        public void proceedInnerTags_timesheetErrMsg(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        /**
         * This builds a tr, so callers must render it into a table. proceedInnerTags_readonly
         * passes the table it creates for that purpose.
         */
        public Element proceedElement_hideerrormessage2(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hideerrormessage2"));
            return element;
        }

        public void proceedInnerTags_hideerrormessage2(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t\t");
            Element element1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(element1, "style", "color:red");
            UnverifiedFactory.addContent($rootElement, element1);
            // The td is attached to the row before errormessage1 is rendered into it, so the
            // message lands inside the cell. The message inherits the cell's red text colour.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "errormessage1"
                            : ($suffix + "errormessage1"))), $document,
                    element1);
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t");
        }

        public Element proceedElement_div2(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "div2"));
            return element;
        }

        /**
         * Children are emitted in call order, not in numeric order. input3 comes after input5, and
         * selecteditems sits between input10 and input11. Moving a call moves that field on the
         * page.
         */
        public void proceedInnerTags_div2(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "hideifnoaccess"
                                            : ($suffix + "hideifnoaccess"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input4" : ($suffix + "input4"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input5" : ($suffix + "input5"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input3" : ($suffix + "input3"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input6" : ($suffix + "input6"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input7" : ($suffix + "input7"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input8" : ($suffix + "input8"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "input9" : ($suffix + "input9"))),
                    $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "input10"
                                            : ($suffix + "input10"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "selecteditems"
                                            : ($suffix + "selecteditems"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t\t");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "input11"
                                            : ($suffix + "input11"))),
                            $document, $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t");
        }

        public Element proceedElement_div4(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("div");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "div4"));
            return element;
        }

        /**
         * div4 wraps only hideifnoaccess2.
         */
        public void proceedInnerTags_div4(MainHtmlEvent $mainHtmlEvent,
                String $suffix, Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n  \t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "hideifnoaccess2"
                            : ($suffix + "hideifnoaccess2"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n \t\t ");
        }

        public Element proceedElement_hideifnoaccess1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hideifnoaccess1"));
            return element;
        }

        /**
         * hideifnoaccess1 wraps only setxpath.
         */
        public void proceedInnerTags_hideifnoaccess1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "setxpath"
                            : ($suffix + "setxpath"))), $document,
                    $rootElement);
            UnverifiedFactory.addContent($rootElement, "\r\n\t ");
        }

        public Element proceedElement_noaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "noaccesstositemessage"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_noaccesstositemessage.
         */
        public void proceedInnerTags_noaccesstositemessage(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_errormessage1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            // Lowercase "id" again, as in proceedElement_timesheetErrMsg. It is a different
            // attribute name from "ID" as far as JDOM is concerned.
            UnverifiedFactory.addAttribute(element, "id", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "errormessage1"));
            return element;
        }

        /**
         * Adds nothing under the element built by proceedElement_errormessage1.
         */
        public void proceedInnerTags_errormessage1(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
        }

        public Element proceedElement_hideifnoaccess(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            // Create a new Element
            Element element = UnverifiedFactory.createElement("xsp");
            UnverifiedFactory.addAttribute(element, "ID", $mainHtmlEvent
                    .appendLoopSuffix($suffix, "hideifnoaccess"));
            return element;
        }

        /**
         * Builds one table in code with five rows plus WTSerror:
         */
        public void proceedInnerTags_hideifnoaccess(
                MainHtmlEvent $mainHtmlEvent, String $suffix,
                Document $document, Element $rootElement,
                XSPContainer $container) {
            UnverifiedFactory.addContent($rootElement, "\r\n\t\t\t\t\t");
            Element element9 = UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(element9, "width", "100%");
            UnverifiedFactory.addContent($rootElement, element9);
            UnverifiedFactory.addContent(element9, "\r\n\t\t\t\t\t\t");
            Element element10 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element10);
            UnverifiedFactory.addContent(element10, "\r\n\t\t\t\t\t\t\t");
            Element element14 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(element10, element14);
            Element element15 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element14, element15);
            // span4 goes into the b element and so renders bold. xsp3 follows in the same td,
            // outside the b.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span4"
                            : ($suffix + "span4"))), $document, element15);
            UnverifiedFactory.addContent(element14, "&nbsp;");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "xsp3"
                            : ($suffix + "xsp3"))), $document, element14);
            UnverifiedFactory.addContent(element10, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n\t\t\t\t\t\t");
            Element element27 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element27);
            UnverifiedFactory.addContent(element27, "\r\n\t\t\t\t\t\t\t");
            Element element28 = UnverifiedFactory.createElement("td");
            // XML has no valueless attributes, so the HTML boolean nowrap is written with an empty
            // string as its value.
            UnverifiedFactory.addAttribute(element28, "nowrap", "");
            UnverifiedFactory.addContent(element27, element28);
            Element element29 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element28, element29);
            // Same shape as the first row, except span2 is added to the same nowrap cell after
            // xsp7. All three stay on one line.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span5"
                            : ($suffix + "span5"))), $document, element29);
            UnverifiedFactory.addContent(element28, "&nbsp;");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "xsp7"
                            : ($suffix + "xsp7"))), $document, element28);
            UnverifiedFactory.addContent(element28, "\r\n\t\t\t\t\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span2"
                            : ($suffix + "span2"))), $document, element28);
            UnverifiedFactory.addContent(element28, "\r\n\t\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element27, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n    \t\t\t\t\t");
            Element element36 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element36);
            UnverifiedFactory.addContent(element36, "\r\n\t\t\t\t\t\t\t ");
            Element element37 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(element37, "align", "left");
            UnverifiedFactory.addAttribute(element37, "style",
                    "text-align:left");
            UnverifiedFactory.addContent(element36, element37);
            UnverifiedFactory.addContent(element37, "\r\n\t\t\t\t\t\t\t \t");
            Element element38 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element37, element38);
            // span9 is rendered inside the b. weekperiod and xsp2 are rendered into the td and are
            // not bold.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "span9"
                            : ($suffix + "span9"))), $document, element38);
            // This space is added inside the b after span9. It is not placed between the b and
            // weekperiod.
            UnverifiedFactory.addContent(element38, " ");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "weekperiod"
                                            : ($suffix + "weekperiod"))),
                            $document, element37);
            UnverifiedFactory.addContent(element37, "&nbsp;\r\n\t\t\t\t\t\t\t\t");
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap()
                    .get((($suffix == null) ? "xsp2"
                            : ($suffix + "xsp2"))), $document, element37);
            UnverifiedFactory.addContent(element37, "\r\n        \t\t\t\t\t");
            UnverifiedFactory.addContent(element36, "\r\n   \t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n\t\t\t\t\t\t");
            Element element50 = UnverifiedFactory.createElement("tr");
            // This row uses a fixed height of 20 and its own background colour. Its single cell
            // uses the wpsRequiredLabelText class.
            UnverifiedFactory.addAttribute(element50, "height", "20");
            UnverifiedFactory.addAttribute(element50, "bgcolor", "#E0E9F6");
            UnverifiedFactory.addContent(element9, element50);
            UnverifiedFactory.addContent(element50, "\r\n\t\t\t\t\t\t\t\t");
            Element element51 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addAttribute(element51, "class",
                    "wpsRequiredLabelText");
            UnverifiedFactory.addContent(element50, element51);
            Element element52 = UnverifiedFactory.createElement("b");
            UnverifiedFactory.addContent(element51, element52);
            // The project label is bold inside the b. The project name follows in the same cell
            // after the separator, outside the b.
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "weeklytimesheetprojectlabel"
                                            : ($suffix + "weeklytimesheetprojectlabel"))),
                            $document, element52);
            UnverifiedFactory.addContent(element51, "&nbsp;");
            $container
                    .rethrowMainHtmlEvent(
                            $mainHtmlEvent,
                            getContainerMap()
                                    .get((($suffix == null) ? "weeklytimesheetprojectname"
                                            : ($suffix + "weeklytimesheetprojectname"))),
                            $document, element51);
            UnverifiedFactory.addContent(element50, "\r\n\t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\t\r\n   \t\t\t\t\t\t");
            // The separator row holds a single cell with a full-width rule, placed between the
            // project row and WTSerror.
            Element element58 = UnverifiedFactory.createElement("tr");
            UnverifiedFactory.addContent(element9, element58);
            UnverifiedFactory.addContent(element58, "\r\n      \t\t\t\t\t\t");
            Element element59 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(element58, element59);
            Element element60 = UnverifiedFactory.createElement("hr");
            UnverifiedFactory.addAttribute(element60, "align", "left");
            UnverifiedFactory.addAttribute(element60, "width", "100%");
            // Same rule as nowrap: noshade gets an empty value because every XML attribute needs
            // one.
            UnverifiedFactory.addAttribute(element60, "noshade", "");
            UnverifiedFactory.addAttribute(element60, "style", "text-align:left");
            UnverifiedFactory.addContent(element59, element60);
            UnverifiedFactory.addContent(element58, "\r\n   \t\t\t\t\t\t");
            UnverifiedFactory.addContent(element9, "\r\n  \t\t\t\t\t\t");
            // WTSerror is rendered into the table itself, not into a row or cell. Whatever it
            // produces becomes a direct child of element9, next to the tr elements built above.
            $container.rethrowMainHtmlEvent($mainHtmlEvent, getContainerMap().get(
                    (($suffix == null) ? "WTSerror" : ($suffix + "WTSerror"))),
                    $document, element9);
            UnverifiedFactory.addContent(element9, "\r\n  \t\t\t\t");
            UnverifiedFactory.addContent($rootElement, "\r\n   \t\t\t");
        }

    }

}
