/*
 * Runs a full-text search over a Quickr place's document library by requesting the place's HTML
 * search page with the caller's cookies, then scraping the result list out of a quoted string in
 * the returned page. searchEntriesQD builds the URL and reads the body,
 * extractResultOfQDSearchHtmlResult splits the quoted data into entries through
 * getQDDocEntryFromQDSearchInfo, and updateEntriesUrls then opens a Domino session on the
 * configured IIOP host with the LtpaToken cookie to classify each entry by its attachments, build
 * Atom URLs and a creation date. getDocumentCreationDate reuses the same cookie, UNID and
 * place-name helpers for a single document.
 */
package com.soldanex.quickr.doclib;

import com.soldanex.quickr.QuickrUtil;
import com.soldanex.quickr.doclib.UDocumentLibrary.Entry;
import com.soldanex.quickr.doclib.UDocumentLibrary.SearchResult;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import lotus.domino.Database;
import lotus.domino.Document;
import lotus.domino.NotesFactory;
import lotus.domino.NotesThread;
import lotus.domino.Session;

/**
 * Searches the Lotus Quickr document library through the HTML search page
 * of the place instead of the Atom interface.
 */
public class UDocLibQDPatch {
	/**
	 * Marker that precedes the quoted data in the page; the result list is the text between this
	 * marker and the next quote not preceded by a backslash.
	 */
	private static final String START_LINE_QD_SEARCH_TO_ANALYSE = "xssData.rawString = '";
	/**
	 * Separates one result entry from the next inside the extracted data.
	 */
	private static final String ENTRY_SEPARATOR_QD_SEARCH = "%~~%";
	/**
	 * Separates the fields within one entry.
	 */
	private static final String DATA_SEPARATOR_QD_SEARCH = "%~%";
	
	
	/**
	 * Returns one page of results, or null on any failure (HTTP status other than 200 or 201, I/O,
	 * parse or Domino error); failures are only printed. startIndex and nbDocs are sent as
	 * h_SearchStart and h_SearchCount and copied onto the result unchanged.
	 */
	public static SearchResult searchEntriesQD(String url, String cookies, String placeUrl, String searchString, int startIndex, int nbDocs) {
		try {		
			// Both lookups give an empty string, never null, when the cookie is absent, which is
			// why the nonce check below also tests the length.
			String ltpaToken = getCookieValueByName(cookies, "LtpaToken");
			String nonceToken = getCookieValueByName(cookies, "NonceToken");
				
			String placeName = getPlaceName(placeUrl);
			String searchUrl = url + "LotusQuickr/" + placeName 
				+ "/Main.nsf/h_Toc/$new/?EditDocument&Form=h_PrintUI"
				+"&PreSetFields=h_EditAction;h_New,h_SetReadScene;h_StdPageRead"
				+",h_SetEditScene;h_SearchResults,h_SearchDateTypeString"
				+";,h_SearchOrder;1,h_SearchRoomScope;Main.nsf"
				+",h_SearchType;all,h_SearchExternalUrl;";
			
			// Parameters are name;value pairs joined by commas inside PreSetFields; only the
			// search string is URL-encoded, as UTF-8.
			searchUrl += ",h_SearchCount;"+nbDocs+",h_SearchStart;"+startIndex;
			searchUrl += ",h_SearchString;" + URLEncoder.encode(searchString, "UTF-8");
			
			if(nonceToken != null && nonceToken.length() > 0)
				searchUrl += ",h_Nonce;"+nonceToken;
			HttpURLConnection connection = (HttpURLConnection) (new URL(searchUrl)).openConnection();
			
			// The caller's whole Cookie header is forwarded so the server runs the search as that
			// user.
			connection.setRequestProperty("Cookie", cookies);
			connection.setDoInput(true);
			
			try {
				if (connection instanceof HttpURLConnection) {
					int responseCode = connection.getResponseCode();
					String responseMessage = connection.getResponseMessage();
					// 201 is accepted alongside 200; any other status throws into the catch below,
					// which prints the server's error body.
					if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
						System.out.println("Error during Quickr service invokation - ResponseCode="+String.valueOf(responseCode)+" ResponseMessage="+responseMessage);
						throw new Exception("HttpURLConnection error: "+responseCode+" - "+responseMessage+" - "+connection.getURL().toString());
					}
				}
				InputStream inputStream2 = connection.getInputStream();
				InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2, "UTF-8");
				StringBuffer strBuffer2 = new StringBuffer();
				char[] data = new char[128];
				try {
					int nb = inputStreamReader2.read(data);
					while (nb != -1) {
						strBuffer2.append(data, 0, nb);
						nb = inputStreamReader2.read(data);
					}
				} finally {
					inputStreamReader2.close();
				}
				
				// Paging values come from the request, not from the page, so they are set after
				// parsing.
				SearchResult result = extractResultOfQDSearchHtmlResult(url, ltpaToken, placeUrl, placeName, strBuffer2.toString());
				result.startIndex = startIndex;
				result.itemsPerPage = nbDocs;
				return result;
			} catch (Exception ex) {
				System.out.println("Error when searching document Quickr Document library - "+connection.getURL().toString());
				ex.printStackTrace();
				// getErrorStream gives null when there is no error body, such as when the failure
				// happened while parsing rather than over HTTP.
				InputStream is = connection.getErrorStream() ;
				if ( is != null) {
					InputStreamReader isr = new InputStreamReader(is, "UTF-8");
					StringBuffer strBf = new StringBuffer();
					char[] data = new char[128];
					try {
						int nb = isr.read( data);
						while ( nb != -1 ) 
						{
							strBf.append(data, 0, nb);
							nb = isr.read( data);
						}            
					} catch ( Exception e ) {
						e.printStackTrace();
					} finally {
						isr.close();
					}
					System.out.println("Error stream of the Quickr service invokation :\n"+strBf.toString());
				} else
					System.out.println("No Error Stream");
				return null;
			} 
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	/**
	 * Scans a Cookie header of name=value pairs split on ';' and returns the value of the first
	 * pair whose trimmed name equals name. The value is not trimmed; a pair with nothing after '='
	 * and a missing name both give "". Example: "a=1; LtpaToken=xyz" with LtpaToken gives "xyz".
	 */
	private static String getCookieValueByName ( String cookie, String name )
	{
	    String result = "";

	    StringTokenizer str = new StringTokenizer ( cookie, ";" );
	    while ( str.hasMoreTokens() )
	    {
	        String token = str.nextToken();
	        int eq = token.indexOf('=');
	        String currentName = null;
	        if ( eq != -1  && name.equals(token.substring(0,eq).trim()) )
	        {
	            if ( eq < token.length()-1 )
	                return token.substring(eq+1);
	            return "";
	        }
	    }

	    return result;
	}
	
