package xsp.galnotro.shared;

import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for the shared workflow page; the page definition is held in the nested Xsp_def
 * class.
 */
public class pe_shared_workflow implements XSPPageDispatcher {
	/**
	 * Each container id here has a pair of methods. proceedElement_X builds the element for id X,
	 * and proceedInnerTags_X fills it. Children are reached by looking up their id in
	 * getContainerMap(), so those keys must match the ids used in the lookups below.
	 */
	public static class Xsp_def extends XSPPage {
		// notifiedusers...
		public XSPContainer buildXSPContainer_notifiedusers(
				String loopSuffix,
				boolean readMode,
				boolean editMode
		) {
			// The last flag is true unless readMode is set without editMode. The same loopSuffix
			// goes to both the container and its element builder, so the copies made for each loop
			// stay paired.
			XSPContainer inst = initXSPTagContainer(
					"notifiedusers",
					loopSuffix,
					new SwitchElementBuilder(loopSuffix, 96),
					editMode || !readMode
			);
			
			// Set all inner data containers...
			{
				// bean...
				XSPBeanFormulaTagContent xspTagContent = new XSPBeanFormulaTagContent();
				// The script walks the dn and cn lists in parallel by index, so entry i of the
				// stored cns must belong to dn i. Each dn is resolved through UserCache together
				// with its stored cn. The names are then joined with a newline after each one, so
				// two users A and B give "A\nB\n" and an empty list gives "". The "\\n" in the
				// Java source reaches the script as the escape \n.
				xspTagContent.setContentFormula(
					"var notifiedUsersDns = currentDocument.getStringValues(\"notifieduser/dn\");" + 
					"\r\n" + 
					"var notifiedUsersOldCns = currentDocument.getStringValues(\"notifieduser/cn\");" + 
					"\r\n" + 
					"var notifiedUsersCns=new Array();" + 
					"\r\n" + 
					"var cn=\"\";" + 
					"\r\n" + 
					"\r\n" + 
					"for(var i=0;i<notifiedUsersDns.length;i++){" + 
					"\r\n" + 
					"\tcn=com.soldanex.pe.user.UserCache.getUserCn(session,notifiedUsersDns[i],notifiedUsersOldCns[i]);" + 
					"\r\n" + 
					"\tnotifiedUsersCns.push(cn);" + 
					"\r\n" + 
					"}" + 
					"\r\n" + 
					"" + 
					"\r\n" + 
					"var string = \"\";" + 
					"\r\n" + 
					"for (var i=0;i<notifiedUsersCns.length;i++){" + 
					"\r\n" + 
					"\tstring += notifiedUsersCns[i] + \"\\n\";" + 
					"\r\n" + 
					"}"
				);
				// The formula runs only once it is registered as a local bean of this container.
				inst.addLocalBean(xspTagContent);
			}
			
			// Set childrens to be sorted...
			inst.setSorted(true);
			
			// Attach default event listeners...
			inst.loadBeanEventListeners();
			
			// Everything done...
			return inst;
		}

		// XSPPageContainer0 -- 
		public Element proceedElement_XSPPageContainer0(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// This container makes no element of its own; its inner tags dispatch html1 against
			// the currentElem it was given.
			return null;
		}
		
		public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// Lookup key rule used throughout: with no loop suffix the bare id is used; otherwise
			// the suffix is prefixed, so suffix "r2_" looks up "r2_html1".
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(loopSuffixParam == null ? "html1" : loopSuffixParam + "html1"), document, currentElem);
		}

		// html1 -- 
		public Element proceedElement_html1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("HTML");
			UnverifiedFactory.addAttribute(childElem, "id", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"html1"));
			
			// The first HTML element built becomes the document root. When a root already exists,
			// the element is only returned and the existing root is kept.
			if (JDom.rootElement(document) == null) {
				document.setRootElement(childElem);
			}
			
			return childElem;
		}
		
		public void proceedInnerTags_html1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The CRLF text nodes around each child keep the source layout in the output. Children
			// are appended in call order, so the order of these calls is the order on the page.
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "body1" : loopSuffixParam + "body1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// body1 -- 
		public Element proceedElement_body1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("BODY");
			UnverifiedFactory.addAttribute(childElem, "id", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"body1"));
			return childElem;
		}
		
		public void proceedInnerTags_body1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "workflowform" : loopSuffixParam + "workflowform"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// workflowform -- 
		public Element proceedElement_workflowform(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("form");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"workflowform"));
			// The NAME attribute is always emitted, with an empty value.
			UnverifiedFactory.addAttribute(childElem, "NAME", "");
			UnverifiedFactory.addAttribute(childElem, "METHOD", "POST");
			return childElem;
		}
		
		public void proceedInnerTags_workflowform(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "style1" : loopSuffixParam + "style1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// clientscripts sits between the style block and hideevth, so anything it emits comes
			// before the visible sections.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "clientscripts" : loopSuffixParam + "clientscripts"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hideevth" : loopSuffixParam + "hideevth"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// style1 -- 
		public Element proceedElement_style1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("style");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"style1"));
			return childElem;
		}
		
		public void proceedInnerTags_style1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			
