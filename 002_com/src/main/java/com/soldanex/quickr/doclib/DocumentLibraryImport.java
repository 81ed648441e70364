/*
 * Rebuilds an exported document library from a zip archive inside a target library reached through
 * a service connector. importLibrary resolves the target and picks the folder to import into, then
 * either walks the exported folder tree (createLibraryStructure recursing and calling addDocument
 * for each document) or adds a flat list of LC documents. Each uploaded document is recorded in
 * docEntriesMap under its old content URL, so getNewDocumentEntryByOldContentUrl can later map
 * links from the export to the new entries. Server URLs are converted to server form before being
 * stored or reused, and back to proxy form when a servlet request is available.
 */
package com.soldanex.quickr.doclib;

import com.norrivex.lib.JDom;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ImportExportDocUtil;
import com.soldanex.lotus.ServletServiceConnector;
import com.soldanex.quickr.QuickrUtil;
import com.soldanex.quickr.XSPServiceConnector;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

public class DocumentLibraryImport implements IDocumentLibraryMoverForQuickr
{
	public static String START_LIB_URL = "/dm/atom/";// /dm/atom/<UNID>
	public static boolean DEBUG = false;
	/**
	 * Set only by the Context constructor; URL conversion prefers it over the connector's servlet
	 * request.
	 */
	private Context xspContext;
	private IServiceConnector serviceConnector;
	private ImportExportDocUtil importDocUtil;
	/**
	 * Archive of the running import, read by addDocument; importLibrary closes it in its finally
	 * block.
	 */
	private ZipFile zipFile;
	/**
	 * Old content URL from the export mapped to the entry created or found in the target; cleared
	 * at the start of each importLibrary call.
	 */
	private HashMap docEntriesMap = new HashMap();
	/**
	 * Once set, getNewDocumentEntryByOldContentUrl also tries the /repository/cs rewrite of a URL.
	 */
	private boolean isLCImport = false;


	public DocumentLibraryImport(Context xspContext)
	{
		this.xspContext = xspContext;
		this.serviceConnector = new XSPServiceConnector(xspContext);
	}

	/**
	 * Without an XSP context, URLs are converted only if the connector is a
	 * ServletServiceConnector; otherwise they pass through unchanged.
	 */
	public DocumentLibraryImport(IServiceConnector serviceConnector)
	{
		this.serviceConnector = serviceConnector;
	}


	public void ImportCurrentLibrary(ZipFile zipFile) throws Exception
	{
		String currentLibUrl = QuickrUtil.getCurrentDocumentLibraryHrefId(this.xspContext);
		importLibrary(currentLibUrl, zipFile);
	}
	
	/**
	 * Throws if the target cannot be read or the archive is neither a tree export nor an LC
	 * export; the zip is closed in every case, even on failure.
	 */
	public void importLibrary(String libToImportUrl, ZipFile zipFile) throws Exception 
	{
		if(DEBUG)
		{
			System.out.println("-------importLibrary ------------ "+libToImportUrl);
		}
		
		this.zipFile = zipFile;
		this.docEntriesMap.clear();
		
		this.importDocUtil = new ImportExportDocUtil();
		
		try
		{
			UDocumentLibrary.Library libInfo = UDocumentLibrary.getLibraryInfo(this.serviceConnector, libToImportUrl);
			if (libInfo==null)
			{
				throw new Exception("Could not access target library "+libToImportUrl);
			}
			if(DEBUG)
			{
				System.out.println("...current lib title = "+ libInfo.title);
				System.out.println("...current lib url = "+ libInfo.url);
			}
			
			// Converted to server form first because this URL becomes the parent for every folder
			// and document created below.
			libInfo.url = convertQuickrProxyRestUrlToServer_QD85ProxyPatch(libInfo.url);
				
			String subFolderUrl = libInfo.url;
			
			Document libStructureDoc = null;
			String libNameToImport = "unknown";
			if(this.importDocUtil.isQuickrExport(zipFile))
			{
				libStructureDoc = this.importDocUtil.readQuickrTreeStructure(zipFile);
				libNameToImport = libStructureDoc.getRootElement().getAttributeValue("name");
			}
			if(DEBUG)
			{
				System.out.println("...... libNameToImport: "+libNameToImport);
			}
			
			// Only inside Domino, and unless the export is named .../Main.nsf, is the target root
			// listed to find a subfolder; for LC exports the name stays "unknown", which passes
			// the check.
			if(libNameToImport!=null
				&& (!libNameToImport.endsWith("/Main.nsf"))
				&& QuickrUtil.isInQuickrDomino())//to allow quickr file import
			{
				if(DEBUG)
				{
					System.out.println(".... get current lib content");
				}
				// Only the first page, at most 100 entries, of the target root is read.
				UDocumentLibrary.ListResult listResult = UDocumentLibrary.getLibraryContent(
																	this.serviceConnector, libInfo, null, 1, 100);
				UDocumentLibrary.Entry[] entries = listResult.entries;
				if (entries.length>0)
				{
					if(entries.length==1)//single entry
					{
						if(DEBUG)
						{
							System.out.println(".... content only one entry");
							UDocumentLibrary.dumpEntry(entries[0]);
						}
						
						convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entries[0]);
						if("folder".equals(entries[0].category))
						{
							subFolderUrl = entries[0].contentUrl;
						}
					}
					else//if lib not empty
					{
						if(DEBUG)
						{
							System.out.println(".... content "+entries.length+" entries");
						}
						
						//Quickr sub-adapter: we must dump current entry until we find the library root
						for (int i=0;i<entries.length;i++)
						{
							if(DEBUG)
							{
								System.out.println(".......................................");
								UDocumentLibrary.dumpEntry(entries[i]);
							}
							
							convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entries[i]);
							// Each folder seen moves subFolderUrl to it and the loop stops at the
							// folder titled Library, so otherwise the last folder wins: [doc, A,
							// Library, B] gives Library, [A, B] gives B.
							if("folder".equals(entries[i].category))
							{
								subFolderUrl = entries[i].contentUrl;
								if(entries[i].title.equals("Library"))
								{
									break;//we found our content
								}
							}
						}
					}
				}
				else
				{
					if(DEBUG)
					{
						System.out.println(".... content no entry !!!!");
					}
				}
			}
			
