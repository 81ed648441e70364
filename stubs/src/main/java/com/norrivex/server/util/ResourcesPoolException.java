package com.norrivex.server.util;

/**
 * Stand-in for the resources pool of the platform (not in the repository): a resource that the
 * pool cannot give.
 */
public class ResourcesPoolException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ResourcesPoolException(String message) {
		super(message);
	}
}