	/**
	 * Takes the first marker whose data does not begin with '%' and reads up to the closing
	 * unescaped quote. The data is the total hit count, a ';', then entries split by %~~%:
	 * "2;A%~~%B" gives totalResult 2 and entries built from A and B. With no usable marker or
	 * empty data the result has 0 hits and an empty array.
	 */
	private static SearchResult extractResultOfQDSearchHtmlResult(String url, String ltpaToken, String placeUrl, String placeName, String rawResultOfQuery) throws Exception {
		int startLine = 0;
		int startIdx = rawResultOfQuery.indexOf(START_LINE_QD_SEARCH_TO_ANALYSE, startLine);
		String lineToAnalyse = null;
		while(lineToAnalyse == null && startIdx != -1) {
			// data starting with '%' is not the search result, look for the next occurrence
			if(rawResultOfQuery.charAt(startIdx + START_LINE_QD_SEARCH_TO_ANALYSE.length()) == '%')
				startIdx = rawResultOfQuery.indexOf(START_LINE_QD_SEARCH_TO_ANALYSE, startIdx + START_LINE_QD_SEARCH_TO_ANALYSE.length());
			else {
				// the data ends at the first quote that is not escaped
				int endIdx = rawResultOfQuery.indexOf("'", startIdx + START_LINE_QD_SEARCH_TO_ANALYSE.length());
				// Skips quotes escaped with a backslash, so a title containing \' does not end the
				// data early.
				while(rawResultOfQuery.charAt(endIdx-1) == '\\')
					endIdx = rawResultOfQuery.indexOf("'", endIdx + 1);
					
				lineToAnalyse = rawResultOfQuery.substring(startIdx+START_LINE_QD_SEARCH_TO_ANALYSE.length(), endIdx);
			}
		}
		SearchResult result = new SearchResult();
		 
		if(lineToAnalyse != null && lineToAnalyse.length() > 0) {
			int sepIdx = lineToAnalyse.indexOf(';');
			// parseInt throws when the count part is not numeric; searchEntriesQD catches that and
			// returns null.
			result.totalResult = Integer.parseInt(lineToAnalyse.substring(0, sepIdx));
			List entryList = new ArrayList();
			if(result.totalResult > 0) {
				int startEntryIdx = sepIdx + 1;
				// The search starts one character past the entry start, so a separator sitting
				// right at the start is not taken as an empty entry.
				int endEntryIdx = lineToAnalyse.indexOf(ENTRY_SEPARATOR_QD_SEARCH, startEntryIdx + 1);
				int nbEntry = 0;
				while(endEntryIdx != -1) {
					entryList.add(getQDDocEntryFromQDSearchInfo(url, placeUrl, lineToAnalyse.substring(startEntryIdx, endEntryIdx)));
					startEntryIdx = endEntryIdx + ENTRY_SEPARATOR_QD_SEARCH.length();
					endEntryIdx = lineToAnalyse.indexOf(ENTRY_SEPARATOR_QD_SEARCH, startEntryIdx + 1);
					nbEntry++;
				}
				// The text after the last separator is the final entry; it is added only when
				// non-empty, so a trailing separator adds nothing.
				if(startEntryIdx < lineToAnalyse.length())
					entryList.add(getQDDocEntryFromQDSearchInfo(url, placeUrl, lineToAnalyse.substring(startEntryIdx)));
				result.entries = new Entry[entryList.size()];
				result.entries = (Entry[])entryList.toArray(result.entries);
				
				// This step can drop entries, so totalResult, which comes from the server, may
				// exceed entries.length.
				updateEntriesUrls(url, getQuickrDominoIIOPHost(), ltpaToken, placeUrl, placeName, result);
			}
		} else {
			result.totalResult = 0;
			result.entries = new Entry[0];
		}
			
		return result;
	}


