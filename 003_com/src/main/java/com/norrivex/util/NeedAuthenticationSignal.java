package com.norrivex.util;

/**
 * Raised when a remote call needs the user to authenticate first. It is an Error, so that it goes
 * through the catch (Exception) blocks of the code between the call and the page that sends the
 * user to the login.
 */
public class NeedAuthenticationSignal extends Error {

	private static final long serialVersionUID = 1L;

	public NeedAuthenticationSignal() {
		super("Authentication needed");
	}
}
