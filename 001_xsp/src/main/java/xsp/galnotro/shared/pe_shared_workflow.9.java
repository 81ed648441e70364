package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.XSPBeanXmlPath;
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

public class pe_shared_workflow implements XSPPageDispatcher
{

	/**
	 * Builds the containers for the shared notified users and teams part of the page. Each builder
	 * gets its own number for SwitchElementBuilder, from 60 to 69, and no two builders share one.
	 */
	public static class Xsp_def extends XSPPage
	{

		// Container holding the view picker for the notified users
		public XSPContainer buildXSPContainer_notifiedusersviewpicker(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedusersviewpicker",id,new SwitchElementBuilder(id, 60), (processStringFormula || ! isRepeating));
			// Create the XSP component
			XSPBeanComponent xspcomp0 = new XSPBeanComponent();
			// Both pickers use the same component and the same property layout. They differ in the
			// view, the query, the returned columns and the serverProcessing event.
			xspcomp0.setComponentName("TG_LWP_AjaxViewPicker");
			xspcomp0.setFreeFormula( "function fillProperties(componentData) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n");
			// Create the component properties 
			RuntimeCollectionProperty item0 = new RuntimeCollectionProperty(null);
			item0.addChild(new RuntimeBooleanProperty("isRemoteView",false));
			item0.addChild(new RuntimeStringProperty("webServiceURL",""));
			item0.addChild(new RuntimeStringProperty("database","tg_pe_project"));
			item0.addChild(new RuntimeStringProperty("view","allusersbysiteidprojectidanddn"));
			// The picker ID gets the loop index as a suffix inside a repeat, so each repeated
			// picker has its own ID. The serverProcessing event below rebuilds the same ID to read
			// the picked rows back, so both formulas must change together.
			item0.addChild(new RuntimeFormulaProperty("viewId" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"notifiedusersviewpicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"notifiedusersviewpicker\";"));
			item0.addChild(new RuntimeBooleanProperty("multiple",true));
			// Only registered users are offered: the page's shared subquery gets " and
			// isregistered=true" appended. The teams picker uses the subquery unchanged.
			item0.addChild(new RuntimeFormulaProperty("initialQuery",
					"return pageData.pickerSubquery + \" and isregistered=true\";"));
			item0.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
			item0.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
			item0.addChild(new RuntimeNumberProperty("popupWindowHeight",450.0));
			item0.addChild(new RuntimeNumberProperty("popupWindowWidth",650.0));
			item0.addChild(new RuntimeBooleanProperty("launchFromActionBar",true));
			item0.addChild(new RuntimeStringProperty("openIn","popup"));
			// The button ID follows the same loop-index rule as viewId, so repeated pickers don't
			// share a button ID.
			item0.addChild(new RuntimeFormulaProperty("buttonID" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"openNotifiedUsersViewPicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"openNotifiedUsersViewPicker\";"));
			RuntimeFilePathProperty item29 = new RuntimeFilePathProperty(); item29.setName("icon"); item29.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif"); item0.addChild(item29);
			item0.addChild(new RuntimeFormulaProperty("tabLabel" , "_ti('50ba70f89f280',19);"));
			item0.addChild(new RuntimeStringProperty("JSEvent",""));
			// The event rebuilds the picker ID exactly as viewId does. It splits each returned row
			// on "|" and uses part 0 as the label and part 1 as the value. A value already under
			// the user field is skipped. If the document has no user field, nothing is added.
			RuntimeEventProperty item31 = new RuntimeEventProperty(); item31.setName("serverProcessing"); item31.setFormula("function handleEvent(event) {\r\n" + 
					"\timport tg_lwp_ajaxViewPicker;\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\t\r\n" + 
					"\tvar arr = null;\r\n" + 
					"\tif (context.getLoopIndex() != -1) {\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedusersviewpicker_\" + context.getLoopIndex());\r\n" + 
					"\t}\r\n" + 
					"\telse {\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedusersviewpicker\");\r\n" + 
					"\t}\r\n" + 
					"\t\r\n" + 
					"\tvar root = currentDocument.nodes(\"field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"field[name='user']/entry/value\");\r\n" + 
					"\t\r\n" + 
					"\tif (root != null){\r\n" + 
					"\t\tfor (var i=0; i<arr.length; i++){\r\n" + 
					"\t\t\tvar temp=@Explode(arr[i], \"|\", 1);\r\n" + 
					"\t\t\tif (@IsNotMember(temp[1],notifiedUsers)){\r\n" + 
					"\t\t\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"type\", \"user\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"value\", temp[1]);\r\n" + 
					"\t\t\t\tentry.setStringValue(\"label\",temp[0]);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"mandatory\",false);\r\n" + 
					"\t\t\t\troot.addContent(entry);\r\n" + 
					"\t\t\t}\r\n" + 
					"\t\t}\r\n" + 
					"\t}\r\n" + 
					"}\r\n");
			item0.addChild(item31);
			item0.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
			item0.addChild(new RuntimeBooleanProperty("includeSubpage",false));
			// The event reads part 0 of a row as the label and part 1 as the value, which matches
			// this column order: usercn, then userdn. Reordering these columns would swap label
			// and value.
			RuntimeMultipleProperty item34 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty item35 = new RuntimeCollectionProperty(null);
			item35.addChild(new RuntimeStringProperty("columnName","usercn"));
			item35.addChild(new RuntimeStringProperty("columnType","string"));
			item34.addValue(item35);
			RuntimeCollectionProperty item36 = new RuntimeCollectionProperty(null);
			item36.addChild(new RuntimeStringProperty("columnName","userdn"));
			item36.addChild(new RuntimeStringProperty("columnType","string"));
			item34.addValue(item36);

			item0.addChild(item34);
			RuntimeMultipleProperty item37 = new RuntimeMultipleProperty("displayedColumns");
			RuntimeCollectionProperty item38 = new RuntimeCollectionProperty(null);
			item38.addChild(new RuntimeStringProperty("columnName","usercn"));
			item38.addChild(new RuntimeStringProperty("columnType","string"));
			item38.addChild(new RuntimeFormulaProperty("columnLabel",
					"_ti('50ba70f89f280',12);"));
			item38.addChild(new RuntimeStringProperty("toolTipFormula",""));
			item38.addChild(new RuntimeBooleanProperty("allowSorting",true));
			item38.addChild(new RuntimeStringProperty("source","columnfromview"));
			item38.addChild(new RuntimeStringProperty("sortOnColumn",""));
			item37.addValue(item38);
			RuntimeCollectionProperty item39 = new RuntimeCollectionProperty(null);
			item39.addChild(new RuntimeStringProperty("columnName","email"));
			item39.addChild(new RuntimeStringProperty("columnType","string"));
			item39.addChild(new RuntimeFormulaProperty("columnLabel",
					"_ti('50ba70f89f280',13);"));
			item39.addChild(new RuntimeStringProperty("toolTipFormula",""));
			item39.addChild(new RuntimeBooleanProperty("allowSorting",true));
			item39.addChild(new RuntimeStringProperty("source","columnfromview"));
			item39.addChild(new RuntimeStringProperty("sortOnColumn",""));
			item37.addValue(item39);

			item0.addChild(item37);
			item0.addChild(new RuntimeStringProperty("filterLabelType","global"));
			RuntimeMultipleProperty item41 = new RuntimeMultipleProperty("filter");
			item0.addChild(item41);
			RuntimeCollectionProperty item42 = new RuntimeCollectionProperty("LDAPTab");
			item42.addChild(new RuntimeStringProperty("RootXpath",""));
			item42.addChild(new RuntimeStringProperty("CommonNameXpath",""));
			item42.addChild(new RuntimeStringProperty("DistinguishedNameXpath",""));
			item42.addChild(new RuntimeNumberProperty("BrowseGroups",0.0));
			item42.addChild(new RuntimeStringProperty("InitialFilter","A"));
			item42.addChild(new RuntimeStringProperty("JSEvent",""));
			// ShowLDAPTab is false above, so these LDAP tab settings are kept but the tab is not
			// shown.
			item42.addChild(new RuntimeStringProperty("tabLabel","People Finder"));
			item42.addChild(new RuntimeStringProperty("separator"," | "));
			RuntimeMultipleProperty item48 = new RuntimeMultipleProperty("attribute");
			item42.addChild(item48);
			item42.addChild(new RuntimeBooleanProperty("isCnMultiple",false));

			item0.addChild(item42);
			xspcomp0.setProperties(item0) ;
			xspc0.addLocalBean(xspcomp0);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			
			return xspc0;
		}

