/*
 * Builds the markup for one project's weekly time grid from the projectid, projectname, status,
 * siteid and firstday URL parameters, as a tree of XSPContainer nodes rendered into a JDOM HTML
 * document. getXSPPage picks a locale subclass, and the subclasses differ only in the thirteen
 * labels they load. buildXSPContainers builds the tree: each node carries beans (attributes,
 * content formulas, a repeat, a script event) and a SwitchElementBuilder whose index selects a
 * matching proceedElement_/proceedInnerTags_ pair. During rendering, each proceedInnerTags_ method
 * writes static markup and passes the event to child containers, which it finds by loop prefix
 * plus id. The body's script event fills pageData before the inner tags run. The browser scripts
 * emitted by script3, script4 and script1 then share a global weeklyTimeSheetGrid array and hidden
 * inputs whose ids end in the project id.
 */
package xsp.galnotro.timesheet;

import com.norrivex.lib.JDom;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaRepeat;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher that returns a page object for a locale. Every returned object is an Xsp_def or one
 * of its subclasses, so tree building and rendering never differ by language; only the
 * translations array does.
 */
public class pe_timesheet_dynamictable_ajax implements XSPPageDispatcher {

	//Page creation
	public XSPPage getXSPPage (Locale locale){
		//Force language setup if declared
		String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage");
		// A non-empty fb.xsp.forcedLanguage property replaces the request locale. The new Locale
		// has an empty country, so a forced "zh" yields Xsp_zh and never one of the country
		// variants.
		if(TString.isEmpty(forcedLanguage) == false)
		{
			locale = new Locale(forcedLanguage, "");
		}
		// simple language determination
		if(locale != null) {
			// Only the language code and, for Chinese, the country code are checked. For example,
			// de_AT gives Xsp_de, zh_HK gives Xsp_zh_HK, zh_SG falls through to Xsp_zh, and en_US
			// or a null locale reaches the default Xsp_def.
			String language = locale.getLanguage();
			String country = locale.getCountry();
			if (TString.equals(language, "de")) {
				return new Xsp_de();
			} else if (TString.equals(language, "zh")) {
				// TW and HK are tested before the plain Chinese fallback. A new country variant
				// must go above the Xsp_zh return, or it will never be reached.
				if (TString.equals(country, "TW")) {
					return new Xsp_zh_TW();
				}
				if (TString.equals(country, "HK")) {
					return new Xsp_zh_HK();
				}
				return new Xsp_zh();
			} else if (TString.equals(language, "it")) {
				return new Xsp_it();
			} else if (TString.equals(language, "pt")) {
				return new Xsp_pt();
			} else if (TString.equals(language, "fr")) {
				return new Xsp_fr();
			} else if (TString.equals(language, "ru")) {
				return new Xsp_ru();
			} else if (TString.equals(language, "es")) {
				return new Xsp_es();
			}
		}
		// Reached for a null locale and for any language not listed above, so an unsupported
		// language gets the English labels.
		return new Xsp_def();
	}
	/**
	 * Always false for this dispatcher, whatever the locale.
	 */
	public boolean isNonEmptyComponent() { 
		return false; 
	}

