package com.soldanex.lwpbeans.editinplace;

/**
 * This interface lists the different results of a save operation
 * 
 */
public interface ISaveResult {

	/**
	 * Used when no error occured when saving. This is the flag you should return if there is no
	 * error.<br>
	 * This does not mean that the document was actually saved, just that the save() operation did
	 * not encounter any issue.
	 */
	public static final int SAVE_OK                = Integer.MIN_VALUE;
	
	/**
	 * Same as ISaveResult.SAVE_OK but we also want the client to refresh its document info.
	 */
	public static final int SAVE_OK_NEED_REFRESH   = Integer.MIN_VALUE + 1;
	
	/** 
	 * Used if no error occured, but the document was not saved.
	 */
	public static final int SAVE_NOT_DONE          = Integer.MIN_VALUE + 10;
	
	
	
	/** 
	 * Used when any other error occured during the save operation. similar to a catch all
	 * type of error
	 */
	public static final int UNKNOWN_ERROR          = Integer.MAX_VALUE;
	
	/** 
	 * Used when the document was not found when trying to perform a save operation
	 */
	public static final int DOC_NOT_FOUND          = Integer.MAX_VALUE - 1;

	/** 
	 * Used when the document is locked when trying to perform a save operation.
	 */
	public static final int DOC_LOCKED             = Integer.MAX_VALUE - 2;
	
	/** 
	 * Used when the original document was modified by another user
	 */
	public static final int DOC_MODIFIED           = Integer.MAX_VALUE - 3;
	
	
}
