package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

	/**
	 * Xsp_def is a static nested class, so it can be created without an instance of the outer
	 * dispatcher class. Its own inner builder class still needs an Xsp_def instance.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * This is a non-static inner class of Xsp_def, so every instance needs an enclosing
		 * Xsp_def instance. The unqualified proceedElement calls below resolve against that
		 * enclosing page. One class serves every element, with the stored index choosing which
		 * element this instance builds.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder {

			/**
			 * This field alone decides which case runs. It is only read here and never changed, so
			 * one instance always builds the same element.
			 */
			private int index; // element builder index
			/**
			 * This value is forwarded untouched to whichever method the index selects. This class
			 * never alters it or combines it with anything, so its value must already be final
			 * when doBuildElement runs.
			 */
			private String prefix; // id prefix

			/**
			 * Every argument is passed through unchanged, and the stored prefix is added as the
			 * second argument. Whatever the selected method returns goes back to the caller as is;
			 * nothing here checks it, wraps it or attaches it to xsp_page_parent.
			 */
			public Element doBuildElement(MainHtmlEvent event, Document doc,
					Element xsp_page_parent, XSPContainer container) {
				// The index is a positional key. The case numbers run without gaps from 0 to 178,
				// and each selects exactly one proceedElement method. Renumbering, removing or
				// inserting a case changes which element every builder holding a later index
				// produces. New elements belong at 179 and up, so the existing indices keep their
				// meaning.
				switch (index) {
				// Index 0 is the first case. The remaining indices follow in case order, not in
				// the order of any number in the method names.
				case 0:
					return proceedElement_XSPPageContainer0(event, prefix, doc,
							xsp_page_parent, container);
				case 1:
					return proceedElement_docs(event, prefix, doc,
							xsp_page_parent, container);
				case 2:
					return proceedElement_head1(event, prefix, doc,
							xsp_page_parent, container);
				case 3:
					return proceedElement_title1(event, prefix, doc,
							xsp_page_parent, container);
				case 4:
					return proceedElement_getlanguage(event, prefix, doc,
							xsp_page_parent, container);
				case 5:
					return proceedElement_script(event, prefix, doc,
							xsp_page_parent, container);
				// Script targets are likewise spread across the table (script, script2, script6,
				// script9, script3 and others), and their order does not follow their name
				// suffixes.
				case 6:
					return proceedElement_script2(event, prefix, doc,
							xsp_page_parent, container);
				case 7:
					return proceedElement_seticon(event, prefix, doc,
							xsp_page_parent, container);
				case 8:
					return proceedElement_setportletprojectid(event, prefix,
							doc, xsp_page_parent, container);
				case 9:
					return proceedElement_body1(event, prefix, doc,
							xsp_page_parent, container);
				case 10:
					return proceedElement_nls(event, prefix, doc,
							xsp_page_parent, container);
				case 11:
					return proceedElement_script6(event, prefix, doc,
							xsp_page_parent, container);
				case 12:
					return proceedElement_script9(event, prefix, doc,
							xsp_page_parent, container);
				case 13:
					return proceedElement_timesheetdoc(event, prefix, doc,
							xsp_page_parent, container);
				case 14:
					return proceedElement_setportleturl(event, prefix, doc,
							xsp_page_parent, container);
				case 15:
					return proceedElement_tabdefiner(event, prefix, doc,
							xsp_page_parent, container);
				case 16:
					return proceedElement_onlinehelp(event, prefix, doc,
							xsp_page_parent, container);
				case 17:
					return proceedElement_portletmode(event, prefix, doc,
							xsp_page_parent, container);
				case 18:
					return proceedElement_weeklytimesheet(event, prefix, doc,
							xsp_page_parent, container);
				case 19:
					return proceedElement_input30(event, prefix, doc,
							xsp_page_parent, container);
				case 20:
					return proceedElement_tabbar1(event, prefix, doc,
							xsp_page_parent, container);
				case 21:
					return proceedElement_noaccesscondition(event, prefix, doc,
							xsp_page_parent, container);
				case 22:
					return proceedElement_editcondition(event, prefix, doc,
							xsp_page_parent, container);
				case 23:
					return proceedElement_removedocfromprofile(event, prefix,
							doc, xsp_page_parent, container);
				case 24:
					return proceedElement_xsp1(event, prefix, doc,
							xsp_page_parent, container);
				case 25:
					return proceedElement_readonly(event, prefix, doc,
							xsp_page_parent, container);
				case 26:
					return proceedElement_noaccessmessage(event, prefix, doc,
							xsp_page_parent, container);
				case 27:
					return proceedElement_hidenoaccesstositemessage(event,
							prefix, doc, xsp_page_parent, container);
				case 28:
					return proceedElement_noaccesstositemessage(event, prefix,
							doc, xsp_page_parent, container);
				case 29:
					return proceedElement_timesheetErrMsg(event, prefix, doc,
							xsp_page_parent, container);
				case 30:
					return proceedElement_hideerrormessage2(event, prefix, doc,
							xsp_page_parent, container);
				case 31:
					return proceedElement_errormessage1(event, prefix, doc,
							xsp_page_parent, container);
				case 32:
					return proceedElement_div2(event, prefix, doc,
							xsp_page_parent, container);
				case 33:
					return proceedElement_hideifnoaccess(event, prefix, doc,
							xsp_page_parent, container);
				// The numeric suffixes in the method names do not follow the index. Here 126 maps
				// to input19, 127 to input26 and 128 to input21. Look up the case itself rather
				// than inferring an index from a name.
				case 34:
					return proceedElement_span4(event, prefix, doc,
							xsp_page_parent, container);
				case 35:
					return proceedElement_xsp3(event, prefix, doc,
							xsp_page_parent, container);
				case 36:
					return proceedElement_span5(event, prefix, doc,
							xsp_page_parent, container);
				case 37:
					return proceedElement_xsp7(event, prefix, doc,
							xsp_page_parent, container);
				case 38:
					return proceedElement_span2(event, prefix, doc,
							xsp_page_parent, container);
				case 39:
					return proceedElement_xsp15(event, prefix, doc,
							xsp_page_parent, container);
				case 40:
					return proceedElement_input13(event, prefix, doc,
							xsp_page_parent, container);
				case 41:
					return proceedElement_span6(event, prefix, doc,
							xsp_page_parent, container);
				case 42:
					return proceedElement_span3(event, prefix, doc,
							xsp_page_parent, container);
				case 43:
					return proceedElement_span7(event, prefix, doc,
							xsp_page_parent, container);
				case 44:
					return proceedElement_xsp17(event, prefix, doc,
							xsp_page_parent, container);
				case 45:
					return proceedElement_div1(event, prefix, doc,
							xsp_page_parent, container);
				case 46:
					return proceedElement_table1(event, prefix, doc,
							xsp_page_parent, container);
				case 47:
					return proceedElement_xsp16(event, prefix, doc,
							xsp_page_parent, container);
				case 48:
					return proceedElement_span8(event, prefix, doc,
							xsp_page_parent, container);
				case 49:
					return proceedElement_cn(event, prefix, doc,
							xsp_page_parent, container);
				case 50:
					return proceedElement_dn(event, prefix, doc,
							xsp_page_parent, container);
				case 51:
					return proceedElement_xsp13(event, prefix, doc,
							xsp_page_parent, container);
				case 52:
					return proceedElement_span9(event, prefix, doc,
							xsp_page_parent, container);
				case 53:
					return proceedElement_weekperiod(event, prefix, doc,
							xsp_page_parent, container);
				case 54:
					return proceedElement_xsp2(event, prefix, doc,
							xsp_page_parent, container);
				case 55:
					return proceedElement_weekpicker(event, prefix, doc,
							xsp_page_parent, container);
				case 56:
					return proceedElement_input1(event, prefix, doc,
							xsp_page_parent, container);
				case 57:
					return proceedElement_weeklytimesheetprojectlabel(event,
							prefix, doc, xsp_page_parent, container);
				case 58:
					return proceedElement_weeklytimesheetprojectname(event,
							prefix, doc, xsp_page_parent, container);
				case 59:
					return proceedElement_WTSerror(event, prefix, doc,
							xsp_page_parent, container);
				case 60:
					return proceedElement_tr5(event, prefix, doc,
							xsp_page_parent, container);
				case 61:
					return proceedElement_displayActionBar(event, prefix, doc,
							xsp_page_parent, container);
				case 62:
					return proceedElement_issuesviewpicker_bookmarks(event,
							prefix, doc, xsp_page_parent, container);
				case 63:
					return proceedElement_tasksviewpicker_bookmarks1(event,
							prefix, doc, xsp_page_parent, container);
				case 64:
					return proceedElement_input27(event, prefix, doc,
							xsp_page_parent, container);
				case 65:
					return proceedElement_input28(event, prefix, doc,
							xsp_page_parent, container);
				case 66:
					return proceedElement_input29(event, prefix, doc,
							xsp_page_parent, container);
				case 67:
					return proceedElement_legend(event, prefix, doc,
							xsp_page_parent, container);
				case 68:
					return proceedElement_xsp14(event, prefix, doc,
							xsp_page_parent, container);
				case 69:
					return proceedElement_tr2(event, prefix, doc,
							xsp_page_parent, container);
				case 70:
					return proceedElement_span10(event, prefix, doc,
							xsp_page_parent, container);
				case 71:
					return proceedElement_weeklytimesheetxpath(event, prefix,
							doc, xsp_page_parent, container);
				case 72:
					return proceedElement_tasks(event, prefix, doc,
							xsp_page_parent, container);
				case 73:
					return proceedElement_td9(event, prefix, doc,
							xsp_page_parent, container);
				case 74:
					return proceedElement_selectallcheckboxes(event, prefix,
							doc, xsp_page_parent, container);
				case 75:
					return proceedElement_span11(event, prefix, doc,
							xsp_page_parent, container);
				case 76:
					return proceedElement_span12(event, prefix, doc,
							xsp_page_parent, container);
				case 77:
					return proceedElement_span13(event, prefix, doc,
							xsp_page_parent, container);
				case 78:
					return proceedElement_xsp4(event, prefix, doc,
							xsp_page_parent, container);
				case 79:
					return proceedElement_weekdays(event, prefix, doc,
							xsp_page_parent, container);
				case 80:
					return proceedElement_span14(event, prefix, doc,
							xsp_page_parent, container);
				case 81:
					return proceedElement_body(event, prefix, doc,
							xsp_page_parent, container);
				case 82:
					return proceedElement_taskDetails(event, prefix, doc,
							xsp_page_parent, container);
				case 83:
					return proceedElement_img1(event, prefix, doc,
							xsp_page_parent, container);
				case 84:
					return proceedElement_img2(event, prefix, doc,
							xsp_page_parent, container);
				case 85:
					return proceedElement_img4(event, prefix, doc,
							xsp_page_parent, container);
				case 86:
					return proceedElement_icon(event, prefix, doc,
							xsp_page_parent, container);
				case 87:
					return proceedElement_selectonecheckbox(event, prefix, doc,
							xsp_page_parent, container);
				case 88:
					return proceedElement_img5(event, prefix, doc,
							xsp_page_parent, container);
				case 89:
					return proceedElement_task(event, prefix, doc,
							xsp_page_parent, container);
				case 90:
					return proceedElement_percentageComplete(event, prefix,
							doc, xsp_page_parent, container);
				case 91:
					return proceedElement_dueDate(event, prefix, doc,
							xsp_page_parent, container);
				case 92:
					return proceedElement_xsp5(event, prefix, doc,
							xsp_page_parent, container);
				case 93:
					return proceedElement_duration(event, prefix, doc,
							xsp_page_parent, container);
				case 94:
					return proceedElement_total(event, prefix, doc,
							xsp_page_parent, container);
				case 95:
					return proceedElement_WTSTaskDetailsDiv(event, prefix,
							doc, xsp_page_parent, container);
				case 96:
					return proceedElement_td2(event, prefix, doc,
							xsp_page_parent, container);
				case 97:
					return proceedElement_span15(event, prefix, doc,
							xsp_page_parent, container);
				case 98:
					return proceedElement_span16(event, prefix, doc,
							xsp_page_parent, container);
				case 99:
					return proceedElement_span17(event, prefix, doc,
							xsp_page_parent, container);
				case 100:
					return proceedElement_td11(event, prefix, doc,
							xsp_page_parent, container);
				case 101:
					return proceedElement_span18(event, prefix, doc,
							xsp_page_parent, container);
				case 102:
					return proceedElement_tr4(event, prefix, doc,
							xsp_page_parent, container);
				case 103:
					return proceedElement_td5(event, prefix, doc,
							xsp_page_parent, container);
				case 104:
					return proceedElement_img3(event, prefix, doc,
							xsp_page_parent, container);
				case 105:
					return proceedElement_xsp11(event, prefix, doc,
							xsp_page_parent, container);
				case 106:
					return proceedElement_select1(event, prefix, doc,
							xsp_page_parent, container);
				case 107:
					return proceedElement_span1(event, prefix, doc,
							xsp_page_parent, container);
				case 108:
					return proceedElement_td3(event, prefix, doc,
							xsp_page_parent, container);
				case 109:
					return proceedElement_textarea1(event, prefix, doc,
							xsp_page_parent, container);
				case 110:
					return proceedElement_td8(event, prefix, doc,
							xsp_page_parent, container);
				case 111:
					return proceedElement_textarea2(event, prefix, doc,
							xsp_page_parent, container);
				case 112:
					return proceedElement_td6(event, prefix, doc,
							xsp_page_parent, container);
				case 113:
					return proceedElement_input2(event, prefix, doc,
							xsp_page_parent, container);
				case 114:
					return proceedElement_span19(event, prefix, doc,
							xsp_page_parent, container);
				case 115:
					return proceedElement_dailyTotal(event, prefix, doc,
							xsp_page_parent, container);
				case 116:
					return proceedElement_td1(event, prefix, doc,
							xsp_page_parent, container);
				case 117:
					return proceedElement_xsp10(event, prefix, doc,
							xsp_page_parent, container);
				case 118:
					return proceedElement_total1(event, prefix, doc,
							xsp_page_parent, container);
				case 119:
					return proceedElement_span20(event, prefix, doc,
							xsp_page_parent, container);
				case 120:
					return proceedElement_textarea3(event, prefix, doc,
							xsp_page_parent, container);
				case 121:
					return proceedElement_tables(event, prefix, doc,
							xsp_page_parent, container);
				case 122:
					return proceedElement_xsp9(event, prefix, doc,
							xsp_page_parent, container);
				case 123:
					return proceedElement_div5(event, prefix, doc,
							xsp_page_parent, container);
				case 124:
					return proceedElement_script3(event, prefix, doc,
							xsp_page_parent, container);
				case 125:
					return proceedElement_input18(event, prefix, doc,
							xsp_page_parent, container);
				case 126:
					return proceedElement_input19(event, prefix, doc,
							xsp_page_parent, container);
				case 127:
					return proceedElement_input26(event, prefix, doc,
							xsp_page_parent, container);
				case 128:
					return proceedElement_input21(event, prefix, doc,
							xsp_page_parent, container);
				case 129:
					return proceedElement_script7(event, prefix, doc,
							xsp_page_parent, container);
				case 130:
					return proceedElement_xsp8(event, prefix, doc,
							xsp_page_parent, container);
				case 131:
					return proceedElement_input20(event, prefix, doc,
							xsp_page_parent, container);
				case 132:
					return proceedElement_script4(event, prefix, doc,
							xsp_page_parent, container);
				case 133:
					return proceedElement_weeklytimesheetxpath1(event, prefix,
							doc, xsp_page_parent, container);
				case 134:
					return proceedElement_body2(event, prefix, doc,
							xsp_page_parent, container);
				case 135:
					return proceedElement_tr1(event, prefix, doc,
							xsp_page_parent, container);
				case 136:
					return proceedElement_input14(event, prefix, doc,
							xsp_page_parent, container);
				case 137:
					return proceedElement_input15(event, prefix, doc,
							xsp_page_parent, container);
				case 138:
					return proceedElement_input16(event, prefix, doc,
							xsp_page_parent, container);
				case 139:
					return proceedElement_span22(event, prefix, doc,
							xsp_page_parent, container);
				case 140:
					return proceedElement_xsp6(event, prefix, doc,
							xsp_page_parent, container);
				case 141:
					return proceedElement_input17(event, prefix, doc,
							xsp_page_parent, container);
				case 142:
					return proceedElement_input22(event, prefix, doc,
							xsp_page_parent, container);
				case 143:
					return proceedElement_input23(event, prefix, doc,
							xsp_page_parent, container);
				case 144:
					return proceedElement_input24(event, prefix, doc,
							xsp_page_parent, container);
				case 145:
					return proceedElement_input25(event, prefix, doc,
							xsp_page_parent, container);
				case 146:
					return proceedElement_script5(event, prefix, doc,
							xsp_page_parent, container);
				case 147:
					return proceedElement_weeklyTimeSheetGrid(event, prefix,
							doc, xsp_page_parent, container);
				case 148:
					return proceedElement_table2(event, prefix, doc,
							xsp_page_parent, container);
				case 149:
					return proceedElement_td10(event, prefix, doc,
							xsp_page_parent, container);
				case 150:
					return proceedElement_img7(event, prefix, doc,
							xsp_page_parent, container);
				case 151:
					return proceedElement_script1(event, prefix, doc,
							xsp_page_parent, container);
				case 152:
					return proceedElement_script10(event, prefix, doc,
							xsp_page_parent, container);
				case 153:
					return proceedElement_add(event, prefix, doc,
							xsp_page_parent, container);
				case 154:
					return proceedElement_input12(event, prefix, doc,
							xsp_page_parent, container);
				case 155:
					return proceedElement_input4(event, prefix, doc,
							xsp_page_parent, container);
				case 156:
					return proceedElement_input5(event, prefix, doc,
							xsp_page_parent, container);
				case 157:
					return proceedElement_input3(event, prefix, doc,
							xsp_page_parent, container);
				case 158:
					return proceedElement_input6(event, prefix, doc,
							xsp_page_parent, container);
				case 159:
					return proceedElement_input7(event, prefix, doc,
							xsp_page_parent, container);
				case 160:
					return proceedElement_input8(event, prefix, doc,
							xsp_page_parent, container);
				case 161:
					return proceedElement_input9(event, prefix, doc,
							xsp_page_parent, container);
				case 162:
					return proceedElement_input10(event, prefix, doc,
							xsp_page_parent, container);
				case 163:
					return proceedElement_selecteditems(event, prefix, doc,
							xsp_page_parent, container);
				case 164:
					return proceedElement_input11(event, prefix, doc,
							xsp_page_parent, container);
				case 165:
					return proceedElement_div4(event, prefix, doc,
							xsp_page_parent, container);
				case 166:
					return proceedElement_hideifnoaccess2(event, prefix, doc,
							xsp_page_parent, container);
				case 167:
					return proceedElement_setxpath1(event, prefix, doc,
							xsp_page_parent, container);
				case 168:
					return proceedElement_includeworkflowform1(event, prefix,
							doc, xsp_page_parent, container);
				case 169:
					return proceedElement_div3(event, prefix, doc,
							xsp_page_parent, container);
				case 170:
					return proceedElement_hideifnoaccess1(event, prefix, doc,
							xsp_page_parent, container);
				case 171:
					return proceedElement_setxpath(event, prefix, doc,
							xsp_page_parent, container);
				case 172:
					return proceedElement_includeworkflowform(event, prefix,
							doc, xsp_page_parent, container);
				case 173:
					return proceedElement_actionbar1(event, prefix, doc,
							xsp_page_parent, container);
				case 174:
					return proceedElement_message(event, prefix, doc,
							xsp_page_parent, container);
				case 175:
					return proceedElement_span21(event, prefix, doc,
							xsp_page_parent, container);
				case 176:
					return proceedElement_addtabstopage(event, prefix, doc,
							xsp_page_parent, container);
				case 177:
					return proceedElement_exitformautomaticallyforjsr168(event,
							prefix, doc, xsp_page_parent, container);
				// This is the highest index handled. Anything above it falls through to the
				// default and returns null.
				case 178:
					return proceedElement_script_click_resetXSPPortletParameters(
							event, prefix, doc, xsp_page_parent, container);

				// Any index outside 0 to 178, negative ones included, lands here and yields null
				// with no exception. A caller cannot tell this apart from a target method that
				// itself returned null, so a bad index fails quietly.
				default:
					return null;
				}
			}
		}

	}
}
