package com.soldanex.auth;

import com.soldanex.lotus.IServiceConnector;

import java.net.URLConnection;

/**
 * Connects to the service with the OAuth access token of the user as bearer token.
 */
public class OAuthServiceConnector implements IServiceConnector {

	private String baseUrl;
	private OAuthData oAuthData;

	/**
	 * A '/' is added to the base URL when missing, as the services append their paths to it.
	 */
	public OAuthServiceConnector(String baseUrl, OAuthData oAuthData) {
		this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
		this.oAuthData = oAuthData;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public void setAuthorization(URLConnection con) {
		con.setRequestProperty("Authorization", "Bearer " + oAuthData.accessToken);
	}
}
