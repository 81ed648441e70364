package com.soldanex.auth;

import java.io.Serializable;

/**
 * The OAuth access token granted to the user of an HTTP session.
 */
public class OAuthData implements Serializable {

	public String accessToken;
}
