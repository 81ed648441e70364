package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for this page. All tag building is done by the nested Xsp_def class.
 */
public class pe_timesheet_usertimesheet20
	implements XSPPageDispatcher
{
	/**
	 * Each tag id has two methods. proceedElement_<id> creates the bare element with its
	 * attributes and returns it. proceedInnerTags_<id> appends children to parentContainer. The id
	 * string is used in three places: the ID attribute, the method names, and the getContainerMap
	 * keys used by parent tags (td10 is looked up from table1, for example). Renaming a tag means
	 * changing all three together.
	 */
	public static class Xsp_def extends XSPPage
	{
		public Element proceedElement_input20(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(element, "type", "hidden");
			// The ID is not a fixed literal. It is built by event.appendLoopSuffix from the
			// current loopSuffix and the tag id.
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "input20"));
			return element;
		}

		/**
		 * Adds no children, so the hidden input carries only the attributes set in
		 * proceedElement_input20.
		 */
		public void proceedInnerTags_input20(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_script4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "script4"));
			return element;
		}

		public void proceedInnerTags_script4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_input17(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(element, "type", "hidden");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "input17"));
			return element;
		}

		public void proceedInnerTags_input17(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_table1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "table1"));
			return element;
		}

		public void proceedInnerTags_table1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element;
			// These whitespace text nodes reproduce the template's line breaks and tabs in the
			// output. They shape indentation only, not the element tree.
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t\t\t\t");
			element = UnverifiedFactory.createElement("tr");
			// The row is attached to parentContainer before its content is rendered, so td10 is
			// written into an element that is already in the tree.
			UnverifiedFactory.addContent(parentContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			// Key rule: a null loopSuffix gives the bare id "td10". Otherwise the two are
			// concatenated with no separator, so loopSuffix "row3_" gives "row3_td10".
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"td10":loopSuffix+"td10")), tagContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t\t\t");
		}

		public Element proceedElement_includeworkflowform(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "includeworkflowform"));
			return element;
		}

		public void proceedInnerTags_includeworkflowform(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_setportleturl(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "setportleturl"));
			return element;
		}

		public void proceedInnerTags_setportleturl(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_table3(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "table3"));
			UnverifiedFactory.addAttribute(element, "width", "100%");
			return element;
		}

		public void proceedInnerTags_table3(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Builds two rows of identical shape: a bold label cell followed by a value cell. The
			// styling is duplicated, so a change to one row's attributes must be repeated in the
			// other to keep them alike.
			Element node;
			Element element;
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t");
			element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "height", "20");
			UnverifiedFactory.addAttribute(element, "bgcolor", "#E0E9F6");
			UnverifiedFactory.addContent(parentContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			// nowrap is a boolean HTML attribute. Its presence turns wrapping off even with an
			// empty value.
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(element, node);
			// The bold node is appended between two &nbsp; text nodes. The order of these three
			// calls puts one space on each side of the label.
			UnverifiedFactory.addContent(node, "&nbsp;");
			Element node1 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(node, node1);
			// The label is rendered into node1, so its text comes out bold inside the cell rather
			// than directly in it.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetprojectlabel":loopSuffix+"weeklytimesheetprojectlabel")), tagContainer, node1);
			UnverifiedFactory.addContent(node, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			// With width 100% on the value cell, the nowrap label cell shrinks to the width of its
			// own content.
			UnverifiedFactory.addAttribute(node, "width", "100%");
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "align", "left");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addAttribute(node, "style", "text-align:left");
			UnverifiedFactory.addContent(element, node);
			// The project name goes straight into the cell with no bold wrapper, unlike the label.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetprojectname":loopSuffix+"weeklytimesheetprojectname")), tagContainer, node);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t\t");
			// Reassigning element and node here does not detach the first row. It is already
			// attached to parentContainer.
			element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "height", "20");
			UnverifiedFactory.addAttribute(element, "bgcolor", "#E0E9F6");
			UnverifiedFactory.addContent(parentContainer, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(element, node);
			UnverifiedFactory.addContent(node, "&nbsp;");
			Element node2 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(node, node2);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetstatuslabel":loopSuffix+"weeklytimesheetstatuslabel")), tagContainer, node2);
			UnverifiedFactory.addContent(node, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			node = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(node, "width", "100%");
			UnverifiedFactory.addAttribute(node, "nowrap", "");
			UnverifiedFactory.addAttribute(node, "align", "left");
			UnverifiedFactory.addAttribute(node, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addAttribute(node, "style", "text-align:left");
			UnverifiedFactory.addContent(element, node);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weeklytimesheetstatusname":loopSuffix+"weeklytimesheetstatusname")), tagContainer, node);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
			// The closing whitespace has one tab fewer, matching the indentation of the enclosing
			// tag.
			UnverifiedFactory.addContent(parentContainer, "\r\n\t\t\t");
		}

		public Element proceedElement_xsp5(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "xsp5"));
			return element;
		}

		public void proceedInnerTags_xsp5(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_xsp4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "xsp4"));
			return element;
		}

		/**
		 * Emits one centered cell of fixed width 70. Centering is set twice, by the align
		 * attribute and by the style attribute. The weekdays content is rendered inside a b
		 * element in that cell.
		 */
		public void proceedInnerTags_xsp4(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element;
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
			element = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(element, "width", "70");
			UnverifiedFactory.addAttribute(element, "align", "center");
			UnverifiedFactory.addAttribute(element, "nowrap", "");
			UnverifiedFactory.addAttribute(element, "style", "text-align:center");
			UnverifiedFactory.addContent(parentContainer, element);
			Element node3 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(element, node3);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"weekdays":loopSuffix+"weekdays")), tagContainer, node3);
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
		}

		public Element proceedElement_span14(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "span14"));
			return element;
		}

		public void proceedInnerTags_span14(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Writes the literal text "Total". span19 writes the same text.
			UnverifiedFactory.addContent(parentContainer, "Total");
		}

		public Element proceedElement_span19(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "span19"));
			return element;
		}

		public void proceedInnerTags_span19(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			UnverifiedFactory.addContent(parentContainer, "Total");
		}

		public Element proceedElement_dailyTotal(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "dailyTotal"));
			return element;
		}

		public void proceedInnerTags_dailyTotal(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
			// td1 is rendered directly into parentContainer with no wrapper element. In xsp4, by
			// contrast, the content sits inside a new td and b.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"td1":loopSuffix+"td1")), tagContainer, parentContainer);
			UnverifiedFactory.addContent(parentContainer, "\r\n            ");
		}

		public Element proceedElement_total1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "total1"));
			return element;
		}

		public void proceedInnerTags_total1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_td10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "td10"));
			return element;
		}

		public void proceedInnerTags_td10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// The only content of td10 is img7, passed the same parentContainer.
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"img7":loopSuffix+"img7")), tagContainer, parentContainer);
		}

		public Element proceedElement_weeklytimesheetprojectlabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetprojectlabel"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetprojectlabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Literal label text. It appears bold because table3 renders it inside a b element.
			UnverifiedFactory.addContent(parentContainer, "Project:");
		}

		public Element proceedElement_weeklytimesheetprojectname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetprojectname"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetprojectname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_weeklytimesheetstatuslabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetstatuslabel"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetstatuslabel(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			// Literal label text, bolded the same way as the project label.
			UnverifiedFactory.addContent(parentContainer, "Status:");
		}

		public Element proceedElement_weeklytimesheetstatusname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weeklytimesheetstatusname"));
			return element;
		}

		public void proceedInnerTags_weeklytimesheetstatusname(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_weekdays(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "weekdays"));
			return element;
		}

		public void proceedInnerTags_weekdays(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_td1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(element, "align", "center");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "td1"));
			return element;
		}

		public void proceedInnerTags_td1(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element node;
			// The b element is attached before xsp10 is rendered into it, so xsp10's output is
			// always bold.
			node = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(parentContainer, node);
			owner.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix==null?"xsp10":loopSuffix+"xsp10")), tagContainer, node);
		}

		public Element proceedElement_img7(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "img7"));
			return element;
		}

		public void proceedInnerTags_img7(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public Element proceedElement_xsp10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix, "xsp10"));
			return element;
		}

		public void proceedInnerTags_xsp10(MainHtmlEvent event, String loopSuffix, Document tagContainer, Element parentContainer, XSPContainer owner)
		{
		}

		public class SwitchElementBuilder extends BaseElementBuilder
		{
			private int index;
			private String prefix;

			/**
			 * prefix and index are stored exactly as given. There is no null check on prefix and
			 * no range check on index.
			 */
			public SwitchElementBuilder(String prefix, int index)
			{
				this.prefix = prefix;
				this.index = index;
			}
		}
	}
}
