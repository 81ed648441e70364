package com.soldanex.lc;

import com.soldanex.lotus.UService;
import com.soldanex.lotus.atom.Category;
import com.soldanex.lotus.atom.Field;

import java.io.PrintWriter;
import java.util.List;

import org.jdom.Element;

/**
 * Representation of a Lotus Connections Activity Node (aka Activity Entry). Note this is different than the
 * Activitiy's 'Entry' object (which is a history of an activity)
 */
public class ActivityEntry extends ActivityAbstract {

	/**
	 * Activities (Atom) Extension specific data.
	 */
	public static Category ACTIVITY_ENTRY_CATEGORY = new Category("entry", "Entry",
			"http://www.ibm.com/xmlns/prod/sn/type");
	
	/**
	 * List of populated fields.
	 */
	public Field[] fields = new Field[0];

    /**
     * THR namespace data
     */
	public InReplyTo inReplyTo;
	

	/**
	 * Constructor
	 */
	public ActivityEntry() {
		// Every new entry starts typed as an activity entry, so entries built locally are accepted
		// by isActivityEntryElement once read back.
		categories = new Category[1];
		categories[0] = ActivityEntry.ACTIVITY_ENTRY_CATEGORY;
	}
    
	/**
	 * Add a field to the existing collection.
	 * 
	 * @param f the new field
	 */
	public void addField(Field f) {
		// Each call copies the array into one that is longer by one. For example, 2 fields become
		// an array of 3 with f at index 2.
		if (fields == null || fields.length == 0) {
			fields = new Field[1];
		} else {
			Field[] ofields = fields;
			fields = new Field[ofields.length + 1];
			System.arraycopy(ofields, 0, fields, 0, ofields.length);
		}
		fields[fields.length - 1] = f;
	}

	/**
	 * Add a set of fields to the existing collection.
	 * 
	 * @param nfields the new fields
	 */
	public void addFields(Field[] nfields) {
		// When there are no fields yet, the caller's array itself is stored, not a copy. Otherwise
		// the new fields are appended after the existing ones.
		if (fields == null || fields.length == 0) {
			fields = nfields;
		} else {
			Field[] ofields = fields;
			fields = new Field[ofields.length + nfields.length];
			System.arraycopy(ofields, 0, fields, 0, ofields.length);
			System.arraycopy(nfields, 0, fields, ofields.length, nfields.length);
		}
	}

	/**
	 * Read an existing Activity Node from the XML returned from Activities service.
	 * 
	 * @param el XML entry
	 * @return an ActivityEntry
	 */
	public static ActivityEntry readActivityEntry(Element el) {
		// The constructor sets the type category before the XML is read.
		ActivityEntry entry = new ActivityEntry();
		entry.initActivityEntryFromXml(el);
		return entry;
	}

	/**
	 * Initialize this ActivityEntry from the XML returned from Activities service.
	 * 
	 * @param el XML entry
	 */
	public void initActivityEntryFromXml(Element el) {
		// Reads the shared activity data first, including the summary fallback and the due date.
		initAbstractActivityFromXml(el);
		// Read the InReplyTo element
		Element irtEl = el.getChild("in-reply-to", UService.thrNs);
		// Reads the thr:in-reply-to element when it is present.
		inReplyTo = InReplyTo.readInReplyTo(irtEl);			
		
		// Read all the fields
		@SuppressWarnings("unchecked")
		List<Element> fieldEls = el.getChildren("field", UService.snxNs);
		// When there are no snx:field elements, the existing fields array is kept, which is empty
		// for a newly read entry.
		if (fieldEls != null && fieldEls.size() > 0) {
			fields = new Field[fieldEls.size()];
			for (int i = 0; i < fields.length; i++) {
				fields[i] = Field.readField(fieldEls.get(i));
			}
		}
	}

	/**
	 * Dump the attributes of this Activity Entry to a print stream.
	 * 
	 * @param ps the print stream
	 * @param indent indentation to prepend this output
	 */
    @Override
    public void dump(PrintWriter ps, String indent) {
    	// A null indent is printed as no indent. The in-reply-to data comes before the fields, and
    	// the fields get extra indentation.
    	super.dump(ps, indent);
        if (indent == null)
        	indent = "";
        if (inReplyTo != null) {
        	inReplyTo.dump(ps, indent);
        }
        if (fields != null && fields.length > 0) {
        	ps.println(indent + " Fields : ");
        	for (int i = 0; i < fields.length; i++) {
        		fields[i].dump(ps, indent + "       ");
        	}
        }
        ps.flush();
    }
                
    // ---------------------------------------------------------------------------------
    // XML serialization
    // ---------------------------------------------------------------------------------

    /**
     * Insert XML elements specific to this Activity Entry.
     * 
     * @param buf buffer
     */
    @Override
    protected void insertAdditionalDataXmlEntryAtom(StringBuffer buf) {
        super.insertAdditionalDataXmlEntryAtom(buf);
        // The entry type category is always written, whatever categories the base class output
        // contains. Each field then follows on its own line.
        buf.append(" <category scheme=\"http://www.ibm.com/xmlns/prod/sn/type\" term=\"entry\" label=\"Entry\" /> \n");
        // Write fields
        if (fields != null && fields.length > 0) {
        	for (int i = 0; i < fields.length; i++) {
        		buf.append(fields[i].toXmlAtom()).append('\n');
        	}
        }
     }

}
