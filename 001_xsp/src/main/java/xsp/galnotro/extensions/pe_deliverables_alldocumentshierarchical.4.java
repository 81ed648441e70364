package xsp.galnotro.extensions;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Builds the containers for this page, one method per tagged element. The id passed to
 * initXSPTagContainer matches the method suffix, and each method passes a different
 * SwitchElementBuilder index (42 to 52).
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher {

	public XSPContainer buildXSPContainer_span2(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		// The last argument is true unless forceReset is set and noCached is not. For example,
		// forceReset=true with noCached=false gives false, and every other combination gives true.
		XSPContainer container = this.initXSPTagContainer("span2",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 42), noCached || !forceReset);

		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		// The label is the translated word "Level" followed by an untranslated " 1". script2
		// builds the same text for level '1', so the label it shows on reload matches the one
		// shown after this span is clicked.
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 1\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean1 = new XSPBeanAttribute();
		bean1.setName("onmouseover");
		// The value is wrapped in escaped double quotes, so the attribute is a string constant.
		// The onclick value below is instead a script that ends in "return code;".
		bean1.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean1);

		XSPBeanAttribute bean2 = new XSPBeanAttribute();
		bean2.setName("onmouseout");
		bean2.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean2);

		XSPBeanAttribute bean3 = new XSPBeanAttribute();
		bean3.setName("style");
		bean3.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean3);
		
		XSPBeanAttribute bean4 = new XSPBeanAttribute();
		bean4.setName("onclick");
		// This script returns client-side code as a string. The three id variables are
		// concatenated into that code at evaluation time, so the browser receives literal element
		// ids. Every id and the getURL/ajaxPost key must keep the "alltasksbywbs_" suffix used by
		// the navigator's viewId. The level written to the hidden input ('1' here) must be one of
		// the values script2 checks for ('1' to '5'). If it is not, the filter label is left
		// unchanged when the page loads again.
		bean4.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '1'; \";\r\n" + 
				"code += \" \tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean4);

		// Sorting is switched on and listeners are loaded only after every bean has been added.
		// All builders in this class follow this same order.
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_span3(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span3",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 43), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 2\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean5 = new XSPBeanAttribute();
		bean5.setName("onmouseover");
		bean5.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean5);

		XSPBeanAttribute bean6 = new XSPBeanAttribute();
		bean6.setName("onmouseout");
		bean6.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean6);

		XSPBeanAttribute bean7 = new XSPBeanAttribute();
		bean7.setName("style");
		bean7.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean7);

		XSPBeanAttribute bean8 = new XSPBeanAttribute();
		bean8.setName("onclick");
		bean8.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '2' ;\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean8);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_span4(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span4",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 44), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 3\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean9 = new XSPBeanAttribute();
		bean9.setName("onmouseover");
		bean9.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean9);

		XSPBeanAttribute bean10 = new XSPBeanAttribute();
		bean10.setName("onmouseout");
		bean10.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean10);

		XSPBeanAttribute bean11 = new XSPBeanAttribute();
		bean11.setName("style");
		bean11.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean11);

		XSPBeanAttribute bean12 = new XSPBeanAttribute();
		bean12.setName("onclick");
		bean12.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '3'; \";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean12);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_span5(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span5",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 45), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 4\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean13 = new XSPBeanAttribute();
		bean13.setName("onmouseover");
		bean13.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean13);

		XSPBeanAttribute oAttr14 = new XSPBeanAttribute();
		oAttr14.setName("onmouseout");
		oAttr14.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(oAttr14);

		XSPBeanAttribute oAttr15 = new XSPBeanAttribute();
		oAttr15.setName("style");
		oAttr15.setValue("\"cursor:pointer\"");
		container.addLocalBean(oAttr15);

		XSPBeanAttribute oAttr16 = new XSPBeanAttribute();
		oAttr16.setName("onclick");
		oAttr16.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '4'; \";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(oAttr16);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	/**
	 * Despite its id "span8", this container holds level 5. The level comes from the label and the
	 * value written in onclick, not from the id or from the builder index 46.
	 */
	public XSPContainer buildXSPContainer_span8(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span8",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 46), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 5\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean17 = new XSPBeanAttribute();
		bean17.setName("onmouseover");
		bean17.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean17);

		XSPBeanAttribute bean18 = new XSPBeanAttribute();
		bean18.setName("onmouseout");
		bean18.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean18);

		XSPBeanAttribute bean19 = new XSPBeanAttribute();
		bean19.setName("style");
		bean19.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean19);

		XSPBeanAttribute bean20 = new XSPBeanAttribute();
		bean20.setName("onclick");
		bean20.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '5'; \";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean20);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	
	public XSPContainer buildXSPContainer_showalltaskswithbookmarks(
			String qualifiedOperationName, boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("showalltaskswithbookmarks",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 47), noCached || !forceReset);
		XSPBeanAttribute bean21 = new XSPBeanAttribute();
		bean21.setName("onclick");
		// Three levels of escaping are in play. Java \\\" becomes \" in the script, which becomes
		// " in the generated code, so the filter expression is a double-quoted string inside the
		// browser. When checked, the filter keeps pe_wbs rows plus tasks with bookmarkscount>0.
		// When unchecked, it keeps pe_wbs rows plus tasks with canadddeliverables=true. If the
		// filter input is absent, the generated code sets nothing and does not call
		// refreshAllTasksView.
		bean21.setValue(
				"/* the filter on this page is custom\r\n" + 
				"The input for the filter: tg_lwp_view_filter_alltasksbywbs_ is added on this page and used in the code of Ajax Post\r\n" + 
				"the filter component is not included.\r\n" + 
				"If the filter component is included one day, we have to change this.\r\n" + 
				"*/\r\n" + 
			    "var code = \"\";\r\n" + 
			    "code += \"var filterInput = document.getElementById('tg_lwp_view_filter_alltasksbywbs_');\";\r\n" + 
			    "code += \"if (filterInput) {\";\r\n" + 
	    	    "code += \"if (this.checked) {\";\r\n" + 
	    	    "code += \"filterInput.value =\\\"(schema='pe_wbs' OR (schema='pe_task' AND bookmarkscount>0))\\\";\";\r\n" + 
				"code += \"}else{\";\r\n" + 
	           "code += \"filterInput.value =\\\"(schema = 'pe_wbs' OR (schema='pe_task' AND canadddeliverables=true))\\\";\";\t\r\n" + 
			  "code += \"}\";\t\r\n" + 
	        "code += \"refreshAllTasksView();\";\r\n" + 
	        "code += \"}\";\r\n" + 
	        "return code;");
		container.addLocalBean(bean21);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_span9(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span9",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 48), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent1 = new XSPBeanFormulaTagContent();
		// This is only the translated caption. The click behavior lives in
		// showalltaskswithbookmarks.
		formulaTagContent1.setContentFormula("_t(\"Show all tasks with bookmarks\")");
		container.addLocalBean(formulaTagContent1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_script2(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("script2",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 49), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent2 = new XSPBeanFormulaTagContent();
		// The stored filter for "alltasksbywbs_" and the current user is split on "|", and element
		// [1] is used as the level. When the stored level is null or empty, the generated code
		// falls back to whatever the hidden initialLevel input already holds. Only '1' to '5' map
		// to a label, so any other value leaves #filterContent untouched. Each label here must
		// stay identical to the formula in the matching span.
		formulaTagContent2.setContentFormula(
				"import TG_LWP_ajaxviewfilter_serverutil;\r\n" + 
				"var filters=@Explode(getFilterValueAndLevelFromDb(\"alltasksbywbs_\",session.getDistinguishedUserName()),\"|\",1);\r\n" + 
				"var levelValue=filters[1];\r\n" + 
				"var code = \"var $jq = jQuery.noConflict();\";\r\n" + 
				"\r\n" + 
				"// level value present in the db -> take it\r\n" + 
				"if (levelValue != null && levelValue != \"\") {\r\n" + 
				"\tcode += \"var initialLevel = '\"+levelValue+\"';\";\r\n" + 
				"\tcode += \"document.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '\"+levelValue+\"';\";\r\n" + 
				"}\r\n" + 
				"else {\r\n" + 
				"\t// use the default value\r\n" + 
				"\tcode += \"var initialLevel = document.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value;\";\r\n" + 
				"}\r\n" + 
				"code += \"if (initialLevel == '1') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 1\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '2') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 2\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '3') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 3\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '4') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 4\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '5') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 5\")+\"\\\");\";\r\n" + 
				"return code;");
		
		formulaTagContent2.setContentParseHtml(true);
		container.addLocalBean(formulaTagContent2);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_upperNavigator(
			String qualifiedOperationName, boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("upperNavigator",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 50), noCached || !forceReset);
		XSPBeanComponent component0 = new XSPBeanComponent();
		// The navigator is tied to the same view as the onclick scripts through viewId
		// "alltasksbywbs_". Changing the id in one place without the others would point the
		// navigator and the level links at different views.
		component0.setComponentName("TG_LWP_AjaxViewNavigator20");
		component0.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"\t// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
		RuntimeCollectionProperty pNav = new RuntimeCollectionProperty(null);

		pNav.addChild(new RuntimeStringProperty("view", "currentDocument"));
		pNav.addChild(new RuntimeStringProperty("navigatorPart",
				"upperNavigator"));
		pNav.addChild(new RuntimeBooleanProperty("showNavigator", true));
		pNav.addChild(new RuntimeStringProperty("viewId",
				"alltasksbywbs_"));
		pNav.addChild(new RuntimeBooleanProperty("enableExport", true));
		// Selections are kept per page only. Export and all three navigator sections are switched
		// on.
		pNav.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages",
				false));

		pNav.addChild(new RuntimeBooleanProperty("showLeftSection", true));
		pNav.addChild(new RuntimeBooleanProperty("showMiddleSection", true));
		pNav.addChild(new RuntimeBooleanProperty("showRightSection", true));

		component0.setProperties(pNav);
		container.addLocalBean(component0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_viewScript2(
			String qualifiedOperationName, boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("viewScript2",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 51), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent1 = new XSPBeanFormulaTagContent();
		// This emits three client globals: progressBarErrorMessage, baseUrl and setProgressUrl.
		// setProgressUrl is passed through convertQuickrServerUrlToProxy before it is embedded, so
		// the client receives the converted URL rather than the raw base path plus
		// "/mobile/setprogress.xsp". The message text is translated with _t and inserted between
		// escaped double quotes.
		formulaTagContent1.setContentFormula("var baseUrl=context.getBaseUrlContextPath();\r\n" + 
				"var setProgressUrl = baseUrl+\"/mobile/setprogress.xsp\";\r\n" + 
				"setProgressUrl=com.soldanex.quickr.QuickrUtil.convertQuickrServerUrlToProxy(context, setProgressUrl);\r\n" + 
				"\r\n" + 
				"return \r\n" + 
				"\"var progressBarErrorMessage = \\\"\"+_t(\"The percent complete value must be a whole number between 0 and 100.\")+\"\\\";\"\r\n" + 
				"+\"var baseUrl=\\\"\"+baseUrl+\"\\\"; var setProgressUrl=\\\"\"+setProgressUrl+\"\\\";\";\r\n");
		// script2 sets the same flag for the code it emits.
		formulaTagContent1.setContentParseHtml(true);
		container.addLocalBean(formulaTagContent1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_xsp3(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("xsp3",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 52), noCached || !forceReset);
		XSPBeanInclude bean22 = new XSPBeanInclude();
		// This pulls the element with html id "scheduleactionslabelsandmessages" from the shared
		// page named below. Renaming that element in the shared page would break this include.
		bean22.setFromHtmlId("scheduleactionslabelsandmessages");
		bean22.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
		container.addLocalBean(bean22);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

}
