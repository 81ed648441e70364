package com.soldanex.lc;

import com.soldanex.lotus.atom.Entry;

import java.io.Serializable;

/**
 * One page of an OpenSearch-style result, filled by ProfileConnection.doSearchProfiles.
 */
public class SearchResult implements Serializable {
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
	 * No default, so this is null when the feed holds no entries. dump handles null.
	 */
	public Entry[] entries;

	/**
	 * Dump information
	 */
	public void dump(String prefix) {
		if(prefix==null) prefix = "";
		
		System.out.println(prefix + "-------------- SearchResult -----------------");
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
		if (entries == null || entries.length == 0) {
			System.out.println(prefix + "\t No entries");
		} else {
			for (int i = 0; i < entries.length; i++) {
				entries[i].dump(prefix+"\t");
				System.out.println(prefix + "-----------------");
			}
		}
	}

}
