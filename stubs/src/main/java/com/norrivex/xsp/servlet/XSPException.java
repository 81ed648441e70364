package com.norrivex.xsp.servlet;

/**
 * Stand-in for the XSP engine of the platform (not in the repository): an error of a page, a
 * request or a formula.
 */
public class XSPException extends Exception {

	private static final long serialVersionUID = 1L;

	public XSPException(String message) {
		super(message);
	}

	public XSPException(String message, Throwable cause) {
		super(message, cause);
	}
}
