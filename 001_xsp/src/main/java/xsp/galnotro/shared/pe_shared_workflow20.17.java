package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher whose page type is the nested Xsp_def class.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {

	/**
	 * Static nested class, so it can be created without an instance of the dispatcher that
	 * declares it.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * One builder class covers every tag of the page. Instead of a class per tag, each
		 * instance carries a number that the switch maps to that tag's routine. As a non-static
		 * inner class, each instance is tied to an enclosing Xsp_def instance and can only be
		 * created through one.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder {

			/**
			 * Picks the one proceedInnerTags routine this builder runs. It must stay within the
			 * case numbers used below, which run from 0 to 98 without gaps.
			 */
			private int index;
			/**
			 * Passed unchanged as the second argument to whichever routine the index selects. This
			 * class does nothing else with it.
			 */
			private String prefix;

			/**
			 * Every case forwards the same event, document, element and parent, plus the stored
			 * prefix, so all routines share one argument list. The builder adds nothing to the
			 * element itself.
			 */
			public void doBuildInnerTags(MainHtmlEvent event, Document doc, Element e, XSPContainer parent) {
				// An index outside 0 to 98 matches no case. With no default branch, the call then
				// returns without building anything and without an error, so a wrong index shows
				// up only as an element with no children.
				switch (index) {
				// Each case number is bound to exactly one routine. Renumbering or reordering
				// cases changes what an existing builder produces, so a new routine should take a
				// fresh number rather than reuse one.
				case 0:
					proceedInnerTags_XSPPageContainer0(event, prefix, doc, e, parent);
					break;
				case 1:
					proceedInnerTags_html1(event, prefix, doc, e, parent);
					break;
				case 2:
					proceedInnerTags_body1(event, prefix, doc, e, parent);
					break;
				case 3:
					proceedInnerTags_workflowform(event, prefix, doc, e, parent);
					break;
				case 4:
					proceedInnerTags_script5(event, prefix, doc, e, parent);
					break;
				case 5:
					proceedInnerTags_style1(event, prefix, doc, e, parent);
					break;
				case 6:
					proceedInnerTags_clientscripts(event, prefix, doc, e, parent);
					break;
				case 7:
					proceedInnerTags_hideutilities(event, prefix, doc, e, parent);
					break;
				case 8:
					proceedInnerTags_h41(event, prefix, doc, e, parent);
					break;
				case 9:
					proceedInnerTags_utilitiessection(event, prefix, doc, e, parent);
					break;
				case 10:
					proceedInnerTags_xsp2(event, prefix, doc, e, parent);
					break;
				case 11:
					proceedInnerTags_hideerrormessage(event, prefix, doc, e, parent);
					break;
				case 12:
					proceedInnerTags_errormessage(event, prefix, doc, e, parent);
					break;
				case 13:
					proceedInnerTags_hidereassignto(event, prefix, doc, e, parent);
					break;
				case 14:
					proceedInnerTags_label4(event, prefix, doc, e, parent);
					break;
				case 15:
					proceedInnerTags_reassignedtocn(event, prefix, doc, e, parent);
					break;
				case 16:
					proceedInnerTags_reassignto(event, prefix, doc, e, parent);
					break;
				case 17:
					proceedInnerTags_reassignifnoteditable(event, prefix, doc, e, parent);
					break;
				case 18:
					proceedInnerTags_reassignto2(event, prefix, doc, e, parent);
					break;
				case 19:
					proceedInnerTags_reassignedtodn(event, prefix, doc, e, parent);
					break;
				case 20:
					proceedInnerTags_getactionusers(event, prefix, doc, e, parent);
					break;
				case 21:
					proceedInnerTags_label5(event, prefix, doc, e, parent);
					break;
				case 22:
					proceedInnerTags_actionsusers(event, prefix, doc, e, parent);
					break;
				case 23:
					proceedInnerTags_hideevth(event, prefix, doc, e, parent);
					break;
				case 24:
					proceedInnerTags_hidesettigstitle(event, prefix, doc, e, parent);
					break;
				case 25:
					proceedInnerTags_h42(event, prefix, doc, e, parent);
					break;
				case 26:
					proceedInnerTags_settingssection(event, prefix, doc, e, parent);
					break;
				case 27:
					proceedInnerTags_hideenableworkflow(event, prefix, doc, e, parent);
					break;
				case 28:
					proceedInnerTags_workflowenabled(event, prefix, doc, e, parent);
					break;
				case 29:
					proceedInnerTags_workenlabel(event, prefix, doc, e, parent);
					break;
				case 30:
					proceedInnerTags_workflowsection(event, prefix, doc, e, parent);
					break;
				case 31:
					proceedInnerTags_readonly(event, prefix, doc, e, parent);
					break;
				case 32:
					proceedInnerTags_repeatbystep(event, prefix, doc, e, parent);
					break;
				case 33:
					proceedInnerTags_script7(event, prefix, doc, e, parent);
					break;
				case 34:
					proceedInnerTags_hideoptions(event, prefix, doc, e, parent);
					break;
				case 35:
					proceedInnerTags_stepname(event, prefix, doc, e, parent);
					break;
				case 36:
					proceedInnerTags_hideautomaticapproval(event, prefix, doc, e, parent);
					break;
				case 37:
					proceedInnerTags_automaticapproval(event, prefix, doc, e, parent);
					break;
				case 38:
					proceedInnerTags_autapplabel(event, prefix, doc, e, parent);
					break;
				case 39:
					proceedInnerTags_modetr(event, prefix, doc, e, parent);
					break;
				case 40:
					proceedInnerTags_label1(event, prefix, doc, e, parent);
					break;
				case 41:
					proceedInnerTags_mode(event, prefix, doc, e, parent);
					break;
				case 42:
					proceedInnerTags_signofftr(event, prefix, doc, e, parent);
					break;
				case 43:
					proceedInnerTags_label2(event, prefix, doc, e, parent);
					break;
				case 44:
					proceedInnerTags_signoff(event, prefix, doc, e, parent);
					break;
				case 45:
					proceedInnerTags_table6(event, prefix, doc, e, parent);
					break;
				case 46:
					proceedInnerTags_approverslabel1(event, prefix, doc, e, parent);
					break;
				case 47:
					proceedInnerTags_input6(event, prefix, doc, e, parent);
					break;
				case 48:
					proceedInnerTags_input8(event, prefix, doc, e, parent);
					break;
				case 49:
					proceedInnerTags_input4(event, prefix, doc, e, parent);
					break;
				case 50:
					proceedInnerTags_approversactionbar1(event, prefix, doc, e, parent);
					break;
				case 51:
					proceedInnerTags_approversviewpicker1(event, prefix, doc, e, parent);
					break;
				case 52:
					proceedInnerTags_table8(event, prefix, doc, e, parent);
					break;
				case 53:
					proceedInnerTags_tr2(event, prefix, doc, e, parent);
					break;
				case 54:
					proceedInnerTags_input10(event, prefix, doc, e, parent);
					break;
				case 55:
					proceedInnerTags_input12(event, prefix, doc, e, parent);
					break;
				case 56:
					proceedInnerTags_input13(event, prefix, doc, e, parent);
					break;
				case 57:
					proceedInnerTags_input14(event, prefix, doc, e, parent);
					break;
				case 58:
					proceedInnerTags_script4(event, prefix, doc, e, parent);
					break;
				case 59:
					proceedInnerTags_wfNotificationGrid1(event, prefix, doc, e, parent);
					break;
				case 60:
					proceedInnerTags_script2(event, prefix, doc, e, parent);
					break;
				case 61:
					proceedInnerTags_hidespacer(event, prefix, doc, e, parent);
					break;
				case 62:
					proceedInnerTags_notificationsection(event, prefix, doc, e, parent);
					break;
				case 63:
					proceedInnerTags_notlistlabel1(event, prefix, doc, e, parent);
					break;
				case 64:
					proceedInnerTags_input9(event, prefix, doc, e, parent);
					break;
				case 65:
					proceedInnerTags_input28(event, prefix, doc, e, parent);
					break;
				case 66:
					proceedInnerTags_table4(event, prefix, doc, e, parent);
					break;
				case 67:
					proceedInnerTags_xsp5(event, prefix, doc, e, parent);
					break;
				case 68:
					proceedInnerTags_notifiedusersviewpicker1(event, prefix, doc, e, parent);
					break;
				case 69:
					proceedInnerTags_notifiedteamsviewpicker1(event, prefix, doc, e, parent);
					break;
				case 70:
					proceedInnerTags_setnumberofentries1(event, prefix, doc, e, parent);
					break;
				case 71:
					proceedInnerTags_fieldxpath1(event, prefix, doc, e, parent);
					break;
				case 72:
					proceedInnerTags_table5(event, prefix, doc, e, parent);
					break;
				case 73:
					proceedInnerTags_tr1(event, prefix, doc, e, parent);
					break;
				case 74:
					proceedInnerTags_input1(event, prefix, doc, e, parent);
					break;
				case 75:
					proceedInnerTags_input2(event, prefix, doc, e, parent);
					break;
				case 76:
					proceedInnerTags_input3(event, prefix, doc, e, parent);
					break;
				case 77:
					proceedInnerTags_input31(event, prefix, doc, e, parent);
					break;
				case 78:
					proceedInnerTags_input34(event, prefix, doc, e, parent);
					break;
				case 79:
					proceedInnerTags_input5(event, prefix, doc, e, parent);
					break;
				case 80:
					proceedInnerTags_script3(event, prefix, doc, e, parent);
					break;
				case 81:
					proceedInnerTags_wfNotificationGrid(event, prefix, doc, e, parent);
					break;
				case 82:
					proceedInnerTags_script1(event, prefix, doc, e, parent);
					break;
				case 83:
					proceedInnerTags_space22(event, prefix, doc, e, parent);
					break;
				case 84:
					proceedInnerTags_hidehistorysection(event, prefix, doc, e, parent);
					break;
				case 85:
					proceedInnerTags_h43(event, prefix, doc, e, parent);
					break;
				case 86:
					proceedInnerTags_tr4(event, prefix, doc, e, parent);
					break;
				case 87:
					proceedInnerTags_input17(event, prefix, doc, e, parent);
					break;
				case 88:
					proceedInnerTags_table2(event, prefix, doc, e, parent);
					break;
				case 89:
					proceedInnerTags_tr3(event, prefix, doc, e, parent);
					break;
				case 90:
					proceedInnerTags_input18(event, prefix, doc, e, parent);
					break;
				case 91:
					proceedInnerTags_input19(event, prefix, doc, e, parent);
					break;
				case 92:
					proceedInnerTags_input20(event, prefix, doc, e, parent);
					break;
				case 93:
					proceedInnerTags_input21(event, prefix, doc, e, parent);
					break;
				case 94:
					proceedInnerTags_input22(event, prefix, doc, e, parent);
					break;
				case 95:
					proceedInnerTags_input23(event, prefix, doc, e, parent);
					break;
				case 96:
					proceedInnerTags_script8(event, prefix, doc, e, parent);
					break;
				case 97:
					proceedInnerTags_wfHisotryGrid(event, prefix, doc, e, parent);
					break;
				case 98:
					proceedInnerTags_script6(event, prefix, doc, e, parent);
					break;
				}

			}

		}

	}

}
