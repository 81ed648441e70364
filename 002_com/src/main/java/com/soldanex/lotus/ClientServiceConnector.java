package com.soldanex.lotus;

import java.net.URLConnection;

import sun.misc.BASE64Encoder;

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
			
			BASE64Encoder base64Encoder = new BASE64Encoder();
			this.userPwdEncoded = base64Encoder.encode( userPwd.getBytes() );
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
