package com.soldanex.lc;

import com.norrivex.util.TString;
import com.soldanex.lotus.UService;
import com.soldanex.lotus.atom.Category;

import java.io.PrintWriter;

import org.jdom.Element;

/**
 * Implementation of the read-only Activity information received from Activities service
 * This corresponds to the Atom entry information in an Activity service collection.
 * 
 * Use the additional information in the base class Entry to update the information about
 * this Activity.
 *
 */
public class Activity extends ActivityAbstract {

    /**
     * The Activity 'type' category
     */
    public static final Category CATEGORY_ACTIVITY = new Category("activity", "Activity",
            "http://www.ibm.com/xmlns/prod/sn/type");

    /**
     * Activity UUID
     */
    public String uuid;
    
    /**
     * URL to the collection of Members of this Activity
     */
    public String membersUrl;

    /**
     * URL to the collection of History entries for this Activity
     */
    public String historyUrl;
    
    /**
     * URL to the collection of Activity Templates for this Activity
     */
    public String templatesUrl;
    
    /**
     * URL to the collection of Nodes for this Activity
     */
    public String nodeListUrl;
    
    /**
     * Read an existing Activity from the XML returned from Activities Service.
     * 
     * @param el XML entry
     * @return an Activity
     */
    public static Activity readActivity(Element el) {
    	// Builds a fresh Activity and fills it entirely from the given entry element.
    	Activity activity = new Activity();
    	activity.initActivityFromXml(el);
    	
    	return activity;
    }
    
    /**
     * Initialize this Activity from the XML returned from Activities service.
     * 
     * @param el XML entry
     */
    public void initActivityFromXml(Element el) {
        // Runs first because it fills the inherited fields, including id, which the uuid fallback
        // below reads.
        initAbstractActivityFromXml(el);
    	uuid = UService.getChildText(el, "activity", UService.snxNs);
    	if (uuid == null) {
    		// Used when the entry has no snx:activity child.
    		uuid = extractUuidOfId(id);
    	}
    	Element collection = el.getChild("collection", UService.appNs);
    	if (collection != null) {
    		// nodeListUrl stays null when there is no app:collection child. createActivityEntry
    		// and getActivityEntries send their requests to this URL, so an Activity built locally
    		// has no node list until it is read back from the service.
    		nodeListUrl = collection.getAttributeValue("href");
    	}
    }
    
    /**
     * Set link URL by relation attribute
     * 
     * @param url URL
     * @param rel relation
     * @param type link type
     */
    @Override
    protected void setLinkUrl(String url, String rel, String type) {
        // Calls the base class first so it still records its own links. Only these three rel
        // values are kept here, and any other rel leaves these fields untouched.
        super.setLinkUrl(url, rel, type);
        if (TString.equals(rel, "http://www.ibm.com/xmlns/prod/sn/member-list")) {
        	membersUrl = url;
        } else if (TString.equals(rel, "http://www.ibm.com/xmlns/prod/sn/history")) {
        	historyUrl = url;
        } else if (TString.equals(rel, "http://www.ibm.com/xmlns/prod/sn/templates")) {
        	templatesUrl = url;
        }
    }
    
    /**
     * Diagnostic dump method.
     */
    @Override
    public void dump(PrintWriter ps, String indent) {
        super.dump(ps, indent);
        // A null indent is printed as no indent.
        if (indent == null) {
            indent = "";
        }
        ps.println(indent + "uuid = " + uuid);
        ps.println(indent + "membersUrl = " + membersUrl);
        ps.println(indent + "nodeListUrl = " + nodeListUrl);
        ps.println(indent + "historyUrl = " + historyUrl);
        ps.println(indent + "templatesUrl = " + templatesUrl);
        ps.flush();
    }

    /**
     * Insert Atom XMl Entry body for Activity specific data.
     * 
     * @param buf the buffer to append the XML
     */
    @Override
    protected void insertAdditionalDataXmlEntryAtom(StringBuffer buf) {
        super.insertAdditionalDataXmlEntryAtom(buf);
    	// The snx:activity element is written only for a non-empty uuid. The base class output
    	// comes first, so any due date precedes it.
    	if (!TString.isEmpty(uuid)) {
    		buf.append("  <snx:activity>").append(uuid).append("</snx:activity>\n");
    	}
    }


}
