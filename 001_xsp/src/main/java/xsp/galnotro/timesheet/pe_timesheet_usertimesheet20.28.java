package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The timesheet page's element-building code lives in the static nested Xsp_def, so an Xsp_def can
 * be created without an instance of this outer class.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

    /**
     * This class owns the proceedElement_* methods that SwitchElementBuilder dispatches to. Every
     * case in the switch calls one of them with the same five arguments, so a change to that
     * shared signature has to be made in all 150 cases.
     */
    public static class Xsp_def extends XSPPage {

        /*
         * Picks an element-building method of the page by a numeric index and
         * delegates to it; unknown indexes build nothing.
         */
        public class SwitchElementBuilder extends BaseElementBuilder {

            /**
             * Selects the target method. The valid values run from 0 to 149 with no gaps. A Java
             * int field starts at 0, so an instance whose index has never been given a value
             * builds through case 0 (proceedElement_XSPPageContainer0), not through the default
             * branch. Negative values and values of 150 or more fall to the default and produce
             * null.
             */
            private int index;
            /**
             * Passed through unchanged as the second argument of whichever method the index
             * selects. The switch never reads or alters it. A String field starts as null, so a
             * builder whose prefix was never set hands null to the target method, and that method
             * decides how to handle it.
             */
            private String prefix;

            /**
             * This is the single entry point of the builder. The event, document, parent and
             * container arguments are forwarded in the same order to the selected method, and that
             * method's return value is returned as it is. The switch adds no element of its own
             * and catches nothing, so any exception thrown by the target method propagates to the
             * caller. The only value this method produces itself is the null from the default
             * branch.
             */
            public Element doBuildElement(MainHtmlEvent event, Document document, Element parent, XSPContainer container) {
                // The index-to-method mapping is fixed by these case labels. A builder that holds
                // a given index keeps building the same element only as long as its label stays
                // attached to the same method. Inserting a method in the middle and shifting the
                // later numbers would silently change what every higher index builds, for example
                // turning 33 from weeklytimesheet into something else. New targets are safest
                // added after 149 with the next free number, 150, so existing indexes keep their
                // meaning. Two labels with the same value are a compile error in Java, which
                // guards against duplicates but not against reordering.
                switch (index) {
                    case 0:
                        // The Xsp_def.this qualifier reaches the enclosing page instance.
                        // SwitchElementBuilder is an inner, non-static class, so every builder is
                        // tied to one Xsp_def, and all of its calls act on that page's state and
                        // methods, never on another page's.
                        return Xsp_def.this.proceedElement_XSPPageContainer0(event, prefix, document, parent, container);
                    case 1:
                        return Xsp_def.this.proceedElement_html1(event, prefix, document, parent, container);
                    case 2:
                        return Xsp_def.this.proceedElement_head(event, prefix, document, parent, container);
                    case 3:
                        return Xsp_def.this.proceedElement_title(event, prefix, document, parent, container);
                    case 4:
                        return Xsp_def.this.proceedElement_getlanguage(event, prefix, document, parent, container);
                    case 5:
                        return Xsp_def.this.proceedElement_script(event, prefix, document, parent, container);
                    case 6:
                        return Xsp_def.this.proceedElement_inputvalidation(event, prefix, document, parent, container);
                    case 7:
                        return Xsp_def.this.proceedElement_body1(event, prefix, document, parent, container);
                    case 8:
                        return Xsp_def.this.proceedElement_nls(event, prefix, document, parent, container);
                    case 9:
                        return Xsp_def.this.proceedElement_script1(event, prefix, document, parent, container);
                    case 10:
                        return Xsp_def.this.proceedElement_script5(event, prefix, document, parent, container);
                    case 11:
                        return Xsp_def.this.proceedElement_usertimesheetdoc(event, prefix, document, parent, container);
                    case 12:
                        return Xsp_def.this.proceedElement_tabdefiner(event, prefix, document, parent, container);
                    case 13:
                        return Xsp_def.this.proceedElement_onlinehelp(event, prefix, document, parent, container);
                    case 14:
                        return Xsp_def.this.proceedElement_hiddenbreads(event, prefix, document, parent, container);
                    case 15:
                        return Xsp_def.this.proceedElement_stack(event, prefix, document, parent, container);
                    case 16:
                        return Xsp_def.this.proceedElement_hidecrump(event, prefix, document, parent, container);
                    case 17:
                        return Xsp_def.this.proceedElement_breadcrumb(event, prefix, document, parent, container);
                    case 18:
                        return Xsp_def.this.proceedElement_servletmode(event, prefix, document, parent, container);
                    case 19:
                        return Xsp_def.this.proceedElement_formlabeldefiner(event, prefix, document, parent, container);
                    case 20:
                        return Xsp_def.this.proceedElement_servlet(event, prefix, document, parent, container);
                    case 21:
                        return Xsp_def.this.proceedElement_topmenucomp(event, prefix, document, parent, container);
                    case 22:
                        return Xsp_def.this.proceedElement_topmenuitem(event, prefix, document, parent, container);
                    case 23:
                        return Xsp_def.this.proceedElement_leftmenucomp(event, prefix, document, parent, container);
                    case 24:
                        return Xsp_def.this.proceedElement_leftmenuitem(event, prefix, document, parent, container);
                    case 25:
                        return Xsp_def.this.proceedElement_breadcomp(event, prefix, document, parent, container);
                    case 26:
                        return Xsp_def.this.proceedElement_includecrump(event, prefix, document, parent, container);
                    case 27:
                        return Xsp_def.this.proceedElement_formcomp(event, prefix, document, parent, container);
                    case 28:
                        return Xsp_def.this.proceedElement_retrievexpath(event, prefix, document, parent, container);
                    case 29:
                        return Xsp_def.this.proceedElement_includform(event, prefix, document, parent, container);
                    case 30:
                        return Xsp_def.this.proceedElement_footer(event, prefix, document, parent, container);
                    case 31:
                        return Xsp_def.this.proceedElement_includefooter(event, prefix, document, parent, container);
                    case 32:
                        return Xsp_def.this.proceedElement_portletmode(event, prefix, document, parent, container);
                    case 33:
                        return Xsp_def.this.proceedElement_weeklytimesheet(event, prefix, document, parent, container);
                    case 34:
                        return Xsp_def.this.proceedElement_input18(event, prefix, document, parent, container);
                    case 35:
                        return Xsp_def.this.proceedElement_input2(event, prefix, document, parent, container);
                    case 36:
                        return Xsp_def.this.proceedElement_noaccesscondition(event, prefix, document, parent, container);
                    case 37:
                        return Xsp_def.this.proceedElement_editcondition(event, prefix, document, parent, container);
                    case 38:
                        return Xsp_def.this.proceedElement_xsp1(event, prefix, document, parent, container);
                    case 39:
                        return Xsp_def.this.proceedElement_remocedocfromprofile(event, prefix, document, parent, container);
                    case 40:
                        return Xsp_def.this.proceedElement_documentevents(event, prefix, document, parent, container);
                    case 41:
                        return Xsp_def.this.proceedElement_tabbar1(event, prefix, document, parent, container);
                    case 42:
                        return Xsp_def.this.proceedElement_noaccessmessage(event, prefix, document, parent, container);
                    case 43:
                        return Xsp_def.this.proceedElement_div2(event, prefix, document, parent, container);
                    case 44:
                        return Xsp_def.this.proceedElement_hideifnoaccess(event, prefix, document, parent, container);
                    case 45:
                        return Xsp_def.this.proceedElement_timesheetErrMsg(event, prefix, document, parent, container);
                    case 46:
                        return Xsp_def.this.proceedElement_errormessage(event, prefix, document, parent, container);
                    case 47:
                        return Xsp_def.this.proceedElement_errormessagetext(event, prefix, document, parent, container);
                    case 48:
                        return Xsp_def.this.proceedElement_tr3(event, prefix, document, parent, container);
                    case 49:
                        return Xsp_def.this.proceedElement_statuslabel(event, prefix, document, parent, container);
                    case 50:
                        return Xsp_def.this.proceedElement_statustext(event, prefix, document, parent, container);
                    case 51:
                        return Xsp_def.this.proceedElement_requesterlabel(event, prefix, document, parent, container);
                    case 52:
                        return Xsp_def.this.proceedElement_reqeustercn(event, prefix, document, parent, container);
                    case 53:
                        return Xsp_def.this.proceedElement_reqeusterdn(event, prefix, document, parent, container);
                    case 54:
                        return Xsp_def.this.proceedElement_reqeustercndn(event, prefix, document, parent, container);
                    case 55:
                        return Xsp_def.this.proceedElement_span4(event, prefix, document, parent, container);
                    case 56:
                        return Xsp_def.this.proceedElement_weekperiod(event, prefix, document, parent, container);
                    case 57:
                        return Xsp_def.this.proceedElement_xsp3(event, prefix, document, parent, container);
                    case 58:
                        return Xsp_def.this.proceedElement_weekpicker(event, prefix, document, parent, container);
                    case 59:
                        return Xsp_def.this.proceedElement_refreshDates(event, prefix, document, parent, container);
                    case 60:
                        return Xsp_def.this.proceedElement_tr9(event, prefix, document, parent, container);
                    case 61:
                        return Xsp_def.this.proceedElement_tr7(event, prefix, document, parent, container);
                    case 62:
                        return Xsp_def.this.proceedElement_cn(event, prefix, document, parent, container);
                    case 63:
                        return Xsp_def.this.proceedElement_dn(event, prefix, document, parent, container);
                    case 64:
                        return Xsp_def.this.proceedElement_input14(event, prefix, document, parent, container);
                    case 65:
                        return Xsp_def.this.proceedElement_span3(event, prefix, document, parent, container);
                    case 66:
                        return Xsp_def.this.proceedElement_td4(event, prefix, document, parent, container);
                    case 67:
                        return Xsp_def.this.proceedElement_displayedCN(event, prefix, document, parent, container);
                    case 68:
                        return Xsp_def.this.proceedElement_xsp9(event, prefix, document, parent, container);
                    case 69:
                        return Xsp_def.this.proceedElement_tr8(event, prefix, document, parent, container);
                    case 70:
                        return Xsp_def.this.proceedElement_span2(event, prefix, document, parent, container);
                    case 71:
                        return Xsp_def.this.proceedElement_label1(event, prefix, document, parent, container);
                    case 72:
                        return Xsp_def.this.proceedElement_WTSerror(event, prefix, document, parent, container);
                    case 73:
                        return Xsp_def.this.proceedElement_tr5(event, prefix, document, parent, container);
                    case 74:
                        return Xsp_def.this.proceedElement_displayActionBar(event, prefix, document, parent, container);
                    case 75:
                        return Xsp_def.this.proceedElement_issuesviewpicker_bookmarks(event, prefix, document, parent, container);
                    case 76:
                        return Xsp_def.this.proceedElement_tasksviewpicker_bookmarks1(event, prefix, document, parent, container);
                    case 77:
                        return Xsp_def.this.proceedElement_input27(event, prefix, document, parent, container);
                    case 78:
                        return Xsp_def.this.proceedElement_input11(event, prefix, document, parent, container);
                    case 79:
                        return Xsp_def.this.proceedElement_input13(event, prefix, document, parent, container);
                    case 80:
                        return Xsp_def.this.proceedElement_legend(event, prefix, document, parent, container);
                    case 81:
                        return Xsp_def.this.proceedElement_xsp14(event, prefix, document, parent, container);
                    case 82:
                        return Xsp_def.this.proceedElement_selectedtaskandissuesandother(event, prefix, document, parent, container);
                    case 83:
                        return Xsp_def.this.proceedElement_tr6(event, prefix, document, parent, container);
                    case 84:
                        return Xsp_def.this.proceedElement_div1(event, prefix, document, parent, container);
                    case 85:
                        return Xsp_def.this.proceedElement_tr4(event, prefix, document, parent, container);
                    case 86:
                        return Xsp_def.this.proceedElement_setportleturl(event, prefix, document, parent, container);
                    case 87:
                        return Xsp_def.this.proceedElement_table3(event, prefix, document, parent, container);
                    case 88:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectlabel(event, prefix, document, parent, container);
                    case 89:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectname(event, prefix, document, parent, container);
                    case 90:
                        return Xsp_def.this.proceedElement_weeklytimesheetstatuslabel(event, prefix, document, parent, container);
                    case 91:
                        return Xsp_def.this.proceedElement_weeklytimesheetstatusname(event, prefix, document, parent, container);
                    case 92:
                        return Xsp_def.this.proceedElement_xsp5(event, prefix, document, parent, container);
                    case 93:
                        return Xsp_def.this.proceedElement_script6(event, prefix, document, parent, container);
                    case 94:
                        return Xsp_def.this.proceedElement_script7(event, prefix, document, parent, container);
                    case 95:
                        return Xsp_def.this.proceedElement_table2(event, prefix, document, parent, container);
                    case 96:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectlabel1(event, prefix, document, parent, container);
                    case 97:
                        return Xsp_def.this.proceedElement_td2(event, prefix, document, parent, container);
                    case 98:
                        return Xsp_def.this.proceedElement_tasks(event, prefix, document, parent, container);
                    case 99:
                        return Xsp_def.this.proceedElement_xsp4(event, prefix, document, parent, container);
                    case 100:
                        return Xsp_def.this.proceedElement_weekdays(event, prefix, document, parent, container);
                    case 101:
                        return Xsp_def.this.proceedElement_span14(event, prefix, document, parent, container);
                    case 102:
                        return Xsp_def.this.proceedElement_span19(event, prefix, document, parent, container);
                    case 103:
                        return Xsp_def.this.proceedElement_dailyTotal(event, prefix, document, parent, container);
                    case 104:
                        return Xsp_def.this.proceedElement_td1(event, prefix, document, parent, container);
                    case 105:
                        return Xsp_def.this.proceedElement_xsp10(event, prefix, document, parent, container);
                    case 106:
                        return Xsp_def.this.proceedElement_total1(event, prefix, document, parent, container);
                    case 107:
                        return Xsp_def.this.proceedElement_script3(event, prefix, document, parent, container);
                    case 108:
                        return Xsp_def.this.proceedElement_input21(event, prefix, document, parent, container);
                    case 109:
                        return Xsp_def.this.proceedElement_xsp8(event, prefix, document, parent, container);
                    case 110:
                        return Xsp_def.this.proceedElement_input20(event, prefix, document, parent, container);
                    case 111:
                        return Xsp_def.this.proceedElement_script4(event, prefix, document, parent, container);
                    case 112:
                        return Xsp_def.this.proceedElement_xsp6(event, prefix, document, parent, container);
                    case 113:
                        return Xsp_def.this.proceedElement_input17(event, prefix, document, parent, container);
                    case 114:
                        return Xsp_def.this.proceedElement_input1(event, prefix, document, parent, container);
                    case 115:
                        return Xsp_def.this.proceedElement_script2(event, prefix, document, parent, container);
                    case 116:
                        return Xsp_def.this.proceedElement_div4(event, prefix, document, parent, container);
                    case 117:
                        return Xsp_def.this.proceedElement_table1(event, prefix, document, parent, container);
                    case 118:
                        return Xsp_def.this.proceedElement_td10(event, prefix, document, parent, container);
                    case 119:
                        return Xsp_def.this.proceedElement_img7(event, prefix, document, parent, container);
                    case 120:
                        return Xsp_def.this.proceedElement_add(event, prefix, document, parent, container);
                    case 121:
                        return Xsp_def.this.proceedElement_input12(event, prefix, document, parent, container);
                    case 122:
                        return Xsp_def.this.proceedElement_input4(event, prefix, document, parent, container);
                    case 123:
                        return Xsp_def.this.proceedElement_input5(event, prefix, document, parent, container);
                    case 124:
                        return Xsp_def.this.proceedElement_input3(event, prefix, document, parent, container);
                    case 125:
                        return Xsp_def.this.proceedElement_input6(event, prefix, document, parent, container);
                    case 126:
                        return Xsp_def.this.proceedElement_input7(event, prefix, document, parent, container);
                    case 127:
                        return Xsp_def.this.proceedElement_input8(event, prefix, document, parent, container);
                    case 128:
                        return Xsp_def.this.proceedElement_input9(event, prefix, document, parent, container);
                    case 129:
                        return Xsp_def.this.proceedElement_input10(event, prefix, document, parent, container);
                    case 130:
                        return Xsp_def.this.proceedElement_selecteditems(event, prefix, document, parent, container);
                    case 131:
                        return Xsp_def.this.proceedElement_div3(event, prefix, document, parent, container);
                    case 132:
                        return Xsp_def.this.proceedElement_hideifnoaccess1(event, prefix, document, parent, container);
                    case 133:
                        return Xsp_def.this.proceedElement_errormessage1(event, prefix, document, parent, container);
                    case 134:
                        return Xsp_def.this.proceedElement_errormessagetext1(event, prefix, document, parent, container);
                    case 135:
                        return Xsp_def.this.proceedElement_repeatbyproject(event, prefix, document, parent, container);
                    case 136:
                        return Xsp_def.this.proceedElement_table4(event, prefix, document, parent, container);
                    case 137:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectlabel2(event, prefix, document, parent, container);
                    case 138:
                        return Xsp_def.this.proceedElement_weeklytimesheetprojectname1(event, prefix, document, parent, container);
                    case 139:
                        return Xsp_def.this.proceedElement_workflowdata(event, prefix, document, parent, container);
                    case 140:
                        return Xsp_def.this.proceedElement_setxpath(event, prefix, document, parent, container);
                    case 141:
                        return Xsp_def.this.proceedElement_includeworkflowform(event, prefix, document, parent, container);
                    case 142:
                        return Xsp_def.this.proceedElement_message(event, prefix, document, parent, container);
                    case 143:
                        return Xsp_def.this.proceedElement_span21(event, prefix, document, parent, container);
                    case 144:
                        return Xsp_def.this.proceedElement_userhasnoprojectmessage(event, prefix, document, parent, container);
                    case 145:
                        return Xsp_def.this.proceedElement_span1(event, prefix, document, parent, container);
                    case 146:
                        return Xsp_def.this.proceedElement_actionbar1(event, prefix, document, parent, container);
                    case 147:
                        return Xsp_def.this.proceedElement_addtabstopage(event, prefix, document, parent, container);
                    case 148:
                        return Xsp_def.this.proceedElement_exitformautomaticallyforjsr168(event, prefix, document, parent, container);
                    case 149:
                        return Xsp_def.this.proceedElement_script_click_resetXSPPortletParameters(event, prefix, document, parent, container);
                    // Any index outside 0 to 149 ends here and yields null instead of throwing. A
                    // caller that cannot accept a null element has to keep the index inside that
                    // range. Otherwise the out-of-range value is only noticed later, wherever the
                    // missing element is first used.
                    default:
                        return null;
                }
            }
        }
    }
}
