/*
 * Writes the files of one community into a zip stream. exportEntriesOfCommunityDocuments resets
 * the per-run fields, resolves the community and lists its files through CmisConnection.
 * listAllEntries rewrites each entry's id, filters it through isEntryToExport, and adds each kept
 * file both to the zip and to entriesExported. ImportExportDocUtil then writes the folder and file
 * tree from that same list, which is also what the method returns. main runs one export against a
 * server URL and an output file taken from system properties.
 */
package com.soldanex.lc;

import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ImportExportDocUtil;
import com.soldanex.lotus.atom.cmis.CmisConnection;
import com.soldanex.lotus.atom.cmis.CmisEntry;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipOutputStream;

public class CommunityDocumentsExport {
    
    private IServiceConnector serviceConnector;
    private ImportExportDocUtil exportDocUtil;
    
    private Community community;
    private ZipOutputStream zipOutput = null;
    /**
     * The export state is held in fields and overwritten by each call, so the helper methods share
     * it without it being passed as parameters.
     */
    private ArrayList<CmisEntry> entriesExported;
    private String[] entriesContentUrlToExport = null;
    
   
    public CommunityDocumentsExport(Context ctx) {
        this(ConnectionUtil.get().createServiceConnector(ctx));
    }
    
        
    public CommunityDocumentsExport(IServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }
    
    
    public ArrayList<CmisEntry> exportCommunityDocuments(String communityUid, OutputStream output) throws Exception {
        return exportEntriesOfCommunityDocuments(null, communityUid, output);
    }
   
    /**
     * A null or empty URL array exports every file; otherwise only files whose cmisContentUrl is
     * in the array are exported.
     */
    public ArrayList<CmisEntry> exportEntriesOfCommunityDocuments(String[] entriesContentUrlToExport, String communityUid, OutputStream output) throws Exception {
    	    	
    	entriesExported = new ArrayList<CmisEntry>();
    	
    	exportDocUtil = new ImportExportDocUtil();
    	
        community = null;
        this.entriesContentUrlToExport = entriesContentUrlToExport;
        // sort to allow the binarySearch in isEntryToExport
        if (this.entriesContentUrlToExport != null && this.entriesContentUrlToExport.length > 0) {
            // Arrays.sort works in place, so the caller's array is reordered; sorting is needed
            // because binarySearch gives undefined results on unsorted input.
            Arrays.sort(this.entriesContentUrlToExport);
        }
        
        CommunityConnection communityCnx = new CommunityConnection(serviceConnector);
        community = communityCnx.getCommunityByUid(communityUid);
        // The community is checked before the zip stream is created, so an unknown uid leaves the
        // output stream untouched.
        if (community == null) {
            throw new Exception("Could not access Community to export " + communityUid);
        }
        
        zipOutput = new ZipOutputStream(output);
        try {
        
            CmisConnection cmisCnx = new CmisConnection(serviceConnector);
            
            CmisEntry[] entries = cmisCnx.getAllCommunityFiles(communityUid);
            if ((entries != null) && (entries.length > 0)) {
                listAllEntries(entries);
            }
            
            // write the folder/file tree structure in the zip
            exportDocUtil.writeCommunityTreeStructure(zipOutput, community, entriesExported);
                    
        } finally {
            // Closing the ZipOutputStream also closes the caller's output stream and finishes the
            // archive, even when listing or writing fails.
            if (zipOutput != null) {
                zipOutput.close();
            }
        }
        
        return entriesExported;
    }
    

    private boolean listAllEntries(CmisEntry[] entries) throws Exception {

        boolean docAdded = false;
        
        if (entries != null) {

            for (int idx = 0; idx < entries.length; idx++) {
                
                // on communities API uid is in the id field...
                entries[idx].id = getUidFromUrl(entries[idx]);
                             
                if (entries[idx].isFile() && isEntryToExport(entries[idx])) {
                    docAdded = true;
                    // Id field is used in import to identify entries
                    entriesExported.add(entries[idx]);
                    addDocumentToZip(entries[idx]);
                }
                
            }
        }
                
        return docAdded;
    }

    private boolean isEntryToExport(CmisEntry entry) {
        
        if ((entriesContentUrlToExport != null) && 
            (entriesContentUrlToExport.length != 0)) {
            
            // The lookup is by exact string match on cmisContentUrl.
            return Arrays.binarySearch(entriesContentUrlToExport, entry.cmisContentUrl) >= 0; 
        
        } else {
            
            return true;
        }
    }
    
    
    private void addDocumentToZip(CmisEntry entry) {
        
        exportDocUtil.addDocumentToZip(entry, this.serviceConnector, this.zipOutput);
    }

    // extract the file uid that follows "snx:file!" in the entry id
    private String getUidFromUrl(CmisEntry entry) {
        String uid = entry.id; 
        
        // on communities API the uid is in the id field...
        String prefix = "snx:file!";
        int idx = uid.indexOf(prefix);
        if ((idx != -1) && (idx + prefix.length() < uid.length())) {
            // return the uid
            uid = uid.substring(idx + prefix.length());
        }
        
        return uid;
    }   
   
    
    public static void main(String[] args) {
        try {
            IServiceConnector serviceConnector = new ClientServiceConnector(System.getProperty("lc.server.url", "https://apps.collab.example"),
                                                   "user@example.com", "PASSWORD");
            CommunityDocumentsExport docExport = new CommunityDocumentsExport(serviceConnector);
            
            try (OutputStream out = new FileOutputStream(System.getProperty("lc.export.file", "C:\\tmp\\projexec\\testExportPrj\\communityDocs.zip"))) {
                docExport.exportCommunityDocuments("b3f62b28-daa1-4fe2-b8db-7b52fde44a82", out);
            }
        
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    
  
}