	/**
	 * Splits one entry on %~% into positional fields: the segment after the first separator is the
	 * document link, and the following segments are read in turn as title, author, modification
	 * date and summary. The summary runs to the next separator or, if there is none, to the end;
	 * text before the first separator is not used.
	 */
	private static Entry getQDDocEntryFromQDSearchInfo(String url,
			String placeUrl, String lineToAnalyse) throws Exception {
		Entry entry = new Entry();
		entry.category = "document";
		int entryUrlSepIdx = lineToAnalyse.indexOf(DATA_SEPARATOR_QD_SEARCH);
		int authorSepIdx = lineToAnalyse.indexOf(DATA_SEPARATOR_QD_SEARCH, entryUrlSepIdx + ENTRY_SEPARATOR_QD_SEARCH.length());
		String linkToDocument = lineToAnalyse.substring(entryUrlSepIdx + ENTRY_SEPARATOR_QD_SEARCH.length(), authorSepIdx);
		// Only the part after the last "../" is kept and appended to the base URL; when there is
		// no "../", lastIndexOf gives -1 and the first two characters are dropped.
		int startDocUrlIdx = linkToDocument.lastIndexOf("../");
		entry.url = url + linkToDocument.substring(startDocUrlIdx + 3);
		
		int titleSepIdx = lineToAnalyse.indexOf(DATA_SEPARATOR_QD_SEARCH, authorSepIdx + DATA_SEPARATOR_QD_SEARCH.length());
		entry.title = lineToAnalyse.substring(authorSepIdx + DATA_SEPARATOR_QD_SEARCH.length(), titleSepIdx);
		int dateSepIdx = lineToAnalyse.indexOf(DATA_SEPARATOR_QD_SEARCH, titleSepIdx + DATA_SEPARATOR_QD_SEARCH.length());
		entry.author = lineToAnalyse.substring(titleSepIdx + DATA_SEPARATOR_QD_SEARCH.length(), dateSepIdx);
		int descSepIdx = lineToAnalyse.indexOf(DATA_SEPARATOR_QD_SEARCH, dateSepIdx + DATA_SEPARATOR_QD_SEARCH.length());
		entry.modificationDate = lineToAnalyse.substring(dateSepIdx + DATA_SEPARATOR_QD_SEARCH.length(), descSepIdx);
		
		int lastSepIdx = lineToAnalyse.indexOf(DATA_SEPARATOR_QD_SEARCH, descSepIdx + DATA_SEPARATOR_QD_SEARCH.length());
		entry.summary = lastSepIdx == -1 ? 
				lineToAnalyse.substring(descSepIdx + DATA_SEPARATOR_QD_SEARCH.length()) 
				: lineToAnalyse.substring(descSepIdx + DATA_SEPARATOR_QD_SEARCH.length(), lastSepIdx);
		return entry;
	}
	
