package xsp.galnotro.extensions;

import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Page class that builds the hierarchical all-documents view of deliverables. Each build method
 * returns one tag container.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher {
	/**
	 * Builds the ajaxview container holding one TG_LWP_AjaxView20 bean. The bean is configured by
	 * the property tree assembled below.
	 */
	public XSPContainer buildXSPContainer_ajaxview(String virtualTagId,
			boolean lwpEngineCall, boolean createLwpComponents)
			{
		// Components are created unless this is an lwp engine call that did not ask for them. A
		// plain page call always creates them.
		XSPContainer container = initXSPTagContainer("ajaxview",
				virtualTagId, new SwitchElementBuilder(virtualTagId, 53),
				(createLwpComponents || !lwpEngineCall));
		XSPBeanComponent xspComponent;
		xspComponent = new XSPBeanComponent();
		xspComponent.setComponentName("TG_LWP_AjaxView20");
		String script = "";
		// The free formula imports the view actions script and fills the component's action
		// properties from pageData.ajaxViewActionsHashTable.
		script += "function fillProperties(componentData) {\r\n";
		script += "\t\timport pe_schedule_ajaxviewactions;\r\n";
		script += "\t\tfillAjaxViewActionsProperties(componentData,pageData.ajaxViewActionsHashTable);\r\n";
		script += "}\r\n";
		xspComponent.setFreeFormula(script);
		RuntimeCollectionProperty propCollection = new RuntimeCollectionProperty(
				null);
		propCollection.addChild(new RuntimeBooleanProperty("isRemoteView",
				false));
		propCollection.addChild(new RuntimeStringProperty("webServiceURL"));
		propCollection.addChild(new RuntimeStringProperty("ajaxViewType",
				"level"));
		// The same database name appears again in urlParameters and in the deliverable script, so
		// all three must change together.
		propCollection.addChild(new RuntimeStringProperty("database",
				"tg_pe_schedule"));
		propCollection.addChild(new RuntimeStringProperty("view",
				"alltasksandwbsbysiteidprojectidwbssortedidandwbsid2"));
		propCollection.addChild(new RuntimeNumberProperty("initialCount", 20D));
		// The field name is built at run time, for example prefix "v1_" reads
		// pageData.v1_subquery. levelSubquery reads the same field, so both queries always match.
		propCollection.addChild(new RuntimeFormulaProperty("subquery",
				"eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")"));
		propCollection.addChild(new RuntimeStringProperty("sortedBy"));
		// The deliverable create action sends this same id as viewid.
		propCollection.addChild(new RuntimeStringProperty("viewId",
				"alltasksbywbs_"));
		propCollection.addChild(new RuntimeNumberProperty("initialLevel", 3D));
		propCollection.addChild(new RuntimeFormulaProperty("levelSubquery",
				"eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")"));
		// The returned string is code run at initialization, so the escaping is two levels deep.
		// In Java, \\\" becomes \" in this script, and that becomes a plain " inside the emitted
		// call. The array passes siteId, projectId and the three translated alert labels in that
		// order, then the language.
		script = "";
		script += "var code = \"\";\r\n";
		script += "code += \"import pe_schedule_alltasksbywbs_pagescript;\";\r\n";
		script += "code += \"import pe_portlet_initialization;\";\r\n";
		script += "code += \"ajaxViewInitialization(new Array(\\\"\"+sessionData.siteId+\"\\\",\\\"\"+sessionData.projectId+\"\\\",\\\"\"+_t(\"Alert-Low\")+\"\\\",\\\"\"+_t(\"Alert-Medium\")+\"\\\",\\\"\"+_t(\"Alert-High\")+\"\\\"),\\\"\"+pageData.language+\"\\\");\";\r\n";
		script += "\r\n";
		script += "// what is that? looks like a=a;\r\n";
		script += "//code += \"sessionData.siteId = \\\"\"+sessionData.siteId+\"\\\";sessionData.projectId = \\\"\"+sessionData.projectId+\"\\\";\";\r\n";
		script += "\r\n";
		script += "code += \"setUserAttributes();\";\r\n";
		script += "return code;";
		propCollection.addChild(new RuntimeFormulaProperty(
				"initializationFunction", script));
		propCollection.addChild(new RuntimeStringProperty("finalizeFunction"));
		propCollection.addChild(new RuntimeStringProperty(
				"finalizeClientFunction"));
		script = "";
		script += "import pe_util;\r\n";
		// Resize code is returned only in iframe mode. Otherwise the formula yields nothing and no
		// resize code runs.
		script += "if(isInIFrameMode()){\t\r\n";
		script += "\treturn \"iframesTabs_fixIframeSize(\\\"guiDiv\\\", 1);iframeResize(\\\"tg_pe_domIframe\\\",2);\";\r\n";
		script += "}";
		propCollection.addChild(new RuntimeFormulaProperty("onResizeView",
				script));
		propCollection.addChild(new RuntimeNumberProperty("pagesPerSet", 0D));
		// The formula is a quoted string, so every row whose schema is pe_taskfeedback is skipped
		// when drawing.
		propCollection.addChild(new RuntimeFormulaProperty("skipElementsWhen",
				"\"currentDocument.getStringValue(\\\"schema\\\")==\\\"pe_taskfeedback\\\";\""));
		propCollection.addChild(new RuntimeStringProperty(
				"showSelectionCheckboxFormula", "return false;"));
		propCollection.addChild(new RuntimeBooleanProperty(
				"allowSelectionsAcrossPages", false));
		propCollection
				.addChild(new RuntimeStringProperty("selectionType", "checkbox"));
		script = "";
		// Each checked row yields DocumentId and automaticreschedule joined by a bar, for example
		// "D42|1". Checkboxes themselves are not shown, because showSelectionCheckboxFormula
		// returns false.
		script += "var formula=\"var valueWhenChecked=currentDocument.getStringValue('DocumentId');\";\r\n";
		script += "formula +=\"valueWhenChecked+='|'+currentDocument.getStringValue('automaticreschedule');\";\r\n";
		script += "return formula;";
		propCollection.addChild(new RuntimeFormulaProperty(
				"valueWhenCheckedFormula", script));
		propCollection.addChild(new RuntimeBooleanProperty("appendEmptyRows",
				false));
		propCollection.addChild(new RuntimeBooleanProperty("showTableBorder",
				false));
		propCollection.addChild(new RuntimeBooleanProperty("showBottomBorder",
				false));
		propCollection.addChild(new RuntimeStringProperty("markedColorFormula"));
		// The value is a quoted string, so the formula yields row code rather than a result. Tasks
		// (wbssubid not 0) lose bold, and WBS entries (wbssubid 0) keep it.
		propCollection
				.addChild(new RuntimeFormulaProperty("disableBoldFormula",
						"\"currentDocument.getIntValue('wbssubid') !=0\""));
		propCollection.addChild(new RuntimeBooleanProperty("pushColumnsLeft",
				false));
		propCollection
				.addChild(new RuntimeBooleanProperty("enableExport", false));
		propCollection
				.addChild(new RuntimeBooleanProperty("openDocument", false));
		propCollection.addChild(new RuntimeBooleanProperty("evalLinkPerRow",
				true));
		propCollection.addChild(new RuntimeStringProperty("openIn", "popup"));
		// Rows with a nonzero wbssubid are tasks, and the rest are WBS entries. The same test
		// picks the popup name and title below, so the three formulas must change together.
		script = "";
		script += "\"if(currentDocument.getStringValue('wbssubid')!=0){\"+\r\n";
		script += "\"\treturn '/galnotro/schedule/pe_schedule_task.xsp';\"+\r\n";
		script += "\"} else {\"+\r\n";
		script += "\"\treturn '/galnotro/schedule/pe_schedule_wbsentry.xsp';\"+\r\n";
		script += "\"}\";\t\r\n";
		propCollection.addChild(new RuntimeFormulaProperty("hrefFormula",
				script));
		script = "";
		script += "\"if(currentDocument.getStringValue('wbssubid')!=0){\"+\r\n";
		script += "\"\treturn 'task';\"+\r\n";
		script += "\"}else{\"+\r\n";
		script += "\"\treturn 'wbsentry';\"+\r\n";
		script += "\"}\";";
		propCollection
				.addChild(new RuntimeFormulaProperty("popUpNameFormula", script));
		// _t runs when this outer formula is evaluated. The translated word is pasted into the row
		// code as a double-quoted literal. The lines starting with // are comments inside the
		// outer script and add nothing to the result.
		script = "";
		script += "\"if(currentDocument.getStringValue('wbssubid')!=0){\"+\r\n";
		script += "// \"return _t('Task');\"+\r\n";
		script += " \"return \\\"\"+_t(\"Task\")+\"\\\";\"+\r\n";
		script += "\"} else{\"+\r\n";
		script += "// \"return _t('WBS');\"+\r\n";
		script += " \"return \\\"\"+_t(\"WBS\")+\"\\\";\"+\r\n";
		script += "\"}\"\t;";
		propCollection
				.addChild(new RuntimeFormulaProperty("popUpTitleFormula", script));
		propCollection.addChild(new RuntimeStringProperty("popUpWidth", "600"));
		propCollection.addChild(new RuntimeStringProperty("popUpHeight", "400"));
		RuntimeFilePathProperty runtimeFilePathProperty = new RuntimeFilePathProperty();
		runtimeFilePathProperty.setName("popUpIcon");
		propCollection.addChild(runtimeFilePathProperty);
		propCollection.addChild(new RuntimeBooleanProperty(
				"openInRecipientPortlet", false));
		// The popup opens in SOLO window state, not in a recipient portlet.
		propCollection.addChild(new RuntimeStringProperty("windowState", "SOLO"));
		propCollection.addChild(new RuntimeBooleanProperty("autoEdit", true));
		propCollection.addChild(new RuntimeBooleanProperty(
				"addActionsComponent", true));
		runtimeFilePathProperty = new RuntimeFilePathProperty();
		runtimeFilePathProperty.setName("actionsIconPath");
		runtimeFilePathProperty
				.setValue("/tgweb20/stylesheet/oneui/images/action_unselected.gif");
		propCollection.addChild(runtimeFilePathProperty);
		script = "";
		script += "return _t(\"Actions\");";
		propCollection
				.addChild(new RuntimeFormulaProperty("actionsIconToolTip", script));
		script = "";
		// Returns row code that hides actions for the "pe_sc" key, given the row's document.
		script += "return \"import pe_actionsinviews_util;hideActions(\\\"pe_sc\\\", currentDocument);\"; ";
		propCollection.addChild(new RuntimeFormulaProperty(
				"actionItemsToHideFormula", script));
		propCollection.addChild(new RuntimeBooleanProperty("addExpandAction",
				true));
		propCollection.addChild(new RuntimeStringProperty("expandActionType",
				"onIconClick"));
		script = "";
		script += "return _t(\"Show Bookmarks and Comments\");";
		propCollection.addChild(new RuntimeFormulaProperty(
				"expandToolTipFormula", script));
		script = "";
		// This is a string property, not a formula property, so the path is kept as written.
		script += "/tgweb20/stylesheet/oneui/images/row_expand.gif";
		propCollection.addChild(new RuntimeStringProperty("expandPathFormula",
				script));
		script = "";
		script += "return _t(\"Hide Bookmarks and Comments\"); ";
		propCollection.addChild(new RuntimeFormulaProperty(
				"collapseToolTipFormula", script));
		script = "";
		script += "/tgweb20/stylesheet/oneui/images/row_collapse.gif";
		propCollection.addChild(new RuntimeStringProperty("collapsePathFormula",
				script));
		propCollection
				.addChild(new RuntimeNumberProperty("expandCellColSpan", 10D));
		// The expand icon is hidden only when both bookmarkscount and commentcount are 0 or less.
		// One of either is enough to show it.
		script = "";
		script += "return \"return currentDocument.getIntValue('bookmarkscount')<=0 && currentDocument.getIntValue('commentcount')<=0;\";";
		propCollection.addChild(new RuntimeFormulaProperty("hideIconFormula",
				script));
		// The expanded row loads this page. The parameters below go with it.
		runtimeFilePathProperty = new RuntimeFilePathProperty();
		runtimeFilePathProperty.setName("pageHref");
		runtimeFilePathProperty
				.setValue("/galnotro/shared/pe_shared_includebookmarksandthreads20.xsp");
		propCollection.addChild(runtimeFilePathProperty);
		propCollection
				.addChild(new RuntimeStringProperty("pageHrefFormula"));
		// Each entry is a collection with a name and a valueFormula. Quoted values such as
		// "\"openDocument\"" are string literals, and the id entry is read per row from
		// DocumentId.
		RuntimeMultipleProperty multipleProperty = new RuntimeMultipleProperty(
				"urlParameters");
		RuntimeCollectionProperty collectionProperty1 = new RuntimeCollectionProperty(
				null);
		collectionProperty1.addChild(new RuntimeStringProperty("name", "action"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"openDocument\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"database"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"tg_pe_schedule\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		// The id is taken from each row's DocumentId, so every expanded row opens its own
		// document.
		collectionProperty1.addChild(new RuntimeStringProperty("name", "id"));
		collectionProperty1
				.addChild(new RuntimeFormulaProperty("valueFormula",
						"\"currentDocument.getStringValue('DocumentId')\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"linktab"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"1"));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name", "reload"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"true\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"XSP_NoHtmlHead"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"true"));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"autoedit"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"true"));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"XSP_PrefixId"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"tgAjax_\""));
		multipleProperty.addValue(collectionProperty1);
		propCollection.addChild(multipleProperty);
		RuntimeNullProperty nullProperty = new RuntimeNullProperty();
		nullProperty.setName("onClick");
		propCollection.addChild(nullProperty);
		propCollection.addChild(new RuntimeStringProperty("clientScript"));
		propCollection.addChild(new RuntimeBooleanProperty(
				"performClientScriptOnly", false));
		propCollection
				.addChild(new RuntimeMultipleProperty("onClickData"));
		// Columns are kept in the order they are added here. Moving a block moves the column.
		RuntimeMultipleProperty mpColumns = new RuntimeMultipleProperty(
				"columns");
		RuntimeCollectionProperty cpColumn = new RuntimeCollectionProperty(null);
		// The first column has an empty label and no data source. It carries the hidden input and
		// drives level expansion.
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "return \"\";";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "empty"));
		cpColumn.addChild(new RuntimeStringProperty("position", "leftsection"));
		script = "";
		// onPostDrawCell reads hiddenInput.value, so the property name hiddenInput and the names
		// cell and cellId must stay as the drawing code passes them.
		script += "return \"import pe_schedule_alltasksbywbs_pagescript; return getColumn0HiddenInputText();\";";
		cpColumn.addChild(new RuntimeFormulaProperty("hiddenInput", script));
		cpColumn.addChild(new RuntimeStringProperty("onPostDrawCell",
				"allTasksByWBSonPostDrawCell0(hiddenInput.value, cell, cellId);"));
		cpColumn.addChild(new RuntimeStringProperty("width", "50"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				true));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Bookmarks\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "formula"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "standard"));
		script = "";
		// Builds markup carrying the bookmark, deliverable and comment counts. dataType html below
		// makes it render as an element, not as text.
		script += "\"<span dojoType='pe.core.SocialIcons' bookmarks='\"+currentDocument.getIntValue('bookmarkscount')+\"' deliverables='\"+currentDocument.getIntValue('deliverablecount')+\"' comments='\"+currentDocument.getIntValue('commentcount')+\"'></span>\"";
		cpColumn.addChild(new RuntimeStringProperty("formula", script));
		cpColumn.addChild(new RuntimeStringProperty("width", "60"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "html"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", false));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", true));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", false));
		cpColumn.addChild(new RuntimeStringProperty("xmlName", "bookmarks"));
		cpColumn.addChild(new RuntimeBooleanProperty("isPerson", false));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "action"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("name", "gotosubproject"));
		cpColumn.addChild(new RuntimeStringProperty("toolTipFormula"));
		// The project icon appears only when subprojectid is not empty, otherwise the path is
		// empty. The click script on this column uses the same test.
		script = "";
		script += "\"if (currentDocument.getStringValue('subprojectid') != '')\"+\r\n";
		script += "\"\treturn \\\"galnotro/media/project.gif\\\";\"+\r\n";
		script += "\" else\"+\r\n";
		script += "\"\treturn \\\"\\\"\";\r\n";
		script += "\r\n";
		cpColumn.addChild(new RuntimeFormulaProperty("pathFormula", script));
		cpColumn.addChild(new RuntimeStringProperty("width", "20"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		// Runs only for rows with a subprojectid. The parameters page is called first, and the
		// redirect happens only in its success callback, so the subproject context is set before
		// the main div navigates. The redirect URL is the main div's link attribute plus
		// parentprojectid set to this row's projectid.
		script = "";
		script += "return \"var subProjectId = currentDocument.getStringValue('subprojectid');\"+\r\n";
		script += "\"if (subProjectId != '') {\"+\r\n";
		script += "\"var urlToCall = context.getBaseUrlContextPath() + '/galnotro/shared/pe_shared_currentproject_setparameters.xsp?contextsiteid='+currentDocument.getStringValue('siteid')+'&contextprojectid='+subProjectId;\"+\r\n";
		// noConflict hands the $ name back to whatever held it, so the emitted code uses $jq
		// instead. ajaxSetup with cache:true lets jQuery reuse a cached response for the same URL.
		script += "\"return  \\\"var $jq = jQuery.noConflict();\\\"+\"+\r\n";
		script += "\"\t\t\\\"$jq.ajaxSetup({cache:true});\\\"+\"+\r\n";
		script += "\"\t\t\\\"$jq.ajax({\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"url: '\\\"+urlToCall+\\\"',\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"success:function(html){\\\"+\"+\r\n";
		script += "\"\t\t\t\t\t\\\"var urlToCall = dojo.attr('tg_pe_maindiv','c_trilogiframelink');\\\"+\"+\r\n";
		script += "\"\t\t\t\t\t\\\"urlToCall += '&parentprojectid=\\\"+currentDocument.getStringValue('projectid')+\\\"';\\\"+\"+\r\n";
		script += "\"\t\t\t\t\t\\\"redirectThroughMainDiv(urlToCall, '', '');\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"},\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"error:function(XMLHttpRequest, textStatus, errorThrown){\\\"+\"+\r\n";
		script += "\t\t\t\t\t\r\n";
		script += "\"\t\t\t\t\\\"}\\\"+\"+\r\n";
		script += "\"\t\t\t\\\"})\\\";\"+\r\n";
		script += "\"}\";";
		cpColumn.addChild(new RuntimeFormulaProperty("clientScript", script));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Name\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source",
				"columnfromview"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "title"));
		cpColumn.addChild(new RuntimeStringProperty("name", "name"));
		// The tooltip shows the full name, since the cell text is truncated at maxStringLength.
		script = "";
		script += "\"return currentDocument.getStringValue(\\\"name\\\")\";";
		cpColumn.addChild(new RuntimeFormulaProperty("toolTipFormula", script));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				true));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", false));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "string"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", true));
		// Applies only because autoTruncate is true for this column.
		cpColumn.addChild(new RuntimeNumberProperty("maxStringLength", 100D));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeStringProperty("stringDisplayFormat"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", true));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Deliverable\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "icon"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeBooleanProperty("setInTitle", false));
		cpColumn.addChild(new RuntimeStringProperty("toolTipFormula"));
		// WBS rows, and rows where canadddeliverables is false, get the spacer image. Other rows
		// get one of two icons depending on whether deliverablecount is above 0.
		script = "";
		script += "return \"if (currentDocument.getStringValue('schema') == 'pe_wbs' || currentDocument.getBooleanValue('canadddeliverables') == false) return '/galnotro/media/sp.gif';\"+\r\n";
		script += "\" var count = currentDocument.getIntValue('deliverablecount');\"+\r\n";
		script += "\" if (count > 0) return '/galnotro/media/hasdeliverable.gif';\"+\r\n";
		script += "\" else return '/galnotro/media/nodeliverable.gif';\";";
		cpColumn.addChild(new RuntimeFormulaProperty("pathFormula", script));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "right"));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", false));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", false));
		cpColumn.addChild(new RuntimeStringProperty("xmlName", "deliverable"));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Deliverable\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "formula"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "standard"));
		// Uses the same test as the icon column: empty for WBS rows or rows that cannot take
		// deliverables, "open" when there are deliverables, "create" otherwise. Both words are
		// translated once by the outer formula.
		script = "";
		script += "return \"if (currentDocument.getStringValue('schema') == 'pe_wbs' || currentDocument.getBooleanValue('canadddeliverables') == false) return '';\"+\r\n";
		script += "\" if (currentDocument.getIntValue('deliverablecount') > 0) return \\\"\"+_t(\"open\")+\"\\\";\"+\r\n";
		script += "\" else return \\\"\"+_t(\"create\")+\"\\\";\";";
		cpColumn.addChild(new RuntimeFormulaProperty("formula", script));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "string"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", false));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeStringProperty("stringDisplayFormat"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", false));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("xmlName",
				"deliverableaction"));
		cpColumn.addChild(new RuntimeBooleanProperty("isPerson", false));
		// The result is script code, built per row. With deliverables, it fetches the first
		// deliverable bookmark. It returns nothing when there is none, false (after printing the
		// type) when the bookmark type is unknown, and nothing when the type has no open UI
		// contribution. Otherwise it emits code that defines bm as JSON, evals the contribution's
		// action code into r, and calls r with {bookmark: bm} only if r is a function.
		script = "";
		script += "return \" if (currentDocument.getIntValue('deliverablecount') > 0) {\"+\r\n";
		script += "\" var deliverableBm = com.soldanex.pe.util.BookmarksUtil.getFirstDeliverableBookmark(session, 'tg_pe_schedule', currentDocument.getStringValue('documentid'));\"+\r\n";
		script += "\" if (deliverableBm == null) return;\"+\r\n";
		script += "\" var customtype=com.soldanex.extensions.bookmark.BookmarkService.get().getBookmark(deliverableBm.type);\"+\r\n";
		script += "\" if (customtype == null) { print('unknown bookmark hidden. Type: '+deliverableBm.type); return false;}\"+\r\n";
		script += "\" var contrib=customtype.getOpenUIContribution();\"+\r\n";
		script += "\" if (contrib==null){\"+\r\n";
		script += "\"\treturn; \"+\r\n";
		script += "\" }\"+\r\n";
		script += "\" var contribCode=contrib.getJSActionCode();\"+\r\n";
		script += "\" var code = \\\"var bm=\\\"+com.soldanex.pe.util.BookmarksUtil.toJSON(deliverableBm, false)+\\\";\\\";\"+\r\n";
		script += "\" code += \\\"var r=eval('\\\"+StringUtil.encodeToJavaString(contribCode)+\\\"');\\\";\"+\r\n";
		script += "\" code += \\\"var handled=false; if (dojo.isFunction(r))handled=r.call(null, {bookmark:bm});\\\";\"+\r\n";
		script += "\" return code;\"+\r\n";
		script += "\"}\"+\r\n";
		// With no deliverables, the emitted code posts to the ajax data dispatcher and evals the
		// returned text. The rowindex comes from the currentid attribute of the clicked action
		// anchor. The database and viewid sent here must stay equal to the database and viewId
		// properties of this view.
		script += "\" else {\"+\r\n";
		script += "\"\tvar code = \\\"var ajaxUrl = '\"+context.getBaseUrlContextPath()+\"/galnotro/shared/pe_shared_ajaxdatadispatcher.xsp?javaHandlerClass=com.soldanex.extensions.bookmark.BookmarkService';\\\";\"+\r\n";
		script += "\"\tcode += \\\"var actionAnchor = getActionElementClicked(); var currentId = actionAnchor.getAttribute('currentid');\\\";\"+\r\n";
		script += "\"\tcode += \\\"var xhrArgs = {\\\";\"+\r\n";
		script += "\"\tcode += \\\"url: ajaxUrl,\\\";\"+\r\n";
		script += "\"\tcode += \\\"sync:false,\\\";\"+\r\n";
		script += "\"\tcode += \\\"handleAs: 'text',\\\";\"+\r\n";
		script += "\"\tcode += \\\"content: {database: 'tg_pe_schedule', docid: '\\\"+currentDocument.getStringValue('documentid')+\\\"', viewid: 'alltasksbywbs_',rowindex: currentId},\\\";\"+\r\n";
		script += "\" \tcode += \\\"load: function(txtResult) {eval(txtResult);},\\\";\"+\r\n";
		script += "\" \tcode += \\\"error: function(response, ioArgs) { console.log('error ', response); tg_manageAjaxCallError(ioArgs.xhr, false, true);}\\\";\"+\r\n";
		script += "\"\tcode += \\\"};\\\";\"+\r\n";
		script += "\"\tcode += \\\"dojo.xhrPost(xhrArgs);\\\";\"+\r\n";
		script += "\"}\";\r\n";
		script += "\t\r\n";
		script += "\t\r\n";
		script += "\t";
		cpColumn.addChild(new RuntimeFormulaProperty("clientScript", script));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"WBS Id\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source",
				"columnfromview"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "standard"));
		cpColumn.addChild(new RuntimeStringProperty("name", "wbsuid"));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "string"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", false));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeStringProperty("stringDisplayFormat"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", true));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		propCollection.addChild(mpColumns);
		propCollection.addChild(new RuntimeMultipleProperty("actionItems"));
		propCollection
				.addChild(new RuntimeMultipleProperty("actionErrorMessages"));
		// All children are added before the collection is handed to the bean.
		xspComponent.setProperties(propCollection);
		container.addLocalBean(xspComponent);
		container.setSorted(true);
		// Listeners are loaded last, after the bean is in the container.
		container.loadBeanEventListeners();
		return container;
	}

}