	//class definition
	//Default language version
	public static class Xsp_def extends XSPPage{
		/**
		 * Thirteen labels in a fixed order: positions 0–6 are the weekday abbreviations starting
		 * at Sunday, 7 project, 8 activity, 9 percent complete, 10 due date, 11 total and 12
		 * status. The numbers passed to _ti in this class's formulas follow this order, so every
		 * subclass must keep the same length and order.
		 */
		protected String[] translations;
		//Constructor
		public Xsp_def() {
			// The cast selects the Document(Element) constructor, giving a document with no root.
			// proceedElement_html1 sets the root later, when the document still has none.
			htmlDocument = new Document((Element)null);
			javaClassPackage = "xsp.galnotro.timesheet";
			charset = "ISO8859-1";
			// Called from the constructor, so a subclass override runs before any page method and
			// replaces the default array. The subclasses add no fields that could still be unset
			// at this point.
			initTranslationsArray();
		}
		protected void initTranslationsArray() {
			// Default English labels. Positions 0–6 feed pageData.daysArray in the body script,
			// and the later positions feed the label and column formulas.
			translations = new String[] {
			"Sun", 
			"Mon", 
			"Tue", 
			"Wed", 
			"Thu", 
			"Fri", 
			"Sat", 
			"Project", 
			"Activity", 
			"% Complete", 
			"Due Date", 
			"Total", 
			"Status"
		};
		}
		//version number
		public int getVersionNumber() {
			// Fixed value reported to the framework for this page build; it is the same for every
			// locale subclass.
			return 11; 
		}
		//source page name
		public String getSourcePageName() { 
			// Same path string as getFormName, shared by all locale subclasses.
			return "galnotro/timesheet/pe_timesheet_dynamictable_ajax"; 
		}
		//uid
		public String getUID() { 
			// The same identifier is passed as the first argument of every _ti call in this
			// class's formulas.
			return "50bbecc3870c2"; 
		}
		//tagId
		public String getTagId(int index) {
		// Maps a tag index to its id: 1 gives html1, 3 gives body1 and 2 gives the empty string.
		// Any other index leaves tagId null, so null is returned.
		String returnTagId = null;String tagId = null;
switch (index){
			case 3:
	tagId = "body1";
	 break;
			case 2:
	tagId = "";
	 break;
			case 1:
	tagId = "html1";
	 break;
	
};
returnTagId = tagId;;
			return returnTagId;
		}
		//form name
		public String getFormName() { 
			// Identical to the source page name; both are fixed strings and do not depend on the
			// locale.
			return "galnotro/timesheet/pe_timesheet_dynamictable_ajax"; 
		}
		//translations
		public String getTranslationByIndex (int index) {
			// Out-of-range indices do not throw; they return a placeholder built from the index.
			// With the 13-entry arrays, index 12 gives the status label, while 13 gives "_ti13"
			// and -1 gives "_ti-1".
			return (index > -1 && index < translations.length )
				? translations[index]
				: "_ti" + String.valueOf(index);
		}
		//Containers
		protected XSPContainer buildXSPContainers(String currentLoopIndex) {
			// The loop index becomes the prefix of every child lookup. Both flags are true here,
			// so the root receives true as its final init argument.
			return buildXSPContainer_XSPPageContainer0(currentLoopIndex, true, true);
		}
		/**
		 * One builder per container. Its index is the number each buildXSPContainer_ method passes
		 * in: 0 for the page container, 1 html1, 2 body1, 3 input2, 4 table1, 5–8 the project and
		 * status label and name nodes, 9 div5, 10 xsp1, 11 script3, 12 input1, 13 xsp8, 14
		 * input20, 15 script4, 16 weeklyTimeSheetGrid, 17 table2, 18 td10, 19 img7, 20 script1 and
		 * 21 input19.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder {
			/**
			 * The loop index the container was built with. It is passed to every proceed method,
			 * which prepends it to child ids when it is not null.
			 */
			private String prefix;
			/**
			 * Selects which element pair the two switch methods call; it must match the node's
			 * position in the numbering used by the buildXSPContainer_ methods.
			 */
			private int index;
			public SwitchElementBuilder(String prefix, int index) {
				this.prefix = prefix;
				this.index = index;
			}
			/**
			 * Creates the element for this node. It returns null for index 0 and for any index not
			 * listed, so the page container itself adds no tag.
			 */
			public Element doBuildElement(MainHtmlEvent event, Document document, Element parent, XSPContainer container){
		Element returnedElement;Element builtElement = null;
// Each case must call the pair for the same node as the case with the same number in
// doBuildInnerTags. A mismatch would pair one node's tag with another node's children.
switch (index){
			case 21:
	builtElement = proceedElement_input19(event, prefix, document, parent, container);
	 break;
			case 20:
	builtElement = proceedElement_script1(event, prefix, document, parent, container);
	 break;
			case 19:
	builtElement = proceedElement_img7(event, prefix, document, parent, container);
	 break;
			case 18:
	builtElement = proceedElement_td10(event, prefix, document, parent, container);
	 break;
			case 17:
	builtElement = proceedElement_table2(event, prefix, document, parent, container);
	 break;
			case 16:
	builtElement = proceedElement_weeklyTimeSheetGrid(event, prefix, document, parent, container);
	 break;
			case 15:
	builtElement = proceedElement_script4(event, prefix, document, parent, container);
	 break;
			case 14:
	builtElement = proceedElement_input20(event, prefix, document, parent, container);
	 break;
			case 13:
	builtElement = proceedElement_xsp8(event, prefix, document, parent, container);
	 break;
			case 12:
	builtElement = proceedElement_input1(event, prefix, document, parent, container);
	 break;
			case 11:
	builtElement = proceedElement_script3(event, prefix, document, parent, container);
	 break;
			case 10:
	builtElement = proceedElement_xsp1(event, prefix, document, parent, container);
	 break;
			case 9:
	builtElement = proceedElement_div5(event, prefix, document, parent, container);
	 break;
			case 8:
	builtElement = proceedElement_weeklytimesheetstatusname(event, prefix, document, parent, container);
	 break;
			case 7:
	builtElement = proceedElement_weeklytimesheetstatuslabel(event, prefix, document, parent, container);
	 break;
			case 6:
	builtElement = proceedElement_weeklytimesheetprojectname(event, prefix, document, parent, container);
	 break;
			case 5:
	builtElement = proceedElement_weeklytimesheetprojectlabel(event, prefix, document, parent, container);
	 break;
			case 4:
	builtElement = proceedElement_table1(event, prefix, document, parent, container);
	 break;
			case 3:
	builtElement = proceedElement_input2(event, prefix, document, parent, container);
	 break;
			case 2:
	builtElement = proceedElement_body1(event, prefix, document, parent, container);
	 break;
			case 1:
	builtElement = proceedElement_html1(event, prefix, document, parent, container);
	 break;
			case 0:
	builtElement = proceedElement_XSPPageContainer0(event, prefix, document, parent, container);
	 break;
	
};
// builtElement stays null when no case matches.
returnedElement = builtElement;;
				return returnedElement;
			}
			/**
			 * Fills the element built by doBuildElement: writes static children and forwards the
			 * event to child containers. An unlisted index does nothing.
			 */
			public void doBuildInnerTags(MainHtmlEvent event, Document document, Element parent, XSPContainer container){
switch (index){
			case 21:
	proceedInnerTags_input19(event, prefix, document, parent, container);
	 break;
			case 20:
	proceedInnerTags_script1(event, prefix, document, parent, container);
	 break;
			case 19:
	proceedInnerTags_img7(event, prefix, document, parent, container);
	 break;
			case 18:
	proceedInnerTags_td10(event, prefix, document, parent, container);
	 break;
			case 17:
	proceedInnerTags_table2(event, prefix, document, parent, container);
	 break;
			case 16:
	proceedInnerTags_weeklyTimeSheetGrid(event, prefix, document, parent, container);
	 break;
			case 15:
	proceedInnerTags_script4(event, prefix, document, parent, container);
	 break;
			case 14:
	proceedInnerTags_input20(event, prefix, document, parent, container);
	 break;
			case 13:
	proceedInnerTags_xsp8(event, prefix, document, parent, container);
	 break;
			case 12:
	proceedInnerTags_input1(event, prefix, document, parent, container);
	 break;
			case 11:
	proceedInnerTags_script3(event, prefix, document, parent, container);
	 break;
			case 10:
	proceedInnerTags_xsp1(event, prefix, document, parent, container);
	 break;
			case 9:
	proceedInnerTags_div5(event, prefix, document, parent, container);
	 break;
			case 8:
	proceedInnerTags_weeklytimesheetstatusname(event, prefix, document, parent, container);
	 break;
			case 7:
	proceedInnerTags_weeklytimesheetstatuslabel(event, prefix, document, parent, container);
	 break;
			case 6:
	proceedInnerTags_weeklytimesheetprojectname(event, prefix, document, parent, container);
	 break;
			case 5:
	proceedInnerTags_weeklytimesheetprojectlabel(event, prefix, document, parent, container);
	 break;
			case 4:
	proceedInnerTags_table1(event, prefix, document, parent, container);
	 break;
			case 3:
	proceedInnerTags_input2(event, prefix, document, parent, container);
	 break;
			case 2:
	proceedInnerTags_body1(event, prefix, document, parent, container);
	 break;
			case 1:
	proceedInnerTags_html1(event, prefix, document, parent, container);
	 break;
			case 0:
	proceedInnerTags_XSPPageContainer0(event, prefix, document, parent, container);
	 break;
	
};
;
			}
		}
//Proceed elements
public Element proceedElement_XSPPageContainer0(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	// The page container has no tag of its own, so its children are written straight into whatever
	// parent the framework passes.
	Element currentElement = null;
			return currentElement;
}
public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
// Child containers are found in the container map by prefix plus id. For example, a null prefix
// looks up "html1", and a prefix "2" looks up "2html1".
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("html1"): (prefix + "html1")), document, parent);
}
public Element proceedElement_html1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// The id attribute goes through appendLoopSuffix, so inside a repeat each copy can
			// carry its own suffix.
			currentElement= UnverifiedFactory.createElement("HTML");
			UnverifiedFactory.addAttribute(currentElement,"id",event.appendLoopSuffix(prefix, "html1"));
		// Only the first HTML element becomes the document root; the document is created rootless
		// by the Xsp_def constructor.
		if(JDom.rootElement(document) == null){
			document.setRootElement(currentElement);
		}
			return currentElement;
}
public void proceedInnerTags_html1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
// The line breaks around each child keep the written markup laid out as in the source page; they
// carry no meaning of their own.
UnverifiedFactory.addContent(parent, "\r\n");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("body1"): (prefix + "body1")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n");
}
public Element proceedElement_body1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Attributes from beans, such as the script event on this node, are not set here;
			// these methods add only the fixed tag and id.
			currentElement= UnverifiedFactory.createElement("BODY");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "body1"));
		 
			return currentElement;
}
public void proceedInnerTags_body1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
UnverifiedFactory.addContent(parent, "\r\n");
// input2 is emitted before table1, matching the order in which buildXSPContainer_body1 adds these
// children.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("input2"): (prefix + "input2")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("table1"): (prefix + "table1")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n");
}
public Element proceedElement_input2(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Hidden input whose id and name beans, added in buildXSPContainer_input2, set the
			// value pe_timesheet_reloadpage.
			currentElement= UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(currentElement,"type","hidden");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "input2"));
		 
			return currentElement;
}
public void proceedInnerTags_input2(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_table1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Outer layout table. Its id attribute here is the plain table1 id, while the id bean
			// in buildXSPContainer_table1 sets a project-specific value that script1's delete code
			// looks up.
			currentElement= UnverifiedFactory.createElement("table");
		 
			UnverifiedFactory.addAttribute(currentElement,"cellspacing","0");
			UnverifiedFactory.addAttribute(currentElement,"cellpadding","0");
			UnverifiedFactory.addAttribute(currentElement,"border","0");
		 
			UnverifiedFactory.addAttribute(currentElement,"style","margin-top: 1px;");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "table1"));
		 
			return currentElement;
}
public void proceedInnerTags_table1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
// Writes the static layout directly into the outer table: one row and cell holding a full-width
// header table, then a second table for the grid area. Child containers are rendered into specific
// nested elements rather than into parent, so their position in the tree is fixed here.
UnverifiedFactory.addContent(parent, "\r\n\t");
Element currentElement2= UnverifiedFactory.createElement("tr");
UnverifiedFactory.addContent(parent, currentElement2);
UnverifiedFactory.addContent(currentElement2, "\r\n\t");
Element currentElement3= UnverifiedFactory.createElement("td");
UnverifiedFactory.addContent(currentElement2, currentElement3);
UnverifiedFactory.addContent(currentElement3, "\r\n\t");
// Full-width header table with two shaded rows, one for the project and one for the status.
Element currentElement4= UnverifiedFactory.createElement("table");
		 
			UnverifiedFactory.addAttribute(currentElement4,"cellspacing","0");
			UnverifiedFactory.addAttribute(currentElement4,"cellpadding","0");
			UnverifiedFactory.addAttribute(currentElement4,"border","0");
			UnverifiedFactory.addAttribute(currentElement4,"width","100%");
			UnverifiedFactory.addAttribute(currentElement4,"style","width:100%");
		 
