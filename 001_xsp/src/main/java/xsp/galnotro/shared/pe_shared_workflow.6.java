package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeEventProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_shared_workflow implements XSPPageDispatcher {

	/**
	 * Builds one container per tag of the shared workflow page. Each builder adds its beans, then
	 * sorts and loads listeners before attaching children.
	 */
	public static class Xsp_def extends XSPPage {
	
		public XSPContainer buildXSPContainer_approversviewpicker(String parentId, boolean historyNode, boolean preBuild) {
			// The container is visible when prebuilt or when this is not a history node.
			XSPContainer container = initXSPTagContainer("approversviewpicker", parentId, new SwitchElementBuilder(parentId,37), preBuild || ! historyNode);
			XSPBeanComponent c1 = new XSPBeanComponent();
			c1.setComponentName("TG_LWP_AjaxViewPicker");
			// fillProperties treats filter[0] as the team filter and filter[1] as the role filter.
			// Entry 0 of each has an empty value so it matches any user. Every item in
			// pageData.teams or pageData.roles must read "value|label", for example "t7|Design"
			// gives value "t7" and label "Design". When the page list is null, the filter keeps
			// its empty entry list.
			c1.setFreeFormula("function fillProperties(componentData) {\r\n\tvar teamFilter = componentData.filter[0];\r\n\tif (pageData.teams != null) {\r\n\t\tvar teams = pageData.teams;\r\n\t\tteamFilter.entry = new Array();\r\n\t\t\r\n\t\tteamFilter.entry[0]=new Object();\r\n\t\tteamFilter.entry[0].label=_ti('50ba70f89f280',8);\r\n\t\tteamFilter.entry[0].fieldName=\"userteam\";\r\n\t\tteamFilter.entry[0].value=\"\";\r\n\t\tvar index = 1;\r\n\t\t\r\n\t\tfor (var i = 0 ; i < teams.length; i++) {\r\n\t\t\tteamFilter.entry[index]=new Object();\r\n\t\t\tvar arr = @Explode(teams[i], \"|\", 1);\r\n\t\t\tteamFilter.entry[index].label=arr[1];\r\n\t\t\tteamFilter.entry[index].fieldName=\"userteam\";\r\n\t\t\tteamFilter.entry[index].value=arr[0];\r\n\t\t\tindex++;\r\n\t\t}\t\r\n\t}\t\r\n\t\r\n\tvar roleFilter = componentData.filter[1];\r\n\tif (pageData.roles != null) {\r\n\t\tvar teams = pageData.roles;\r\n\t\troleFilter.entry = new Array();\r\n\t\t\r\n\t\troleFilter.entry[0]=new Object();\r\n\t\troleFilter.entry[0].label=_ti('50ba70f89f280',8);\r\n\t\troleFilter.entry[0].fieldName=\"userrole\";\r\n\t\troleFilter.entry[0].value=\"\";\r\n\t\tvar index = 1;\r\n\t\t\r\n\t\tfor (var i = 0 ; i < teams.length; i++) {\r\n\t\t\troleFilter.entry[index]=new Object();\r\n\t\t\tvar arr = @Explode(teams[i], \"|\", 1);\r\n\t\t\troleFilter.entry[index].label=arr[1];\r\n\t\t\troleFilter.entry[index].fieldName=\"userrole\";\r\n\t\t\troleFilter.entry[index].value=arr[0];\r\n\t\t\tindex++;\r\n\t\t}\t\r\n\t}\r\n\t\r\n}\r\n");
		RuntimeCollectionProperty javaObject1 = new RuntimeCollectionProperty(null)
;
		javaObject1.addChild(new RuntimeBooleanProperty("isRemoteView", false));
		javaObject1.addChild(new RuntimeStringProperty("webServiceURL", ""));
		javaObject1.addChild(new RuntimeStringProperty("database", "tg_pe_project"));
		javaObject1.addChild(new RuntimeStringProperty("view", "allusersbysiteidprojectidanddn"));
		// Inside a nested loop the id carries both indexes, for example "approversviewpicker_2_1".
		// Otherwise it is just "approversviewpicker_2". serverProcessing rebuilds the same id to
		// read the selection, so the two formulas must change together.
		javaObject1.addChild(new RuntimeFormulaProperty("viewId", "if (context.getLoopIndex(1) != -1)\r\n\treturn \"approversviewpicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1);\r\nelse\r\n\treturn \"approversviewpicker_\" + context.getLoopIndex()"));
		javaObject1.addChild(new RuntimeBooleanProperty("multiple", true));
		// The caller's subquery is narrowed to registered users, so pickerSubquery must be a
		// condition that can be joined with " and ".
		javaObject1.addChild(new RuntimeFormulaProperty("initialQuery", "return pageData.pickerSubquery + \" and isregistered=true\";"));
		javaObject1.addChild(new RuntimeNumberProperty("rowsPerPage", 10d));
		javaObject1.addChild(new RuntimeStringProperty("skipElementsFormula", "return false;"));
		javaObject1.addChild(new RuntimeNumberProperty("popupWindowHeight", 450d));
		javaObject1.addChild(new RuntimeNumberProperty("popupWindowWidth", 750d));
		javaObject1.addChild(new RuntimeBooleanProperty("launchFromActionBar", true));
		javaObject1.addChild(new RuntimeStringProperty("openIn", "popup"));
		// Same index pattern as viewId, so each repeated step gets its own button, for example
		// "openApproversViewPicker_2_1".
		javaObject1.addChild(new RuntimeFormulaProperty("buttonID", "if (context.getLoopIndex(1) != -1)\r\n\treturn \"openApproversViewPicker_\" + context.getLoopIndex() + \"_\" +  context.getLoopIndex(1);\r\nelse\r\n\treturn \"openApproversViewPicker_\" + context.getLoopIndex();\t\r\n\t"));
		RuntimeFilePathProperty vaIcon = new RuntimeFilePathProperty();
		vaIcon.setName("icon");
		vaIcon.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
		javaObject1.addChild(vaIcon);
		// For change requests only the step "pe.changerequest.finalapproval" gets label 9. For
		// other schemas any step id ending in "approval" gets label 9, and everything else falls
		// back to label 11.
		javaObject1.addChild(new RuntimeFormulaProperty("tabLabel", "var stepId = currentDocument.getStringValue(\"id\");\t\r\nif(pageData.schema == \"pe_changerequest\") {\r\n\tif (stepId == \"pe.changerequest.finalapproval\"){\r\n\t\treturn _ti('50ba70f89f280',9);\r\n\t}\r\n\telse {\t\r\n\t\treturn _ti('50ba70f89f280',10);\r\n\t}\r\n}\t\r\nelse{\r\n\tif (currentDocument.getStringValue(\"id\").endsWith(\"approval\")){\r\n\t\treturn _ti('50ba70f89f280',9);\r\n\t}else{\r\n\t\treturn _ti('50ba70f89f280',11);\r\n\t}\r\n}"));
		javaObject1.addChild(new RuntimeStringProperty("JSEvent", ""));
		RuntimeEventProperty veserverProcessing = new RuntimeEventProperty();
		veserverProcessing.setName("serverProcessing");
		// Each picked row arrives as "cn|dn", split at the first "|". A dn already under
		// approver/dn is not added again. For the change request, support request and issue type
		// schemas, the user is also put on the notification list as mandatory, or an existing
		// entry there is made mandatory. The schema comes from /defaultworkflow/schema and falls
		// back to the document's own schema when that is null or empty.
		veserverProcessing.setFormula("function handleEvent(event) {\r\n\timport tg_lwp_ajaxViewPicker;\r\n\ttransactionData.tabStatus = \"3\";\r\n\tif (context.getLoopIndex(1) != -1)\r\n\t\tvar arr = returnHiddenViewPickerDataOnServer(\"approversviewpicker_\"+ context.getLoopIndex() + \"_\" + context.getLoopIndex(1));\r\n\telse\r\n\t\tvar arr = returnHiddenViewPickerDataOnServer(\"approversviewpicker_\"+ context.getLoopIndex());\t\r\n\tvar root = currentDocument.nodes(currentDocument.getPath())[0];\r\n\tvar approvers = currentDocument.getStringValues(\"approver/dn\");\r\n\t\r\n\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n\t\r\n\tvar schema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n\tif (schema == null || schema == \"\")\r\n\t\tschema = currentDocument.getSchema();\r\n\t\t\r\n\tfor (var i=0; i<arr.length; i++){\r\n\t\tvar temp=@Explode(arr[i], \"|\", 1);\r\n\t\t//add to approvers\r\n\t\tif (@IsNotMember(temp[1],approvers)){\r\n\t\t\tvar entry = new DOMElement(\"approver\");\r\n\t\t\tentry.setStringValue(\"dn\", temp[1]);\r\n\t\t\tentry.setStringValue(\"cn\",temp[0]);\t\r\n\t\t\troot.addContent(entry);\r\n\t\t}\r\n\t\tif (schema == \"pe_changerequest\" || schema == \"pe_support_request\" || schema == \"pe_issue_type\"){\r\n\t\t\t//add approvers to notification list if issue or change request\r\n\t\t\tif (@IsNotMember(temp[1],notifiedUsers)){\r\n\t\t\t\tvar entry = new DOMElement(\"entry\");\r\n\t\t\t\tentry.setStringValue(\"type\", \"user\");\r\n\t\t\t\tentry.setStringValue(\"value\", temp[1]);\r\n\t\t\t\tentry.setStringValue(\"label\",temp[0]);\r\n\t\t\t\tentry.setBooleanValue(\"inherited\",false);\r\n\t\t\t\tentry.setBooleanValue(\"mandatory\",true);\r\n\t\t\t\tnotificationRoot.addContent(entry);\r\n\t\t\t}else{\r\n\t\t\t\tvar entry = notificationRoot.nodes(\"entry[value=\\\"\"+temp[1]+\"\\\"]\")[0];\r\n\t\t\t\tentry.setBooleanValue(\"mandatory\",true);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\t\r\n\t\r\n\t\r\n\tif (root != null){\r\n\t\tfor (var i=0; i<arr.length; i++){\r\n\t\t\tvar temp=@Explode(arr[i], \"|\", 1);\r\n\t\t\t\r\n\t\t}\r\n\t}\r\n}\r\n");
		javaObject1.addChild(veserverProcessing);
		javaObject1.addChild(new RuntimeBooleanProperty("ShowLDAPTab", false));
		javaObject1.addChild(new RuntimeBooleanProperty("includeSubpage", false));
		// The order matters: usercn before userdn is what makes each returned row read "cn|dn",
		// which serverProcessing splits into temp[0] as cn and temp[1] as dn.
		RuntimeMultipleProperty javaObject9 = new RuntimeMultipleProperty("returnedColumns");
		RuntimeCollectionProperty rcUsercn = new RuntimeCollectionProperty(null)
;
		rcUsercn.addChild(new RuntimeStringProperty("columnName", "usercn"));
		rcUsercn.addChild(new RuntimeStringProperty("columnType", "string"));
		javaObject9.addValue(rcUsercn);
		RuntimeCollectionProperty rcUserdn = new RuntimeCollectionProperty(null)
;
		rcUserdn.addChild(new RuntimeStringProperty("columnName", "userdn"));
		rcUserdn.addChild(new RuntimeStringProperty("columnType", "string"));
		javaObject9.addValue(rcUserdn);
		javaObject1.addChild(javaObject9);
		RuntimeMultipleProperty javaObject10 = new RuntimeMultipleProperty("displayedColumns");
		RuntimeCollectionProperty dcUsercn = new RuntimeCollectionProperty(null)
;
		dcUsercn.addChild(new RuntimeStringProperty("columnName", "usercn"));
		dcUsercn.addChild(new RuntimeStringProperty("columnType", "string"));
		// Labels 12 and 15 are shared with the table header cells, and 14 and 15 with the filter
		// labels, so a text change shows in both places.
		dcUsercn.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',12);"));
		dcUsercn.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcUsercn.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcUsercn.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcUsercn.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcUsercn);
		RuntimeCollectionProperty dcEmail = new RuntimeCollectionProperty(null)
;
		dcEmail.addChild(new RuntimeStringProperty("columnName", "email"));
		dcEmail.addChild(new RuntimeStringProperty("columnType", "string"));
		dcEmail.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',13);"));
		dcEmail.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcEmail.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcEmail.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcEmail.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcEmail);
		RuntimeCollectionProperty dcTeamname = new RuntimeCollectionProperty(null)
;
		dcTeamname.addChild(new RuntimeStringProperty("columnName", "teamname"));
		dcTeamname.addChild(new RuntimeStringProperty("columnType", "string"));
		dcTeamname.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',14)"));
		dcTeamname.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcTeamname.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcTeamname.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcTeamname.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcTeamname);
		RuntimeCollectionProperty dcRolename = new RuntimeCollectionProperty(null)