	/**
	 * Notes calls need a thread context: sinitThread runs first and stermThread always runs in the
	 * finally, after the session is recycled. Each entry's UNID comes from its URL; more than one
	 * attachment marks a folder, exactly one marks a document named after that file, none leaves
	 * the entry out. Kept entries get Atom entry and content URLs; every looked-up entry gets a
	 * short-format creation date.
	 */
	private static void updateEntriesUrls(String url, String hostname, String ltpaToken, String placeUrl, String placeName, SearchResult result) throws Exception {
		if(result.totalResult > 0 && result.entries != null && result.entries.length > 0) {
			NotesThread.sinitThread();
			Session session = null;
			try { 
				List entryList = new ArrayList();
				// The path is joined with the platform separator, so it reads
				// LotusQuickr/<place>/Main.nsf on Unix-like hosts.
				String databaseName = "LotusQuickr"+File.separatorChar+placeName+File.separatorChar+"Main.nsf";
				session = NotesFactory.createSession(hostname, ltpaToken);
				
				Database quickrDatabase = session.getDatabase("", databaseName);
				for(int i = 0; i < result.entries.length; i++) {
					String docUnid = extractDocUNIDOfUrl(result.entries[i].url, placeUrl);
					Document documentEntry = quickrDatabase.getDocumentByUNID(docUnid);
					String filename = null;
					Vector attNames = session.evaluate("@AttachmentNames", documentEntry);
					boolean isFolder = false;
					if(!attNames.isEmpty()) {
						isFolder = attNames.size() > 1;
						filename = (String)attNames.get(0);
					}
					if(isFolder) {
						result.entries[i].category = "folder";
						// placeUrl without its last three characters forms the library segment;
						// the UNID is wrapped as @D…%5D, where %5D is an encoded ']'.
						String entryUrl = url + "dm/atom/library/"+placeUrl
								+"/folder/"
								+placeUrl.substring(0,placeUrl.length()-3)
								+"/@D"+docUnid+"%5D";
						result.entries[i].entryUrl = entryUrl + "/entry";
						result.entries[i].contentUrl = entryUrl + "/feed";
						entryList.add(result.entries[i]);
					}
					else if(filename != null && filename.length() > 0) {
						result.entries[i].fileName = filename;
						String entryUrl = url + "dm/atom/library/"+placeUrl
								+"/document/"
								+placeUrl.substring(0,placeUrl.length()-3)
								+"/@D"+docUnid+"/"+URLEncoder.encode(filename).replace("+", "%20")+"%5D";
						result.entries[i].entryUrl = entryUrl + "/entry";
						result.entries[i].contentUrl = entryUrl + "/media";
						entryList.add(result.entries[i]);
					}
					
					// The creation date is set on every entry, including ones about to be dropped.
					java.util.Date creationDateJ = ((lotus.domino.DateTime)documentEntry.getCreated()).toJavaDate();
					result.entries[i].creationDate = DateFormat.getDateInstance(DateFormat.SHORT).format(creationDateJ);
					
					// Recycling inside the loop frees each Domino back-end document before the
					// next lookup.
					documentEntry.recycle();
				}
				// keep only the folders and the documents with an attachment
				if(entryList.size() != result.entries.length) {
					result.entries = new Entry[entryList.size()];
					result.entries = (Entry[])entryList.toArray(result.entries);
				}
				quickrDatabase.recycle();
			}
			finally {
				try {
					if(session != null)
						session.recycle();
				} finally {
					NotesThread.stermThread();
				}
			}
		}
	}
	
	/**
	 * Gets a document UNID from two URL shapes. With ?OpenDocument it is the last path segment
	 * before it, ignoring a trailing '/': ".../abc123/?OpenDocument" gives "abc123". Otherwise it
	 * is the text after /<place>/document/<place>_D up to the next '_' or the end; any other URL
	 * gives null.
	 */
	private static String extractDocUNIDOfUrl(String docUrl, String placeUrl) {
		int idx = docUrl.indexOf("?OpenDocument");
		if(idx != -1) {
			String url = docUrl.substring(0, idx);
			if(url.endsWith("/"))
				url = url.substring(0,url.length()-1);
			idx = url.lastIndexOf('/');
			return url.substring(idx+1);
		}
		else {
			String cond0 = "/"+placeUrl+"/document/"+placeUrl+"_D";
			idx = docUrl.indexOf(cond0);
			if(idx != -1) {
				String unid = docUrl.substring(idx + cond0.length());
				int idUnderscore = unid.indexOf('_');
				if(idUnderscore != -1)
					unid = unid.substring(0, idUnderscore);
				return unid;
			} else {
				return null;
			}
		}
	}
	
