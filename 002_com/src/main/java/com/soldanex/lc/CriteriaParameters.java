package com.soldanex.lc;

import com.norrivex.util.TString;

import java.net.URLEncoder;
import java.util.Date;

/**
 * CriteriaParameters stores the parameters for make Lotus Connection Acitvity
 * requests.
 * 
 * One of the most important parameters is pageSize.  This controls how big of
 * a response from the server we will set.
 * 
 * Another important parameter is sortField.  This controls the way the results
 * in a feed are sorted.  The SORT_* constants give possible values.
 */
public class CriteriaParameters {
		public String email = null;
		/**
		 * Integer.MIN_VALUE marks an int parameter as unset. Unset parameters are left out of the
		 * query.
		 */
		public int pageNumber = Integer.MIN_VALUE;
		public int pageSize = Integer.MIN_VALUE;
		public String searchQuery = null;
		/**
		 * Retrieve only activities that have been modified since
		 * the specified time.  Default is all activities, regardless
		 * of when they were modified.
		 */
		public Date modifiedSince = null;
	
		// Possible values for the sortField parameter.
		/**
		 * Order based on the last modification date
		 */
		public static final String SORT_LASTMOD = "lastmod";
		/**
		 * Order based on the name of the item
		 */
		public static final String SORT_NAME = "name";
		public static final String SORT_CREATEDBY = "createdby";
		public String sortField = null;
		
		// Possible values for the sortOrder parameter.
		public static final int SORT_ORDER_ASCENDING = 0;
		public static final int SORT_ORDER_DESCENDING = 1;
		public int sortOrder = Integer.MIN_VALUE;
		
		/**
		 * Filter the things returned by the tags
		 */
		public String tag = null;
		
		/**
		 * Filter the things returned to those created by the specified
		 * user.
		 */
		public String userId = null;
		
	   /**
		 * Converts the parameters into a query and appends them to the URL
		 *  
		 * @param url	URL to the Activity/Community feed
		 */
		public String appendCriteriaParametersToUrl( String url ) {
			// Parameters are added in a fixed order and empty ones are skipped. For example,
			// pageNumber 2 and pageSize 50 on "feed" give "feed?page=2&ps=50". A URL that already
			// has '?' gets '&' instead.
			String query ="";
			query = appendCriteria(query,"email", email);

			query = appendCriteria(query,"page", pageNumber);
			query = appendCriteria(query,"ps", pageSize);

			query = appendCriteria(query,"search", searchQuery);
			query = appendCriteria(query,"since", modifiedSince);

			query = appendCriteria(query,"sortfields", sortField);
			query = appendCriteria(query,"sortorder", sortOrder);

			query = appendCriteria(query,"tag", tag);

			query = appendCriteria(query,"userid", userId);

			if ( !TString.isEmpty(query) ) {
				if ( url.indexOf('?') == -1 ) {
					url += '?';
				}else {
					url += '&';
				}

				url += query;
			}

			return url;
		}
		
		protected String appendCriteria(String query, String key, String value) {
			if ( !TString.isEmpty(value) ) {
				if ( !TString.isEmpty(query) ) {
					query += '&';
				}
				try {
					// String values are URL-encoded as UTF-8.
					query += key + '=' + URLEncoder.encode(value,"UTF-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return query;
		}

		protected String appendCriteria(String query, String key, int value) {
			if ( value != Integer.MIN_VALUE ) {
				if ( !TString.isEmpty(query) ) {
					query += '&';
				}
				query += key + '=' + value;
			}

			return query;
		}

		protected String appendCriteria(String query, String key, Date value) {
			if ( value != null ) {
				if ( !TString.isEmpty(query) ) {
					query += '&';
				}
				// Dates are sent as milliseconds since the epoch.
				query += key + '=' + value.getTime();
			}

			return query;
		}
	}