		// Container holding the view picker for the notified teams
		public XSPContainer buildXSPContainer_notifiedteamsviewpicker(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedteamsviewpicker",id,new SwitchElementBuilder(id, 61), (processStringFormula || ! isRepeating));
			// Create the XSP component
			XSPBeanComponent xspcomp0 = new XSPBeanComponent();
			// Same component as the users picker. Only the view, the IDs, the query, the columns
			// and the event differ.
			xspcomp0.setComponentName("TG_LWP_AjaxViewPicker");
			xspcomp0.setFreeFormula( "function fillProperties(componentData) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n");
			// Create the component properties 
			RuntimeCollectionProperty item0 = new RuntimeCollectionProperty(null);
			item0.addChild(new RuntimeBooleanProperty("isRemoteView",false));
			item0.addChild(new RuntimeStringProperty("webServiceURL",""));
			item0.addChild(new RuntimeStringProperty("database","tg_pe_project"));
			item0.addChild(new RuntimeStringProperty("view","allteamsbysiteidandid"));

			item0.addChild(new RuntimeFormulaProperty("viewId" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"notifiedteamsviewpicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"notifiedteamsviewpicker\";"));
			item0.addChild(new RuntimeBooleanProperty("multiple",true));
			item0.addChild(new RuntimeFormulaProperty("initialQuery",
					"return pageData.pickerSubquery;\r\n"));
			item0.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
			item0.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
			item0.addChild(new RuntimeNumberProperty("popupWindowHeight",450.0));
			item0.addChild(new RuntimeNumberProperty("popupWindowWidth",650.0));
			item0.addChild(new RuntimeBooleanProperty("launchFromActionBar",true));
			item0.addChild(new RuntimeStringProperty("openIn","popup"));
			item0.addChild(new RuntimeFormulaProperty("buttonID" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"openNotifiedTeamsViewPicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"openNotifiedTeamsViewPicker\";"));
			RuntimeFilePathProperty item29 = new RuntimeFilePathProperty(); item29.setName("icon"); item29.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif"); item0.addChild(item29);
			item0.addChild(new RuntimeFormulaProperty("tabLabel" , "_ti('50ba70f89f280',34);"));
			item0.addChild(new RuntimeStringProperty("JSEvent",""));
			// Unlike the users event, each returned row is stored whole as the value, with no
			// label and no split. This fits the single "id" returned column. Teams already under
			// the team field are skipped, and nothing is added if that field is missing.
			RuntimeEventProperty item31 = new RuntimeEventProperty(); item31.setName("serverProcessing"); item31.setFormula("function handleEvent(event) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\t\r\n" + 
					"\timport tg_lwp_ajaxViewPicker;\r\n" + 
					"\tvar arr = null;\r\n" + 
					"\tif (context.getLoopIndex() != -1) {\t\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedteamsviewpicker_\" + context.getLoopIndex());\r\n" + 
					"\t}\r\n" + 
					"\telse {\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedteamsviewpicker\");\t\r\n" + 
					"\t}\r\n" + 
					"\t\r\n" + 
					"\tvar root = currentDocument.nodes(\"field[name='team']\")[0];\r\n" + 
					"\tvar notifiedTeams = currentDocument.getStringValues(\"field[name='team']/entry/value\");\r\n" + 
					"\t\r\n" + 
					"\tif (root != null){\r\n" + 
					"\t\tfor (var i=0; i<arr.length; i++){\r\n" + 
					"\t\t\tif (@IsNotMember(arr[i],notifiedTeams)){\r\n" + 
					"\t\t\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"type\", \"team\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"value\", arr[i]);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"mandatory\",false);\r\n" + 
					"\t\t\t\troot.addContent(entry);\r\n" + 
					"\t\t\t}\r\n" + 
					"\t\t}\r\n" + 
					"\t}\r\n" + 
					"}\r\n");
			item0.addChild(item31);
			item0.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
			item0.addChild(new RuntimeBooleanProperty("includeSubpage",false));
			// Only one column is returned, so each picked row is a bare team id.
			RuntimeMultipleProperty item34 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty item35 = new RuntimeCollectionProperty(null);
			item35.addChild(new RuntimeStringProperty("columnName","id"));
			item35.addChild(new RuntimeStringProperty("columnType","string"));
			item34.addValue(item35);
			item0.addChild(item34);
			RuntimeMultipleProperty item37 = new RuntimeMultipleProperty("displayedColumns");
			RuntimeCollectionProperty item38 = new RuntimeCollectionProperty(null);
			item38.addChild(new RuntimeStringProperty("columnName","name"));
			item38.addChild(new RuntimeStringProperty("columnType","string"));
			item38.addChild(new RuntimeFormulaProperty("columnLabel",
					"_ti('50ba70f89f280',14);"));
			item38.addChild(new RuntimeStringProperty("toolTipFormula",""));
			item38.addChild(new RuntimeBooleanProperty("allowSorting",true));
			item38.addChild(new RuntimeStringProperty("source","columnfromview"));
			item38.addChild(new RuntimeStringProperty("sortOnColumn",""));
			item37.addValue(item38);

			item0.addChild(item37);
			item0.addChild(new RuntimeStringProperty("filterLabelType","global"));
			RuntimeMultipleProperty item41 = new RuntimeMultipleProperty("filter");
			item0.addChild(item41);
			RuntimeCollectionProperty item42 = new RuntimeCollectionProperty("LDAPTab");
			item42.addChild(new RuntimeStringProperty("RootXpath",""));
			item42.addChild(new RuntimeStringProperty("CommonNameXpath",""));
			item42.addChild(new RuntimeStringProperty("DistinguishedNameXpath",""));
			item42.addChild(new RuntimeNumberProperty("BrowseGroups",0.0));
			item42.addChild(new RuntimeStringProperty("InitialFilter","A"));
			item42.addChild(new RuntimeStringProperty("JSEvent",""));
			item42.addChild(new RuntimeStringProperty("tabLabel","People Finder"));
			item42.addChild(new RuntimeStringProperty("separator"," | "));
			RuntimeMultipleProperty item48 = new RuntimeMultipleProperty("attribute");
			item42.addChild(item48);
			item42.addChild(new RuntimeBooleanProperty("isCnMultiple",false));

			item0.addChild(item42);
			xspcomp0.setProperties(item0) ;
			xspc0.addLocalBean(xspcomp0);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			
			return xspc0;
		}		

