package com.soldanex.lc;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.lotus.UService;
import com.soldanex.lotus.atom.Content;
import com.soldanex.lotus.atom.Entry;

import java.io.PrintWriter;
import java.util.Date;

import org.jdom.Element;

/**
 * Abstract class with common activity entry attributes. 
 */
public abstract class ActivityAbstract  extends Entry {

	/**
	 * Due date (for to-dos only)
	 */
	public Date dueDate;
	
	
	// ---------------------------------------------------------------------------------
	// Activities-specific initialization
	// ---------------------------------------------------------------------------------
	
	/**
	 * Initialize this Activity from the XML returned from Activities service.
	 * 
	 * @param el XML entry
	 */
	public void initAbstractActivityFromXml(Element el) {
		// Fills the generic Atom entry fields first, because the summary fallback below checks the
		// content that this call produces.
		initEntryFromXml(el);
		String dueDateStr = UService.getChildText(el, "duedate", UService.snxNs);
		dueDate = JDOMUtil.parseDate(dueDateStr);
		// When the entry has no content, or its content is empty, atom:summary is used as the
		// content instead.
		if (content == null || TString.isEmpty(content.value)) {
			Element summaryElement = el.getChild("summary", UService.atomNs);
			content = Content.readContent(summaryElement);
		}
	}
	
	// ---------------------------------------------------------------------------------
    // Diagnostics
    // ---------------------------------------------------------------------------------

	/**
	 * Dump the attributes of this Activity Entry to a print stream.
	 * 
	 * @param ps the print stream
	 * @param indent indentation to prepend this output
	 */
    @Override
    public void dump(PrintWriter ps, String indent) {
    	// The base class fields are printed first, then the due date. A null indent is printed as
    	// no indent.
    	super.dump(ps, indent);
        if (indent == null)
        	indent = "";
        ps.println(indent + "dueDate = " + this.dueDate);
    }
                
    // ---------------------------------------------------------------------------------
    // XML creation
    // ---------------------------------------------------------------------------------

    /**
     * Insert XML elements specific to this Activity Entry into a buffer.
     * 
     * @param buf buffer
     */
    @Override
    protected void insertAdditionalDataXmlEntryAtom(StringBuffer buf) {
        super.insertAdditionalDataXmlEntryAtom(buf);
    	// A snx:duedate element is written only when a due date is set, using the JDOMUtil date
    	// format.
    	if (dueDate != null) {
    		buf.append(" <snx:duedate>").append(JDOMUtil.toString(dueDate))
    			.append("</snx:duedate>");
    	}

    }
   
}
