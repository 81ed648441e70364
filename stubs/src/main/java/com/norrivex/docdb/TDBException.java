package com.norrivex.docdb;

/**
 * Stand-in for the document database of the platform (not in the repository, no package serves
 * it): an error of the database, a session, a view or a document.
 */
public class TDBException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TDBException(String message) {
		super(message);
	}

	public TDBException(String message, Throwable cause) {
		super(message, cause);
	}
}
