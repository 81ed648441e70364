/*
 * Stores a server base URL and, only when user and password are both non-null, the Base64 text of
 * "user:pwd", computed once in the constructor. setAuthorization adds an HTTP Basic Authorization
 * header built from that text. With no credentials the connection is left untouched.
 * getUserPwdEncoded returns the same encoded value, or null.
 */
package com.soldanex.lotus;

import java.net.URLConnection;
import java.util.Base64;

/**
 * Connect and set authorization Url for the service.
 *
 */
public class ClientServiceConnector implements IServiceConnector 
{
	private String baseServerUrl;
	private String userPwdEncoded;
	
	public ClientServiceConnector(String baseServerUrl, String user, String pwd)
	{
		this.baseServerUrl = baseServerUrl;

		if(user != null && pwd != null)
		{
			String userPwd = user + ":" + pwd;
			
			this.userPwdEncoded = Base64.getEncoder().encodeToString( userPwd.getBytes() );
		}
	}
        
    /* (non-Javadoc)
    * @see com.soldanex.lotus.IServiceConnector#getBaseUrl()
    */
	public String getBaseUrl()
	{
		return baseServerUrl;
	}
	
	/* (non-Javadoc)
    * @see com.soldanex.lotus.IServiceConnector#setAuthorization(java.net.URLConnection)
    */
	public void setAuthorization(URLConnection con)
	{
		if(userPwdEncoded != null)
			con.setRequestProperty( "Authorization", "Basic " + userPwdEncoded );
	}
	
	public String getUserPwdEncoded()
	{
		return userPwdEncoded;
	}
}
