package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for the shared workflow page. The generated page definition is nested as
 * Xsp_def.
 */
public class pe_shared_workflow implements XSPPageDispatcher {
    /**
     * Each page element has a pair of methods. proceedElement_<id> creates the bare element with
     * its attributes, and proceedInnerTags_<id> fills its children. SwitchElementBuilder picks the
     * create method by a numeric index.
     */
    public static class Xsp_def extends XSPPage
    {
       /**
        * Creates the table row for one entry of the notified-users list. Its three cells are added
        * by proceedInnerTags_notifiedusers1, not here.
        */
       public Element proceedElement_notifiedusers1(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("tr");

        // The ID comes from appendLoopSuffix on the context, not from a fixed string, so rows
        // built under different contexts can get different IDs. Every element in this page builds
        // its ID this way.
        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedusers1"));

        UnverifiedFactory.addAttribute(el, "class", "wpsTableNrmRow wpsTableTopRow");

        return el;
      }

      /**
       * Fills the notified-users row with three cells in a fixed order: selection checkbox, name,
       * then type. Each cell gets a 1-pixel spacer image first, and then the matching child
       * component is rendered into that cell. Reordering these blocks reorders the columns, and
       * they must stay in step with the header built from the selectall, name and type label
       * elements.
       */
      public void proceedInnerTags_notifiedusers1(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        // Whitespace text nodes between the cells only reproduce the source layout in the output.
        // The markup is the same without them.
        UnverifiedFactory.addContent(elem, "\r\n                  \t\t\t\t\t\t\t");

        Element el_1 = UnverifiedFactory.createElement("td");

        UnverifiedFactory.addAttribute(el_1, "style",
          "width:30px;text-align:left;padding:2px;");

        UnverifiedFactory.addAttribute(el_1, "class", "wpsTableDataMiddle");

        // The cell is attached to the row before its content is rendered. So the rendered child
        // always lands inside a cell that is already in the tree.
        UnverifiedFactory.addContent(elem, el_1);

        Element el_2 = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el_2, "src", "../media/sp.gif");

        UnverifiedFactory.addAttribute(el_2, "width", "1");

        UnverifiedFactory.addContent(el_1, el_2);

