package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

    public static class Xsp_def extends XSPPage {

        /**
         * Input bound to the "total" field of the current document.
         * xsp-def: input22
         */
        public XSPContainer buildXSPContainer_input22(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input22", xspTagId,
                                new SwitchElementBuilder(xspTagId, 142), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                // The id is "pe_timesheet_totals_<row>_<grid>". script1 looks up this exact
                // pattern, so a change to the prefix or order must also be made there. Outside a
                // nested loop getLoopIndex(1) returns -1, so the grid part falls back to 0; for
                // example, row 4 of a single grid gives "pe_timesheet_totals_4_0".
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_totals_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                // name repeats the id formula, so the posted field name and the element id stay
                // the same.
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_totals_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                // The "total" value is bound to currentDocument with 2 decimals, formatted in the
                // user's locale.
                XSPBeanInputField beanInputField = new XSPBeanInputField();
                beanInputField.setXmlDocumentAlias("currentDocument");
                beanInputField.setXmlPath("total");
                beanInputField.setDataTypes(3);
                beanInputField.setDecimalDigits("2");
                beanInputField.setDecimalUseUserLocale(true);
                // Default "0" makes sure the totals input has a value when script1 reads it into
                // the last cell of the row.
                beanInputField.setDefaultValue("0");
                xspContainer.addLocalBean(beanInputField);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Input holding the activity type of the current document.
         * xsp-def: input23
         */
        public XSPContainer buildXSPContainer_input23(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input23", xspTagId,
                                new SwitchElementBuilder(xspTagId, 143), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_activitytype_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_activitytype_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("value");
                // This value fills the hidden "type" column (arg_6) in each grid row.
                beanAttribute.setValue("return currentDocument.getStringValue(\"type\");");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Input holding the activity id of the current document.
         * xsp-def: input24
         */
        public XSPContainer buildXSPContainer_input24(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input24", xspTagId,
                                new SwitchElementBuilder(xspTagId, 144), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_activityid_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_activityid_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("value");
                // The id is placed between <value> tags in the XML string that script1 passes to
                // setData, so it is encoded to keep its characters from breaking that XML.
                beanAttribute.setValue("// must encode the id because id=title in case of activity\r\n"+
		                               "return StringUtil.encodeToXMLString(currentDocument.getStringValue(\"id\"));");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Input holding the activity status of the current document.
         * xsp-def: input25
         */
        public XSPContainer buildXSPContainer_input25(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("input25", xspTagId,
                                new SwitchElementBuilder(xspTagId, 145), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"pe_timesheet_activitystatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"pe_timesheet_activitystatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("value");
                // The status ends up in the same grid XML as the id, so it is encoded the same
                // way.
                beanAttribute.setValue("return StringUtil.encodeToXMLString(currentDocument.getStringValue(\"status\"));");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Formula Tag Definition: stores the row count of the grid.
         * xsp-def: script5
         */
        public XSPContainer buildXSPContainer_script5(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("script5", xspTagId,
                                new SwitchElementBuilder(xspTagId, 146), invisible || !setToDefault);
            {
                XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
                // Each row run overwrites the row_count input with its own row index
                // (getLoopIndex()), so after the last row it holds the highest index, not the
                // count. script1 adds 1 to it. For example, rows 0, 1 and 2 leave "2", and script1
                // reads 3 rows.
                beanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "\"document.getElementById('pe_weeklytimesheet_row_count_\"+loopIndex+\"').value='\"+context.getLoopIndex()+\"';\";");
                beanFormulaTagContent.setContentParseHtml(true);
                xspContainer.addLocalBean(beanFormulaTagContent);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Container of the weekly time sheet grid of one project.
         * xsp-def: weeklyTimeSheetGrid
         */
        public XSPContainer buildXSPContainer_weeklyTimeSheetGrid(String xspTagId, boolean setToDefault, boolean invisible) {
            // This is the outer container for one project's grid. Its only child is the loading
            // table, which is shown until script1 draws into the div with this id.
            XSPContainer xspContainer = initXSPTagContainer("weeklyTimeSheetGrid", xspTagId, new SwitchElementBuilder(xspTagId,
                                147), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("id");
                // The grid id uses the project id, not the loop index. script1 draws into
                // "weeklyTimeSheetGrid_"+projectid, and the delete code removes
                // "table_gridweeklyTimeSheetGrid_"+projectid, so all three must use the same
                // pattern.
                beanAttribute.setValue("/*var loopIndex = context.getLoopIndex();\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "return \"weeklyTimeSheetGrid_\"+loopIndex;*/\r\n" +
                		                "return \"weeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\");\r\n");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("style");
                beanAttribute.setValue("\"text-align:left;margin-left: 2px;\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("name");
                beanAttribute.setValue("/*var loopIndex = context.getLoopIndex();\r\n" +
		                "if(loopIndex == -1)\r\n" +
		                "\tloopIndex = 0;\r\n" +
		                "return \"weeklyTimeSheetGrid_\"+loopIndex;*/\r\n" +
		                "return \"weeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\");");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            // Children are built with setToDefault false, so invisible || !setToDefault is always
            // true and the loading table starts invisible.
            xspContainer.addChild(buildXSPContainer_table2(xspTagId, false, true));
            return xspContainer;
        }

        /**
         * Table shown while the grid is loading.
         * xsp-def: table2
         */
        public XSPContainer buildXSPContainer_table2(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("table2", xspTagId, new SwitchElementBuilder(xspTagId,
                                148), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("style");
                // The text after the first line is a formula comment, so only the first style
                // string is used.
                beanAttribute.setValue("\"background-color:#DDE7F5;width:100%;height:15px\"\r\n" +
                		                "//\"padding-top:100px\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            xspContainer.addChild(buildXSPContainer_td10(xspTagId, false, true));
            return xspContainer;
        }
        
        
        /**
         * Cell holding the loading image.
         * xsp-def: td10
         */
        public XSPContainer buildXSPContainer_td10(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("td10", xspTagId, new SwitchElementBuilder(xspTagId,
                                149), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("style");
                beanAttribute.setValue("\"vertical-align:middle;text-align:center;\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            xspContainer.addChild(buildXSPContainer_img7(xspTagId, false, true));
            return xspContainer;
        }
        
        /**
         * Loading image.
         * xsp-def: img7
         */
        public XSPContainer buildXSPContainer_img7(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("img7", xspTagId, new SwitchElementBuilder(xspTagId,
                                150), invisible || !setToDefault);
            {
                XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
                beanAttribute.setName("src");
                // The image path is built from the context path, so it still resolves when the
                // application is mounted under a prefix.
                beanAttribute.setValue("context.getBaseUrlContextPath() + \"/lwpbeans/images/icons/loading_xsmall.gif\"");
                xspContainer.addLocalBean(beanAttribute);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Formula Tag Definition: builds the columns and data of the weekly time sheet grid.
         * xsp-def: script1
         */
        public XSPContainer buildXSPContainer_script1(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("script1", xspTagId,
                                new SwitchElementBuilder(xspTagId, 151), invisible || !setToDefault);
            {
                XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
                // The grid index comes from the innermost loop here, while the row inputs use
                // getLoopIndex(1) for that same index, so this script must sit one loop level
                // above the rows it reads. Every element id it builds ends in "_"+loopIndex, and
                // it only finds the inputs built by input22 to input25 if both sides give the same
                // number.
                beanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex();\r\n" +
                		                "if(loopIndex == -1)\r\n" +
                		                "\tloopIndex = 0;\r\n" +
                		                "var code=\"\";\r\n" +
                		                "code+= \"if(typeof dojo != 'undefined' && typeof weeklyTimeSheetGrid[\"+loopIndex+\"][1] != 'undefined'){\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_1','\"+_ti('50bbecae0d001',2)+\"','','label',165,false,'', 30,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_2','\"+_ti('50bbecae0d001',3)+\"','','label',95,false,'', 30,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_3','\"+_ti('50bbecae0d001',4)+\"','','label',95,false,'', 30,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_4','id','','text',0,true,'', 0,'','none');\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_5','status','','text',0,true,'', 0,'','none');\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_6','type','','text',0,true,'', 0,'','none');\";\r\n" +
                		                "code+= \"var daysLength='';\";\r\n" +
                		                "code+= \"if(document.getElementById('pe_weeklytimesheet_days_count_\"+loopIndex+\"'))\";\r\n" +
                		                "code+=\" \tdaysLength = parseInt(document.getElementById('pe_weeklytimesheet_days_count_\"+loopIndex+\"').value)+1;\";\r\n" +
                		                "code+=\"for(i=0;i<daysLength;i++){\";\r\n" +
                		                "code+=\"var dateHeaderLabel = document.getElementById('pe_timesheet_header_days_'+i+'_\"+loopIndex+\"').value;\";\r\n" +
                		                "code+=\"var columnKeyName = 'arg_'+(i+9);\";\r\n" +
                		                "code +=\"var className='';\";\r\n" +
                		                "code += \"if (i == 0 || i == 6) className='tgGreyInput';\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn(columnKeyName,dateHeaderLabel,'','double',80,false,'', 5,'','block',false, '', '', '', '', '', className);\";\r\n" +
                		                "code+=\"}\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addColumn('arg_7','\"+_ti('50bbecae0d001',5)+\"','','label',60,false,'', 60,'','block',false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setRowAlternationMode(true);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].addActionColumn('arg_8', '', '', 'delete', 30, 16, 16);\";\r\n" +
                		                "code+= \"var tableLength = '';\";\r\n" +
                		                "code+= \"if(document.getElementById('pe_weeklytimesheet_row_count_\"+loopIndex+\"'))\";\r\n" +
                		                "code+=\" \ttableLength = parseInt(document.getElementById('pe_weeklytimesheet_row_count_\"+loopIndex+\"').value)+1;\";\r\n" +
                		                "code+= \"var gridContent = '';\";\r\n" +
                		                "code+= \"for(var i=0;i < tableLength; i++){\";\r\n" +
                		                "code+= \"\tgridContent += \\\"<row><value>\\\"+document.getElementById('pe_timesheet_activity_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_complete_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_duedate_'+i+'_\"+loopIndex+\"').innerHTML+\\\"</value>\\\";\";\r\n" +
                		                "code+= \"\tgridContent += \\\"<value>\\\"+document.getElementById('pe_timesheet_activityid_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_activitystatus_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('pe_timesheet_activitytype_'+i+'_\"+loopIndex+\"').value+\\\"</value>\\\";\";\r\n" +
                		                "code+= \"\tfor(j=0;j<daysLength;j++){\";\r\n" +
                		                "code+= \"\t\tgridContent += \\\"<value>\\\"+document.getElementById('pe_timesheet_duration_'+j+'_'+i+'_\"+loopIndex+\"').value+\\\"</value>\\\";\";\t\r\n" +
                		                "//code+= \"\t\tgridContent+= \\\"<value></value>\\\";\";\t\r\n" +
                		                "code+= \"\t}\";\t\r\n" +
                		                "code+= \"\tgridContent += \\\"<value>\\\"+document.getElementById('pe_timesheet_totals_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n" +
                		                "code+= \"}\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setEnableDoubleFormat(false);\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setFooterHtml(\\\"\\\");\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].draw('weeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\")+\"');\";\t\r\n" +
                		                "code+= \"if(dojo.isIE < 8){\";\r\n" +
                		                "code+= \" setDialogWidthAndHeight(1100);\";\r\n" +
                		                "code+= \"}\";\r\n" +
                		                "if(pageData.weeklyTimeSheetPageGridEditable){\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].editable(true);\";\r\n" +
                		                "}\r\n" +
                		                "else{\t\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].editable(false);\";\r\n" +
                		                "}\r\n" +
                		                "if(pageData.timesheetType == \"usertimesheet\"){\r\n" +
                		                "//code+=\"var deleteCode = 'if(weeklyTimeSheetGrid[\"+loopIndex+\"][1].getNumofRows()-1 == 0){';\";\r\n" +
                		                "code+= \"var deleteCode = 'for(var i=0;i<weeklyTimeSheetGrid.length;i++){';\";\t\r\n" +
                		                "code+= \"deleteCode += 'var id = \\\"\"+currentDocument.getStringValue(\"projectid\")+\"\\\";';\";\t\r\n" +
                		                "code+= \"deleteCode += 'if(id==weeklyTimeSheetGrid[i][0]){';\";\r\n" +
                		                "code+=\" deleteCode += 'if(weeklyTimeSheetGrid[i][1].getNumofRows()-1 == 0){';\";\r\n" +
                		                "code+= \"deleteCode += 'var tableObj = document.getElementById(\\\"tableproject_\"+currentDocument.getStringValue(\"projectid\")+\"\\\");';\";\r\n" +
                		                "code+= \"deleteCode += 'var workflowObj = document.getElementById(\\\"pe_timesheet_workflow_\"+currentDocument.getStringValue(\"projectid\")+\"\\\");';\";\r\n" +
                		                "code+= \"deleteCode += 'var dynamictableObj = document.getElementById(\\\"table_gridweeklyTimeSheetGrid_\"+currentDocument.getStringValue(\"projectid\")+\"\\\");';\";\r\n" +
                		                "code+= \"deleteCode += 'if(tableObj){';\";\r\n" +
                		                "//code+= \"deleteCode += 'tableObj.parentNode.removeChild(tableObj);';\";\t\r\n" +
                		                "code+= \"deleteCode += 'tableObj.parentNode.parentNode.parentNode.removeChild(tableObj.parentNode.parentNode);';\";\t\r\n" +
                		                "code+= \"deleteCode +='}';\";\t\r\n" +
                		                "code+= \"deleteCode += 'if(workflowObj){';\";\r\n" +
                		                "code+= \"deleteCode += 'workflowObj.style.display=\\\"none\\\";';\";\t\r\n" +
                		                "//code+= \"deleteCode += 'workflowObj.parentNode.removeChild(workflowObj);';\";\t\r\n" +
                		                "code+= \"deleteCode +='}';\";\t\r\n" +
                		                "code+= \"deleteCode += 'if(dynamictableObj){';\";\r\n" +
                		                "code+= \"deleteCode += 'dynamictableObj.parentNode.removeChild(dynamictableObj);';\";\t\r\n" +
                		                "code+= \"deleteCode +='}';\";\r\n" +
                		                "//code+= \"deleteCode += 'var index = \"+loopIndex+\";';\";\r\n" +
                		                "code+= \"deleteCode +='weeklyTimeSheetGrid.splice(parseInt(i),1);';\";\r\n" +
                		                "/*code+= \"deleteCode +='for(var j=0;j<weeklyTimeSheetGrid.length;j++){';\";\t\t\r\n" +
                		                "code+= \"deleteCode += 'var projectid = \\\"\"+currentDocument.getStringValue(\"projectid\")+\"\\\";';\";\r\n" +
                		                "code+= \"deleteCode += 'if(projectid==weeklyTimeSheetGrid[j][0]){weeklyTimeSheetGrid.splice(j,1);}';\";\r\n" +
                		                "code+= \"deleteCode +='}';\";\t*/\r\n" +
                		                "code+=\"deleteCode += '}';\";\r\n" +
                		                "code+=\"deleteCode += '}';\";\r\n" +
                		                "code+=\"deleteCode += '}';\";\r\n" +
                		                "code+= \"weeklyTimeSheetGrid[\"+loopIndex+\"][1].setDeleteFunction(deleteCode);\";\t\r\n" +
                		                "}\r\n" +
                		                "code+=\"}\";\r\n" +
                		                "return code;\r\n");
                beanFormulaTagContent.setContentParseHtml(true);
                xspContainer.addLocalBean(beanFormulaTagContent);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }

        /**
         * Formula Tag Definition: defines fillWeeklyTimeSheetInputs(), which copies the grid data into the inputs.
         * xsp-def: script10
         */
        public XSPContainer buildXSPContainer_script10(String xspTagId, boolean setToDefault, boolean invisible) {
            XSPContainer xspContainer = initXSPTagContainer("script10", xspTagId,
                                new SwitchElementBuilder(xspTagId, 152), invisible || !setToDefault);
            {
                XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
                // This defines fillWeeklyTimeSheetInputs() in the page. For each entry in
                // weeklyTimeSheetGrid it copies getData() into the hidden input
                // "pe_weeklytimesheet_grid_<projectId>". It then stores the number of grids, so
                // grids removed by the delete handler are neither copied nor counted.
                beanFormulaTagContent.setContentFormula("var code = \"\";\r\n" +
                		                "code += \"function fillWeeklyTimeSheetInputs(){\";\r\n" +
                		                "code += \"for(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\n" +
                		                "code += \"\tvar projectId = weeklyTimeSheetGrid[k][0];\";\t\r\n" +
		                                "code += \"\tdocument.getElementById('pe_weeklytimesheet_grid_'+projectId).value = weeklyTimeSheetGrid[k][1].getData();\";\t\r\n" +
		                                "code += \"}\";\t\r\n" +
	                                    "code += \"document.getElementById('pe_weeklytimesheet_grid_length').value = weeklyTimeSheetGrid.length;\";\r\n" +
	                                    "code += \"}\";\r\n" +
                		                "return code;");
                beanFormulaTagContent.setContentParseHtml(true);
                xspContainer.addLocalBean(beanFormulaTagContent);
            }
            xspContainer.setSorted(true);
            xspContainer.loadBeanEventListeners();
            return xspContainer;
        }
       
    }
}
