package com.norrivex.script;

/**
 * Stand-in for the script engine of the platform (not in the repository): a formula that cannot
 * be run.
 */
public class InterpretException extends Exception {

	private static final long serialVersionUID = 1L;

	public InterpretException(String message) {
		super(message);
	}

	public InterpretException(String message, Throwable cause) {
		super(message, cause);
	}
}
