package xsp.galnotro.extensions;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page dispatcher for the all-documents hierarchical deliverables view. Each part X has a pair of
 * methods: proceedElement_X builds the outer element for X, and proceedInnerTags_X appends X's
 * children to the element it is given. The shown tree runs xsp7 > infopage, and servletgui >
 * topmenucomp, leftmenucomp, formcomp and footer1. Nested parts hang below these.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher{

	/**
	 * Renders the single child "infopage" between two line breaks.
	 */
	public void proceedInnerTags_xsp7(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			// The container key is the part name alone when pId is null. Otherwise pId is prefixed
			// with no separator, so pId "r1" gives "r1infopage". Every child lookup in this class
			// uses the same rule, so a renamed part must change both its key string here and the
			// name in its proceedElement method.
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"infopage":pId + "infopage"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	/**
	 * Every proceedElement_X method returns a detached "xsp" element and never adds it to
	 * pHtmlElement. The ID comes from appendLoopSuffix(pId, name), not from the bare name, so it
	 * can differ between calls with different pId values.
	 */
	public Element proceedElement_formlabeldefiner(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "formlabeldefiner"));
		return element;
	}

	/**
	 * This part has no children, so the element from proceedElement_formlabeldefiner stays empty.
	 */
	public void proceedInnerTags_formlabeldefiner(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_servletgui(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "servletgui"));
		return element;
	}

	/**
	 * Children appear in the output in call order: top menu, left menu, form, footer. Reordering
	 * these calls reorders the page.
	 */
	public void proceedInnerTags_servletgui(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"topmenucomp":pId + "topmenucomp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"leftmenucomp":pId + "leftmenucomp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"formcomp":pId + "formcomp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"footer1":pId + "footer1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_infopage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "infopage"));
		return element;
	}

	/**
	 * Children are emitted in a fixed sequence ending with xsp4. The output keeps exactly this
	 * order.
	 */
	public void proceedInnerTags_infopage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			// A literal HTML comment goes into the output before the first child. Anything that
			// searches the markup for this text needs it unchanged.
			UnverifiedFactory.addContent(pHtmlElement, UnverifiedFactory.createComment("navigation mode start "));
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"getlanguage":pId + "getlanguage"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"queryprefix":pId + "queryprefix"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"setsubquery":pId + "setsubquery"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"showalerts":pId + "showalerts"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"onlinehelp":pId + "onlinehelp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"removefirstandcount":pId + "removefirstandcount"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"xsp4":pId + "xsp4"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_topmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "topmenucomp"));
		return element;
	}

	public void proceedInnerTags_topmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"topmenuitem":pId + "topmenuitem"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_leftmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "leftmenucomp"));
		return element;
	}

	public void proceedInnerTags_leftmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"leftmenuitem":pId + "leftmenuitem"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_formcomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "formcomp"));
		return element;
	}

	/**
	 * Unlike the other parts, formcomp wraps its child in an extra "xsp" element with the ID
	 * suffix "retrievexpath". "includform" is rendered inside that wrapper, not directly under
	 * pHtmlElement.
	 */
	public void proceedInnerTags_formcomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n\t");
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "retrievexpath"));
			// The wrapper is attached to pHtmlElement before it is filled. This puts it in the
			// tree, and in its place among any siblings, before includform renders into it.
			UnverifiedFactory.addContent(pHtmlElement, element);
			Element element1 = element;
			UnverifiedFactory.addContent(element1,"\r\n\t\t");
			// The target is the wrapper element rather than pHtmlElement. This is what nests
			// includform's output inside "retrievexpath".
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"includform":pId + "includform"), pDocument, element);
			// This closing indentation is added after the rethrow, so it lands after includform's
			// content inside the wrapper.
			UnverifiedFactory.addContent(element1,"\r\n\t");
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_footer1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "footer1"));
		return element;
	}

	public void proceedInnerTags_footer1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n\t");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"includefooter1":pId + "includefooter1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_getlanguage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "getlanguage"));
		return element;
	}

	/**
	 * No children. The getlanguage element is emitted empty.
	 */
	public void proceedInnerTags_getlanguage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_queryprefix(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "queryprefix"));
		return element;
	}

	public void proceedInnerTags_queryprefix(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_setsubquery(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "setsubquery"));
		return element;
	}

	public void proceedInnerTags_setsubquery(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_showalerts(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "showalerts"));
		return element;
	}

	public void proceedInnerTags_showalerts(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_onlinehelp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "onlinehelp"));
		return element;
	}

	public void proceedInnerTags_onlinehelp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_removefirstandcount(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "removefirstandcount"));
		return element;
	}

	public void proceedInnerTags_removefirstandcount(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_xsp4(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "xsp4"));
		return element;
	}

	/**
	 * Emits the form and script parts in a fixed order, with one inline script between script1 and
	 * script3. Moving the inline script moves it relative to those two script parts in the output.
	 */
	public void proceedInnerTags_xsp4(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"ajaxform":pId + "ajaxform"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"ajaxform1":pId + "ajaxform1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"exportprojectform":pId + "exportprojectform"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"syncmsprojectfor":pId + "syncmsprojectfor"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"script1":pId + "script1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		// The inline script is a plain "script" element with no ID. Its position among the
		// rethrown parts comes only from when it is appended.
		Element element = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(element, "type", "text/javascript");
		UnverifiedFactory.addContent(pHtmlElement, element);
		Element element1 = element;
		// Assigning document.onclick replaces any click handler set earlier through that property.
		// closeFilter does nothing when no element with id tg_pe_statusfilter exists. A click
		// whose target is the first .filterContent element leaves the filter open, and any other
		// target hides it. dojo must be available by the time a click occurs.
		UnverifiedFactory.addContent(element1,"\r\n\tfunction closeFilter(){\r\n\t\tif (document.getElementById('tg_pe_statusfilter')) document.getElementById('tg_pe_statusfilter').style.display = \"none\";\r\n\t}\r\n\t\r\n\t//var oldDocumentOnClick = document.onclick; // in case another onclick is defined\r\n\tdocument.onclick = newDocumentOnClick;\r\n\t\r\n\tfunction newDocumentOnClick(e){\r\n\t\tvar clickedArea = (e && e.target) || (event && event.srcElement);\r\n\t\tif(clickedArea && clickedArea != dojo.query('.filterContent')[0]) closeFilter();\r\n\t\t//if(oldDocumentOnClick) oldDocumentOnClick();\r\n\t}\r\n");
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"script3":pId + "script3"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"form1":pId + "form1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_topmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "topmenuitem"));
		return element;
	}

	/**
	 * No children. The topmenuitem element is emitted empty.
	 */
	public void proceedInnerTags_topmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_leftmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "leftmenuitem"));
		return element;
	}

	public void proceedInnerTags_leftmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_includform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "includform"));
		return element;
	}

	/**
	 * No children. The element created for includform, inside the formcomp wrapper, stays empty.
	 */
	public void proceedInnerTags_includform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_includefooter1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "includefooter1"));
		return element;
	}

	public void proceedInnerTags_includefooter1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_ajaxform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "ajaxform"));
		return element;
	}

	public void proceedInnerTags_ajaxform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_ajaxform1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "ajaxform1"));
		return element;
	}

	public void proceedInnerTags_ajaxform1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_exportprojectform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "exportprojectform"));
		return element;
	}

	public void proceedInnerTags_exportprojectform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_syncmsprojectfor(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "syncmsprojectfor"));
		return element;
	}

	public void proceedInnerTags_syncmsprojectfor(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	/**
	 * script1 and script3 are built as "script" elements, not "xsp", but still carry the uppercase
	 * "ID" attribute like the other parts.
	 */
	public Element proceedElement_script1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "script1"));
		return element;
	}

	public void proceedInnerTags_script1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_script3(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "script3"));
		return element;
	}

	public void proceedInnerTags_script3(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	/**
	 * form1 is the only part built as a "form" element. It has no children of its own in this
	 * class.
	 */
	public Element proceedElement_form1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("form");
		// This attribute is written lowercase "id", while every other part here uses "ID". JDOM
		// attribute names are case-sensitive, so lookups must use this exact spelling.
		UnverifiedFactory.addAttribute(element, "id", mainHtmlEven.appendLoopSuffix(pId, "form1"));
		// NAME is set to an empty string rather than left out, so the attribute is always present
		// on the output form.
		UnverifiedFactory.addAttribute(element, "NAME", "");
		// The form always posts. No action attribute is set here.
		UnverifiedFactory.addAttribute(element, "METHOD", "POST");
		return element;
	}
}
