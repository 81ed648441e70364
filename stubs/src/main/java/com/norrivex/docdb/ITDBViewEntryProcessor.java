package com.norrivex.docdb;

import org.jdom.Element;

/**
 * Stand-in for the document database of the platform: a hook on the entries that
 * TDBView.getAllEntriesAsDocument writes; it may change the Entry element of each.
 */
public interface ITDBViewEntryProcessor {

	void processEntry(TDBViewEntry entry, Element entryElement);
}
