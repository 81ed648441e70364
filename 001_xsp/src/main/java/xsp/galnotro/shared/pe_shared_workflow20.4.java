package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanSelect;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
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
 * Page dispatcher whose nested Xsp_def builds the containers for the workflow error message, the
 * reassignment block and the hideevth block.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {

	/** The XSP page object for this page */
	public static class Xsp_def extends XSPPage {

			/**
			 * Each builder creates one named container, attaches its local beans, then builds and
			 * adds its children, and returns the container.
			 */
			public XSPContainer buildXSPContainer_hideerrormessage(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			// The last argument is false only for a dynamic container that is not forced visible;
			// in every other case it is true. Each builder in this file passes a different number
			// to SwitchElementBuilder, from 11 to 23, with none repeated.
			XSPContainer container = initXSPTagContainer("hideerrormessage", baseName, new SwitchElementBuilder(baseName, 11), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_19 = new XSPBeanHideWhen();
				XSPBeanHideWhen_19.setHideWhen("!transactionData.workflowMessage");
				container.addLocalBean(XSPBeanHideWhen_19);
			
			
			
			
			container.setSorted(true);
			// In every builder, all local beans are added before loadBeanEventListeners runs, and
			// children are added only after it.
			container.loadBeanEventListeners();
			
			

			// Built with isDynamic false and forceVisible true, so its own visibility argument is
			// always true. Whether the message shows is left to the hide-when above. That
			// hide-when hides it when transactionData.workflowMessage is falsy, for example null
			// or an empty string.
			container.addChild(buildXSPContainer_errormessage(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_errormessage(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("errormessage", baseName, new SwitchElementBuilder(baseName, 12), forceVisible || (!isDynamic));
				XSPBeanFormulaTagContent XSPBeanFormulaTagContent_20 = new XSPBeanFormulaTagContent();
				XSPBeanFormulaTagContent_20.setContentFormula("transactionData.workflowMessage");
				XSPBeanFormulaTagContent_20.setContentReplaceTag(true);
				container.addLocalBean(XSPBeanFormulaTagContent_20);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_hidereassignto(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("hidereassignto", baseName, new SwitchElementBuilder(baseName, 13), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_21 = new XSPBeanHideWhen();
				// Hidden when the document cannot be reassigned. It is also hidden when
				// reassignSecurityCondition is set and the current user's distinguished name is
				// not an action user of the document's workflow context. The script lines are
				// joined with \r\n.
				XSPBeanHideWhen_21.setHideWhen("import pe_workflow;\r\nimport pe_security;\r\nreturn (pageData.reassignSecurityCondition && !isActionUser(currentDocument.getWorkflowContext(),context.getUser().getDistinguishedName())) || !canBeReassigned(currentDocument)");
				container.addLocalBean(XSPBeanHideWhen_21);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			// Every child here is built with isDynamic false and forceVisible true. So the
			// visibility argument passed to initXSPTagContainer is always true for them, and only
			// their own hide-when beans decide what shows.
			container.addChild(buildXSPContainer_label4(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignedtocn(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignto(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignifnoteditable(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignedtodn(baseName, false, true));
			
			container.addChild(buildXSPContainer_getactionusers(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_label4(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("label4", baseName, new SwitchElementBuilder(baseName, 14), forceVisible || (!isDynamic));
				XSPBeanFormulaTagContent XSPBeanFormulaTagContent_22 = new XSPBeanFormulaTagContent();
				XSPBeanFormulaTagContent_22.setContentFormula("_ti('50ba710455341',15)");
				container.addLocalBean(XSPBeanFormulaTagContent_22);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignedtocn(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignedtocn", baseName, new SwitchElementBuilder(baseName, 15), forceVisible || (!isDynamic));
				XSPBeanAttribute XSPBeanAttribute_23 = new XSPBeanAttribute();
				XSPBeanAttribute_23.setName("id");
				// The value is a formula, hence the inner quotes. The resulting id
				// "reassignedtocn" is the element the picker's JSEvent script writes the CN into.
				XSPBeanAttribute_23.setValue("\"reassignedtocn\"");
				container.addLocalBean(XSPBeanAttribute_23);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignto(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignto", baseName, new SwitchElementBuilder(baseName, 16), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_24 = new XSPBeanHideWhen();
				// This hide-when is the exact negation of the one in
				// buildXSPContainer_reassignifnoteditable. For any document exactly one of the two
				// pickers shows: this one when isACLEditable() is true, the other when it is
				// false.
				XSPBeanHideWhen_24.setHideWhen("!currentDocument.isACLEditable()");
				container.addLocalBean(XSPBeanHideWhen_24);
			
				XSPBeanComponent XSPBeanComponent_25 = new XSPBeanComponent();
				XSPBeanComponent_25.setComponentName("TG_LWP_AjaxViewPicker20");
				XSPBeanComponent_25.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			
				RuntimeCollectionProperty RuntimeCollectionProperty_25 = new RuntimeCollectionProperty(null);
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("isRemoteView",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("webServiceURL",""));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("database","tg_pe_project"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("view","allusersbysiteidprojectidandcn"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("viewId","workflow_allprojectusers_"));
				
				// Single selection, so the input field holds one "dn|cn" pair, which JSEvent
				// splits once.
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("multiple",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("inputFieldId","reassignedtodn"));
				
				// The site and project ids are inserted as-is between double quotes. For example,
				// siteId "s1" and projectId "p1" give: siteid="s1" and projectid="p1" and
				// isregistered = true.
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("initialQuery","\"siteid=\\\"\"+sessionData.siteId+\"\\\" and projectid=\\\"\"+pageData.projectId+\"\\\" and isregistered = true\""));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("sortedBy",""));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("buttonID","peopleFinderPicker"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("openFromAjaxForm",true));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("launchFromActionBar","false"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("popupName","peopleFinderPicker"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("popupTitle","_ti('50ba710455341',25)"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeNumberProperty("popupWindowHeight",360.0));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeNumberProperty("popupWindowWidth",600.0));
				
					RuntimeFilePathProperty RuntimeFilePathProperty_25 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty_25.setName("popupIcon");
					
					RuntimeCollectionProperty_25.addChild(RuntimeFilePathProperty_25);
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("clientScript",""));
				
					RuntimeFilePathProperty RuntimeFilePathProperty1_25 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty1_25.setName("icon");
					
					RuntimeFilePathProperty1_25.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
					
					RuntimeCollectionProperty_25.addChild(RuntimeFilePathProperty1_25);
				
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("tabLabel","_ti('50ba710455341',25)"));
				
				// The script expects the reassignedtodn field to hold a "dn|cn" pair. It splits on
				// '|', leaves the first part in reassignedtodn and puts the second into
				// reassignedtocn. For example, "dnvalue|cnvalue" leaves "dnvalue" and "cnvalue" in
				// the two fields. Both element ids must match the id attributes set in
				// buildXSPContainer_reassignedtodn and buildXSPContainer_reassignedtocn.
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("JSEvent","\"var assignedToDnCn=document.getElementById(\\\"reassignedtodn\\\").value;\"+\r\n\" var arr= assignedToDnCn.split('|');\" +\r\n\" document.getElementById(\\\"reassignedtodn\\\").value=arr[0];\"+\r\n\" document.getElementById(\\\"reassignedtocn\\\").value=arr[1];\""));
				
					RuntimeNullProperty RuntimeNullProperty_25 = new RuntimeNullProperty();
					RuntimeNullProperty_25.setName("serverProcessing");
					
					RuntimeCollectionProperty_25.addChild(RuntimeNullProperty_25);
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("includeSubpage",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
					
					// Kept in the order userdn, then usercn. This is the order the JSEvent script
					// reads them: arr[0] is taken as the DN and arr[1] as the CN.
					RuntimeMultipleProperty RuntimeMultipleProperty1_25 = new RuntimeMultipleProperty("returnedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty1_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty1_25.addChild(new RuntimeStringProperty("columnName","userdn"));
						
						RuntimeCollectionProperty1_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_25.addValue(RuntimeCollectionProperty1_25);
						
						RuntimeCollectionProperty RuntimeCollectionProperty2_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty2_25.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty2_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_25.addValue(RuntimeCollectionProperty2_25);
						
					RuntimeCollectionProperty_25.addChild(RuntimeMultipleProperty1_25);
					
					RuntimeMultipleProperty RuntimeMultipleProperty2_25 = new RuntimeMultipleProperty("displayedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty3_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',26)"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_25.addValue(RuntimeCollectionProperty3_25);
						
						RuntimeCollectionProperty RuntimeCollectionProperty4_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("columnName","email"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',27);"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_25.addValue(RuntimeCollectionProperty4_25);
						
					RuntimeCollectionProperty_25.addChild(RuntimeMultipleProperty2_25);
					
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("filterLabelType","global"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeMultipleProperty("filter"));
				
				XSPBeanComponent_25.setProperties(RuntimeCollectionProperty_25);
				container.addLocalBean(XSPBeanComponent_25);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignifnoteditable(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignifnoteditable", baseName, new SwitchElementBuilder(baseName, 17), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_26 = new XSPBeanHideWhen();
				// Shown only when the current document is not ACL-editable, the opposite of
				// buildXSPContainer_reassignto. Both pickers target the same reassignedtodn input
				// field.
				XSPBeanHideWhen_26.setHideWhen("currentDocument.isACLEditable()");
				container.addLocalBean(XSPBeanHideWhen_26);
			
				// Supplies a document for the nested picker in buildXSPContainer_reassignto2. It
				// is opened with openDocument and autoedit, under the aliases document1 and
				// workflowContext1. It only matters in the not-editable case this container is
				// shown for.
				XSPBeanXmlDocument XSPBeanXmlDocument_27 = new XSPBeanXmlDocument();
				XSPBeanXmlDocument_27.setPrefixInUrl("dummy");
				
				XSPBeanXmlDocument_27.setAction("openDocument");
				
				XSPBeanXmlDocument_27.setAutoedit(true);
				
				XSPBeanXmlDocument_27.setDatabase("tg_pe_galnotro");
				
				XSPBeanXmlDocument_27.setMainAlias("document1");
				
				XSPBeanXmlDocument_27.setSchema("pe_applicationdescriptor");
				
				XSPBeanXmlDocument_27.setWorkflowAlias("workflowContext1");
				
				container.addLocalBean(XSPBeanXmlDocument_27);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			container.addChild(buildXSPContainer_reassignto2(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignto2(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignto2", baseName, new SwitchElementBuilder(baseName, 18), forceVisible || (!isDynamic));
				XSPBeanComponent XSPBeanComponent_28 = new XSPBeanComponent();
				XSPBeanComponent_28.setComponentName("TG_LWP_AjaxViewPicker20");
				XSPBeanComponent_28.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			
				RuntimeCollectionProperty RuntimeCollectionProperty_28 = new RuntimeCollectionProperty(null);
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("isRemoteView",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("webServiceURL",""));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("database","tg_pe_project"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("view","allusersbysiteidprojectidandcn"));
				
				// viewId, buttonID and popupName are the values that tell this picker apart from
				// the one in buildXSPContainer_reassignto; each carries a trailing 2. Both pickers
				// are children of the same hidereassignto container.
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("viewId","workflow_allprojectusers2_"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("multiple",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("inputFieldId","reassignedtodn"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("initialQuery","\"siteid=\\\"\"+sessionData.siteId+\"\\\" and projectid=\\\"\"+pageData.projectId+\"\\\" and isregistered=true\""));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("sortedBy",""));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("buttonID","peopleFinderPicker2"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("openFromAjaxForm",true));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("launchFromActionBar","false"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("popupName","peopleFinderPicker2"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("popupTitle","_ti('50ba710455341',25)"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeNumberProperty("popupWindowHeight",360.0));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeNumberProperty("popupWindowWidth",600.0));
				
					RuntimeFilePathProperty RuntimeFilePathProperty_28 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty_28.setName("popupIcon");
					
					RuntimeCollectionProperty_28.addChild(RuntimeFilePathProperty_28);
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("clientScript",""));
				
					RuntimeFilePathProperty RuntimeFilePathProperty1_28 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty1_28.setName("icon");
					
					RuntimeFilePathProperty1_28.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
					
					RuntimeCollectionProperty_28.addChild(RuntimeFilePathProperty1_28);
				
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("tabLabel","_ti('50ba710455341',25)"));
				
				// Same split as in buildXSPContainer_reassignto. Both pickers write into the same
				// two fields, so a change to the "dn|cn" format has to be made in both.
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("JSEvent","\"var assignedToDnCn=document.getElementById(\\\"reassignedtodn\\\").value;\"+\r\n\" var arr= assignedToDnCn.split('|');\" +\r\n\" document.getElementById(\\\"reassignedtodn\\\").value=arr[0];\"+\r\n\" document.getElementById(\\\"reassignedtocn\\\").value=arr[1];\""));
				
					RuntimeNullProperty RuntimeNullProperty_28 = new RuntimeNullProperty();
					RuntimeNullProperty_28.setName("serverProcessing");
					
					RuntimeCollectionProperty_28.addChild(RuntimeNullProperty_28);
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("includeSubpage",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
					
					RuntimeMultipleProperty RuntimeMultipleProperty1_28 = new RuntimeMultipleProperty("returnedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty1_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty1_28.addChild(new RuntimeStringProperty("columnName","userdn"));
						
						RuntimeCollectionProperty1_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_28.addValue(RuntimeCollectionProperty1_28);
						
						RuntimeCollectionProperty RuntimeCollectionProperty2_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty2_28.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty2_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_28.addValue(RuntimeCollectionProperty2_28);
						
					RuntimeCollectionProperty_28.addChild(RuntimeMultipleProperty1_28);
					
					RuntimeMultipleProperty RuntimeMultipleProperty2_28 = new RuntimeMultipleProperty("displayedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty3_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',26)"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_28.addValue(RuntimeCollectionProperty3_28);
						
						RuntimeCollectionProperty RuntimeCollectionProperty4_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("columnName","email"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',27);"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_28.addValue(RuntimeCollectionProperty4_28);
						
					RuntimeCollectionProperty_28.addChild(RuntimeMultipleProperty2_28);
					
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("filterLabelType","global"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeMultipleProperty("filter"));
				
				XSPBeanComponent_28.setProperties(RuntimeCollectionProperty_28);
				container.addLocalBean(XSPBeanComponent_28);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignedtodn(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignedtodn", baseName, new SwitchElementBuilder(baseName, 19), forceVisible || (!isDynamic));
				XSPBeanAttribute XSPBeanAttribute_29 = new XSPBeanAttribute();
				XSPBeanAttribute_29.setName("id");
				// The value is a formula, hence the inner quotes. The resulting id
				// "reassignedtodn" is both the picker's inputFieldId and the element JSEvent reads
				// and rewrites.
				XSPBeanAttribute_29.setValue("\"reassignedtodn\"");
				container.addLocalBean(XSPBeanAttribute_29);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_getactionusers(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("getactionusers", baseName, new SwitchElementBuilder(baseName, 20), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_30 = new XSPBeanHideWhen();
				// When reassignSecurityCondition is set, this block is always hidden. Otherwise it
				// shows only with two or more action users; zero or one action user hides it.
				XSPBeanHideWhen_30.setHideWhen("import pe_workflow;\r\nvar actionUsers = currentDocument.getWorkflowContext().getActionUsers();\r\nif (!pageData.reassignSecurityCondition){\r\n\treturn actionUsers.length <= 1;\r\n}else{\r\n\treturn true;\r\n}");
				container.addLocalBean(XSPBeanHideWhen_30);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			container.addChild(buildXSPContainer_label5(baseName, false, true));
			
			container.addChild(buildXSPContainer_actionsusers(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_label5(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("label5", baseName, new SwitchElementBuilder(baseName, 21), forceVisible || (!isDynamic));
				XSPBeanFormulaTagContent XSPBeanFormulaTagContent_31 = new XSPBeanFormulaTagContent();
				// The translated label text followed by a colon.
				XSPBeanFormulaTagContent_31.setContentFormula("_ti('50ba710455341',14)+\":\"");
				container.addLocalBean(XSPBeanFormulaTagContent_31);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_actionsusers(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("actionsusers", baseName, new SwitchElementBuilder(baseName, 22), forceVisible || (!isDynamic));
				XSPBeanSelect XSPBeanSelect_32 = new XSPBeanSelect();
				XSPBeanSelect_32.setXmlDocumentAlias("parameters");
				// The path is computed per document in the "parameters" document. An id of "42"
				// gives "/ROOT/workflow/doc42", so selections for different documents land on
				// different nodes.
				XSPBeanSelect_32.setXmlPath("{\"/ROOT/workflow/doc\" + currentDocument.getId()}");
				// Each option value is built as dn + "|" + cn, the same pair format the picker
				// scripts split. An empty action-user list skips the loop and returns an empty
				// array, so there are no options.
				XSPBeanSelect_32.setLookupFormula("var actionUserDns = currentDocument.getWorkflowContext().getActionUsers();\r\nvar arr = new Array();\r\nfor (var i=0; i<actionUserDns.length;i++){\r\n\tvar dn = actionUserDns[i];\r\n\tvar cn = com.soldanex.pe.user.UserCache.getUserCn(session,dn);\r\n\tarr.push(dn+\"|\"+cn);\r\n}\r\nreturn arr;");
				XSPBeanSelect_32.setLookupOrder(0);
				XSPBeanSelect_32.setLookupType(1);
				container.addLocalBean(XSPBeanSelect_32);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_hideevth(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("hideevth", baseName, new SwitchElementBuilder(baseName, 23), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_33 = new XSPBeanHideWhen();
				XSPBeanHideWhen_33.setHideWhen("import pe_util;\r\nimport pe_workflow;\r\nreturn false;\r\nif (pageData.schema == \"pe_user_timesheet\"){\r\n\t//return isTimeSheetOldData(currentDocument) && !timeSheetRestartInHistory(currentDocument);\r\n}else{\r\n\treturn false;\r\n}");
				container.addLocalBean(XSPBeanHideWhen_33);
			
				XSPBeanScriptEvent XSPBeanScriptEvent_34 = new XSPBeanScriptEvent();
				// Runs before the inner tags are built. It detaches every approvers node and every
				// notified node under /ROOT/workflow in the parameters document, so the children
				// always start with none. Each node list is fetched once and then detached item by
				// item; a path with no nodes leaves its loop without running.
				XSPBeanScriptEvent_34.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tvar nodes = parameters.nodes(\"/ROOT/workflow/approvers\");\r\n\tfor (var i=0;i<nodes.length;i++){\r\n\t\tnodes[i].detach();\r\n\t}\r\n\t\r\n\tnodes = parameters.nodes(\"/ROOT/workflow/notified\");\r\n\tfor (var i=0;i<nodes.length;i++){\r\n\t\tnodes[i].detach();\r\n\t}\r\n}\r\n");
				XSPBeanScriptEvent_34.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(XSPBeanScriptEvent_34);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			container.addChild(buildXSPContainer_hidesettigstitle(baseName, false, true));
			
			container.addChild(buildXSPContainer_settingssection(baseName, false, true));
			
			container.addChild(buildXSPContainer_hidehistorysection(baseName, false, true));
			
			
			
			return container;
			}
				
				

	}

}
