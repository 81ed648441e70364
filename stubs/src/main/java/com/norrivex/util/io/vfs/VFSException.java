package com.norrivex.util.io.vfs;

/**
 * Stand-in for the virtual file system of the platform (not in the repository): a path that the
 * file system cannot give.
 */
public class VFSException extends Exception {

	private static final long serialVersionUID = 1L;

	public VFSException(String message) {
		super(message);
	}
}