UnverifiedFactory.addContent(currentElement3, currentElement4);
UnverifiedFactory.addContent(currentElement4, "\t\r\n\t");
// Project row: a nowrap label cell on the left, and a name cell at width 100% so the name takes
// the remaining space.
Element currentElement5= UnverifiedFactory.createElement("tr");
		 
			UnverifiedFactory.addAttribute(currentElement5,"height","20");
			UnverifiedFactory.addAttribute(currentElement5,"bgcolor","#E0E9F6");
		 
UnverifiedFactory.addContent(currentElement4, currentElement5);
UnverifiedFactory.addContent(currentElement5, "\r\n\t\t");
Element currentElement6= UnverifiedFactory.createElement("td");
		 
			UnverifiedFactory.addAttribute(currentElement6,"nowrap","");
			UnverifiedFactory.addAttribute(currentElement6,"class","wpsRequiredLabelText");
		 
UnverifiedFactory.addContent(currentElement5, currentElement6);
// The non-breaking spaces before and after the bold element pad the label inside its cell.
UnverifiedFactory.addContent(currentElement6, "&nbsp;");
Element currentElement7= UnverifiedFactory.createElement("b");
UnverifiedFactory.addContent(currentElement6, currentElement7);
// The project label container renders into the bold element, so its content appears bold between
// the two spaces.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("weeklytimesheetprojectlabel"): (prefix + "weeklytimesheetprojectlabel")), document, currentElement7);
UnverifiedFactory.addContent(currentElement6, "&nbsp;");
UnverifiedFactory.addContent(currentElement5, "\r\n\t\t");
Element currentElement8= UnverifiedFactory.createElement("td");
		 
			UnverifiedFactory.addAttribute(currentElement8,"width","100%");
			UnverifiedFactory.addAttribute(currentElement8,"nowrap","");
			UnverifiedFactory.addAttribute(currentElement8,"align","left");
			UnverifiedFactory.addAttribute(currentElement8,"class","wpsRequiredLabelText");
		 
			UnverifiedFactory.addAttribute(currentElement8,"style","text-align:left");
		 
UnverifiedFactory.addContent(currentElement5, currentElement8);
// The project name is rendered straight into the wide cell, with no bold wrapper.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("weeklytimesheetprojectname"): (prefix + "weeklytimesheetprojectname")), document, currentElement8);
UnverifiedFactory.addContent(currentElement5, "\r\n\t");
UnverifiedFactory.addContent(currentElement4, "\r\n\t");
// Status row, laid out the same way as the project row above.
Element currentElement9= UnverifiedFactory.createElement("tr");
		 
			UnverifiedFactory.addAttribute(currentElement9,"height","20");
			UnverifiedFactory.addAttribute(currentElement9,"bgcolor","#E0E9F6");
		 
UnverifiedFactory.addContent(currentElement4, currentElement9);
UnverifiedFactory.addContent(currentElement9, "\r\n\t\t");
Element currentElement10= UnverifiedFactory.createElement("td");
		 
			UnverifiedFactory.addAttribute(currentElement10,"nowrap","");
			UnverifiedFactory.addAttribute(currentElement10,"class","wpsRequiredLabelText");
		 
UnverifiedFactory.addContent(currentElement9, currentElement10);
UnverifiedFactory.addContent(currentElement10, "&nbsp;");
Element currentElement11= UnverifiedFactory.createElement("b");
UnverifiedFactory.addContent(currentElement10, currentElement11);
// Same pattern as the project label: the status label goes into its own bold element.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("weeklytimesheetstatuslabel"): (prefix + "weeklytimesheetstatuslabel")), document, currentElement11);
UnverifiedFactory.addContent(currentElement10, "&nbsp;");
UnverifiedFactory.addContent(currentElement9, "\r\n\t\t");
Element currentElement12= UnverifiedFactory.createElement("td");
		 
			UnverifiedFactory.addAttribute(currentElement12,"width","100%");
			UnverifiedFactory.addAttribute(currentElement12,"nowrap","");
			UnverifiedFactory.addAttribute(currentElement12,"align","left");
			UnverifiedFactory.addAttribute(currentElement12,"class","wpsRequiredLabelText");
		 
			UnverifiedFactory.addAttribute(currentElement12,"style","text-align:left");
		 
UnverifiedFactory.addContent(currentElement9, currentElement12);
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("weeklytimesheetstatusname"): (prefix + "weeklytimesheetstatusname")), document, currentElement12);
UnverifiedFactory.addContent(currentElement9, "\r\n\t");
UnverifiedFactory.addContent(currentElement4, "\r\n\t");
UnverifiedFactory.addContent(currentElement3, "\r\n\t");
// Second table. Its single cell spans two columns and holds div5, so the grid area sits below the
// header rows.
Element currentElement13= UnverifiedFactory.createElement("table");
		 
UnverifiedFactory.addContent(currentElement3, currentElement13);
UnverifiedFactory.addContent(currentElement13, "\r\n\t");
Element currentElement14= UnverifiedFactory.createElement("tr");
		 
UnverifiedFactory.addContent(currentElement13, currentElement14);
UnverifiedFactory.addContent(currentElement14, "\r\n\t\t");
Element currentElement15= UnverifiedFactory.createElement("td");
		 
			UnverifiedFactory.addAttribute(currentElement15,"colspan","2");
		 
UnverifiedFactory.addContent(currentElement14, currentElement15);
UnverifiedFactory.addContent(currentElement15, "\t\t\t\t\t\t\r\n\t\t\t");
// div5 is the only container rendered into this cell; everything for the grid lies under it.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("div5"): (prefix + "div5")), document, currentElement15);
UnverifiedFactory.addContent(currentElement15, "\r\n\t\t");
UnverifiedFactory.addContent(currentElement14, "\r\n\t");
UnverifiedFactory.addContent(currentElement13, "\r\n\t");
UnverifiedFactory.addContent(currentElement3, "\r\n\t");
UnverifiedFactory.addContent(currentElement2, "\r\n\t");
UnverifiedFactory.addContent(parent, "\r\n");
}
public Element proceedElement_weeklytimesheetprojectlabel(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Created as an "xsp" element. The content formula bean on this node has replace-tag
			// set, which points to the formula result being meant to stand in place of this
			// element.
			currentElement= UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "weeklytimesheetprojectlabel"));
		 
			return currentElement;
}
public void proceedInnerTags_weeklytimesheetprojectlabel(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
// Fixed text written as inner content. The node's content formula builds a translated label with
// the same colon suffix from position 7.
UnverifiedFactory.addContent(parent, "Project:");
}
public Element proceedElement_weeklytimesheetprojectname(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			currentElement= UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "weeklytimesheetprojectname"));
		 
			return currentElement;
}
/**
 * Writes nothing; the name comes only from the content formula on this node, which reads the
 * projectname URL parameter.
 */
