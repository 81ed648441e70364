package xsp.galnotro.shared;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for this workflow fragment. All of the rendering is done by the nested Xsp_def.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {

	/**
	 * Each component id X has two methods. proceedElement_X builds the element and its attributes,
	 * and proceedInnerTags_X appends children to the element passed in as _this. Nested components
	 * are looked up by PSN joined to the local id. With PSN null the key is the bare id,
	 * "input18". With PSN "p1_" it is "p1_input18". A lookup only matches a container-map entry
	 * stored under that exact joined string.
	 */
	public static class Xsp_def extends XSPPage {

			/**
			 * Builds the row element. Its seven cells are added by proceedInnerTags_tr3.
			 */
			public Element proceedElement_tr3(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										// Every proceedElement method here builds its ID with
										// appendLoopSuffix from PSN instead of a literal. Keep
										// that form for new elements so their IDs are tied to PSN
										// like the rest.
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "tr3"));
										return _cell;	
			} 
		
			/**
			 * Each td is attached to the row before its component renders into it. Cells appear in
			 * call order: input18 through input23, then script8. Moving a call reorders the
			 * columns.
			 */
			public void proceedInnerTags_tr3(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td1 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td1);
		// The null check matters. Concatenating a null PSN in Java gives "nullinput18", which
		// would miss the bare key.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input18":(PSN +"input18")))
											,_doc,_td1);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td2 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td2);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input19":(PSN +"input19")))
											,_doc,_td2);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td3 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td3);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input20":(PSN +"input20")))
											,_doc,_td3);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td4 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td4);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input21":(PSN +"input21")))
											,_doc,_td4);
		// The text nodes between cells are whitespace only. They change how the output is laid out
		// as text, not the element structure.
		UnverifiedFactory.addContent(_this,"\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t");
		Element _td5 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td5);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input22":(PSN +"input22")))
											,_doc,_td5);
		UnverifiedFactory.addContent(_this,"\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t");
		Element _td6 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td6);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input23":(PSN +"input23")))
											,_doc,_td6);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td7 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td7);
		// The seventh cell holds script8, which proceedElement_script8 builds as a script element,
		// not an input.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"script8":(PSN +"script8")))
											,_doc,_td7);
		UnverifiedFactory.addContent(_this,"\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t");}
		
				public Element proceedElement_script7(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("script");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "script7"));
										return _cell;	
			} 
		
			/**
			 * Adds no children, so the script element carries only its ID.
			 */
			public void proceedInnerTags_script7(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * Builds the row element. Its single full-width cell and nested table come from
				 * proceedInnerTags_hideoptions.
				 */
				public Element proceedElement_hideoptions(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "hideoptions"));
										return _cell;	
			} 
		
			/**
			 * Builds a fixed 400-wide table inside one full-width cell. The appends below fix the
			 * row order: a 15-high spacer, the step-name row, whatever hideautomaticapproval
			 * renders, then the 30-high mode row.
			 */
			public void proceedInnerTags_hideoptions(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\t\r\n\t\t");
		Element _outerCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_outerCell,"width","100%");
		UnverifiedFactory.addContent(_this,_outerCell);
		UnverifiedFactory.addContent(_outerCell,"\r\n\t\t\t");
		Element _table = UnverifiedFactory.createElement("table");
		UnverifiedFactory.addAttribute(_table,"cellpadding","0");
		UnverifiedFactory.addAttribute(_table,"cellspacing","0");
		UnverifiedFactory.addAttribute(_table,"border","0");
		UnverifiedFactory.addAttribute(_table,"width","400");
		UnverifiedFactory.addContent(_outerCell,_table);
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		Element _spacerRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addAttribute(_spacerRow,"height","15");
		UnverifiedFactory.addContent(_table,_spacerRow);
		UnverifiedFactory.addContent(_spacerRow,"\r\n      \t\t\t\t");
		Element _spacerCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_spacerRow,_spacerCell);
		// Gives the spacer cell a text node so it is not left empty.
		UnverifiedFactory.addContent(_spacerCell,"&nbsp;");
		UnverifiedFactory.addContent(_spacerRow,"\r\n    \t\t\t");
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		Element _stepRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_table,_stepRow);
		UnverifiedFactory.addContent(_stepRow,"\r\n\t\t\t\t\t");
		Element _stepCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_stepCell,"width","100%");
		UnverifiedFactory.addAttribute(_stepCell,"colspan","2");
		UnverifiedFactory.addAttribute(_stepCell,"style","text-align:left;vertical-align:top;");
		UnverifiedFactory.addAttribute(_stepCell,"align","left");
		UnverifiedFactory.addAttribute(_stepCell,"valign","top");
		UnverifiedFactory.addContent(_stepRow,_stepCell);
		Element _bold = UnverifiedFactory.createElement("b");
		UnverifiedFactory.addContent(_stepCell,_bold);
		// stepname renders inside the b element, so its span with the text "Step:" ends up bold.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"stepname":(PSN +"stepname")))
											,_doc,_bold);
		UnverifiedFactory.addContent(_stepRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		// Rendered straight into _table, not into a cell. proceedElement_hideautomaticapproval
		// returns a tr, so it becomes a table row between the step row and the mode row.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"hideautomaticapproval":(PSN +"hideautomaticapproval")))
											,_doc,_table);
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		Element _modeRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addAttribute(_modeRow,"height","30");
		// This row is a literal element, so its ID is built inline. It is modetr1, separate from
		// the modetr component rendered inside it.
		UnverifiedFactory.addAttribute(_modeRow,"ID",_mEvent.appendLoopSuffix(PSN, "modetr1"));
		UnverifiedFactory.addContent(_table,_modeRow);
		UnverifiedFactory.addContent(_modeRow,"\r\n\t\t\t\t\t");
		// modetr and signofftr both render into this one row, modetr first.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"modetr":(PSN +"modetr")))
											,_doc,_modeRow);
		UnverifiedFactory.addContent(_modeRow,"\r\n\t\t\t\t\t");
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"signofftr":(PSN +"signofftr")))
											,_doc,_modeRow);
		UnverifiedFactory.addContent(_modeRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t");
		UnverifiedFactory.addContent(_outerCell,"\r\n\t\t");
		UnverifiedFactory.addContent(_this,"\r\n\t");}
		
				/**
				 * Full-width table with a 10px top margin. Its rows come from
				 * proceedInnerTags_table6.
				 */
				public Element proceedElement_table6(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("table");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "table6"));
			UnverifiedFactory.addAttribute(_cell,"cellpadding","0");
			UnverifiedFactory.addAttribute(_cell,"cellspacing","0");
			UnverifiedFactory.addAttribute(_cell,"border","0");
			UnverifiedFactory.addAttribute(_cell,"width","100%");
			UnverifiedFactory.addAttribute(_cell,"style","margin-top: 10px;");
										return _cell;	
			} 
		
			/**
			 * Adds three rows: a bold label with the required-label class, an empty spacer row
			 * spanning two columns, and a content row. The content row holds the approver inputs,
			 * the action bar and the nested table7.
			 */
			public void proceedInnerTags_table6(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t");
		Element _labelRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_this,_labelRow);
		UnverifiedFactory.addContent(_labelRow,"\r\n\t\t\t\t\t");
		Element _labelCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_labelCell,"style","text-align:left;");
		UnverifiedFactory.addAttribute(_labelCell,"align","left");
		UnverifiedFactory.addAttribute(_labelCell,"class","wpsRequiredLabelText");
		UnverifiedFactory.addContent(_labelRow,_labelCell);
		Element _bold = UnverifiedFactory.createElement("b");
		UnverifiedFactory.addContent(_labelCell,_bold);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"approverslabel1":(PSN +"approverslabel1")))
											,_doc,_bold);
		UnverifiedFactory.addContent(_labelRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t");
		Element _emptyRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_this,_emptyRow);
		UnverifiedFactory.addContent(_emptyRow,"\r\n\t\t\t \t   \t");
		Element _emptyCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_emptyCell,"colspan","2");
		UnverifiedFactory.addAttribute(_emptyCell,"class","");
		UnverifiedFactory.addAttribute(_emptyCell,"width","100%");
		UnverifiedFactory.addContent(_emptyRow,_emptyCell);
		UnverifiedFactory.addContent(_emptyRow,"\r\n\t\t\t    ");
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t");
		Element _contentRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_this,_contentRow);
		UnverifiedFactory.addContent(_contentRow,"\r\n\t\t\t\t\t");
		Element _contentCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_contentCell,"colspan","2");
		UnverifiedFactory.addContent(_contentRow,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		// The three inputs share one cell. They are emitted in call order, input6, input8, input4,
		// not in numeric order.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input6":(PSN +"input6")))
											,_doc,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input8":(PSN +"input8")))
											,_doc,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input4":(PSN +"input4")))
											,_doc,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		Element _innerTable = UnverifiedFactory.createElement("table");
		// table7, setnumberofentries2 and fieldxpath2 exist only as literal elements in this
		// method. Their IDs are therefore built inline, using the same appendLoopSuffix pattern as
		// the proceedElement methods.
		UnverifiedFactory.addAttribute(_innerTable,"ID",_mEvent.appendLoopSuffix(PSN, "table7"));
		UnverifiedFactory.addContent(_contentCell,_innerTable);
		UnverifiedFactory.addContent(_innerTable,"\r\n\t\t\t\t\t\t\t");
		Element _actionRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_innerTable,_actionRow);
		UnverifiedFactory.addContent(_actionRow,"\r\n\t\t\t\t\t\t\t\t");
		Element _actionCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_actionRow,_actionCell);
		// The action bar and the view picker share one cell, action bar first, with no whitespace
		// text between them.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"approversactionbar1":(PSN +"approversactionbar1")))
											,_doc,_actionCell);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"approversviewpicker1":(PSN +"approversviewpicker1")))
											,_doc,_actionCell);
		UnverifiedFactory.addContent(_actionRow,"\r\n\t\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_innerTable,"\r\n\t\t\t\t\t\t\t");
		Element _entriesRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addAttribute(_entriesRow,"ID",_mEvent.appendLoopSuffix(PSN, "setnumberofentries2"));
		UnverifiedFactory.addContent(_innerTable,_entriesRow);
		UnverifiedFactory.addContent(_entriesRow,"\r\n\t\t\t\t\t\t\t\t");
		Element _xpathCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_xpathCell,"ID",_mEvent.appendLoopSuffix(PSN, "fieldxpath2"));
		UnverifiedFactory.addContent(_entriesRow,_xpathCell);
		UnverifiedFactory.addContent(_xpathCell,"\r\n\t\t\t\t\t\t\t\t\t");
		// table8 is rendered inside the fieldxpath2 cell, which is the only cell of the
		// setnumberofentries2 row.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"table8":(PSN +"table8")))
											,_doc,_xpathCell);
		UnverifiedFactory.addContent(_xpathCell,"\r\n\t\t\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_entriesRow,"\r\n\t\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_innerTable,"\r\n\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t");
		UnverifiedFactory.addContent(_contentRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t");}
		
				/**
				 * A div carrying only its ID. proceedInnerTags_wfNotificationGrid1 adds nothing to
				 * it.
				 */
				public Element proceedElement_wfNotificationGrid1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("div");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "wfNotificationGrid1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_wfNotificationGrid1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_script2(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("script");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "script2"));
										return _cell;	
			} 
		
			public void proceedInnerTags_script2(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * The element name is the literal tag "xsp", as it also is for the two view
				 * pickers below.
				 */
				public Element proceedElement_xsp5(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("xsp");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "xsp5"));
										return _cell;	
			} 
		
			public void proceedInnerTags_xsp5(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_notifiedusersviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("xsp");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "notifiedusersviewpicker1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_notifiedusersviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_notifiedteamsviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("xsp");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "notifiedteamsviewpicker1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_notifiedteamsviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * Builds the row element. Its content comes from
				 * proceedInnerTags_setnumberofentries1.
				 */
				public Element proceedElement_setnumberofentries1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "setnumberofentries1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_setnumberofentries1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t\t\t\t");
		// No td is created here. Whatever fieldxpath1 renders becomes a direct child of the row.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"fieldxpath1":(PSN +"fieldxpath1")))
											,_doc,_this);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t\t\t");}
		
				/**
				 * A hidden input with only a type and an ID. No value is set in this method.
				 */
				public Element proceedElement_input18(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input18"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input18(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input19(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input19"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input19(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input20(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input20"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input20(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input21(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input21"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input21(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input22(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input22"));
										// Of the hidden inputs, only input22 gets a NAME
										// attribute, and it is set to an empty string.
										UnverifiedFactory.addAttribute(_cell,"NAME","");
			return _cell;	
			} 
		
			public void proceedInnerTags_input22(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input23(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input23"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input23(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_script8(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("script");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "script8"));
										return _cell;	
			} 
		
			public void proceedInnerTags_script8(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * A span whose only content is the fixed label added by proceedInnerTags_stepname.
				 */
				public Element proceedElement_stepname(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("span");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "stepname"));
										return _cell;	
			} 
		
			public void proceedInnerTags_stepname(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		// Adds only the fixed text "Step:", with no other children.
		UnverifiedFactory.addContent(_this,"Step:");}
		
				/**
				 * Returns a tr. proceedInnerTags_hideoptions places it directly in its table,
				 * between the step row and the mode row.
				 */
				public Element proceedElement_hideautomaticapproval(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "hideautomaticapproval"));
										return _cell;	
			} 
		
}
}