;
		dcRolename.addChild(new RuntimeStringProperty("columnName", "rolename"));
		dcRolename.addChild(new RuntimeStringProperty("columnType", "string"));
		dcRolename.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',15)"));
		dcRolename.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcRolename.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcRolename.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcRolename.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcRolename);
		javaObject1.addChild(javaObject10);
		
		javaObject1.addChild(new RuntimeStringProperty("filterLabelType", "specific"));
		// The Team filter must stay first and the Role filter second, because fillProperties
		// reaches them by index 0 and 1.
		RuntimeMultipleProperty javaObject5 = new RuntimeMultipleProperty("filter");
		RuntimeCollectionProperty f1 = new RuntimeCollectionProperty(null)
;
		f1.addChild(new RuntimeStringProperty("name", "Team"));
		f1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba70f89f280',14)+\": \""));
		// Left empty here; fillProperties builds the entries at runtime from pageData.
		f1.addChild(new RuntimeMultipleProperty("entry"));
		javaObject5.addValue(f1);
		RuntimeCollectionProperty f2 = new RuntimeCollectionProperty(null)
;
		f2.addChild(new RuntimeStringProperty("name", "Role"));
		f2.addChild(new RuntimeFormulaProperty("label", "_ti('50ba70f89f280',15)+\": \""));
		f2.addChild(new RuntimeMultipleProperty("entry"));
		javaObject5.addValue(f2);
		javaObject1.addChild(javaObject5);
		// These settings only come into play if ShowLDAPTab is switched on.
		RuntimeCollectionProperty javaObject13 = new RuntimeCollectionProperty("LDAPTab")
