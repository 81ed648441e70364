/*
 * Models one Atom entry. It parses id, title, categories, contributor, author, content, links and
 * dates from a JDOM element, and serialises title, id, categories and content back to an entry XML
 * string. readEntry creates an empty Entry and calls initEntryFromXml. Subclasses change link
 * handling by overriding setLinkUrl and add output through insertAdditionalDataXmlEntryAtom.
 * Adding categories replaces the array rather than mutating it.
 */
package com.soldanex.lotus.atom;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.lotus.UService;

import java.io.PrintWriter;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

public class Entry implements EntryInterface {
	public String id;
	public String title;
	
	/**
	 * dump loops over this array without a null check, so it starts empty instead of null.
	 */
	public Category[] categories = new Category[0];
	public Content content = new Content();

	public Member contributor;
	public Member author;
	public String selfUrl;
	public String editUrl;

	public String viewHtmlUrl;
	public Date publishedDate;
	public Date updatedDate;

	public Entry() {
	}

	

	public void addCategory(Category category){
		// Grows the array by one and copies the old elements, so adding to [a, b] yields a new
		// array [a, b, category].
		if(this.categories==null || this.categories.length==0)
			this.categories = new Category[1];
		else{
		    Category[] tmp = categories;
			this.categories = new Category[tmp.length +1];
			System.arraycopy(tmp, 0, this.categories, 0, tmp.length);
		}

		this.categories[this.categories.length-1] = category;
	}
	public void addCategory(String term, String label){
		addCategory(new Category(term, label));
	}





	public void addCategories(Category[] categories){
		// When the entry has no categories yet, the passed array itself becomes the field, so
		// later changes to the caller's array show through. Otherwise both arrays are copied into
		// a new one, existing categories first.
		if(this.categories==null || this.categories.length==0)
			this.categories = categories;
		else{
		    Category[] tmp = this.categories;
			this.categories = new Category[tmp.length + categories.length];
			System.arraycopy(tmp, 0, this.categories, 0, tmp.length);
			System.arraycopy(categories, 0, this.categories, tmp.length, categories.length);
		}
	}
	public void addCategories(String[] categories){
	    // Each string becomes a Category whose term and label are that string.
	    Category[] tmpCategories = new Category[categories.length];
	    for (int i = 0; i < tmpCategories.length; i++) {
	      tmpCategories[i] = new Category( categories[i]);
	    }
      this.addCategories(tmpCategories);
	}

	public static Entry readEntry(Element entryElement) {
		Entry entry = new Entry();
		entry.initEntryFromXml(entryElement);
		return entry;
	}

	public void initEntryFromXml(Element entryElement) {
		this.id = UService.getChildText(entryElement, "id", UService.atomNs);
		this.title  = UService.getChildText(entryElement, "title", UService.atomNs);


		// Replaces any categories set before parsing with those found in the element.
		List elements = entryElement.getChildren("category", UService.atomNs);
		if(elements!=null){
			this.categories = new Category[elements.size()];
			for(int i=0;i<elements.size();i++){
				Element categoryElement = (Element)elements.get(i);
				this.categories[i] = Category.readCategory(categoryElement);
			}
		}

		Element contributorElement = entryElement.getChild("contributor", UService.atomNs);
		// Contributor is set only when the element exists. Author is always replaced by a Member,
		// which has all fields null when there is no author element.
		if(contributorElement  != null)
			contributor = Member.readMember(contributorElement);

		Element authorElement = entryElement.getChild("author", UService.atomNs);
		author = Member.readMember(authorElement);

		Element contentElement = entryElement.getChild("content", UService.atomNs);
		// A missing content element gives a Content with type text and a null value, which
		// toXmlEntryAtom then skips.
		content  = Content.readContent(contentElement);

		List linkElements = entryElement.getChildren("link", UService.atomNs);
		if(linkElements!=null){
			for(int i=0;i<linkElements.size();i++){
				Element linkElement = (Element)linkElements.get(i);
				String url = linkElement.getAttributeValue( "href");
				String rel = linkElement.getAttributeValue("rel");
				String type = linkElement.getAttributeValue("type");

				// Each link is routed by its rel attribute; a later link with the same rel
				// overwrites an earlier one.
				setLinkUrl( url, rel, type);
			}
		}

		String s = UService.getChildText(entryElement, "published", UService.atomNs);
		// Dates are parsed only when the text is non-empty; otherwise the field keeps its previous
		// value, null on a fresh Entry.
		if(!TString.isEmpty(s))
			publishedDate = JDOMUtil.parseUtilDate(s);

		s = UService.getChildText(entryElement, "updated", UService.atomNs);
		if(!TString.isEmpty(s))
			updatedDate = JDOMUtil.parseUtilDate(s);
	}

