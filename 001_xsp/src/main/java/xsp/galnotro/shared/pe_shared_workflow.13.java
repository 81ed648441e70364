package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

public class pe_shared_workflow implements XSPPageDispatcher {
	/**
	 * Each named part of the page has two methods. proceedElement_<name> builds and returns the
	 * part's outer element with its ID and fixed attributes. proceedInnerTags_<name> appends that
	 * part's children to tmpElem, the element it is filling. The line-break and tab text nodes
	 * only reproduce the markup's indentation and carry no content.
	 */
	public static class Xsp_def extends com.norrivex.xsp.page.XSPPage
	{
		/**
		 * Builds one step's block in this order: an unnamed filler row, the hideoptions container,
		 * the spacer container, then a row whose 40%-wide cell holds the approverssection
		 * container.
		 */
		public void proceedInnerTags_repeatbystep(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "\r\n      ");
			Element _elem1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(_elem0, _elem1);
			UnverifiedFactory.addContent(_elem1, "&nbsp;");
			UnverifiedFactory.addContent(_elem0, "\r\n    ");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			// Child containers are looked up by name: with a null idPrefix the bare name is the
			// key, otherwise the prefix is joined directly, with no separator. For example,
			// idPrefix "step2_" looks up "step2_hideoptions". Each child's output goes into the
			// element passed last, here directly into tmpElem after the row above.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"hideoptions":idPrefix+"hideoptions")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"spacer":idPrefix+"spacer")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			Element _elem2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(tmpElem, _elem2);
			UnverifiedFactory.addContent(_elem2, "\r\n\t\t");
			Element _elem3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem3, "width", "40%");
			UnverifiedFactory.addContent(_elem2, _elem3);
			UnverifiedFactory.addContent(_elem3, "\r\n\t\t \t");
			// The approvers section is rendered inside the cell, not into tmpElem, so it stays
			// within the 40% column.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"approverssection":idPrefix+"approverssection")), parentDoc, _elem3);
			UnverifiedFactory.addContent(_elem3, "\r\n\t\t");
			UnverifiedFactory.addContent(_elem2, "\r\n\t ");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
		}
		/**
		 * Returns a 20-high row. It differs from proceedElement_spacer only in its ID, so the two
		 * names can be found and toggled separately.
		 */
		public Element proceedElement_hidespacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "height", "20");
			// The ID comes from event.appendLoopSuffix, while container keys are built by plain
			// concatenation. The rendered ID therefore need not equal the key used to find the
			// container.
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"hidespacer"));
			return _elem0;
		}
		public void proceedInnerTags_hidespacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n      ");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "&nbsp;");
			UnverifiedFactory.addContent(tmpElem, "\r\n    ");
		}
		/**
		 * Returns a span holding the fixed text "Notification List" added by
		 * proceedInnerTags_notlistlabel.
		 */
		public Element proceedElement_notlistlabel(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"notlistlabel"));
			return _elem0;
		}
		public void proceedInnerTags_notlistlabel(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "Notification List");
		}
		/**
		 * Returns a full-width table with no cell padding or spacing. Its rows come from
		 * proceedInnerTags_notiflistsection.
		 */
		public Element proceedElement_notiflistsection(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_elem0, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_elem0, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_elem0, "width", "100%");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"notiflistsection"));
			return _elem0;
		}
		/**
		 * Fills the notification table with one row for the action bar and pickers. The
		 * set-number-of-entries and empty-table containers follow in that order.
		 */
		public void proceedInnerTags_notiflistsection(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t\t");
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t\t\t\t\t\t\t");
			Element _elem1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(_elem0, _elem1);
			// The action bar and the two view pickers all render into the same cell, in this
			// order. Swapping the calls changes their order on the page.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedusersactionbar":idPrefix+"notifiedusersactionbar")), parentDoc, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedusersviewpicker":idPrefix+"notifiedusersviewpicker")), parentDoc, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedteamsviewpicker":idPrefix+"notifiedteamsviewpicker")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t\t");
			// These two containers are appended to the table itself, after the first row, not
			// inside its cell.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"setnumberofentries":idPrefix+"setnumberofentries")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"emptynotifiedtable":idPrefix+"emptynotifiedtable")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t");
		}
		/**
		 * Returns the header row. Its class sets it apart from the data rows built by
		 * proceedElement_historytablecontent.
		 */
		public Element proceedElement_historytableheader(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"historytableheader"));
			UnverifiedFactory.addAttribute(_elem0, "class", "wpsTableHead");
			return _elem0;
		}
		/**
		 * The six header cells must stay in the same order as the six data cells in
		 * proceedInnerTags_historytablecontent (action, user, previous status, new status, date,
		 * notified users). Adding, removing or moving a column on only one side shifts every later
		 * column under the wrong heading.
		 */
		public void proceedInnerTags_historytableheader(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n  \t\t\t\t\t");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem0, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"actionlabellabel":idPrefix+"actionlabellabel")), parentDoc, _elem0);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem1, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"actionuserlabel":idPrefix+"actionuserlabel")), parentDoc, _elem1);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem2, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem2);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"previousstatuslabel":idPrefix+"previousstatuslabel")), parentDoc, _elem2);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem3, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem3);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"newstatuslabel":idPrefix+"newstatuslabel")), parentDoc, _elem3);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem4, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem4);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"datelabel":idPrefix+"datelabel")), parentDoc, _elem4);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem5 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem5, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem5);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifieduserslabel":idPrefix+"notifieduserslabel")), parentDoc, _elem5);
			UnverifiedFactory.addContent(tmpElem, "\r\n    \t\t\t");
		}
		/**
		 * Returns one data row of the history table. Its cells are filled by
		 * proceedInnerTags_historytablecontent.
		 */
		public Element proceedElement_historytablecontent(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"historytablecontent"));
			UnverifiedFactory.addAttribute(_elem0, "class", "wpsTableNrmRow wpsTableTopRow");
			return _elem0;
		}
		/**
		 * Each of the six cells gets its class and style first, then a 1-pixel spacer image, then
		 * the child container's output. The image always comes before that output, so no cell is
		 * empty even when a container adds nothing.
		 */
		public void proceedInnerTags_historytablecontent(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n\t           \t\t");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem0, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem0, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			Element _elem1 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem1, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem1, "width", "1");
			UnverifiedFactory.addContent(_elem0, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"actionlabel":idPrefix+"actionlabel")), parentDoc, _elem0);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem2, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem2, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem2);
			Element _elem3 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem3, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem3, "width", "1");
			UnverifiedFactory.addContent(_elem2, _elem3);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"user":idPrefix+"user")), parentDoc, _elem2);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem4, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem4, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem4);
			Element _elem5 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem5, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem5, "width", "1");
			UnverifiedFactory.addContent(_elem4, _elem5);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"previousstatus":idPrefix+"previousstatus")), parentDoc, _elem4);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem6, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem6, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem6);
			Element _elem7 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem7, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem7, "width", "1");
			UnverifiedFactory.addContent(_elem6, _elem7);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"newstatus":idPrefix+"newstatus")), parentDoc, _elem6);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem8 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem8, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem8, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem8);
			Element _elem9 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem9, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem9, "width", "1");
			UnverifiedFactory.addContent(_elem8, _elem9);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"date":idPrefix+"date")), parentDoc, _elem8);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem10 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem10, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem10, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem10);
			Element _elem11 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem11, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem11, "width", "1");
			UnverifiedFactory.addContent(_elem10, _elem11);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedusers":idPrefix+"notifiedusers")), parentDoc, _elem10);
			UnverifiedFactory.addContent(tmpElem, "\r\n   \t           \t");
		}
		/**
		 * Returns the row that wraps a step's options. Its content is built by
		 * proceedInnerTags_hideoptions.
		 */
		public Element proceedElement_hideoptions(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"hideoptions"));
			return _elem0;
		}
		/**
		 * Builds a 400-wide inner table. It holds the step name in bold, then a separator row,
		 * then the automatic-approval, mode and sign-off containers, in that order.
		 */
		public void proceedInnerTags_hideoptions(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "	\r\n\t\t");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem0, "width", "100%");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t\t");
			Element _elem1 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_elem1, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_elem1, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_elem1, "border", "0");
			UnverifiedFactory.addAttribute(_elem1, "width", "400");
			UnverifiedFactory.addContent(_elem0, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			Element _elem2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(_elem1, _elem2);
			UnverifiedFactory.addContent(_elem2, "\r\n\t\t\t\t\t");
			Element _elem3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem3, "width", "100%");
			UnverifiedFactory.addAttribute(_elem3, "colspan", "2");
			UnverifiedFactory.addAttribute(_elem3, "style", "text-align:left;vertical-align:top;");
			UnverifiedFactory.addAttribute(_elem3, "align", "left");
			UnverifiedFactory.addAttribute(_elem3, "valign", "top");
			UnverifiedFactory.addAttribute(_elem3, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(_elem2, _elem3);
			Element _elem4 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(_elem3, _elem4);
			// The step name is rendered inside the bold element, so all of its output is bold.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"stepname":idPrefix+"stepname")), parentDoc, _elem4);
			UnverifiedFactory.addContent(_elem2, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			Element _elem5 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(_elem1, _elem5);
			UnverifiedFactory.addContent(_elem5, "\r\n\t        \t   \t");
			Element _elem6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem6, "colspan", "2");
			UnverifiedFactory.addAttribute(_elem6, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(_elem6, "width", "100%");
			UnverifiedFactory.addContent(_elem5, _elem6);
			UnverifiedFactory.addContent(_elem5, "\r\n\t\t\t \t");
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			// These three containers are appended straight into the inner table, after the
			// separator row, so they appear as further rows of it.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"hideautomaticapproval":idPrefix+"hideautomaticapproval")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"modetr":idPrefix+"modetr")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"signofftr":idPrefix+"signofftr")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t");
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
		}
		/**
		 * Returns a 20-high row, filled with a single non-breaking-space cell by
		 * proceedInnerTags_spacer.
		 */
		public Element proceedElement_spacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "height", "20");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"spacer"));
			return _elem0;
		}
		public void proceedInnerTags_spacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n      ");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "&nbsp;");
			UnverifiedFactory.addContent(tmpElem, "\r\n    ");
		}
		/**
		 * Returns a 400-wide table, the same width as the options table in
		 * proceedInnerTags_hideoptions. This method sets only the table's attributes.
		 */
		public Element proceedElement_approverssection(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_elem0, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_elem0, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_elem0, "border", "0");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"approverssection"));
			UnverifiedFactory.addAttribute(_elem0, "width", "400");
			return _elem0;
		}
	}
}
