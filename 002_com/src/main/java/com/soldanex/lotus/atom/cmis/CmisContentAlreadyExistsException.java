package com.soldanex.lotus.atom.cmis;

/**
 * Thrown if a document or folder already exists at the specified CMIS location.
 * 
 */
public class CmisContentAlreadyExistsException extends CmisException {
	
	private static final long serialVersionUID = -2151976465877026892L;
	
	private CmisEntry repositoryEntry;
	
	/**
	 * Always uses error code 1. The entry may be null here and filled in later by callers through
	 * the setter.
	 */
	public CmisContentAlreadyExistsException(String fileName, CmisEntry repositoryEntry, Throwable cause) {
		super(fileName + ": content already exists", 1, cause);
		
		this.repositoryEntry = repositoryEntry;
	}
	
	/**
	 * Leaves the existing entry null; callers that know the location look it up and set it before
	 * rethrowing.
	 */
	public CmisContentAlreadyExistsException(String fileName, Throwable cause) {
		this(fileName, null, cause);
	}
	
	/** @return Entry in the repository that is already at the specified location */
	public CmisEntry getRepositoryEntry() {
		return this.repositoryEntry;
	}
	
	/** @param repositoryEntry Entry in the repository that is already at the specified location */
	public void setRepositoryEntry(CmisEntry repositoryEntry) {
		this.repositoryEntry = repositoryEntry;
	}
	
}
