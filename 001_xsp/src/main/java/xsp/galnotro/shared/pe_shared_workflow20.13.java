package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for this page. The markup is built as a JDOM tree by the nested Xsp_def.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {

	/**
	 * Each component ID has a pair of methods. proceedElement_<id> returns that component's own
	 * element, with its ID passed through event.appendLoopSuffix. proceedInnerTags_<id> fills a
	 * given element with children. Child components are never built here directly; they are
	 * reached through rootContainer.rethrowMainHtmlEvent, using the container found in
	 * getContainerMap().
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * Adds no element of its own. The reassignto2 component is rendered straight into the
		 * element passed in.
		 */
		public void proceedInnerTags_reassignifnoteditable(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element child_element = element;
			// This key rule is repeated in every lookup in this class. With no eventRef, the bare
			// component ID is the key. Otherwise eventRef is put in front with no separator, so
			// eventRef "r1_" looks up "r1_reassignto2". Renaming a component means changing every
			// key built from its ID.
			XSPContainer child_container = getContainerMap()
					.get(eventRef == null ? "reassignto2" : eventRef + "reassignto2");
			rootContainer.rethrowMainHtmlEvent(event, child_container, document, child_element);

		}

		public Element proceedElement_reassignedtodn(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			// Hidden input. Only the ID carries the loop suffix. The name stays "reassignedtodn"
			// for every instance.
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "reassignedtodn"));
			UnverifiedFactory.addAttribute(newElement, "name", "reassignedtodn");
			return newElement;
		}

		/**
		 * Adds nothing, so the hidden input has no children.
		 */
		public void proceedInnerTags_reassignedtodn(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Row holding a label cell and a cell with a nested table around the actionsusers
		 * component.
		 */
		public Element proceedElement_getactionusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "getactionusers"));
			return newElement;
		}

		public void proceedInnerTags_getactionusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			// These text nodes copy the source indentation. They change only whitespace in the
			// output, but their place in the addContent sequence decides where each line break
			// falls.
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			Element createdElement_td = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_td, "style", "vertical-align:middle");
			UnverifiedFactory.addAttribute(createdElement_td, "valign", "middle");
			UnverifiedFactory.addAttribute(createdElement_td, "height", "30");
			UnverifiedFactory.addAttribute(createdElement_td, "class", "wpsRequiredLabelText");
			// The cell is attached to the row before label5 is rendered into it. Whatever that
			// container adds therefore lands inside this cell, in document order.
			UnverifiedFactory.addContent(element, createdElement_td);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "label5" : eventRef + "label5"), document,
					createdElement_td);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			Element createdElement_td2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_td2, "width", "100%");
			// The second cell takes the remaining width. It holds a one-row, one-cell table whose
			// only content is the actionsusers component.
			UnverifiedFactory.addContent(element, createdElement_td2);
			UnverifiedFactory.addContent(createdElement_td2, "\r\n\t\t\t\t\t\t");
			Element createdElement_table1 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addContent(createdElement_td2, createdElement_table1);
			UnverifiedFactory.addContent(createdElement_table1, "\r\n\t\t\t\t\t\t\t");
			Element createdElement_tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table1, createdElement_tr2);
			UnverifiedFactory.addContent(createdElement_tr2, "\r\n\t\t\t\t\t\t\t\t");
			Element createdElement_td3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(createdElement_tr2, createdElement_td3);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "actionsusers" : eventRef + "actionsusers"), document,
					createdElement_td3);
			// Closing whitespace is added innermost first: inner row, then inner table, then cell,
			// then outer row. Each closing tag thus sits at its own indentation level.
			UnverifiedFactory.addContent(createdElement_tr2, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_table1, "\r\n\t\t\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_td2, "\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
		}

		public Element proceedElement_workflowenabled(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "class", "lotusCheckbox");
			UnverifiedFactory.addAttribute(newElement, "type", "checkbox");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "workflowenabled"));
			UnverifiedFactory.addAttribute(newElement, "NAME", "");
			return newElement;
		}

		public void proceedInnerTags_workflowenabled(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Span whose text is fixed in the inner-tags method below, not looked up.
		 */
		public Element proceedElement_workenlabel(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "workenlabel"));
			return newElement;
		}

		public void proceedInnerTags_workenlabel(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "Workflow Enabled");

		}

		/**
		 * Plain "xsp" wrapper element. It carries only the suffixed ID.
		 */
		public Element proceedElement_readonly(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "readonly"));
			return newElement;
		}

		/**
		 * repeatbystep and then hidespacer are rendered directly into this wrapper. Swapping the
		 * two calls would put the spacer row before the repeated content.
		 */
		public void proceedInnerTags_readonly(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\t\t\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "repeatbystep" : eventRef + "repeatbystep"), document,
					element);
			UnverifiedFactory.addContent(element, "\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "hidespacer" : eventRef + "hidespacer"), document,
					element);
			UnverifiedFactory.addContent(element, "\r\n\t");
		}

		/**
		 * Row that wraps the whole notification area built in
		 * proceedInnerTags_notificationsection.
		 */
		public Element proceedElement_notificationsection(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "notificationsection"));
			return newElement;
		}

		/**
		 * Builds one cell holding table3 with three rows: label, empty, inputs. After table3, the
		 * same cell also gets wfNotificationGrid and script1.
		 */
		public void proceedInnerTags_notificationsection(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n\t\t");
			Element createdElement_td = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(element, createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "\r\n\t\t\t");
			Element createdElement_table3 = UnverifiedFactory.createElement("table");
			// Within this class, table3 is the only element created inside an inner-tags method
			// that gets an ID. It is suffixed the same way as the component IDs.
			UnverifiedFactory.addAttribute(createdElement_table3, "ID", event.appendLoopSuffix(eventRef, "table3"));
			UnverifiedFactory.addAttribute(createdElement_table3, "cellpadding", "0");
			UnverifiedFactory.addAttribute(createdElement_table3, "cellspacing", "0");
			UnverifiedFactory.addAttribute(createdElement_table3, "border", "0");
			UnverifiedFactory.addAttribute(createdElement_table3, "width", "100%");
			UnverifiedFactory.addAttribute(createdElement_table3, "style", "margin-top: 10px;");
			UnverifiedFactory.addContent(createdElement_td, createdElement_table3);
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t\t");
			Element createdElement_labelRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table3, createdElement_labelRow);
			UnverifiedFactory.addContent(createdElement_labelRow, "\r\n\t\t\t\t\t");
			Element createdElement_labelCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "colspan", "2");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "style", "text-align:left;vertical-align:top;");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "align", "left");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "valign", "top");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(createdElement_labelRow, createdElement_labelCell);
			// The label is rendered inside a <b>. The surrounding cell spans both columns.
			Element createdElement_bold = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(createdElement_labelCell, createdElement_bold);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "notlistlabel1" : eventRef + "notlistlabel1"), document,
					createdElement_bold);
			UnverifiedFactory.addContent(createdElement_labelRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t\t");
			// Row whose single two-column, full-width cell holds no content.
			Element createdElement_emptyRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table3, createdElement_emptyRow);
			UnverifiedFactory.addContent(createdElement_emptyRow, "\r\n\t\t\t \t   \t");
			Element createdElement_emptyCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_emptyCell, "colspan", "2");
			UnverifiedFactory.addAttribute(createdElement_emptyCell, "class", "");
			UnverifiedFactory.addAttribute(createdElement_emptyCell, "width", "100%");
			UnverifiedFactory.addContent(createdElement_emptyRow, createdElement_emptyCell);
			UnverifiedFactory.addContent(createdElement_emptyRow, "\r\n\t\t\t    ");
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t\t");
			Element createdElement_inputRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table3, createdElement_inputRow);
			UnverifiedFactory.addContent(createdElement_inputRow, "\r\n\t\t\t\t\t");
			// Single cell spanning both columns. It receives three components in order.
			Element createdElement_inputCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_inputCell, "colspan", "2");
			UnverifiedFactory.addContent(createdElement_inputRow, createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t\t");
			// input9, input28 and table4 all go into the same cell in this order. The two hidden
			// inputs come before table4.
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "input9" : eventRef + "input9"), document,
					createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "input28" : eventRef + "input28"), document,
					createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "table4" : eventRef + "table4"), document,
					createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_inputRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t");
			UnverifiedFactory.addContent(createdElement_td, "\r\n\t\t\t");
			// Added after table3 has been closed off with whitespace, so the grid and then script1
			// follow the table inside the outer cell.
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "wfNotificationGrid" : eventRef + "wfNotificationGrid"),
					document, createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "script1" : eventRef + "script1"), document,
					createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "\t\r\n\t\t");
			UnverifiedFactory.addContent(element, "\r\n\t");
		}

		/**
		 * One-cell row. hidespacer builds the same shape with a fixed height.
		 */
		public Element proceedElement_space22(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "space22"));
			return newElement;
		}

		public void proceedInnerTags_space22(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n      ");
			Element createdElement_td = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(element, createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n    ");
		}

		public Element proceedElement_input17(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "input17"));
			return newElement;
		}

		public void proceedInnerTags_input17(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Table element. Its only content is the tr3 component.
		 */
		public Element proceedElement_table2(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "table2"));
			return newElement;
		}

		/**
		 * tr3 is rendered directly into the table, with no tbody created here.
		 */
		public void proceedInnerTags_table2(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event, getContainerMap().get(eventRef == null ? "tr3" : eventRef + "tr3"),
					document, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t");
		}

		/**
		 * Div with the suffixed ID. This page adds no children to it.
		 */
		public Element proceedElement_wfHisotryGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "wfHisotryGrid"));
			return newElement;
		}

		public void proceedInnerTags_wfHisotryGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Script element. This page gives it no body.
		 */
		public Element proceedElement_script6(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "script6"));
			return newElement;
		}

		public void proceedInnerTags_script6(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Wrapper for the component that proceedInnerTags_reassignifnoteditable renders.
		 */
		public Element proceedElement_reassignto2(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "reassignto2"));
			return newElement;
		}

		public void proceedInnerTags_reassignto2(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Label whose text "Replace:" is fixed in the inner-tags method below.
		 */
		public Element proceedElement_label5(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "label5"));
			return newElement;
		}

		public void proceedInnerTags_label5(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "Replace:");

		}

		/**
		 * Select with a fixed 150px width. proceedInnerTags_actionsusers leaves it empty, so this
		 * page adds no options.
		 */
		public Element proceedElement_actionsusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "actionsusers"));
			UnverifiedFactory.addAttribute(newElement, "class", "lotusDialog lotusText tgInputBorder");
			UnverifiedFactory.addAttribute(newElement, "style", "width:150px");
			UnverifiedFactory.addAttribute(newElement, "NAME", "");
			return newElement;
		}

		public void proceedInnerTags_actionsusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Plain "xsp" wrapper. Its content comes from proceedInnerTags_repeatbystep.
		 */
		public Element proceedElement_repeatbystep(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "repeatbystep"));
			return newElement;
		}

		/**
		 * Order matters here. script7 and hideoptions are rendered into the wrapper before the
		 * row. table6, wfNotificationGrid1 and script2 then go into that row's single cell, in
		 * that order.
		 */
		public void proceedInnerTags_repeatbystep(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\t\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "script7" : eventRef + "script7"), document, element);
			UnverifiedFactory.addContent(element, "\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "hideoptions" : eventRef + "hideoptions"), document,
					element);
			UnverifiedFactory.addContent(element, "\r\n\t");
			// This row and cell have no ID, so they are not reachable by a suffixed ID as the
			// components are.
			Element createdElement_tr6 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(element, createdElement_tr6);
			UnverifiedFactory.addContent(createdElement_tr6, "\r\n\t\t");
			Element createdElement_td6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(createdElement_tr6, createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "table6" : eventRef + "table6"), document,
					createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\t\t\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "wfNotificationGrid1" : eventRef + "wfNotificationGrid1"),
					document, createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "script2" : eventRef + "script2"), document,
					createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\t\r\n\t\t");
			UnverifiedFactory.addContent(createdElement_tr6, "\r\n\t");
			UnverifiedFactory.addContent(element, "\r\n\t");
		}

		/**
		 * Spacer row with a height of 20 set on the row itself.
		 */
		public Element proceedElement_hidespacer(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "height", "20");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "hidespacer"));
			return newElement;
		}

		/**
		 * One cell whose only content is a fixed text string.
		 */
		public void proceedInnerTags_hidespacer(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n      ");
			Element createdElement_td5 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(element, createdElement_td5);
			UnverifiedFactory.addContent(createdElement_td5, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n    ");
		}

		/**
		 * Span whose text "Notification List" is fixed in the inner-tags method below.
		 */
		public Element proceedElement_notlistlabel1(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "notlistlabel1"));
			return newElement;
		}

		public void proceedInnerTags_notlistlabel1(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "Notification List");

		}

		/**
		 * Hidden input with no name attribute. Only the suffixed ID identifies it.
		 */
		public Element proceedElement_input9(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "input9"));
			return newElement;
		}

		public void proceedInnerTags_input9(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Hidden input built the same way as input9.
		 */
		public Element proceedElement_input28(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "input28"));
			return newElement;
		}

		public void proceedInnerTags_input28(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Table element. Its content comes from proceedInnerTags_table4.
		 */
		public Element proceedElement_table4(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "table4"));
			return newElement;
		}

		/**
		 * The first row's single cell receives xsp5 and the two view pickers. setnumberofentries1
		 * is then rendered into the table itself, after that row rather than inside a cell.
		 */
		public void proceedInnerTags_table4(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			Element createdElement_tr5 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(element, createdElement_tr5);
			UnverifiedFactory.addContent(createdElement_tr5, "\r\n\t\t\t\t\t\t\t\t");
			Element createdElement_td4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(createdElement_tr5, createdElement_td4);
			// No whitespace is added between these three calls, so their output sits back to back
			// in the cell.
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "xsp5" : eventRef + "xsp5"), document, createdElement_td4);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							eventRef == null ? "notifiedusersviewpicker1" : eventRef + "notifiedusersviewpicker1"),
					document, createdElement_td4);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							eventRef == null ? "notifiedteamsviewpicker1" : eventRef + "notifiedteamsviewpicker1"),
					document, createdElement_td4);
			UnverifiedFactory.addContent(createdElement_tr5, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "setnumberofentries1" : eventRef + "setnumberofentries1"),
					document, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t");
		}

		/**
		 * Div placed after table3 in the notification cell. This page adds no children to it.
		 */
		public Element proceedElement_wfNotificationGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "wfNotificationGrid"));
			return newElement;
		}

		public void proceedInnerTags_wfNotificationGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Script element placed last in the notification cell. This page gives it no body.
		 */
		public Element proceedElement_script1(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "script1"));
			return newElement;
		}

		public void proceedInnerTags_script1(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

	}

}
