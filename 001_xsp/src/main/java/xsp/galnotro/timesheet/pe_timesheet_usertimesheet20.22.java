package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Timesheet page class. The nested page handler's methods build the XML elements
 * for the menu, breadcrumb, form, footer and message components, and render their
 * inner tags.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher
{
	/**
	 * Each page component X has up to two methods. proceedElement_X returns the component's own
	 * element with its tag, attributes and ID. proceedInnerTags_X fills the element passed in as
	 * htmlPath with text and child components. A proceedInnerTags method with an empty body gives
	 * that component no inner content.
	 */
	public static class Xsp_def extends XSPPage
	{
		/**
		 * Adds only a line break and indentation; no child component is rendered here.
		 */
		public void proceedInnerTags_breadcrumb(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		/**
		 * Returns a new "xsp" element that is not yet attached to htmlPath. htmlEvent builds its
		 * ID from the namespace and the component name.
		 */
		public Element proceedElement_topmenucomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "topmenucomp"));

			return xsp0;
		}

		/**
		 * The line breaks and tabs around the child only indent the generated markup. The child is
		 * rendered straight into htmlPath, and this method creates no wrapper element.
		 */
		public void proceedInnerTags_topmenucomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			// The child is looked up under the namespace prefix plus its bare name. For example,
			// namespace "ns1" gives the key "ns1topmenuitem". A null namespace is mapped to ""
			// first, because plain Java concatenation would build "nulltopmenuitem" instead of
			// "topmenuitem". Every child lookup in this class follows the same rule.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "topmenuitem"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_leftmenucomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "leftmenucomp"));

			return xsp0;
		}

		public void proceedInnerTags_leftmenucomp(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "leftmenuitem"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_breadcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "breadcomp"));

			return xsp0;
		}

		public void proceedInnerTags_breadcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "includecrump"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_formcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "formcomp"));

			return xsp0;
		}

		public void proceedInnerTags_formcomp(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "retrievexpath"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		public Element proceedElement_footer(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "footer"));

			return xsp0;
		}

		public void proceedInnerTags_footer(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "includefooter"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t");
		}

		/**
		 * A button kept out of view through its inline style rather than its type.
		 */
		public Element proceedElement_input18(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(xsp0, "type", "button");
			// display:none hides the button from the layout while it stays in the page markup.
			UnverifiedFactory.addAttribute(xsp0, "style", "display:none");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "input18"));
			UnverifiedFactory.addAttribute(xsp0, "NAME", "");

			return xsp0;
		}

		public void proceedInnerTags_input18(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		/**
		 * A hidden input that gets only a type and an ID here, with no name or value.
		 */
		public Element proceedElement_input2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(xsp0, "type", "hidden");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "input2"));

			return xsp0;
		}

		public void proceedInnerTags_input2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_noaccesscondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "noaccesscondition"));

			return xsp0;
		}

		public void proceedInnerTags_noaccesscondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_editcondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "editcondition"));

			return xsp0;
		}

		public void proceedInnerTags_editcondition(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_xsp1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "xsp1"));

			return xsp0;
		}

		public void proceedInnerTags_xsp1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_remocedocfromprofile(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "remocedocfromprofile"));

			return xsp0;
		}

		/**
		 * The three children are separated only by single spaces or nothing at all, unlike the
		 * indented layout used elsewhere.
		 */
		public void proceedInnerTags_remocedocfromprofile(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, " ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "documentevents"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, " ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "message"), xmldoc, xsp1);

			// The two messages are added back to back with no whitespace between them.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "userhasnoprojectmessage"), xmldoc,
					xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");
			// The text goes in as an XML comment node, so the tag-like characters inside it stay
			// comment text and do not open or close any element in the output tree.
			UnverifiedFactory.addContent(xsp1, UnverifiedFactory.createComment("/xsp>\r\n  </xsp"));
			UnverifiedFactory.addContent(xsp1, "\r\n  ");
		}

		public Element proceedElement_actionbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "actionbar1"));

			return xsp0;
		}

		public void proceedInnerTags_actionbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_topmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "topmenuitem"));

			return xsp0;
		}

		public void proceedInnerTags_topmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_leftmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "leftmenuitem"));

			return xsp0;
		}

		public void proceedInnerTags_leftmenuitem(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_includecrump(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "includecrump"));

			return xsp0;
		}

		public void proceedInnerTags_includecrump(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_retrievexpath(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "retrievexpath"));

			return xsp0;
		}

		/**
		 * Renders includform one indentation level deeper than the other wrappers' children.
		 */
		public void proceedInnerTags_retrievexpath(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "includform"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n\t\t\t");
		}

		public Element proceedElement_includefooter(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "includefooter"));

			return xsp0;
		}

		public void proceedInnerTags_includefooter(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_documentevents(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "documentevents"));

			return xsp0;
		}

		/**
		 * Builds a table with one row and one cell to hold tabbar1. It then adds noaccessmessage,
		 * div2 and div3 after the table.
		 */
		public void proceedInnerTags_documentevents(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			UnverifiedFactory.addContent(htmlPath, "\r\n   ");
			org.jdom.Element table0;
			table0 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(table0, "cellpadding", "0");
			UnverifiedFactory.addAttribute(table0, "cellspacing", "0");
			UnverifiedFactory.addAttribute(table0, "border", "0");
			UnverifiedFactory.addAttribute(table0, "width", "100%");
			// The table goes into htmlPath first, so that the message and the two divs added to
			// htmlPath below follow it as siblings.
			UnverifiedFactory.addContent(htmlPath, table0);
			UnverifiedFactory.addContent(table0, "\r\n  \t  ");
			org.jdom.Element tr1;
			tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(table0, tr1);
			UnverifiedFactory.addContent(tr1, "\r\n\t\t");
			org.jdom.Element td2;
			td2 = UnverifiedFactory.createElement("td");
			// The cell spans two columns even though this row has no other cell.
			UnverifiedFactory.addAttribute(td2, "colspan", "2");
			UnverifiedFactory.addContent(tr1, td2);
			UnverifiedFactory.addContent(td2, "\r\n\t\t");

			// tabbar1 is the only component rendered inside the table.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "tabbar1"), xmldoc, td2);
			UnverifiedFactory.addContent(td2, "\r\n\t\t");
			UnverifiedFactory.addContent(tr1, "\r\n\t  ");
			UnverifiedFactory.addContent(table0, "\r\n  ");
			UnverifiedFactory.addContent(htmlPath, "\r\n\t");

			// noaccessmessage, div2 and div3 are added to htmlPath, not to the table or the cell.
			// They appear in this order after the table.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "noaccessmessage"), xmldoc, htmlPath);
			UnverifiedFactory.addContent(htmlPath, "\r\n\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "div2"), xmldoc, htmlPath);
			UnverifiedFactory.addContent(htmlPath, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "div3"), xmldoc, htmlPath);
			UnverifiedFactory.addContent(htmlPath, "\r\n  ");
		}

		public Element proceedElement_message(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "message"));

			return xsp0;
		}

		/**
		 * Emits span5 followed by span21 as siblings under htmlPath. span21 is not nested inside
		 * span5.
		 */
		public void proceedInnerTags_message(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element span0;
			span0 = UnverifiedFactory.createElement("span");
			// span5 is built here directly instead of by a proceedElement method. Its ID still
			// goes through appendLoopSuffix like every other component ID.
			UnverifiedFactory.addAttribute(span0, "ID", htmlEvent.appendLoopSuffix(namespace, "span5"));
			UnverifiedFactory.addContent(htmlPath, span0);
			UnverifiedFactory.addContent(span0, "&nbsp;&nbsp;");

			// span21 goes to htmlPath rather than span0, so the red text follows the padding span
			// instead of sitting inside it.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "span21"), xmldoc, htmlPath);
		}

		public Element proceedElement_userhasnoprojectmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "userhasnoprojectmessage"));

			return xsp0;
		}

		/**
		 * Renders only span1, with no whitespace added around it.
		 */
		public void proceedInnerTags_userhasnoprojectmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "span1"), xmldoc, htmlPath);
		}

		public Element proceedElement_includform(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "includform"));

			return xsp0;
		}

		public void proceedInnerTags_includform(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_tabbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "tabbar1"));

			return xsp0;
		}

		public void proceedInnerTags_tabbar1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
		}

		public Element proceedElement_noaccessmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "noaccessmessage"));

			return xsp0;
		}

		public void proceedInnerTags_noaccessmessage(final MainHtmlEvent htmlEvent, String namespace,
				Document xmldoc, Element htmlPath, XSPContainer container)
		{
		}

		/**
		 * Unlike most wrappers here, div2 produces a real div element rather than an "xsp"
		 * element.
		 */
		public Element proceedElement_div2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "div2"));

			return xsp0;
		}

		/**
		 * Renders hideifnoaccess followed by the input fields and selecteditems, each one followed
		 * by a line break and indentation.
		 */
		public void proceedInnerTags_div2(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n\t");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "hideifnoaccess"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			// Children are appended in call order, so the output lists input4, input5, input3,
			// then input6 to input10. Reordering these calls reorders the rendered fields,
			// whatever the numbers in their names.
			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input4"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input5"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input3"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input6"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input7"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input8"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input9"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "input10"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "selecteditems"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "\r\n  ");
		}

		/**
		 * div3 also produces a div element, so its ID is a real element ID in the page.
		 */
		public Element proceedElement_div3(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "div3"));

			return xsp0;
		}

		/**
		 * Renders hideifnoaccess1 as the only child, with whitespace on both sides.
		 */
		public void proceedInnerTags_div3(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp1;
			xsp1 = htmlPath;
			UnverifiedFactory.addContent(xsp1, "\r\n  ");

			container.rethrowMainHtmlEvent(htmlEvent,
					getContainerMap().get((namespace == null ? "" : namespace) + "hideifnoaccess1"), xmldoc, xsp1);
			UnverifiedFactory.addContent(xsp1, "  \r\n  ");
		}

		/**
		 * Red span that holds the message written by proceedInnerTags_span21.
		 */
		public Element proceedElement_span21(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(xsp0, "style", "color:red");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "span21"));

			return xsp0;
		}

		/**
		 * Writes fixed message text straight into htmlPath. The span itself comes from
		 * proceedElement_span21.
		 */
		public void proceedInnerTags_span21(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			// <span style = "color:red" ID ="span21">

			UnverifiedFactory.addContent(htmlPath,
					"A time sheet is already defined for this week. Please choose another date.");
			// </span>
		}

		/**
		 * Red span that holds the message written by proceedInnerTags_span1.
		 */
		public Element proceedElement_span1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(xsp0, "style", "color:red");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "span1"));

			return xsp0;
		}

		/**
		 * Writes fixed message text straight into htmlPath. The span itself comes from
		 * proceedElement_span1.
		 */
		public void proceedInnerTags_span1(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			// <span style = "color:red" ID ="span1">

			UnverifiedFactory.addContent(htmlPath,
					"The selected user is not a member of any project on this site. Please select another user.");
			// </span>
		}

		/**
		 * Same "xsp" wrapper shape as the other components. Its ID comes from the namespace and
		 * "hideifnoaccess".
		 */
		public Element proceedElement_hideifnoaccess(final MainHtmlEvent htmlEvent, String namespace, Document xmldoc,
				Element htmlPath, XSPContainer container)
		{
			org.jdom.Element xsp0;
			xsp0 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp0, "ID", htmlEvent.appendLoopSuffix(namespace, "hideifnoaccess"));

			return xsp0;
		}

	}

}