			if(DEBUG)
			{
				System.out.println(".... use lib url: "+subFolderUrl);
			}
			
			if(this.importDocUtil.isQuickrExport(zipFile))
			{
				if(DEBUG)
				{
					System.out.println("...lib to import structure");
					System.out.println(JDom.getXMLString(libStructureDoc));
					System.out.println("......................................");
				}
				
				Document document = this.importDocUtil.readQuickrTreeStructure(zipFile);
				
				createLibraryStructure(document.getRootElement(), subFolderUrl);
			}
			else if (this.importDocUtil.isLCExport(zipFile))
			{
				isLCImport = true;//enables LC url corrections when looking up imported entries
				UDocumentLibrary.Entry[] entries = this.importDocUtil.getAllLCDocumentsAsQuickr(zipFile);
				// A null result imports nothing; LC documents all go straight into the chosen
				// folder, with no subfolders.
				if (entries!=null)
				for (int i=0;i<entries.length;i++)
				{
					addDocument(entries[i], subFolderUrl);
				}
			}
			else
			{
				throw new Exception("Zip file "+zipFile.getName()+" is not a GalnoTro document export");
			}

		}
		finally
		{
			zipFile.close();
		}
	}
	
	/**
	 * Tries up to four lookups in order, stopping at the first hit: the exact old URL, that URL
	 * converted to server form (only with a request), a scan on the part from START_LIB_URL
	 * onwards, and for LC imports the /repository/cs form. With a request, the hit's URLs are
	 * switched to proxy form; the map holds that same object, so the stored entry changes too.
	 */
	public UDocumentLibrary.Entry getNewDocumentEntryByOldContentUrl(String oldContentUrl)
	{
		if(DEBUG)
		{
			System.out.println("getNewDocumentEntryByOldContentUrl "+oldContentUrl);
		}
		UDocumentLibrary.Entry foundEntry = (UDocumentLibrary.Entry)this.docEntriesMap.get(oldContentUrl);
		HttpServletRequest req = this.getHttpServletRequest();
		if(foundEntry==null && req!=null)
		{
			String serverUrl =
				QuickrUtil.convertQuickrProxyRestUrlToServer(req,oldContentUrl);
			foundEntry = (UDocumentLibrary.Entry)this.docEntriesMap.get(serverUrl);
			if(DEBUG && foundEntry!=null)
			{
				System.out.println("entry found with server Url");
			}
		}
		else if(DEBUG)
		{
			System.out.println("entry found with same Url");
		}
		
		if(foundEntry==null)
		{
			//search by the url part starting at START_LIB_URL
			int pos = oldContentUrl.indexOf(START_LIB_URL);
			if(pos!=-1)
			{
				// Linear scan over all imported entries; entries whose content URL lacks the
				// marker are skipped and the first matching suffix wins.
				String urlSuffix = oldContentUrl.substring(pos);
				Iterator it = docEntriesMap.entrySet().iterator();
			    while (it.hasNext()) 
			    {
			        Map.Entry pairs = (Map.Entry)it.next();
			        UDocumentLibrary.Entry entry = (UDocumentLibrary.Entry)pairs.getValue();
			        String tmpUrl = entry.contentUrl;
					pos = tmpUrl.indexOf(START_LIB_URL);
					if(pos!=-1)
					{
						if(TString.equals(tmpUrl.substring(pos),urlSuffix))
						{
							foundEntry = entry;
							if(DEBUG)
							{
								System.out.println("entry found by Url comparaison " +oldContentUrl+" <-> "+entry.contentUrl);
							}
							break;
						}
					}
			    }
			}
		}
		
		//LC to Quickr import corrections: try the "/repository/cs" form of a "/repository/co%21file" url
		if (foundEntry==null && isLCImport)
		{
			String co_file = "/repository/co%21file";
			int position = oldContentUrl.indexOf(co_file);
			if (position!=-1)
			{
				String correctedLCUrl = oldContentUrl.substring(0, position) 
					+ "/repository/cs" + 
					oldContentUrl.substring(position + co_file.length());
				
				if(DEBUG)
				{
					System.out.println("try to find entry by corrected LC url: \n\t" + correctedLCUrl);
				}
				
				foundEntry = (UDocumentLibrary.Entry)this.docEntriesMap.get(correctedLCUrl);
			}
		}
		
		
		if (foundEntry!=null && req!=null)
		{//patch QD85 proxy
			if(DEBUG)
			{
				System.out.println("---- dump entry -----");
				UDocumentLibrary.dumpEntry(foundEntry);
			}
			
			foundEntry.contentUrl = QuickrUtil.convertQuickrServerRestUrlToProxy(req,foundEntry.contentUrl);
			foundEntry.entryUrl = QuickrUtil.convertQuickrServerRestUrlToProxy(req,foundEntry.entryUrl);
			foundEntry.url = QuickrUtil.convertQuickrServerRestUrlToProxy(req,foundEntry.url);
			
			if(DEBUG)
			{
				System.out.println("---- dump converted entry -----");
				UDocumentLibrary.dumpEntry(foundEntry);
			}
		}
		return foundEntry;
	}
	
	public HashMap getDocEntriesMap()
	{
		return docEntriesMap;
	}

	/**
	 * Mirrors one exported folder element: first each folder child is created or reused under
	 * serverParentFolderUrl and descended into with its new content URL, then each document child
	 * is added to serverParentFolderUrl. A folder that can be neither created nor found is skipped
	 * with its whole subtree.
	 */
	private void createLibraryStructure(Element folderElement, String serverParentFolderUrl) throws Exception 
	{
		List folders = folderElement.getChildren("folder");
		for (int i=0;i<folders.size();i++)
		{
			Element elem = (Element)folders.get(i);
			String name = elem.getChildText("title");
			String description = elem.getChildText("summary");
			
			// A folder with this marker summary stands for the library root: its children go into
			// the current parent and no folder is created for it.
			if ("@@[MEETINGROOM_H.DESC_LIBRARY]@@".equals(description)) {
				TDiag.println("Folder entry " + name + " is the library root one");
				createLibraryStructure(elem, serverParentFolderUrl);
				continue;
			}
			
			UDocumentLibrary.Entry entryFolder=null;
			// Inside Domino an existing folder of the same title is reused before creating;
			// elsewhere the search runs only if creation throws.
			if(QuickrUtil.isInQuickrDomino())
			{
				entryFolder = searchEntryByName(serverParentFolderUrl, name, true);
			}
			if(entryFolder!=null) {
				TDiag.println("Folder entry " + name + " already exist");
			} else {
				try {
					entryFolder = UDocumentLibrary.createFolder(
								this.serviceConnector, serverParentFolderUrl, name, description,null,null,null,null);
				} 
				catch(Exception e)//the folder may already exist
				{					
					entryFolder = searchEntryByName(serverParentFolderUrl, name, true);
					if(entryFolder!=null) {
						TDiag.println("Folder entry " + name + " already exist");
					}
				} 
			}
			if(entryFolder!=null)
			{
				convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entryFolder);
				createLibraryStructure(elem, entryFolder.contentUrl);
			}
			else
			{
				TDiag.println("Could not create and find folder entry " + name);
			}
		}
		
		List documents = folderElement.getChildren("document");
		for (int i=0;i<documents.size();i++)
		{
			Element documentElement = (Element)documents.get(i);
			UDocumentLibrary.Entry documentEntry = this.importDocUtil.deserializeQuickDocEntry(documentElement);
			addDocument(documentEntry, serverParentFolderUrl);
		}
	}
	

	/**
	 * Uploads one document, taking name, summary, dates and content type from the export entry and
	 * the bytes from the zip entry named by its id. If the upload throws, an existing document
	 * with the same file name in the folder is used instead; any result is mapped under the old
	 * content URL.
	 */
	private UDocumentLibrary.Entry addDocument(UDocumentLibrary.Entry documentEntry, String serverParentFolderUrl) throws IOException
	{
		UDocumentLibrary.Entry entryDoc=null;
		String oldContentUrl = documentEntry.contentUrl;
		ZipEntry docZipEntry = this.zipFile.getEntry(documentEntry.id);//documents are stored in the zip under their id
		if(docZipEntry==null)
		{
			TDiag.println("Document " + documentEntry.id + " with file name " + documentEntry.fileName + " was not correctly exported");
		}
		else
		{
			InputStream is = this.zipFile.getInputStream(docZipEntry);
			try
			{
				// The file name is passed as title too, which is why searchEntryByName can match a
				// document by file name.
				entryDoc = UDocumentLibrary.addDocument(this.serviceConnector, 
						serverParentFolderUrl, documentEntry.fileName, documentEntry.fileName,
						documentEntry.summary, null, is, 
						JDOMUtil.parseDate(documentEntry.creationDate), 
						JDOMUtil.parseDate(documentEntry.modificationDate),
						documentEntry.contentType);
			} 
			catch(Exception e)
			{
				entryDoc = searchEntryByName(serverParentFolderUrl, documentEntry.fileName, false);
				if(entryDoc!=null) {
					TDiag.println("Document entry " + documentEntry.fileName + " already exist");
				}
			} 
		}

		if(entryDoc!=null)
		{
			convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entryDoc);
			// A repeated old URL overwrites the earlier mapping.
			this.docEntriesMap.put(oldContentUrl, entryDoc);
		}
		else
		{
			TDiag.println("Could not create and find document entry " + documentEntry.fileName);
		}

		return entryDoc;
	}
	
	
	/**
	 * Pages through the folder 100 entries at a time and returns the first entry whose title and
	 * category both match; true searches folders, false documents. Returns null on no match, a
	 * page without an entry array, or a failed listing, which is logged.
	 */
	private UDocumentLibrary.Entry searchEntryByName(String parentFolderUrl, String searchedTitle, boolean createFolder)
	{
		
		String searchedCategory = createFolder ? "folder" : "document";
		try
		{
			int pageIndex = 1;
			UDocumentLibrary.ListResult listResult = UDocumentLibrary.getFolderContent(
				this.serviceConnector, parentFolderUrl, pageIndex, 100);
			
			while (listResult!=null && listResult.entries!=null)//each page
			{
				UDocumentLibrary.Entry[] entries = listResult.entries;
				for(int i=0;i<entries.length;i++)//each entry
				{
					if (TString.equals(entries[i].title, searchedTitle)
							&& TString.equals(entries[i].category, searchedCategory))
					{
						return entries[i];
					}
				}
				if(listResult.hasNext)
				{
					pageIndex++;
					listResult = UDocumentLibrary.getFolderContent(this.serviceConnector, parentFolderUrl, pageIndex, 100);
				}
				else
				{
					listResult = null;
				}
			}
			return null;
		}
		catch (Exception e) 
		{
			TDiag.exception(e, "Could not find entry by name " + searchedTitle);
			return null;
		}
	}
	
	/**
	 * Null for non-servlet connectors, which makes getNewDocumentEntryByOldContentUrl skip the
	 * server-URL lookup and the proxy conversion.
	 */
	private HttpServletRequest getHttpServletRequest()
	{
		if(this.serviceConnector instanceof ServletServiceConnector)
		{
			return ((ServletServiceConnector)this.serviceConnector).getHttpServletRequest();
		}
		else
		{
			return null;
		}
	}
	
	
	/**
	 * Uses the XSP context when present, else the connector's servlet request, else returns the
	 * URL unchanged.
	 */
	private String convertQuickrProxyRestUrlToServer_QD85ProxyPatch(String url)
	{
		if (this.xspContext != null)
		{
			return QuickrUtil.convertQuickrProxyRestUrlToServer(this.xspContext, url);
		}
		else if (this.serviceConnector instanceof ServletServiceConnector)
		{
			return QuickrUtil.convertQuickrProxyRestUrlToServer(
					((ServletServiceConnector)this.serviceConnector).getHttpServletRequest(), url);
		}
		else
		{
			return url;
		}
	}
	
	private void convertQuickrProxyRestUrlToServer_QD85ProxyPatch(UDocumentLibrary.Entry entry)
	{
		if(DEBUG)
		{
			System.out.println("entry.contentUrl before convertion: " + entry.contentUrl);
		}
		
		entry.url = convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entry.url);
		entry.entryUrl = convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entry.entryUrl);
		entry.contentUrl = convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entry.contentUrl);
				
		if(DEBUG)
		{
			System.out.println("entry.contentUrl After convertion: " + entry.contentUrl);
		}
	}

}
