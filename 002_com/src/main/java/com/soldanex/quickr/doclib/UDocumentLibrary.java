/*
 * Wraps an Atom-based REST document library service and its search feed. Static methods build
 * request URLs from the connector's base URL, fetch parsed XML through the shared singleton's
 * callService, and map Atom entries into the serializable Library, Entry, ListResult, SearchResult
 * and Scope holders. Most Context overloads wrap the context in an XSPServiceConnector and
 * delegate to the IServiceConnector overload that does the work. readEntryElement is the single
 * place that turns an entry element into an Entry: it resolves relative links against an xml:base
 * value and fills in file name and content type through several fallbacks. Uploads are sent with
 * lock=true and unlocked afterwards, optionally after a summary update, while check-in and
 * check-out go through UDocLibSOAP.
 */
package com.soldanex.quickr.doclib;

import com.norrivex.lib.NamespaceContext;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.util.MIME;
import com.norrivex.util.TDiag;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.util.io.file.TFile;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServletServiceConnector;
import com.soldanex.lotus.ULTPA;
import com.soldanex.lotus.UService;
import com.soldanex.quickr.QuickrUtil;
import com.soldanex.quickr.XSPServiceConnector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * callService, extractId, getChildText, the namespace fields (atomNs, ibmTdNs, xmlNs,
 * openSearchNs) and DEV_ENV are not declared here and are used unqualified, so they come from
 * UService; DEV_ENV gates every console trace in this class.
 */
public class UDocumentLibrary extends UService {
	
	/**
	 * A library's display title and its feed URL. Both lookups here build url ending in "/feed",
	 * and getLibraryContent relies on that by cutting off the last path segment to reach the
	 * /view/ feeds.
	 */
	public static class Library implements Serializable {
		
		public String title;
		public String url;
	}
	
	/**
	 * Flattened view of one Atom entry, filled only by readEntryElement; the trailing comments
	 * name the element or attribute each field is read from.
	 */
	public static class Entry implements Serializable {

		/**
		 * Category term such as "folder", "document" or "draft"; readEntryElement uses it to
		 * decide content URL and content type fallbacks.
		 */
		public String category;
		public String title; // atom:title
		public String summary; // atom:summary
		public String id; // atom:id
		public String url; // atom:link[@rel='alternate']/@href
		public String entryUrl; // atom:link[@rel='self']/@href
		public String contentUrl; // atom:content/@src
		public String author; // atom:author/atom:name
		public String authorDn; // atom:author/atom:uri
		public String authorEmail; // atom:author/atom:email
		public String creationDate; // ibm_td:created
		public String modificationDate; // ibm_td:modified or atom:updated
		public String modifier; // ibm_td:modifier/ibm_td:name
		public String modifierDn; // ibm_td:modifier/ibm_td:uri
		public String modifierEmail; // ibm_td:modifier/ibm_td:email

		public String fileName; // (documents only) ibm_td:label,
								// atom:link[@rel='attachment0']/@title or
								// atom:link[@rel='enclosure']/@title
		public String contentType; // (documents only)
									// atom:content/@type or
									// atom:link/@type
		public float searchRelevance = 0;
		
		/**
		 * Builds the Atom entry used as the check-out request body. The title and summary go
		 * through XML escaping.
		 */
		public String toXmlEntryAtom() {
			StringBuffer sb = new StringBuffer();
			sb.append("<entry xmlns=\"http://www.w3.org/2005/Atom\" xmlns:td=\"urn:ibm.com/td\">\n");
			// The id and category are inserted as they are, while the title and summary go through
			// XML escaping.
			sb.append(" <id>urn:lsid:ibm.com:td:").append(this.id).append("</id>\n");
			sb.append(" <category term=\"").append(this.category).append("\" scheme=\"tag:ibm.com,2006:td/type\" label=\"").append(this.category).append("\"/>\n");
			sb.append(" <title type=\"text\">").append(TString.toXMLString(this.title)).append("</title>");
			// The title is written twice, as the Atom title and as the td:label element.
			sb.append(" <td:label>").append(TString.toXMLString(this.title)).append("</td:label> ");
			sb.append(" <td:uuid>").append(this.id).append("</td:uuid> ");
			sb.append(" <summary type=\"text\">").append(TString.toXMLString(this.summary)).append("</summary>\n");
			sb.append("</entry>");
			return sb.toString();
		}
	}
	
	/**
	 * One page of a library or folder listing. pageIndex and pageSize echo the request, and
	 * hasNext/hasPrevious reflect the feed's next/previous links. entries is null when the feed
	 * has no entry elements, because readEntries returns null in that case.
	 */
	public static class ListResult implements Serializable {
		
		public Entry[] entries;
		public int pageSize = 10; // default page size
		public int pageIndex = 1; // default page index
		public boolean hasNext = false;
		public boolean hasPrevious = false;
	}
	
	/**
	 * Search response. The three counts come from the OpenSearch elements; entries holds one Entry
	 * per search hit that could be read and is never null once built by extractSearchResult.
	 */
	public static class SearchResult implements Serializable {
		
		public String url; // atom:link/@href
        public int totalResult; // opensearch:totalResults
        public int startIndex; // opensearch:startIndex
        public int itemsPerPage; // opensearch:itemsPerPage
        public Entry[] entries; // atom:entry[]
	}
	
	/**
	 * One search scope from the scopes feed; its id is what searchEntries sends as the scope query
	 * parameter.
	 */
	public static class Scope implements Serializable {
		
		public String title; // atom:title
		public String summary; // atom:summary
		public String id; // atom:id
	}
	
	
	/**
	 * The sole instance. The static API uses it to reach the inherited instance methods
	 * callService and extractId, and the private constructor below keeps it the only one.
	 */
	private static UDocumentLibrary singleton = new UDocumentLibrary();
	
	
	private UDocumentLibrary() {}
	
	// Library Service API : GET
	public static Library[] getLibrariesInfo(Context xspContext) throws Exception {
		return getLibrariesInfo(new XSPServiceConnector(xspContext));
	}