	/**
	 * After URL-decoding, a value starting with "[@" yields the text from index 3 up to the first
	 * '/'. Otherwise the first two characters and a trailing _RMain are removed and the escapes
	 * _24, _2d, _5f become '$', '-', '_'; _Pproject_2dplace_RMain gives project-place.
	 */
	private static String getPlaceName(String placeUrl) {
		// example : _Pprojexecplace0_RMain -> projexecplace0
		String placeUrlMainDecoded = URLDecoder.decode(placeUrl);
		if(placeUrlMainDecoded.startsWith("[@"))
			return placeUrlMainDecoded.substring(3, placeUrlMainDecoded.indexOf('/'));
		else {
			placeUrlMainDecoded = placeUrlMainDecoded.substring(2);
			if(placeUrlMainDecoded.endsWith("_RMain"))
				placeUrlMainDecoded = placeUrlMainDecoded.substring(0, placeUrlMainDecoded.length() -  6);
			int idx = placeUrlMainDecoded.indexOf("_24");
			while(idx != -1) {
				// Each replacement shortens the string, so the search restarts from the beginning.
				placeUrlMainDecoded = placeUrlMainDecoded.substring(0, idx) + '$' + placeUrlMainDecoded.substring(idx + 3);
				idx = placeUrlMainDecoded.indexOf("_24");
			}
			idx = placeUrlMainDecoded.indexOf("_2d");
			while(idx != -1) {
				placeUrlMainDecoded = placeUrlMainDecoded.substring(0, idx) + '-' + placeUrlMainDecoded.substring(idx + 3);
				idx = placeUrlMainDecoded.indexOf("_2d");
			}
			// _5f is handled last so an underscore it produces cannot join a following 2d or 24
			// into a new escape: _5f2d ends as _2d, not '-'.
			idx = placeUrlMainDecoded.indexOf("_5f");
			while(idx != -1) {
				placeUrlMainDecoded = placeUrlMainDecoded.substring(0, idx) + '_' + placeUrlMainDecoded.substring(idx + 3);
				idx = placeUrlMainDecoded.indexOf("_5f");
			}
			return placeUrlMainDecoded;
		}
	}
	
	/**
	 * test - main method.
	 */
	public static void main(String[] args) {
		// Expected output is projexecplace0 and then project-place.
		System.out.println(getPlaceName("_Pprojexecplace0_RMain"));
		System.out.println(getPlaceName("_Pproject_2dplace_RMain"));
	}

	/**
	 * Builds "host" or "host:port" from the QuickrUtil IIOP settings; with no host configured it
	 * returns "", and an empty port is left off.
	 */
	private static String getQuickrDominoIIOPHost() {
		String quickrServerHostName = QuickrUtil.getQuickrServerIiopTcpHost();
		if(quickrServerHostName == null)
			return "";
		String quickrServerHostPort = QuickrUtil.getQuickrServerIiopTcpPort();
		if(quickrServerHostPort != null && quickrServerHostPort.length() > 0)
			quickrServerHostName += ":"+quickrServerHostPort;
		return quickrServerHostName;
	}

	/**
	 * @param cookies - service operation cookies - in  very basic case, just
	 * LtpaToken is enough. 
	 * @param placeUrl - URL of the place
	 * @param docUrl - URL of the document - this is needed to extract the documentUNID. No real
	 * url lookup is done by service.
	 * @return the creation date of the document
	 */
	public static Date getDocumentCreationDate(String cookies, String placeUrl, String docUrl) throws Exception {
		// Uses the same session lifecycle as updateEntriesUrls: one session per call, with
		// stermThread run in the finally even on error.
		String ltpaToken = getCookieValueByName(cookies, "LtpaToken");
		String docUnid = extractDocUNIDOfUrl(docUrl, placeUrl);
		String placeName = getPlaceName(placeUrl);
		java.util.Date creationDateJ = null;
		NotesThread.sinitThread();
		Session session = null;
		try { 
			String databaseName = "LotusQuickr"+File.separatorChar+placeName+File.separatorChar+"Main.nsf";
			session = NotesFactory.createSession(getQuickrDominoIIOPHost(), ltpaToken);
			Database quickrDatabase = session.getDatabase("", databaseName);
			Document documentEntry = quickrDatabase.getDocumentByUNID(docUnid);
				
			// The Domino DateTime is returned as a java.util.Date without formatting, unlike the
			// short date string set in updateEntriesUrls.
			creationDateJ = ((lotus.domino.DateTime)documentEntry.getCreated()).toJavaDate();
			documentEntry.recycle();
			quickrDatabase.recycle();
		}
		finally {
			try {
				if(session != null)
					session.recycle();
			} finally {
				NotesThread.stermThread();
			}
		}
		return creationDateJ;
	}
	
}
