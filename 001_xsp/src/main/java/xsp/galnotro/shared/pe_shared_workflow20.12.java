package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher whose nested page class builds the markup as JDOM elements. Each named node has a
 * pair of methods: proceedElement_<name> creates the element and its attributes, and
 * proceedInnerTags_<name> appends its children to rootParent. Child nodes that have names are not
 * built inline. They are passed to rootContainer.rethrowMainHtmlEvent with the container looked up
 * by name.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {
	public static class Xsp_def extends XSPPage {
		/**
		 * hidesettigstitle: full-width table with zero padding, spacing and border, so only the
		 * inner rows shape the layout.
		 */
		public Element proceedElement_hidesettigstitle(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "ID",
					mainHtmlEvent.appendLoopSuffix(idSuffix, "hidesettigstitle"));
			return element;
		}

		/**
		 * Two rows: the h42 heading in a left-aligned cell, then an empty full-width cell. That
		 * second cell's look comes only from its wpsAdminHeadSeparator class.
		 */
		public void proceedInnerTags_hidesettigstitle(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Text nodes like this only reproduce the source indentation. Each addContent appends,
			// so the call order is the output order.
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n\t\t");
				Element td1 = UnverifiedFactory.createElement("td");
				// Both the CSS text-align and the legacy align attribute are set. Change them
				// together, or clients that honour only one will align differently.
				UnverifiedFactory.addAttribute(td1, "style", "text-align:left");
				UnverifiedFactory.addAttribute(td1, "align", "left");
				UnverifiedFactory.addContent(tr1, td1);
				{
					UnverifiedFactory.addContent(td1, "\r\n\t\t\t");

					// A null idSuffix looks up the bare name; otherwise the suffix is prefixed by
					// plain concatenation, so idSuffix "_2" gives the key "_2h42". The element ID
					// is built separately by appendLoopSuffix, so the ID and the map key come from
					// different code.
					rootContainer.rethrowMainHtmlEvent(
							mainHtmlEvent,
							getContainerMap().get(
									(idSuffix == null ? "h42" : idSuffix
											+ "h42")), targetDoc, td1);
					UnverifiedFactory.addContent(td1, "\r\n\t\t");
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr2);
			{
				UnverifiedFactory.addContent(tr2, "\r\n    \t");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td2, "class",
						"wpsAdminHeadSeparator");
				UnverifiedFactory.addAttribute(td2, "width", "100%");
				UnverifiedFactory.addContent(tr2, td2);
				UnverifiedFactory.addContent(tr2, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\t\r\n");
		}

		/**
		 * settingssection: plain div holding the hideenableworkflow table followed by
		 * workflowsection.
		 */
		public Element proceedElement_settingssection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(element, "ID",
					mainHtmlEvent.appendLoopSuffix(idSuffix, "settingssection"));
			return element;
		}

		public void proceedInnerTags_settingssection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n");

			// Both children go straight into the div in this order, so the enable-workflow table
			// is emitted above workflowsection.
			rootContainer.rethrowMainHtmlEvent(
					mainHtmlEvent,
					getContainerMap().get(
							(idSuffix == null ? "hideenableworkflow" : idSuffix
									+ "hideenableworkflow")), targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n");

			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get(
							(idSuffix == null ? "workflowsection"
									: idSuffix + "workflowsection")), targetDoc,
					rootParent);
		}

		public Element proceedElement_hidehistorysection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "ID",
					mainHtmlEvent.appendLoopSuffix(idSuffix,
							"hidehistorysection"));
			return element;
		}

		/**
		 * hidehistorysection has the same title and separator layout as hidesettigstitle. After
		 * those come the tr4 row and a row whose single cell holds "&nbsp;".
		 */
		public void proceedInnerTags_hidehistorysection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n\t\t");
				Element td1 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td1, "style", "text-align:left");
				UnverifiedFactory.addAttribute(td1, "align", "left");
				UnverifiedFactory.addContent(tr1, td1);
				{
					UnverifiedFactory.addContent(td1, "\r\n\t\t\t");

					rootContainer.rethrowMainHtmlEvent(
							mainHtmlEvent,
							getContainerMap().get(
									(idSuffix == null ? "h43" : idSuffix
											+ "h43")), targetDoc, td1);
					UnverifiedFactory.addContent(td1, "\r\n\t\t");
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr2);
			{
				UnverifiedFactory.addContent(tr2, "\r\n    \t");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td2, "class",
						"wpsAdminHeadSeparator");
				UnverifiedFactory.addAttribute(td2, "width", "100%");
				UnverifiedFactory.addContent(tr2, td2);
				UnverifiedFactory.addContent(tr2, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			// tr4 renders as a tr element, so it is added straight to the table rather than
			// wrapped in a cell.
			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get((idSuffix == null ? "tr4" : idSuffix + "tr4")),
					targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr3 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr3);
			{
				UnverifiedFactory.addContent(tr3, "\r\n\t\t");
				Element td3 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr3, td3);
				{
					UnverifiedFactory.addContent(td3, "&nbsp;");
				}
				UnverifiedFactory.addContent(tr3, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n");
		}

		public Element proceedElement_xsp2(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "xsp2"));
			return element;
		}

		/**
		 * Adds no children; the xsp2 element is emitted empty.
		 */
		public void proceedInnerTags_xsp2(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_hideerrormessage(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// This element is a tr, so it only makes sense placed inside a table.
			Element element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "hideerrormessage"));
			return element;
		}

		public void proceedInnerTags_hideerrormessage(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t\t");

			Element td1 = UnverifiedFactory.createElement("td");
			// The single cell spans two columns. The errormessage container's output is shown in
			// red through the inline style.
			UnverifiedFactory.addAttribute(td1, "colspan", "2");
			UnverifiedFactory.addAttribute(td1, "style", "color:red");
			UnverifiedFactory.addContent(rootParent, td1);
			{
				rootContainer.rethrowMainHtmlEvent(
						mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "errormessage" : idSuffix
										+ "errormessage")), targetDoc, td1);
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");
		}

		/**
		 * hidereassignto: an xsp wrapper rather than an HTML element. It holds one label and value
		 * row, then getactionusers.
		 */
		public Element proceedElement_hidereassignto(MainHtmlEvent mainHtmlEvent, String idSuffix, Document targetDoc, Element rootParent, XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent.appendLoopSuffix(idSuffix, "hidereassignto"));
			return element;
		}

		/**
		 * One row: a required-style label cell, then a full-width cell holding a nested table.
		 * That table has the read-only display input in one cell and the three reassign containers
		 * in the next.
		 */
		public void proceedInnerTags_hidereassignto(MainHtmlEvent mainHtmlEvent, String idSuffix, Document targetDoc, Element rootParent, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n\t\t\t\t\t");
				Element td1 = UnverifiedFactory.createElement("td");
				// nowrap is a boolean attribute in HTML, so the empty value is enough to turn it
				// on.
				UnverifiedFactory.addAttribute(td1, "nowrap", "");
				UnverifiedFactory.addAttribute(td1, "style", "vertical-align:middle");
				UnverifiedFactory.addAttribute(td1, "valign", "middle");
				UnverifiedFactory.addAttribute(td1, "height", "30");
				UnverifiedFactory.addAttribute(td1, "class", "wpsRequiredLabelText");
				UnverifiedFactory.addContent(tr1, td1);
				{
					rootContainer.rethrowMainHtmlEvent(
							mainHtmlEvent,
							getContainerMap().get(
									(idSuffix == null ? "label4" : idSuffix + "label4")),
							targetDoc, td1);
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t\t\t\t\t");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td2, "nowrap", "");
				UnverifiedFactory.addAttribute(td2, "width", "100%");
				UnverifiedFactory.addContent(tr1, td2);
				{
					UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t\t");

					Element table1 = UnverifiedFactory.createElement("table");
					UnverifiedFactory.addContent(td2, table1);
					{
						UnverifiedFactory.addContent(table1, "\r\n\t\t\t\t\t\t\t");

						Element tr2 = UnverifiedFactory.createElement("tr");
						UnverifiedFactory.addContent(table1, tr2);
						{
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t\t\t\t\t\t");
							Element td3 = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addContent(tr2, td3);
							{
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignedtocn"
																: idSuffix + "reassignedtocn")),
												targetDoc, td3);
							}
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t\t\t\t\t\t");
							Element td4 = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addContent(tr2, td4);
							{
								// These three containers share td4 and are emitted one after
								// another in this order, with no whitespace text between them.
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignto"
																: idSuffix + "reassignto")),
												targetDoc, td4);
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignifnoteditable"
																: idSuffix + "reassignifnoteditable")),
												targetDoc, td4);
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignedtodn"
																: idSuffix + "reassignedtodn")),
												targetDoc, td4);
							}
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t\t\t\t\t");
						}
						UnverifiedFactory.addContent(table1, "\r\n\t\t\t\t\t\t");
					}
					UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t");
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t\t\t\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");

			// getactionusers is added after the row as a sibling inside the xsp wrapper, not
			// inside any cell.
			rootContainer.rethrowMainHtmlEvent(
					mainHtmlEvent,
					getContainerMap().get(
							(idSuffix == null ? "getactionusers" : idSuffix
									+ "getactionusers")), targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");
		}

		public Element proceedElement_h42(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("h4");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "h42"));
			return element;
		}

		public void proceedInnerTags_h42(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Fixed heading text and the only child of the h4.
			UnverifiedFactory.addContent(rootParent, "Settings");
		}

		public Element proceedElement_hideenableworkflow(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "hideenableworkflow"));
			return element;
		}

		/**
		 * Two rows follow. First comes a 15-pixel spacer row. Then comes a 20-pixel row holding a
		 * borderless inner table with two cells: the workflowenabled control, right-aligned, and
		 * the workenlabel label.
		 */
		public void proceedInnerTags_hideenableworkflow(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n    ");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n      ");
				Element td1 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr1, td1);
				{
					Element sp = UnverifiedFactory.createElement("img");
					// A 1 by 15 image that holds the first row open. The relative path is resolved
					// against the page URL.
					UnverifiedFactory.addAttribute(sp, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(sp, "width", "1");
					UnverifiedFactory.addAttribute(sp, "height", "15");
					UnverifiedFactory.addContent(td1, sp);
				}
				UnverifiedFactory.addContent(tr1, "\t  \r\n    ");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(tr, "height", "20");
			UnverifiedFactory.addContent(rootParent, tr);
			{
				UnverifiedFactory.addContent(tr, "\r\n\t  ");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr, td2);
				{
					UnverifiedFactory.addContent(td2, "\r\n\t  \t");

					Element table1 = UnverifiedFactory.createElement("table");
					UnverifiedFactory.addAttribute(table1, "cellpadding", "0");
					UnverifiedFactory.addAttribute(table1, "cellspacing", "0");
					UnverifiedFactory.addAttribute(table1, "border", "0");
					UnverifiedFactory.addContent(td2, table1);
					{
						UnverifiedFactory.addContent(table1, "\r\n      \t\t");

						Element tr2 = UnverifiedFactory.createElement("tr");
						UnverifiedFactory.addContent(table1, tr2);
						{
							UnverifiedFactory.addContent(tr2,
									"\r\n\t\t  \t\t");
							Element td3 = UnverifiedFactory.createElement("td");
							// CSS and legacy align and valign are both set here as well and must
							// agree.
							UnverifiedFactory.addAttribute(td3, "style",
									"text-align:right;vertical-align:middle");
							UnverifiedFactory.addAttribute(td3, "align",
									"right");
							UnverifiedFactory.addAttribute(td3, "valign",
									"middle");
							UnverifiedFactory.addAttribute(td3, "class",
									"wpsRequiredLabelText");
							UnverifiedFactory.addContent(tr2, td3);
							{
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "workflowenabled"
																: idSuffix + "workflowenabled")),
												targetDoc, td3);
							}
							UnverifiedFactory.addContent(tr2,
									"\r\n\t\t\t  \t");

							Element td4 = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addAttribute(td4, "style",
									"vertical-align:middle");
							UnverifiedFactory.addAttribute(td4, "valign",
									"middle");
							UnverifiedFactory.addContent(tr2, td4);
							{
								UnverifiedFactory.addContent(td4, "&nbsp;");
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "workenlabel"
																: idSuffix + "workenlabel")),
												targetDoc, td4);
							}
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t");
						}
						UnverifiedFactory.addContent(table1, "\r\n\t\t");
					}
					UnverifiedFactory.addContent(td2, "  \r\n\t  ");
				}
				UnverifiedFactory.addContent(tr, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n");
		}

		public Element proceedElement_workflowsection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "workflowsection"));
			return element;
		}

		/**
		 * workflowsection: readonly, notificationsection and space22 are emitted in that order
		 * directly into the table, separated only by indentation text.
		 */
		public void proceedInnerTags_workflowsection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get((idSuffix == null ? "readonly" : idSuffix + "readonly")),
					targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get(
							(idSuffix == null ? "notificationsection"
									: idSuffix + "notificationsection")), targetDoc,
					rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n    ");

			rootContainer
					.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
							.get((idSuffix == null ? "space22" : idSuffix
									+ "space22")), targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t");
		}

		public Element proceedElement_h43(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("h4");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "h43"));
			return element;
		}

		public void proceedInnerTags_h43(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Fixed heading text and the only child of the h4.
			UnverifiedFactory.addContent(rootParent, "History");
		}

		public Element proceedElement_tr4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "tr4"));
			return element;
		}

		/**
		 * tr4: one cell holding input17, table2, wfHisotryGrid and script6 in that order, so
		 * script6 is emitted after the grid.
		 */
		public void proceedInnerTags_tr4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t");

			Element td2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(rootParent, td2);
			{
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(
						mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "input17" : idSuffix
										+ "input17")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "table2" : idSuffix
										+ "table2")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "wfHisotryGrid" : idSuffix
										+ "wfHisotryGrid")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "script6" : idSuffix
										+ "script6")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\t\r\n\t\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");
		}

		public Element proceedElement_errormessage(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "id", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "errormessage"));
			return element;
		}

		/**
		 * Adds no children; the errormessage element is emitted empty.
		 */
		public void proceedInnerTags_errormessage(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_label4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "label4"));
			return element;
		}

		public void proceedInnerTags_label4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Fixed label text and the only child of the label element.
			UnverifiedFactory.addContent(rootParent, "Reassign To:");
		}

		/**
		 * reassignedtocn: a read-only text input styled as disabled.
		 */
		public Element proceedElement_reassignedtocn(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(element, "style",
					"vertical-align:middle");
			UnverifiedFactory.addAttribute(element, "valign", "middle");
			UnverifiedFactory.addAttribute(element, "type", "text");
			// In HTML the presence of readonly makes the input read-only; the value "true" plays
			// no part.
			UnverifiedFactory.addAttribute(element, "readonly", "true");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "reassignedtocn"));
			// The name attribute carries no suffix while the ID does. Every rendering of this
			// input therefore submits under the same name "reassignedtocn".
			UnverifiedFactory.addAttribute(element, "name", "reassignedtocn");
			UnverifiedFactory.addAttribute(element, "class",
					"lotusText tgDisabledInput tgInputBorder");
			return element;
		}

		/**
		 * Adds nothing, so the input element has no content.
		 */
		public void proceedInnerTags_reassignedtocn(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_reassignto(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "reassignto"));
			return element;
		}

		/**
		 * Adds no children; the reassignto element is emitted empty.
		 */
		public void proceedInnerTags_reassignto(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_reassignifnoteditable(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "reassignifnoteditable"));
			return element;
		}

	}
}