	/**
	 * Asks for page 1 with pageSize 500000, sorted by title ascending, so that a single response
	 * carries the whole list. Only entries whose category term is "library" become Library
	 * objects, and each library's URL is taken from its self link.
	 */
	public static Library[] getLibrariesInfo(IServiceConnector serviceConnector) throws Exception {
		String baseUrl = getLibraryServiceBaseUrl(serviceConnector);
		String requestUrl = baseUrl + "libraries/feed?pageSize=500000&page=1&sK=title&sO=asc";
		Document entryDoc = singleton.callService(requestUrl, serviceConnector);
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			Element libFeed = entryDoc.getRootElement();
			if (libFeed != null) {
				List entries = libFeed.getChildren("entry", atomNs);
				if (entries!=null && entries.size()>0) {
					ArrayList res = new ArrayList();
					for (int i=0; i<entries.size(); i++) {
						Element entry = (Element) entries.get(i);
						// check entry category (should be a "library")
						Element category = entry.getChild("category", atomNs);
						// Entries with no category, or with any other term, are skipped without
						// error.
						if (category != null && TString.equals(category.getAttributeValue("term"), "library")) {
							// create Library from entry
							Library lib = new Library();
							lib.title = getChildText(entry, "title", atomNs);
							List links = entry.getChildren("link", atomNs);
							if (links != null) {
								for (int j=0; j<links.size(); j++) {
									Element link = (Element)links.get(j);
									if (TString.equals(link.getAttributeValue("rel"), "self")) {
										String linkStr = link.getAttributeValue("href");// retrieve link
										if (linkStr != null) {
											// A self link that does not end in /feed has its last
											// path segment replaced. For example,
											// ".../library/abc/entry" becomes
											// ".../library/abc/feed".
											if (!linkStr.endsWith("/feed")) {
												int pos = linkStr.lastIndexOf('/');
												linkStr = linkStr.substring(0, pos)+"/feed";
											}
											lib.url = linkStr;
											// Relative hrefs are prefixed with the library service
											// base; values that already start with the base or
											// with "http" are kept. If no self link exists, url
											// stays null.
											if ( !lib.url.startsWith(baseUrl) && !lib.url.startsWith("http")) {
												lib.url = baseUrl + lib.url;
											}
										}
									}
								}
							}
							// A library is added even when it has no self link, in which case its
							// url is null.
							res.add(lib);
						}
					}
					// return libraries as array
					return (Library[])res.toArray(new Library[res.size()]);
				}
			}
		}
		// Null is returned when the response is missing or has no entries. When entries exist but
		// none is a library, an empty array is returned instead.
		return null;
	}
	
	/**
	 * Get the current library info of the xsp page
	 */
	public static Library getCurrentLibraryInfo(Context xspContext) throws Exception {
		// The library id comes from the current page via QuickrUtil; an empty id yields null
		// without any service call.
		String docLibraryId = QuickrUtil.getCurrentDocumentLibraryHrefId(xspContext);
		if (!TString.isEmpty(docLibraryId))
			return getLibraryInfo(xspContext, docLibraryId);
		else
			return null;
	}
	
	public static Library getLibraryInfo(Context xspContext, String libraryId) throws Exception {
		return getLibraryInfo(new XSPServiceConnector(xspContext), libraryId);
	}
	
	/**
	 * The feed URL is built directly as base + "library/<id>/feed" and stored before the call. The
	 * Library is returned only if the response root is a feed, and its title is taken from that
	 * feed.
	 */
	public static Library getLibraryInfo(IServiceConnector serviceConnector, String libraryId) throws Exception {
		String baseUrl = getLibraryServiceBaseUrl(serviceConnector);
		Library library = new Library();
		library.url = baseUrl + "library/" + libraryId + "/feed";
		Document entryDoc = singleton.callService(library.url, serviceConnector);
		if (entryDoc != null) {
			Element root = entryDoc.getRootElement();
			if (root != null && root.getName().equals("feed")) {//$NON-NLS-1$
				library.title = getChildText(root, "title", atomNs);//$NON-NLS-1$
				return library;
			}
		}
		return null;
	}
	
	
	// Library Services API : GET all
	public static ListResult getLibraryContent(Context xspContext, Library library, String typeOf) throws Exception {
		// Defaults to page 1 with 10 entries and, further down, to sorting by title ascending.
		return getLibraryContent(xspContext, library, typeOf, 1, 10);
	}
	
	public static ListResult getLibraryContent(Context xspContext, Library library, String typeOf,int pageIndex,int pageSize) throws Exception {
		return getLibraryContent(new XSPServiceConnector(xspContext), library, typeOf, pageIndex, pageSize);
	}
	
	public static ListResult getLibraryContent(IServiceConnector serviceConnector, Library library, String typeOf,int pageIndex,int pageSize) throws Exception {
		return getLibraryContent(serviceConnector,library,typeOf,pageIndex,pageSize, null, true);
	}
	
	public static ListResult getLibraryContent(Context xspContext, Library library, String typeOf, int pageIndex, int pageSize, String sortField, boolean sortAsc) throws Exception {
		return getLibraryContent(new XSPServiceConnector(xspContext), library, typeOf, pageIndex, pageSize, sortField, sortAsc);
	}	
	
	/**
	 * With typeOf set, the last segment of library.url is replaced by a view feed. For example,
	 * ".../library/abc/feed" with typeOf "CheckedOut" becomes
	 * ".../library/abc/view/CheckedOut/feed". Paging and sort parameters are appended after that.
	 */
	public static ListResult getLibraryContent(IServiceConnector serviceConnector, Library library, String typeOf, int pageIndex, int pageSize, String sortField, boolean sortAsc) throws Exception {
		String requestUrl = library.url;
		if ( ! TString.isEmpty(typeOf)) 
		requestUrl = library.url.substring(0, library.url.lastIndexOf('/')) + "/view/" + typeOf + "/feed";
		
		// Paging is skipped only for pageIndex 0 with pageSize 10; the default page 1 therefore
		// always appends "page=1&pagesize=10".
		requestUrl= appendPageIndexAndSizeToUrl(requestUrl,pageIndex,pageSize);
		// An empty sortField falls back to title ascending, so a sort key is always sent.
		if (TString.isEmpty(sortField))
			requestUrl= appendSort(requestUrl, "title", true);
		else
			requestUrl = appendSort(requestUrl, sortField, sortAsc);
		Document entryDoc= singleton.callService(requestUrl, serviceConnector);
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			ListResult listResult= new ListResult();
			String baseUrl = getLibraryServiceBaseUrl(serviceConnector);
			Entry[] entries= readEntries(baseUrl, entryDoc);
			listResult.entries= entries;
			listResult.pageIndex = pageIndex;
			listResult.pageSize = pageSize;
			// Navigation flags come from the feed's own next/previous links, not from comparing
			// entry counts with pageSize.
			listResult.hasPrevious = hasPreviousPage(entryDoc);
			listResult.hasNext = hasNextPage(entryDoc);
			return listResult;
		}
		return null;
	}
	
	// Library Services API : GET folder
	public static ListResult getFolderContent(Context xspContext, Entry folder) throws Exception {
		return getFolderContent(xspContext, folder, 1, 10);
	}	
	
	public static ListResult getFolderContent(Context xspContext, Entry folder,int pageIndex,int pageSize) throws Exception {
		return getFolderContent(xspContext, folder.contentUrl,pageIndex, pageSize);
	}
	
	public static ListResult getFolderContent(Context xspContext, String folderUrl, int pageIndex, int pageSize) throws Exception 
	 {
	 	return getFolderContent(new XSPServiceConnector(xspContext), folderUrl, pageIndex, pageSize);
	 }
	 
	 public static ListResult getFolderContent(IServiceConnector serviceConnector, String folderUrl, int pageIndex, int pageSize) throws Exception {
		 return getFolderContent(serviceConnector, folderUrl,pageIndex,pageSize, null, true);
	 }
	 
	
	public static ListResult getFolderContent(Context xspContext, String folderUrl, int pageIndex, int pageSize, String sortField, boolean sortAsc) throws Exception {
		return getFolderContent(new XSPServiceConnector(xspContext), folderUrl, pageIndex, pageSize, sortField, sortAsc);
	}
	
	/**
	 * Same flow as getLibraryContent, except that folderUrl is used unchanged as the base request
	 * URL, so it must already point at a folder feed.
	 */
	public static ListResult getFolderContent(IServiceConnector serviceConnector, String folderUrl, int pageIndex, int pageSize, String sortField, boolean sortAsc) throws Exception 
	 {
		String requestUrl= folderUrl;
		requestUrl= appendPageIndexAndSizeToUrl(requestUrl,pageIndex,pageSize);
		if (TString.isEmpty(sortField)) 
			requestUrl = appendSort(requestUrl, "title", true);
		else 
			requestUrl = appendSort(requestUrl, sortField, sortAsc);
		Document entryDoc= singleton.callService(requestUrl, serviceConnector);
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			ListResult listResult= new ListResult();
			String baseUrl= getLibraryServiceBaseUrl(serviceConnector);
			Entry[] entries= readEntries(baseUrl, entryDoc);
			listResult.entries= entries;
			listResult.pageIndex = pageIndex;
			listResult.pageSize = pageSize;
			listResult.hasPrevious = hasPreviousPage(entryDoc);
			listResult.hasNext = hasNextPage(entryDoc);
			return listResult;
		}
		return null;
	}       	
	
	public static boolean doesEntryExist(Context xspContext, String entryUrl) {
		return doesEntryExist(new XSPServiceConnector(xspContext), entryUrl);
	}

	
	/**
	 * Returns true when the response has a root element that does not carry a td:error whose
	 * errorCode is "ItemNotFound". An error element with any other code still counts as existing.
	 * A missing document or any exception yields false.
	 */
	public static boolean doesEntryExist(IServiceConnector serviceConnector, String entryUrl) {
		try {
			Document entryDoc = singleton.callService(entryUrl, serviceConnector);
			//returned document should have a root element
			if (entryDoc != null && entryDoc.getRootElement() != null) {
				Element errorEl = entryDoc.getRootElement().getChild("error", ibmTdNs);
				// errorCode starts as an empty string, so a response without an error element
				// compares unequal to "ItemNotFound" and reports true.
				String errorCode = "";
				if (errorEl != null) {
					errorCode = getChildText(errorEl, "errorCode", ibmTdNs);
				}
				if (!TString.equals(errorCode, "ItemNotFound")) {
					return true;
				}
			}
		} catch (Exception e) {}
		return false;
	}

	// Library Services API : GET entry
	public static Entry getEntryInfo(IServiceConnector serviceConnector, String entryUrl) throws Exception {
		Document entryDoc= singleton.callService(entryUrl, serviceConnector);
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			Element root = entryDoc.getRootElement();
			String baseAttr = root.getAttributeValue("base", xmlNs);
			if (!root.getName().equals("entry")) //$NON-NLS-1$
				return null;
			return readEntryElement(root, baseAttr);
		}
		return null;
	}
	
	// Search Services API : GET scopes
	public static Scope[] getSearchScopes(Context xspContext) throws Exception {
		XSPServiceConnector serviceConnector = new XSPServiceConnector(xspContext);
		String baseUrl = getSearchServiceBaseUrl(serviceConnector);
		Document resultDoc = singleton.callService(baseUrl+"scopes", serviceConnector);
		if (resultDoc != null) {
			Element root = resultDoc.getRootElement();
			if (root != null && root.getName().equals("feed")) {
				List scopesElt = root.getChildren("entry", atomNs);
				if (scopesElt != null) {
					Scope scopes[] = new Scope[scopesElt.size()];
					for (int i=0; i<scopes.length; i++) {
						scopes[i] = new Scope();
						Element scopeElt = (Element)scopesElt.get(i);
						scopes[i].title = getChildText(scopeElt, "title", atomNs);
						scopes[i].summary = getChildText(scopeElt, "summary", atomNs);
						scopes[i].id = getChildText(scopeElt, "id", atomNs);						
					}
					return scopes;
				}
			}
		}
		return null;			
	}

	// Search Services API : GET search entries
	public static SearchResult searchEntries(Context xspContext, String keywords) throws Exception {
		// Defaults to start 0, 10 results, no scope and no query language.
		return searchEntries(xspContext, keywords, 0, 10, (String)null, null);
	}

	public static SearchResult searchEntries(Context xspContext, String keywords, int startIndex, int maxResult) throws Exception {
		return searchEntries(xspContext, keywords, startIndex, maxResult, (String)null, null);
	}

	public static SearchResult searchEntries(Context xspContext, String keywords, int startIndex, int maxResult, Scope scope, String queryLang) throws Exception {
		// A null Scope is sent as an empty scope id.
		return searchEntries(xspContext, keywords, startIndex, maxResult, (scope != null) ? scope.id : "", queryLang); //$NON-NLS-1$
	}

	public static SearchResult searchEntries(Context xspContext, String keywords, int startIndex, int maxResult, String scopeId, String queryLang) throws Exception {
		return searchEntries(new XSPServiceConnector(xspContext), keywords, startIndex, maxResult, scopeId, queryLang);
	}

	/**
	 * Builds "search?query=...&start=...&results=...&scope=..." on the search base. The scope
	 * parameter is always present and empty when scopeId is null. Only keywords are URL-encoded
	 * (UTF-8), so keywords must be non-null, while scopeId and queryLang are appended as given.
	 */
	public static SearchResult searchEntries(IServiceConnector serviceConnector, String keywords, int startIndex, int maxResult, String scopeId, String queryLang) throws Exception {
		if (DEV_ENV) System.out.println("--- searchEntries query="+keywords+" start="+startIndex+" maxResult="+maxResult+" scopeId="+scopeId);
		String baseUrl = getSearchServiceBaseUrl(serviceConnector);
		StringBuffer sb = new StringBuffer(baseUrl);
		sb.append("search?");
		sb.append("query=").append(URLEncoder.encode(keywords,"UTF-8"));
		sb.append("&start=").append(startIndex);
		sb.append("&results=").append(maxResult);
		sb.append("&scope=");
		if (scopeId != null)
			sb.append(scopeId);
		// optional query language
		if (queryLang != null)
			sb.append("&queryLang=").append(queryLang);
		Document resultDoc = singleton.callService(sb.toString(), serviceConnector);
		return extractSearchResult(serviceConnector, resultDoc);
	}

	/**
	 * Goes through UDocLibQDPatch instead of the search feed. It passes the connector's base URL
	 * and the request cookies returned by ULTPA.getCookiesWithLtpaToken.
	 */
	public static SearchResult searchEntriesInLibraryQD(Context xspContext, String placeId, String keywords, int startIndex, int maxResult) throws Exception {
		if (DEV_ENV) System.out.println("--- searchEntriesQD query="+keywords+" placeId="+placeId+" start="+startIndex+" maxResult="+maxResult);
		XSPServiceConnector serviceConnector = new XSPServiceConnector(xspContext);
		String ltpa = ULTPA.getCookiesWithLtpaToken(serviceConnector.getHttpServletRequest());
		return UDocLibQDPatch.searchEntriesQD(serviceConnector.getBaseUrl(), ltpa, placeId, keywords, startIndex, maxResult );
	}
	
	
	public static SearchResult searchEntriesInLibrary(Context xspContext, String keywords, int startIndex, int maxResult, String libraryId, String queryLang) throws Exception {
		return searchEntriesInLibrary(new XSPServiceConnector(xspContext), keywords, startIndex, maxResult, libraryId, queryLang);
	}

	/**
	 * Same request as searchEntries, but the scope is an XML scope element naming libraryId as its
	 * path, URL-encoded in UTF-8.
	 */
	public static SearchResult searchEntriesInLibrary(IServiceConnector serviceConnector, String keywords, int startIndex, int maxResult, String libraryId, String queryLang) throws Exception {
		if (DEV_ENV) System.out.println("--- searchEntries query="+keywords+" start="+startIndex+" maxResult="+maxResult+" libHrefId="+libraryId);
		String baseUrl = getSearchServiceBaseUrl(serviceConnector);
		StringBuffer sb = new StringBuffer(baseUrl);
		sb.append("search?");
		sb.append("query=").append(URLEncoder.encode(keywords,"UTF-8"));
		sb.append("&start=").append(startIndex);
		sb.append("&results=").append(maxResult);
		sb.append("&scope=");
		String scopeXmlStr = getLibSearchScopeXmlStr(libraryId);
		sb.append(URLEncoder.encode(scopeXmlStr,"UTF-8"));

		// optional query language
		if (queryLang != null)
			sb.append("&queryLang=").append(queryLang);
		Document resultDoc = singleton.callService(sb.toString(), serviceConnector);
		return extractSearchResult(serviceConnector, resultDoc);
	}

	/**
	 * Reads the feed's link and its OpenSearch counts, then resolves each hit into an Entry. Each
	 * count must be numeric text, or Integer.parseInt throws and the whole search fails. A null
	 * document or root yields null.
	 */
	protected static SearchResult extractSearchResult(IServiceConnector serviceConnector, Document spResultDoc) throws Exception {
		// read result
		if (spResultDoc != null) {
			Element search = spResultDoc.getRootElement();
			if (search != null) {
				SearchResult result = new SearchResult();
				// get url
				Element link = search.getChild("link", atomNs);
				if (link != null) result.url = link.getAttributeValue("href");
				// get totalResult
				result.totalResult = Integer.parseInt(getChildText(search, "totalResults", openSearchNs));
				// get startIndex
				result.startIndex = Integer.parseInt(getChildText(search, "startIndex", openSearchNs));
				// get itemsPerPage
				result.itemsPerPage = Integer.parseInt(getChildText(search, "itemsPerPage", openSearchNs));
				// get entry count
				List entries = search.getChildren("entry", atomNs);
				if (entries != null && entries.size()>0) {
					ArrayList entryList = new ArrayList();
					for (int i=0; i<entries.size(); i++) {
						Element element = (Element)entries.get(i);
						// createContent from element
						String itemId = null, category = null;
						Entry entry = null;
						Element elLib = element.getChild("category", atomNs);
						if (elLib != null)
							category = elLib.getAttributeValue("label");
						// Hits labelled "document" are not read directly. Their item id is
						// extracted from their single link, and the full entry is fetched again
						// from the library service.
						if (TString.equalsIgnoreCase(category, "document")) { //$NON-NLS-1$
							// content of type document => get ID from link href
							Element elHref = null;
							List elHrefs = element.getChildren("link", atomNs);
							// An ID is taken only when the hit has exactly one link; with several
							// links, url stays null and the hit is read as it is.
							if (elHrefs.size() == 1)
								elHref = (Element)elHrefs.get(0);
							String url = (elHref != null) ? elHref.getAttributeValue("href") : null;
							if (!TString.isEmpty(url)) {
								// get ID from location url
								int parInd = url.indexOf('?');
								int ampInd = url.indexOf('&', parInd);
								if (ampInd == -1) ampInd = url.length();
								int eqInd = url.indexOf('=', parInd);
								String decodedUrl;
								if (parInd != -1 && ampInd != -1 && eqInd != -1 && eqInd < ampInd) {
									decodedUrl = URLDecoder.decode(url.substring(eqInd+1, ampInd));
									int colonInd = decodedUrl.indexOf(':');
									if (colonInd != -1)
										itemId = decodedUrl.substring(colonInd+1);
								}
								if (TString.isEmpty(itemId)) {
									// fall back to the path part following '/dm/'
									int pathEnd = (parInd != -1) ? parInd : url.length();
									String path = url.substring(0, pathEnd);
									String dmId = "/dm/"; //$NON-NLS-1$
									int dmInd = path.lastIndexOf(dmId);
									if (dmInd != -1) {
										itemId = path.substring(dmInd+4);
									}
								}
							}
						}
						// The same itemId fills both the library and the document position of the
						// entry URL, base + "library/<id>/document/<id>/entry". If that fetch
						// returns nothing, entry stays null and the hit is dropped.
						if (itemId != null) {
							String docbaseUrl = getLibraryServiceBaseUrl(serviceConnector)+"library/"+itemId+"/";
							String docServices = docbaseUrl + "document/"+itemId+"/entry";
							Document entryDoc= singleton.callService(docServices, serviceConnector);
							if (entryDoc != null) {
								Element entryElement = entryDoc.getRootElement();
								if (entryElement != null) {
									entry = readEntryElement(entryElement, docbaseUrl);
									// The resolved entry keeps its own category; the search label
									// is used only when that category is empty.
									if (TString.isEmpty(entry.category)) {
										entry.category = category;
									}
								}
							}
						}
						else {
							// not a quickr document => read the search entry itself
							entry = readEntryElement(element, getLibraryServiceBaseUrl(serviceConnector)+"library/anything/");
						}
						if (entry != null) {
							try {
								// A relevance value that cannot be parsed prints a stack trace and
								// leaves searchRelevance at 0; the entry is still added.
								entry.searchRelevance = Float.parseFloat(getChildText(element, "relevance", openSearchNs));
							}
							catch (Exception e) {
								e.printStackTrace();
							}
							entryList.add(entry);
						}
					}
					// transform into array
					result.entries = new Entry[entryList.size()];
					result.entries = (Entry[])entryList.toArray(result.entries);
				} else
					result.entries = new Entry[0];
				// return result
				return result;
			}
		}
		return null;
	}
	
	private static String getPlaceSearchScopeXmlStr(String placeId) {
		StringBuffer sb = new StringBuffer();
		sb.append("<scope><title></title><scopeelement>");
		sb.append("<location source=\"com.ibm.cai,localhost\" ");
		sb.append("path=\"");
		sb.append(placeId);
		sb.append("\"/></scopeelement></scope>");
		return sb.toString();
	}
	
	/**
	 * Produces "<scope><title></title><scopeelement><location source=...
	 * path=\"<libraryId>\"/></scopeelement></scope>". It differs from getPlaceSearchScopeXmlStr
	 * only in the source attribute, and the id is inserted without escaping.
	 */
	private static String getLibSearchScopeXmlStr(String libraryId) {
		StringBuffer sb = new StringBuffer();
		sb.append("<scope><title></title><scopeelement>");
		sb.append("<location source=\"com.ibm.jcr,localhost\" ");
		sb.append("path=\"");
		sb.append(libraryId);
		sb.append("\"/></scopeelement></scope>");
		return sb.toString();
	}
	
	
	// Library Services API : POST create folder
	public static Entry createFolder(Context xspContext, Library library, String label, String summary, String summaryType) throws Exception {
		// The library's feed URL is the parent, so the folder is created at the library root.
		return createFolder(xspContext, library.url, label, summary, summaryType);
	}

	public static Entry createFolder(Context xspContext, Entry folder, String label, String summary, String summaryType) throws Exception {
		// A folder's contentUrl is the parent, which readEntryElement rewrites to the folder form
		// for folder entries.
		return createFolder(xspContext, folder.contentUrl, label, summary, summaryType);
	}

	public static Entry createFolder(Context xspContext, String parentContentUrl, String label, String summary, String summaryType) throws Exception {
		DirectoryUser user = null;
		// In DEV_ENV with no context, a fixed directory user provides the author values. Otherwise
		// the context user's common name, distinguished name and mail are used. The connector is
		// still built from the possibly null context.
		if (DEV_ENV && xspContext == null) {
			user = new DirectoryUser("quikradm", "quikradm");
			user.setFullName("uid=quikradm,O=default+organization");
		} else {
			user = xspContext.getUser();
		}
		String author = user.getCommonName();
		String authorUri = user.getDistinguishedName();
		String authorEmail = user.getMail();
		return createFolder(new XSPServiceConnector(xspContext), parentContentUrl, label, summary, summaryType, author, authorUri, authorEmail);
	}

	/**
	 * Sends the creation Atom document as the body to the parent content URL. It returns the
	 * created folder read from the response entry, or null when the root is not an entry.
	 */
	public static Entry createFolder(IServiceConnector serviceConnector, String parentContentUrl, String label, String summary, String summaryType, String author, String authorUri, String authorEmail) throws Exception {
		String commentAtom = getCreationFolderXmlStr(parentContentUrl, label, summary, summaryType, author, authorUri, authorEmail);
		Document entryDoc= singleton.callService(parentContentUrl, serviceConnector, commentAtom);
		// read result
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			Element folder = entryDoc.getRootElement();
			String baseAttribute = folder.getAttributeValue("base", xmlNs);
			if (!folder.getName().equals("entry")) //$NON-NLS-1$
				return null;
			return readEntryElement(folder, baseAttribute);
		}
		return null;
	}

	/**
	 * baseUrl becomes the entry's xml:base, and author values, title and summary are XML-escaped.
	 * Any summaryType other than "text" or "html" becomes "text"; for example, "xhtml" is sent as
	 * text.
	 */
	private static String getCreationFolderXmlStr(String baseUrl, String label, String summary, String summaryType, String author, String authorUri, String authorEmail) {
		StringBuffer sb = new StringBuffer("<entry xml:base=\"");
		sb.append(baseUrl).append("\" xmlns=\"http://www.w3.org/2005/Atom\">\n");
		sb.append(" <id>urn:lsid:ibm.com:td:").append("unknown").append("</id>\n");
		sb.append(" <category term=\"").append("folder").append("\" scheme=\"tag:ibm.com,2006:td/type\" label=\"").append("folder").append("\"/>\n");
		sb.append(" <author>\n");
		sb.append("   <uri>").append(TString.toXMLString(authorUri)).append("</uri>\n");
		sb.append("   <name>").append(TString.toXMLString(author)).append("</name>\n");
		sb.append("   <email>").append(TString.toXMLString(authorEmail)).append("</email>\n");
		sb.append(" </author>\n");
		sb.append(" <title type=\"text\">").append(TString.toXMLString(label)).append("</title>\n");
		if (TString.isEmpty(summaryType) || (!TString.equals(summaryType, "text") && !TString.equals(summaryType, "html")))
			summaryType = "text";
		sb.append(" <summary type=\"").append(summaryType).append("\">").append(TString.toXMLString(summary)).append("</summary>\n");
		sb.append("</entry>");
		return sb.toString();
	}

	// Library Services API : POST add document
	public static Entry addDocument(Context xspContext, Library library, String title, String fileName, String summary, String summaryType, InputStream data) throws Exception {
		return addDocument(xspContext, library.url, title, fileName, summary, summaryType, data);
	}

	public static Entry addDocument(Context xspContext, Entry folder, String title, String fileName, String summary, String summaryType, InputStream data) throws Exception {
		return addDocument(xspContext, folder.contentUrl, title, fileName, summary, summaryType, data);
	}

	public static Entry addDocument(Context xspContext, String targetUrl, String title, String fileName, String summary, String summaryType, InputStream data) throws Exception {
		return addDocument(new XSPServiceConnector(xspContext), targetUrl, title, fileName, summary, summaryType, data);
	}

	
	public static Entry addDocument(IServiceConnector serviceConnector, String targetUrl, String title, String fileName, String summary, String summaryType, InputStream data) throws Exception {
		return addDocument(serviceConnector, targetUrl, title, fileName, summary, summaryType, data, null, null, null);
	}
	
	/**
	 * Appends optional created/modified timestamps as epoch milliseconds, then always appends
	 * "replace=true&lock=true&submit=true". For example, ".../feed" with created at 1000 ms
	 * becomes ".../feed?created=1000&replace=true&lock=true&submit=true". The file is uploaded
	 * with the callService overload that takes fileName, stream and contentType.
	 */
	public static Entry addDocument(IServiceConnector serviceConnector, String targetUrl, String title, String fileName, String summary, String summaryType, InputStream data, Date created, Date modified, String contentType) throws Exception {
		if (DEV_ENV) System.out.println("--- addDocument " + targetUrl + " " + title + " " + fileName + " " + summary + " " + summaryType+ " " +contentType );
		StringBuffer url= new StringBuffer(targetUrl);
		// add creation date if set
		if (created != null) {
			// Each parameter starts with '?' only if the URL has no query yet, so a targetUrl that
			// already has parameters gets '&'.
			if (url.indexOf("?") == -1)
				url.append('?');
			else
				url.append('&');
			url.append("created=").append(created.getTime());
		}
		if (modified != null) {
			if (url.indexOf("?") == -1)
				url.append('?');
			else
				url.append('&');
			url.append("modified=").append(modified.getTime());
		} 
		// add replace and lock optional params
		if (url.indexOf("?") == -1)
			url.append('?');
		else
			url.append('&');
		url.append("replace=true&lock=true&submit=true");
		// call service to upload new document 
		Document entryDoc = singleton.callService(url.toString(), serviceConnector, fileName, data, contentType);
		//returned document should have a root element
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			// A non-empty summary needs a second request. The upload response only gives the self
			// link, and the summary is then sent by updateDocSummary while the lock is kept.
			if (!TString.isEmpty(summary)) {
				// read the self link of the created entry
				NamespaceContext nsc = new NamespaceContext();
				nsc.addNamespace("atom", "http://www.w3.org/2005/Atom");
				nsc.addNamespace("","");
				Element root= entryDoc.getRootElement();
				String baseAttr = root.getAttributeValue("base", xmlNs);
				// The self href is read by XPath with the atom prefix bound. A relative href is
				// prefixed with the root's xml:base.
				String entryUrl = JDOMUtil.getStringValue(entryDoc, "/atom:entry/atom:link[@rel='self']/@href", nsc);
				if ( !entryUrl.startsWith(baseAttr) && !entryUrl.startsWith("http")) {
					entryUrl = baseAttr + entryUrl;
				}
				// For servlet connectors, the URL is rewritten by
				// QuickrUtil.convertQuickrProxyRestUrlToServer with the current request before the
				// update and unlock calls use it.
				if (serviceConnector instanceof ServletServiceConnector)
					entryUrl = QuickrUtil.convertQuickrProxyRestUrlToServer(((ServletServiceConnector) serviceConnector).getHttpServletRequest(), entryUrl);
				// The finally block unlocks the document even when the summary update throws, so
				// the lock taken by lock=true on upload is released either way.
				try {
					return updateDocSummary(serviceConnector, entryUrl, title, summary, summaryType);
				} finally {
					// unlock the document
					lockDoc(serviceConnector, entryUrl, false);
				}
			} else {
				Element root= entryDoc.getRootElement();
				String baseAttr = root.getAttributeValue("base", xmlNs);
				if (!root.getName().equals("entry")) { //$NON-NLS-1-2
					return null;
				} else {
					// Without a summary, the upload response entry is returned as is, after its
					// self URL has been used to unlock it.
					Entry entry= readEntryElement(root, baseAttr);
					String entryUrl = entry.entryUrl;
					if (serviceConnector instanceof ServletServiceConnector)
						entryUrl = QuickrUtil.convertQuickrProxyRestUrlToServer(((ServletServiceConnector) serviceConnector).getHttpServletRequest(), entryUrl);
					// unlock the document
					lockDoc(serviceConnector, entryUrl, false);
					return entry;
				}					
			}
		}
		return null;
	}	


	// ------------------------------
	// Helper methods
	//-------------------------------
	
	// Library Services API : PUT update document info
	public static Entry updateDocSummary(IServiceConnector serviceConnector, String entryUrl, String title, String summary, String summaryType) throws Exception {
		if (DEV_ENV) System.out.println(new StringBuilder("--- updateDocSummary  ").append(entryUrl).append(" '").append(title).append("' ").append(" '").append(summary).append("' ").append(summaryType));
		int posLastSlash = entryUrl.lastIndexOf('/');
		String strWithoutOctoipe = entryUrl.substring(0, posLastSlash);
		int posLastSlash2 = strWithoutOctoipe.lastIndexOf('/');
		String entryId = strWithoutOctoipe.substring(posLastSlash2+1);
		String atomEntry= getUpdateDocSummaryXmlStr(entryId, title, summary, summaryType);
		String[][] headers = new String[1][2];
		headers[0][0]= "X-Method-Override";
		headers[0][1]= "PUT";
		String requestUrl = entryUrl + "?lock=true";
		Document entryDoc= singleton.callService(requestUrl, serviceConnector, atomEntry, headers);
		// read result
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			Element root= entryDoc.getRootElement();
			String baseAttr = root.getAttributeValue("base", xmlNs);
			if (!root.getName().equals("entry")) { //$NON-NLS-1-2
				return null;
			} else {
				return readEntryElement(root, baseAttr);
			}
		}
		return null;
	}

	/**
	 * An empty title is left out so the server keeps the existing one, while the summary is always
	 * sent and summaryType is narrowed to "text" or "html".
	 */
	private static String getUpdateDocSummaryXmlStr(String docId, String title, String summary, String summaryType) {
		StringBuffer sb= new StringBuffer();
		sb.append("<entry xmlns=\"http://www.w3.org/2005/Atom\">\n");
		sb.append(" <id>urn:lsid:ibm.com:td:").append(docId).append("</id>\n");
		sb.append(" <category term=\"document\" scheme=\"tag:ibm.com,2006:td/type\" label=\"document\"/>\n");
		if ( ! TString.isEmpty(title)) {
			sb.append(" <title type=\"text\">").append(TString.toXMLString(title)).append("</title>");
		}
		if (TString.isEmpty(summaryType) || (!TString.equals(summaryType, "text") && !TString.equals(summaryType, "html")))
			summaryType = "text";
		sb.append(" <summary type=\"").append(summaryType).append("\">").append(TString.toXMLString(summary)).append("</summary>\n");
		sb.append("</entry>");
		return sb.toString();
	}

	
	// Library Services API : lock/unlock document
	public static boolean lockDoc(Context xspContext, String entryUrl, boolean lock) throws Exception {
		if (DEV_ENV) System.out.println("--- lockDoc  " + entryUrl + " " + lock);
		String baseUrl= entryUrl;
		// The lock flag is appended with '?', so entryUrl must not already carry a query string.
		String serviceUrl= baseUrl+"?lock="+Boolean.toString(lock);
		Document entryDoc= singleton.callService(serviceUrl, new XSPServiceConnector(xspContext));
		// Reports success whenever any document came back, without looking at its contents.
		return entryDoc != null;
	}
	
	public static boolean lockDoc(IServiceConnector serviceConnector, String entryUrl, boolean lock) throws Exception {
		if (DEV_ENV) System.out.println("--- lockDoc  " + entryUrl + " " + lock);
		String baseUrl= entryUrl;
		String serviceUrl= baseUrl+"?lock="+Boolean.toString(lock);
		Document entryDoc= singleton.callService(serviceUrl, serviceConnector);
		return entryDoc != null;
	}
	
	/**
	 * Check out a document of a library
	 * @param serviceConnector 
	 * @param libraryId The library ID.
	 * @param libraryUrl The library URL.
	 * @param entryId The ID of the document to check out.
	 * @return True if checked out.
	 * @throws Exception
	 */
	public static boolean checkOutDoc(IServiceConnector serviceConnector, String libraryId, String libraryUrl, String entryId) throws Exception {
		if (DEV_ENV) System.out.println("--- checkOutDoc  " + entryId);
		// Check-out goes through UDocLibSOAP using only the entry id.
		return new UDocLibSOAP().checkOutDoc(serviceConnector, entryId);
	}
	
	/**
	 * Check out a document of a library.
	 * @param serviceConnector 
	 * @param libraryId The library ID.
	 * @param entry The entry to check out.
	 * @return  True if checked out.
	 * @throws Exception
	 */
	protected static boolean checkOutDocREST(IServiceConnector serviceConnector, String libraryId, Entry entry) throws Exception {
		if (DEV_ENV) System.out.println("--- checkOutDoc  " + entry.id);
		String baseUrl = getLibraryServiceBaseUrl(serviceConnector);
		String serviceUrl= baseUrl+"library/"+libraryId+"/view/CheckedOut/feed";
		singleton.callService(serviceUrl, serviceConnector, entry.toXmlEntryAtom());
		return true;
	}
	
	public static Entry[] getCheckedOutDocuments(IServiceConnector serviceConnector, String libraryId) throws Exception {
		String baseUrl = getLibraryServiceBaseUrl(serviceConnector);
		String serviceUrl= baseUrl+"library/"+libraryId+"/view/CheckedOut/feed?pageSize=-1"; //pageSize=-1 for all
		Document entryDoc= singleton.callService(serviceUrl, serviceConnector);
		if (entryDoc != null && entryDoc.getRootElement() != null) {
			// Returns null when the CheckedOut view has no entries, as readEntries does.
			return readEntries(getLibraryServiceBaseUrl(serviceConnector), entryDoc);
		}
		return null;
	}
	
	public static boolean checkInDoc(IServiceConnector serviceConnector, String libraryId, String libraryUrl, String entryId) throws Exception {
		if (DEV_ENV) System.out.println("--- checkInDoc  " + entryId);
		// Check-in is delegated to UDocLibSOAP with the entry id alone.
		return new UDocLibSOAP().checkInDoc(serviceConnector, entryId);
	}
	
	public static boolean cancelCheckOutDoc(IServiceConnector serviceConnector, String libraryId, String entryId) throws Exception {
		if (DEV_ENV) System.out.println("--- cancelCheckOutDoc  " + entryId);
		// Cancelling a check-out is delegated to UDocLibSOAP's cancelDocCheck.
		return new UDocLibSOAP().cancelDocCheck(serviceConnector, entryId);
	}
	
	public static java.util.Date getDocumentCreationDateQD(Context xspContext, String placeId, String documentId) throws Exception {
		if (DEV_ENV) System.out.println("--- getDocumentCreationDateQD "+documentId);
		// The date comes from UDocLibQDPatch, authenticated with the cookies of the current
		// servlet request.
		String cookies = ULTPA.getCookiesWithLtpaToken((new XSPServiceConnector(xspContext)).getHttpServletRequest());
		return UDocLibQDPatch.getDocumentCreationDate( cookies, placeId, documentId );
	}
	
	//############### Document services
	
	/**
	 * Returns a temporary file with the content of the specified document entry.
	 */
	public static File getTemporaryDocumentFile(IServiceConnector serviceConnector, Entry entry) throws Exception {
		// Uses the entry's content URL as the source and its title for the temporary file's
		// extension.
		return getTemporaryDocumentFile(serviceConnector, entry.contentUrl, entry.title);
	}
	
	/**
	 * Downloads documentUrl into a new temporary file that is marked for deletion on JVM exit,
	 * copying in 4096-byte chunks. Both streams are closed in finally. documentName must be
	 * non-null because its extension is read.
	 */
	public static File getTemporaryDocumentFile(IServiceConnector serviceConnector, String documentUrl, String documentName) throws Exception {
		File tmpFile = getTemporaryFile(documentName);
		tmpFile.deleteOnExit();
		InputStream dis = getDocumentInputStream(serviceConnector, documentUrl);
		FileOutputStream fos = new FileOutputStream(tmpFile);
		try {
			int read = 0;
			byte[] bytes = new byte[4096];
			// read returns -1 only at end of stream; zero-length reads are skipped, not treated as
			// the end.
			while ((read = dis.read(bytes)) >= 0) {
				if (read > 0)
					fos.write(bytes, 0, read);
			}					
		} finally {
			dis.close();
			fos.flush();
			fos.close();
		}
		return tmpFile;
	}
	
	/**
	 * The suffix is the name's last extension with its dot. For example, "report.pdf" gives
	 * ".pdf", while "README" or "archive." gives null, for which File.createTempFile uses ".tmp".
	 */
	private static File getTemporaryFile(String documentName) throws IOException {
		String prefix = "TMP_docLib_";
		// temporary file suffix can null or file extension (suffix must start with '.')
		int dotIndex = documentName.lastIndexOf('.');
		String extension = (dotIndex >= 0) ? documentName.substring(dotIndex + 1) : "";
		String suffix = (!TString.isEmpty(extension)) ? "." + extension : null;
		return File.createTempFile(prefix, suffix);
	}
	
	/**
	 * Opens the URL with the connector's authorization applied. For HTTP connections,
	 * getResponseCode sends the request, and any status other than 200 or 201 is logged and
	 * thrown. Non-HTTP connections skip the check.
	 */
	private static InputStream getDocumentInputStream(IServiceConnector serviceConnector, String documentUrl) throws Exception {
		URL url = new URL(documentUrl);
		URLConnection connection = url.openConnection();
		serviceConnector.setAuthorization(connection);
		if (connection instanceof HttpURLConnection) {
        	int resultCode = ((HttpURLConnection)connection).getResponseCode();
        	String resultMessage = ((HttpURLConnection)connection).getResponseMessage();
            if ((resultCode == 200) || (resultCode == 201)) {
            	//continue
            } else {
            	TDiag.error("Error during getDocumentInputStream - ResponseCode=%1 ResponseMessage=%2", String.valueOf(resultCode), resultMessage);
                throw new Exception("HttpURLConnection error: " + resultCode + " - " + resultMessage);
            }
        }
		return connection.getInputStream();
	}	

	
	protected static String getLibraryServiceBaseUrl(IServiceConnector serviceConnector) {
		// The suffix is appended directly, so the connector base URL must end with '/'; "<base>/"
		// becomes "<base>/dm/atom/".
		return serviceConnector.getBaseUrl() + "dm/atom/"; 
	}
	
	protected static String getSearchServiceBaseUrl(IServiceConnector serviceConnector) {
			// Search requests use "<base>/searchfeed/myserver/", and the same trailing-slash rule
			// applies.
			return serviceConnector.getBaseUrl()+"searchfeed/myserver/";
	}
	
	
	
	/*================== Support for Libraries, Scopes, and Entries =================*/
	
	private static Entry[] readEntries(String baseUrl, Document entriesDoc) {
		Element root= entriesDoc.getRootElement();
		String baseAttr = root.getAttributeValue("base", xmlNs);
		List entryEl= root.getChildren("entry", atomNs);
		if (entryEl != null && entryEl.size() > 0) {
			ArrayList entries = new ArrayList();
			for (int i= 0; i < entryEl.size(); i++) {
				Element entry= (Element) entryEl.get(i);
				entries.add(readEntryElement(entry, baseAttr));
			}
			return (Entry[]) entries.toArray(new Entry[entries.size()]);
		}
		return null;
	}
	
	/**
	 * Each link (alternate, self, edit-media, content src, enclosure) is resolved the same way: it
	 * is prefixed with baseUrl only when baseUrl is non-null and the value starts neither with
	 * baseUrl nor with "http". For example, base "B/" and href "x/feed" give "B/x/feed". Later
	 * fallback steps depend on which fields the earlier ones left empty, so their order matters.
	 */
	private static Entry readEntryElement(Element entry, String baseUrl) {
		Entry result= new Entry();
		// Get category
		Element categoryEl = entry.getChild("category", atomNs);
		if (categoryEl != null)
			result.category = categoryEl.getAttributeValue("term");
		// Get title
		result.title= getChildText(entry, "title", atomNs);
		// Get summary
		result.summary= getChildText(entry, "summary", atomNs);
		// Get label
		result.fileName= getChildText(entry, "label", ibmTdNs);
		// Get id
		String id= getChildText(entry, "id", atomNs);
		// The raw atom:id is passed through the inherited extractId before being stored.
		result.id= singleton.extractId(id);

		List links = entry.getChildren("link", atomNs); //$NON-NLS-1$

		// Find content URL
		String editMediaUrl = null;

		if (links != null) {
			for (int i = 0; i < links.size(); i++) {
				Element link = (Element) links.get(i);
				String rel = link.getAttributeValue("rel"); //$NON-NLS-1$
				if (TString.equals(rel, "alternate")) { //$NON-NLS-1$
					// Get link url
					result.url= link.getAttributeValue("href"); //$NON-NLS-1$
					if (result.url != null && baseUrl != null && !result.url.startsWith(baseUrl) && !result.url.startsWith("http")) { //$NON-NLS-1$
						result.url = baseUrl + result.url;
					}
				} else if (TString.equals(rel, "self")) { //$NON-NLS-1$
					result.entryUrl= link.getAttributeValue("href"); //$NON-NLS-1$
					if (result.entryUrl != null && baseUrl != null && !result.entryUrl.startsWith(baseUrl) && !result.entryUrl.startsWith("http")) { //$NON-NLS-1$
						result.entryUrl = baseUrl + result.entryUrl;
					}					
				} else if (TString.equals(rel, "edit-media")) { //$NON-NLS-1$
					editMediaUrl= link.getAttributeValue("href"); //$NON-NLS-1$
					if (editMediaUrl != null && baseUrl != null && !editMediaUrl.startsWith(baseUrl) && !editMediaUrl.startsWith("http")) { //$NON-NLS-1$
						editMediaUrl = baseUrl + editMediaUrl;
					}						
				} else if (TString.equals(rel, "attachment0")) { //if rel='attachment0', this is the attachment of draft documents
					result.fileName= link.getAttributeValue("title"); //$NON-NLS-1$
					result.contentType= link.getAttributeValue("type"); //$NON-NLS-1$
				} 
			}
		}
		
		// Get content url and type
		Element content= entry.getChild("content", atomNs); //$NON-NLS-1$
		if (content != null) {
			result.contentUrl= content.getAttributeValue("src"); //$NON-NLS-1$
			if (result.contentUrl != null && baseUrl != null && !result.contentUrl.startsWith(baseUrl) && !result.contentUrl.startsWith("http")) { //$NON-NLS-1$
				result.contentUrl = baseUrl + result.contentUrl;
			}				
			result.contentType = content.getAttributeValue("type"); //$NON-NLS-1$
			// a document whose content points to a feed has no direct content url
			if (result.contentUrl != null && result.contentUrl.endsWith("/feed") && 
			"document".equalsIgnoreCase(result.category)) {
				result.contentUrl = null;
			}
		}
		
		// Only the first enclosure link is used, since both breaks leave the loop. It fills just
		// those of contentUrl, fileName and contentType that are still empty.
		if (TString.isEmpty(result.contentUrl) || TString.isEmpty(result.fileName)) {
			// fall back to the enclosure link
			if (links != null) {
				for (int i = 0; i < links.size(); i++) {
					Element link = (Element) links.get(i);
					String rel = link.getAttributeValue("rel"); //$NON-NLS-1$
					if (TString.equals(rel, "enclosure")) {
						if(TString.isEmpty(result.contentUrl)){
							result.contentUrl= link.getAttributeValue("href"); //$NON-NLS-1$
							if (result.contentUrl != null && baseUrl != null && !result.contentUrl.startsWith(baseUrl) && !result.contentUrl.startsWith("http")) { //$NON-NLS-1$
								result.contentUrl = baseUrl + result.contentUrl;
							}
						}
						if(TString.isEmpty(result.fileName)){
							result.fileName= link.getAttributeValue("title"); //$NON-NLS-1$
						}
						if(TString.isEmpty(result.contentType)){
							result.contentType = link.getAttributeValue("type"); //$NON-NLS-1$
							// A specific enclosure type is kept. An empty type,
							// "application/msword" or "application/atom+xml" is replaced by the
							// MIME type looked up from the file name's extension.
							if(!TString.isEmpty(result.contentType)
							//Defaults for draft
							&& !"application/msword".equals(result.contentType)
							&& !"application/atom+xml".equals(result.contentType)
							){
								break;				
							}	
							//Custom detections, would work without it as well
							String extension = TFile.getFileExtension(result.fileName);
							if(!TString.isEmpty(extension)){
								result.contentType = MIME.getMIMETypeFromExtension(extension);
							}
						}
						break;
					}
				}
			}
			// The edit-media link is the last resort for a content URL, applied only when the
			// content URL is still null.
			if(result.contentUrl == null){
				result.contentUrl = editMediaUrl;
			}
			
			
			// Documents and drafts with no file name fall back to their title.
			if (TString.isEmpty(result.fileName) && 
			("document".equalsIgnoreCase(result.category) || 
			"draft".equalsIgnoreCase(result.category))) {
				result.fileName = result.title;
			}	
		} 
		
		
		//Default content type for "document" and "draft" is not set: if atom+xml or unknown, try to detect it
		if( ("document".equalsIgnoreCase(result.category) || 
			"draft".equalsIgnoreCase(result.category)) &&
			(
				TString.isEmpty(result.contentType) ||
				"application/atom+xml".equals(result.contentType) ||
				"application/unknown".equals(result.contentType)
			)
		){
			// For documents and drafts whose type is empty, "application/atom+xml" or
			// "application/unknown", the type is reset and derived from the file name's extension.
			result.contentType = null;
			//derived mime-type from extension
			String extension = TFile.getFileExtension(result.fileName);
			if(!TString.isEmpty(extension)){
				result.contentType = MIME.getMIMETypeFromExtension(extension);
			}
			//otherwise derive mime-type from the extension of the id
			if(TString.isEmpty(result.contentType) && TString.isEmpty(extension)){
				// Only when the file name has no extension is the id's extension tried. It is then
				// also appended to the file name; for example, fileName "Report" with an id ending
				// in ".docx" becomes "Report.docx".
				String id_extension = TFile.getFileExtension(result.id);
				if(!TString.isEmpty(id_extension)){
					result.contentType = MIME.getMIMETypeFromExtension(id_extension);
					result.fileName += "."+id_extension;
				}
				
			}
		}
		
		
		// for folders, the content url must point to the folder instead of the document
		final String STR_FOLDER_DOC = "%2F%40RMain.nsf%5D/document/%5B%40P";
		final String STR_FOLDER= "%2F%40RMain.nsf%5D/folder/%5B%40P";
		if(
		TString.equals(result.category,"folder")
		&&
		!TString.isEmpty(result.contentUrl)
		){
			// Only the first occurrence of the document segment is swapped for the folder segment,
			// and the rest of the URL is kept unchanged.
			int indexOfFolderDoc = result.contentUrl.indexOf(STR_FOLDER_DOC);
			if(indexOfFolderDoc != -1){
				result.contentUrl = 
				result.contentUrl.substring(0,indexOfFolderDoc) + 
				STR_FOLDER +
				result.contentUrl.substring(indexOfFolderDoc + STR_FOLDER_DOC.length());
			}
		}
		
		
		
		// Get author
		Element author= entry.getChild("author", atomNs); //$NON-NLS-1$
		if (author != null) {
			result.author= getChildText(author, "name", atomNs); //$NON-NLS-1$
			String uri = getChildText(author, "uri", atomNs); //$NON-NLS-1$
			// The author URI is URL-decoded into authorDn; an empty URI leaves authorDn null.
			if ( ! TString.isEmpty(uri))
				result.authorDn= java.net.URLDecoder.decode(uri);
			result.authorEmail= getChildText(author, "email", atomNs); //$NON-NLS-1$
		}
		// Only authorDn is lower-cased when the fb.ldap.dn.forceLowerCase property is true;
		// modifierDn keeps its case.
		if(!TString.isEmpty(result.authorDn) && TProperties.getBoolean("fb.ldap.dn.forceLowerCase")){
			result.authorDn = result.authorDn.toLowerCase();
		}
		
		// Get creation date;
		result.creationDate= getChildText(entry, "created", ibmTdNs); //$NON-NLS-1$
		// Get modification date;
		result.modificationDate= getChildText(entry, "modified", ibmTdNs); //$NON-NLS-1$
		// Falls back to atom:updated when td:modified is missing or empty.
		if ( TString.isEmpty(result.modificationDate))
			result.modificationDate = getChildText(entry, "updated", atomNs);
		// Get modifier
		Element modifier= entry.getChild("modifier", ibmTdNs); //$NON-NLS-1$
		if (modifier != null) {
			result.modifier= getChildText(modifier, "name", ibmTdNs); //$NON-NLS-1$
			String uri= getChildText(modifier, "uri", ibmTdNs); //$NON-NLS-1$
			if ( ! TString.isEmpty(uri))
				result.modifierDn= java.net.URLDecoder.decode(uri);
			result.modifierEmail= getChildText(modifier, "email", ibmTdNs); //$NON-NLS-1$
		}
		return result;
	}
	
	/**
	 * True if any link element directly under the root has rel "next", compared
	 * case-insensitively.
	 */
	private static boolean hasNextPage(Document baseElement) {
		if (baseElement != null) {
			Element root = baseElement.getRootElement();
			if (root != null) {
				List children = root.getChildren("link", atomNs); //$NON-NLS-N$
				if ( children != null) {
					for (int i=0; i<children.size(); i++) {
						Element link = (Element)children.get(i);
						if (TString.equalsIgnoreCase(link.getAttributeValue("rel"), "next")) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * True if any link element directly under the root has rel "previous", compared
	 * case-insensitively.
	 */
	private static boolean hasPreviousPage(Document baseElement) {
		if (baseElement != null) {
			Element root = baseElement.getRootElement();
			if (root != null) {
				List children = root.getChildren("link", atomNs); //$NON-NLS-N$
				if ( children != null) {
					for (int i=0; i<children.size(); i++) {
						Element link = (Element)children.get(i);
						if (TString.equalsIgnoreCase(link.getAttributeValue("rel"), "previous")) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Adds page and pagesize with '?' or '&', depending on whether the URL has a query. For
	 * example, ".../feed" with page 2 and size 20 becomes ".../feed?page=2&pagesize=20".
	 */
	private static String appendPageIndexAndSizeToUrl(String url,int pageIndex,int pageSize)
	{
		if(pageIndex==0 && pageSize==10) return url;
		StringBuffer temp=new StringBuffer(url);
		if(url.indexOf('?')==-1)	temp.append("?");
		else	temp.append("&");
		temp.append("page=").append(pageIndex);
		temp.append("&pagesize=").append(pageSize);
		return temp.toString();
	}
	
	/**
	 * Adds "sK=<key>&sO=asc", or "dsc" for descending, with '?' or '&' as needed; an empty key
	 * leaves the URL unchanged.
	 */
	private static String appendSort(String url,String sortKey,boolean ascending)
	{
		if(!TString.isEmpty(sortKey)) //$NON-NLS-$
		{
			StringBuffer temp=new StringBuffer(url);
			if(url.indexOf('?')==-1) {
				temp.append("?");
			} else {
				temp.append("&");
			}
			temp.append("sK=").append(sortKey);
			temp.append("&sO=");
			if(ascending) {
				temp.append("asc");
			} else {
				temp.append("dsc");
			}
			return temp.toString();
		}
		return url;
	}
	
	public static void dumpEntry(Entry entry) {
		System.out.println(" Entry :  "+entry.title);
		System.out.println(" ........ category = "+entry.category);
		System.out.println(" ........ summary = "+entry.summary);
		System.out.println(" ........ id = "+entry.id);
		System.out.println(" ........ url = "+entry.url);
		System.out.println(" ........ entryUrl = "+entry.entryUrl);
		System.out.println(" ........ contentUrl = "+entry.contentUrl);
		System.out.println(" ........ author = "+entry.author);
		System.out.println(" ........ authorDn = "+entry.authorDn);
		System.out.println(" ........ authorEmail = "+entry.authorEmail);
		System.out.println(" ........ creationDate = "+entry.creationDate);
		System.out.println(" ........ modifier = "+entry.modifier);
		System.out.println(" ........ modifierDn = "+entry.modifierDn);
		System.out.println(" ........ modifierEmail = "+entry.modifierEmail);
		System.out.println(" ........ modificationDate = "+entry.modificationDate);
		System.out.println(" ........ relevance = "+entry.searchRelevance);		
		// Unlike the parsing code, this check is case-sensitive, so fileName and contentType are
		// printed only when the category is exactly "document".
		if ("document".equals(entry.category)) {
			System.out.println(" ........ fileName = "+entry.fileName);
			System.out.println(" ........ contentType = "+entry.contentType);
		}

	}
	
	/**
	 * Manual run against a server given by the quickr.server.url system property. It searches one
	 * library by id and prints each hit through dumpEntry, then exits.
	 */
	public static void main(String [ ] args) {
		try { 
			// dev_env is required...
			DEV_ENV=true;
			ClientServiceConnector connector = new ClientServiceConnector(System.getProperty("quickr.server.url", "http://quickr.example:10040/"),"sampleuser","PASSWORD_PLACEHOLDER");
			
			//test new search url
			SearchResult searchResult = UDocumentLibrary.searchEntriesInLibrary(connector, "install%", 0, 10, "ce301f804cf539cb95689d1442fd00e1", null);
			System.out.println("Result of search :");
			System.out.println(".. url = "+searchResult.url);
			System.out.println(".. totalResult = "+searchResult.totalResult);
			System.out.println(".. startIndex = "+searchResult.startIndex);
			System.out.println(".. itemsPerPage = "+searchResult.itemsPerPage);
			System.out.println("\n ---- nb entries = "+searchResult.entries.length);
			for (int i=0; i<searchResult.entries.length; i++) {
				dumpEntry(searchResult.entries[i]);
				System.out.println("-------------------------------");
			}
			System.exit(0);
			
			Library lib = UDocumentLibrary.getLibraryInfo(connector, "ce301f804cf539cb95689d1442fd00e1");
			System.out.println("---- lib "+lib.title);
			System.out.println("     lib.url "+lib.url);
			ListResult resEntries = UDocumentLibrary.getLibraryContent(connector, lib, null, 1, 100);
			Entry[] entries = resEntries.entries;
			for (int i=0; i<entries.length; i++) {
				dumpEntry(entries[i]);
				if (entries[i].category.equals("folder")) {
					//recursive test
					System.out.println("---- get folder content for test---");
					Entry[] folderEntries = UDocumentLibrary.getFolderContent(connector, entries[i].contentUrl, 1, 100).entries;
					if (folderEntries != null)
					for (int j=0;j<folderEntries.length;j++) {
						dumpEntry(folderEntries[j]);
						if (folderEntries[j].category.equals("folder")) {
							System.out.println("\t ---- get folder content for test---");
							Entry[] subFolderEntries = UDocumentLibrary.getFolderContent(connector, folderEntries[j].contentUrl, 1, 100).entries;
							if (subFolderEntries != null)
								for (int n=0;n<subFolderEntries.length;n++) {
									dumpEntry(subFolderEntries[n]);
								}
						}
						if(folderEntries[j].category.equals("document")) {
						}
							
					}
						
				}
			}
			String fileName = "allcalendar.gif";
			String contentType = "image/gif";
			InputStream ins = new FileInputStream("C:\\FlowBuilder35_PMWorkplace\\workspace\\projexec\\projexec\\media\\allcalendar.gif");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
