package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The dispatcher type implementing XSPPageDispatcher. The page definition, together with its
 * switch over inner-tag builders, is nested inside it as Xsp_def.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {
	/**
	 * Static nested class, so it can be created without an instance of the outer dispatcher. Its
	 * inner builders, by contrast, each need an instance of this class.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * Non-static inner class, so an instance can exist only with an enclosing Xsp_def. Each
		 * Xsp_def.this call below goes to that enclosing page instance, so two builders with the
		 * same index on different pages call different page objects.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder {

			/**
			 * Selects the single proceedInnerTags_ method that doBuildInnerTags calls. Valid
			 * values are 0 to 178, and each maps to exactly one method. Because this is an int
			 * field, a builder whose index is never assigned holds 0 and so runs case 0.
			 */
			private int index;
			/**
			 * Passed as is to every target method as its second argument. A builder whose prefix
			 * is never assigned passes null, since that is the default for a String field.
			 */
			private String prefix;

			/**
			 * Builds the inner tags for one element by delegating to the Xsp_def method chosen by
			 * index. All five values reach the target unchanged, and prefix always comes from this
			 * builder rather than from the caller. Nothing is returned; any output is whatever the
			 * chosen method does with ev and container.
			 */
			public void doBuildInnerTags(MainHtmlEvent ev, Document sourceDoc,
					Element uixmlElt, XSPContainer container) {
				// The number-to-method mapping exists only in this switch. Renumbering or swapping
				// a case changes which method runs for every builder that holds that number. New
				// targets are safest added as case 179 and up, so that no existing number changes
				// meaning.
				switch (index) {

				// The lowest valid index, and also the one an int field holds before any
				// assignment.
				case 0: {
					Xsp_def.this.proceedInnerTags_XSPPageContainer0(ev, prefix, sourceDoc,
							uixmlElt, container);
					// Every case ends in break. Dropping one would let control fall into the next
					// case, so one call would build two unrelated inner blocks, for example both
					// XSPPageContainer0 and docs.
					break;
				}
				case 1: {
					Xsp_def.this.proceedInnerTags_docs(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 2: {
					Xsp_def.this.proceedInnerTags_head1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 3: {
					Xsp_def.this.proceedInnerTags_title1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 4: {
					Xsp_def.this.proceedInnerTags_getlanguage(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 5: {
					Xsp_def.this.proceedInnerTags_script(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 6: {
					Xsp_def.this.proceedInnerTags_script2(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 7: {
					Xsp_def.this.proceedInnerTags_seticon(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 8: {
					Xsp_def.this.proceedInnerTags_setportletprojectid(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 9: {
					// Both weeklytimesheetxpath here and weeklytimesheetxpath1 at case 133 are
					// separate targets, so changing one does not affect the other.
					Xsp_def.this.proceedInnerTags_body1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 10: {
					Xsp_def.this.proceedInnerTags_nls(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 11: {
					// body (81), body1 (9) and body2 (134) are three distinct methods. The case
					// number, not the name, decides which one runs.
					Xsp_def.this.proceedInnerTags_script6(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 12: {
					Xsp_def.this.proceedInnerTags_script9(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 13: {
					Xsp_def.this.proceedInnerTags_timesheetdoc(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 14: {
					Xsp_def.this.proceedInnerTags_setportleturl(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 15: {
					Xsp_def.this.proceedInnerTags_tabdefiner(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 16: {
					Xsp_def.this.proceedInnerTags_onlinehelp(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 17: {
					Xsp_def.this.proceedInnerTags_portletmode(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 18: {
					Xsp_def.this.proceedInnerTags_weeklytimesheet(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 19: {
					Xsp_def.this.proceedInnerTags_input30(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 20: {
					Xsp_def.this.proceedInnerTags_tabbar1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 21: {
					Xsp_def.this.proceedInnerTags_noaccesscondition(ev, prefix,
							sourceDoc, uixmlElt, container);
					// Separate from weeklytimesheetxpath at case 71, despite the shared stem.
					break;
				}
				case 22: {
					Xsp_def.this.proceedInnerTags_editcondition(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 23: {
					Xsp_def.this.proceedInnerTags_removedocfromprofile(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 24: {
					Xsp_def.this.proceedInnerTags_xsp1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				// img7 sits at 150, apart from img1 to img5 at 83 to 104, and img6 has no case. An
				// index cannot reach a method whose name has no case here.
				case 25: {
					Xsp_def.this.proceedInnerTags_readonly(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				// Case numbers do not follow the digits in the method names. Case 155 runs input4
				// and case 157 runs input3. Look up the case label rather than deriving a number
				// from a name.
				case 26: {
					Xsp_def.this.proceedInnerTags_noaccessmessage(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 27: {
					Xsp_def.this.proceedInnerTags_hidenoaccesstositemessage(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 28: {
					Xsp_def.this.proceedInnerTags_noaccesstositemessage(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 29: {
					Xsp_def.this.proceedInnerTags_timesheetErrMsg(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 30: {
					Xsp_def.this.proceedInnerTags_hideerrormessage2(ev, prefix,
							sourceDoc, uixmlElt, container);
					// Last mapped target. Adding a case after it does not shift any existing
					// number.
					break;
				}
				case 31: {
					Xsp_def.this.proceedInnerTags_errormessage1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 32: {
					Xsp_def.this.proceedInnerTags_div2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 33: {
					Xsp_def.this.proceedInnerTags_hideifnoaccess(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 34: {
					Xsp_def.this.proceedInnerTags_span4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 35: {
					Xsp_def.this.proceedInnerTags_xsp3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 36: {
					Xsp_def.this.proceedInnerTags_span5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 37: {
					Xsp_def.this.proceedInnerTags_xsp7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 38: {
					Xsp_def.this.proceedInnerTags_span2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 39: {
					Xsp_def.this.proceedInnerTags_xsp15(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 40: {
					Xsp_def.this.proceedInnerTags_input13(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 41: {
					Xsp_def.this.proceedInnerTags_span6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 42: {
					Xsp_def.this.proceedInnerTags_span3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 43: {
					Xsp_def.this.proceedInnerTags_span7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 44: {
					Xsp_def.this.proceedInnerTags_xsp17(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 45: {
					Xsp_def.this.proceedInnerTags_div1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 46: {
					Xsp_def.this.proceedInnerTags_table1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 47: {
					Xsp_def.this.proceedInnerTags_xsp16(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 48: {
					Xsp_def.this.proceedInnerTags_span8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 49: {
					Xsp_def.this.proceedInnerTags_cn(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 50: {
					Xsp_def.this.proceedInnerTags_dn(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 51: {
					Xsp_def.this.proceedInnerTags_xsp13(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 52: {
					Xsp_def.this.proceedInnerTags_span9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 53: {
					Xsp_def.this.proceedInnerTags_weekperiod(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 54: {
					Xsp_def.this.proceedInnerTags_xsp2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 55: {
					Xsp_def.this.proceedInnerTags_weekpicker(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 56: {
					Xsp_def.this.proceedInnerTags_input1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 57: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetprojectlabel(ev,
							prefix, sourceDoc, uixmlElt, container);
					break;
				}
				case 58: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetprojectname(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 59: {
					Xsp_def.this.proceedInnerTags_WTSerror(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 60: {
					Xsp_def.this.proceedInnerTags_tr5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 61: {
					Xsp_def.this.proceedInnerTags_displayActionBar(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 62: {
					Xsp_def.this.proceedInnerTags_issuesviewpicker_bookmarks(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 63: {
					Xsp_def.this.proceedInnerTags_tasksviewpicker_bookmarks1(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 64: {
					Xsp_def.this.proceedInnerTags_input27(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 65: {
					Xsp_def.this.proceedInnerTags_input28(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 66: {
					Xsp_def.this.proceedInnerTags_input29(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 67: {
					Xsp_def.this.proceedInnerTags_legend(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 68: {
					Xsp_def.this.proceedInnerTags_xsp14(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 69: {
					Xsp_def.this.proceedInnerTags_tr2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 70: {
					Xsp_def.this.proceedInnerTags_span10(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 71: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetxpath(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 72: {
					Xsp_def.this.proceedInnerTags_tasks(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 73: {
					Xsp_def.this.proceedInnerTags_td9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 74: {
					Xsp_def.this.proceedInnerTags_selectallcheckboxes(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 75: {
					Xsp_def.this.proceedInnerTags_span11(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 76: {
					Xsp_def.this.proceedInnerTags_span12(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 77: {
					Xsp_def.this.proceedInnerTags_span13(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 78: {
					Xsp_def.this.proceedInnerTags_xsp4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 79: {
					Xsp_def.this.proceedInnerTags_weekdays(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 80: {
					Xsp_def.this.proceedInnerTags_span14(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 81: {
					Xsp_def.this.proceedInnerTags_body(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 82: {
					Xsp_def.this.proceedInnerTags_taskDetails(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 83: {
					Xsp_def.this.proceedInnerTags_img1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 84: {
					Xsp_def.this.proceedInnerTags_img2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 85: {
					Xsp_def.this.proceedInnerTags_img4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 86: {
					Xsp_def.this.proceedInnerTags_icon(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 87: {
					Xsp_def.this.proceedInnerTags_selectonecheckbox(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 88: {
					Xsp_def.this.proceedInnerTags_img5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 89: {
					Xsp_def.this.proceedInnerTags_task(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 90: {
					Xsp_def.this.proceedInnerTags_percentageComplete(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 91: {
					Xsp_def.this.proceedInnerTags_dueDate(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 92: {
					Xsp_def.this.proceedInnerTags_xsp5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 93: {
					Xsp_def.this.proceedInnerTags_duration(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 94: {
					Xsp_def.this.proceedInnerTags_total(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 95: {
					Xsp_def.this.proceedInnerTags_WTSTaskDetailsDiv(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 96: {
					Xsp_def.this.proceedInnerTags_td2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 97: {
					Xsp_def.this.proceedInnerTags_span15(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 98: {
					Xsp_def.this.proceedInnerTags_span16(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 99: {
					Xsp_def.this.proceedInnerTags_span17(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 100: {
					Xsp_def.this.proceedInnerTags_td11(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 101: {
					Xsp_def.this.proceedInnerTags_span18(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 102: {
					Xsp_def.this.proceedInnerTags_tr4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 103: {
					Xsp_def.this.proceedInnerTags_td5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 104: {
					Xsp_def.this.proceedInnerTags_img3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 105: {
					Xsp_def.this.proceedInnerTags_xsp11(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 106: {
					Xsp_def.this.proceedInnerTags_select1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 107: {
					Xsp_def.this.proceedInnerTags_span1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 108: {
					Xsp_def.this.proceedInnerTags_td3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 109: {
					Xsp_def.this.proceedInnerTags_textarea1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 110: {
					Xsp_def.this.proceedInnerTags_td8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 111: {
					Xsp_def.this.proceedInnerTags_textarea2(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 112: {
					Xsp_def.this.proceedInnerTags_td6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 113: {
					Xsp_def.this.proceedInnerTags_input2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 114: {
					Xsp_def.this.proceedInnerTags_span19(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 115: {
					Xsp_def.this.proceedInnerTags_dailyTotal(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 116: {
					Xsp_def.this.proceedInnerTags_td1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 117: {
					Xsp_def.this.proceedInnerTags_xsp10(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 118: {
					Xsp_def.this.proceedInnerTags_total1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 119: {
					Xsp_def.this.proceedInnerTags_span20(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 120: {
					Xsp_def.this.proceedInnerTags_textarea3(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 121: {
					Xsp_def.this.proceedInnerTags_tables(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 122: {
					Xsp_def.this.proceedInnerTags_xsp9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 123: {
					Xsp_def.this.proceedInnerTags_div5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 124: {
					Xsp_def.this.proceedInnerTags_script3(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 125: {
					Xsp_def.this.proceedInnerTags_input18(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 126: {
					Xsp_def.this.proceedInnerTags_input19(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 127: {
					Xsp_def.this.proceedInnerTags_input26(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 128: {
					Xsp_def.this.proceedInnerTags_input21(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 129: {
					Xsp_def.this.proceedInnerTags_script7(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 130: {
					Xsp_def.this.proceedInnerTags_xsp8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 131: {
					Xsp_def.this.proceedInnerTags_input20(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 132: {
					Xsp_def.this.proceedInnerTags_script4(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 133: {
					Xsp_def.this.proceedInnerTags_weeklytimesheetxpath1(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 134: {
					Xsp_def.this.proceedInnerTags_body2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 135: {
					Xsp_def.this.proceedInnerTags_tr1(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 136: {
					Xsp_def.this.proceedInnerTags_input14(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 137: {
					Xsp_def.this.proceedInnerTags_input15(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 138: {
					Xsp_def.this.proceedInnerTags_input16(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 139: {
					Xsp_def.this.proceedInnerTags_span22(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 140: {
					Xsp_def.this.proceedInnerTags_xsp6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 141: {
					Xsp_def.this.proceedInnerTags_input17(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 142: {
					Xsp_def.this.proceedInnerTags_input22(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 143: {
					Xsp_def.this.proceedInnerTags_input23(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 144: {
					Xsp_def.this.proceedInnerTags_input24(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 145: {
					Xsp_def.this.proceedInnerTags_input25(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 146: {
					Xsp_def.this.proceedInnerTags_script5(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 147: {
					Xsp_def.this.proceedInnerTags_weeklyTimeSheetGrid(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 148: {
					Xsp_def.this.proceedInnerTags_table2(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 149: {
					Xsp_def.this.proceedInnerTags_td10(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 150: {
					Xsp_def.this.proceedInnerTags_img7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 151: {
					Xsp_def.this.proceedInnerTags_script1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 152: {
					Xsp_def.this.proceedInnerTags_script10(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 153: {
					Xsp_def.this.proceedInnerTags_add(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 154: {
					Xsp_def.this.proceedInnerTags_input12(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 155: {
					Xsp_def.this.proceedInnerTags_input4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 156: {
					Xsp_def.this.proceedInnerTags_input5(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 157: {
					Xsp_def.this.proceedInnerTags_input3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 158: {
					Xsp_def.this.proceedInnerTags_input6(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 159: {
					Xsp_def.this.proceedInnerTags_input7(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 160: {
					Xsp_def.this.proceedInnerTags_input8(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 161: {
					Xsp_def.this.proceedInnerTags_input9(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 162: {
					Xsp_def.this.proceedInnerTags_input10(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 163: {
					Xsp_def.this.proceedInnerTags_selecteditems(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 164: {
					Xsp_def.this.proceedInnerTags_input11(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 165: {
					Xsp_def.this.proceedInnerTags_div4(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 166: {
					Xsp_def.this.proceedInnerTags_hideifnoaccess2(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 167: {
					Xsp_def.this.proceedInnerTags_setxpath1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 168: {
					Xsp_def.this.proceedInnerTags_includeworkflowform1(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 169: {
					Xsp_def.this.proceedInnerTags_div3(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 170: {
					Xsp_def.this.proceedInnerTags_hideifnoaccess1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 171: {
					Xsp_def.this.proceedInnerTags_setxpath(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 172: {
					Xsp_def.this.proceedInnerTags_includeworkflowform(ev, prefix,
							sourceDoc, uixmlElt, container);
					break;
				}
				case 173: {
					Xsp_def.this.proceedInnerTags_actionbar1(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 174: {
					Xsp_def.this.proceedInnerTags_message(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 175: {
					Xsp_def.this.proceedInnerTags_span21(ev, prefix, sourceDoc, uixmlElt,
							container);
					break;
				}
				case 176: {
					Xsp_def.this.proceedInnerTags_addtabstopage(ev, prefix, sourceDoc,
							uixmlElt, container);
					break;
				}
				case 177: {
					Xsp_def.this.proceedInnerTags_exitformautomaticallyforjsr168(ev,
							prefix, sourceDoc, uixmlElt, container);
					break;
				}
				// Highest case number. An index of 179 or more reaches default and builds nothing.
				case 178: {
					Xsp_def.this.proceedInnerTags_script_click_resetXSPPortletParameters(ev,
							prefix, sourceDoc, uixmlElt, container);
					break;
				}
				// Any index outside 0 to 178, including a negative one, matches no case and falls
				// here. The call then returns without calling any proceedInnerTags_ method and
				// without throwing, so a bad index shows up only as missing inner content.
				default:
					break;
				}
			}
		}

	}
}
