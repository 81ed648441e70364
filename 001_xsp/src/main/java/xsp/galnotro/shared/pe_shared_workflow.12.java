package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for the shared workflow fragment. Each element has a pair of methods:
 * proceedElement_* builds the element and its attributes, and proceedInnerTags_* appends its
 * children into the element it is given. The emitted markup follows the order of the addContent
 * calls exactly, so reordering calls reorders the page.
 */
public class pe_shared_workflow implements XSPPageDispatcher {
	
	/**
	 * Holds the element builders for this page. Nested children are resolved by key through
	 * getContainerMap() and rendered by container.rethrowMainHtmlEvent into the element passed as
	 * the last argument.
	 */
	public static class Xsp_def extends XSPPage {
		/**
		 * Appends two rows to parentElem: a spacer row with a 1x15 image, then a 20-high row
		 * holding a borderless one-row table with the checkbox cell on the left and the label cell
		 * on the right.
		 */
		public void proceedInnerTags_hideenableworkflow(MainHtmlEvent ev, String parentID,
				Document doc, Element parentElem, XSPContainer container) {
			// The quoted whitespace strings throughout are text nodes that only set the line
			// breaks and indentation of the output. Removing them changes the layout of the
			// markup, not the table structure.
			UnverifiedFactory.addContent(parentElem, "\r\n    ");

			Element spacerRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parentElem, spacerRow);
			UnverifiedFactory.addContent(spacerRow, "\r\n      ");

			Element spacerCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(spacerRow, spacerCell);

			// A 1-pixel-wide, 15-pixel-high image keeps this row at a fixed height.
			Element spacerImg = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(spacerImg, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(spacerImg, "width", "1");
			UnverifiedFactory.addAttribute(spacerImg, "height", "15");
			UnverifiedFactory.addContent(spacerCell, spacerImg);

			UnverifiedFactory.addContent(spacerRow, "\t  \r\n    ");

			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			Element enableRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(enableRow, "height", "20");
			UnverifiedFactory.addContent(parentElem, enableRow);

			UnverifiedFactory.addContent(enableRow, "\r\n\t  ");

			Element enableCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(enableRow, enableCell);

			UnverifiedFactory.addContent(enableCell, "\r\n\t  \t");
						
			Element enableTable = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(enableTable, "cellpadding", "0");
			UnverifiedFactory.addAttribute(enableTable, "cellspacing", "0");
			UnverifiedFactory.addAttribute(enableTable, "border", "0");
			UnverifiedFactory.addContent(enableCell, enableTable);

			UnverifiedFactory.addContent(enableTable, "\r\n      \t\t");

			Element innerRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(enableTable, innerRow);

			UnverifiedFactory.addContent(innerRow, "\r\n\t\t  \t\t");

			// The checkbox is rendered into this cell, so the cell's alignment and class apply to
			// the checkbox.
			Element checkboxCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(checkboxCell, "style", "text-align:left;vertical-align:middle");
			UnverifiedFactory.addAttribute(checkboxCell, "align", "left");
			UnverifiedFactory.addAttribute(checkboxCell, "valign", "middle");
			UnverifiedFactory.addAttribute(checkboxCell, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(innerRow, checkboxCell);

			// The child key is parentID with the element name appended, with no separator. A null
			// parentID gives "workflowenabled", and "p1" gives "p1workflowenabled". Any separator
			// must already be part of parentID, and this key has to match the one the container
			// map was filled with.
			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "workflowenabled" : parentID + "workflowenabled"), doc, checkboxCell);

			UnverifiedFactory.addContent(innerRow, "\r\n\t\t\t  \t");

			Element labelCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(labelCell, "style", "vertical-align:middle");
			UnverifiedFactory.addAttribute(labelCell, "valign", "middle");
			UnverifiedFactory.addContent(innerRow, labelCell);

