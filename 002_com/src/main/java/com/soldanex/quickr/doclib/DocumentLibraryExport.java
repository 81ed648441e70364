package com.soldanex.quickr.doclib;

import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ImportExportDocUtil;
import com.soldanex.lotus.ImportExportDocUtil.Leaf;
import com.soldanex.lotus.ImportExportDocUtil.Node;
import com.soldanex.lotus.ImportExportDocUtil.Result;
import com.soldanex.lotus.ServletServiceConnector;
import com.soldanex.quickr.QuickrUtil;
import com.soldanex.quickr.XSPServiceConnector;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.ZipOutputStream;

/**
 * Builds a tree of the library's folders and documents and writes each document, then the tree,
 * into a zip. Per-export state is kept in fields and reset by every export call, so one instance
 * must not run two exports at once.
 */
public class DocumentLibraryExport {

	private Context xspContext;
	private IServiceConnector serviceConnector;
	private ImportExportDocUtil exportDocUtil;
	private Node libNode;
	private ZipOutputStream zipOutput = null;
	private Result result;
	// entries content url of the document to export. If null or empty, this filter is not used
	private String[] entriesContentUrlToExport = null;
	
	/**
	 * The *CurrentLibrary methods and URL conversion read xspContext, which is set only by this
	 * constructor.
	 */
	public DocumentLibraryExport(Context xspContext) {
		this.xspContext = xspContext;
		this.serviceConnector = new XSPServiceConnector(xspContext);
	}
	
	/**
	 * With this constructor, URLs are converted only if the connector is a
	 * ServletServiceConnector; otherwise they are left unchanged.
	 */
	public DocumentLibraryExport(IServiceConnector serviceConnector) {
		this.serviceConnector = serviceConnector;
	}
	
	public Result exportCurrentLibrary(OutputStream exportStream) throws Exception {
		String libraryHref = QuickrUtil.getCurrentDocumentLibraryHrefId(xspContext);
		return exportLibrary(libraryHref, exportStream);
	}

	public Result exportEntriesOfCurrentLibary(String[] entriesContentUrl, OutputStream exportStream) throws Exception {
		String libraryHref = QuickrUtil.getCurrentDocumentLibraryHrefId(xspContext);
		return exportEntriesOfLibrary(entriesContentUrl, libraryHref, exportStream);
	}
	
	/**
	 * Exports a document library into a zip file.
	 * @param libraryHref Library's hierarchy id
	 * @param exportStream The stream where to write the export result. This stream is closed at the end of the method.
	 * @return Result of the export with documents that could not be read an folders whose content could not be retrieved
	 * @throws Exception
	 */
	public Result exportLibrary(String libraryHref, OutputStream exportStream) throws Exception {
		return exportEntriesOfLibrary(null, libraryHref, exportStream);
	}
	
