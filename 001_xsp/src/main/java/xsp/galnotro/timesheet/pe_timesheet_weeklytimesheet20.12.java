package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.DataFormatDateTime;
import com.norrivex.xsp.components.DataFormatDecimal;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPBeanXmlTagContent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

//Container builders for the weekly timesheet page.
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage{
		
		public XSPContainer buildXSPContainer_img2(String parentName, boolean onEntry, boolean onFly) {
		// A container is built on the fly when onFly is set or when it is not the entry container.
		// Child builders here always pass onEntry false and onFly true.
		XSPContainer xsp = initXSPTagContainer("img2", parentName, new SwitchElementBuilder(parentName, 84), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				// At loop level 2 the id carries the outer and inner index, e.g. outer 1, inner 3
				// gives "wtstaskdetailsexpand_1_3". At any other level the outer part is fixed at
				// 0, e.g. "wtstaskdetailsexpand_0_3".
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"wtstaskdetailsexpand_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"wtstaskdetailsexpand_0_\"+ context.getLoopIndex();\r\n}");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onClick");
				// The returned text is the client-side handler, built at render time with the loop
				// indexes baked in. The ids it targets must match those built for
				// WTSTaskDetailsDiv, this image and the collapse image, or the click does nothing.
				// It shows the details div and the collapse image, hides this image, then calls
				// window.top.onResizeFunction if present.
				xb.setValue("var code=\"\";\r\nif( context.getLoopLevel() == 2 ){\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_\"+context.getLoopIndex(1) + \"_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"}\";\r\n}else{\r\n\tcode+=\"var WTSTaskDetailsDivElem=document.getElementById(\\\"WTSTaskDetailsDiv_0_\" + context.getLoopIndex()+\"\\\");\";\r\n\tcode+=\"if(WTSTaskDetailsDivElem!=null){\";\r\n\tcode+=\"\tWTSTaskDetailsDivElem.style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailscollapse_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\";\r\n\tcode+=\"\tdocument.getElementById(\\\"wtstaskdetailsexpand_0_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\";\r\n\tcode+=\"}\";\r\n}\r\ncode+=\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";\r\nreturn code;");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_img4(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("img4", parentName, new SwitchElementBuilder(parentName, 85), onFly || !onEntry);
						{
				XSPBeanScriptEvent xb = new XSPBeanScriptEvent();
				// Runs before the tag's children render. It records this icon's id in
				// pageData.problemIconId and clears pageData.selectId.
				xb.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.problemIconId = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\tpageData.selectId = \"\";\r\n}\r\n");
				xb.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("src");
				// Shows the warning icon when at least one timeentry under the current node has
				// status Rejected. A null or empty result falls back to the spacer image.
				xb.setValue("var status = currentDocument.nodes(\"timeentry[status = 'Rejected']\");\r\nif(status != null){\r\n\tvar length = status.length;\r\n\tif(length > 0)\r\n\t\treturn \"/lwpbeans/images/icons/warning.gif\";\r\n}\r\nreturn \"/lwpbeans/images/icons/spacer.gif\";");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_icon(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("icon", parentName, new SwitchElementBuilder(parentName, 86), onFly || !onEntry);
						{
				XSPBeanHideWhen xb = new XSPBeanHideWhen();
				// The selection checkbox below is built only inside this container, so it
				// disappears when the page is not editable or the document's ACL denies editing.
				xb.setHideWhen("(pageData.notEditable || !currentDocument.isACLEditable())");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_selectonecheckbox(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_selectonecheckbox(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("selectonecheckbox", parentName, new SwitchElementBuilder(parentName, 87), onFly || !onEntry);
						{
				XSPBeanCheckbox xb = new XSPBeanCheckbox();
				xb.setXmlDocumentAlias("parameters");
				xb.setXmlPath("/ROOT/weeklytimesheet/activity/checked");
				xb.setCgiParamName("selectTask");
				// A checked box posts "siteid,projectid,id" under selectTask. The site and project
				// come from the parent node and the id from the current one. An unchecked box
				// posts "false".
				xb.setCheckedValue("{currentDocument.getStringValue(\"../siteid\")+\",\"+currentDocument.getStringValue(\"../projectid\")+\",\"+currentDocument.getStringValue(\"id\")}");
				xb.setInputTagCheckbox(true);
				xb.setUncheckedValue("false");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanScriptEvent xb = new XSPBeanScriptEvent();
				// Collects the id of every rendered checkbox into one pipe-separated list, e.g.
				// "selectTask_0_0|selectTask_0_1". The first id is written without a leading pipe,
				// so pageData.WTSCheckboxIds must start as an empty string.
				xb.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// >>>Insert your code here ...<<<\r\n\tif(pageData.WTSCheckboxIds == \"\"){\r\n\t\tpageData.WTSCheckboxIds = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}else{\r\n\t\tpageData.WTSCheckboxIds = pageData.WTSCheckboxIds + \"|\" + event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}\r\n}\r\n");
				xb.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onClick");
				// Passes the outer loop index, or 0 outside a nested loop, so the client handler
				// knows which group of checkboxes the click belongs to.
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"selectOneCheckbox( this.checked , '\"+ context.getLoopIndex(1) +\"' );\";\r\n}else{\r\n\treturn \"selectOneCheckbox( this.checked , '\"+ 0 +\"' );\";\t\r\n}");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				// Uses the same outer_inner scheme as the expand image and details div, e.g.
				// "selectTask_1_3" at loop level 2.
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"selectTask\" + \"_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"selectTask\" + \"_0_\" + context.getLoopIndex();\r\n}\r\n//checking if in usertimesheet or in the weeklytimesheet and setting the checkboxes ids accordingly");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_img5(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("img5", parentName, new SwitchElementBuilder(parentName, 88), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("src");
				// Any type other than "issue" or "other", including an empty one, gets the
				// schedule icon.
				xb.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch (type){\r\n\tcase \"issue\" : return \"/galnotro/media/WTSsupport.gif\";\r\n\tcase \"other\" : return \"/galnotro/media/ToDo.gif\";\r\n}\r\n//default type: task\r\nreturn \"/galnotro/media/WTSschedule.gif\";");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_task(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("task", parentName, new SwitchElementBuilder(parentName, 89), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				// The two lookups take their keys in different orders: issues use
				// id|siteid|projectid, tasks use siteid|projectid|id. The task lookup returns its
				// three columns pipe-joined, so wbsid 3, wbssubid 2 and name "Design" display as
				// "3.2 - Design".
				xb.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\n\tcase \"issue\" : var keys =  currentDocument.getStringValue(\"id\") + \"|\" + currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\"); return session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"title\");\r\n\tcase \"other\" : return currentDocument.getStringValue(\"title\");\r\n\t}\r\nvar keys =  currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"wbsid|wbssubid|name\");\r\nres = res.split(\"|\");\r\nreturn res[0] + \".\" + res[1] + \" - \" + res[2];");
				xb.setContentHtmlSpace(true);
				xb.setContentParseHtml(true);
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_percentageComplete(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("percentageComplete", parentName, new SwitchElementBuilder(parentName, 90), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				// Issues and "other" items show no percentage. For tasks the lookup value is
				// scaled by 100 and rounded to one decimal, then to a whole number. For example,
				// 0.456 becomes 45.6, then 46, giving "46%".
				xb.setContentFormula("if(currentDocument.getStringValue(\"type\") == \"issue\" || currentDocument.getStringValue(\"type\") == \"other\"){\r\n\treturn \"\";\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"percentage\") * 100;\r\nif(res == \"\"){\r\n\treturn \"\";\r\n}\r\nres = Math.round(Math.round(res*10.0)/10.0);\r\nreturn res + \"%\";\r\n");
				xb.setContentHtmlSpace(true);
				xb.setContentParseHtml(true);
				xb.setContentReplaceTag(true);
				xb.setDisplayFormat(new DataFormatDecimal());
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_dueDate(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("dueDate", parentName, new SwitchElementBuilder(parentName, 91), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				// "other" items have no date. Issues read the deadline and tasks read the end
				// date. The part before "+" is compared so the offset is ignored, and a value
				// equal to the fixed timestamp shown here renders as an empty cell.
				xb.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
				xb.setContentHtmlSpace(true);
				xb.setContentParseHtml(true);
				xb.setContentReplaceTag(true);
				{
					DataFormatDateTime xdf = new DataFormatDateTime();
					xdf.setFormat("<date>");
					xb.setDisplayFormat(xdf);
				}
					xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_xsp5(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("xsp5", parentName, new SwitchElementBuilder(parentName, 92), onFly || !onEntry);
						{
				XSPBeanXmlRepeat xb = new XSPBeanXmlRepeat();
				xb.setXmlDocumentAlias("currentDocument");
				// Repeats once for each timeentry child of the current node. Each repetition
				// renders one duration field.
				xb.setXmlPath("timeentry");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_duration(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_duration(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("duration", parentName, new SwitchElementBuilder(parentName, 93), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				// The counter lives in pageData, not the loop, so every rendered duration field
				// across all rows gets a page-wide id (durationnumber_0, _1, ...). The numbering
				// follows render order, and pageData.durationcount must be numeric before the
				// first row.
				xb.setValue("var dur = \"durationnumber_\"+pageData.durationcount;\r\npageData.durationcount++;\r\nreturn dur;");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanInputField xb = new XSPBeanInputField();
				xb.setXmlDocumentAlias("currentDocument");
				xb.setXmlPath("duration");
				xb.setDataTypes(3);
				xb.setDateFormat("<date>");
				xb.setDecimalDigits("2");
				// The duration input accepts 0 to 24 with two decimals, parsed in the user's
				// locale.
				xb.setDecimalMaximum("24");
				xb.setDecimalMinimum("0");
				xb.setDecimalUseUserLocale(true);
				xb.setErrorMessage("{_ti('50bbecae0d001',48)}");
				xb.setRequiredFieldMessage(getTranslationByIndex( 49 ));
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onkeypress");
				// The value is a quoted literal, so the formula returns the handler text
				// unchanged.
				xb.setValue("\"return allowUnsignedFloat(event);\"");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("onBlur");
				xb.setValue("\"fillEmpty(this);\"");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_total(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("total", parentName, new SwitchElementBuilder(parentName, 94), onFly || !onEntry);
						{
				XSPBeanXmlTagContent xb = new XSPBeanXmlTagContent();
				xb.setXmlDocumentAlias("currentDocument");
				xb.setXmlPath("total");
				{
					DataFormatDecimal xdf = new DataFormatDecimal();
					// An empty total shows as "0". Other values use two decimals with grouping,
					// e.g. 1234.5 shows "1,234.50".
					xdf.setEmptyString("0");
					xdf.setFormat("#,##0.00");
					xb.setDisplayFormat(xdf);
				}
					xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_WTSTaskDetailsDiv(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("WTSTaskDetailsDiv", parentName, new SwitchElementBuilder(parentName, 95), onFly || !onEntry);
						{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("id");
				xb.setValue("if( context.getLoopLevel() == 2 ){\r\n\treturn \"WTSTaskDetailsDiv_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex();\r\n}else{\r\n\treturn \"WTSTaskDetailsDiv_0_\"+ context.getLoopIndex();\r\n}");
				xsp.addLocalBean(xb);
			}
					{
				XSPBeanAttribute xb = new XSPBeanAttribute();
				xb.setName("style");
				// The details div starts hidden, and only the expand click handler clears the
				// display style.
				xb.setValue("\"display:none\"");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						// Children are added in render order, so reordering these calls reorders
						// the detail cells.
						xsp.addChild(buildXSPContainer_td2(parentName, false, true) );
		xsp.addChild(buildXSPContainer_span16(parentName, false, true) );
		xsp.addChild(buildXSPContainer_span17(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td11(parentName, false, true) );
		xsp.addChild(buildXSPContainer_tr4(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td6(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_td2(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("td2", parentName, new SwitchElementBuilder(parentName, 96), onFly || !onEntry);
						{
				XSPBeanHideWhen xb = new XSPBeanHideWhen();
				// Hidden while the parent node's status is "New".
				xb.setHideWhen("(currentDocument.getStringValue(\"../status\") == \"New\")");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_span15(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_span15(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span15", parentName, new SwitchElementBuilder(parentName, 97), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',38)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_span16(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span16", parentName, new SwitchElementBuilder(parentName, 98), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',61)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_span17(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span17", parentName, new SwitchElementBuilder(parentName, 99), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',56)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_td11(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("td11", parentName, new SwitchElementBuilder(parentName, 100), onFly || !onEntry);
						{
				XSPBeanHideWhen xb = new XSPBeanHideWhen();
				// Hidden while the parent node's status is "New".
				xb.setHideWhen("(currentDocument.getStringValue(\"../status\") == \"New\")");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_span18(parentName, false, true) );
		
						return xsp;
		}
		
		public XSPContainer buildXSPContainer_span18(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("span18", parentName, new SwitchElementBuilder(parentName, 101), onFly || !onEntry);
						{
				XSPBeanFormulaTagContent xb = new XSPBeanFormulaTagContent();
				xb.setContentFormula("_ti('50bbecae0d001',60)");
				xb.setContentReplaceTag(true);
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
				return xsp;
		}
		
		public XSPContainer buildXSPContainer_tr4(String parentName, boolean onEntry, boolean onFly) {
		XSPContainer xsp = initXSPTagContainer("tr4", parentName, new SwitchElementBuilder(parentName, 102), onFly || !onEntry);
						{
				XSPBeanXmlRepeat xb = new XSPBeanXmlRepeat();
				xb.setXmlDocumentAlias("currentDocument");
				// Repeats once for each timeentry child of the current node, building one row of
				// the cells below per entry.
				xb.setXmlPath("timeentry");
				xsp.addLocalBean(xb);
			}
								xsp.setSorted(true);
				xsp.loadBeanEventListeners();
						xsp.addChild(buildXSPContainer_td5(parentName, false, true) );
		xsp.addChild(buildXSPContainer_span1(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td3(parentName, false, true) );
		xsp.addChild(buildXSPContainer_td8(parentName, false, true) );
		
						return xsp;
		}
		
	}

}
