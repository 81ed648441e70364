/*
 * Installs a default HTTPS socket factory for the whole process, then logs in with a fixed account
 * to the server named by the lc.server.url property and dumps the workspaces' content through
 * FilesConnection. If the SSL setup fails, the failure is printed and the run continues with the
 * previous factory.
 */
package com.soldanex.lc.test;

import com.soldanex.lc.FilesConnection;
import com.soldanex.lotus.ClientServiceConnector;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class FilesConnectionTest {

  public static void main(String[] args) {
    try
    {
    	// validate server certificates against the platform trust store
    	try {
    		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    		tmf.init((KeyStore) null);
    		SSLContext sslContext = SSLContext.getInstance("SSL");
    		sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
    		// Applies to every HttpsURLConnection opened afterwards in this JVM that sets no
    		// factory of its own, so it must run before the connector makes any request.
    		HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());					
    	} catch (Exception e) {
    		e.printStackTrace();
    	}

      	ClientServiceConnector serviceConnector = new ClientServiceConnector(
      			System.getProperty("lc.server.url", "https://apps.na.collabservtest.lotus.com"),"asmith@company.example","password");
      	FilesConnection cCon = new FilesConnection(serviceConnector);
      	cCon.dumpWorkspacesContent();   
    }
    catch (Exception e)
    {
    	e.printStackTrace();
    }
  }

}