;
		javaObject13.addChild(new RuntimeStringProperty("RootXpath", ""));
		javaObject13.addChild(new RuntimeStringProperty("CommonNameXpath", ""));
		javaObject13.addChild(new RuntimeStringProperty("DistinguishedNameXpath", ""));
		javaObject13.addChild(new RuntimeNumberProperty("BrowseGroups", 0d));
		javaObject13.addChild(new RuntimeStringProperty("InitialFilter", "A"));
		javaObject13.addChild(new RuntimeStringProperty("JSEvent", ""));
		javaObject13.addChild(new RuntimeStringProperty("tabLabel", "People Finder"));
		javaObject13.addChild(new RuntimeStringProperty("separator", " | "));
		javaObject13.addChild(new RuntimeMultipleProperty("attribute"));
		javaObject13.addChild(new RuntimeBooleanProperty("isCnMultiple", false));
		javaObject1.addChild(javaObject13);
		c1.setProperties(javaObject1);
		container.addLocalBean(c1);
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	
		public XSPContainer buildXSPContainer_approverstable(String parentId, boolean historyNode, boolean preBuild) {
			// Binds to the same approver elements that the picker's serverProcessing appends, so
			// new picks show up here as rows.
			XSPContainer container = initXSPTagContainer("approverstable", parentId, new SwitchElementBuilder(parentId,38), preBuild || ! historyNode);
			XSPBeanTable c1 = new XSPBeanTable();
				c1.setXmlDocumentAlias("currentDocument");
				c1.setXmlPath("approver");
				c1.setTableID("approverstable");
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Header first, then the repeated rows. Children are built with preBuild true, so
			// their visibility flag is always true.
			container.addChild(this.buildXSPContainer_apptableheader(parentId, false, true));
			container.addChild(this.buildXSPContainer_approvers(parentId, false, true));
			return container;
		}	
		
		public XSPContainer buildXSPContainer_apptableheader(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("apptableheader", parentId, new SwitchElementBuilder(parentId,39), preBuild || ! historyNode);
			XSPBeanHideWhen c1 = new XSPBeanHideWhen();
				// With no rows to select, the whole header row is hidden.
				c1.setHideWhen("pageData.numberOfCheckboxes == 0");
				container.addLocalBean(c1);
			
			container.addLocalBean(new XSPBeanTableRow());
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(this.buildXSPContainer_selectallapprovers(parentId, false, true));
			container.addChild(this.buildXSPContainer_approvernamelabel(parentId, false, true));
			container.addChild(this.buildXSPContainer_approverrolelabel(parentId, false, true));
			container.addChild(this.buildXSPContainer_hideupanddown(parentId, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_selectallapprovers(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("selectallapprovers", parentId, new SwitchElementBuilder(parentId,40),preBuild || ! historyNode);
			XSPBeanHideWhen c1 = new XSPBeanHideWhen();
				// Selecting all is meaningless when the form cannot be edited, so the box is
				// hidden then.
				c1.setHideWhen("context.isReadOnly();");
				container.addLocalBean(c1);
			
			XSPBeanAttribute a1 = new XSPBeanAttribute();
				a1.setName("id");
				// The id carries both indexes so each repeated approver table gets a distinct
				// select-all box, for example "checkbox_SelectAll_approvers_3_0".
				a1.setValue("\"checkbox_SelectAll_approvers_\" + pageData.index + \"_\" + pageData.mainIndex");
				container.addLocalBean(a1);
			
			XSPBeanAttribute a2 = new XSPBeanAttribute();
				a2.setName("onClick");
				// Produces client code such as
				// selectAll('pe_checkbox_approvers_3_0_','5',this.checked); with index 3,
				// mainIndex 0 and five checkboxes. The count bounds which numbered checkboxes are
				// toggled.
				a2.setValue("return \"selectAll('pe_checkbox_approvers_\" + pageData.index + \"_\" + pageData.mainIndex + \"_','\"+ pageData.numberOfCheckboxes +\"',this.checked);\";");
				container.addLocalBean(a2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_approvernamelabel(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("approvernamelabel", parentId, new SwitchElementBuilder(parentId,41), preBuild || ! historyNode);
			XSPBeanFormulaTagContent c1 = new XSPBeanFormulaTagContent();
				c1.setContentFormula("_ti('50ba70f89f280',12);");
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}	
	
		public XSPContainer buildXSPContainer_approverrolelabel(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("approverrolelabel", parentId, new SwitchElementBuilder(parentId,42), preBuild || ! historyNode);
			XSPBeanFormulaTagContent c1 = new XSPBeanFormulaTagContent();
				c1.setContentFormula("_ti('50ba70f89f280',15);");
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}	
	
		public XSPContainer buildXSPContainer_hideupanddown(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("hideupanddown", parentId, new SwitchElementBuilder(parentId,43), preBuild || ! historyNode);
			
			XSPBeanAttribute a1 = new XSPBeanAttribute();
				a1.setName("style");
				// The "../" paths are read relative to the current node. The arrows are hidden in
				// read-only mode or for automatic steps, and shown only when the mode is "serial",
				// where approver order matters.
				a1.setValue("if (context.isReadOnly() || currentDocument.getBooleanValue(\"../automatic\") == true)\r\n\treturn \"display:none;text-align:right;\";\r\nif (currentDocument.getStringValue(\"../options/mode\") == \"serial\"){\r\n\treturn \"text-align:right;display:\";\r\n}else{\r\n\treturn \"display:none;text-align:right\";\r\n}");
				container.addLocalBean(a1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	
		public XSPContainer buildXSPContainer_approvers(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("approvers", parentId, new SwitchElementBuilder(parentId,44), preBuild || ! historyNode);
			
			XSPBeanTableRow c1 = new XSPBeanTableRow();
				c1.setRowType(1);
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The cell order must match the header columns: checkbox, name, role, then the up/down
			// controls.
			container.addChild(this.buildXSPContainer_selectoneappprover(parentId, false, true));
			container.addChild(this.buildXSPContainer_approvername(parentId, false, true));
			container.addChild(this.buildXSPContainer_approverrole(parentId, false, true));
			container.addChild(this.buildXSPContainer_hideupanddown2(parentId, false, true));
			return container;
		}
	
	}
	
	
}
