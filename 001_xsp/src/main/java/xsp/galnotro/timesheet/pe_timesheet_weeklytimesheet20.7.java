package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Page dispatcher whose Xsp_def builds the weekly timesheet container tree. Each
 * buildXSPContainer_ method creates one named tag container, attaches its beans and then adds its
 * child containers.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {

		public XSPContainer buildXSPContainer_errormessage1(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			// The last argument is true unless runTimeCompilation is true and ignoreRenderingMode
			// is false. Every child builder in this class is called with (false, true), so for a
			// child it is always true.
			XSPContainer returnValue = 
				initXSPTagContainer(
						"errormessage1",
						root,
						new SwitchElementBuilder(root, 31),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.errormessage1[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent1 = 
				new XSPBeanFormulaTagContent();
			// The current transactionData.errorMessage replaces the tag itself.
			beanFormulaTagContent1.setContentFormula("transactionData.errorMessage");
			beanFormulaTagContent1.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent1);

			// In every builder here setSorted and loadBeanEventListeners come after the last
			// addLocalBean. Keep any new bean above these two calls.
			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_div2(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"div2",
						root,
						new SwitchElementBuilder(root, 32),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.div2[0]:attribute$(name=id) ------------------
			XSPBeanAttribute beanAttribute2 = 
				new XSPBeanAttribute();
			beanAttribute2.setName("id");
			beanAttribute2.setValue("\"main\"");
			returnValue.addLocalBean(beanAttribute2);

			//page.div2[0]:attribute$(name=style) ------------------
			XSPBeanAttribute beanAttribute3 = 
				new XSPBeanAttribute();
			beanAttribute3.setName("style");
			// Any tabStatus other than null, "1" or a falsy value hides the whole block. Both
			// branches carry the same margins, so only display changes. Example: tabStatus "2"
			// gives display:none.
			beanAttribute3.setValue("if(transactionData.tabStatus ==null || transactionData.tabStatus ==\"1\" || !transactionData.tabStatus)\r\n{\r\n\t\"display:block;margin-left:5px;margin-right:5px;margin-bottom:10px\";\r\n}\r\nelse\r\n{\r\n\t\"display:none;margin-left:5px;margin-right:5px;margin-bottom:10px\";\r\n}");
			returnValue.addLocalBean(beanAttribute3);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			// Children are added after the container's own beans and listeners are set up, and
			// they appear in the order of these calls.
			returnValue.addChild(buildXSPContainer_hideifnoaccess(root, false, true));
			returnValue.addChild(buildXSPContainer_input4(root, false, true));
			returnValue.addChild(buildXSPContainer_input5(root, false, true));
			returnValue.addChild(buildXSPContainer_input3(root, false, true));
			returnValue.addChild(buildXSPContainer_input6(root, false, true));
			returnValue.addChild(buildXSPContainer_input7(root, false, true));
			returnValue.addChild(buildXSPContainer_input8(root, false, true));
			returnValue.addChild(buildXSPContainer_input9(root, false, true));
			returnValue.addChild(buildXSPContainer_input10(root, false, true));
			returnValue.addChild(buildXSPContainer_selecteditems(root, false, true));
			returnValue.addChild(buildXSPContainer_input11(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_hideifnoaccess(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"hideifnoaccess",
						root,
						new SwitchElementBuilder(root, 33),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.hideifnoaccess[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen4 = 
				new XSPBeanHideWhen();
			// Hides when pageData.noaccess is set or when the sheet's siteid differs from
			// sessionData.siteId. The eleven child containers added below sit under this one.
			beanHideWhen4.setHideWhen("pageData.noaccess || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId");
			returnValue.addLocalBean(beanHideWhen4);

			//page.hideifnoaccess[0]:readonlywhen$ ------------------
			XSPBeanReadOnlyWhen beanReadOnlyWhen5 = 
				new XSPBeanReadOnlyWhen();
			// Read-only applies while pageData.notEditable holds.
			beanReadOnlyWhen5.setReadOnlyWhen("pageData.notEditable");
			returnValue.addLocalBean(beanReadOnlyWhen5);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_span4(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp3(root, false, true));
			returnValue.addChild(buildXSPContainer_span5(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp7(root, false, true));
			returnValue.addChild(buildXSPContainer_span2(root, false, true));
			returnValue.addChild(buildXSPContainer_span9(root, false, true));
			returnValue.addChild(buildXSPContainer_weekperiod(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp2(root, false, true));
			returnValue.addChild(buildXSPContainer_weeklytimesheetprojectlabel(root, false, true));
			returnValue.addChild(buildXSPContainer_weeklytimesheetprojectname(root, false, true));
			returnValue.addChild(buildXSPContainer_WTSerror(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_span4(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span4",
						root,
						new SwitchElementBuilder(root, 34),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span4[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent6 = 
				new XSPBeanFormulaTagContent();
			// The label text comes from _ti, followed by a colon.
			beanFormulaTagContent6.setContentFormula("_ti('50bbecae0d001',38)+\":\"");
			beanFormulaTagContent6.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent6);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp3(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp3",
						root,
						new SwitchElementBuilder(root, 35),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp3[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent7 = 
				new XSPBeanFormulaTagContent();
			// An empty or null status shows a fixed _ti label. Any other value goes through
			// getStatusLabel with statusdocument and pageData.language.
			beanFormulaTagContent7.setContentFormula("import pe_util;\r\nvar status = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\nif((status == \"\") || (status == null)) {\r\n\treturn _ti('50bbecae0d001',19);\r\n}else{\r\n\treturn getStatusLabel(statusdocument, status, pageData.language);\r\n}");
			beanFormulaTagContent7.setContentHtmlSpace(true);
			beanFormulaTagContent7.setContentParseHtml(true);
			beanFormulaTagContent7.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent7);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span5(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span5",
						root,
						new SwitchElementBuilder(root, 36),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span5[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent8 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent8.setContentFormula("_ti('50bbecae0d001',31)+\":\"");
			beanFormulaTagContent8.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent8);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp7(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp7",
						root,
						new SwitchElementBuilder(root, 37),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp7[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent9 = 
				new XSPBeanFormulaTagContent();
			// This reads the sheet's user dn and shows the cn found for it in the user cache.
			beanFormulaTagContent9.setContentFormula("var dn=weeklytimesheet.getStringValue(\"weeklytimesheet/user/dn\");\r\ncom.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			beanFormulaTagContent9.setContentHtmlSpace(true);
			beanFormulaTagContent9.setContentParseHtml(true);
			beanFormulaTagContent9.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent9);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span2(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span2",
						root,
						new SwitchElementBuilder(root, 38),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span2[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen10 = 
				new XSPBeanHideWhen();
			// For a new sheet this section stays visible with the createOnBehalf box unticked, as
			// long as sessionData.WTSHideGrid is not false. For an existing sheet the box must be
			// ticked. Either way the user needs weeklytimesheet_onbehalf access on the sheet's
			// projectid. Example: a new sheet with access granted, the box unticked and
			// WTSHideGrid true gives false || (true && false) = false, so the section shows.
			beanHideWhen10.setHideWhen("import pe_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\nif(weeklytimesheet.isNewDocument()){\r\n\treturn (!hasAccess(\"section\",\"weeklytimesheet_onbehalf\", projectId)) || (!parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\") && sessionData.WTSHideGrid == false);\r\n}else{\r\n\treturn (!hasAccess(\"section\",\"weeklytimesheet_onbehalf\", projectId) || !parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\"));\r\n}\r\n");
			returnValue.addLocalBean(beanHideWhen10);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_xsp15(root, false, true));
			returnValue.addChild(buildXSPContainer_span3(root, false, true));
			returnValue.addChild(buildXSPContainer_div1(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp15(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp15",
						root,
						new SwitchElementBuilder(root, 39),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp15[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen12 = 
				new XSPBeanHideWhen();
			// Shown only for a new sheet. It holds the on-behalf checkbox and its label.
			beanHideWhen12.setHideWhen("!weeklytimesheet.isNewDocument();");
			returnValue.addLocalBean(beanHideWhen12);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_input13(root, false, true));
			returnValue.addChild(buildXSPContainer_span6(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_input13(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"input13",
						root,
						new SwitchElementBuilder(root, 40),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.input13[0]:checkbox$ ------------------
			XSPBeanCheckbox beanCheckbox13 = 
				new XSPBeanCheckbox();
			beanCheckbox13.setXmlDocumentAlias("parameters");
			beanCheckbox13.setXmlPath("/ROOT/wts/createOnBehalf");
			// The box stores the strings "true" and "false" at /ROOT/wts/createOnBehalf. span2 and
			// div1 read that same path with getBooleanValue, so changing these values changes what
			// their rules see.
			beanCheckbox13.setCheckedValue("true");
			beanCheckbox13.setInputTagCheckbox(true);
			beanCheckbox13.setUncheckedValue("false");
			returnValue.addLocalBean(beanCheckbox13);

			//page.input13[0]:attribute$(name=onClick) ------------------
			XSPBeanAttribute beanAttribute14 = 
				new XSPBeanAttribute();
			beanAttribute14.setName("onClick");
			// This calls the same client function the user finder in xsp13 names as its callback,
			// here with empty cn and dn.
			beanAttribute14.setValue("\"checkTimeSheetForNewUser('','')\";");
			returnValue.addLocalBean(beanAttribute14);

			//page.input13[0]:readonlywhen$ ------------------
			XSPBeanReadOnlyWhen beanReadOnlyWhen15 = 
				new XSPBeanReadOnlyWhen();
			// The checkbox is read-only whenever sessionData.WTSHideGrid == false holds. span2 and
			// xsp13 test the same condition, so changing it here alone puts them out of step.
			beanReadOnlyWhen15.setReadOnlyWhen("sessionData.WTSHideGrid == false;");
			returnValue.addLocalBean(beanReadOnlyWhen15);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span6(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span6",
						root,
						new SwitchElementBuilder(root, 41),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span6[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent16 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent16.setContentFormula("_ti('50bbecae0d001',37)+\":\"");
			beanFormulaTagContent16.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent16);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span3(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span3",
						root,
						new SwitchElementBuilder(root, 42),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span3[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen17 = 
				new XSPBeanHideWhen();
			// Shown only for an existing sheet whose user dn differs from its requester dn. It
			// then names the requester next to the label.
			beanHideWhen17.setHideWhen("return (weeklytimesheet.isNewDocument() || (currentDocument.getStringValue(\"weeklytimesheet/user/dn\")==currentDocument.getStringValue(\"weeklytimesheet/requester/dn\")))");
			returnValue.addLocalBean(beanHideWhen17);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_span7(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp17(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_span7(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span7",
						root,
						new SwitchElementBuilder(root, 43),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span7[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent18 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent18.setContentFormula("_ti('50bbecae0d001',36)+\":\"");
			beanFormulaTagContent18.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent18);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp17(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp17",
						root,
						new SwitchElementBuilder(root, 44),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp17[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent19 = 
				new XSPBeanFormulaTagContent();
			// This reads the requester dn and shows the cn found for it in the user cache.
			beanFormulaTagContent19.setContentFormula("var dn=weeklytimesheet.getStringValue(\"weeklytimesheet/requester/dn\");\r\ncom.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			beanFormulaTagContent19.setContentHtmlSpace(true);
			beanFormulaTagContent19.setContentParseHtml(true);
			beanFormulaTagContent19.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent19);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_div1(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"div1",
						root,
						new SwitchElementBuilder(root, 45),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.div1[0]:attribute$(name=style) ------------------
			XSPBeanAttribute beanAttribute20 = 
				new XSPBeanAttribute();
			beanAttribute20.setName("style");
			// display:block only while createOnBehalf reads true, which the input13 checkbox
			// writes. Any other value, including a missing one, gives display:none.
			beanAttribute20.setValue("if(parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\") == true){\r\n\treturn \"display:block\";\r\n}\r\nreturn \"display:none\";");
			returnValue.addLocalBean(beanAttribute20);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_table1(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_table1(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"table1",
						root,
						new SwitchElementBuilder(root, 46),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.table1[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen21 = 
				new XSPBeanHideWhen();
			// Always hidden for an existing sheet. A new sheet hides it only when user and
			// requester dn match and the status is not "New". Example: a new sheet with the same
			// dn and status "New" gives false || (true && false) = false, so the table shows.
			beanHideWhen21.setHideWhen("return (!weeklytimesheet.isNewDocument() || ((currentDocument.getStringValue(\"weeklytimesheet/user/dn\")==currentDocument.getStringValue(\"weeklytimesheet/requester/dn\")) && (currentDocument.getStringValue(\"/weeklytimesheet/status\")!=\"New\")))");
			returnValue.addLocalBean(beanHideWhen21);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_xsp16(root, false, true));
			// dn is added after xsp16, which holds cn, and before the finder in xsp13 that fills
			// both.
			returnValue.addChild(buildXSPContainer_dn(root, false, true));
			returnValue.addChild(buildXSPContainer_xsp13(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp16(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp16",
						root,
						new SwitchElementBuilder(root, 47),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp16[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen23 = 
				new XSPBeanHideWhen();
			// Only the last statement runs; the two lines starting with // are comments inside the
			// formula. The label and cn field therefore show only for a new sheet.
			beanHideWhen23.setHideWhen("//!weeklytimesheet.isEditable();\r\n//return (!weeklytimesheet.isNewDocument() || (currentDocument.getStringValue(\"weeklytimesheet/user/cn\")==currentDocument.getStringValue(\"weeklytimesheet/requester/cn\")))\r\n!weeklytimesheet.isNewDocument();");
			returnValue.addLocalBean(beanHideWhen23);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();

			returnValue.addChild(buildXSPContainer_span8(root, false, true));
			returnValue.addChild(buildXSPContainer_cn(root, false, true));

			return returnValue;
		}

		public XSPContainer buildXSPContainer_span8(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span8",
						root,
						new SwitchElementBuilder(root, 48),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span8[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent24 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent24.setContentFormula("_ti('50bbecae0d001',35)+\":\"");
			beanFormulaTagContent24.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent24);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_cn(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"cn",
						root,
						new SwitchElementBuilder(root, 49),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.cn[0]:input$ ------------------
			XSPBeanInputField beanInputField25 = 
				new XSPBeanInputField();
			beanInputField25.setXmlDocumentAlias("parameters");
			// The selected requester name is kept in the parameters document, not in the sheet
			// itself.
			beanInputField25.setXmlPath("/ROOT/weeklytimesheet/requester/cn");
			returnValue.addLocalBean(beanInputField25);

			//page.cn[0]:script$ ------------------
			XSPBeanScriptEvent beanScriptEvent26 = 
				new XSPBeanScriptEvent();
			// Before inner tags are processed, this stores the id the element renders with in
			// pageData.cn.
			beanScriptEvent26.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.cn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n}\r\n");
			beanScriptEvent26.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			returnValue.addLocalBean(beanScriptEvent26);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_dn(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"dn",
						root,
						new SwitchElementBuilder(root, 50),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.dn[0]:input$ ------------------
			XSPBeanInputField beanInputField27 = 
				new XSPBeanInputField();
			beanInputField27.setXmlDocumentAlias("parameters");
			// The requester dn goes to the parameters document next to the cn it was picked with.
			beanInputField27.setXmlPath("/ROOT/weeklytimesheet/requester/dn");
			returnValue.addLocalBean(beanInputField27);

			//page.dn[0]:script$ ------------------
			XSPBeanScriptEvent beanScriptEvent28 = 
				new XSPBeanScriptEvent();
			// Same as for cn: the rendered id goes to pageData.dn before inner tags are processed.
			beanScriptEvent28.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.dn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n}\r\n");
			beanScriptEvent28.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			returnValue.addLocalBean(beanScriptEvent28);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_xsp13(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"xsp13",
						root,
						new SwitchElementBuilder(root, 51),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.xsp13[0]:hidewhen$ ------------------
			XSPBeanHideWhen beanHideWhen29 = 
				new XSPBeanHideWhen();
			// Hidden without weeklytimesheet_onbehalf access on the sheet's projectid, or whenever
			// sessionData.WTSHideGrid == false holds.
			beanHideWhen29.setHideWhen("import pe_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\n!hasAccess(\"section\",\"weeklytimesheet_onbehalf\", projectId) || sessionData.WTSHideGrid == false;\r\n");
			returnValue.addLocalBean(beanHideWhen29);

			//page.xsp13[0]:component$ ------------------
			XSPBeanComponent beanComponent30 = 
				new XSPBeanComponent();
			beanComponent30.setComponentName("TG_LWP_UserFinder");
			beanComponent30.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty runTimeProperties22 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
			// Multiple stays false; cn and dn are single input fields bound to one requester.
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("Multiple", false));
			// CNFormElementId and DNFormElementId point at the tag ids "cn" and "dn" built in this
			// class. Renaming either container means changing these values too.
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeTagIdProperty("CNFormElementId", "cn"));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeTagIdProperty("DNFormElementId", "dn"));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("BrowseGroups", 0.0d));
			// The finder opens with "A" as its initial filter.
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("InitialFilter", "A"));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("PopUpWindowSize", 0.0d));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("JSEvent", ""));
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("launchFromActionbar", 0.0d));
			com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty icon1 = new com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty();

			icon1.setName("Icon");
			icon1.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
			runTimeProperties22.addChild(icon1);
			runTimeProperties22.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("clientScript", ""));
			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty ldapAttributes1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty("LDAPAttributes");
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("hide", false));
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("tabLabel", "People Finder"));
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("separator", " | "));
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("attribute"));
			// isCnMultiple is computed by isMultipleCnLDAP from pe_util each time the formula
			// runs.
			ldapAttributes1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("isCnMultiple", "import pe_util;\r\nreturn isMultipleCnLDAP();"));
			runTimeProperties22.addChild(ldapAttributes1);
			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty callBackMethod1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty("callBackMethod");
			// After a pick the finder calls checkTimeSheetForNewUser with the params cn and dn,
			// joined by ",". Their order here sets the argument order, matching the two-argument
			// call in input13.
			callBackMethod1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("name", "checkTimeSheetForNewUser"));
			callBackMethod1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("separator", ","));
			com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty param1 = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("param");

			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty value2 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);

			value2.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("value", "cn"));
			param1.addValue(value2);
			com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty value3 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);

			value3.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("value", "dn"));
			param1.addValue(value3);
			callBackMethod1.addChild(param1);
			runTimeProperties22.addChild(callBackMethod1);
			beanComponent30.setProperties(runTimeProperties22);
			returnValue.addLocalBean(beanComponent30);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

		public XSPContainer buildXSPContainer_span9(java.lang.String root, boolean runTimeCompilation, boolean ignoreRenderingMode)
		{
			XSPContainer returnValue = 
				initXSPTagContainer(
						"span9",
						root,
						new SwitchElementBuilder(root, 52),
						(ignoreRenderingMode || !runTimeCompilation));

			//page.span9[0]:formula$(tab=content) ------------------
			XSPBeanFormulaTagContent beanFormulaTagContent31 = 
				new XSPBeanFormulaTagContent();
			beanFormulaTagContent31.setContentFormula("_ti('50bbecae0d001',34)+\":\"");
			beanFormulaTagContent31.setContentReplaceTag(true);
			returnValue.addLocalBean(beanFormulaTagContent31);

			returnValue.setSorted(true);
			returnValue.loadBeanEventListeners();
			return returnValue;
		}

	}
}
