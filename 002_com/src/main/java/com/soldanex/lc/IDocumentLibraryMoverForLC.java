/*
 * Extends the library mover with lookup of a new CMIS entry by old content URL.
 */
package com.soldanex.lc;

import com.soldanex.lotus.IDocumentLibraryMover;
import com.soldanex.lotus.atom.cmis.CmisEntry;

public interface IDocumentLibraryMoverForLC extends IDocumentLibraryMover {
	CmisEntry getNewDocumentEntryByOldContentUrl(String oldContentUrl);
}
