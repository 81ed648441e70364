package xsp.galnotro.timesheet;

/**
 * This is the dispatcher for the weekly timesheet page. The element methods live in the nested
 * Xsp_def.
 */
public class pe_timesheet_weeklytimesheet20 implements com.norrivex.xsp.page.XSPPageDispatcher
{

	/**
	 * This is the page definition. Each element id has a pair of methods: proceedElement_<id>
	 * creates the element and its attributes, and proceedInnerTags_<id> adds its children.
	 * Children are reached by rethrowing the event to the container stored under the same id.
	 */
	public static class Xsp_def extends com.norrivex.xsp.page.XSPPage
	{

		/**
		 * This method creates the element only. Its children are added by proceedInnerTags_td1.
		 */
		public org.jdom.Element proceedElement_td1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// align and the text-align style both center the cell. Keep them in step when changing
			// either.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "align", "center");
			// The ID comes from appendLoopSuffix with the loop index and the base id "td1". The
			// base id here matches the suffix of the container key used when this element is
			// dispatched.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td1"));
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "style", "text-align:center");
			return currentElement;
		}

		/**
		 * The b is attached to the cell before xsp10 renders into it.
		 */
		public void proceedInnerTags_td1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("b");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// The child is rendered inside the b, not directly in the td, so all of xsp10's output
			// comes out bold.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"xsp10":loopIndex+"xsp10"), doc, currentElement);
		}

		public org.jdom.Element proceedElement_input20( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			// This is a hidden input. Its ID comes from the loop index, so each repeated row has
			// its own.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input20"));
			return currentElement;
		}

		/**
		 * No children are added, so the input carries only the attributes set in
		 * proceedElement_input20.
		 */
		public void proceedInnerTags_input20( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * Only the ID is set. The element carries no src or type attribute.
		 */
		public org.jdom.Element proceedElement_script4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("script");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "script4"));
			return currentElement;
		}

		/**
		 * The script element is given no body here.
		 */
		public void proceedInnerTags_script4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * This method creates the row only. Its cells are added in proceedInnerTags_tr1.
		 */
		public org.jdom.Element proceedElement_tr1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("tr");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "tr1"));
			return currentElement;
		}

		/**
		 * Builds one row's cells, and the order of these calls fixes the column order: input14,
		 * input15, input16, span22, xsp6, input22, input23, input24, input25, then script5. Moving
		 * a block moves its column. Every child except xsp6 gets a new td created here. xsp6 is
		 * handed the row itself, and its own inner tags add a td (see proceedInnerTags_xsp6).
		 */
		public void proceedInnerTags_tr1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n\t\t\t\t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The empty cell is attached to the row before the child is rendered, so the child
			// writes into an element that already has its place among the row's content.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// The container key is the bare id when loopIndex is null and the loop index followed
			// by the id otherwise. With loopIndex "2" the lookup is "2input14", so each loop index
			// resolves to a separately keyed container. Every lookup in this class follows the
			// same rule, and a new child must follow it too.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input14":loopIndex+"input14"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement2 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement2);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input15":loopIndex+"input15"), doc, currentElement2);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement3 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement3);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input16":loopIndex+"input16"), doc, currentElement3);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement4 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement4);
			// span22 renders into a cell created here, unlike xsp6, which follows it and gets the
			// row.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span22":loopIndex+"span22"), doc, currentElement4);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"xsp6":loopIndex+"xsp6"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement6 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement6);
			// input22 renders into its own new td. It is the sixth column, after the cell that
			// xsp6 adds itself.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input22":loopIndex+"input22"), doc, currentElement6);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement7 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement7);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input23":loopIndex+"input23"), doc, currentElement7);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement8 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement8);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input24":loopIndex+"input24"), doc, currentElement8);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement9 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement9);
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input25":loopIndex+"input25"), doc, currentElement9);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement10 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The last cell is attached before its inner whitespace and script5 are added, so they
			// land inside it in that order.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement10);

			// Whitespace inside this last cell is one tab deeper than the row's, because script5
			// sits nested inside the cell. The closing text node returns to the row's depth. These
			// text nodes only shape the layout of the output text.
			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement10,  "\r\n\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"script5":loopIndex+"script5"), doc, currentElement10);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement10,  "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t");
		}

		/**
		 * This method creates the table only. Its single row is added in proceedInnerTags_table2.
		 */
		public org.jdom.Element proceedElement_table2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("table");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "table2"));
			return currentElement;
		}

		/**
		 * The table gets exactly one row here, and td10 is the only thing rendered into it. Any
		 * further rows come from td10's own handling, not from this method.
		 */
		public void proceedInnerTags_table2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n\t\t\t\t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("tr");
			// The row is attached to the table before anything is written into it.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);

			// The text inside the tr is one tab deeper than the table's, matching td10 being
			// nested in the row. The tr is attached to the table before td10 renders into it.
			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement,  "\r\n\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td10":loopIndex+"td10"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent(currentElement,  "\r\n\t\t\t\t\t\t\t\t\t\t");
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t");
		}

		public org.jdom.Element proceedElement_img1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			// The rooted path resolves against the server root, independent of the page's own URL.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "src", "/lwpbeans/images/TreeCollapse.gif");
			// JDOM attribute names are case-sensitive. img1 and img2 carry "id" while the other
			// elements carry "ID", so code that reads this attribute by name must use the
			// lowercase form.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "id", event.appendLoopSuffix(loopIndex, "img1"));
			return currentElement;
		}

		public void proceedInnerTags_img1( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_img2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "src", "/lwpbeans/images/TreeExpand.gif");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "id", event.appendLoopSuffix(loopIndex, "img2"));
			return currentElement;
		}

		public void proceedInnerTags_img2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_img4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "img4"));
			// Only the width is fixed. The height and src are not set here.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "width", "16");
			return currentElement;
		}

		public void proceedInnerTags_img4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_icon( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			// This element is created with the tag name "xsp", not an HTML tag.
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "icon"));
			return currentElement;
		}

		/**
		 * This method adds no element of its own around the checkbox.
		 */
		public void proceedInnerTags_icon( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"selectonecheckbox":loopIndex+"selectonecheckbox"), doc, parentElement);
			//子标签结束
		}

		public org.jdom.Element proceedElement_img5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "img5"));
			return currentElement;
		}

		public void proceedInnerTags_img5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_task( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "task"));
			return currentElement;
		}

		public void proceedInnerTags_task( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_percentageComplete( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "percentageComplete"));
			return currentElement;
		}

		public void proceedInnerTags_percentageComplete( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_dueDate( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "dueDate"));
			return currentElement;
		}

		public void proceedInnerTags_dueDate( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_xsp5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "xsp5"));
			return currentElement;
		}

		/**
		 * This is the same shape as xsp6: a single td created under the given parent and holding
		 * duration. The cell is fixed at width 70, centered and kept on one line.
		 */
		public void proceedInnerTags_xsp5( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n            \t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n            \t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The width is set in pixels as an attribute, while centering uses both align and the
			// style.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "width", "70");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "align", "center");
			// nowrap is an HTML boolean attribute, so its presence, not its value, keeps the
			// cell's content on one line.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "nowrap", "");
			// The cell is centered both by the align attribute and by the inline style. Change
			// both together, or the two will disagree.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "style", "text-align:center");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// duration renders into the fixed-width cell, not into the given parent.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"duration":loopIndex+"duration"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n           \t\t\t\t\t\t\t\t");
		}

		/**
		 * The span is created empty. Nothing in this class fills it.
		 */
		public org.jdom.Element proceedElement_total( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "total"));
			return currentElement;
		}

		public void proceedInnerTags_total( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_td2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "align", "center");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td2"));
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "style", "text-align:center");
			return currentElement;
		}

		public void proceedInnerTags_td2( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("b");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// As in proceedInnerTags_td1, span15 renders inside the b element, so it is bold
			// inside the centered cell.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span15":loopIndex+"span15"), doc, currentElement);
		}

		public org.jdom.Element proceedElement_span16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "span16"));
			return currentElement;
		}

		/**
		 * The fixed text "Day" is the span's only content.
		 */
		public void proceedInnerTags_span16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//Day

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "Day");
		}

		public org.jdom.Element proceedElement_span17( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "span17"));
			return currentElement;
		}

		/**
		 * The fixed text "Comments" is the span's only content.
		 */
		public void proceedInnerTags_span17( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//Comments

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "Comments");
		}

		public org.jdom.Element proceedElement_td11( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// nowrap is a boolean attribute, so only its presence matters.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "nowrap", "");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td11"));
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "width", "150");
			return currentElement;
		}

		public void proceedInnerTags_td11( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("b");
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// span18 renders inside the b, so the label is bold within this 150-wide cell that
			// does not wrap.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span18":loopIndex+"span18"), doc, currentElement);
		}

		/**
		 * This method creates the row only. Its four columns are added in proceedInnerTags_tr4.
		 */
		public org.jdom.Element proceedElement_tr4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("tr");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "tr4"));
			return currentElement;
		}

		/**
		 * The order here is td5, span1, td3, td8, and it sets the column order. td5, td3 and td8
		 * are handed the row directly, with no cell created here. Only span1 gets a new td, so
		 * adding a wrapper around the others would change the row's structure.
		 */
		public void proceedInnerTags_tr4( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td5":loopIndex+"td5"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement2 = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// Only span1 gets a cell created in this method.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement2);
			// span1 renders into the td created just above, not into the row.
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"span1":loopIndex+"span1"), doc, currentElement2);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td3":loopIndex+"td3"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"td8":loopIndex+"td8"), doc, parentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t\t\t\t\t\t\t\t\t\t\t");
		}

		public org.jdom.Element proceedElement_td6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "td6"));
			return currentElement;
		}

		/**
		 * input2 is rendered straight into td6 with no wrapper, and then the image is appended
		 * after it.
		 */
		public void proceedInnerTags_td6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签开始
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input2":loopIndex+"input2"), doc, parentElement);
			//子标签结束

			org.jdom.Element currentElement2 = com.norrivex.util.xml.UnverifiedFactory.createElement("img");
			// This relative src resolves against the page's URL, unlike the rooted paths of img1
			// and img2. Moving the page therefore changes which file is requested.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement2, "src", "../media/sp.gif");
			// The image is added after input2's output, so it follows that output inside the same
			// cell.
			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, currentElement2);
		}

		public org.jdom.Element proceedElement_xsp10( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "xsp10"));
			return currentElement;
		}

		/**
		 * xsp10 adds no children of its own. Its content comes only from what td1 hands to it.
		 */
		public void proceedInnerTags_xsp10( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input14( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input14"));
			return currentElement;
		}

		public void proceedInnerTags_input14( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input15( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input15"));
			return currentElement;
		}

		public void proceedInnerTags_input15( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input16"));
			return currentElement;
		}

		public void proceedInnerTags_input16( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_span22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("span");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "span22"));
			return currentElement;
		}

		public void proceedInnerTags_span22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_xsp6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("xsp");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "xsp6"));
			return currentElement;
		}

		/**
		 * The td for input17 is created here, inside whatever parent xsp6 is rendered into. That
		 * is why the row method in proceedInnerTags_tr1 passes the row itself for xsp6 rather than
		 * a new cell.
		 */
		public void proceedInnerTags_xsp6( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//\r\n            \t\t\t\t\t\t\t

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n            \t\t\t\t\t\t\t");
			//子标签开始
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("td");
			// The td is attached before input17 renders into it.
			com.norrivex.util.xml.UnverifiedFactory.addContent(parentElement, currentElement);
			// This uses the same key rule as the other lookups: the bare id when loopIndex is
			// null, otherwise the index followed by "input17".
			component.rethrowMainHtmlEvent(event, getContainerMap().get(loopIndex==null?"input17":loopIndex+"input17"), doc, currentElement);
			//子标签结束

			com.norrivex.util.xml.UnverifiedFactory.addContent( parentElement, "\r\n\t\t          \t\t\t\t\t\t");
		}

		public org.jdom.Element proceedElement_input22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input22"));
			// NAME is set here and on no other input in this class.
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "NAME", "");
			return currentElement;
		}

		public void proceedInnerTags_input22( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}

		public org.jdom.Element proceedElement_input23( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			org.jdom.Element currentElement = com.norrivex.util.xml.UnverifiedFactory.createElement("input");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "type", "hidden");
			com.norrivex.util.xml.UnverifiedFactory.addAttribute(currentElement, "ID", event.appendLoopSuffix(loopIndex, "input23"));
			return currentElement;
		}

		public void proceedInnerTags_input23( com.norrivex.xsp.event.MainHtmlEvent event, String loopIndex, org.jdom.Document doc, org.jdom.Element parentElement, com.norrivex.xsp.components.XSPContainer component )
		{
			//子标签结束
		}
	}
}
