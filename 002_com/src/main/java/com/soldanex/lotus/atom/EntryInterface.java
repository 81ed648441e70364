/*
 * Contract shared by entry types: parse from a JDOM element, dump with a prefix, and serialise to
 * Atom XML.
 */
package com.soldanex.lotus.atom;

import java.io.Serializable;

import org.jdom.Element;

public interface EntryInterface extends Serializable{


	public void initEntryFromXml(Element entryElement);

	public void dump(String prefix);

	public String toXmlEntryAtom();

}