public void proceedInnerTags_weeklytimesheetprojectname(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_weeklytimesheetstatuslabel(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			currentElement= UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "weeklytimesheetstatuslabel"));
		 
			return currentElement;
}
public void proceedInnerTags_weeklytimesheetstatuslabel(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
// Fixed English text here too; the status label's formula uses translation position 12.
UnverifiedFactory.addContent(parent, "Status:");
}
public Element proceedElement_weeklytimesheetstatusname(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			currentElement= UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "weeklytimesheetstatusname"));
		 
			return currentElement;
}
public void proceedInnerTags_weeklytimesheetstatusname(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_div5(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Adds space above the grid block through the margin style.
			currentElement= UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "div5"));
			UnverifiedFactory.addAttribute(currentElement,"style","margin-top: 10px;margin-bottom: 1px;");
		 
			return currentElement;
}
public void proceedInnerTags_div5(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
// All grid content hangs off xsp1, so the hide-when bean on xsp1 covers the whole block.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("xsp1"): (prefix + "xsp1")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t");
}
public Element proceedElement_xsp1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			currentElement= UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "xsp1"));
		 
			return currentElement;
}
public void proceedInnerTags_xsp1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
// The order of these six children matters to the browser scripts. script3 first creates the grid
// entry and the variables that script1 later reads. input1 must exist before the repeated script4
// writes to it. Inside xsp8, each input20 precedes its script4. The grid div must be present
// before script1 draws into it.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("script3"): (prefix + "script3")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("input1"): (prefix + "input1")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("xsp8"): (prefix + "xsp8")), document, parent);
UnverifiedFactory.addContent(parent, "\t\r\n\t\t\t\t");
// The grid div comes after the repeat, so the day-header inputs are already in the page when
// script1's code looks them up.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("weeklyTimeSheetGrid"): (prefix + "weeklyTimeSheetGrid")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("script1"): (prefix + "script1")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("input19"): (prefix + "input19")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
}
public Element proceedElement_script3(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Script element. Its body comes from script3's content formula, which returns browser
			// code as a string.
			currentElement= UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "script3"));
		 
			return currentElement;
}
public void proceedInnerTags_script3(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_input1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Hidden input whose project-specific id bean makes it the counter that script4 writes
			// to and script1 reads.
			currentElement= UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(currentElement,"type","hidden");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "input1"));
		 
			return currentElement;
}
public void proceedInnerTags_input1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_xsp8(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Wrapper "xsp" element for the repeat bean, so its two children are emitted once per
			// repeat pass.
			currentElement= UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "xsp8"));
		 
			return currentElement;
}
public void proceedInnerTags_xsp8(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t");
// Per pass, the day-header input comes before the script that records the pass's loop index.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("input20"): (prefix + "input20")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("script4"): (prefix + "script4")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
}
public Element proceedElement_weeklyTimeSheetGrid(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Container div for the client-side grid; its id bean gives "weeklyTimeSheetGrid_"
			// plus the project id, which is the target that script1 passes to draw.
			currentElement= UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "weeklyTimeSheetGrid"));
		 
			return currentElement;
}
public void proceedInnerTags_weeklyTimeSheetGrid(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t");
// Holds the table2 placeholder, which stays in place until the client-side grid is drawn.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("table2"): (prefix + "table2")), document, parent);
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t");
}
public Element proceedElement_script1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Script element whose body is the column-setup code built by script1's formula.
			currentElement= UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "script1"));
		 
			return currentElement;
}
public void proceedInnerTags_script1(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_input19(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Hidden input with a per-project id and name set by its beans; nothing in this class
			// writes a value to it.
			currentElement= UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(currentElement,"type","hidden");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "input19"));
		 
			return currentElement;
}
public void proceedInnerTags_input19(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_input20(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Hidden input emitted once per repeat pass; its id and value beans turn it into one
			// day header.
			currentElement= UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(currentElement,"type","hidden");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "input20"));
		 
			return currentElement;
}
public void proceedInnerTags_input20(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_script4(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Script element emitted once per repeat pass.
			currentElement= UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "script4"));
		 
			return currentElement;
}
public void proceedInnerTags_script4(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
public Element proceedElement_table2(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Placeholder table, given its background and size by a style bean.
			currentElement= UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "table2"));
		 
			return currentElement;
}
public void proceedInnerTags_table2(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
// One row whose only cell is td10, with the cell container rendered into the row built here.
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t");
Element currentElement2= UnverifiedFactory.createElement("tr");
UnverifiedFactory.addContent(parent, currentElement2);
UnverifiedFactory.addContent(currentElement2, "\r\n\t\t\t\t\t\t\t");
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("td10"): (prefix + "td10")), document, currentElement2);
UnverifiedFactory.addContent(currentElement2, "\r\n\t\t\t\t\t\t");
UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t");
}
public Element proceedElement_td10(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Cell centred by its style bean, holding the loading image.
			currentElement= UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "td10"));
		 
			return currentElement;
}
public void proceedInnerTags_td10(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
// img7 is the only child of this cell.
container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix == null)?("img7"): (prefix + "img7")), document, parent);
}
public Element proceedElement_img7(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
	Element currentElement = null;
			// Image element; its src comes from a bean built on the context path.
			currentElement= UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(currentElement,"ID",event.appendLoopSuffix(prefix, "img7"));
		 
			return currentElement;
}
public void proceedInnerTags_img7(MainHtmlEvent event,  String prefix, Document document, Element parent, XSPContainer container) {
}
		//Beans
		//BeanID : XSPContainer0
		public XSPContainer buildXSPContainer_XSPPageContainer0(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// The final init argument is responseAllowed || !requestAllowed. The root call passes
			// true, true and every child call passes false, true, so it is true throughout this
			// page. For example, false, true gives true || true, which is true.
			XSPContainer currentContainer = initXSPPageContainer(currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 0), (responseAllowed || !requestAllowed));
			XSPBeanPageProperties currentBean_XSPContainer0_0_PageProperties = new XSPBeanPageProperties();
			// Marks the page as needing authentication, through the page-properties bean on the
			// root container.
			currentBean_XSPContainer0_0_PageProperties.setAuthenticationRequired(true);
			currentContainer.addLocalBean(currentBean_XSPContainer0_0_PageProperties);
			currentContainer.setSorted(true);
			// Stores the root on the page before children are built, so the rootContainer field is
			// already set while the child builders run.
			rootContainer = currentContainer;
			// Each builder in this class adds its local beans, then calls setSorted and
			// loadBeanEventListeners, and only then builds children. A new bean should be added
			// above loadBeanEventListeners to follow that order.
			currentContainer.loadBeanEventListeners();
			// Builds the rest of the tree recursively; each child shares the same loop index.
			XSPContainer currentBeanChildContainer_html1_1 = buildXSPContainer_html1(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_html1_1);
			return currentContainer;
		}	//BeanID : html1
		public XSPContainer buildXSPContainer_html1(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Tag container registered under "html1", the id that
			// proceedInnerTags_XSPPageContainer0 looks up.
			XSPContainer currentContainer = initXSPTagContainer("html1", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 1), (responseAllowed || !requestAllowed));
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			XSPContainer currentBeanChildContainer_body1_1 = buildXSPContainer_body1(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_body1_1);
			return currentContainer;
		}	//BeanID : body1
		public XSPContainer buildXSPContainer_body1(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// body1 carries the script event that prepares pageData for every later node.
			XSPContainer currentContainer = initXSPTagContainer("body1", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 2), (responseAllowed || !requestAllowed));
			XSPBeanScriptEvent currentBean_body1_0_ScriptEvent = new XSPBeanScriptEvent();
			// Browser-side script run before the body's inner tags. It stores fourteen day labels,
			// the seven weekday labels listed twice, so a seven-long run starting anywhere from 0
			// to 6 stays within the array: a start of 3 uses entries 3–9, Wednesday through
			// Tuesday. It also sets the week start to 0 and parses the firstday URL parameter as
			// an ISO date. The repeat and the day headers below depend on these values.
			currentBean_body1_0_ScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// >>>Insert your code here ...<<<\r\n\timport pe_util;\r\n\timport pe_initialization;\r\n\t// initializing pageData.daysArray\r\n\tpageData.daysArray = new Array(_ti('50bbecc3870c2',0) , _ti('50bbecc3870c2',1) , _ti('50bbecc3870c2',2) , _ti('50bbecc3870c2',3) , _ti('50bbecc3870c2',4) , _ti('50bbecc3870c2',5) , _ti('50bbecc3870c2',6) , _ti('50bbecc3870c2',0) , _ti('50bbecc3870c2',1) , _ti('50bbecc3870c2',2) , _ti('50bbecc3870c2',3) , _ti('50bbecc3870c2',4) , _ti('50bbecc3870c2',5) , _ti('50bbecc3870c2',6));\r\n\tpageData.weekFirstDay=0;\r\n\tpageData.weekFirstDayDate = Date.parseISO(context.getUrlParameter(\"firstday\"));\r\n}\r\n");
			// The event class name ties the script to the before-inner-tags phase, so pageData is
			// filled before the children that read it are rendered.
			currentBean_body1_0_ScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			currentContainer.addLocalBean(currentBean_body1_0_ScriptEvent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			// Children are added in render order: the reload input, then the layout table.
			XSPContainer currentBeanChildContainer_input2_1 = buildXSPContainer_input2(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_input2_1);
			XSPContainer currentBeanChildContainer_table1_2 = buildXSPContainer_table1(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_table1_2);
			return currentContainer;
		}	//BeanID : input2
		public XSPContainer buildXSPContainer_input2(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Both attribute beans use a quoted string literal as the formula, so they give the
			// fixed text rather than a computed value.
			XSPContainer currentContainer = initXSPTagContainer("input2", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 3), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_input2_0_Attribute = new XSPBeanAttribute();
			currentBean_input2_0_Attribute.setName("id");
			// The inner quotes make the value a string literal in the formula language; without
			// them the text would be read as an expression.
			currentBean_input2_0_Attribute.setValue("\"pe_timesheet_reloadpage\"");
			currentContainer.addLocalBean(currentBean_input2_0_Attribute);
			XSPBeanAttribute currentBean_input2_1_Attribute = new XSPBeanAttribute();
			currentBean_input2_1_Attribute.setName("name");
			currentBean_input2_1_Attribute.setValue("\"pe_timesheet_reloadpage\"");
			currentContainer.addLocalBean(currentBean_input2_1_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : table1
		public XSPContainer buildXSPContainer_table1(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// The id is overridden per project so that several project blocks can sit on one page.
			XSPContainer currentContainer = initXSPTagContainer("table1", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 4), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_table1_0_Attribute = new XSPBeanAttribute();
			currentBean_table1_0_Attribute.setName("id");
			// For projectid p7 the id becomes "tableproject_p7", the same id script1's delete code
			// builds to remove this block.
			currentBean_table1_0_Attribute.setValue("\"tableproject_\"+context.getUrlParameter(\"projectid\")");
			currentContainer.addLocalBean(currentBean_table1_0_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			// Five children in display order: the two label/name pairs, then the grid area div5.
			XSPContainer currentBeanChildContainer_weeklytimesheetprojectlabel_1 = buildXSPContainer_weeklytimesheetprojectlabel(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_weeklytimesheetprojectlabel_1);
			XSPContainer currentBeanChildContainer_weeklytimesheetprojectname_2 = buildXSPContainer_weeklytimesheetprojectname(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_weeklytimesheetprojectname_2);
			XSPContainer currentBeanChildContainer_weeklytimesheetstatuslabel_3 = buildXSPContainer_weeklytimesheetstatuslabel(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_weeklytimesheetstatuslabel_3);
			XSPContainer currentBeanChildContainer_weeklytimesheetstatusname_4 = buildXSPContainer_weeklytimesheetstatusname(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_weeklytimesheetstatusname_4);
			XSPContainer currentBeanChildContainer_div5_5 = buildXSPContainer_div5(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_div5_5);
			return currentContainer;
		}	//BeanID : weeklytimesheetprojectlabel
		public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Label node whose formula replaces the tag with translated text.
			XSPContainer currentContainer = initXSPTagContainer("weeklytimesheetprojectlabel", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 5), (responseAllowed || !requestAllowed));
			XSPBeanFormulaTagContent currentBean_weeklytimesheetprojectlabel_0_FormulaTagContent = new XSPBeanFormulaTagContent();
			// Uses translation position 7 and appends a colon, giving "Project:" in the default
			// language.
			currentBean_weeklytimesheetprojectlabel_0_FormulaTagContent.setContentFormula("_ti('50bbecc3870c2',7)+\":\"");
			// With replace-tag on, the "xsp" element stands for the formula result rather than
			// staying as a wrapper.
			currentBean_weeklytimesheetprojectlabel_0_FormulaTagContent.setContentReplaceTag(true);
			currentContainer.addLocalBean(currentBean_weeklytimesheetprojectlabel_0_FormulaTagContent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : weeklytimesheetprojectname
		public XSPContainer buildXSPContainer_weeklytimesheetprojectname(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			XSPContainer currentContainer = initXSPTagContainer("weeklytimesheetprojectname", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 6), (responseAllowed || !requestAllowed));
			XSPBeanFormulaTagContent currentBean_weeklytimesheetprojectname_0_FormulaTagContent = new XSPBeanFormulaTagContent();
			// The project name shown is the projectname URL parameter as given.
			currentBean_weeklytimesheetprojectname_0_FormulaTagContent.setContentFormula("context.getUrlParameter(\"projectname\")");
			currentBean_weeklytimesheetprojectname_0_FormulaTagContent.setContentReplaceTag(true);
			currentContainer.addLocalBean(currentBean_weeklytimesheetprojectname_0_FormulaTagContent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : weeklytimesheetstatuslabel
		public XSPContainer buildXSPContainer_weeklytimesheetstatuslabel(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			XSPContainer currentContainer = initXSPTagContainer("weeklytimesheetstatuslabel", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 7), (responseAllowed || !requestAllowed));
			XSPBeanFormulaTagContent currentBean_weeklytimesheetstatuslabel_0_FormulaTagContent = new XSPBeanFormulaTagContent();
			// Position 12 plus a colon gives "Status:" in the default language.
			currentBean_weeklytimesheetstatuslabel_0_FormulaTagContent.setContentFormula("_ti('50bbecc3870c2',12)+\":\"");
			currentBean_weeklytimesheetstatuslabel_0_FormulaTagContent.setContentReplaceTag(true);
			currentContainer.addLocalBean(currentBean_weeklytimesheetstatuslabel_0_FormulaTagContent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : weeklytimesheetstatusname
		public XSPContainer buildXSPContainer_weeklytimesheetstatusname(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			XSPContainer currentContainer = initXSPTagContainer("weeklytimesheetstatusname", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 8), (responseAllowed || !requestAllowed));
			XSPBeanFormulaTagContent currentBean_weeklytimesheetstatusname_0_FormulaTagContent = new XSPBeanFormulaTagContent();
			// The status shown is the status URL parameter.
			currentBean_weeklytimesheetstatusname_0_FormulaTagContent.setContentFormula("context.getUrlParameter(\"status\")");
			currentBean_weeklytimesheetstatusname_0_FormulaTagContent.setContentReplaceTag(true);
			currentContainer.addLocalBean(currentBean_weeklytimesheetstatusname_0_FormulaTagContent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : div5
		public XSPContainer buildXSPContainer_div5(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// div5 has no beans of its own; its fixed margin style is set in proceedElement_div5.
			XSPContainer currentContainer = initXSPTagContainer("div5", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 9), (responseAllowed || !requestAllowed));
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			XSPContainer currentBeanChildContainer_xsp1_1 = buildXSPContainer_xsp1(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_xsp1_1);
			return currentContainer;
		}	//BeanID : xsp1
		public XSPContainer buildXSPContainer_xsp1(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			XSPContainer currentContainer = initXSPTagContainer("xsp1", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 10), (responseAllowed || !requestAllowed));
			// Hide-when bean with no condition set here.
			XSPBeanHideWhen currentBean_xsp1_0_HideWhen = new XSPBeanHideWhen();
			currentContainer.addLocalBean(currentBean_xsp1_0_HideWhen);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			// Children are added in the order their scripts need; see proceedInnerTags_xsp1.
			XSPContainer currentBeanChildContainer_script3_1 = buildXSPContainer_script3(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_script3_1);
			XSPContainer currentBeanChildContainer_input1_2 = buildXSPContainer_input1(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_input1_2);
			XSPContainer currentBeanChildContainer_xsp8_3 = buildXSPContainer_xsp8(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_xsp8_3);
			XSPContainer currentBeanChildContainer_weeklyTimeSheetGrid_4 = buildXSPContainer_weeklyTimeSheetGrid(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_weeklyTimeSheetGrid_4);
			XSPContainer currentBeanChildContainer_script1_5 = buildXSPContainer_script1(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_script1_5);
			XSPContainer currentBeanChildContainer_input19_6 = buildXSPContainer_input19(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_input19_6);
			return currentContainer;
		}	//BeanID : script3
		public XSPContainer buildXSPContainer_script3(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			XSPContainer currentContainer = initXSPTagContainer("script3", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 11), (responseAllowed || !requestAllowed));
			XSPBeanFormulaTagContent currentBean_script3_0_FormulaTagContent = new XSPBeanFormulaTagContent();
			currentBean_script3_0_FormulaTagContent.setContentFormula("var jsEsc = function(s){ return String(s).replace(/[^A-Za-z0-9_-]/g, function(c){ return \"\\\\u\" + (\"000\" + c.charCodeAt(0).toString(16)).slice(-4); }); };\r\n"+
				"var pid = jsEsc(context.getUrlParameter(\"projectid\"));\r\n"+
				"var sid = jsEsc(context.getUrlParameter(\"siteid\"));\r\n"+
				"return \"if(typeof dojo != 'undefined'){\"+\r\n"+
				"\"var tableAlreadyExist = false;\"+\r\n"+
				"\"for(var i=0;i<weeklyTimeSheetGrid.length;i++){\"+\r\n"+
				"\"\tif(weeklyTimeSheetGrid[i][0] == '\"+pid+\"'){\"+\t\r\n"+
				"\"\t\t\ttableAlreadyExist = true;\"+\r\n"+
				"\"\t\t}\"+\r\n"+
				"\"}\"+\r\n"+
				"\"dojo.require(\\\"dojo.parser\\\");\"+\r\n"+
				"\"dojo.require(\\\"dijit.layout.AccordionContainer\\\");\"+\r\n"+
				"\"dojo.require(\\\"dijit.Dialog\\\");\"+\r\n"+
				"\"dojo.require(\\\"dijit.form.TextBox\\\");\"+\r\n"+
				"\"dojo.require(\\\"dijit.form.TimeTextBox\\\");\"+\r\n"+
				"\"dojo.require(\\\"dijit.form.Button\\\");\"+\r\n"+
				"\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n"+
				"\"dojo.require(\\\"dojo.behavior\\\");\"+\r\n"+
				"\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n"+
				"\"dojo.require(\\\"dojox.widget.Calendar\\\");\"+\r\n"+
				"\"dojo.require(\\\"dojo.i18n\\\");\"+\r\n"+
				"\"if(!tableAlreadyExist){\"+\r\n"+
				"\"\tvar gridIndex = weeklyTimeSheetGrid.length;\"+\r\n"+
				"\"\tweeklyTimeSheetGrid[gridIndex] = new Array();\"+\r\n"+
				"\"\tweeklyTimeSheetGrid[gridIndex][0] = '\"+pid+\"';\"+\r\n"+
				"\"\tweeklyTimeSheetGrid[gridIndex][1] = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','weeklytimesheet'+'\"+pid+\"');\"+\r\n"+
				"\"\tvar projectidlist = document.getElementById('pe_timesheet_projectidlist');\"+\r\n"+
				"\"\tvar siteidlist = document.getElementById('pe_timesheet_siteidlist');\"+\r\n"+
				"\"\tif(projectidlist){\"+\r\n"+
				"\"\t\tif(projectidlist.value==''){\"+\r\n"+
				"\"\t\t\tprojectidlist.value = '\"+pid+\"';\"+\r\n"+
				"\"\t\t}else {\"+\r\n"+
				"\"\t\t\tprojectidlist.value += '|\"+pid+\"';\"+\t\r\n"+
				"\"\t\t}\"\t+\r\n"+
				"\"\t}\"\t+\r\n"+
				"\"\tif(siteidlist){\"+\r\n"+
				"\"\t\tif(siteidlist.value==''){\"+\r\n"+
				"\"\t\t\tsiteidlist.value = '\"+sid+\"';\"+\r\n"+
				"\"\t\t}else {\"+\r\n"+
				"\"\t\t\tsiteidlist.value += '|\"+sid+\"';\"+\t\r\n"+
				"\"\t\t}\"+\r\n"+
				"\"\t}\"+\r\n"+
				"\"}\"+\r\n"+
				"\"}\";\r\n"+
				"\r\n");
			// The formula result is treated as markup content rather than plain text.
			currentBean_script3_0_FormulaTagContent.setContentParseHtml(true);
			currentContainer.addLocalBean(currentBean_script3_0_FormulaTagContent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : input1
		public XSPContainer buildXSPContainer_input1(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// The counter input. Its id is "pe_weeklytimesheet_ajaxdays_count_" plus the raw
			// projectid.
			XSPContainer currentContainer = initXSPTagContainer("input1", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 12), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_input1_0_Attribute = new XSPBeanAttribute();
			currentBean_input1_0_Attribute.setName("id");
			// The projectid used here is not passed through jsEsc, while script4 and script1 build
			// this same id with the escaped value.
			currentBean_input1_0_Attribute.setValue("\"pe_weeklytimesheet_ajaxdays_count_\"+context.getUrlParameter(\"projectid\");");
			currentContainer.addLocalBean(currentBean_input1_0_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : xsp8
		public XSPContainer buildXSPContainer_xsp8(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			XSPContainer currentContainer = initXSPTagContainer("xsp8", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 13), (responseAllowed || !requestAllowed));
			// Repeats its children once per day label. The formula names pageData.daysArray, set
			// by the body script event.
			XSPBeanFormulaRepeat currentBean_xsp8_0_FormulaRepeat = new XSPBeanFormulaRepeat();
			// Seven passes, one per day of a week.
			currentBean_xsp8_0_FormulaRepeat.setRepeatLength("7");
			// Starts at pageData.weekFirstDay, which the body script sets to 0, so the passes use
			// entries 0 to 6, Sunday through Saturday.
			currentBean_xsp8_0_FormulaRepeat.setRepeatStartIndex("pageData.weekFirstDay");
			// The source list holds fourteen entries, so passes from any start of 0 to 6 stay
			// inside it.
			currentBean_xsp8_0_FormulaRepeat.setFormula("pageData.daysArray");
			currentContainer.addLocalBean(currentBean_xsp8_0_FormulaRepeat);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			// Each pass emits one day-header input followed by one counter script.
			XSPContainer currentBeanChildContainer_input20_1 = buildXSPContainer_input20(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_input20_1);
			XSPContainer currentBeanChildContainer_script4_2 = buildXSPContainer_script4(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_script4_2);
			return currentContainer;
		}	//BeanID : input20
		public XSPContainer buildXSPContainer_input20(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// One day header per repeat pass, keyed by loop index and project.
			XSPContainer currentContainer = initXSPTagContainer("input20", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 14), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_input20_0_Attribute = new XSPBeanAttribute();
			currentBean_input20_0_Attribute.setName("id");
			// For loop index 2 and projectid p7 the id is "pe_timesheet_ajaxheader_days_2_p7", the
			// same pattern script1's code reads with i = 2.
			currentBean_input20_0_Attribute.setValue("\"pe_timesheet_ajaxheader_days_\"+context.getLoopIndex()+\"_\"+context.getUrlParameter(\"projectid\");");
			currentContainer.addLocalBean(currentBean_input20_0_Attribute);
			XSPBeanAttribute currentBean_input20_1_Attribute = new XSPBeanAttribute();
			currentBean_input20_1_Attribute.setName("value");
			// The date is the week's first day plus loopIndex − weekFirstDay days. With
			// weekFirstDay 0 and loop index 3 that is three days on, and the value is the day
			// label, " \n ", then that date's day of the month, for example "Wed \n " followed by
			// the number.
			currentBean_input20_1_Attribute.setValue("import pe_util;\r\n"+
				"var date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\n"+
				"return context.getLoopValue() + \" \\n \" + date.getDate();");
			currentContainer.addLocalBean(currentBean_input20_1_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : script4
		public XSPContainer buildXSPContainer_script4(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Runs once per pass, so the counter input ends up holding the last pass's loop index.
			XSPContainer currentContainer = initXSPTagContainer("script4", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 15), (responseAllowed || !requestAllowed));
			XSPBeanFormulaTagContent currentBean_script4_0_FormulaTagContent = new XSPBeanFormulaTagContent();
			// With seven passes from 0, the counter ends at "6"; script1's code adds 1 to get
			// seven day columns.
			currentBean_script4_0_FormulaTagContent.setContentFormula("var jsEsc = function(s){ return String(s).replace(/[^A-Za-z0-9_-]/g, function(c){ return \"\\\\u\" + (\"000\" + c.charCodeAt(0).toString(16)).slice(-4); }); };\r\n"+
				"return \"document.getElementById('pe_weeklytimesheet_ajaxdays_count_\"+jsEsc(context.getUrlParameter(\"projectid\"))+\"').value='\"+context.getLoopIndex()+\"';\";");
			currentBean_script4_0_FormulaTagContent.setContentParseHtml(true);
			currentContainer.addLocalBean(currentBean_script4_0_FormulaTagContent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : weeklyTimeSheetGrid
		public XSPContainer buildXSPContainer_weeklyTimeSheetGrid(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Container for the drawn grid, with id, style and name set by beans.
			XSPContainer currentContainer = initXSPTagContainer("weeklyTimeSheetGrid", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 16), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_weeklyTimeSheetGrid_0_Attribute = new XSPBeanAttribute();
			currentBean_weeklyTimeSheetGrid_0_Attribute.setName("id");
			// The id "weeklyTimeSheetGrid_" plus projectid is the element passed to draw in
			// script1's code.
			currentBean_weeklyTimeSheetGrid_0_Attribute.setValue("return \"weeklyTimeSheetGrid_\"+context.getUrlParameter(\"projectid\");");
			currentContainer.addLocalBean(currentBean_weeklyTimeSheetGrid_0_Attribute);
			XSPBeanAttribute currentBean_weeklyTimeSheetGrid_1_Attribute = new XSPBeanAttribute();
			currentBean_weeklyTimeSheetGrid_1_Attribute.setName("style");
			currentBean_weeklyTimeSheetGrid_1_Attribute.setValue("\"text-align:left;margin-left: 2px;\"");
			currentContainer.addLocalBean(currentBean_weeklyTimeSheetGrid_1_Attribute);
			XSPBeanAttribute currentBean_weeklyTimeSheetGrid_2_Attribute = new XSPBeanAttribute();
			currentBean_weeklyTimeSheetGrid_2_Attribute.setName("name");
			// The first line of this formula is a formula comment, so only the projectid-based
			// return takes effect.
			currentBean_weeklyTimeSheetGrid_2_Attribute.setValue("//return \"weeklyTimeSheetGrid_\"+context.getUrlParameter(\"loopIndex\");\r\n"+
				"return \"weeklyTimeSheetGrid_\"+context.getUrlParameter(\"projectid\");\r\n");
			currentContainer.addLocalBean(currentBean_weeklyTimeSheetGrid_2_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			XSPContainer currentBeanChildContainer_table2_1 = buildXSPContainer_table2(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_table2_1);
			return currentContainer;
		}	//BeanID : table2
		public XSPContainer buildXSPContainer_table2(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Background and size style; the trailing line of the formula is a formula comment.
			XSPContainer currentContainer = initXSPTagContainer("table2", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 17), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_table2_0_Attribute = new XSPBeanAttribute();
			currentBean_table2_0_Attribute.setName("style");
			currentBean_table2_0_Attribute.setValue("\"background-color:#DDE7F5;width:100%;height:15px\"\r\n"+
				"//\"padding-top:100px\"");
			currentContainer.addLocalBean(currentBean_table2_0_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			XSPContainer currentBeanChildContainer_td10_1 = buildXSPContainer_td10(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_td10_1);
			return currentContainer;
		}	//BeanID : td10
		public XSPContainer buildXSPContainer_td10(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Centres the loading image in the cell.
			XSPContainer currentContainer = initXSPTagContainer("td10", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 18), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_td10_0_Attribute = new XSPBeanAttribute();
			currentBean_td10_0_Attribute.setName("style");
			currentBean_td10_0_Attribute.setValue("\"vertical-align:middle;text-align:center;\"");
			currentContainer.addLocalBean(currentBean_td10_0_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			XSPContainer currentBeanChildContainer_img7_1 = buildXSPContainer_img7(currentLoopIndex, false, true);
			currentContainer.addChild(currentBeanChildContainer_img7_1);
			return currentContainer;
		}	//BeanID : img7
		public XSPContainer buildXSPContainer_img7(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// The icon path is built on the application's context path, so it resolves under any
			// deployment path.
			XSPContainer currentContainer = initXSPTagContainer("img7", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 19), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_img7_0_Attribute = new XSPBeanAttribute();
			currentBean_img7_0_Attribute.setName("src");
			// Fixed icon path appended to the base URL context path.
			currentBean_img7_0_Attribute.setValue("context.getBaseUrlContextPath() + \"/lwpbeans/images/icons/loading_xsmall.gif\"");
			currentContainer.addLocalBean(currentBean_img7_0_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : script1
		public XSPContainer buildXSPContainer_script1(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Builds the browser code that configures and draws the grid once script3 has created
			// it.
			XSPContainer currentContainer = initXSPTagContainer("script1", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 20), (responseAllowed || !requestAllowed));
			XSPBeanFormulaTagContent currentBean_script1_0_FormulaTagContent = new XSPBeanFormulaTagContent();
			// The emitted code runs only when the grid is new and dojo is defined. It adds three
			// label columns (positions 8–10), three hidden columns, one numeric column per day
			// keyed arg_9 to arg_15 with headers read from the input20 inputs (greyed for i = 0
			// and 6), a total column (position 11) and a delete action, then draws into the grid
			// div. Its delete handler removes the project block when getNumofRows() − 1 is 0: one
			// row gives 1 − 1 = 0, so the block is removed.
			currentBean_script1_0_FormulaTagContent.setContentFormula("var jsEsc = function(s){ return String(s).replace(/[^A-Za-z0-9_-]/g, function(c){ return \"\\\\u\" + (\"000\" + c.charCodeAt(0).toString(16)).slice(-4); }); };\r\n"+
				"var loopIndex = jsEsc(context.getUrlParameter(\"projectid\"));\r\n"+
				"var delId = jsEsc(loopIndex);\r\n"+
				"var code=\"\";\r\n"+
				"code+=\"if(!tableAlreadyExist){\";\r\n"+
				"code+= \"if(typeof dojo != 'undefined' && typeof weeklyTimeSheetGrid[gridIndex][1] != 'undefined'){\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn('arg_1','\"+_ti('50bbecc3870c2',8)+\"','','label',165,false,'', 30,'','block',false);\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn('arg_2','\"+_ti('50bbecc3870c2',9)+\"','','label',95,false,'', 30,'','block',false);\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn('arg_3','\"+_ti('50bbecc3870c2',10)+\"','','label',95,false,'', 30,'','block',false);\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn('arg_4','id','','text',0,true,'', 0,'','none');\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn('arg_5','status','','text',0,true,'', 0,'','none');\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn('arg_6','type','','text',0,true,'', 0,'','none');\";\r\n"+
				"code+= \"var daysLength='';\";\r\n"+
				"code+= \"if(document.getElementById('pe_weeklytimesheet_ajaxdays_count_\"+loopIndex+\"'))\";\r\n"+
				"code+=\" \tdaysLength = parseInt(document.getElementById('pe_weeklytimesheet_ajaxdays_count_\"+loopIndex+\"').value)+1;\";\r\n"+
				"code+=\"for(i=0;i<daysLength;i++){\";\r\n"+
				"code +=\"var className='';\";\r\n"+
				"code += \"if (i == 0 || i == 6) className='tgGreyInput';\";\r\n"+
				"code+=\"var dateHeaderLabel = document.getElementById('pe_timesheet_ajaxheader_days_'+i+'_\"+loopIndex+\"').value;\";\r\n"+
				"code+=\"var columnKeyName = 'arg_'+(i+9);\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn(columnKeyName,dateHeaderLabel,'','double',80,false,'', 5,'','block',false, '', '', '', '', '', className);\";\r\n"+
				"\r\n"+
				"code+=\"}\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addColumn('arg_7','\"+_ti('50bbecc3870c2',11)+\"','','label',60,false,'', 60,'','block',false);\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].setRowAlternationMode(true);\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].addActionColumn('arg_8', '', '', 'delete', 30, 16, 16);\";\r\n"+
				"code+= \"gridContent='';\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].setFooterHtml(\\\"\\\");\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].draw('weeklyTimeSheetGrid_\"+loopIndex+\"');\";\t\r\n"+
				"code+= \"if(dojo.isIE < 8){\";\r\n"+
				"code+= \" setDialogWidthAndHeight(1100);\";\r\n"+
				"code+= \"}\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].editable(true);\";\r\n"+
				"code+= \"var deleteCode = 'for(var i=0;i<weeklyTimeSheetGrid.length;i++){';\";\t\r\n"+
				"code+= \"deleteCode += 'var id = \\\"\"+delId+\"\\\";';\";\t\r\n"+
				"code+= \"deleteCode += 'if(id==weeklyTimeSheetGrid[i][0]){';\";\r\n"+
				"code+= \"deleteCode += 'if(weeklyTimeSheetGrid[i][1].getNumofRows()-1 == 0){';\";\r\n"+
				"code+= \"deleteCode += 'var tableObj = document.getElementById(\\\"tableproject_\"+delId+\"\\\");';\";\r\n"+
				"code+= \"deleteCode += 'var dynamictableObj = document.getElementById(\\\"table_gridweeklyTimeSheetGrid_\"+delId+\"\\\");';\";\r\n"+
				"code+= \"deleteCode += 'if(tableObj){';\";\r\n"+
				"//code+= \"deleteCode += 'tableObj.parentNode.removeChild(tableObj);';\";\t\r\n"+
				"code+= \"deleteCode += 'tableObj.parentNode.removeChild(tableObj);';\";\t\r\n"+
				"code+= \"deleteCode +='}';\";\t\r\n"+
				"code+= \"deleteCode += 'if(dynamictableObj){';\";\r\n"+
				"code+= \"deleteCode += 'dynamictableObj.parentNode.removeChild(dynamictableObj);';\";\t\r\n"+
				"code+= \"deleteCode +='}';\";\t\t\r\n"+
				"code+= \"deleteCode +='weeklyTimeSheetGrid.splice(parseInt(i),1);';\";\t\r\n"+
				"code+=\"deleteCode += '}';\";\r\n"+
				"code+=\"deleteCode += '}';\";\r\n"+
				"code+=\"deleteCode += '}';\";\r\n"+
				"code+= \"weeklyTimeSheetGrid[gridIndex][1].setDeleteFunction(deleteCode);\";\t\r\n"+
				"code+= \"}\";\r\n"+
				"code+= \"}\";\r\n"+
				"return code;\r\n"+
				"\r\n"+
				"\r\n"+
				"\r\n"+
				"");
			// As with script3, the returned code is emitted as markup content of the script
			// element.
			currentBean_script1_0_FormulaTagContent.setContentParseHtml(true);
			currentContainer.addLocalBean(currentBean_script1_0_FormulaTagContent);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}	//BeanID : input19
		public XSPContainer buildXSPContainer_input19(String currentLoopIndex, boolean requestAllowed, boolean responseAllowed){
			// Hidden input keyed by project id through its id and name beans.
			XSPContainer currentContainer = initXSPTagContainer("input19", currentLoopIndex, new SwitchElementBuilder(currentLoopIndex, 21), (responseAllowed || !requestAllowed));
			XSPBeanAttribute currentBean_input19_0_Attribute = new XSPBeanAttribute();
			currentBean_input19_0_Attribute.setName("id");
			// The leading block comment is inert inside the formula, so the id is
			// "pe_weeklytimesheet_grid_" plus projectid.
			currentBean_input19_0_Attribute.setValue("/*var loopIndex = context.getLoopIndex();\r\n"+
				"if(loopIndex == -1)\r\n"+
				"\tloopIndex = 0;\r\n"+
				"return \"pe_weeklytimesheet_grid_\"+loopIndex;*/\r\n"+
				"return \"pe_weeklytimesheet_grid_\"+context.getUrlParameter(\"projectid\");\r\n");
			currentContainer.addLocalBean(currentBean_input19_0_Attribute);
			XSPBeanAttribute currentBean_input19_1_Attribute = new XSPBeanAttribute();
			currentBean_input19_1_Attribute.setName("name");
			// Same value as the id, so the input is reachable both by id and by form field name.
			currentBean_input19_1_Attribute.setValue("/*var loopIndex = context.getLoopIndex();\r\n"+
				"if(loopIndex == -1)\r\n"+
				"\tloopIndex = 0;\r\n"+
				"return \"pe_weeklytimesheet_grid_\"+loopIndex;*/\r\n"+
				"return \"pe_weeklytimesheet_grid_\"+context.getUrlParameter(\"projectid\");");
			currentContainer.addLocalBean(currentBean_input19_1_Attribute);
			currentContainer.setSorted(true);
			currentContainer.loadBeanEventListeners();
			return currentContainer;
		}
	}
	//Static classes
	//translations
	public static class Xsp_es extends Xsp_def{
		/**
		 * Spanish labels. Like every subclass, it replaces the whole array with thirteen entries
		 * in the default order.
		 */
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"Dom.", 
				"Lun.", 
				"Mar.", 
				"Mié.", 
				"Jue.", 
				"Vier.", 
				"Sáb.", 
				"Proyecto", 
				"Actividad", 
				"% Completo", 
				"Fecha de Vencimiento", 
				"Total", 
				"Estado"
			};
		}
	}
	/**
	 * Russian labels, same thirteen positions as the default array.
	 */
	public static class Xsp_ru extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"Вс", 
				"Пн", 
				"Вт", 
				"Ср", 
				"Чт", 
				"Пт", 
				"Сб", 
				"Проект", 
				"Действие", 
				"% выполнения", 
				"Срок исполнения", 
				"Итого", 
				"Статус"
			};
		}
	}
	/**
	 * French labels, same order; position 10 is the due-date heading.
	 */
	public static class Xsp_fr extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"Dim", 
				"Lun", 
				"Mar", 
				"Mer", 
				"Jeu", 
				"Ven", 
				"Sam", 
				"Projet", 
				"Activité", 
				"% Avanc.", 
				"Délai", 
				"Total", 
				"Statut"
			};
		}
	}
	/**
	 * Portuguese labels in the default order.
	 */
	public static class Xsp_pt extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"Dom", 
				"Seg", 
				"Ter", 
				"Qua", 
				"Qui", 
				"Sex", 
				"Sab", 
				"Projeto", 
				"Atividade", 
				"% Realização", 
				"Data Devida", 
				"Total", 
				"Status"
			};
		}
	}
	/**
	 * Italian labels in the default order.
	 */
	public static class Xsp_it extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"Dom", 
				"Lun", 
				"Mar", 
				"Mer", 
				"Gio", 
				"Ven", 
				"Sab", 
				"Progetto", 
				"Attività", 
				"% completo", 
				"Scadenza", 
				"Totale", 
				"Stato"
			};
		}
	}
	/**
	 * Simplified Chinese labels; used for zh with any country other than TW and HK, and for a
	 * forced "zh".
	 */
	public static class Xsp_zh extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"周日", 
				"周一", 
				"周二", 
				"周三", 
				"周四", 
				"周五", 
				"周六", 
				"项目", 
				"活动", 
				"%完成", 
				"截止日期", 
				"共计", 
				"状态"
			};
		}
	}
	/**
	 * German labels in the default order.
	 */
	public static class Xsp_de extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"So", 
				"Mo", 
				"Di", 
				"Mi", 
				"Do", 
				"Fr", 
				"Sa", 
				"Projekt", 
				"Aktivität", 
				"% Abgeschlossen", 
				"Fälligkeitsdatum", 
				"Gesamt", 
				"Status"
			};
		}
	}
	/**
	 * Labels for zh_TW, selected only when the country is TW.
	 */
	public static class Xsp_zh_TW extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"日", 
				"一", 
				"二", 
				"三", 
				"四", 
				"五", 
				"六", 
				"專案", 
				"活動", 
				"% 完成", 
				"到期日", 
				"總計", 
				"狀態"
			};
		}
	}
	/**
	 * Labels for zh_HK; they hold the same strings as the zh_TW array, so a change meant for both
	 * must be made in both.
	 */
	public static class Xsp_zh_HK extends Xsp_def{
		protected void initTranslationsArray() {
			this.translations = new String[] {
				"日", 
				"一", 
				"二", 
				"三", 
				"四", 
				"五", 
				"六", 
				"專案", 
				"活動", 
				"% 完成", 
				"到期日", 
				"總計", 
				"狀態"
			};
		}
	}
}
