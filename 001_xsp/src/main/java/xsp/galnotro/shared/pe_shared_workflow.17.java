package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Outer type that implements XSPPageDispatcher. The page definition and its element builder are
 * nested inside it.
 */
public class pe_shared_workflow implements XSPPageDispatcher {
	/**
	 * Declared static, so it can be created without an instance of pe_shared_workflow.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * One builder type serves every element listed in the switch, and only index decides which
		 * element it stands for. Because it is a non-static inner class, each instance is bound to
		 * one Xsp_def instance. The unqualified handler calls resolve against that instance or the
		 * base class.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder {

			/**
			 * Picks the single handler this builder calls, from 0 through 96. It is read again on
			 * every call, so changing it between calls changes which element's inner tags get
			 * built.
			 */
			private int index;
			/**
			 * Passed unchanged to whichever handler the index selects. This class never reads or
			 * changes it in any other way.
			 */
			private String prefix;

			// Builds the inner tags of the page element selected by index.
			public void doBuildInnerTags(MainHtmlEvent mainhtmlevent, Document doc, Element parent,
					XSPContainer container) {

				// There is no default branch, so an index below 0 or above 96 builds no inner tags
				// and raises no error; parent and container are left as they were. The cases run
				// contiguously from 0 to 96. Give a new element the next free number instead of
				// renumbering, because shifting any value would send every existing builder with
				// that index to a different handler.
				switch (index) {

				case 0:
					proceedInnerTags_XSPPageContainer0(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 1:
					proceedInnerTags_html1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 2:
					proceedInnerTags_body1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 3:
					proceedInnerTags_workflowform(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 4:
					proceedInnerTags_style1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 5:
					proceedInnerTags_clientscripts(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 6:
					proceedInnerTags_hideevth(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 7:
					proceedInnerTags_hidesettigstitle(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 8:
					proceedInnerTags_hideexpandandcollapseimages(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 9:
					proceedInnerTags_expandsettingssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 10:
					proceedInnerTags_collapsesettingssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 11:
					proceedInnerTags_optionslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 12:
					proceedInnerTags_settingssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 13:
					proceedInnerTags_xsp1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 14:
					proceedInnerTags_table1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 15:
					proceedInnerTags_viewprocessactionbar(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 16:
					proceedInnerTags_hideenableworkflow(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 17:
					proceedInnerTags_workflowenabled(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 18:
					proceedInnerTags_workenlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 19:
					proceedInnerTags_workflowsection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 20:
					proceedInnerTags_readonly(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 21:
					proceedInnerTags_repeatbystep(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 22:
					proceedInnerTags_hideoptions(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 23:
					proceedInnerTags_stepname(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 24:
					proceedInnerTags_hideautomaticapproval(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 25:
					proceedInnerTags_automaticapproval(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 26:
					proceedInnerTags_autapplabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 27:
					proceedInnerTags_modetr(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 28:
					proceedInnerTags_modelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 29:
					proceedInnerTags_mode(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 30:
					proceedInnerTags_signofftr(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 31:
					proceedInnerTags_signofflabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 32:
					proceedInnerTags_signoff(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 33:
					proceedInnerTags_spacer(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 34:
					proceedInnerTags_approverssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 35:
					proceedInnerTags_approverslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 36:
					proceedInnerTags_approversactionbar(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 37:
					proceedInnerTags_approversviewpicker(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 38:
					proceedInnerTags_approverstable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 39:
					proceedInnerTags_apptableheader(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 40:
					proceedInnerTags_selectallapprovers(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 41:
					proceedInnerTags_approvernamelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 42:
					proceedInnerTags_approverrolelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 43:
					proceedInnerTags_hideupanddown(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 44:
					proceedInnerTags_approvers(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 45:
					proceedInnerTags_selectoneappprover(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 46:
					proceedInnerTags_approvername(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 47:
					proceedInnerTags_approverrole(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 48:
					proceedInnerTags_hideupanddown2(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 49:
					proceedInnerTags_upevent(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 50:
					proceedInnerTags_up(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 51:
					proceedInnerTags_downevent(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 52:
					proceedInnerTags_down(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 53:
					proceedInnerTags_emptyapproverstable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 54:
					proceedInnerTags_emptyapproverstablemessage(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 55:
					proceedInnerTags_hidespacer(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 56:
					proceedInnerTags_notificationsection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 57:
					proceedInnerTags_notlistlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 58:
					proceedInnerTags_notiflistsection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 59:
					proceedInnerTags_notifiedusersactionbar(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 60:
					proceedInnerTags_notifiedusersviewpicker(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 61:
					proceedInnerTags_notifiedteamsviewpicker(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 62:
					proceedInnerTags_setnumberofentries(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 63:
					proceedInnerTags_fieldxpath(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 64:
					proceedInnerTags_notifieduserstable(mainhtmlevent, prefix, doc, parent, container);
					break;
				// apptableheader1 here is a separate handler from apptableheader at index 39, just
				// as notifiedusers1 at 69 is separate from notifiedusers at 96. The trailing digit
				// is part of the name, so swapping these pairs builds the tags of the wrong
				// element.
				case 65:
					proceedInnerTags_apptableheader1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 66:
					proceedInnerTags_selectallnotified(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 67:
					proceedInnerTags_notifiednamelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 68:
					proceedInnerTags_notifiedtypelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 69:
					proceedInnerTags_notifiedusers1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 70:
					proceedInnerTags_selectonenotified(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 71:
					proceedInnerTags_notifiedname(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 72:
					proceedInnerTags_notifiedtype(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 73:
					proceedInnerTags_emptynotifiedtable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 74:
					proceedInnerTags_emptynotifiedtablemessage1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 75:
					proceedInnerTags_space22(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 76:
					proceedInnerTags_hidespaceb4history(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 77:
					proceedInnerTags_hidehistorysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 78:
					proceedInnerTags_expandhistorysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 79:
					proceedInnerTags_collapsehistorysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 80:
					proceedInnerTags_historylabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 81:
					proceedInnerTags_historysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 82:
					proceedInnerTags_historytable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 83:
					proceedInnerTags_historytableheader(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 84:
					proceedInnerTags_actionlabellabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 85:
					proceedInnerTags_actionuserlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 86:
					proceedInnerTags_previousstatuslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 87:
					proceedInnerTags_newstatuslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 88:
					proceedInnerTags_datelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 89:
					proceedInnerTags_notifieduserslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 90:
					proceedInnerTags_historytablecontent(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 91:
					proceedInnerTags_actionlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 92:
					proceedInnerTags_user(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 93:
					proceedInnerTags_previousstatus(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 94:
					proceedInnerTags_newstatus(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 95:
					proceedInnerTags_date(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 96:
					proceedInnerTags_notifiedusers(mainhtmlevent, prefix, doc, parent, container);
					break;

				}
			}

		}

	}
}