	/**
	 * Exports a document library into a zip file.
	 * @param libraryEntriesContentUrlToExport entries content url of the document to export. If null or empty, this filter is not used
	 * @param libraryHref Library's hierarchy id
	 * @param exportStream The stream where to write the export result. This stream is closed at the end of the method.
	 * @return Result of the export with documents that could not be read an folders whose content could not be retrieved
	 * @throws Exception
	 */
	public Result exportEntriesOfLibrary(String[] libraryEntriesContentUrlToExport, String libraryHref, OutputStream exportStream) throws Exception {
		result = new Result();
		libNode = null;
		exportDocUtil = new ImportExportDocUtil();
		this.entriesContentUrlToExport = libraryEntriesContentUrlToExport;
		// The caller's array is sorted in place because isEntryToExport relies on binarySearch,
		// which needs sorted input.
		if(entriesContentUrlToExport != null && entriesContentUrlToExport.length > 0) {
			Arrays.sort(this.entriesContentUrlToExport);			
		}
		
		UDocumentLibrary.Library contextLibrary = UDocumentLibrary.getLibraryInfo(serviceConnector, libraryHref);
		
		if(contextLibrary != null) {
			// QD 8.5 patch, url not converted to server
			contextLibrary.url = this.convertQuickrProxyRestUrlToServer_QD85ProxyPatch(contextLibrary.url);
									
			// Closing the zip also closes exportStream. If the library is not found, the exception
			// below is thrown and exportStream is left open.
			zipOutput = new ZipOutputStream(exportStream);
			
			try {
				libNode = new Node();
				libNode.docId = contextLibrary.title;
				
				UDocumentLibrary.Entry tabEntries[] = null;
				int page = 1;
				// Pages start at 1 and hold 100 entries each. For example, 250 entries take pages
				// 1 to 3 and are merged into one array of 100+100+50.
				UDocumentLibrary.ListResult listRes = UDocumentLibrary.getLibraryContent(serviceConnector, contextLibrary, null, page, 100);
				tabEntries = listRes.entries;
				while(listRes.hasNext) {
					page++;					
					listRes = UDocumentLibrary.getLibraryContent(serviceConnector, contextLibrary, null, page, 100);
					if(listRes.entries != null && listRes.entries.length > 0) {
						UDocumentLibrary.Entry tabEntriesTmp[] = new UDocumentLibrary.Entry[tabEntries.length + listRes.entries.length];
						System.arraycopy(tabEntries, 0, tabEntriesTmp, 0, tabEntries.length);
						System.arraycopy(listRes.entries, 0, tabEntriesTmp, tabEntries.length, listRes.entries.length);
						tabEntries = tabEntriesTmp;
					}
				}
				
				listAllEntries(tabEntries, libNode);
								
				// Writes the repository structure in the zip
				exportDocUtil.writeQuickrLibraryTreeStructure(zipOutput, libNode);
				
			} finally {
				if(zipOutput != null)
					zipOutput.close();
			}
			
			return result;
		} else {
			throw new Exception("Could not access library to import " + libraryHref);
		}
	}
	
	/**
	 * Adds the given entries to the tree under the given parent and writes their documents in the zip.
	 * Returns true if at least one document was exported.
	 * @throws Exception
	 */
	private boolean listAllEntries(UDocumentLibrary.Entry tabEntry[], Node currentParent) throws Exception {
		// Returns true if any document in this subtree passed the filter. That value never removes
		// folders: a folder whose listing succeeds is added to the tree even when nothing under it
		// is exported.
		boolean bEntryCompleted = false;
		if(tabEntry != null) {
			for(int i=0; i<tabEntry.length; i++) {
				// QD 8.5 patch, url not converted to server
				this.convertQuickrProxyRestUrlToServer_QD85ProxyPatch(tabEntry[i]);
				
				if(TString.equals(tabEntry[i].category, "folder")) {
					Node currentNode = new Node();
					currentNode.quickrData = tabEntry[i];
					try {
						// The listing runs before the node is added, so a folder whose listing
						// fails is left out of the tree and recorded in result.unexportedFolder
						// instead of aborting the export.
						UDocumentLibrary.Entry tabChildren[] = this.getFullFolderContent(tabEntry[i]);
						currentParent.children.add(currentNode);
						
						// Recursive call for folder children
						if(listAllEntries(tabChildren, currentNode))
							bEntryCompleted = true;
					} catch(Exception e) {
						result.unexportedFolder.add(tabEntry[i]);
						TDiag.exception(e, "ERROR: Could not get full content of the folder " + tabEntry[i].title + " with url " + tabEntry[i].contentUrl);
						TDiag.error(tabEntry[i].title + " folder will not be exported");
						TDiag.error("...Summary: " + tabEntry[i].summary);
						TDiag.error("...Entry url: " + tabEntry[i].entryUrl);
					}
				} else if(isEntryToExport(tabEntry[i])) {
					bEntryCompleted = true;
					Leaf nodeLeaf = new Leaf();
					nodeLeaf.docId = this.getUidFromUrl(tabEntry[i]);
					nodeLeaf.quickrData = tabEntry[i];
					currentParent.children.add(nodeLeaf);
					
					this.addDocumentToZip(tabEntry[i]);
				}
			}
		}
		
		return bEntryCompleted;
	}
	
