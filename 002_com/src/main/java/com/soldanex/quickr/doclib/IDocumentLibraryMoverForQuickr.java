package com.soldanex.quickr.doclib;

import com.soldanex.lotus.IDocumentLibraryMover;

/**
 * Adds to the mover contract a lookup from an entry's pre-import content URL to its imported
 * replacement.
 */
public interface IDocumentLibraryMoverForQuickr extends IDocumentLibraryMover {
	 	
	 	/**
		 * Get an entry in the new target lib version that corresponds to the old one identified by the oldContentUrl
		 * @param oldContentUrl content url of the entry before the import
		 * @return the imported entry, or null if none matches
		 */
		UDocumentLibrary.Entry getNewDocumentEntryByOldContentUrl(String oldContentUrl);
}
