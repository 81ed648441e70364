package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for the user timesheet page, whose rendering methods live in the nested Xsp_def.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {
	/**
	 * Each component name pairs two methods. proceedElement_name returns the element with its ID
	 * set, and proceedInnerTags_name adds children to the given parent. An empty proceedInnerTags_
	 * method leaves that element with no children from this page.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * Builds the header block. The error div goes straight into parent, before the table. The
		 * table then holds, in order: errormessage, the tr3 status row, a row with requester and
		 * week cells, tr9 and WTSerror.
		 */
		public void proceedInnerTags_hideifnoaccess(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			// The "\r\n\t" strings are text nodes that reproduce line breaks and indentation. They
			// add only whitespace to the output, and that whitespace can show between inline
			// content.
			UnverifiedFactory.addContent(parent, "\r\n\t");
												// The map key is the bare component name when prefix
												// is null and prefix plus name otherwise. With
												// prefix "p1_" this looks up "p1_timesheetErrMsg",
												// and an empty prefix gives the same key as null.
												// Every lookup below follows this rule, so renaming
												// a component means changing both its key string and
												// its proceedElement_ suffix.
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"timesheetErrMsg":prefix+"timesheetErrMsg"), xmlDoc, parent);
												UnverifiedFactory.addContent(parent, "\r\n\t");
									Element table = UnverifiedFactory.createElement("table");
				UnverifiedFactory.addAttribute(table, "width", "100%");
				// The table is attached to parent before any of its children are added. The later
				// calls still fill it because they add to this same Element object.
				UnverifiedFactory.addContent(parent, table);
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"errormessage":prefix+"errormessage"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr3":prefix+"tr3"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
									Element thistr = UnverifiedFactory.createElement("tr");
				UnverifiedFactory.addContent(table, thistr);
				
				UnverifiedFactory.addContent(thistr, "\r\n\t\t");
									Element thistd = UnverifiedFactory.createElement("td");
				// nowrap is a boolean HTML attribute, so its presence alone turns off wrapping for
				// the cell and the empty value is enough.
				UnverifiedFactory.addAttribute(thistd, "nowrap", "");
				UnverifiedFactory.addContent(thistr, thistd);
				UnverifiedFactory.addContent(thistd, "\r\n\t\t\t");
									Element innerTable = UnverifiedFactory.createElement("table");			
				UnverifiedFactory.addContent(thistd, innerTable);
				
				UnverifiedFactory.addContent(innerTable, "\t\r\n\t\t\t\t");
									Element innerTr = UnverifiedFactory.createElement("tr");
				UnverifiedFactory.addContent(innerTable, innerTr);
				
				UnverifiedFactory.addContent(innerTr, "\r\n\t\t\t\t\t");
									Element innerTd2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(innerTr, innerTd2);

				
				UnverifiedFactory.addContent(innerTd2, "\r\n\t\t\t\t\t\t");
									Element bb = UnverifiedFactory.createElement("b");
				UnverifiedFactory.addContent(innerTd2, bb);
				
														// Each rethrowMainHtmlEvent call adds its
														// component's output under the element passed last,
														// so call order is page order. The label goes inside
														// the b element; then the non-breaking space and the
														// three requester components follow it in innerTd2.
														container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"requesterlabel":prefix+"requesterlabel"), xmlDoc, bb);

				
				UnverifiedFactory.addContent(innerTd2, "&nbsp;");
												// The keys reqeustercn, reqeusterdn and
												// reqeustercndn are spelled exactly as their
												// proceedElement_ methods. Changing the spelling on
												// only one side would make the lookup miss.
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"reqeustercn":prefix+"reqeustercn"), xmlDoc, innerTd2);

												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"reqeusterdn":prefix+"reqeusterdn"), xmlDoc, innerTd2);

				
				
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"reqeustercndn":prefix+"reqeustercndn"), xmlDoc, innerTd2);

				
				UnverifiedFactory.addContent(innerTd2, "\r\n\t\t\t\t\t");

				
				UnverifiedFactory.addContent(innerTr, "\r\n\t\t\t\t");

				
				UnverifiedFactory.addContent(innerTable, "\r\n\t\t\t");

				
				UnverifiedFactory.addContent(thistd, "\r\n\t\t");

				
				UnverifiedFactory.addContent(thistr, "\r\n\t\t");
									Element thistd2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(thistd2, "nowrap", "");
				UnverifiedFactory.addContent(thistr, thistd2);
				UnverifiedFactory.addContent(thistd2, "\r\n\t\t\t");
									Element thisb = UnverifiedFactory.createElement("b");
				UnverifiedFactory.addContent(thistd2, thisb);
				
														container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"span4":prefix+"span4"), xmlDoc, thisb);

				
				// This space goes inside the bold element, after the "Week:" text, so the label is
				// set apart from the period that follows.
				UnverifiedFactory.addContent(thisb, " ");
												// Appended to thistd2 rather than to thisb, so the
												// week period is outside the bold label.
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"weekperiod":prefix+"weekperiod"), xmlDoc, thistd2);

				
				
				
				UnverifiedFactory.addContent(thistd2, "&nbsp;");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"xsp3":prefix+"xsp3"), xmlDoc, thistd2);

				
				UnverifiedFactory.addContent(thistd2, "\r\n\t\t");

				
				UnverifiedFactory.addContent(thistr, "\r\n\t");

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr9":prefix+"tr9"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n  ");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"WTSerror":prefix+"WTSerror"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n  ");

				
				UnverifiedFactory.addContent(parent, "\r\n   ");
		}
		public Element proceedElement_input4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			// No value attribute is set in this method, so the input starts with no value.
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_tasks");
			// The name is a fixed string, while the ID goes through appendLoopSuffix with the
			// prefix. Only the ID depends on where the component is rendered; a form post carries
			// the name.
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input4"));return result;
		}
		public void proceedInnerTags_input4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input5(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_issues");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input5"));return result;
		}
		public void proceedInnerTags_input5(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_other");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input3"));return result;
		}
		public void proceedInnerTags_input3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input6(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_siteId");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input6"));return result;
		}
		public void proceedInnerTags_input6(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input7(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_projectId");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input7"));return result;
		}
		public void proceedInnerTags_input7(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input8(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_userDn");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input8"));return result;
		}
		public void proceedInnerTags_input8(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_returnedValuesFromPopup");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input9"));return result;
		}
		public void proceedInnerTags_input9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_input10(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "name", "tg_galnotro_tracking_timesheet_popupType");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "input10"));return result;
		}
		public void proceedInnerTags_input10(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_selecteditems(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			
			// Unlike the other hidden inputs, this one uses a lowercase id and has no name. JDOM
			// attribute names are case-sensitive, and a browser does not submit a form field that
			// has no name.
			UnverifiedFactory.addAttribute(result, "id", event.appendLoopSuffix(prefix, "selecteditems"));return result;
		}
		public void proceedInnerTags_selecteditems(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_hideifnoaccess1(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			// This component renders as an xsp element rather than an HTML tag; its ID follows the
			// same prefix rule as the others.
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "hideifnoaccess1"));
			return result;
		}
		/**
		 * Builds a full-width table holding errormessage1, then a row with a horizontal rule, then
		 * repeatbyproject after that rule row.
		 */
		public void proceedInnerTags_hideifnoaccess1(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			UnverifiedFactory.addContent(parent, "\r\n\t");
									Element table = UnverifiedFactory.createElement("table");
				UnverifiedFactory.addAttribute(table, "width", "100%");
				UnverifiedFactory.addContent(parent, table);
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"errormessage1":prefix+"errormessage1"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n    ");
									Element tr = UnverifiedFactory.createElement("tr");
				UnverifiedFactory.addContent(table, tr);
				
				UnverifiedFactory.addContent(tr, "\r\n      ");
									Element td = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr, td);
				
				
									Element hr = UnverifiedFactory.createElement("hr");
				UnverifiedFactory.addAttribute(hr, "align", "left");
				UnverifiedFactory.addAttribute(hr, "width", "100%");
				// noshade is boolean like nowrap. The left alignment is given twice, as the align
				// attribute and as CSS text-align.
				UnverifiedFactory.addAttribute(hr, "noshade", "");
				UnverifiedFactory.addAttribute(hr, "style", "text-align:left");
				UnverifiedFactory.addContent(td, hr);

				
				
				
				UnverifiedFactory.addContent(tr, "\r\n    ");

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"repeatbyproject":prefix+"repeatbyproject"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n  ");

				
				UnverifiedFactory.addContent(parent, "\r\n   ");
		}
		public Element proceedElement_timesheetErrMsg(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("div");
			// Lowercase id, like selecteditems, while most elements on this page use ID.
			UnverifiedFactory.addAttribute(result, "id", event.appendLoopSuffix(prefix, "timesheetErrMsg"));
			UnverifiedFactory.addAttribute(result, "style", "color:red");
			return result;
		}
		public void proceedInnerTags_timesheetErrMsg(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_errormessage(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "errormessage"));
			return result;
		}
		/**
		 * Writes one red td into the errormessage row. errormessagetext is rendered inside this
		 * td, so it sits under the red style.
		 */
		public void proceedInnerTags_errormessage(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			UnverifiedFactory.addContent(parent, "\r\n\t\t");
									Element thistd = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(thistd, "style", "color:red");
				UnverifiedFactory.addContent(parent, thistd);
				
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"errormessagetext":prefix+"errormessagetext"), xmlDoc, thistd);

				
				UnverifiedFactory.addContent(parent, "\r\n\t");

		}
		public Element proceedElement_tr3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "tr3"));
			return result;
		}
		/**
		 * Status row: statuslabel goes inside the bold element, then a non-breaking space and
		 * statustext follow outside the bold.
		 */
		public void proceedInnerTags_tr3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			UnverifiedFactory.addContent(parent, "\r\n\t\t");
									Element td = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(parent, td);
									Element bb = UnverifiedFactory.createElement("b");
				UnverifiedFactory.addContent(td, bb);
				
														container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"statuslabel":prefix+"statuslabel"), xmlDoc, bb);

				
				
				UnverifiedFactory.addContent(td, "&nbsp;");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"statustext":prefix+"statustext"), xmlDoc, td);

				
				
				
				UnverifiedFactory.addContent(parent, "\r\n\t");

		}
		public Element proceedElement_requesterlabel(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "requesterlabel"));return result;
		}
		public void proceedInnerTags_requesterlabel(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			// The label text is a fixed string written as the only child of the span.
			UnverifiedFactory.addContent(parent, "Requester:");
		}
		public Element proceedElement_reqeustercn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "reqeustercn"));return result;
		}
		public void proceedInnerTags_reqeustercn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_reqeusterdn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "reqeusterdn"));return result;
		}
		public void proceedInnerTags_reqeusterdn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_reqeustercndn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "hidden");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "reqeustercndn"));return result;
		}
		public void proceedInnerTags_reqeustercndn(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_span4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "span4"));return result;
		}
		public void proceedInnerTags_span4(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Week:");
		}
		public Element proceedElement_weekperiod(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "weekperiod"));return result;
		}
		public void proceedInnerTags_weekperiod(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
		}
		public Element proceedElement_xsp3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "xsp3"));return result;
		}
		/**
		 * weekpicker and then refreshDates are added to the same parent in that order, with no
		 * whitespace between them.
		 */
		public void proceedInnerTags_xsp3(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
												
				container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"weekpicker":prefix+"weekpicker"), xmlDoc, parent);

				container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"refreshDates":prefix+"refreshDates"), xmlDoc, parent);
				
		}
		public Element proceedElement_tr9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "tr9"));return result;
		}
		/**
		 * tr9 wraps a nested table in a single cell, holding tr7 followed by tr8.
		 */
		public void proceedInnerTags_tr9(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t");
									Element td = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(parent, td);
				UnverifiedFactory.addContent(td, "\r\n\t");
									Element table = UnverifiedFactory.createElement("table");
				UnverifiedFactory.addContent(td, table);
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr7":prefix+"tr7"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
												container.rethrowMainHtmlEvent(event, getContainerMap().get(prefix==null?"tr8":prefix+"tr8"), xmlDoc, table);

				
				UnverifiedFactory.addContent(table, "\r\n\t");
				// This whitespace lands in the cell after the nested table, because the table was
				// already added to td.
				UnverifiedFactory.addContent(td, "\r\n\t");
				
				
				UnverifiedFactory.addContent(parent, "\r\n\t");

		}
		public Element proceedElement_WTSerror(MainHtmlEvent event, String prefix, Document xmlDoc, Element parent, XSPContainer container) {
			
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "WTSerror"));
			return result;
		}
	}
}
