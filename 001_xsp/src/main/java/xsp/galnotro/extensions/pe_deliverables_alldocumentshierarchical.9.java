package xsp.galnotro.extensions;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Element and inner-tag handlers, which build the page's XML elements and
 * render the nested components they contain.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher
{
	/**
	 * Fixed at false for this page. The value never depends on what the inner-tag handlers added.
	 */
	public boolean isNonEmptyComponent(){ return false; }  


	/**
	 * Renders the page's four top-level containers into elem, always in this order: header, xsp9,
	 * includeview, includenoaccessmessage. Reordering these calls reorders the output.
	 */
	public void proceedInnerTags_gui(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		// Each text node holds a line break plus two tabs, which places the next child on its own
		// indented line. These nodes are part of the element content, not just formatting.
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		// A null prefix looks up the bare key. Otherwise the prefix is joined to the key with no
		// separator, so prefix "p_" gives "p_header". Callers must include any separator in the
		// prefix themselves.
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "header" : innerTagsPrefix+"header"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "xsp9" : innerTagsPrefix+"xsp9"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "includeview" : innerTagsPrefix+"includeview"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "includenoaccessmessage" : innerTagsPrefix+"includenoaccessmessage"),doc, elem);
		// Only a line break with no tabs goes last, so text that follows elem's children starts at
		// column zero.
		UnverifiedFactory.addContent(elem, "\r\n");
	}

	/**
	 * Each proceedElement_ method builds a fresh element whose ID comes from
	 * event.appendLoopSuffix, using the prefix and the tag's own name. The element is returned
	 * without being added to elem or doc.
	 */
	public Element proceedElement_xsp1(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "xsp1"));
		return newElem;
	}

	/**
	 * Adds no content, so this element is emitted with no children.
	 */
	public void proceedInnerTags_xsp1(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_xsp6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "xsp6"));
		return newElem;
	}

	public void proceedInnerTags_xsp6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	/**
	 * The span handlers differ from the "xsp" handlers only in the element name they create. ID
	 * construction is the same.
	 */
	public Element proceedElement_span7(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span7"));
		return newElem;
	}

	public void proceedInnerTags_span7(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span6"));
		return newElem;
	}

	public void proceedInnerTags_span6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span2(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span2"));
		return newElem;
	}

	public void proceedInnerTags_span2(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span3(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span3"));
		return newElem;
	}

	public void proceedInnerTags_span3(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span4(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span4"));
		return newElem;
	}

	public void proceedInnerTags_span4(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span5(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span5"));
		return newElem;
	}

	public void proceedInnerTags_span5(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span8(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span8"));
		return newElem;
	}

	public void proceedInnerTags_span8(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_header(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "header"));
		return newElem;
	}

	/**
	 * Wraps exactly one child, includeheaderpage, between two whitespace text nodes.
	 */
	public void proceedInnerTags_header(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		// Three tabs before the child and two after keep it one level deeper than the header's own
		// children in the gui container.
		UnverifiedFactory.addContent(elem, "\r\n\t\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "includeheaderpage" : innerTagsPrefix+"includeheaderpage"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_xsp9(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "xsp9"));
		return newElem;
	}

	/**
	 * Wraps the statusfilter container, using the same prefix rule and indentation as the header.
	 */
	public void proceedInnerTags_xsp9(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		UnverifiedFactory.addContent(elem, "\r\n\t\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "statusfilter" : innerTagsPrefix+"statusfilter"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_includeview(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "includeview"));
		return newElem;
	}

	/**
	 * Adds only whitespace and dispatches no child container, unlike the other include handlers.
	 */
	public void proceedInnerTags_includeview(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_includenoaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "includenoaccessmessage"));
		return newElem;
	}

	/**
	 * Wraps the noaccessmessage container. Its key is prefixed the same way as the top-level keys.
	 */
	public void proceedInnerTags_includenoaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		UnverifiedFactory.addContent(elem, "\r\n\t\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "noaccessmessage" : innerTagsPrefix+"noaccessmessage"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_includeheaderpage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "includeheaderpage"));
		return newElem;
	}

	/**
	 * Adds nothing. The included header page's content is not built by this method.
	 */
	public void proceedInnerTags_includeheaderpage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_statusfilter(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "statusfilter"));
		return newElem;
	}

	/**
	 * Adds nothing, so the status filter element stays empty here.
	 */
	public void proceedInnerTags_statusfilter(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_noaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "noaccessmessage"));
		return newElem;
	}

	/**
	 * Adds nothing, so the no-access message element is emitted empty.
	 */
	public void proceedInnerTags_noaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

}