	// check if entriesContenUriToExport has been specified and if the specified entry is in it. Returns true if the entry has to be exported
	private boolean isEntryToExport(UDocumentLibrary.Entry entry) {
		boolean ret = true;
		
		if(entriesContentUrlToExport != null && entriesContentUrlToExport.length != 0) {
			// Exact string match against the converted contentUrl, so filter values must use that
			// same form.
			ret = Arrays.binarySearch(entriesContentUrlToExport, entry.contentUrl) >= 0;
		}		
		return ret;
	}

	private UDocumentLibrary.Entry[] getFullFolderContent(UDocumentLibrary.Entry folder) throws Exception {		
		UDocumentLibrary.Entry tabEntries[] = null;
		
		// Get all pages of result
		int page = 1;
		UDocumentLibrary.ListResult listRes = UDocumentLibrary.getFolderContent(serviceConnector, folder.contentUrl, page, 100);
		tabEntries = listRes.entries;
		
		while(listRes.hasNext) {
			page++;
			listRes = UDocumentLibrary.getFolderContent(serviceConnector, folder.contentUrl, page, 100);
			if(listRes.entries != null && listRes.entries.length > 0) {
				UDocumentLibrary.Entry tabEntriesTmp[] = new UDocumentLibrary.Entry[tabEntries.length + listRes.entries.length];
				System.arraycopy(tabEntries, 0, tabEntriesTmp, 0, tabEntries.length);
				System.arraycopy(listRes.entries, 0, tabEntriesTmp, tabEntries.length, listRes.entries.length);
				tabEntries = tabEntriesTmp;
			}
		}
				
		return tabEntries;
	}

	private void addDocumentToZip(UDocumentLibrary.Entry currentEntry) {
		String uidDocument = null;
		
		// Get the document uid
		uidDocument = this.getUidFromUrl(currentEntry);
		
		exportDocUtil.addDocumentToZip(currentEntry, uidDocument, serviceConnector, zipOutput);
	}
	
	private String getUidFromUrl(UDocumentLibrary.Entry entry) {
		String returnString;
		int index = entry.entryUrl.lastIndexOf('/');
		returnString = entry.entryUrl.substring(0, index);
		index = returnString.lastIndexOf('/');
		returnString = returnString.substring(index+1);
		return returnString;
	}
	
	// QD 8.5 patch, url not converted to server
	private String convertQuickrProxyRestUrlToServer_QD85ProxyPatch(String proxyUrl) {
		String ret = proxyUrl;
		if(xspContext != null) {
			ret = QuickrUtil.convertQuickrProxyRestUrlToServer(xspContext, ret);
		} else if(serviceConnector instanceof ServletServiceConnector) {
			ret = QuickrUtil.convertQuickrProxyRestUrlToServer(((ServletServiceConnector)serviceConnector).getHttpServletRequest(), ret);
		}
		return ret;
	}
	
	// QD 8.5 patch, url not converted to server
	private void convertQuickrProxyRestUrlToServer_QD85ProxyPatch(UDocumentLibrary.Entry entry) {
		entry.url = this.convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entry.url);
		entry.entryUrl = this.convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entry.entryUrl);
		entry.contentUrl = this.convertQuickrProxyRestUrlToServer_QD85ProxyPatch(entry.contentUrl);
	}
	
	public static void main(String[] args) {
		try {
			ClientServiceConnector connect = new ClientServiceConnector(System.getProperty("quickr.server.url", "http://quickr-server.example/"), "USERNAME", "PASSWORD");
			DocumentLibraryExport libExport = new DocumentLibraryExport(connect);
			libExport.exportLibrary("%5B%40Ppe29%2F%40RMain.nsf%5D", new FileOutputStream(System.getProperty("quickr.export.file", "C:\\tmp\\projexec\\testExportPrj\\docLibPe29.zip")));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
