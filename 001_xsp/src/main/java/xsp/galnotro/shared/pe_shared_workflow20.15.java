package xsp.galnotro.shared;

import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for this page. All component rendering methods sit in the nested Xsp_def class.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher
{
	/**
	 * Each component id has up to two methods here, and all of them take the same five arguments.
	 * proceedElement_<id> creates the component's own element, sets its attributes and returns it.
	 * proceedInnerTags_<id> fills a given parent with that component's children. Nested components
	 * are handed on through container.rethrowMainHtmlEvent, keyed by their id.
	 */
	public static class Xsp_def extends XSPPage
	{
	
		/**
		 * Builds the children of the component with id hideautomaticapproval: a cell holding a table
		 * with the automaticapproval checkbox and the autapplabel label.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_hideautomaticapproval(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			// The whitespace strings are added as text between the elements and change only the
			// whitespace of the output. They create no elements, so dropping or editing them
			// leaves the table structure unchanged.
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t    \t");
			Element component__xp_table12 = UnverifiedFactory.createElement("td");
			// This cell spans two columns of the row it is placed in.
			UnverifiedFactory.addAttribute(component__xp_table12,"colspan","2");
			UnverifiedFactory.addContent(parent,component__xp_table12);
			UnverifiedFactory.addContent(component__xp_table12,"\r\n\t\t\t\t\t\t");
			// Zero padding, spacing and border keep the inner table from adding space or lines
			// around the checkbox and its label.
			Element component__xp_table11 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(component__xp_table11,"cellpadding","0");
			UnverifiedFactory.addAttribute(component__xp_table11,"cellspacing","0");
			UnverifiedFactory.addAttribute(component__xp_table11,"border","0");
			UnverifiedFactory.addContent(component__xp_table12,component__xp_table11);
			UnverifiedFactory.addContent(component__xp_table11,"\r\n\t\t\t\t\t\t\t");
			// This td is attached directly to the table, not to a tr. The checkbox cell is added
			// before the label cell, so the checkbox comes first.
			Element component__xp_tr5 = UnverifiedFactory.createElement("td");
			// Alignment is set both as CSS and as the align and valign attributes, so it still
			// applies where a client ignores one of the two.
			UnverifiedFactory.addAttribute(component__xp_tr5,"style","text-align:right;vertical-align:middle");
			UnverifiedFactory.addAttribute(component__xp_tr5,"align","right");
			UnverifiedFactory.addAttribute(component__xp_tr5,"valign","middle");
			UnverifiedFactory.addAttribute(component__xp_tr5,"class","lotusCheckbox");
			UnverifiedFactory.addContent(component__xp_table11,component__xp_tr5);
			// The map key is the bare id when prefix is null, and prefix followed by the id
			// otherwise. With a prefix of "r2_", for example, this looks up
			// "r2_automaticapproval". The ID attribute of the rendered checkbox is built
			// separately by event.appendLoopSuffix, so changing one naming scheme does not change
			// the other.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"automaticapproval":prefix+"automaticapproval"),document,component__xp_tr5);
			UnverifiedFactory.addContent(component__xp_table11,"\r\n\t\t\t\t\t\t\t");
			Element component__xp_tr6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_tr6,"style","vertical-align:middle");
			UnverifiedFactory.addAttribute(component__xp_tr6,"valign","middle");
			UnverifiedFactory.addContent(component__xp_table11,component__xp_tr6);
			// The non-breaking space is added before the label is rendered, so in this cell it
			// comes before the label text.
			UnverifiedFactory.addContent(component__xp_tr6,"&nbsp;");
			// The same key rule as for the checkbox applies. A null prefix looks up "autapplabel";
			// otherwise prefix and id are joined.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"autapplabel":prefix+"autapplabel"),document,component__xp_tr6);
			UnverifiedFactory.addContent(component__xp_table11,"\r\n\t\t\t\t\t\t");
	
			// These closing whitespace strings go to the outer cell and then to parent, after the
			// inner table, not into it.
			UnverifiedFactory.addContent(component__xp_table12,"\r\n\t\t\t\t\t");				
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t    ");
		}		
	
	
		/**
		 * Creates the td element with id modetr.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_modetr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__modetr = UnverifiedFactory.createElement("td");
			// The ID comes from event.appendLoopSuffix with the prefix, not from the literal
			// "modetr" alone. It therefore depends on prefix as well as on the id, as the map keys
			// in the inner-tag methods do.
			UnverifiedFactory.addAttribute(component__modetr,"ID",event.appendLoopSuffix(prefix, "modetr"));
			
			// The td is returned without being added to parent. Of the arguments, only event and
			// prefix are used here.
			return component__modetr;
		}
		
	
		/**
		 * Builds the children of modetr: a table row with the label1 label and the mode select.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_modetr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t");
			// This inner table has no attributes set, unlike the one in hideautomaticapproval.
			Element component__xp_table9 = UnverifiedFactory.createElement("table");
			
			UnverifiedFactory.addContent(parent,component__xp_table9);
			// The row is attached directly to the table with no tbody in between.
			Element component__xp_tr3 = UnverifiedFactory.createElement("tr");
			
			UnverifiedFactory.addContent(component__xp_table9,component__xp_tr3);
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			Element component__xp_td8 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td8,"align","left");
			// nowrap is a boolean HTML attribute, so its presence alone keeps the label on one
			// line.
			UnverifiedFactory.addAttribute(component__xp_td8,"nowrap","");
			UnverifiedFactory.addAttribute(component__xp_td8,"style","text-align:right");
			UnverifiedFactory.addContent(component__xp_tr3,component__xp_td8);
			// The label cell is attached to the row before label1 is rendered into it, so the
			// label lands inside the cell.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"label1":prefix+"label1"),document,component__xp_td8);
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			Element component__xp_td9 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(component__xp_tr3,component__xp_td9);
			// The middle cell holds only a non-breaking space and separates the label cell from
			// the select cell.
			UnverifiedFactory.addContent(component__xp_td9,"&nbsp;");
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			Element component__xp_td10 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td10,"nowrap","");
			UnverifiedFactory.addAttribute(component__xp_td10,"style","text-align:left;vertical-align:middle;");
			UnverifiedFactory.addAttribute(component__xp_td10,"align","left");
			UnverifiedFactory.addAttribute(component__xp_td10,"valign","middle");
			UnverifiedFactory.addContent(component__xp_tr3,component__xp_td10);
			// With a null prefix this looks up "mode". With a prefix of "r2_" it looks up
			// "r2_mode".
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"mode":prefix+"mode"),document,component__xp_td10);
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			
			// This whitespace goes to parent after the table, not into the row.
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t ");				
			
		}		
	
	
		/**
		 * Creates the td element with id signofftr.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_signofftr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__signofftr = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__signofftr,"ID",event.appendLoopSuffix(prefix, "signofftr"));
			
			return component__signofftr;
		}
		
	
		/**
		 * Builds the children of signofftr: a table row with the label2 label and the signoff select.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_signofftr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t");
			Element component__xp_table10 = UnverifiedFactory.createElement("table");
			
			UnverifiedFactory.addContent(parent,component__xp_table10);
			Element component__xp_tr4 = UnverifiedFactory.createElement("tr");
			
			UnverifiedFactory.addContent(component__xp_table10,component__xp_tr4);
			// signofftr follows the same three-cell layout as modetr: label, spacer, select.
			// Unlike the select cell of modetr, the select cell here gets no nowrap attribute.
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t\t\t\t\t \t\t");
			Element component__xp_td11 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td11,"align","left");
			UnverifiedFactory.addAttribute(component__xp_td11,"nowrap","");
			UnverifiedFactory.addAttribute(component__xp_td11,"style","text-align:right");
			UnverifiedFactory.addContent(component__xp_tr4,component__xp_td11);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"label2":prefix+"label2"),document,component__xp_td11);
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t\t\t\t\t \t\t");
			Element component__xp_td12 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(component__xp_tr4,component__xp_td12);
			UnverifiedFactory.addContent(component__xp_td12,"&nbsp;");
			// This whitespace string differs from the one in modetr, but it is only text and does
			// not change the cells.
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t \t\t\t\t\t\t ");
			Element component__xp_td13 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td13,"style","text-align:left;vertical-align:middle;");
			UnverifiedFactory.addAttribute(component__xp_td13,"align","left");
			UnverifiedFactory.addAttribute(component__xp_td13,"valign","middle");
			UnverifiedFactory.addContent(component__xp_tr4,component__xp_td13);
			// With a null prefix this looks up "signoff". Otherwise the prefix is placed in front
			// of it.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"signoff":prefix+"signoff"),document,component__xp_td13);
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t\t\t\t\t\t ");
			
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t ");				
			
		}		
	
	
		/**
		 * Creates the span element with id approverslabel1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_approverslabel1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The span is created empty. Its text "Approvers" is added by
			// proceedInnerTags_approverslabel1.
			Element component__approverslabel1 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(component__approverslabel1,"ID",event.appendLoopSuffix(prefix, "approverslabel1"));
			
			return component__approverslabel1;
		}
		
	
		/**
		 * Writes the text of approverslabel1.
		 */
		public void proceedInnerTags_approverslabel1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Approvers");
		}
		
	
		/**
		 * Creates the hidden input element with id input6.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input6(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// Only type and ID are set on this input. Unlike input13 and input14, it gets no NAME
			// attribute here.
			Element component__input6 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input6,"type","hidden");
			UnverifiedFactory.addAttribute(component__input6,"ID",event.appendLoopSuffix(prefix, "input6"));
			
			return component__input6;
		}
		
	
		/**
		 * input6 has no children.
		 */
		public void proceedInnerTags_input6(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input8.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input8 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input8,"type","hidden");
			UnverifiedFactory.addAttribute(component__input8,"ID",event.appendLoopSuffix(prefix, "input8"));
			
			return component__input8;
		}
		
	
		/**
		 * input8 has no children.
		 */
		public void proceedInnerTags_input8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input4.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input4 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input4,"type","hidden");
			UnverifiedFactory.addAttribute(component__input4,"ID",event.appendLoopSuffix(prefix, "input4"));
			
			return component__input4;
		}
		
	
		/**
		 * input4 has no children.
		 */
		public void proceedInnerTags_input4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the xsp element with id approversactionbar1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_approversactionbar1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The action bar and the view picker are both created as xsp elements carrying only an
			// ID. Their inner-tag methods add no children.
			Element component__approversactionbar1 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(component__approversactionbar1,"ID",event.appendLoopSuffix(prefix, "approversactionbar1"));
			
			return component__approversactionbar1;
		}
		
	
		/**
		 * approversactionbar1 has no children.
		 */
		public void proceedInnerTags_approversactionbar1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the xsp element with id approversviewpicker1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_approversviewpicker1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__approversviewpicker1 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(component__approversviewpicker1,"ID",event.appendLoopSuffix(prefix, "approversviewpicker1"));
			
			return component__approversviewpicker1;
		}
		
	
		/**
		 * approversviewpicker1 has no children.
		 */
		public void proceedInnerTags_approversviewpicker1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden table element with id table8.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_table8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__table8 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(component__table8,"ID",event.appendLoopSuffix(prefix, "table8"));
			// display:none hides this table and every row rendered into it. Those rows are still
			// written into the output, so the hidden inputs and script cell of tr2 are present in
			// the page but not shown.
			UnverifiedFactory.addAttribute(component__table8,"style","display:none");
			
			return component__table8;
		}
		
	
		/**
		 * Builds the children of table8: the row tr2.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_table8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t");
			// tr2 is rendered straight into this table with no wrapper element, because
			// proceedElement_tr2 creates its own tr element.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"tr2":prefix+"tr2"),document,parent);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t");			
		}
	
	
		/**
		 * Creates the td element with id fieldxpath1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_fieldxpath1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__fieldxpath1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__fieldxpath1,"ID",event.appendLoopSuffix(prefix, "fieldxpath1"));
			
			return component__fieldxpath1;
		}
		
	
		/**
		 * Builds the children of fieldxpath1: the table table5.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_fieldxpath1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t");
			// table5 is rendered straight into this cell and carries its own display:none style.
			// Only the table's content is hidden, not the cell that holds it.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"table5":prefix+"table5"),document,parent);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t");			
		}
	
	
		/**
		 * Creates the checkbox input element with id automaticapproval.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_automaticapproval(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__automaticapproval = UnverifiedFactory.createElement("input");
			// The checkbox carries the lotusCheckbox class, as does the cell that holds it in
			// hideautomaticapproval.
			UnverifiedFactory.addAttribute(component__automaticapproval,"type","checkbox");
			UnverifiedFactory.addAttribute(component__automaticapproval,"ID",event.appendLoopSuffix(prefix, "automaticapproval"));
			UnverifiedFactory.addAttribute(component__automaticapproval,"class","lotusCheckbox");
			UnverifiedFactory.addAttribute(component__automaticapproval,"NAME","");
			
			return component__automaticapproval;
		}
		
	
		/**
		 * automaticapproval has no children.
		 */
		public void proceedInnerTags_automaticapproval(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the label element with id autapplabel.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_autapplabel(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The label gets its text "Automatic" from proceedInnerTags_autapplabel. No for
			// attribute is set here.
			Element component__autapplabel = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(component__autapplabel,"ID",event.appendLoopSuffix(prefix, "autapplabel"));
			
			return component__autapplabel;
		}
		
	
		/**
		 * Writes the text of autapplabel.
		 */
		public void proceedInnerTags_autapplabel(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Automatic");
		}
		
	
		/**
		 * Creates the label element with id label1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_label1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__label1 = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(component__label1,"ID",event.appendLoopSuffix(prefix, "label1"));
			
			return component__label1;
		}
		
	
		/**
		 * Writes the text of label1.
		 */
		public void proceedInnerTags_label1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Mode:");
		}
		
	
		/**
		 * Creates the select element with id mode.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_mode(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// mode and signoff use the same class list, so style changes meant for one select
			// apply to both.
			Element component__mode = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(component__mode,"ID",event.appendLoopSuffix(prefix, "mode"));
			UnverifiedFactory.addAttribute(component__mode,"class","lotusDialog lotusText tgSmallWidthSelect tgInputBorder");
			UnverifiedFactory.addAttribute(component__mode,"NAME","");
			
			return component__mode;
		}
		
	
		/**
		 * mode has no children.
		 */
		public void proceedInnerTags_mode(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the label element with id label2.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_label2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__label2 = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(component__label2,"ID",event.appendLoopSuffix(prefix, "label2"));
			
			return component__label2;
		}
		
	
		/**
		 * Writes the text of label2.
		 */
		public void proceedInnerTags_label2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Sign Off:");
		}
		
	
		/**
		 * Creates the select element with id signoff.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_signoff(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__signoff = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(component__signoff,"ID",event.appendLoopSuffix(prefix, "signoff"));
			UnverifiedFactory.addAttribute(component__signoff,"class","lotusDialog lotusText tgSmallWidthSelect tgInputBorder");
			UnverifiedFactory.addAttribute(component__signoff,"NAME","");
			
			return component__signoff;
		}
		
	
		/**
		 * signoff has no children.
		 */
		public void proceedInnerTags_signoff(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the tr element with id tr2.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_tr2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(component__tr2,"ID",event.appendLoopSuffix(prefix, "tr2"));
			
			return component__tr2;
		}
		
	
		/**
		 * Builds the children of tr2: one cell each for input10, input12, input13, input14 and script4.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_tr2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			// tr2 gets five cells. Each is created, attached to the row, and then filled, in the
			// order input10, input12, input13, input14, script4. The script cell is therefore
			// last, after the four hidden inputs.
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td2 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td2);
			// Each cell is attached before its component is rendered into it, so the input ends up
			// inside its own td.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input10":prefix+"input10"),document,component__xp_td2);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td6 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td6);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input12":prefix+"input12"),document,component__xp_td6);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td7 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td7);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input13":prefix+"input13"),document,component__xp_td7);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td14 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td14);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input14":prefix+"input14"),document,component__xp_td14);
			// The extra tab before the line break is only whitespace text between cells.
			UnverifiedFactory.addContent(parent,"\t\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td15 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td15);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"script4":prefix+"script4"),document,component__xp_td15);
			// This trailing whitespace closes the row and adds no cell.
			UnverifiedFactory.addContent(parent,"\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t");			
			
		}		
	
	
		/**
		 * Creates the hidden table element with id table5.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_table5(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__table5 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(component__table5,"ID",event.appendLoopSuffix(prefix, "table5"));
			// table5 is hidden the same way as table8, so its rows are written into the page but
			// not displayed.
			UnverifiedFactory.addAttribute(component__table5,"style","display:none");
			
			return component__table5;
		}
		
	
		/**
		 * Builds the children of table5: the row tr1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_table5(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t");
			// tr1 is rendered straight into this table with no wrapper, because proceedElement_tr1
			// creates its own tr element.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"tr1":prefix+"tr1"),document,parent);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t");			
		}
	
	
		/**
		 * Creates the hidden input element with id input10.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input10(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input10 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input10,"type","hidden");
			UnverifiedFactory.addAttribute(component__input10,"ID",event.appendLoopSuffix(prefix, "input10"));
			
			return component__input10;
		}
		
	
		/**
		 * input10 has no children.
		 */
		public void proceedInnerTags_input10(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input12.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input12(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input12 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input12,"type","hidden");
			UnverifiedFactory.addAttribute(component__input12,"ID",event.appendLoopSuffix(prefix, "input12"));
			
			return component__input12;
		}
		
	
		/**
		 * input12 has no children.
		 */
		public void proceedInnerTags_input12(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input13.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input13(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input13 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input13,"type","hidden");
			UnverifiedFactory.addAttribute(component__input13,"ID",event.appendLoopSuffix(prefix, "input13"));
			UnverifiedFactory.addAttribute(component__input13,"NAME","");
			
			return component__input13;
		}
		
	
		/**
		 * input13 has no children.
		 */
		public void proceedInnerTags_input13(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input14.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input14(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// Only input13 and input14 among the hidden inputs get a NAME attribute.
			Element component__input14 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input14,"type","hidden");
			UnverifiedFactory.addAttribute(component__input14,"ID",event.appendLoopSuffix(prefix, "input14"));
			UnverifiedFactory.addAttribute(component__input14,"NAME","");
			
			return component__input14;
		}
		
	
		/**
		 * input14 has no children.
		 */
		public void proceedInnerTags_input14(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the script element with id script4.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_script4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// Only the ID is set on the script element, and proceedInnerTags_script4 adds no
			// content to it.
			Element component__script4 = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(component__script4,"ID",event.appendLoopSuffix(prefix, "script4"));
			
			return component__script4;
		}
		
	
		/**
		 * script4 has no children.
		 */
		public void proceedInnerTags_script4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the tr element with id tr1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_tr1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The row is created with only an ID. Its cells come from whatever is rendered into it
			// after it is returned.
			Element component__tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(component__tr1,"ID",event.appendLoopSuffix(prefix, "tr1"));
			
			return component__tr1;
		}
		
	}
}
