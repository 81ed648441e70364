package com.norrivex.util;

/**
 * Diagnostic output of the platform: information lines, errors and exceptions, written to the
 * standard streams.
 */
public class TDiag {

	public static void println(String message) {
		System.out.println(message);
	}

	public static void error(String message) {
		System.err.println("Error: " + message);
	}

	/**
	 * Writes an error whose text holds the place holders %1 and %2, replaced by the two values.
	 */
	public static void error(String message, String value1, String value2) {
		error(message.replace("%1", String.valueOf(value1)).replace("%2", String.valueOf(value2)));
	}

	public static void exception(Throwable exception) {
		exception.printStackTrace();
	}

	public static void exception(Throwable exception, String message) {
		error(message);
		exception.printStackTrace();
	}
}