			// The spacing text goes in before the label is rendered, so it sits between the
			// checkbox and the label text.
			UnverifiedFactory.addContent(labelCell, "&nbsp;");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "workenlabel" : parentID + "workenlabel"), doc, labelCell);

			UnverifiedFactory.addContent(innerRow, "\r\n\t\t\t");
			UnverifiedFactory.addContent(enableTable, "\r\n\t\t");
			UnverifiedFactory.addContent(enableCell, "  \r\n\t  ");

			UnverifiedFactory.addContent(enableRow, "\r\n\t");
			UnverifiedFactory.addContent(parentElem, "\r\n");
		}

		/**
		 * Outer table of the workflow section. Its ID is derived from parentID through
		 * ev.appendLoopSuffix, the same call every builder here uses for its ID.
		 */
		public org.jdom.Element proceedElement_workflowsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("table");

			UnverifiedFactory.addAttribute(currentElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(currentElem, "border", "0");
			UnverifiedFactory.addAttribute(currentElem, "width", "100%");
			elemID = ev.appendLoopSuffix(parentID, "workflowsection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Renders three children in this order: readonly, notificationsection, space22. The last
		 * two build tr elements, so parentElem is expected to be the table built by
		 * proceedElement_workflowsection.
		 */
		public void proceedInnerTags_workflowsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "readonly" : parentID + "readonly"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "notificationsection" : parentID + "notificationsection"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n    ");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "space22" : parentID + "space22"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");
		}

		/**
		 * The expand and collapse images for a section differ only in the icon and the ID. The two
		 * IDs must stay distinct so each image can be addressed separately.
		 */
		public org.jdom.Element proceedElement_expandhistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/plusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "expandhistorysection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Intentionally adds nothing. An img element takes no children.
		 */
		public void proceedInnerTags_expandhistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		public org.jdom.Element proceedElement_collapsehistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/minusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "collapsehistorysection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_collapsehistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		/**
		 * Span whose text, "History", is added by proceedInnerTags_historylabel.
		 */
		public org.jdom.Element proceedElement_historylabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("span");

			elemID = ev.appendLoopSuffix(parentID, "historylabel");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_historylabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "History");
		}

		/**
		 * Row wrapper for the history table. The table itself goes into a single cell added by
		 * proceedInnerTags_historysection.
		 */
		public org.jdom.Element proceedElement_historysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("tr");

			elemID = ev.appendLoopSuffix(parentID, "historysection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Adds one td to the row and renders historytable inside it. A table cannot be placed
		 * directly in a tr, so it needs this cell.
		 */
		public void proceedInnerTags_historysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;

			UnverifiedFactory.addContent(parentElem, "\r\n\t\t");

			currentElem = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parentElem, currentElem);

			UnverifiedFactory.addContent(currentElem, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "historytable" : parentID + "historytable"), doc, currentElem);

			UnverifiedFactory.addContent(currentElem, "\r\n\t\t");
			UnverifiedFactory.addContent(parentElem, "\r\n\t");
		}

		public org.jdom.Element proceedElement_expandsettingssection(MainHtmlEvent ev,
				String parentID, org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/plusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "expandsettingssection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_expandsettingssection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		public org.jdom.Element proceedElement_collapsesettingssection(MainHtmlEvent ev,
				String parentID, org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/minusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "collapsesettingssection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_collapsesettingssection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		/**
		 * Full-width borderless table. Its rows are added by proceedInnerTags_table1.
		 */
		public org.jdom.Element proceedElement_table1(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("table");

			UnverifiedFactory.addAttribute(currentElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(currentElem, "border", "0");
			UnverifiedFactory.addAttribute(currentElem, "width", "100%");
			elemID = ev.appendLoopSuffix(parentID, "table1");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Adds a blank one-cell row, then a row whose cell spans two columns and holds
		 * viewprocessactionbar.
		 */
		public void proceedInnerTags_table1(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n\t\t\t\t");

			Element blankRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parentElem, blankRow);

			UnverifiedFactory.addContent(blankRow, "\r\n\t\t\t\t\t");

			Element blankCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(blankRow, blankCell);

			UnverifiedFactory.addContent(blankCell, "&nbsp;");

			UnverifiedFactory.addContent(blankRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(parentElem, "\r\n\t\t\t\t");

			Element actionRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parentElem, actionRow);

			UnverifiedFactory.addContent(actionRow, "\r\n\t\t\t\t\t");

			Element actionCell = UnverifiedFactory.createElement("td");
			// colspan 2 lets the action bar span both columns of the table.
			UnverifiedFactory.addAttribute(actionCell, "colspan", "2");
			UnverifiedFactory.addContent(actionRow, actionCell);

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "viewprocessactionbar" : parentID + "viewprocessactionbar"), doc, actionCell);

			UnverifiedFactory.addContent(actionRow, "\r\n\t\t\t\t");

			UnverifiedFactory.addContent(parentElem, "\r\n");
		}

		/**
		 * Checkbox input. Its ID follows the same appendLoopSuffix rule as the other elements
		 * here, and proceedInnerTags_workflowenabled adds no children.
		 */
		public org.jdom.Element proceedElement_workflowenabled(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("input");

			UnverifiedFactory.addAttribute(currentElem, "type", "checkbox");
			elemID = ev.appendLoopSuffix(parentID, "workflowenabled");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);
			UnverifiedFactory.addAttribute(currentElem, "NAME", "");

			return currentElem;
		}

		public void proceedInnerTags_workflowenabled(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		public org.jdom.Element proceedElement_workenlabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("span");

			elemID = ev.appendLoopSuffix(parentID, "workenlabel");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_workenlabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "Workflow Enabled");
		}

		/**
		 * Builds an element named "xsp" with only an ID. Its contents come from repeatbystep and
		 * hidespacer through proceedInnerTags_readonly.
		 */
		public org.jdom.Element proceedElement_readonly(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("xsp");

			elemID = ev.appendLoopSuffix(parentID, "readonly");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Children render in this order: repeatbystep, then hidespacer.
		 */
		public void proceedInnerTags_readonly(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "repeatbystep" : parentID + "repeatbystep"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "hidespacer" : parentID + "hidespacer"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");
		}

		public org.jdom.Element proceedElement_notificationsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("tr");

			elemID = ev.appendLoopSuffix(parentID, "notificationsection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Fills the notification row with one cell holding a 400-wide table of three rows. The
		 * rows are the bold label, a separator line, and the notification list, and each uses a
		 * cell spanning two columns.
		 */
		public void proceedInnerTags_notificationsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\t\r\n\t\t");

			Element outerCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parentElem, outerCell);

			UnverifiedFactory.addContent(outerCell, "\r\n\t\t\t");

			Element notifTable = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(notifTable, "cellpadding", "0");
			UnverifiedFactory.addAttribute(notifTable, "cellspacing", "0");
			UnverifiedFactory.addAttribute(notifTable, "border", "0");
			UnverifiedFactory.addAttribute(notifTable, "width", "400");
			UnverifiedFactory.addContent(outerCell, notifTable);

			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t\t");

			Element labelRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(notifTable, labelRow);

			UnverifiedFactory.addContent(labelRow, "\r\n\t\t\t\t\t");

			Element labelCell = UnverifiedFactory.createElement("td");
			// All three rows use colspan 2 so the label, separator and list line up across the
			// same width.
			UnverifiedFactory.addAttribute(labelCell, "colspan", "2");
			UnverifiedFactory.addAttribute(labelCell, "style", "text-align:left;vertical-align:top;");
			UnverifiedFactory.addAttribute(labelCell, "align", "left");
			UnverifiedFactory.addAttribute(labelCell, "valign", "top");
			UnverifiedFactory.addAttribute(labelCell, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(labelRow, labelCell);

			Element boldElem = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(labelCell, boldElem);

			// The label is rendered inside the b element, so its text appears bold.
			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "notlistlabel" : parentID + "notlistlabel"), doc, boldElem);

			UnverifiedFactory.addContent(labelRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t\t");

			Element separatorRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(notifTable, separatorRow);

			UnverifiedFactory.addContent(separatorRow, "\r\n\t\t\t \t   \t");

			Element separatorCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(separatorCell, "colspan", "2");
			UnverifiedFactory.addAttribute(separatorCell, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(separatorCell, "width", "100%");
			UnverifiedFactory.addContent(separatorRow, separatorCell);

			UnverifiedFactory.addContent(separatorRow, "\r\n\t\t\t    ");
			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t\t");

			Element listRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(notifTable, listRow);

			UnverifiedFactory.addContent(listRow, "\r\n\t\t\t\t\t");

			Element listCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(listCell, "colspan", "2");
			UnverifiedFactory.addContent(listRow, listCell);

			UnverifiedFactory.addContent(listCell, "\r\n\t    \t \t\t\t ");

			// The notification list is rendered last, below the separator row.
			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "notiflistsection" : parentID + "notiflistsection"), doc, listCell);

			UnverifiedFactory.addContent(listCell, "\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(listRow, "\r\n\t\t\t    ");
			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t");

			UnverifiedFactory.addContent(outerCell, "\r\n\t\t");

			UnverifiedFactory.addContent(parentElem, "\r\n     \r\n    ");
		}

		/**
		 * Row holding a single non-breaking-space cell, which adds vertical space after the
		 * notification section.
		 */
		public org.jdom.Element proceedElement_space22(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("tr");

			elemID = ev.appendLoopSuffix(parentID, "space22");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_space22(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;

			UnverifiedFactory.addContent(parentElem, "\r\n      ");

			currentElem = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parentElem, currentElem);

			UnverifiedFactory.addContent(currentElem, "&nbsp;");

			UnverifiedFactory.addContent(parentElem, "\r\n    ");
		}

		/**
		 * Full-width table with class wpsTable. Its header and content come from separate child
		 * elements.
		 */
		public org.jdom.Element proceedElement_historytable(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("table");

			UnverifiedFactory.addAttribute(currentElem, "width", "100%");
			UnverifiedFactory.addAttribute(currentElem, "border", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(currentElem, "class", "wpsTable");
			elemID = ev.appendLoopSuffix(parentID, "historytable");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * The header is rendered before the content, so its rows come first in the table.
		 */
		public void proceedInnerTags_historytable(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n           \t\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "historytableheader" : parentID + "historytableheader"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n   \t           \t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "historytablecontent" : parentID + "historytablecontent"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t\t\t");
		}

		/**
		 * Builds an element named "xsp" with only an ID. It is rendered into the two-column action
		 * cell of table1.
		 */
		public org.jdom.Element proceedElement_viewprocessactionbar(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("xsp");

			elemID = ev.appendLoopSuffix(parentID, "viewprocessactionbar");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Intentionally adds nothing, so the element keeps only its ID attribute.
		 */
		public void proceedInnerTags_viewprocessactionbar(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		/**
		 * Builds an element named "xsp" with only an ID. It is the first child rendered by
		 * proceedInnerTags_readonly.
		 */
		public org.jdom.Element proceedElement_repeatbystep(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("xsp");

			elemID = ev.appendLoopSuffix(parentID, "repeatbystep");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}
	}
}
