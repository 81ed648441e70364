package com.soldanex.quickr.doclib;

import java.io.Serializable;

/**
 * Serializable value types for library, scope, entry, listing and search data, with public mutable
 * fields.
 */
class DocumentLibraryObjects {

	public DocumentLibraryObjects() 
	{
	}
	
	public static class Scope implements Serializable
	{
		public String title;
		public String summary;
		public String id;
	}

	public static class Library implements Serializable
	{
		public String title;
		public String url;
		
	}

	/**
	 * URL fields are rewritten in place by the importer, so copies are needed to keep the original
	 * values.
	 */
	public static class Entry implements Serializable
	{
		public String category;
		public String title;
		public String fileName;
		public String summary;
		public String url;
		public String entryUrl;
		public String contentUrl;
		public String author;
		public String authorDn;
		public String authorEmail;

		public String creationDate;
		public String modificationDate;
		public String contentType;
		public float searchRelevance = 0;
	}
	
	
	/**
	 * Pages are numbered from 1; the defaults describe a first page of 10 with no neighbours.
	 */
	public static class ListResult implements Serializable
	{
		public int pageSize = 10;
		public int pageIndex = 1;
		public boolean hasNext = false;
		public boolean hasPrevious = false;
		
		public Entry[] entries;
	}
	
	
	public static class SearchResult implements Serializable
	{
		/**
		 * Get entries of the search result
		 */
		public Entry[] entries;

		/**
		 * totalResult The number of total results
		 */
		public int totalResult;

		/**
		 * startIndex Position of first item in set, numbered from 1
		 */
		public int startIndex;

		/**
		 * Number of items returned per page
		 */
		public int itemsPerPage;

		public String url;
	}
}