        // The container-map key is the component name, prefixed by the context when there is one.
        // A null context gives "selectonenotified". A context "x" gives "xselectonenotified", with
        // no separator added. The same key rule is used for every lookup below.
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "selectonenotified" : context + "selectonenotified"),
          doc, el_1);

        // Closes the checkbox cell. The next block repeats the spacer-then-component pattern for
        // the name column.
        UnverifiedFactory.addContent(elem, "\r\n\t\t\t\t\t                  \t\t");

        Element el_3 = UnverifiedFactory.createElement("td");

        UnverifiedFactory.addAttribute(el_3, "style",
          "text-align:left;padding:2px;vertical-align:middle");

        UnverifiedFactory.addAttribute(el_3, "class", "wpsTableDataMiddle");

        UnverifiedFactory.addContent(elem, el_3);

        Element el_4 = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el_4, "src", "../media/sp.gif");

        UnverifiedFactory.addAttribute(el_4, "width", "1");

        UnverifiedFactory.addContent(el_3, el_4);

        // Renders the notifiedname span into the second cell, after its spacer image.
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "notifiedname" : context + "notifiedname"),
          doc, el_3);

        UnverifiedFactory.addContent(elem, "\r\n\t\t\t\t\t\t\t\t\t\t\t");

        Element el_5 = UnverifiedFactory.createElement("td");

        UnverifiedFactory.addAttribute(el_5, "style",
          "text-align:left;padding:2px;vertical-align:middle");

        UnverifiedFactory.addAttribute(el_5, "class", "wpsTableDataMiddle");

        UnverifiedFactory.addContent(elem, el_5);

        Element el_6 = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el_6, "src", "../media/sp.gif");

        UnverifiedFactory.addAttribute(el_6, "width", "1");

        UnverifiedFactory.addContent(el_5, el_6);

        // Renders the notifiedtype span into the third cell, after its spacer image.
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "notifiedtype" : context + "notifiedtype"),
          doc, el_5);

        UnverifiedFactory.addContent(elem, "\r\n\t\t\t\t\t                \t");
      }

      /**
       * Anchor that wraps the "up" image. The image itself is built by proceedElement_up.
       */
      public Element proceedElement_upevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("a");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "upevent"));

        UnverifiedFactory.addAttribute(el, "NAME", "");

        return el;
      }

      /**
       * The anchor gets no static children. Its only content is the "up" component rendered into
       * it, so the image sits inside the link.
       */
      public void proceedInnerTags_upevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        // A null context looks up "up". Otherwise the key is context + "up".
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "up" : context + "up"),
          doc, elem);
      }

      /**
       * Anchor that wraps the "down" image, built the same way as upevent.
       */
      public Element proceedElement_downevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("a");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "downevent"));

        UnverifiedFactory.addAttribute(el, "NAME", "");

        return el;
      }

      /**
       * Renders the "down" component inside the anchor, with the same key rule as for "up".
       */
      public void proceedInnerTags_downevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "down" : context + "down"),
          doc, elem);
      }

      /**
       * Header checkbox for the notified-users table. It has no static children.
       */
      public Element proceedElement_selectallnotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("input");

        UnverifiedFactory.addAttribute(el, "type", "checkbox");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "selectallnotified"));

        return el;
      }

      /**
       * No static children. A checkbox input carries no content.
       */
      public void proceedInnerTags_selectallnotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Header label for the name column.
       */
      public Element proceedElement_notifiednamelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiednamelabel"));

        return el;
      }

      /**
       * The header text is fixed. It is not taken from the component map.
       */
      public void proceedInnerTags_notifiednamelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        UnverifiedFactory.addContent(elem, "Name");
      }

      /**
       * Header label for the type column.
       */
      public Element proceedElement_notifiedtypelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedtypelabel"));

        return el;
      }

      public void proceedInnerTags_notifiedtypelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        // The header text is fixed, like the name label.
        UnverifiedFactory.addContent(elem, "Type");
      }

      /**
       * Per-row selection checkbox. It is rendered into the first cell of notifiedusers1 through
       * the "selectonenotified" key.
       */
      public Element proceedElement_selectonenotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("input");

        UnverifiedFactory.addAttribute(el, "type", "checkbox");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "selectonenotified"));

        UnverifiedFactory.addAttribute(el, "NAME", "");

        return el;
      }

      /**
       * No static children. A checkbox input carries no content.
       */
      public void proceedInnerTags_selectonenotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Empty span for a row's name. The page adds no static text to it.
       */
      public Element proceedElement_notifiedname(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedname"));

        return el;
      }

      /**
       * No static children.
       */
      public void proceedInnerTags_notifiedname(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Empty span for a row's type. The page adds no static text to it.
       */
      public Element proceedElement_notifiedtype(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedtype"));

        return el;
      }

      /**
       * No static children.
       */
      public void proceedInnerTags_notifiedtype(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * 16-by-16 image with no border, rendered inside the upevent anchor.
       */
      public Element proceedElement_up(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "up"));

        UnverifiedFactory.addAttribute(el, "width", "16");

        UnverifiedFactory.addAttribute(el, "heigth", "16");

        UnverifiedFactory.addAttribute(el, "border", "0");

        return el;
      }

      /**
       * No static children. An img element carries no content.
       */
      public void proceedInnerTags_up(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * 16-by-16 image with no border, rendered inside the downevent anchor.
       */
      public Element proceedElement_down(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "down"));

        UnverifiedFactory.addAttribute(el, "width", "16");

        UnverifiedFactory.addAttribute(el, "heigth", "16");

        UnverifiedFactory.addAttribute(el, "border", "0");

        return el;
      }

      /**
       * No static children. An img element carries no content.
       */
      public void proceedInnerTags_down(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Builds one page element by index. The index and the context prefix are fixed when the
       * builder is constructed, so a builder always produces the same element for the same prefix.
       */
      public class SwitchElementBuilder extends BaseElementBuilder
      {
        private int index;
        /**
         * Passed unchanged as the context argument to the chosen create method. It may be null,
         * which the create methods handle through appendLoopSuffix and the container-map key rule.
         */
        private String prefix;

        public SwitchElementBuilder(String prefix,int index)
        {
          this.prefix = prefix;
          this.index = index;
        }

        /**
         * Only the create step is dispatched here. The matching proceedInnerTags method is not
         * called from this builder.
         */
        public Element doBuildElement(MainHtmlEvent htmlevent, Document doc,
          Element elem, XSPContainer xspContainer)
        {
          // Indexes 0 to 96 each map to one proceedElement method. Renumbering a case changes
          // which element every builder with that index produces.
          switch(index)
          {
            case 0 : return proceedElement_XSPPageContainer0(htmlevent,prefix,doc,elem,xspContainer);
            case 1 : return proceedElement_html1(htmlevent,prefix,doc,elem,xspContainer);
            case 2 : return proceedElement_body1(htmlevent,prefix,doc,elem,xspContainer);
            case 3 : return proceedElement_workflowform(htmlevent,prefix,doc,elem,xspContainer);
            case 4 : return proceedElement_style1(htmlevent,prefix,doc,elem,xspContainer);
            case 5 : return proceedElement_clientscripts(htmlevent,prefix,doc,elem,xspContainer);
            case 6 : return proceedElement_hideevth(htmlevent,prefix,doc,elem,xspContainer);
            case 7 : return proceedElement_hidesettigstitle(htmlevent,prefix,doc,elem,xspContainer);
            case 8 : return proceedElement_hideexpandandcollapseimages(htmlevent,prefix,doc,elem,xspContainer);
            case 9 : return proceedElement_expandsettingssection(htmlevent,prefix,doc,elem,xspContainer);
            case 10 : return proceedElement_collapsesettingssection(htmlevent,prefix,doc,elem,xspContainer);
            case 11 : return proceedElement_optionslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 12 : return proceedElement_settingssection(htmlevent,prefix,doc,elem,xspContainer);
            case 13 : return proceedElement_xsp1(htmlevent,prefix,doc,elem,xspContainer);
            case 14 : return proceedElement_table1(htmlevent,prefix,doc,elem,xspContainer);
            case 15 : return proceedElement_viewprocessactionbar(htmlevent,prefix,doc,elem,xspContainer);
            case 16 : return proceedElement_hideenableworkflow(htmlevent,prefix,doc,elem,xspContainer);
            case 17 : return proceedElement_workflowenabled(htmlevent,prefix,doc,elem,xspContainer);
            case 18 : return proceedElement_workenlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 19 : return proceedElement_workflowsection(htmlevent,prefix,doc,elem,xspContainer);
            case 20 : return proceedElement_readonly(htmlevent,prefix,doc,elem,xspContainer);
            case 21 : return proceedElement_repeatbystep(htmlevent,prefix,doc,elem,xspContainer);
            case 22 : return proceedElement_hideoptions(htmlevent,prefix,doc,elem,xspContainer);
            case 23 : return proceedElement_stepname(htmlevent,prefix,doc,elem,xspContainer);
            case 24 : return proceedElement_hideautomaticapproval(htmlevent,prefix,doc,elem,xspContainer);
            case 25 : return proceedElement_automaticapproval(htmlevent,prefix,doc,elem,xspContainer);
            case 26 : return proceedElement_autapplabel(htmlevent,prefix,doc,elem,xspContainer);
            case 27 : return proceedElement_modetr(htmlevent,prefix,doc,elem,xspContainer);
            case 28 : return proceedElement_modelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 29 : return proceedElement_mode(htmlevent,prefix,doc,elem,xspContainer);
            case 30 : return proceedElement_signofftr(htmlevent,prefix,doc,elem,xspContainer);
            case 31 : return proceedElement_signofflabel(htmlevent,prefix,doc,elem,xspContainer);
            case 32 : return proceedElement_signoff(htmlevent,prefix,doc,elem,xspContainer);
            case 33 : return proceedElement_spacer(htmlevent,prefix,doc,elem,xspContainer);
            case 34 : return proceedElement_approverssection(htmlevent,prefix,doc,elem,xspContainer);
            case 35 : return proceedElement_approverslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 36 : return proceedElement_approversactionbar(htmlevent,prefix,doc,elem,xspContainer);
            case 37 : return proceedElement_approversviewpicker(htmlevent,prefix,doc,elem,xspContainer);
            case 38 : return proceedElement_approverstable(htmlevent,prefix,doc,elem,xspContainer);
            case 39 : return proceedElement_apptableheader(htmlevent,prefix,doc,elem,xspContainer);
            case 40 : return proceedElement_selectallapprovers(htmlevent,prefix,doc,elem,xspContainer);
            case 41 : return proceedElement_approvernamelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 42 : return proceedElement_approverrolelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 43 : return proceedElement_hideupanddown(htmlevent,prefix,doc,elem,xspContainer);
            case 44 : return proceedElement_approvers(htmlevent,prefix,doc,elem,xspContainer);
            case 45 : return proceedElement_selectoneappprover(htmlevent,prefix,doc,elem,xspContainer);
            case 46 : return proceedElement_approvername(htmlevent,prefix,doc,elem,xspContainer);
            case 47 : return proceedElement_approverrole(htmlevent,prefix,doc,elem,xspContainer);
            case 48 : return proceedElement_hideupanddown2(htmlevent,prefix,doc,elem,xspContainer);
            case 49 : return proceedElement_upevent(htmlevent,prefix,doc,elem,xspContainer);
            case 50 : return proceedElement_up(htmlevent,prefix,doc,elem,xspContainer);
            case 51 : return proceedElement_downevent(htmlevent,prefix,doc,elem,xspContainer);
            case 52 : return proceedElement_down(htmlevent,prefix,doc,elem,xspContainer);
            case 53 : return proceedElement_emptyapproverstable(htmlevent,prefix,doc,elem,xspContainer);
            case 54 : return proceedElement_emptyapproverstablemessage(htmlevent,prefix,doc,elem,xspContainer);
            case 55 : return proceedElement_hidespacer(htmlevent,prefix,doc,elem,xspContainer);
            case 56 : return proceedElement_notificationsection(htmlevent,prefix,doc,elem,xspContainer);
            case 57 : return proceedElement_notlistlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 58 : return proceedElement_notiflistsection(htmlevent,prefix,doc,elem,xspContainer);
            case 59 : return proceedElement_notifiedusersactionbar(htmlevent,prefix,doc,elem,xspContainer);
            case 60 : return proceedElement_notifiedusersviewpicker(htmlevent,prefix,doc,elem,xspContainer);
            case 61 : return proceedElement_notifiedteamsviewpicker(htmlevent,prefix,doc,elem,xspContainer);
            case 62 : return proceedElement_setnumberofentries(htmlevent,prefix,doc,elem,xspContainer);
            case 63 : return proceedElement_fieldxpath(htmlevent,prefix,doc,elem,xspContainer);
            case 64 : return proceedElement_notifieduserstable(htmlevent,prefix,doc,elem,xspContainer);
            case 65 : return proceedElement_apptableheader1(htmlevent,prefix,doc,elem,xspContainer);
            case 66 : return proceedElement_selectallnotified(htmlevent,prefix,doc,elem,xspContainer);
            case 67 : return proceedElement_notifiednamelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 68 : return proceedElement_notifiedtypelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 69 : return proceedElement_notifiedusers1(htmlevent,prefix,doc,elem,xspContainer);
            case 70 : return proceedElement_selectonenotified(htmlevent,prefix,doc,elem,xspContainer);
            case 71 : return proceedElement_notifiedname(htmlevent,prefix,doc,elem,xspContainer);
            case 72 : return proceedElement_notifiedtype(htmlevent,prefix,doc,elem,xspContainer);
            case 73 : return proceedElement_emptynotifiedtable(htmlevent,prefix,doc,elem,xspContainer);
            case 74 : return proceedElement_emptynotifiedtablemessage1(htmlevent,prefix,doc,elem,xspContainer);
            case 75 : return proceedElement_space22(htmlevent,prefix,doc,elem,xspContainer);
            case 76 : return proceedElement_hidespaceb4history(htmlevent,prefix,doc,elem,xspContainer);
            case 77 : return proceedElement_hidehistorysection(htmlevent,prefix,doc,elem,xspContainer);
            case 78 : return proceedElement_expandhistorysection(htmlevent,prefix,doc,elem,xspContainer);
            case 79 : return proceedElement_collapsehistorysection(htmlevent,prefix,doc,elem,xspContainer);
            case 80 : return proceedElement_historylabel(htmlevent,prefix,doc,elem,xspContainer);
            case 81 : return proceedElement_historysection(htmlevent,prefix,doc,elem,xspContainer);
            case 82 : return proceedElement_historytable(htmlevent,prefix,doc,elem,xspContainer);
            case 83 : return proceedElement_historytableheader(htmlevent,prefix,doc,elem,xspContainer);
            case 84 : return proceedElement_actionlabellabel(htmlevent,prefix,doc,elem,xspContainer);
            case 85 : return proceedElement_actionuserlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 86 : return proceedElement_previousstatuslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 87 : return proceedElement_newstatuslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 88 : return proceedElement_datelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 89 : return proceedElement_notifieduserslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 90 : return proceedElement_historytablecontent(htmlevent,prefix,doc,elem,xspContainer);
            case 91 : return proceedElement_actionlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 92 : return proceedElement_user(htmlevent,prefix,doc,elem,xspContainer);
            case 93 : return proceedElement_previousstatus(htmlevent,prefix,doc,elem,xspContainer);
            case 94 : return proceedElement_newstatus(htmlevent,prefix,doc,elem,xspContainer);
            case 95 : return proceedElement_date(htmlevent,prefix,doc,elem,xspContainer);
            case 96 : return proceedElement_notifiedusers(htmlevent,prefix,doc,elem,xspContainer);
            // Any index outside 0 to 96 yields null, not an exception, so the caller must check
            // the result for null.
            default : return null;
          }
        }
      }
    }
}