		// Container that counts the entries before its inner tags are processed
		public XSPContainer buildXSPContainer_setnumberofentries(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("setnumberofentries",id,new SwitchElementBuilder(id, 62), (processStringFormula || ! isRepeating));
			XSPBeanScriptEvent xspc1 = new XSPBeanScriptEvent();
			// Handle the XEVBeforeInnerTags event
			xspc1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
					"\tpageData.numberOfEntries = currentDocument.nodes(\"field/entry[inherited='false' and mandatory='false']\").length;\r\n" + 
					"\tpageData.numberOfAllEntries = currentDocument.nodes(\"field/entry\").length;\r\n" + 
					"\tpageData.index = 0;\r\n" + 
					"}\r\n");
			xspc1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_fieldxpath(id, false, true));
			return xspc0;
		}

		/**
		 * Sets the context to the "field" nodes of currentDocument. The nested table's relative
		 * "entry" path therefore walks field/entry, the same node set that numberOfAllEntries
		 * counts.
		 */
		public XSPContainer buildXSPContainer_fieldxpath(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("fieldxpath",id,new SwitchElementBuilder(id, 63), (processStringFormula || ! isRepeating));
			XSPBeanXmlPath xspc1 = new XSPBeanXmlPath();
			xspc1.setXmlDocumentAlias("currentDocument");
			xspc1.setXmlPath("field");			xspc0.addLocalBean(xspc1);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifieduserstable(id, false, true));
			return xspc0;
		}

		/**
		 * Table with one row per entry under the current field. The header container is added
		 * before the entry row container, and that order is kept among the children.
		 */
		public XSPContainer buildXSPContainer_notifieduserstable(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifieduserstable",id,new SwitchElementBuilder(id, 64), (processStringFormula || ! isRepeating));
			XSPBeanTable xspc1 = new XSPBeanTable();
			xspc1.setXmlDocumentAlias("currentDocument");
			// This path is relative to the "field" context set by the enclosing container.
			xspc1.setXmlPath("entry");
			xspc1.setTableID("notifieduserstable");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_apptableheader1(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedusers1(id, false, true));
			return xspc0;
		}

		/**
		 * Header row of the notified table. It is hidden only when the document has no entries at
		 * all, so a list made only of inherited or mandatory entries still shows its header.
		 */
		public XSPContainer buildXSPContainer_apptableheader1(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("apptableheader1",id,new SwitchElementBuilder(id, 65), (processStringFormula || ! isRepeating));
			XSPBeanHideWhen xspc1 = new XSPBeanHideWhen();
			xspc1.setHideWhen("pageData.numberOfAllEntries == 0");
			xspc0.addLocalBean(xspc1);			XSPBeanTableRow xspc2 = new XSPBeanTableRow();

			xspc0.addLocalBean(xspc2);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_selectallnotified(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiednamelabel(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedtypelabel(id, false, true));
			return xspc0;
		}

		/**
		 * Select-all checkbox in the header. It is hidden in read-only mode, and also when no
		 * entry is removable, because inherited and mandatory entries are left out of
		 * numberOfEntries.
		 */
		public XSPContainer buildXSPContainer_selectallnotified(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("selectallnotified",id,new SwitchElementBuilder(id, 66), (processStringFormula || ! isRepeating));
			XSPBeanHideWhen xspc1 = new XSPBeanHideWhen();
			xspc1.setHideWhen("context.isReadOnly() || pageData.numberOfEntries == 0;");
			xspc0.addLocalBean(xspc1);
			// The value is evaluated as an expression, so the literal ID carries its own quotes.
			XSPBeanAttribute xspc2 = new XSPBeanAttribute(); xspc2.setName("id"); xspc2.setValue("\"checkbox_SelectAll_notified\"");xspc0.addLocalBean(xspc2);
			// The value is a formula that returns the handler text. With 3 removable entries it
			// gives: selectAll('pe_checkbox_notified_','3',this.checked);. The count passed is
			// numberOfEntries, not numberOfAllEntries, so it covers only non-inherited,
			// non-mandatory entries.
			XSPBeanAttribute xspc3 = new XSPBeanAttribute(); xspc3.setName("onClick"); xspc3.setValue("return \"selectAll('pe_checkbox_notified_','\"+ pageData.numberOfEntries +\"',this.checked);\";");xspc0.addLocalBean(xspc3);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			return xspc0;
		}

		/**
		 * Header text for the name column. It uses the same text key as the usercn column label in
		 * the users picker.
		 */
		public XSPContainer buildXSPContainer_notifiednamelabel(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiednamelabel",id,new SwitchElementBuilder(id, 67), (processStringFormula || ! isRepeating));
			XSPBeanFormulaTagContent xspc1 = new XSPBeanFormulaTagContent();
			xspc1.setContentFormula("_ti('50ba70f89f280',12);");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			return xspc0;
		}

		/**
		 * Header text for the type column.
		 */
		public XSPContainer buildXSPContainer_notifiedtypelabel(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedtypelabel",id,new SwitchElementBuilder(id, 68), (processStringFormula || ! isRepeating));
			XSPBeanFormulaTagContent xspc1 = new XSPBeanFormulaTagContent();
			xspc1.setContentFormula("_ti('50ba70f89f280',40);");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			return xspc0;
		}

		/**
		 * Entry row repeated by the table for each entry. Its cells follow the header cells in the
		 * same order.
		 */
		public XSPContainer buildXSPContainer_notifiedusers1(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedusers1",id,new SwitchElementBuilder(id, 69), (processStringFormula || ! isRepeating));
			XSPBeanTableRow xspc1 = new XSPBeanTableRow();
			// Unlike the header row, this row sets an explicit row type.
			xspc1.setRowType(1);
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_selectonenotified(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedname(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedtype(id, false, true));
			return xspc0;
		}

	};

};