// The table border rules use !important, so each side gets a 1px #AAAAAA border even where other
// rules for wpsTable set one.
UnverifiedFactory.addContent(currentElem,"\r\n.wpsTable {"									+
"\r\n    border-left: 1px solid #AAAAAA !important;"		+
"\r\n    border-right: 1px solid #AAAAAA !important;"       +
"\r\n    border-top: 1px solid #AAAAAA !important;"         +
"\r\n    border-bottom: 1px solid #AAAAAA !important;"      + 
"\r\n}"																										+
"\r\n");

			
		}

		// clientscripts -- 
		public Element proceedElement_clientscripts(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"clientscripts"));
			return childElem;
		}
		
		/**
		 * Intentionally empty: the clientscripts element is still emitted, only with no children.
		 */
		public void proceedInnerTags_clientscripts(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
		}

		// hideevth -- 
		public Element proceedElement_hideevth(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hideevth"));
			return childElem;
		}
		
		/**
		 * The order of sections is: settings title, settings body, spacer, history. Changing the
		 * call order reorders the page.
		 */
		public void proceedInnerTags_hideevth(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hidesettigstitle" : loopSuffixParam + "hidesettigstitle"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "settingssection" : loopSuffixParam + "settingssection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// Three CRLF nodes in a row, with nothing between them, separate the settings section
			// from the spacer.
			UnverifiedFactory.addContent(currentElem,"\r\n");
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hidespaceb4history" : loopSuffixParam + "hidespaceb4history"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hidehistorysection" : loopSuffixParam + "hidehistorysection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// hidesettigstitle -- 
		public Element proceedElement_hidesettigstitle(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(childElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(childElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(childElem, "border", "0");
			UnverifiedFactory.addAttribute(childElem, "width", "100%");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hidesettigstitle"));
			return childElem;
		}
		
		public void proceedInnerTags_hidesettigstitle(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// This builds three rows: a non-breaking-space spacer row, the label row, and a
			// full-width separator row.
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr);
			
			UnverifiedFactory.addContent(childTr,"\r\n      ");
			Element childTd = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(childTr,childTd);
			
			UnverifiedFactory.addContent(childTd,"&nbsp;");
			UnverifiedFactory.addContent(childTr,"\r\n    ");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr1);
			
			UnverifiedFactory.addContent(childTr1,"\r\n\t\t");
			Element childTd1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(childTd1, "style", "text-align:left");
			UnverifiedFactory.addAttribute(childTd1, "align", "left");
			UnverifiedFactory.addAttribute(childTd1, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(childTr1,childTd1);
			
			// The expand/collapse images are dispatched into the cell before the bold label is
			// appended, so they render to the left of "Settings".
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hideexpandandcollapseimages" : loopSuffixParam + "hideexpandandcollapseimages"),document,childTd1);
			Element childB = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(childTd1,childB);
			
			// The options label is rendered inside the b element, not directly in the cell.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "optionslabel" : loopSuffixParam + "optionslabel"),document,childB);
			UnverifiedFactory.addContent(childTr1,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr2);
			
			UnverifiedFactory.addContent(childTr2,"\r\n    \t");
			Element childTd2 = UnverifiedFactory.createElement("td");
			// The separator row is only a styled cell with no content; its look comes from the
			// wpsAdminHeadSeparator class.
			UnverifiedFactory.addAttribute(childTd2, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(childTd2, "width", "100%");
			UnverifiedFactory.addContent(childTr2,childTd2);
			
			UnverifiedFactory.addContent(childTr2,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\t\r\n");
			
		}

		// settingssection -- 
		public Element proceedElement_settingssection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"settingssection"));
			return childElem;
		}
		
		public void proceedInnerTags_settingssection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// The settings body is made of xsp1, then hideenableworkflow, then workflowsection. No
			// CRLF follows the last of these.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "xsp1" : loopSuffixParam + "xsp1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hideenableworkflow" : loopSuffixParam + "hideenableworkflow"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "workflowsection" : loopSuffixParam + "workflowsection"),document,currentElem);
			
		}

		// hidespaceb4history -- 
		public Element proceedElement_hidespaceb4history(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hidespaceb4history"));
			return childElem;
		}
		
		public void proceedInnerTags_hidespaceb4history(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// Two empty br elements give the vertical gap before the history header.
			UnverifiedFactory.addContent(currentElem,UnverifiedFactory.createElement("br"));
			UnverifiedFactory.addContent(currentElem,UnverifiedFactory.createElement("br"));
			
		}

		// hidehistorysection -- 
		public Element proceedElement_hidehistorysection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(childElem, "width", "100%");
			UnverifiedFactory.addAttribute(childElem, "border", "0");
			UnverifiedFactory.addAttribute(childElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(childElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hidehistorysection"));
			return childElem;
		}
		
		public void proceedInnerTags_hidehistorysection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// Same three-row header as the settings title, but the order is label row, separator
			// row, spacer row.
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr);
			
			UnverifiedFactory.addContent(childTr,"\r\n\t\t");
			Element childTd = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(childTd, "align", "left");
			UnverifiedFactory.addAttribute(childTd, "style", "text-align:left;");
			UnverifiedFactory.addAttribute(childTd, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(childTr,childTd);
			
			Element childB = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(childTd,childB);
			
			// Both the expand and collapse controls are dispatched into the same b element ahead
			// of the label. A non-breaking space separates them from the history label.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "expandhistorysection" : loopSuffixParam + "expandhistorysection"),document,childB);
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "collapsehistorysection" : loopSuffixParam + "collapsehistorysection"),document,childB);
			UnverifiedFactory.addContent(childB,"&nbsp;");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "historylabel" : loopSuffixParam + "historylabel"),document,childB);
			UnverifiedFactory.addContent(childTr,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr1);
			
			UnverifiedFactory.addContent(childTr1,"\r\n    \t");
			Element childTd1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(childTd1, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(childTd1, "width", "100%");
			UnverifiedFactory.addContent(childTr1,childTd1);
			
			UnverifiedFactory.addContent(childTr1,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr2);
			
			UnverifiedFactory.addContent(childTr2,"\r\n      ");
			Element childTd2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(childTr2,childTd2);
			
			UnverifiedFactory.addContent(childTd2,"&nbsp;");
			UnverifiedFactory.addContent(childTr2,"\r\n    ");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			// historysection is appended directly under this table element, after the three header
			// rows, not inside a row.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "historysection" : loopSuffixParam + "historysection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// hideexpandandcollapseimages -- 
		public Element proceedElement_hideexpandandcollapseimages(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hideexpandandcollapseimages"));
			return childElem;
		}
		
		public void proceedInnerTags_hideexpandandcollapseimages(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The expand control comes first, then collapse, then a trailing non-breaking space
			// before the bold label that follows in the caller.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "expandsettingssection" : loopSuffixParam + "expandsettingssection"),document,currentElem);
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "collapsesettingssection" : loopSuffixParam + "collapsesettingssection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"&nbsp;");
			
		}

		// optionslabel -- 
		public Element proceedElement_optionslabel(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"optionslabel"));
			return childElem;
		}
		
		public void proceedInnerTags_optionslabel(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The label text is the fixed literal "Settings".
			UnverifiedFactory.addContent(currentElem,"Settings");
		}

		// xsp1 -- 
		public Element proceedElement_xsp1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"xsp1"));
			return childElem;
		}
		
		public void proceedInnerTags_xsp1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// xsp1 only wraps table1, padded with CRLF on each side.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "table1" : loopSuffixParam + "table1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// hideenableworkflow -- 
		public Element proceedElement_hideenableworkflow(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The attribute order matches hidesettigstitle: padding, spacing and border all 0,
			// full width, then the suffixed ID.
			Element childElem = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(childElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(childElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(childElem, "border", "0");
			UnverifiedFactory.addAttribute(childElem, "width", "100%");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hideenableworkflow"));
			return childElem;
		}
	
	}
}
