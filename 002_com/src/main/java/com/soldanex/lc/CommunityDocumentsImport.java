/*
 * Recreates documents from an export zip inside a target community and remembers where each one
 * went. importCommunityDocuments clears the mapping, checks that the community exists, and reads
 * entry metadata from the zip in one of the two formats ImportExportDocUtil recognizes.
 * importEntriesInCommunity then uploads each entry's zip content through CmisConnection. Each new
 * entry is recorded in docEntriesMap under its original content URL.
 * getNewDocumentEntryByOldContentUrl reads that map, so it only gives results for the import that
 * last ran on this instance.
 */
package com.soldanex.lc;

import com.norrivex.util.TDiag;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ImportExportDocUtil;
import com.soldanex.lotus.atom.cmis.CmisConnection;
import com.soldanex.lotus.atom.cmis.CmisEntry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CommunityDocumentsImport implements IDocumentLibraryMoverForLC {
	
	/**
	 * A static flag, so setting it turns on the console tracing for every instance.
	 */
	public static boolean DEBUG = false;

    private IServiceConnector serviceConnector;
    private ImportExportDocUtil importDocUtil;

    private Community community;

    
    public CommunityDocumentsImport(Context ctx) {
        super();
        this.serviceConnector = ConnectionUtil.get().createServiceConnector(ctx);
    }

    public CommunityDocumentsImport(IServiceConnector serviceConnector) {
        super();
        this.serviceConnector = serviceConnector;
    }
    
    
    // communityUid: target community Uid
    public void importCommunityDocuments(String communityUid, ZipFile input) throws Exception {
    	
    	if (DEBUG) System.out.println( "-------import community docs ------------ "+communityUid);
    	
    	// The map is cleared first, so lookups after this call never return entries from an
    	// earlier import.
    	docEntriesMap.clear();
    	
    	importDocUtil = new ImportExportDocUtil();
    	
        try {
        	
            CommunityConnection communityCnx = new CommunityConnection(serviceConnector);
            community = communityCnx.getCommunityByUid(communityUid);
            if (community == null) {
                throw new Exception("Could not access target community " + communityUid);
            }
                
            if (DEBUG) System.out.println( "...community title = "+community.title);
            
        	
            CmisEntry[] entries = null;
            if (importDocUtil.isLCExport(input)) {
            	entries = importDocUtil.getLCEntriesInfo(input);
            } else if (importDocUtil.isQuickrExport(input)) {
            	entries = importDocUtil.getAllQuickrDocumentsAsCmisEntries(input);
            } else {
            	// A zip that matches neither export format fails here, after the target community
            	// has already been checked.
            	throw new Exception("Zip file " + input.getName() + " is not a GalnoTro document export");
            }
            
            // An export with no entries ends normally without creating anything.
            if ((entries != null) && (entries.length > 0)) {
            	if (DEBUG) System.out.println( ".... content "+(entries.length)+" entries");
                importEntriesInCommunity(communityUid, entries, input, new CmisConnection(serviceConnector));
            } else {
            	if (DEBUG) System.out.println( ".... content no entry !!!!");
            }
            
        } finally {
            input.close();
        }
    }
    
  
    protected void importEntriesInCommunity(String communityUid, CmisEntry[] entries, ZipFile source, CmisConnection cmisCnx) throws IOException {
        
        ZipEntry zipEntry;
        InputStream contentInput;
        CmisEntry docEntry;
        
        for (int i = 0; i < entries.length; i++) {
            // The entry id is used as the name of its content inside the zip; when that name is
            // missing, the document is logged and skipped.
            zipEntry = source.getEntry(entries[i].id);
            if (zipEntry == null) {
                TDiag.println("Document " + entries[i].id + " with file name " + entries[i].cmisContentFileName + " was not correctly exported");
            } else {
                
                contentInput = source.getInputStream(zipEntry);
                // A failed upload is logged and the loop continues, so the map ends up holding
                // only the documents that were created.
                try {
                    docEntry = cmisCnx.createDocumentForCommunity(communityUid, entries[i].cmisContentFileName, 
                                                         entries[i].cmisContentMimeType, contentInput);
                    docEntriesMap.put(entries[i].cmisContentUrl, docEntry);
                } catch (Exception e) {
                    TDiag.println("Could not create document Entry " + entries[i].cmisContentFileName +". May be it already exists");
                    TDiag.exception(e);
                }
            }
        }
    }
    
    // key is original content url. value is the CmisEntry created in the target community
    private HashMap<String, CmisEntry> docEntriesMap = new HashMap<String, CmisEntry>();


    /**
     * Returns null when no imported document matches, including when no import has run on this
     * instance.
     */
    public CmisEntry getNewDocumentEntryByOldContentUrl(String oldContentUrl) {
    	if (DEBUG) System.out.println("getNewDocumentEntryByOldContentUrl "+oldContentUrl);
        CmisEntry result = docEntriesMap.get(oldContentUrl);
        
        if (result == null) {
            // try to correct the url with "/repository/co%21file" replaced by "/repository/cs"
            int index = oldContentUrl.indexOf("/repository/co%21file");
            if (index != -1) {
                String newContentUrl = oldContentUrl.substring(0, index) + "/repository/cs" +
                                             oldContentUrl.substring(index + "/repository/co%21file".length());
                if (DEBUG) System.out.println("try to find entry by corrected LC url: \n\t"+newContentUrl);
                result = docEntriesMap.get(newContentUrl);
            }
        }
        return result;
    }

    
    public static void main(String[] args) {
        try {
            IServiceConnector serviceConnector = new ClientServiceConnector(System.getProperty("lc.server.url", "https://apps.collab.example"),
                                                   "user@example.com", "PASSWORD");
            CommunityDocumentsImport docImport = new CommunityDocumentsImport(serviceConnector);
            
            // Runs one import against a server URL and a zip path taken from system properties,
            // with built-in defaults; errors are only printed.
            docImport.importCommunityDocuments("cd7f47fa-c9bd-4a50-b9c0-7ea2c685e751", 
                                               new ZipFile(new File(System.getProperty("lc.import.file", "C:\\tmp\\projexec\\testExportPrj\\DocumentLib.zip"))));
        
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
