package xsp.galnotro.timesheet;

import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for the user timesheet page. Xsp_def builds the page as a JDOM tree. For each node X,
 * proceedElement_X creates the element and proceedInnerTags_X renders X's children into it through
 * the container.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher
{
	/**
	 * Each node name appears in three places: the method suffix, the container-map key, and the
	 * name given to appendLoopSuffix. They agree for every node here and need to stay in step.
	 */
	static public class Xsp_def extends XSPPage
	{

		public Element proceedElement_XSPPageContainer0(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{

			// This container creates no element of its own. Its only child, html1, is rendered by
			// proceedInnerTags_XSPPageContainer0 into the element it is given.
			return null;
		}

		public void proceedInnerTags_XSPPageContainer0(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "html1"
													: strN + "html1"),
							_xspDocEvent, _contentElement);
			return;
		}

		public Element proceedElement_html1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element newElement_html1 = UnverifiedFactory
					.createElement("HTML");
			// Attribute names are case-sensitive in the JDOM tree. This element and nls get a
			// lowercase "id" while every other element gets "ID", so code that reads the attribute
			// back must match the case used here.
			UnverifiedFactory.addAttribute(newElement_html1, "id",
					mainHtmlEventObject.appendLoopSuffix(strN, "html1"));

			// The first element to reach an empty document becomes its root. If a root already
			// exists, the HTML element is still returned, but the document's root is left as it
			// was.
			if (JDom.rootElement(_xspDocEvent) == null)
				_xspDocEvent.setRootElement(newElement_html1);

			return newElement_html1;
		}

		public void proceedInnerTags_html1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Children of the HTML element in output order are head, body1,
			// exitformautomaticallyforjsr168 and script_click_resetXSPPortletParameters.
			// Reordering these calls reorders the markup. The CRLF text nodes between them only
			// lay out the emitted source.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "head"
													: strN + "head"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "body1"
													: strN + "body1"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "exitformautomaticallyforjsr168"
													: strN
															+ "exitformautomaticallyforjsr168"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "script_click_resetXSPPortletParameters"
													: strN
															+ "script_click_resetXSPPortletParameters"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_head(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element headElement_head = UnverifiedFactory.createElement("head");
			UnverifiedFactory.addAttribute(headElement_head, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "head"));
			return headElement_head;
		}

		public void proceedInnerTags_head(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Head children are title, getlanguage, script and inputvalidation, in that order.
			// Both script and inputvalidation produce script elements, so swapping these calls
			// changes which script block comes first.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "title"
													: strN + "title"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "getlanguage" : strN
											+ "getlanguage"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "script"
											: strN + "script"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "inputvalidation"
													: strN + "inputvalidation"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_body1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element bodyElement1_body1 = UnverifiedFactory.createElement("BODY");
			UnverifiedFactory.addAttribute(bodyElement1_body1, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "body1"));
			return bodyElement1_body1;
		}

		public void proceedInnerTags_body1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// The body's last child is usertimesheetdoc, and unlike the other containers no line
			// break is added after it.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "nls" : strN + "nls"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "script1" : strN + "script1"),
					_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "script5" : strN + "script5"),
					_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "usertimesheetdoc" : strN
									+ "usertimesheetdoc"), _xspDocEvent,
					_contentElement);
			return;
		}

		public Element proceedElement_exitformautomaticallyforjsr168(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement_exitformautomaticallyforjsr168 = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(
					xspElement_exitformautomaticallyforjsr168, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"exitformautomaticallyforjsr168"));
			return xspElement_exitformautomaticallyforjsr168;
		}

		/**
		 * This node renders no children, so its xsp element carries only the ID attribute.
		 */
		public void proceedInnerTags_exitformautomaticallyforjsr168(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script_click_resetXSPPortletParameters(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement_script_click_resetXSPPortletParameters = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(
					xspElement_script_click_resetXSPPortletParameters, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"script_click_resetXSPPortletParameters"));
			return xspElement_script_click_resetXSPPortletParameters;
		}

		/**
		 * No children; the element consists of its ID alone.
		 */
		public void proceedInnerTags_script_click_resetXSPPortletParameters(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_title(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element titleElement_title = UnverifiedFactory
					.createElement("title");
			UnverifiedFactory.addAttribute(titleElement_title, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "title"));
			return titleElement_title;
		}

		/**
		 * The title element gets no text here, so the page title stays empty unless something else
		 * fills it.
		 */
		public void proceedInnerTags_title(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_getlanguage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement_getlanguage = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement_getlanguage, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "getlanguage"));
			return xspElement_getlanguage;
		}

		public void proceedInnerTags_getlanguage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_script = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_script, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "script"));
			return scriptElement_script;
		}

		public void proceedInnerTags_script(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Script gets a blank-line text child, so the element has content rather than none.
			// Nothing else is added here.
			UnverifiedFactory.addContent(_contentElement, "\r\n\r\n");
			return;
		}

		public Element proceedElement_inputvalidation(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_inputvalidation = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_inputvalidation, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"inputvalidation"));
			return scriptElement_inputvalidation;
		}

		/**
		 * inputvalidation renders no body here; only the script element with its ID is emitted.
		 */
		public void proceedInnerTags_inputvalidation(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_nls(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element spanElement_nls = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(spanElement_nls, "id",
					mainHtmlEventObject.appendLoopSuffix(strN, "nls"));
			return spanElement_nls;
		}

		/**
		 * The nls span is emitted with no content, only its id.
		 */
		public void proceedInnerTags_nls(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_script1 = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_script1, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "script1"));
			return scriptElement_script1;
		}

		public void proceedInnerTags_script1(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_script5(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element scriptElement_script5 = UnverifiedFactory
					.createElement("script");
			UnverifiedFactory.addAttribute(scriptElement_script5, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "script5"));
			return scriptElement_script5;
		}

		public void proceedInnerTags_script5(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_usertimesheetdoc(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement6_usertimesheetdoc = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement6_usertimesheetdoc, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"usertimesheetdoc"));
			return xspElement6_usertimesheetdoc;
		}

		public void proceedInnerTags_usertimesheetdoc(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// The comment nodes added below go into the page output as real XML comments, not
			// source notes. They bracket hiddenbreads and servletmode. Portletmode follows with no
			// such pair.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "tabdefiner"
											: strN + "tabdefiner"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "onlinehelp" : strN
											+ "onlinehelp"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			// Comment text is written verbatim, including its trailing space.
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment("navigation mode start "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "hiddenbreads"
											: strN + "hiddenbreads"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment(" navigation mode end "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment("servlet mode start "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "servletmode"
											: strN + "servletmode"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			UnverifiedFactory.addContent(_contentElement, UnverifiedFactory
					.createComment("servlet mode End "));
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "portletmode"
											: strN + "portletmode"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_tabdefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement7_tabdefiner = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement7_tabdefiner, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"tabdefiner"));
			return xspElement7_tabdefiner;
		}

		/**
		 * No children; tabdefiner is emitted as an empty xsp element with its ID.
		 */
		public void proceedInnerTags_tabdefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_onlinehelp(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement8_onlinehelp = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement8_onlinehelp, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "onlinehelp"));
			return xspElement8_onlinehelp;
		}

		public void proceedInnerTags_onlinehelp(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_hiddenbreads(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement14_hiddenbreads = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement14_hiddenbreads, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"hiddenbreads"));
			return xspElement14_hiddenbreads;
		}

		public void proceedInnerTags_hiddenbreads(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// hiddenbreads holds stack and then hidecrump; hidecrump in turn holds breadcrumb. The
			// tabs in the text nodes only indent the output.
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "stack" : strN + "stack"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "hidecrump" : strN
											+ "hidecrump"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_servletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement16_servletmode = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement16_servletmode, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"servletmode"));
			return xspElement16_servletmode;
		}

		public void proceedInnerTags_servletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// formlabeldefiner is rendered before servlet inside servletmode. The leading space
			// before the tab affects only output whitespace.
			UnverifiedFactory.addContent(_contentElement, "\r\n \t");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "formlabeldefiner" : strN
									+ "formlabeldefiner"), _xspDocEvent,
					_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "servlet"
											: strN + "servlet"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_portletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement19_portletmode = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement19_portletmode, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "portletmode"));
			return xspElement19_portletmode;
		}

		public void proceedInnerTags_portletmode(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// Portletmode renders the weeklytimesheet form first, then addtabstopage, each
			// separated by a CRLF.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "weeklytimesheet" : strN
									+ "weeklytimesheet"), _xspDocEvent,
					_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "addtabstopage"
											: strN + "addtabstopage"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_servlet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement22_servlet = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement22_servlet, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "servlet"));
			return xspElement22_servlet;
		}

		public void proceedInnerTags_servlet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// The servlet children, in output order, are topmenucomp, leftmenucomp, breadcomp,
			// formcomp and footer.
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "topmenucomp"
											: strN + "topmenucomp"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "leftmenucomp"
											: strN + "leftmenucomp"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "breadcomp"
											: strN + "breadcomp"),
							_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "formcomp" : strN
											+ "formcomp"), _xspDocEvent,
							_contentElement);
			// The tab before the CRLF is output whitespace only and carries no meaning.
			UnverifiedFactory.addContent(_contentElement, "\t\r\n\t\t");
			container.rethrowMainHtmlEvent(mainHtmlEventObject,
					getContainerMap().get(
							strN == null ? "footer" : strN + "footer"),
					_xspDocEvent, _contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			return;
		}

		public Element proceedElement_stack(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement13_stack = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement13_stack, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "stack"));
			return xspElement13_stack;
		}

		public void proceedInnerTags_stack(MainHtmlEvent mainHtmlEventObject,
				String strN, Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_hidecrump(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement12_hidecrump = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement12_hidecrump, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"hidecrump"));
			return xspElement12_hidecrump;
		}

		public void proceedInnerTags_hidecrump(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			UnverifiedFactory.addContent(_contentElement, "\r\n\t\t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "breadcrumb" : strN
											+ "breadcrumb"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n\t");
			return;
		}

		public Element proceedElement_formlabeldefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement17_formlabeldefiner = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement17_formlabeldefiner, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN,
							"formlabeldefiner"));
			return xspElement17_formlabeldefiner;
		}

		public void proceedInnerTags_formlabeldefiner(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_weeklytimesheet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// This is the only form element on the page and it submits with POST. Its fields come
			// from the children rendered in proceedInnerTags_weeklytimesheet.
			Element formElement24_weeklytimesheet = UnverifiedFactory
					.createElement("form");
			UnverifiedFactory.addAttribute(formElement24_weeklytimesheet, "ID",
					mainHtmlEventObject
							.appendLoopSuffix(strN, "weeklytimesheet"));
			UnverifiedFactory.addAttribute(formElement24_weeklytimesheet,
					"NAME", "");
			UnverifiedFactory.addAttribute(formElement24_weeklytimesheet,
					"METHOD", "POST");
			return formElement24_weeklytimesheet;
		}

		public void proceedInnerTags_weeklytimesheet(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			// input18 sits directly under the form, ahead of both divs, so it is outside the
			// min-height block.
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "input18" : strN
											+ "input18"), _xspDocEvent,
							_contentElement);
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			// This div is added to the form before any child is rendered into it. The five
			// children below therefore receive the div, not _contentElement, as their parent, and
			// they appear inside it in call order.
			Element divElement26_weeklytimesheet = UnverifiedFactory
					.createElement("div");
			// The inline style keeps this block at least 220 pixels high even when its children
			// render little content.
			UnverifiedFactory.addAttribute(divElement26_weeklytimesheet,
					"style", "min-height:220px");
			UnverifiedFactory.addContent(_contentElement,
					divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			// From here on the parent argument is the div, not _contentElement. A child added
			// between these calls with _contentElement would land after the div instead of inside
			// it.
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "input2" : strN + "input2"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "noaccesscondition"
													: strN
															+ "noaccesscondition"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "editcondition"
													: strN + "editcondition"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "xsp1" : strN + "xsp1"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n");
			container
					.rethrowMainHtmlEvent(
							mainHtmlEventObject,
							getContainerMap()
									.get(
											strN == null ? "remocedocfromprofile"
													: strN
															+ "remocedocfromprofile"),
							_xspDocEvent, divElement26_weeklytimesheet);
			UnverifiedFactory
					.addContent(divElement26_weeklytimesheet, "\r\n  ");
			UnverifiedFactory.addContent(_contentElement, "\r\n  ");
			// The second div follows the first inside the form and holds only actionbar1. That
			// keeps it outside the min-height block above.
			Element divElement28_weeklytimesheet = UnverifiedFactory.
					createElement("div");
			UnverifiedFactory.addContent(_contentElement,
					divElement28_weeklytimesheet);
			UnverifiedFactory.addContent(divElement28_weeklytimesheet,
					"\r\n  \t");
			container
					.rethrowMainHtmlEvent(mainHtmlEventObject,
							getContainerMap().get(
									strN == null ? "actionbar1" : strN
											+ "actionbar1"), _xspDocEvent,
							divElement28_weeklytimesheet);
			// The closing whitespace goes inside the second div. The CRLF on the next line goes
			// after it in the form.
			UnverifiedFactory.addContent(divElement28_weeklytimesheet,
					"\r\n  ");
			UnverifiedFactory.addContent(_contentElement, "\r\n");
			return;
		}

		public Element proceedElement_addtabstopage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement29_addtabstopage = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory
					.addAttribute(xspElement29_addtabstopage, "ID",
							mainHtmlEventObject.appendLoopSuffix(strN,
									"addtabstopage"));
			return xspElement29_addtabstopage;
		}

		public void proceedInnerTags_addtabstopage(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			return;
		}

		public Element proceedElement_breadcrumb(
				MainHtmlEvent mainHtmlEventObject, String strN,
				Document _xspDocEvent, Element _contentElement,
				XSPContainer container)
		{
			Element xspElement4_breadcrumb = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(xspElement4_breadcrumb, "ID",
					mainHtmlEventObject.appendLoopSuffix(strN, "breadcrumb"));
			return xspElement4_breadcrumb;
		}
	}
}
