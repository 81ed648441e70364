package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Holds the page class for this timesheet page. Xsp_def is a static nested class, so it can be
 * created without an instance of this dispatcher. SwitchElementBuilder is an inner class of
 * Xsp_def, so each builder needs an enclosing Xsp_def. The unqualified proceedInnerTags_ calls in
 * its switch resolve against the builder and that enclosing page.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher{
	/**
	The main xsp page class
	*/
	public static class Xsp_def extends XSPPage{
		/**
		The main builder class on the page
		*/
		public class SwitchElementBuilder extends BaseElementBuilder{

			/**
			 * Selects the element whose inner tags this builder produces. As an int field it
			 * starts at 0, so until it is assigned the builder always runs case 0, the
			 * XSPPageContainer0 handler.
			 */
			private int index;
			/**
			 * Passed unchanged to every handler, and this class never reads or alters it itself.
			 * As a reference field it is null until assigned, and a null then reaches whichever
			 * handler index selects.
			 */
			private String prefix;
	
			// Builds the inner tags of the page element selected by index
			public void doBuildInnerTags(MainHtmlEvent event, Document docXML, Element elm, XSPContainer container){
				// index picks exactly one element handler. Any code that sets index relies on this
				// mapping from number to handler, so renumbering or reordering cases changes which
				// element gets built. Valid values run from 0 to 149 with no gaps. Any other
				// value, including a negative one, matches no case, and the call returns without
				// adding anything to elm or container and without an error.
				switch(index){
					// Case 0 handles the page container, the outermost element, before html1 and
					// head at 1 and 2.
					case 0:
						proceedInnerTags_XSPPageContainer0(event, prefix, docXML, elm, container);
						// Every case ends in break. Dropping one would fall through into the next
						// case. For example, index 0 would then also run the html1 handler and
						// build that element's inner tags a second time under the same elm.
						break;
					case 1:
						proceedInnerTags_html1(event, prefix, docXML, elm, container);
						break;
					case 2:
						proceedInnerTags_head(event, prefix, docXML, elm, container);
						break;
					case 3:
						proceedInnerTags_title(event, prefix, docXML, elm, container);
						break;
					case 4:
						proceedInnerTags_getlanguage(event, prefix, docXML, elm, container);
						break;
					case 5:
						proceedInnerTags_script(event, prefix, docXML, elm, container);
						break;
					case 6:
						proceedInnerTags_inputvalidation(event, prefix, docXML, elm, container);
						break;
					case 7:
						proceedInnerTags_body1(event, prefix, docXML, elm, container);
						break;
					case 8:
						proceedInnerTags_nls(event, prefix, docXML, elm, container);
						break;
					case 9:
						proceedInnerTags_script1(event, prefix, docXML, elm, container);
						break;
					case 10:
						proceedInnerTags_script5(event, prefix, docXML, elm, container);
						break;
					case 11:
						proceedInnerTags_usertimesheetdoc(event, prefix, docXML, elm, container);
						break;
					case 12:
						proceedInnerTags_tabdefiner(event, prefix, docXML, elm, container);
						break;
					case 13:
						proceedInnerTags_onlinehelp(event, prefix, docXML, elm, container);
						break;
					case 14:
						proceedInnerTags_hiddenbreads(event, prefix, docXML, elm, container);
						break;
					case 15:
						proceedInnerTags_stack(event, prefix, docXML, elm, container);
						break;
					case 16:
						proceedInnerTags_hidecrump(event, prefix, docXML, elm, container);
						break;
					case 17:
						proceedInnerTags_breadcrumb(event, prefix, docXML, elm, container);
						break;
					case 18:
						proceedInnerTags_servletmode(event, prefix, docXML, elm, container);
						break;
					case 19:
						proceedInnerTags_formlabeldefiner(event, prefix, docXML, elm, container);
						break;
					case 20:
						proceedInnerTags_servlet(event, prefix, docXML, elm, container);
						break;
					case 21:
						proceedInnerTags_topmenucomp(event, prefix, docXML, elm, container);
						break;
					case 22:
						proceedInnerTags_topmenuitem(event, prefix, docXML, elm, container);
						break;
					case 23:
						proceedInnerTags_leftmenucomp(event, prefix, docXML, elm, container);
						break;
					case 24:
						proceedInnerTags_leftmenuitem(event, prefix, docXML, elm, container);
						break;
					case 25:
						proceedInnerTags_breadcomp(event, prefix, docXML, elm, container);
						break;
					case 26:
						proceedInnerTags_includecrump(event, prefix, docXML, elm, container);
						break;
					case 27:
						proceedInnerTags_formcomp(event, prefix, docXML, elm, container);
						break;
					case 28:
						proceedInnerTags_retrievexpath(event, prefix, docXML, elm, container);
						break;
					case 29:
						proceedInnerTags_includform(event, prefix, docXML, elm, container);
						break;
					case 30:
						proceedInnerTags_footer(event, prefix, docXML, elm, container);
						break;
					case 31:
						proceedInnerTags_includefooter(event, prefix, docXML, elm, container);
						break;
					case 32:
						proceedInnerTags_portletmode(event, prefix, docXML, elm, container);
						break;
					case 33:
						proceedInnerTags_weeklytimesheet(event, prefix, docXML, elm, container);
						break;
					case 34:
						proceedInnerTags_input18(event, prefix, docXML, elm, container);
						break;
					case 35:
						proceedInnerTags_input2(event, prefix, docXML, elm, container);
						break;
					case 36:
						proceedInnerTags_noaccesscondition(event, prefix, docXML, elm, container);
						break;
					case 37:
						proceedInnerTags_editcondition(event, prefix, docXML, elm, container);
						break;
					case 38:
						proceedInnerTags_xsp1(event, prefix, docXML, elm, container);
						break;
					case 39:
						proceedInnerTags_remocedocfromprofile(event, prefix, docXML, elm, container);
						break;
					case 40:
						proceedInnerTags_documentevents(event, prefix, docXML, elm, container);
						break;
					case 41:
						proceedInnerTags_tabbar1(event, prefix, docXML, elm, container);
						break;
					case 42:
						proceedInnerTags_noaccessmessage(event, prefix, docXML, elm, container);
						break;
					case 43:
						proceedInnerTags_div2(event, prefix, docXML, elm, container);
						break;
					case 44:
						proceedInnerTags_hideifnoaccess(event, prefix, docXML, elm, container);
						break;
					case 45:
						proceedInnerTags_timesheetErrMsg(event, prefix, docXML, elm, container);
						break;
					case 46:
						proceedInnerTags_errormessage(event, prefix, docXML, elm, container);
						break;
					case 47:
						proceedInnerTags_errormessagetext(event, prefix, docXML, elm, container);
						break;
					case 48:
						proceedInnerTags_tr3(event, prefix, docXML, elm, container);
						break;
					case 49:
						proceedInnerTags_statuslabel(event, prefix, docXML, elm, container);
						break;
					case 50:
						proceedInnerTags_statustext(event, prefix, docXML, elm, container);
						break;
					case 51:
						proceedInnerTags_requesterlabel(event, prefix, docXML, elm, container);
						break;
					// Cases 52, 53 and 54 have similar names ending in cn, dn and cndn. Each is
					// its own element and keeps its own number, as do the plain cn and dn handlers
					// at 62 and 63.
					case 52:
						proceedInnerTags_reqeustercn(event, prefix, docXML, elm, container);
						break;
					case 53:
						proceedInnerTags_reqeusterdn(event, prefix, docXML, elm, container);
						break;
					case 54:
						proceedInnerTags_reqeustercndn(event, prefix, docXML, elm, container);
						break;
					case 55:
						proceedInnerTags_span4(event, prefix, docXML, elm, container);
						break;
					case 56:
						proceedInnerTags_weekperiod(event, prefix, docXML, elm, container);
						break;
					case 57:
						proceedInnerTags_xsp3(event, prefix, docXML, elm, container);
						break;
					case 58:
						proceedInnerTags_weekpicker(event, prefix, docXML, elm, container);
						break;
					case 59:
						proceedInnerTags_refreshDates(event, prefix, docXML, elm, container);
						break;
					case 60:
						proceedInnerTags_tr9(event, prefix, docXML, elm, container);
						break;
					case 61:
						proceedInnerTags_tr7(event, prefix, docXML, elm, container);
						break;
					case 62:
						proceedInnerTags_cn(event, prefix, docXML, elm, container);
						break;
					case 63:
						proceedInnerTags_dn(event, prefix, docXML, elm, container);
						break;
					case 64:
						proceedInnerTags_input14(event, prefix, docXML, elm, container);
						break;
					case 65:
						proceedInnerTags_span3(event, prefix, docXML, elm, container);
						break;
					case 66:
						proceedInnerTags_td4(event, prefix, docXML, elm, container);
						break;
					case 67:
						proceedInnerTags_displayedCN(event, prefix, docXML, elm, container);
						break;
					case 68:
						proceedInnerTags_xsp9(event, prefix, docXML, elm, container);
						break;
					case 69:
						proceedInnerTags_tr8(event, prefix, docXML, elm, container);
						break;
					case 70:
						proceedInnerTags_span2(event, prefix, docXML, elm, container);
						break;
					case 71:
						proceedInnerTags_label1(event, prefix, docXML, elm, container);
						break;
					case 72:
						proceedInnerTags_WTSerror(event, prefix, docXML, elm, container);
						break;
					case 73:
						proceedInnerTags_tr5(event, prefix, docXML, elm, container);
						break;
					case 74:
						proceedInnerTags_displayActionBar(event, prefix, docXML, elm, container);
						break;
					case 75:
						proceedInnerTags_issuesviewpicker_bookmarks(event, prefix, docXML, elm, container);
						break;
					case 76:
						proceedInnerTags_tasksviewpicker_bookmarks1(event, prefix, docXML, elm, container);
						break;
					case 77:
						proceedInnerTags_input27(event, prefix, docXML, elm, container);
						break;
					case 78:
						proceedInnerTags_input11(event, prefix, docXML, elm, container);
						break;
					case 79:
						proceedInnerTags_input13(event, prefix, docXML, elm, container);
						break;
					case 80:
						proceedInnerTags_legend(event, prefix, docXML, elm, container);
						break;
					case 81:
						proceedInnerTags_xsp14(event, prefix, docXML, elm, container);
						break;
					case 82:
						proceedInnerTags_selectedtaskandissuesandother(event, prefix, docXML, elm, container);
						break;
					case 83:
						proceedInnerTags_tr6(event, prefix, docXML, elm, container);
						break;
					case 84:
						proceedInnerTags_div1(event, prefix, docXML, elm, container);
						break;
					case 85:
						proceedInnerTags_tr4(event, prefix, docXML, elm, container);
						break;
					case 86:
						proceedInnerTags_setportleturl(event, prefix, docXML, elm, container);
						break;
					case 87:
						proceedInnerTags_table3(event, prefix, docXML, elm, container);
						break;
					// Three handlers share this base name with different suffixes: case 88 has
					// none, case 96 ends in 1 and case 137 ends in 2. They are separate elements
					// with separate numbers, so they must not be merged into one case.
					case 88:
						proceedInnerTags_weeklytimesheetprojectlabel(event, prefix, docXML, elm, container);
						break;
					case 89:
						proceedInnerTags_weeklytimesheetprojectname(event, prefix, docXML, elm, container);
						break;
					case 90:
						proceedInnerTags_weeklytimesheetstatuslabel(event, prefix, docXML, elm, container);
						break;
					case 91:
						proceedInnerTags_weeklytimesheetstatusname(event, prefix, docXML, elm, container);
						break;
					case 92:
						proceedInnerTags_xsp5(event, prefix, docXML, elm, container);
						break;
					case 93:
						proceedInnerTags_script6(event, prefix, docXML, elm, container);
						break;
					case 94:
						proceedInnerTags_script7(event, prefix, docXML, elm, container);
						break;
					case 95:
						proceedInnerTags_table2(event, prefix, docXML, elm, container);
						break;
					case 96:
						proceedInnerTags_weeklytimesheetprojectlabel1(event, prefix, docXML, elm, container);
						break;
					case 97:
						proceedInnerTags_td2(event, prefix, docXML, elm, container);
						break;
					case 98:
						proceedInnerTags_tasks(event, prefix, docXML, elm, container);
						break;
					case 99:
						proceedInnerTags_xsp4(event, prefix, docXML, elm, container);
						break;
					case 100:
						proceedInnerTags_weekdays(event, prefix, docXML, elm, container);
						break;
					case 101:
						proceedInnerTags_span14(event, prefix, docXML, elm, container);
						break;
					case 102:
						proceedInnerTags_span19(event, prefix, docXML, elm, container);
						break;
					case 103:
						proceedInnerTags_dailyTotal(event, prefix, docXML, elm, container);
						break;
					case 104:
						proceedInnerTags_td1(event, prefix, docXML, elm, container);
						break;
					case 105:
						proceedInnerTags_xsp10(event, prefix, docXML, elm, container);
						break;
					case 106:
						proceedInnerTags_total1(event, prefix, docXML, elm, container);
						break;
					case 107:
						proceedInnerTags_script3(event, prefix, docXML, elm, container);
						break;
					case 108:
						proceedInnerTags_input21(event, prefix, docXML, elm, container);
						break;
					case 109:
						proceedInnerTags_xsp8(event, prefix, docXML, elm, container);
						break;
					case 110:
						proceedInnerTags_input20(event, prefix, docXML, elm, container);
						break;
					case 111:
						proceedInnerTags_script4(event, prefix, docXML, elm, container);
						break;
					case 112:
						proceedInnerTags_xsp6(event, prefix, docXML, elm, container);
						break;
					case 113:
						proceedInnerTags_input17(event, prefix, docXML, elm, container);
						break;
					case 114:
						proceedInnerTags_input1(event, prefix, docXML, elm, container);
						break;
					case 115:
						proceedInnerTags_script2(event, prefix, docXML, elm, container);
						break;
					case 116:
						proceedInnerTags_div4(event, prefix, docXML, elm, container);
						break;
					case 117:
						proceedInnerTags_table1(event, prefix, docXML, elm, container);
						break;
					case 118:
						proceedInnerTags_td10(event, prefix, docXML, elm, container);
						break;
					case 119:
						proceedInnerTags_img7(event, prefix, docXML, elm, container);
						break;
					case 120:
						proceedInnerTags_add(event, prefix, docXML, elm, container);
						break;
					case 121:
						proceedInnerTags_input12(event, prefix, docXML, elm, container);
						break;
					case 122:
						proceedInnerTags_input4(event, prefix, docXML, elm, container);
						break;
					case 123:
						proceedInnerTags_input5(event, prefix, docXML, elm, container);
						break;
					case 124:
						proceedInnerTags_input3(event, prefix, docXML, elm, container);
						break;
					case 125:
						proceedInnerTags_input6(event, prefix, docXML, elm, container);
						break;
					case 126:
						proceedInnerTags_input7(event, prefix, docXML, elm, container);
						break;
					case 127:
						proceedInnerTags_input8(event, prefix, docXML, elm, container);
						break;
					case 128:
						proceedInnerTags_input9(event, prefix, docXML, elm, container);
						break;
					case 129:
						proceedInnerTags_input10(event, prefix, docXML, elm, container);
						break;
					case 130:
						proceedInnerTags_selecteditems(event, prefix, docXML, elm, container);
						break;
					case 131:
						proceedInnerTags_div3(event, prefix, docXML, elm, container);
						break;
					case 132:
						proceedInnerTags_hideifnoaccess1(event, prefix, docXML, elm, container);
						break;
					case 133:
						proceedInnerTags_errormessage1(event, prefix, docXML, elm, container);
						break;
					case 134:
						proceedInnerTags_errormessagetext1(event, prefix, docXML, elm, container);
						break;
					case 135:
						proceedInnerTags_repeatbyproject(event, prefix, docXML, elm, container);
						break;
					case 136:
						proceedInnerTags_table4(event, prefix, docXML, elm, container);
						break;
					case 137:
						proceedInnerTags_weeklytimesheetprojectlabel2(event, prefix, docXML, elm, container);
						break;
					case 138:
						proceedInnerTags_weeklytimesheetprojectname1(event, prefix, docXML, elm, container);
						break;
					case 139:
						proceedInnerTags_workflowdata(event, prefix, docXML, elm, container);
						break;
					case 140:
						proceedInnerTags_setxpath(event, prefix, docXML, elm, container);
						break;
					case 141:
						proceedInnerTags_includeworkflowform(event, prefix, docXML, elm, container);
						break;
					case 142:
						proceedInnerTags_message(event, prefix, docXML, elm, container);
						break;
					case 143:
						proceedInnerTags_span21(event, prefix, docXML, elm, container);
						break;
					case 144:
						proceedInnerTags_userhasnoprojectmessage(event, prefix, docXML, elm, container);
						break;
					case 145:
						// Case 145 covers span1, which is not the same as the span2, span3, span4,
						// span14, span19 or span21 handlers. The numeric suffixes only tell the
						// elements apart and do not give their order in the switch.
						proceedInnerTags_span1(event, prefix, docXML, elm, container);
						break;
					case 146:
						proceedInnerTags_actionbar1(event, prefix, docXML, elm, container);
						break;
					case 147:
						proceedInnerTags_addtabstopage(event, prefix, docXML, elm, container);
						break;
					case 148:
						proceedInnerTags_exitformautomaticallyforjsr168(event, prefix, docXML, elm, container);
						break;
					// 149 is the highest index handled here. A new element needs a number not
					// already used, because reusing one would send that index to a different
					// handler than before.
					case 149:
						proceedInnerTags_script_click_resetXSPPortletParameters(event, prefix, docXML, elm, container);
						break;
				}
			}
		}

	}

}
