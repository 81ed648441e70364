package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaRepeat;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_weeklytimesheet20 	implements XSPPageDispatcher{

	public static class Xsp_def extends XSPPage
	{

		/**
		 * Each builder creates one tag container with its own fixed index and attaches its beans.
		 * Child builders are always called with embedGuid false and createNewElementVector true,
		 * so the last argument is true for every child.
		 */
		public XSPContainer buildXSPContainer_input28(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"input28", 
				elementID, 
				new SwitchElementBuilder( elementID , 65 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanAttribute component1 = new XSPBeanAttribute();
					component1.setName( "id" );
					// Attribute values are formulas, so a literal needs inner quotes. The id and
					// name carry the same string.
					component1.setValue( "\"pe_timesheet_projectidlist\"" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "name" );
					component2.setValue( "\"pe_timesheet_projectidlist\"" );
					element.addLocalBean( component2 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_input29(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"input29", 
				elementID, 
				new SwitchElementBuilder( elementID , 66 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanAttribute component1 = new XSPBeanAttribute();
					component1.setName( "id" );
					// Same quoting as the project list input: the id and name both carry this
					// literal.
					component1.setValue( "\"pe_timesheet_sideidlist\"" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "name" );
					component2.setValue( "\"pe_timesheet_sideidlist\"" );
					element.addLocalBean( component2 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_legend(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"legend", 
				elementID, 
				new SwitchElementBuilder( elementID , 67 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The hide-when formula is the constant true, so it gives the same result on
					// every render for this element and its legend child.
					component1.setHideWhen( "true" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				// The child gets the same elementID as its parent. Every builder in this class
				// passes the ID down unchanged.
				element.addChild( buildXSPContainer_xsp14( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_xsp14(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"xsp14", 
				elementID, 
				new SwitchElementBuilder( elementID , 68 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanComponent component1 = new XSPBeanComponent();
					component1.setComponentName( "pe_iconlegend" );
					// The free formula only declares fillProperties with an empty body. The legend
					// content comes from the properties below.
					component1.setFreeFormula( "function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n" );
					RuntimeCollectionProperty properties = new RuntimeCollectionProperty( null );
					// The IconLegend values are shown in the order they are added here: schedule,
					// support, then to-do. Each entry has an icon path, a label formula and hide
					// set to false.
					RuntimeMultipleProperty iconLegend = new RuntimeMultipleProperty( "IconLegend" );
					RuntimeCollectionProperty scheduleEntry = new RuntimeCollectionProperty( null );
					RuntimeFilePathProperty scheduleIcon = new RuntimeFilePathProperty();
						scheduleIcon.setName( "icon" );
						scheduleIcon.setValue( "/galnotro/media/WTSschedule.gif" );
						scheduleEntry.addChild( scheduleIcon );
						scheduleEntry.addChild( new RuntimeFormulaProperty( "label" , "_ti('50bbecae0d001',58)" ) );
						scheduleEntry.addChild( new RuntimeBooleanProperty( "hide" , false ) );
						iconLegend.addValue( scheduleEntry );
					RuntimeCollectionProperty supportEntry = new RuntimeCollectionProperty( null );
					RuntimeFilePathProperty supportIcon = new RuntimeFilePathProperty();
						supportIcon.setName( "icon" );
						supportIcon.setValue( "/galnotro/media/WTSsupport.gif" );
						supportEntry.addChild( supportIcon );
						supportEntry.addChild( new RuntimeFormulaProperty( "label" , "_ti('50bbecae0d001',59)" ) );
						supportEntry.addChild( new RuntimeBooleanProperty( "hide" , false ) );
						iconLegend.addValue( supportEntry );
					RuntimeCollectionProperty toDoEntry = new RuntimeCollectionProperty( null );
					RuntimeFilePathProperty toDoIcon = new RuntimeFilePathProperty();
						toDoIcon.setName( "icon" );
						toDoIcon.setValue( "/galnotro/media/ToDo.gif" );
						toDoEntry.addChild( toDoIcon );
						toDoEntry.addChild( new RuntimeFormulaProperty( "label" , "_ti('50bbecae0d001',17)" ) );
						toDoEntry.addChild( new RuntimeBooleanProperty( "hide" , false ) );
						iconLegend.addValue( toDoEntry );
					properties.addChild( iconLegend );
					component1.setProperties( properties );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_tr2(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"tr2", 
				elementID, 
				new SwitchElementBuilder( elementID , 69 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The error row is hidden while pageData.dailyTotalError is 0 and appears for
					// any other value.
					component1.setHideWhen( "pageData.dailyTotalError == 0;" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_span10( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_span10(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span10", 
				elementID, 
				new SwitchElementBuilder( elementID , 70 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',50)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_weeklytimesheetxpath(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"weeklytimesheetxpath", 
				elementID, 
				new SwitchElementBuilder( elementID , 71 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanXmlPath component1 = new XSPBeanXmlPath();
					component1.setXmlDocumentAlias( "currentDocument" );
					// Binds to the weeklytimesheet node of currentDocument. The repeats inside
					// tasks resolve their paths under this binding.
					component1.setXmlPath( "weeklytimesheet" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_tasks( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_tasks(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"tasks", 
				elementID, 
				new SwitchElementBuilder( elementID , 72 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The hide-when is the constant true, like the legend's.
					component1.setHideWhen( "true" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				// The children are added in this order: header cells, the seven-day header repeat,
				// the task rows, then the totals and the text area.
				element.addChild( buildXSPContainer_td9( elementID , false , true ) );
				element.addChild( buildXSPContainer_span11( elementID , false , true ) );
				element.addChild( buildXSPContainer_span12( elementID , false , true ) );
				element.addChild( buildXSPContainer_span13( elementID , false , true ) );
				element.addChild( buildXSPContainer_xsp4( elementID , false , true ) );
				element.addChild( buildXSPContainer_span14( elementID , false , true ) );
				element.addChild( buildXSPContainer_body( elementID , false , true ) );
				element.addChild( buildXSPContainer_span19( elementID , false , true ) );
				element.addChild( buildXSPContainer_dailyTotal( elementID , false , true ) );
				element.addChild( buildXSPContainer_total1( elementID , false , true ) );
				element.addChild( buildXSPContainer_span20( elementID , false , true ) );
				element.addChild( buildXSPContainer_textarea3( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_td9(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"td9", 
				elementID, 
				new SwitchElementBuilder( elementID , 73 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanScriptEvent component1 = new XSPBeanScriptEvent();
					// This runs before the cell's inner tags. pageData.WTSCheckboxIds is reset to
					// "" each time this cell renders, before the checkbox below is produced.
					component1.setEventFormula( "function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// >>>Insert your code here ...<<<\r\n\tpageData.WTSCheckboxIds = \"\";\r\n}\r\n" );
					component1.setEventName( "com.norrivex.xsp.event.BeforeInnerTagsEvent" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_selectallcheckboxes( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_selectallcheckboxes(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"selectallcheckboxes", 
				elementID, 
				new SwitchElementBuilder( elementID , 74 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanHideWhen component1 = new XSPBeanHideWhen();
					// The checkbox is hidden when there are no taskentry nodes. Otherwise it is
					// hidden exactly when pageData.notEditable is true.
					component1.setHideWhen( "if(currentDocument.nodes(\"taskentry\").length == 0)\r\n{\r\n\treturn true;\r\n}\r\npageData.notEditable;" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "onClick" );
					// The onClick argument and the id below must use the same suffix. Inside a
					// single repeat level it is the outer loop index; otherwise it is always 0.
					// For example, loop index 2 gives "selectAllCheckboxes( this.checked , '2' );"
					// and id "selectallcheckboxes_2".
					component2.setValue( "if( context.getLoopLevel() == 1 ){\r\n\treturn \"selectAllCheckboxes( this.checked , '\" + context.getLoopIndex(0) + \"' );\";\r\n}else{\r\n\treturn \"selectAllCheckboxes( this.checked , '\" + 0 + \"' );\";\r\n}\r\n" );
					element.addLocalBean( component2 );
				XSPBeanAttribute component3 = new XSPBeanAttribute();
					component3.setName( "title" );
					component3.setValue( "_ti('50bbecae0d001',51)" );
					element.addLocalBean( component3 );
				XSPBeanAttribute component4 = new XSPBeanAttribute();
					component4.setName( "id" );
					component4.setValue( "if( context.getLoopLevel() == 1 ){\r\n\treturn \"selectallcheckboxes\" + \"_\" + context.getLoopIndex(0);\r\n}else{\r\n\treturn \"selectallcheckboxes\" + \"_0\";\r\n}\r\n" );
					element.addLocalBean( component4 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span11(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span11", 
				elementID, 
				new SwitchElementBuilder( elementID , 75 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',2)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span12(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span12", 
				elementID, 
				new SwitchElementBuilder( elementID , 76 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',3)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span13(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span13", 
				elementID, 
				new SwitchElementBuilder( elementID , 77 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',4)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_xsp4(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"xsp4", 
				elementID, 
				new SwitchElementBuilder( elementID , 78 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaRepeat component1 = new XSPBeanFormulaRepeat();
					// This repeats exactly 7 times over pageData.daysArray, starting at index
					// pageData.weekFirstDay.
					component1.setRepeatLength( "7" );
					component1.setRepeatStartIndex( "pageData.weekFirstDay" );
					component1.setFormula( "pageData.daysArray" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_weekdays( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_weekdays(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"weekdays", 
				elementID, 
				new SwitchElementBuilder( elementID , 79 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					// The date offset is the loop index minus weekFirstDay. With weekFirstDay 1
					// and loop index 3, the date is weekFirstDayDate plus 2 days. The cell text is
					// the day value, a newline inside spaces, then the day of the month. The
					// escaped \\n reaches the script as a newline escape in the string literal.
					component1.setContentFormula( "import pe_util;\r\nvar date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\nreturn context.getLoopValue() + \" \\n \" + date.getDate();\r\n" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_span14(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"span14", 
				elementID, 
				new SwitchElementBuilder( elementID , 80 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanFormulaTagContent component1 = new XSPBeanFormulaTagContent();
					component1.setContentFormula( "_ti('50bbecae0d001',5)" );
					component1.setContentReplaceTag( true );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}

		public XSPContainer buildXSPContainer_body(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"body", 
				elementID, 
				new SwitchElementBuilder( elementID , 81 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanXmlRepeat component1 = new XSPBeanXmlRepeat();
					component1.setXmlDocumentAlias( "currentDocument" );
					// This repeats once per taskentry node under the weeklytimesheet binding. With
					// no entries, no task rows are rendered.
					component1.setXmlPath( "taskentry" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				element.addChild( buildXSPContainer_taskDetails( elementID , false , true ) );
				element.addChild( buildXSPContainer_WTSTaskDetailsDiv( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_taskDetails(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"taskDetails", 
				elementID, 
				new SwitchElementBuilder( elementID , 82 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanScriptEvent component1 = new XSPBeanScriptEvent();
					// This runs once per task row, before its cells, and appends a key for the row
					// to one pageData list. Type "issue" goes to typeIssuesList and "other" goes
					// to pageData.other. Any other type, including an empty one, falls through to
					// typeTasksList. The return in each case stops the fall-through append. Issue
					// and task keys use "_" separators, while "other" uses ","; every key ends
					// with "|". For example, siteid S1, projectid P2, id 7, type issue appends
					// "S1_P2_7|". siteid and projectid are read from the entry's parent. These
					// lists are not cleared here, so they keep growing across rows.
					component1.setEventFormula( "function handleEvent(event : XEVBeforeInnerTags) {\r\n\tswitch(currentDocument.getStringValue(\"type\")){\r\n\t\tcase \"issue\" : pageData.typeIssuesList = pageData.typeIssuesList + currentDocument.getStringValue(\"../siteid\") + \"_\" + currentDocument.getStringValue(\"../projectid\") +\"_\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t\tcase \"other\" : pageData.other = pageData.other + currentDocument.getStringValue(\"../siteid\") + \",\" + currentDocument.getStringValue(\"../projectid\") +\",\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t}\r\n\tpageData.typeTasksList = pageData.typeTasksList +  currentDocument.getStringValue(\"../siteid\") + \"_\" +  currentDocument.getStringValue(\"../projectid\") + \"_\" + currentDocument.getStringValue(\"id\") + \"|\" ;\r\n\r\n}\r\n" );
					component1.setEventName( "com.norrivex.xsp.event.BeforeInnerTagsEvent" );
					element.addLocalBean( component1 );
				element.setSorted( true );
				element.loadBeanEventListeners();
				// The row cells are added in this order: the collapse/expand images and icons, the
				// task name, percent complete, due date, the day repeat, and the row total.
				element.addChild( buildXSPContainer_img1( elementID , false , true ) );
				element.addChild( buildXSPContainer_img2( elementID , false , true ) );
				element.addChild( buildXSPContainer_img4( elementID , false , true ) );
				element.addChild( buildXSPContainer_icon( elementID , false , true ) );
				element.addChild( buildXSPContainer_img5( elementID , false , true ) );
				element.addChild( buildXSPContainer_task( elementID , false , true ) );
				element.addChild( buildXSPContainer_percentageComplete( elementID , false , true ) );
				element.addChild( buildXSPContainer_dueDate( elementID , false , true ) );
				element.addChild( buildXSPContainer_xsp5( elementID , false , true ) );
				element.addChild( buildXSPContainer_total( elementID , false , true ) );
			return element;
		}

		public XSPContainer buildXSPContainer_img1(
			String elementID,
			boolean embedGuid, 
			boolean createNewElementVector)
		{
			XSPContainer element = initXSPTagContainer(
				"img1", 
				elementID, 
				new SwitchElementBuilder( elementID , 83 ), 
				( createNewElementVector || !embedGuid ) );
				XSPBeanAttribute component1 = new XSPBeanAttribute();
					component1.setName( "id" );
					// At loop level 2 the suffix is outerIndex_innerIndex; otherwise the outer
					// part is 0. For example, outer 1 and inner 3 give
					// "wtstaskdetailscollapse_1_3". The onClick below builds the same suffix, so
					// the two must stay in step.
					component1.setValue( "if( context.getLoopLevel() == 2 ){\r\n\treturn \"wtstaskdetailscollapse_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"wtstaskdetailscollapse_0_\"+ context.getLoopIndex();\r\n}\r\n" );
					element.addLocalBean( component1 );
				XSPBeanAttribute component2 = new XSPBeanAttribute();
					component2.setName( "onClick" );
					// The generated handler hides WTSTaskDetailsDiv_<suffix>, hides this collapse
					// image and shows wtstaskdetailsexpand_<suffix>. If the details div is absent,
					// the null check skips all three. After that it always calls
					// window.top.onResizeFunction if one is defined, so the enclosing frame can
					// adjust after the height change.
					component2.setValue( "var code=\"\";\r\nif( context.getLoopLevel() == 2 ){\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"}\";\r\n}else{\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_0_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"}\";\r\n}\r\ncode+=\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";\r\nreturn code;\r\n" );
					element.addLocalBean( component2 );
				XSPBeanAttribute component3 = new XSPBeanAttribute();
					component3.setName( "style" );
					// The collapse image starts hidden, so it is only visible after its expand
					// counterpart has shown the details.
					component3.setValue( "\"display:none\"" );
					element.addLocalBean( component3 );
				element.setSorted( true );
				element.loadBeanEventListeners();
			return element;
		}
	}
}
