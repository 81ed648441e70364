/*
 * Holds one Atom category (term, label and optional scheme) and converts it between a JDOM element
 * and a hand-built XML fragment. The label falls back to the term both in the three-argument
 * constructor and when reading XML, so a category read from a category element with term x and no
 * label gets label x.
 */
package com.soldanex.lotus.atom;

import com.norrivex.util.TString;

import java.io.Serializable;

import org.jdom.Element;

/**
 *
 * <p>Description:
 *
 * <category
 * 	term="term"
 * 	scheme="URI"
 * 	label="label"
 * />

 * </p>
 */
public class Category implements Serializable {
	public String term;
	public String label;
    public String scheme;

	/**
	 * Extra attribute pairs that toXmlCategoryAtom appends. initCategoryFromXml never fills them.
	 */
	public String[][] additionalAttributes;


	public Category() {
	}

	public Category(String term){
		// Passes term twice, so the label equals the term.
		this(term, term, null);
	}

	public Category(String term, String label){
		this(term, label, null);
	}

	public Category(String term, String label, String scheme) {
		this.term = term;
		this.label = TString.isEmpty(label) ? this.term : label;
		this.scheme = scheme;
	}

	public static Category readCategory(Element entryElement) {
		Category category = new Category();
		category.initCategoryFromXml(entryElement);
		return category;
	}

	public void initCategoryFromXml(Element categoryElement) {
		// An element not named category leaves every field as it was.
		if( categoryElement==null || !categoryElement.getName().equals("category"))
			return;
		this.term = categoryElement.getAttributeValue("term");

		this.label = categoryElement.getAttributeValue("label");
		if (TString.isEmpty(this.label))
		    this.label = this.term;

        this.scheme = categoryElement.getAttributeValue("scheme");
	}

	public String toXmlCategoryAtom(){

		StringBuilder requestBuilder = new StringBuilder();
		requestBuilder.append("<category ");
		// The scheme attribute is written only when non-empty, while term and label are always
		// written, each passed through TString.toXMLString.
		if (!TString.isEmpty(scheme))
		    requestBuilder.append("scheme=\"").append(TString.toXMLString(scheme)).append("\" ");

		requestBuilder.append("term=\"").append(TString.toXMLString(term)).append("\" ");
    requestBuilder.append("label=\"").append(TString.toXMLString(label)).append("\" ");

		if(this.additionalAttributes!=null)
			for(int i=0;i<this.additionalAttributes.length;i++){
				// Each row is a pair: index 0 is written as the attribute name and index 1 as its
				// value, passed through TString.toXMLString.
				requestBuilder.append(this.additionalAttributes[i][0]).append("=\"").append(TString.toXMLString(this.additionalAttributes[i][1])).append("\" ");
			}

		requestBuilder.append("/>\n");

		return requestBuilder.toString();

	}

    public void dump(String prefix) {

        if (prefix == null)
            prefix = "";
        System.out.print( prefix + "Category: ");

        System.out.print("term = " + this.term);
        System.out.print(" label = " + this.label);

        if (!TString.isEmpty(scheme))
            System.out.print(" scheme = " + this.scheme);

        System.out.println();

    }


}
