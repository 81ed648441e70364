/*
 * Adds a nonce cookie on top of Basic authorization. setAuthorization first applies the inherited
 * header. It then gets a token from the base URL's dm/nonce path, caches it and sends it as a
 * NonceToken cookie.
 */
package com.soldanex.lotus;

import com.norrivex.util.TString;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

class ClientServiceConnectorWithNonce extends ClientServiceConnector
{
	private String nonceToken;
	
	ClientServiceConnectorWithNonce(String baseServerUrl, String user, String pwd)
	{
		super( baseServerUrl, user, pwd );
	}
	
	@Override
	public void setAuthorization(URLConnection con)
	{
		super.setAuthorization( con );

		String nonceToken = getNonceToken();
		if(!TString.isEmpty( nonceToken ))
		{
			con.addRequestProperty( "Cookie", "NonceToken=" + nonceToken );
		}
	}

	private String getNonceToken()
	{
		// The token is fetched only while the cached value is null. An IOException, a non-200
		// reply or an empty body leaves it null, so the next setAuthorization call tries again.
		if(nonceToken == null)
		{
			try
			{
				String nonceUrl = getBaseUrl() + "dm/nonce";
				URLConnection nonceCon = new URL( nonceUrl ).openConnection();
				// The parent method is called directly so that the nonce request carries only the
				// Basic header and does not re-enter getNonceToken.
				super.setAuthorization( nonceCon );
				
				// The cast means the base URL must open an HttpURLConnection; any other connection
				// type throws ClassCastException, which is not caught here.
				int respCode = ((HttpURLConnection) nonceCon).getResponseCode();
				if(respCode == HttpURLConnection.HTTP_OK)
				{
					InputStream is = nonceCon.getInputStream();
					try
					{
						InputStreamReader isr = new InputStreamReader(is, "UTF8");
						BufferedReader in = new BufferedReader(isr);
						// Only the first line of the response body is kept as the token.
						nonceToken = in.readLine();
					}
					finally
					{
						is.close();
					}
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return nonceToken;
	}
}
