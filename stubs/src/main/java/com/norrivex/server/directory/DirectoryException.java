package com.norrivex.server.directory;

/**
 * Stand-in for the directory server of the platform: an error of the directory.
 */
public class DirectoryException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DirectoryException(Throwable cause, String message) {
		super(message, cause);
	}
}