	protected void setLinkUrl( String url, String rel, String type){
		// Keeps only self links, edit links, and alternate links typed text/html. Other links are
		// ignored here, but Profile overrides this method to catch them.
		if(TString.equals(rel,"self"))
			selfUrl = url;
		else if(TString.equals(rel,"edit"))
			editUrl = url;
		else if(TString.equals(rel,"alternate") && TString.equals(type,"text/html"))
			viewHtmlUrl = url;
	}


	public final void dump() {
		dump("");
	}

	public final void dump(PrintWriter out) {
		dump(out, "");
	}

	public final void dump(String prefix) {
		// Wraps System.out without closing it; the two-argument dump flushes when it is done.
		PrintWriter out = new PrintWriter(System.out);
		dump(out, prefix);
	}

	public void dump(PrintWriter out, String prefix) {
		if (prefix == null)
			prefix = "";

		out.println( prefix + "id = " + this.id);
		out.println( prefix + "title = " + this.title);

		out.println( prefix + "categories =");
		for (int i = 0; i < this.categories.length; i++)
			out.println( prefix + "\t" + " term: " + this.categories[i].term + " - label: " + this.categories[i].label);

		if(this.contributor !=null){
			out.println( prefix + "contributor = ");
			this.contributor.dump(out, prefix + "     ");
		}

		if(this.author!=null){
			out.println( prefix + "author = ");
			this.author.dump(out, prefix + "     ");
		}

		out.println( prefix + "published =" + this.publishedDate);
		out.println( prefix + "updated =" + this.updatedDate);

		out.println( prefix + "content (" + this.content.type+ ") =" + this.content.value);

		out.println( prefix + "self URL =" + this.selfUrl);
		out.println( prefix + "edit URL =" + this.editUrl);
		out.println( prefix + "viewHtmlURL = " + this.viewHtmlUrl);
		out.flush();
	}

	public String toXmlEntryAtom(){
		StringBuffer entryRequestBuf = new StringBuffer();
		// Only title, id, categories, content and subclass additions are written; the author,
		// contributor, links and dates that initEntryFromXml parses are not.
		entryRequestBuf.append("<entry xmlns=\"http://www.w3.org/2005/Atom\" xmlns:snx=\"http://www.ibm.com/xmlns/prod/sn\">\n");
		entryRequestBuf.append(" <title type=\"text\">").append(TString.toXMLString(this.title)).append("</title>\n");
		if(!TString.isEmpty(this.id))
			entryRequestBuf.append("  <id>").append(TString.toXMLString(this.id)).append("</id>\n");

		if(categories!=null){
			for(int i=0;i<this.categories.length;i++)
				entryRequestBuf.append(this.categories[i].toXmlCategoryAtom());
		}

        if(content!=null && content.value!=null){
          content.toXmlContentAtom(entryRequestBuf);
        }
        // Runs after content and before the closing tag, so subclass output comes last inside the
        // entry.
        insertAdditionalDataXmlEntryAtom(entryRequestBuf);

		entryRequestBuf.append("</entry>");

		return entryRequestBuf.toString();
	}

	/**
	 * Hook for subclasses to append extra elements before the closing entry tag.
	 */
	protected void insertAdditionalDataXmlEntryAtom(StringBuffer entryRequestBuf){
	}

	public static String extractUuidOfId(String idStr){
		// Keeps the text after the last colon: urn:a:b:1234 gives 1234. With no colon, lastIndexOf
		// returns -1 and the index becomes 0, so the whole string is returned.
		if(!TString.isEmpty(idStr))
			return idStr.substring(idStr.lastIndexOf((int)':')+1);
		else
			return idStr;
	}

}
