package com.soldanex.auth;

import javax.servlet.http.HttpSession;

/**
 * Finds the OAuth grant of an HTTP session; the grant is kept in the session under the name of
 * the OAuthData class.
 */
public class OAuthManager {

	private static final OAuthManager singleton = new OAuthManager();

	protected OAuthManager() {
	}

	public static OAuthManager get() {
		return singleton;
	}

	/**
	 * Null without a session or when the session holds no grant.
	 */
	public OAuthData getOAuthDataFromSession(HttpSession session) {
		if (session == null)
			return null;
		return (OAuthData) session.getAttribute(OAuthData.class.getName());
	}
}
