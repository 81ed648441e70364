package com.soldanex.lotus.atom.cmis;

/**
 * Failure of a CMIS call. The code tells the failures apart: 1 the content already exists, 2 the
 * user may not share the file, 3 the parent library is not found.
 */
public class CmisException extends Exception {

	private static final long serialVersionUID = 6301738140526817410L;

	protected int errorCode;

	public CmisException(String message, int errorCode, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}
}
