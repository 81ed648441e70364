/*
 * Creates a new place from an existing one. The constructor loads the source place once and works
 * out default values for the new name and summary. clonePlace then creates the place from a
 * template, copies members by matching role titles, and copies the document library through a
 * temporary zip file. While importing, it keeps a map from old content URLs to new entries, which
 * getNewDocumentEntryByOldContentUrl uses to point old links at the copied documents.
 */
package com.soldanex.quickr;

import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.quickr.UPlaceService.Place;
import com.soldanex.quickr.UPlaceService.Role;
import com.soldanex.quickr.doclib.DocumentLibraryExport;
import com.soldanex.quickr.doclib.DocumentLibraryImport;
import com.soldanex.quickr.doclib.IDocumentLibraryMoverForQuickr;
import com.soldanex.quickr.doclib.UDocumentLibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipFile;

/**
 * Helper class to clone a Place. It's possible to clone members, a place template and the document content
 * 
*/
public class PlaceCloner implements IDocumentLibraryMoverForQuickr
//==================================================

{
	/**
	 * Loaded once in the constructor; later calls use its id, title and library href without
	 * loading it again.
	 */
	private Place sourcePlace;
	private IServiceConnector serviceConnector;
	
	private String newPlaceName;
	private String newPlaceSummary;
	private String templateName;
	
	/**
	 * Keyed by the content URL of source entries, with the imported UDocumentLibrary.Entry as
	 * value; null until a clone has copied a library.
	 */
	private HashMap docLibEntriesMap;

	
	public PlaceCloner(IServiceConnector serviceConnector,String placeIdToClone,String templateName) throws Exception
	//-------------------------------------------------------------------------------------------------------------
	{
		// Passing null for the name and summary makes both fall back to values taken from the
		// source place.
		this(serviceConnector,placeIdToClone,templateName,null,null);
	}
		
	public PlaceCloner(IServiceConnector serviceConnector,String placeIdToClone,String templateName,String newPlaceName,String newPlaceSummary) throws Exception
	//-------------------------------------------------------------------------------------------------------------------------------------------------
	{
		this.serviceConnector = serviceConnector;
		this.newPlaceName = newPlaceName;
		this.newPlaceSummary = newPlaceSummary;
		this.templateName = templateName;

		try
		//---
		{
			sourcePlace = UPlaceService.getPlaceInfo(serviceConnector, placeIdToClone);
		}
		
		catch (Exception exc)
		//---	
		{
			// Wraps the lookup failure and adds the place id, so the new place is never created
			// for a source that cannot be read.
			throw new Exception("Error to get information about the place to clone : " + placeIdToClone,exc);
		}	
		
		// With no name given, the new place gets the same title as the source; renameSourcePlace
		// can then be used to tell them apart.
		if( TString.isEmpty(this.newPlaceName))
		{
			this.newPlaceName = sourcePlace.title;
		}
		
		if( TString.isEmpty(this.newPlaceSummary))
		{
			// summaries starting with "{fr=" are not copied
			if (!TString.isEmpty (sourcePlace.summary) && !sourcePlace.summary.startsWith ("{fr="))
			{
				this.newPlaceSummary = sourcePlace.summary;
			}
			else
			{
				// An empty summary, or one the rule above excludes, becomes a single space instead
				// of staying null or empty.
				this.newPlaceSummary = " ";
			}
		}
		
	}	
	
	


	
	public Place clonePlace() throws Exception
	//----------------------------------------
	{
		// Cleared first so lookups never return entries from an earlier clone when this run copies
		// no library.
		docLibEntriesMap = null;
		
		// Steps run in this order with no rollback: if the member or library copy throws, the
		// created place remains and is not deleted.
		Place newPlace = UPlaceService.createPlace(serviceConnector, newPlaceName, newPlaceSummary,templateName);
		updateMembers(newPlace);
		cloneDocumentLibrary(newPlace);
		
		return newPlace;
	}

	
	public void renameSourcePlace(String newName) throws Exception
	//-------------------------------------------------------------	
	{
		// Uses the source id captured in the constructor, and does not depend on clonePlace having
		// run.
		UPlaceService.updatePlace(serviceConnector, sourcePlace.id, newName, null);
	}	
	
	
	
	protected void cloneDocumentLibrary(Place newPlace) throws Exception 
	//-------------------------------------------------------------------
	{
		// If either place has no library, nothing is copied and docLibEntriesMap stays null.
		if( TString.isEmpty(sourcePlace.libHrefId)) return;
		if( TString.isEmpty(newPlace.libHrefId)) return;
		
		// The zip file carries the content from export to import and lives only for the length of
		// this call.
		File tmpFile = File.createTempFile("doclib", ".zip");
		
		try
		//---
		{
			DocumentLibraryExport exporter = new DocumentLibraryExport(serviceConnector);
			exporter.exportLibrary(sourcePlace.libHrefId,new FileOutputStream( tmpFile));
			DocumentLibraryImport importer = new DocumentLibraryImport(serviceConnector);
			ZipFile zipFile = new ZipFile( tmpFile);
			try
			{
				importer.importLibrary(newPlace.libHrefId, zipFile);
				// Read only after a successful import, so a failed import leaves the map null.
				docLibEntriesMap = importer.getDocEntriesMap();
			}
			finally
			{
				zipFile.close(); // to make file deletable
			}
		}

		finally
		//------
		{
			// Runs whether export or import succeeded or threw, so the temporary zip never stays
			// on disk.
			if( tmpFile != null) tmpFile.delete();
		}		
		
	}

	
	
	/**
	 * Tries an exact key match first. If that fails, it compares the tail of each URL starting at
	 * START_LIB_URL: an old URL "hostA" + marker + "/f1" matches an entry URL "hostB" + marker +
	 * "/f1". A null oldContentUrl that misses the map throws at indexOf.
	 */
	public UDocumentLibrary.Entry getNewDocumentEntryByOldContentUrl(String oldContentUrl)
	//-------------------------------------------------------------------------
	{
		if( docLibEntriesMap == null) return null;
		
		UDocumentLibrary.Entry entry = (UDocumentLibrary.Entry)docLibEntriesMap.get(oldContentUrl);
		
		if( entry == null)
		// hack for special content url link for native lib
		{
			int i = oldContentUrl.indexOf(DocumentLibraryImport.START_LIB_URL);
			if( i != -1 )
			{
				String oldLibPath = oldContentUrl.substring(i);
				// Scans every entry; because HashMap order is unspecified, it is not defined which
				// entry is returned when several share the same tail.
				for ( Iterator iEntries = docLibEntriesMap.entrySet().iterator() ; iEntries.hasNext() ; ) 
				//---------------------------------------------------------------------------------------
				{ 
					Map.Entry mE = (Map.Entry) iEntries.next();
					UDocumentLibrary.Entry freeFormEntry = (UDocumentLibrary.Entry)mE.getValue();
					String contentUrl = freeFormEntry.contentUrl;
					
					int iFF = contentUrl.indexOf(DocumentLibraryImport.START_LIB_URL);
					if( iFF != -1 ) // free form link
					{
						String ffLibPath = contentUrl.substring(iFF);
						if( TString.equals(ffLibPath,oldLibPath))
						{
							return freeFormEntry;
						}
					}
				}
			}
		}
		
		// Null when neither the exact lookup nor the tail comparison found an entry.
		return entry;
	}	
	
	/**
	 * Maps each source role to the new place's role of the same title, loading the new place's
	 * roles once. Members of a role that has no title match in the new place, for example one the
	 * template lacks, are skipped without a log entry.
	 */
	protected void updateMembers(Place newPlace) throws Exception
	//------------------------------------------------------------- 
	{
		HashMap m = UPlaceService.getMembersDnAndRolesOfPlace(serviceConnector, sourcePlace.id);
		Role[] newPlaceRoles;
		
		// A null member map means no members are copied, and the method returns normally.
		if( m != null)
		{
			newPlaceRoles = UPlaceService.getPlaceRoles(serviceConnector, newPlace.id);
			
			for ( Iterator iEntries = m.entrySet().iterator() ; iEntries.hasNext() ; ) 
			//-------------------------------------------------------------------------
			{ 
				Map.Entry mE = (Map.Entry) iEntries.next();
				Role sourceRole  = (Role)mE.getKey();
				
				String[] users = (String[])mE.getValue();
				
				if( users == null || users.length == 0 )
				{
					continue;
				}
	
				Role newRole = getRoleByTitle(newPlaceRoles,sourceRole.title);
					
				if (newRole != null)
				{
					for (int i = 0; i < users.length; i++) 
					{
						try
						{
							UPlaceService.addMemberWithRoleToPlace(serviceConnector,newPlace.id,newRole, users[i]);
						}
						catch (Exception e) 
						{
							// Each failure is logged and the loop goes on, so one bad member does
							// not stop the clone.
							TDiag.exception(e,"Could not add member " + users[i] + " with role " + newRole.title + " to Place " + newPlace.title);
						}
					}
				}
			}
			
		}
		
	}	

	
	/**
	 * Linear search that returns the first exact title match; returns null for an empty title or a
	 * null array.
	 */
	private Role getRoleByTitle(Role[] roles,String title)
	//----------------------------------------------------
	{
		if( TString.isEmpty(title) || roles == null) return null;
		
		for (int i = 0; i < roles.length; i++) 
		{
			if( TString.equals(roles[i].title, title))
			{
				return roles[i];
			}
		}
		
		return null;
	}	
	
	
	
	/**
	 * Sample run: connects to the server URL from the system property (or its default), clones a
	 * place under a new name, prints it, and then renames the source. Any exception is printed,
	 * not thrown.
	 */
	public static void main(String[] args) 
	//------------------------------------
	{
		try
		//---
		{
			ClientServiceConnector  serviceConnector = new ClientServiceConnector (System.getProperty("quickr.server.url", "http://quickr.example:10038/"),"<USERNAME>","<PASSWORD>");
			PlaceCloner placeCloner = new PlaceCloner(serviceConnector,"11_8000CB1A0843D0IG8JGPHV20G7","GalnoTro Project Place","peApp1 - clone",null);
			Place newPlace = placeCloner.clonePlace();
			System.out.println("description of the new place");
			UPlaceService.dump(newPlace);
			placeCloner.renameSourcePlace("peApp1 - OLD");
			System.out.println("Original Place renamed");
			
		}
		catch (Exception exc)
		//---
		{
			exc.printStackTrace();
		}
		
	}

	


}
