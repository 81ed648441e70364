/*
 * Checked exception that can carry an error code and the URL involved, as well as a message and
 * cause. An errorCode of -1 means no code was given. toString appends the code and the URL only
 * when they are set.
 */
package com.soldanex.lotus;

public class ServiceException 
extends Exception
{
	protected int errorCode = -1;
	protected String url;
	
	public ServiceException(String errorMessage) {
		super(errorMessage);
	}
	
	public ServiceException(String errorMessage, Throwable cause) {
		super(errorMessage, cause);
	}
	
	public ServiceException(String errorMessage, Throwable cause, String url) {
		this(errorMessage, cause, -1, url);
	}
	
	public ServiceException(String errorMessage, int errorCode, String url) {
		this(errorMessage, null, errorCode, url);
	}
	
	public ServiceException(String errorMessage, Throwable cause, int errorCode, String url) {
		super(errorMessage, cause);
		this.errorCode = errorCode;
		this.url = url;
	}
	
	public String getSourceUrl() {
		return this.url;
	}
	
	public int getErrorCode() {
		return this.errorCode;
	}
	
	@Override
	public String toString() {
		String s = getClass().getName();
		if (getMessage() != null) {
			s = s + " - " + getMessage();
		}
		// For example, message "timeout", code 404 and a null url give the class name followed by
		// " - timeout - Error Code: 404".
		if (errorCode != -1) {
			s = s + " - Error Code: " + errorCode;
		}
		if (url != null) {
			s = s + " - URL: " + url;
		}
		return s;
	}
}
