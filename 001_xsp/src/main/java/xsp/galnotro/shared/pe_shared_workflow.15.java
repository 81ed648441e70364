package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The dispatcher class holds no state or methods of its own. All rendering for this shared
 * workflow fragment lives in the nested page class below.
 */
public class pe_shared_workflow implements XSPPageDispatcher {
	/**
	 * Each component id has a pair of methods. proceedElement_<id> builds the bare element with
	 * its ID attribute. proceedInnerTags_<id> appends that component's children to the given
	 * parent. The ids used as container-map keys in the inner-tag methods must match these
	 * method-name suffixes exactly, including the spelling "selectoneappprover".
	 */
	public static class Xsp_def extends XSPPage {
		public Element proceedElement_approverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(result, "width", "100%");
			UnverifiedFactory.addAttribute(result, "border", "0");
			UnverifiedFactory.addAttribute(result, "cellpadding", "0");
			UnverifiedFactory.addAttribute(result, "cellspacing", "0");
			UnverifiedFactory.addAttribute(result, "class", "wpsTable");
			// The rendered ID comes from event.appendLoopSuffix applied to the prefix and the
			// literal id, not from the literal id alone.
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approverstable"));
			return result;
		}
		/**
		 * The header row is rendered before the rows component, so it comes first in the table.
		 * The header's four cells line up with the four cells each approvers row produces. A
		 * column added to or removed from apptableheader must be matched in approvers, or the
		 * columns shift.
		 */
		public void proceedInnerTags_approverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			// The whitespace text nodes between children only reproduce the source layout.
			// Removing them changes the markup text but not the order of elements.
			UnverifiedFactory.addContent(parent, "\r\n    \t\t           \t\t");
			{
				// child components are looked up by id, prefixed with the loop prefix when there is one
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "apptableheader" : prefix + "apptableheader")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n   \t\t\t            \t");
			{
				// The key is plain string concatenation with no separator added. With prefix
				// "row2_" this looks up "row2_approvers", while prefix "row2" looks up
				// "row2approvers", so any separator must already be part of the prefix. An
				// empty-string prefix yields the same key as null.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "approvers" : prefix + "approvers")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t");
		}
		public Element proceedElement_emptyapproverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "emptyapproverstable"));
			return result;
		}
		/**
		 * The empty-state row gets exactly one cell. The message is rendered into that cell rather
		 * than into the row, so the span sits inside a td.
		 */
		public void proceedInnerTags_emptyapproverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element cell = UnverifiedFactory.createElement("td");
			// The cell is attached to the row before anything is rendered into it. Its position as
			// the row's first child is fixed here.
			UnverifiedFactory.addContent(parent, cell);
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "emptyapproverstablemessage" : prefix + "emptyapproverstablemessage")
					
					
					
					, document, cell);
				
			}
		}
		/**
		 * A plain td whose only attribute is its loop-suffixed ID. Its content comes entirely from
		 * proceedInnerTags_fieldxpath.
		 */
		public Element proceedElement_fieldxpath(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "fieldxpath"));
			return result;
		}
		/**
		 * The td with id fieldxpath wraps the whole notifieduserstable, so the notified-users
		 * table ends up nested inside this cell.
		 */
		public void proceedInnerTags_fieldxpath(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t\t");
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "notifieduserstable" : prefix + "notifieduserstable")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
		}
		public Element proceedElement_emptynotifiedtablemessage1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "emptynotifiedtablemessage1"));
			return result;
		}
		public void proceedInnerTags_emptynotifiedtablemessage1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "No approvers selected.");
		}
		public Element proceedElement_automaticapproval(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "checkbox");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "automaticapproval"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		/**
		 * An input element takes no children, so this inner-tags method adds nothing. The same
		 * holds for the other empty inner-tags methods on inputs and selects.
		 */
		public void proceedInnerTags_automaticapproval(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_autapplabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "autapplabel"));
			return result;
		}
		public void proceedInnerTags_autapplabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Automatic");
		}
		public Element proceedElement_modelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "modelabel"));
			return result;
		}
		public void proceedInnerTags_modelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Mode:");
		}
		public Element proceedElement_mode(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "mode"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		public void proceedInnerTags_mode(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_signofflabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "signofflabel"));
			return result;
		}
		public void proceedInnerTags_signofflabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Sign Off:");
		}
		public Element proceedElement_signoff(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "signoff"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		public void proceedInnerTags_signoff(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		/**
		 * The header row is marked with class wpsTableHead. The data rows use "wpsTableNrmRow
		 * wpsTableTopRow", which is two class names separated by a space.
		 */
		public Element proceedElement_apptableheader(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "apptableheader"));
			UnverifiedFactory.addAttribute(result, "class", "wpsTableHead");
			return result;
		}
		/**
		 * Builds the four header cells in column order: select-all checkbox, name label, role
		 * label, then the hideupanddown cell.
		 */
		public void proceedInnerTags_apptableheader(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			Element selectCell = UnverifiedFactory.createElement("td");
			// The 30px width matches the select cell in approvers; keep the two in step so the
			// checkbox column lines up.
			UnverifiedFactory.addAttribute(selectCell, "style", "width:30px;text-align:left;padding:2px;");
			UnverifiedFactory.addContent(parent, selectCell);
			{
				// The 1px spacer leaves the cell with at least one child even when the checkbox
				// component renders nothing.
				Element spacer = UnverifiedFactory.createElement("img");
				UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
				UnverifiedFactory.addAttribute(spacer, "width", "1");
				UnverifiedFactory.addContent(selectCell, spacer);
				
			}
			{
				// The checkbox is appended after the spacer, so it follows the spacer inside the
				// same cell.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "selectallapprovers" : prefix + "selectallapprovers")
					
					
					
					, document, selectCell);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n               \t\t\t\t\t");
			{
				Element nameCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(nameCell, "style", "text-align:left;padding:2px;vertical-align:middle;");
				UnverifiedFactory.addContent(parent, nameCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approvernamelabel" : prefix + "approvernamelabel")
						
						
						
						, document, nameCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				Element roleCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(roleCell, "style", "text-align:left;padding:2px;vertical-align:middle;");
				UnverifiedFactory.addContent(parent, roleCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approverrolelabel" : prefix + "approverrolelabel")
						
						
						
						, document, roleCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				// This component is rendered straight into the row, not wrapped in a new td,
				// because proceedElement_hideupanddown already produces a td.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "hideupanddown" : prefix + "hideupanddown")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n       \t\t\t\t\t\t");
		}
		public Element proceedElement_approvers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approvers"));
			UnverifiedFactory.addAttribute(result, "class", "wpsTableNrmRow wpsTableTopRow");
			return result;
		}
		/**
		 * The data row builds four cells in the same order as the header: checkbox, name, role,
		 * and hideupanddown2, which carries the move controls.
		 */
		public void proceedInnerTags_approvers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				Element selectCell = UnverifiedFactory.createElement("td");
				// The 30px width matches the header's select cell.
				UnverifiedFactory.addAttribute(selectCell, "style", "width:30px;padding:2px;");
				UnverifiedFactory.addAttribute(selectCell, "class", "wpsTableDataMiddle");
				UnverifiedFactory.addContent(parent, selectCell);
				{
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(selectCell, spacer);
					
				}
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "selectoneappprover" : prefix + "selectoneappprover")
						
						
						
						, document, selectCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t                  \t\t");
			{
				Element nameCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(nameCell, "style", "padding:2px;vertical-align:middle");
				UnverifiedFactory.addAttribute(nameCell, "class", "wpsTableDataMiddle");
				UnverifiedFactory.addContent(parent, nameCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approvername" : prefix + "approvername")
						
						
						
						, document, nameCell);
					
				}
				{
					// The spacer comes after the name, so the cell keeps a child even if
					// approvername renders no content. approvername's own inner-tags method adds
					// nothing.
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(nameCell, spacer);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				Element roleCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(roleCell, "style", "padding:2px;vertical-align:middle");
				UnverifiedFactory.addAttribute(roleCell, "class", "wpsTableDataMiddle");
				UnverifiedFactory.addContent(parent, roleCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approverrole" : prefix + "approverrole")
						
						
						
						, document, roleCell);
					
				}
				{
					// Same spacer rule as the name cell: the role cell always holds at least this
					// image.
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(roleCell, spacer);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				// This component is rendered directly into the row because
				// proceedElement_hideupanddown2 already yields a td.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "hideupanddown2" : prefix + "hideupanddown2")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n   \t\t\t            \t");
		}
		public Element proceedElement_emptyapproverstablemessage(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "emptyapproverstablemessage"));
			return result;
		}
		public void proceedInnerTags_emptyapproverstablemessage(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "No approvers selected.");
		}
		/**
		 * This table carries the same attributes as approverstable apart from the ID, so the two
		 * render with identical table styling.
		 */
		public Element proceedElement_notifieduserstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(result, "width", "100%");
			UnverifiedFactory.addAttribute(result, "border", "0");
			UnverifiedFactory.addAttribute(result, "cellpadding", "0");
			UnverifiedFactory.addAttribute(result, "cellspacing", "0");
			UnverifiedFactory.addAttribute(result, "class", "wpsTable");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "notifieduserstable"));
			return result;
		}
		/**
		 * As with approverstable, the header row is rendered before the rows component, so it
		 * comes first.
		 */
		public void proceedInnerTags_notifieduserstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t               \t\t");
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "apptableheader1" : prefix + "apptableheader1")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t                \t");
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "notifiedusers1" : prefix + "notifiedusers1")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t\t");
		}
		public Element proceedElement_selectallapprovers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "checkbox");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "selectallapprovers"));
			return result;
		}
		public void proceedInnerTags_selectallapprovers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_approvernamelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approvernamelabel"));
			return result;
		}
		public void proceedInnerTags_approvernamelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Name");
		}
		public Element proceedElement_approverrolelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approverrolelabel"));
			return result;
		}
		public void proceedInnerTags_approverrolelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Role");
		}
		/**
		 * Right alignment applies to whatever the cell later holds. In this header the cell stays
		 * empty.
		 */
		public Element proceedElement_hideupanddown(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(result, "align", "right");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "hideupanddown"));
			return result;
		}
		/**
		 * The header's cell gets no children. It only reserves the fourth column above the up and
		 * down controls that hideupanddown2 renders in each row.
		 */
		public void proceedInnerTags_hideupanddown(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_selectoneappprover(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "checkbox");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "selectoneappprover"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		public void proceedInnerTags_selectoneappprover(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_approvername(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approvername"));
			return result;
		}
		public void proceedInnerTags_approvername(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_approverrole(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approverrole"));
			return result;
		}
		public void proceedInnerTags_approverrole(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		/**
		 * Right alignment places the spacer and the up and down controls at the right edge of the
		 * last column.
		 */
		public Element proceedElement_hideupanddown2(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(result, "align", "right");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "hideupanddown2"));
			return result;
		}
		/**
		 * The children are appended as spacer, then upevent, then downevent. Reordering these
		 * blocks reorders the controls in the cell.
		 */
		public void proceedInnerTags_hideupanddown2(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			{
				Element spacer = UnverifiedFactory.createElement("img");
				UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
				UnverifiedFactory.addAttribute(spacer, "width", "1");
				UnverifiedFactory.addContent(parent, spacer);
				
			}
			{
				// If no prefix is given, the bare key "upevent" is used; otherwise the prefix is
				// prepended exactly as for the other lookups.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "upevent" : prefix + "upevent")
					
					
					
					, document, parent);
				
			}
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "downevent" : prefix + "downevent")
					
					
					
					, document, parent);
				
			}
		}
		public Element proceedElement_apptableheader1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "apptableheader1"));
			UnverifiedFactory.addAttribute(result, "class", "wpsTableHead");
			return result;
		}
		/**
		 * The notified-users header has three cells: select-all, name, and type. Unlike
		 * apptableheader, it has no trailing move-control cell, so rows under it are expected to
		 * line up with three columns.
		 */
		public void proceedInnerTags_apptableheader1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n                  \t\t\t\t\t\t\t");
			{
				// The 30px width and left alignment mirror the select cell of apptableheader.
				Element selectCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(selectCell, "style", "width:30px;text-align:left;padding:2px;");
				UnverifiedFactory.addContent(parent, selectCell);
				{
					// The spacer keeps the cell non-empty even when selectallnotified renders
					// nothing.
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(selectCell, spacer);
					
				}
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "selectallnotified" : prefix + "selectallnotified")
						
						
						
						, document, selectCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t                  \t\t");
			{
				Element nameCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(nameCell, "style", "text-align:left;padding:2px;vertical-align:middle");
				UnverifiedFactory.addContent(parent, nameCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "notifiednamelabel" : prefix + "notifiednamelabel")
						
						
						
						, document, nameCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
			{
				Element typeCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(typeCell, "style", "text-align:left;padding:2px;vertical-align:middle");
				UnverifiedFactory.addContent(parent, typeCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "notifiedtypelabel" : prefix + "notifiedtypelabel")
						
						
						
						, document, typeCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n                \t\t\t\t\t\t");
		}
	}
}
