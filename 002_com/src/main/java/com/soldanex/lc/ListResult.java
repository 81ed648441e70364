package com.soldanex.lc;

import com.soldanex.lotus.atom.Entry;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public class ListResult implements Serializable {
	/**
	 * Shared default: first page, ten per page, zero total, empty entry array.
	 */
	public static final ListResult EMPTY = new ListResult();

	/**
	 * Link URL to the first page of the list
	 */
	public String firstUrl;

	/**
	 * Link URL to the last page of the list
	 */
	public String lastUrl;

	/**
	 * Link to the previous page of the list
	 */
	public String previousUrl;

	/**
	 * Link to the next page of the list
	 */
	public String nextUrl;

	/**
	 * Total results found
	 */
	public int totalResult = 0;

	/**
	 * Index of the first item returned in the result
	 */
	public int startIndex = 1;

	/**
	 * Number of items per page
	 */
	public int itemsPerPage = 10;

	/**
	 * Entries of current page.
	 */
	public Entry[] entries = new Entry[0];

	/**
	 * Dump information
	 */
	public void dump(String prefix) {
		if (prefix == null)
			prefix = "";

		System.out.println(prefix + "-------------- ListResult -----------------");
		System.out.println(prefix + "totalResult = " + totalResult);
		System.out.println(prefix + "startIndex = " + startIndex);
		System.out.println(prefix + "itemsPerPage = " + itemsPerPage);
		System.out.println(prefix + "firstUrl = " + firstUrl);
		System.out.println(prefix + "lastUrl = " + lastUrl);
		System.out.println(prefix + "previousUrl = " + previousUrl);
		System.out.println(prefix + "nextUrl = " + nextUrl);
		System.out.println(prefix + "totalResult = " + totalResult);
		System.out.println(prefix + "startIndex = " + startIndex);

		System.out.println(prefix + "-------Entries:");
		if (entries != null && entries.length != 0) {
			for (int i = 0; i < entries.length; i++) {
				entries[i].dump(prefix + "\t");
				System.out.println(prefix + "-----------------");
			}
		} else {
			System.out.println(prefix + "\t No entries");
		}
	}

	/**
	 * Sort entries by title
	 */
	public void sortByTitle() {
		// Sorts in place using String.compareTo, so the order is case-sensitive ("Zeta" before
		// "alpha"). A null title throws NullPointerException.
		Arrays.sort(entries, new EntryTitleComparator());
	};

	protected class EntryTitleComparator implements Comparator<Entry> {
		@Override
		public int compare(Entry e1, Entry e2) {
			return e1.title.compareTo(e2.title);
		}
	}
}
