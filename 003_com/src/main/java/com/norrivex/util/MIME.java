package com.norrivex.util;

import java.net.URLConnection;

/**
 * MIME types of files.
 */
public class MIME {

	public static final String DEFAULT_TYPE = "application/octet-stream";

	/**
	 * @param extension - the file extension, without the dot
	 * @return the MIME type known for the extension, application/octet-stream when none is
	 */
	public static String getMIMETypeFromExtension(String extension) {
		String type = extension == null ? null : URLConnection.guessContentTypeFromName("file." + extension.toLowerCase());
		return type == null ? DEFAULT_TYPE : type;
	}
}
