package xsp.galnotro.extensions;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Suppresses every compiler warning for the whole page class, including the nested builder. Unused
 * or unchecked code here will therefore not be reported at build time.
 */
@SuppressWarnings("all")
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher {

	/**
	 * A per-element dispatcher that turns one integer into a call on the enclosing page's
	 * proceedElement_ and proceedInnerTags_ methods. It is a non-static inner class, so every
	 * instance is tied to one page object and can only be created through an instance of this
	 * page.
	 */
	public class SwitchElementBuilder extends BaseElementBuilder {

		/**
		 * Valid values are 0 to 66, matching the cases in both switches below. Other values are
		 * accepted by the constructor but produce no element.
		 */
		private int index;
		/**
		 * Passed unchanged as the second argument of every proceed call. This class never alters
		 * or validates it, so a null prefix reaches the page methods as null.
		 */
		private String prefix;

		/**
		 * The prefix and index are stored only here and are never reassigned. A builder therefore
		 * always targets the same element with the same prefix for its whole life.
		 */
		public SwitchElementBuilder(String prefix, int index) {
			this.prefix = prefix;
			this.index = index;
		}

		/**
		 * Returns whatever the selected proceedElement_ method returns, which may itself be null.
		 * The event, document, parent element and container are passed through in the same order
		 * for every case.
		 */
		public Element doBuildElement(MainHtmlEvent event, Document jdomDocument, Element parentElement, XSPContainer parent) {
			// The index alone picks which element method runs. New elements need a new case here,
			// a matching case in doBuildInnerTags, and a builder constructed with that same
			// number.
			switch (index) {
				case 0:
					// The proceed methods are called without a qualifier. They resolve to the
					// enclosing page or its superclasses, not to this builder. This is why the
					// builder needs the outer instance.
					return proceedElement_XSPPageContainer0(event, prefix, jdomDocument, parentElement, parent);
				case 1:
					return proceedElement_html1(event, prefix, jdomDocument, parentElement, parent);
				case 2:
					return proceedElement_head1(event, prefix, jdomDocument, parentElement, parent);
				case 3:
					return proceedElement_welcomebody(event, prefix, jdomDocument, parentElement, parent);
				case 4:
					return proceedElement_xsp2(event, prefix, jdomDocument, parentElement, parent);
				case 5:
					return proceedElement_xsp5(event, prefix, jdomDocument, parentElement, parent);
				case 6:
					return proceedElement_body(event, prefix, jdomDocument, parentElement, parent);
				case 7:
					return proceedElement_servletmode(event, prefix, jdomDocument, parentElement, parent);
				case 8:
					return proceedElement_formlabeldefiner(event, prefix, jdomDocument, parentElement, parent);
				case 9:
					return proceedElement_servletgui(event, prefix, jdomDocument, parentElement, parent);
				case 10:
					return proceedElement_topmenucomp(event, prefix, jdomDocument, parentElement, parent);
				case 11:
					return proceedElement_topmenuitem(event, prefix, jdomDocument, parentElement, parent);
				case 12:
					return proceedElement_leftmenucomp(event, prefix, jdomDocument, parentElement, parent);
				case 13:
					return proceedElement_leftmenuitem(event, prefix, jdomDocument, parentElement, parent);
				case 14:
					return proceedElement_formcomp(event, prefix, jdomDocument, parentElement, parent);
				case 15:
					return proceedElement_includform(event, prefix, jdomDocument, parentElement, parent);
				case 16:
					return proceedElement_footer1(event, prefix, jdomDocument, parentElement, parent);
				case 17:
					return proceedElement_includefooter1(event, prefix, jdomDocument, parentElement, parent);
				case 18:
					return proceedElement_xsp7(event, prefix, jdomDocument, parentElement, parent);
				case 19:
					return proceedElement_infopage(event, prefix, jdomDocument, parentElement, parent);
				case 20:
					return proceedElement_getlanguage(event, prefix, jdomDocument, parentElement, parent);
				case 21:
					return proceedElement_queryprefix(event, prefix, jdomDocument, parentElement, parent);
				case 22:
					return proceedElement_setsubquery(event, prefix, jdomDocument, parentElement, parent);
				case 23:
					return proceedElement_showalerts(event, prefix, jdomDocument, parentElement, parent);
				case 24:
					return proceedElement_onlinehelp(event, prefix, jdomDocument, parentElement, parent);
				case 25:
					return proceedElement_removefirstandcount(event, prefix, jdomDocument, parentElement, parent);
				case 26:
					return proceedElement_xsp4(event, prefix, jdomDocument, parentElement, parent);
				case 27:
					return proceedElement_ajaxform(event, prefix, jdomDocument, parentElement, parent);
				case 28:
					return proceedElement_ajaxform1(event, prefix, jdomDocument, parentElement, parent);
				case 29:
					return proceedElement_exportprojectform(event, prefix, jdomDocument, parentElement, parent);
				case 30:
					return proceedElement_syncmsprojectfor(event, prefix, jdomDocument, parentElement, parent);
				case 31:
					return proceedElement_script1(event, prefix, jdomDocument, parentElement, parent);
				case 32:
					return proceedElement_script3(event, prefix, jdomDocument, parentElement, parent);
				case 33:
					return proceedElement_form1(event, prefix, jdomDocument, parentElement, parent);
				case 34:
					return proceedElement_hideCrossProjectIcon(event, prefix, jdomDocument, parentElement, parent);
				case 35:
					return proceedElement_updatedbfilter1(event, prefix, jdomDocument, parentElement, parent);
				case 36:
					return proceedElement_ajaxviewfilter(event, prefix, jdomDocument, parentElement, parent);
				case 37:
					return proceedElement_span1(event, prefix, jdomDocument, parentElement, parent);
				case 38:
					return proceedElement_a2(event, prefix, jdomDocument, parentElement, parent);
				case 39:
					return proceedElement_span7(event, prefix, jdomDocument, parentElement, parent);
				case 40:
					return proceedElement_div2(event, prefix, jdomDocument, parentElement, parent);
				case 41:
					return proceedElement_span6(event, prefix, jdomDocument, parentElement, parent);
				case 42:
					return proceedElement_span2(event, prefix, jdomDocument, parentElement, parent);
				case 43:
					return proceedElement_span3(event, prefix, jdomDocument, parentElement, parent);
				case 44:
					return proceedElement_span4(event, prefix, jdomDocument, parentElement, parent);
				case 45:
					return proceedElement_span5(event, prefix, jdomDocument, parentElement, parent);
				case 46:
					return proceedElement_span8(event, prefix, jdomDocument, parentElement, parent);
				case 47:
					return proceedElement_showalltaskswithbookmarks(event, prefix, jdomDocument, parentElement, parent);
				case 48:
					return proceedElement_span9(event, prefix, jdomDocument, parentElement, parent);
				case 49:
					return proceedElement_script2(event, prefix, jdomDocument, parentElement, parent);
				case 50:
					return proceedElement_upperNavigator(event, prefix, jdomDocument, parentElement, parent);
				case 51:
					return proceedElement_viewScript2(event, prefix, jdomDocument, parentElement, parent);
				case 52:
					return proceedElement_xsp3(event, prefix, jdomDocument, parentElement, parent);
				case 53:
					return proceedElement_ajaxview(event, prefix, jdomDocument, parentElement, parent);
				case 54:
					return proceedElement_inputsforthreads(event, prefix, jdomDocument, parentElement, parent);
				case 55:
					return proceedElement_lowerNavigator(event, prefix, jdomDocument, parentElement, parent);
				case 56:
					return proceedElement_footer(event, prefix, jdomDocument, parentElement, parent);
				case 57:
					return proceedElement_gui(event, prefix, jdomDocument, parentElement, parent);
				case 58:
					return proceedElement_header(event, prefix, jdomDocument, parentElement, parent);
				case 59:
					return proceedElement_includeheaderpage(event, prefix, jdomDocument, parentElement, parent);
				case 60:
					return proceedElement_xsp9(event, prefix, jdomDocument, parentElement, parent);
				case 61:
					return proceedElement_statusfilter(event, prefix, jdomDocument, parentElement, parent);
				case 62:
					return proceedElement_includeview(event, prefix, jdomDocument, parentElement, parent);
				case 63:
					return proceedElement_includenoaccessmessage(event, prefix, jdomDocument, parentElement, parent);
				case 64:
					return proceedElement_noaccessmessage(event, prefix, jdomDocument, parentElement, parent);
				case 65:
					return proceedElement_xsp1(event, prefix, jdomDocument, parentElement, parent);
				case 66:
					return proceedElement_xsp6(event, prefix, jdomDocument, parentElement, parent);
			}
			// Any index outside 0 to 66 falls through to here, so callers get null rather than an
			// exception. Code that uses the result has to expect null when a builder was created
			// with an index this switch does not know.
			return null;
		}

		/**
		 * Builds the children of the element chosen by index and returns nothing. Out-of-range
		 * indexes silently do nothing, so a wrong index shows up only as missing content rather
		 * than as an error.
		 */
		public void doBuildInnerTags(MainHtmlEvent event, Document jdomDocument, Element parentElement, XSPContainer parent) {
			// This switch must keep exactly the same index-to-name pairing as the one in
			// doBuildElement. Index 0 builds XSPPageContainer0 here and there, and index 66 builds
			// xsp6 in both. If a case is added, removed or renumbered in only one switch, the
			// element built for an index and its inner tags would come from two different parts of
			// the page.
			switch (index) {
				case 0:
					// Unlike doBuildElement, each case ends with break, because these calls return
					// nothing. Dropping a break would also run the next element's inner-tag method
					// for the same parent.
					proceedInnerTags_XSPPageContainer0(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 1:
					proceedInnerTags_html1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 2:
					proceedInnerTags_head1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 3:
					proceedInnerTags_welcomebody(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 4:
					proceedInnerTags_xsp2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 5:
					proceedInnerTags_xsp5(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 6:
					proceedInnerTags_body(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 7:
					proceedInnerTags_servletmode(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 8:
					proceedInnerTags_formlabeldefiner(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 9:
					proceedInnerTags_servletgui(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 10:
					proceedInnerTags_topmenucomp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 11:
					proceedInnerTags_topmenuitem(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 12:
					proceedInnerTags_leftmenucomp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 13:
					proceedInnerTags_leftmenuitem(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 14:
					proceedInnerTags_formcomp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 15:
					proceedInnerTags_includform(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 16:
					proceedInnerTags_footer1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 17:
					proceedInnerTags_includefooter1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 18:
					proceedInnerTags_xsp7(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 19:
					proceedInnerTags_infopage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 20:
					proceedInnerTags_getlanguage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 21:
					proceedInnerTags_queryprefix(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 22:
					proceedInnerTags_setsubquery(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 23:
					proceedInnerTags_showalerts(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 24:
					proceedInnerTags_onlinehelp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 25:
					proceedInnerTags_removefirstandcount(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 26:
					proceedInnerTags_xsp4(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 27:
					proceedInnerTags_ajaxform(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 28:
					proceedInnerTags_ajaxform1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 29:
					proceedInnerTags_exportprojectform(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 30:
					proceedInnerTags_syncmsprojectfor(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 31:
					proceedInnerTags_script1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 32:
					proceedInnerTags_script3(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 33:
					proceedInnerTags_form1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 34:
					proceedInnerTags_hideCrossProjectIcon(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 35:
					proceedInnerTags_updatedbfilter1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 36:
					proceedInnerTags_ajaxviewfilter(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 37:
					proceedInnerTags_span1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 38:
					proceedInnerTags_a2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 39:
					proceedInnerTags_span7(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 40:
					proceedInnerTags_div2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 41:
					proceedInnerTags_span6(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 42:
					proceedInnerTags_span2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 43:
					proceedInnerTags_span3(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 44:
					proceedInnerTags_span4(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 45:
					proceedInnerTags_span5(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 46:
					proceedInnerTags_span8(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 47:
					proceedInnerTags_showalltaskswithbookmarks(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 48:
					proceedInnerTags_span9(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 49:
					proceedInnerTags_script2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 50:
					proceedInnerTags_upperNavigator(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 51:
					proceedInnerTags_viewScript2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 52:
					proceedInnerTags_xsp3(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 53:
					proceedInnerTags_ajaxview(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 54:
					proceedInnerTags_inputsforthreads(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 55:
					proceedInnerTags_lowerNavigator(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 56:
					proceedInnerTags_footer(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 57:
					proceedInnerTags_gui(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 58:
					proceedInnerTags_header(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 59:
					proceedInnerTags_includeheaderpage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 60:
					proceedInnerTags_xsp9(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 61:
					proceedInnerTags_statusfilter(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 62:
					proceedInnerTags_includeview(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 63:
					proceedInnerTags_includenoaccessmessage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 64:
					proceedInnerTags_noaccessmessage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 65:
					proceedInnerTags_xsp1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 66:
					proceedInnerTags_xsp6(event, prefix, jdomDocument, parentElement, parent);
					break;
			}
		}
	}
}
