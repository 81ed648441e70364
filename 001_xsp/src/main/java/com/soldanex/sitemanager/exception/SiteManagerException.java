package com.soldanex.sitemanager.exception;

/**
 * An error of the site manager, with the code of the operation that failed.
 */
public class SiteManagerException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public SiteManagerException(String message, int code) {
		super(message);
		this.code = code;
	}

	public SiteManagerException(String message, Throwable cause, int code) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
