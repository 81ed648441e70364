package com.soldanex.lotus;

import java.net.URLConnection;

/**
 * Connect and set authorization Url for the service.
 *
 */
public interface IServiceConnector 
{

	/**
	 * Gets the BaseUrl attribute of the IServiceConnector object
	 *
	 * @return    The BaseUrl value
	 */
	public abstract String getBaseUrl();

	/**
	 * Sets the Authorization attribute of the IServiceConnector object
	 *
	 * @param  con  The new Authorization value
	 */
	public abstract void setAuthorization(URLConnection con);
}
