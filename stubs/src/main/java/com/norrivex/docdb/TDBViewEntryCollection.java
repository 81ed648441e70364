package com.norrivex.docdb;

import java.util.List;

/**
 * Stand-in for the document database of the platform: entries of a view, read one after the
 * other.
 */
public class TDBViewEntryCollection {

	/**
	 * Keeps the entries of a view that a report or a page reads (see TDBView).
	 */
	public interface IFilter {
		boolean accept(TDBViewEntry entry);
	}

	private final List<TDBViewEntry> entries;
	private int next;

	TDBViewEntryCollection(List<TDBViewEntry> entries) {
		this.entries = entries;
	}

	public TDBViewEntry getFirstEntry() {
		next = 0;
		return getNextEntry();
	}

	/**
	 * @return the next entry, null after the last one
	 */
	public TDBViewEntry getNextEntry() {
		return next < entries.size() ? entries.get(next++) : null;
	}

	public void close() {
	}
}
