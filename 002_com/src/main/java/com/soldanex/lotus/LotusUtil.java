package com.soldanex.lotus;

import com.norrivex.Application;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.io.vfs.VFSException;
import com.norrivex.util.io.vfs.VFSFile;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPPortletContextWPS;
import com.soldanex.util.UProperties;
import com.soldanex.xsp.portlet.XSPPortletContextJSR168;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

public class LotusUtil {
	protected static volatile LotusUtil singleton;

	public static boolean DEBUG = false;
	
	/**
	 * The properties for GalnoTro
	 */
	private UProperties peProperties;

	private static final String GALNOTRO_PROP_PATH = "WEB-INF/galnotro.properties";

	protected LotusUtil() {
	}

	public static LotusUtil get() {
		if (singleton==null) {
			synchronized (LotusUtil.class) {
				if (singleton==null) {
					singleton = new LotusUtil();
				}
			}
		}
		return singleton;
	}
	
	public boolean isIBMPortlet(Context context)
	{
		if (context==null) return false;
		
		if (!context.isPortlet()) return false;
		
		return ((Object)context.getXSPPortletContext() instanceof XSPPortletContextWPS);
	}
	
	public HttpServletRequest getHttpServletRequest(Context context) 
	{
		if (context==null) return null;
		
		if (!context.isPortlet()) return context.getHttpRequest();

		if (isIBMPortlet(context))
		{
			return ((XSPPortletContextWPS)(Object)context.getXSPAbstractContext()).getPortletRequest();
		}
		else
		{
			return (HttpServletRequest)((XSPPortletContextJSR168)(Object)context.getXSPAbstractContext()).getPortletRequest();
		}
	}
	
	/**
	 * Get a property for GalnoTro.
	 * The properties are contained in the galnotro.properties file.
	 * @param propertyKey The key of the property to retreive
	 * @return The value of the property
	 */
	public String getGalnoTroProperty(String propertyKey)
	{
		try
		{
			String value = null;
			synchronized (this) {
				if (peProperties==null)
					loadPropertiesFromFile();
				if (peProperties!=null)
					value = peProperties.getProperty(propertyKey);
			}
			return value; 
		}
		catch (Throwable t)
		{
			TDiag.exception(t, "Cannot get property " + propertyKey);
			return null;
		}
	}
	
	/**
	 * Load project execution properties from file in web content file system.
	 * @throws VFSException
	 */
	protected void loadPropertiesFromFile() throws VFSException, IOException {
		if (peProperties==null) {
			if (Application.get().isInitialized()) {
				VFSFile propFile = Application.get().getVFS().getFile(GALNOTRO_PROP_PATH);
				if (propFile.exists()) {
					peProperties = new UProperties();
					peProperties.load(propFile.getSystemFile(),true);
				}				
			} else {
				TDiag.println("Application VFS is not initialized - could not read properties file "+GALNOTRO_PROP_PATH);	
			}
		}
	}

	/**
	 * Reload the project execution properties
	 */
	public void reloadProperties() {
		synchronized (this) {
			peProperties = null;
		}
	}
	
	/**
	 * Converts a repository URL so that it is based on toBaseUrl.
	 * Relative URLs are prefixed with toBaseUrl; absolute URLs get their
	 * repository part (repUrlBase, or else the host part) replaced by toBaseUrl.
	 * 
	 * @param url
	 * @param fromBaseUrl : html root of the emulated local site
	 * @param toBaseUrl : html root of the repository
	 * @param repUrlBase: local url (the one that will be replaced ) 
	 * @param localHost
	 * @return the converted url, or the url itself when no conversion applies
	 */
	public String convertUrl(String url, String fromBaseUrl, String toBaseUrl, String repUrlBase, String localHost)
	{
		if(TString.isEmpty(url) || fromBaseUrl.equalsIgnoreCase(toBaseUrl) || url.startsWith(toBaseUrl)) {
			return url;
		}
		
		if(url.startsWith("http:") || url.startsWith("https:"))
		{
			String convertedUrl = null;
			
			if(!TString.isEmpty(repUrlBase))
			{
				int iLocal = url.indexOf(repUrlBase);
				if(iLocal != -1)
				{
					convertedUrl = toBaseUrl + url.substring(iLocal + repUrlBase.length());
				}
			}
			
			if(convertedUrl == null)
			{
				int iRepHeader = url.indexOf("://");
				int iRepEndHeader = url.indexOf('/', iRepHeader + 3 + localHost.length());
				if(iRepEndHeader != -1)
				{
					convertedUrl = toBaseUrl + url.substring(iRepEndHeader);
				}
			}
			
			if(convertedUrl == null)
			{
				System.out.println("Not able to convert Url : " + url);
				return url;
			}
			else
			{
				return convertedUrl;
			}
		}
		else
		{
			return toBaseUrl + url;
		}
	}
	

}
