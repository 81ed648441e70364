package com.soldanex.quickr.admin;

import com.norrivex.lib.JDom;
import com.norrivex.util.TDiag;
import com.norrivex.util.xml.JDOMUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;

import org.jdom.Document;

/**
 * Manual driver for the admin servlet: each public method sends one fixed GET command and prints
 * or parses the reply.
 */
public class TestTGAdminServlet {

	public static void testTemplate() {
		callUrl("http://quickr-server.example:10038/lotus/PA_1_8000CB1A00NPE0I0OCFPJS2QH0/adminservlet/tgadminservlet/?cmd=updateTemplate&filePath=templates/GalnoTroProject.zip&name=GalnoTro+Project+Place&category=applications");
	}

	public static void dumpCdoInfo() {
		callUrl("http://quickr-server.example:10038/lotus/PA_1_8000CB1A00NPE0I0OCFPJS2QH0/adminservlet/tgadminservlet/?cmd=dumpCDO&cdoGuid=11_8000CB1A00IO702V6LUKE124A0");
	}

	public static void testPlace() {
		callUrl("http://quickr-server.example:10038/lotus/PA_1_8000CB1A00NPE0I0OCFPJS2QH0/adminservlet/tgadminservlet/?cmd=testPlace");
	}
	
	private static void callUrl(String url) {
		try {
			HttpURLConnection httpConnection = initUrlConnection(url);
			try {
				int responseCode = -1;
				String responseMessage = "";
				if (httpConnection instanceof HttpURLConnection) {
					responseCode = httpConnection.getResponseCode();
					responseMessage = httpConnection.getResponseMessage();
					// Only 200 and 201 count as success; any other status throws into the catch
					// below, which logs the server's error body.
					if (   (responseCode != HttpURLConnection.HTTP_OK)
						&& (responseCode != HttpURLConnection.HTTP_CREATED)) {
						TDiag.error("Error during Quickr service invokation - ResponseCode=%1 ResponseMessage=%2", String.valueOf(responseCode), responseMessage);
						throw new Exception("HttpURLConnection error: " + responseCode + " - " + responseMessage);
					}
				}

				// The body is always decoded as UTF-8, whatever charset the server declares.
				InputStreamReader inStringReader = new InputStreamReader(httpConnection.getInputStream(), "UTF-8");
				StringBuffer inData = new StringBuffer();
				char[] arrayData = new char[128];
				try {
					int nbCharRead = inStringReader.read(arrayData);
					while (nbCharRead != -1) {
						inData.append(arrayData, 0, nbCharRead);
						nbCharRead = inStringReader.read(arrayData);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					inStringReader.close();
				}
				
				System.out.println("Result of the admin servlet invokation = " + inData.toString());
				
			} catch (Exception e) {
				TDiag.exception(e, "Error during Quickr service invokation");
				// getErrorStream returns null when the server sent no error body, hence the check.
				InputStream errorStream = httpConnection.getErrorStream();
				if(errorStream != null) {
					InputStreamReader inStringReader = new InputStreamReader(errorStream, "UTF-8");
					StringBuffer inData = new StringBuffer();
					char[] arrayData = new char[128];
					try {
						int nbCharRead = inStringReader.read(arrayData);
						while(nbCharRead != -1){
							inData.append(arrayData, 0, nbCharRead);
							nbCharRead = inStringReader.read(arrayData);
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					} finally {
						inStringReader.close();
					}
					TDiag.println("Error stream of the Quickr service invokation :\n" + inData.toString());
				} else {
					TDiag.println("No Error Stream");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The connection is returned unopened; request headers can only be set before getResponseCode
	 * or getInputStream connects it.
	 */
	private static HttpURLConnection initUrlConnection(String serviceUrl) throws Exception {
		URL url = new URL(serviceUrl);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// getBytes uses the platform default charset before Base64 encoding.
		String headerEncoded = Base64.getEncoder().encodeToString("USERNAME:PASSWORD".getBytes());
		connection.setRequestProperty("Authorization", "Basic " + headerEncoded); // Appel au service avec l'utilisateur administrateur
		connection.setRequestMethod("GET");
		connection.setDoOutput(false);
		connection.setDoInput(true);
		
		return connection;
	}
	
	public static void getAllPlacesInfo() throws Exception {
		HttpURLConnection connection = initUrlConnection("http://quickr-server.example:10038/lotus/PA_1_8000CB1A00NPE0I0OCFPJS2QH0/adminservlet/tgadminservlet/?cmd=getAllPlacesInfo");
		Document docAllPlaces = callService(connection);
		System.out.println(JDom.getXMLString(docAllPlaces));
	}
	
	/**
	 * Unlike callUrl, failures are logged and then rethrown. The catch casts to HttpURLConnection,
	 * so only HTTP connections should be passed in.
	 */
	protected static Document callService(URLConnection connection) throws Exception {
		Document docResult = null;
		
		try {
			int responseCode = -1;
			String responseMessage = "";
			if (connection instanceof HttpURLConnection) {
				responseCode = ((HttpURLConnection)connection).getResponseCode();
				responseMessage = ((HttpURLConnection)connection).getResponseMessage();
				if (   (responseCode != HttpURLConnection.HTTP_OK)
					&& (responseCode != HttpURLConnection.HTTP_CREATED)) {
					TDiag.error("Error during Quickr service invokation - ResponseCode=%1 ResponseMessage=%2", String.valueOf(responseCode), responseMessage);
					throw new Exception("HttpURLConnection error: " + responseCode + " - " + responseMessage + " - " + connection.getURL().toString());
				}
			}

			docResult = JDOMUtil.read(connection.getInputStream());
		} catch (Exception e) {
			TDiag.exception(e, "Error during Quickr service invokation - " + connection.getURL().toString());
			InputStream errorStream = ((HttpURLConnection)connection).getErrorStream();
			if(errorStream != null) {
				InputStreamReader inStringReader = new InputStreamReader(errorStream, "UTF-8");
				StringBuffer inData = new StringBuffer();
				char[] arrayData = new char[128];
				try {
					int nbCharRead = inStringReader.read(arrayData);
					while(nbCharRead != -1){
						inData.append(arrayData, 0, nbCharRead);
						nbCharRead = inStringReader.read(arrayData);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				} finally {
					inStringReader.close();
				}
				TDiag.println("Error stream of the Quickr service invokation :\n" + inData.toString());
			} else {
				TDiag.println("No Error Stream");
			}
			
			// Rethrows the original exception after the error body has been logged.
			throw e;
		}
		
		return docResult;
	}

	public static void main(String[] args) {
		try {
			testTemplate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
