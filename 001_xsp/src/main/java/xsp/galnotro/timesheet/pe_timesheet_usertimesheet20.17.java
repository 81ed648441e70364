package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.DataFormatDecimal;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaRepeat;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {
	public static class Xsp_def extends XSPPage {
        public XSPContainer buildXSPContainer_span19(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            // Children built below always pass isLazyLoading false and isRootTag true, so the last
            // argument is true for every one of them.
            XSPContainer xspTagContainer = initXSPTagContainer("span19",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,102),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Uses the same text key and index as the header of the total column in script2.
                bean.setContentFormula("_ti('50bbec867c950',1)");
                bean.setContentReplaceTag(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_dailyTotal(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("dailyTotal",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,103),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaRepeat bean = new XSPBeanFormulaRepeat();
                // Returns one sum per day across every weeklytimesheet node. The day count is
                // taken from the first timesheet, and every timesheet is read at that many
                // positions. XPath positions start at 1, hence xmlIndex = i + 1. For example,
                // timesheets with days [8, 0] and [2, 4] give [10, 4].
                bean.setFormula("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar daysLength = projectTimesheets[0].nodes(\"total/day\").length;\r\nvar durations = new Array();\r\nvar tempval = 0;\r\nfor(var i = 0; i < daysLength; i++){\r\n\tfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tvar xmlIndex = i +1;\r\n\t\ttempval += projectTimesheets[j].getDoubleValue(\"total/day[\"+xmlIndex+\"]\");\r\n\t}\r\n\tdurations.push(tempval);\r\n\ttempval = 0;\r\n}\r\nreturn durations;");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_td1(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_td1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("td1",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,104),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                // Day totals above 24 are shown in red and centred.
                bean.setValue("if (context.getLoopValue() > 24 ){\r\n\treturn \"color:red;text-align:center\";\r\n}else{\r\n\tif(com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context))\r\n\t\treturn \"text-align:center\";\r\n\telse\r\n\t\treturn \"wpsRequiredLabelText\";\r\n}");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_xsp10(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_xsp10(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("xsp10",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,105),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                bean.setContentFormula("context.getLoopValue()");
                bean.setContentReplaceTag(true);
            DataFormatDecimal format = new DataFormatDecimal();
            format.setEmptyString("0");
            // For example, 1234.5 shows as "1,234.50". An empty value shows as "0".
            format.setFormat("#,##0.00");
                bean.setDisplayFormat(format);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_total1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("total1",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,106),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Adds total/total from every timesheet. With no timesheets the result is 0.
                bean.setContentFormula("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar durations = 0;\r\nfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tdurations += projectTimesheets[j].getDoubleValue(\"total/total\");\r\n}\r\nreturn durations;");
                bean.setContentReplaceTag(true);
            DataFormatDecimal format = new DataFormatDecimal();
            format.setEmptyString("0");
            format.setFormat("#,##0.00");
                bean.setDisplayFormat(format);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_script3(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("script3",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,107),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Creates the global weeklyTotalTimeSheetGrid that script2 fills. script2 does
                // nothing unless this has run first, because it checks typeof
                // weeklyTotalTimeSheetGrid.
                bean.setContentFormula("\"if(typeof dojo != 'undefined'){\"+\r\n\"dojo.require(\\\"dojo.parser\\\");\"+\r\n\"dojo.require(\\\"dijit.layout.AccordionContainer\\\");\"+\r\n\"dojo.require(\\\"dijit.Dialog\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TimeTextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.Button\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojo.behavior\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojox.widget.Calendar\\\");\"+\r\n\"dojo.require(\\\"dojo.i18n\\\");\"+\r\n\"var weeklyTotalTimeSheetGrid = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','weeklytotaltimesheet');\"+\r\n\"}\";\r\n\r\n\r\n");
                bean.setContentParseHtml(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input21(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input21",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,108),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // Hidden field that script4 writes on each pass and script2 reads to learn how
                // many day columns to add.
                bean.setValue("return \"pe_weeklytimesheet_totaldays_count\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("name");
                bean.setValue("return \"pe_weeklytimesheet_totaldays_count\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_xsp8(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("xsp8",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,109),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaRepeat bean = new XSPBeanFormulaRepeat();
                bean.setRepeatLength("7");
                // Walks seven entries of pageData.daysArray, starting at pageData.weekFirstDay.
                bean.setRepeatStartIndex("pageData.weekFirstDay");
                bean.setFormula("pageData.daysArray");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_input20(rootPage,false,true));
            xspTagContainer.addChild(buildXSPContainer_script4(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input20(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input20",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,110),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // The id suffix is the loop index, which script2 uses to find each header label.
                bean.setValue("\"pe_timesheet_header_totaldays_\"+context.getLoopIndex()");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("value");
                // The date is offset from weekFirstDayDate by the loop index minus weekFirstDay.
                // For example, with weekFirstDay 1 and loop index 3, the date is two days after
                // weekFirstDayDate. The value is the day entry, a line break and the day of the
                // month.
                bean.setValue("import pe_util;\r\nvar date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\nreturn context.getLoopValue() + \" \\n \" + date.getDate();");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_script4(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("script4",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,111),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Runs on every pass of the xsp8 repeat and overwrites the hidden count field, so
                // after the loop the field holds the last loop index. The element with id
                // pe_weeklytimesheet_totaldays_count must already be in the document when this
                // runs.
                bean.setContentFormula("\"document.getElementById('pe_weeklytimesheet_totaldays_count').value='\"+context.getLoopIndex()+\"';\";");
                bean.setContentParseHtml(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_xsp6(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("xsp6",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,112),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaRepeat bean = new XSPBeanFormulaRepeat();
                // Same per-day sums as dailyTotal. Here each sum feeds a hidden input that the
                // grid script reads by index.
                bean.setFormula("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar daysLength = projectTimesheets[0].nodes(\"total/day\").length;\r\nvar durations = new Array();\r\nvar tempval = 0;\r\nfor(var i = 0; i < daysLength; i++){\r\n\tfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tvar xmlIndex = i +1;\r\n\t\ttempval += projectTimesheets[j].getDoubleValue(\"total/day[\"+xmlIndex+\"]\");\r\n\t}\r\n\tdurations.push(tempval);\r\n\ttempval = 0;\r\n}\r\nreturn durations;");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_input17(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input17(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input17",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,113),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // The id suffix is the loop index, which script2 uses to find each day's total.
                // The value is unformatted; formatting to two places happens in script2.
                bean.setValue("\"pe_timesheet_totalduration_\"+context.getLoopIndex()");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("value");
                bean.setValue("context.getLoopValue()");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_input1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("input1",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,114),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                bean.setValue("\"pe_timesheet_totals_totals\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("name");
                bean.setValue("\"pe_timesheet_totals_totals\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("value");
                // Grand total across all timesheets, read by script2 for the last cell of the row.
                // With no weeklytimesheet nodes the sum stays 0.
                bean.setValue("var projectTimesheets = currentDocument.nodes(\"/usertimesheet/weeklytimesheet\");\r\nvar durations = 0;\r\nfor(var j = 0; j < projectTimesheets.length; j++){\r\n\t\tdurations += projectTimesheets[j].getDoubleValue(\"total/total\");\r\n}\r\nreturn durations;");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_script2(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("script2",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,115),isRootTag||!isLazyLoading);
            
            {
                XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
                // Emits client script that fills the grid once dojo and weeklyTotalTimeSheetGrid
                // exist. The day count is the value of pe_weeklytimesheet_totaldays_count plus
                // one, and each day i reads pe_timesheet_header_totaldays_i for its header and
                // pe_timesheet_totalduration_i for its cell. Day columns are keyed arg_6 upward
                // and the total is arg_4, so key numbers do not follow display order; columns
                // appear in addColumn call order. Days 0 and 6 get the tgGreyInput class. The
                // single row holds three label values, one value per day, then the total, so the
                // value count must match the column count. Cells are formatted to two places
                // before insertion, and the grid's own double formatting is then turned off.
                // Whether the grid is editable is decided on the server from
                // pageData.weeklyTimeSheetPageGridEditable.
                bean.setContentFormula("var code=\"\";\r\ncode+= \"if(typeof dojo != 'undefined' && typeof weeklyTotalTimeSheetGrid != 'undefined'){\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_1','\"+_ti('50bbec867c950',0)+\"','','label',195,false,'', 30,'','block',false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_2','\"+_ti('50bbec867c950',0)+\"','','label',95,false,'', 30,'','block',false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_3','\"+_ti('50bbec867c950',0)+\"','','label',95,false,'', 30,'','block',false);\";\r\ncode+= \"var daysLength='';\";\r\ncode+= \"if(document.getElementById('pe_weeklytimesheet_totaldays_count'))\";\r\ncode+=\" \tdaysLength = parseInt(document.getElementById('pe_weeklytimesheet_totaldays_count').value)+1;\";\r\ncode+=\"for(i=0;i<daysLength;i++){\";\r\ncode+=\"var dateHeaderLabel = document.getElementById('pe_timesheet_header_totaldays_'+i).value;\";\r\ncode+=\"var columnKeyName = 'arg_'+(i+6);\";\r\ncode +=\"var className='';\";\r\ncode += \"if (i == 0 || i == 6) className='tgGreyInput';\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn(columnKeyName,dateHeaderLabel,'','double',80,false,'', 5,'','block',false, '', '', '', '', '', className);\";\r\ncode+=\"}\";\r\ncode+= \"weeklyTotalTimeSheetGrid.addColumn('arg_4','\"+_ti('50bbec867c950',1)+\"','','label',60,false,'', 60,'','block',false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setRowAlternationMode(true);\";\r\ncode+= \"var gridContent = '';\";\r\n//code+= \"gridContent += \\\"<row><value>nbsp</value><value>nbsp</value><value>\"+_ti('50bbec867c950',1)+\"</value><value></value><value></value><value></value><value></value><value></value><value></value><value></value><value>\\\"+document.getElementById('pe_timesheet_totals_totals').value+\\\"</value></row>\\\";\";\r\ncode+= \"gridContent += \\\"<row><value>nbsp</value><value>nbsp</value><value>\"+_ti('50bbec867c950',1)+\"</value>\\\";\";\r\ncode+= \"for(j=0;j<daysLength;j++){\";\r\ncode+= \"\tgridContent += \\\"<value>\\\"+dojo.number.format(document.getElementById('pe_timesheet_totalduration_'+j).value,{places:2})+\\\"</value>\\\";\";\t\r\ncode+= \"}\";\r\ncode+= \"gridContent += \\\"<value>\\\"+dojo.number.format(document.getElementById('pe_timesheet_totals_totals').value,{places:2})+\\\"</value></row>\\\";\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setEnableDoubleFormat(false);\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\ncode+= \"weeklyTotalTimeSheetGrid.setFooterHtml(\\\"\\\");\";\r\ncode+= \"weeklyTotalTimeSheetGrid.draw('weeklyTotalTimeSheetGrid');\";\t\r\nif(pageData.weeklyTimeSheetPageGridEditable)\r\ncode+= \"weeklyTotalTimeSheetGrid.editable(true);\";\r\nelse\r\ncode+= \"weeklyTotalTimeSheetGrid.editable(false);\";\r\ncode+= \"}\";\r\nreturn code;\r\n\r\n");
                bean.setContentParseHtml(true);
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_div4(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("div4",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,116),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("id");
                // This id is the target passed to weeklyTotalTimeSheetGrid.draw in script2 and
                // must keep the same value.
                bean.setValue("\"weeklyTotalTimeSheetGrid\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("name");
                bean.setValue("\"weeklyTotalTimeSheetGrid\"");
                xspTagContainer.addLocalBean(bean);
            }
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                bean.setValue("\"margin-top:10px\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_table1(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_table1(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("table1",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,117),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                bean.setValue("\"background-color:#DDE7F5;width:100%;height:15px\"\r\n//\"padding-top:100px\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_td10(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_td10(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("td10",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,118),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("style");
                bean.setValue("\"vertical-align:middle;text-align:center;\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            xspTagContainer.addChild(buildXSPContainer_img7(rootPage,false,true));
 
            return xspTagContainer;
        }
 
        public XSPContainer buildXSPContainer_img7(String rootPage, boolean isLazyLoading, boolean isRootTag) {
 
            XSPContainer xspTagContainer = initXSPTagContainer("img7",rootPage,new pe_timesheet_usertimesheet20.SwitchElementBuilder(rootPage,119),isRootTag||!isLazyLoading);
            
            {
                XSPBeanAttribute bean = new XSPBeanAttribute();
                bean.setName("src");
                bean.setValue("context.getBaseUrlContextPath() + \"/lwpbeans/images/icons/loading_xsmall.gif\"");
                xspTagContainer.addLocalBean(bean);
            }
            xspTagContainer.setSorted(true);
            xspTagContainer.loadBeanEventListeners();
 
            return xspTagContainer;
        }
 
	}
}
