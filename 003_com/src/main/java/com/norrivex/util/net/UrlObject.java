package com.norrivex.util.net;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * A URL and the parameters of its query string.
 */
public class UrlObject {

	private final String url;

	public UrlObject(String url) {
		this.url = url;
	}

	/**
	 * @return the decoded value of the first query parameter of that name, null when the URL has
	 *         none
	 */
	public String getParameter(String name) {
		int start = url.indexOf('?');
		if (start < 0) {
			return null;
		}
		int end = url.indexOf('#', start);
		String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
		for (String pair : query.split("&")) {
			int equal = pair.indexOf('=');
			String key = equal < 0 ? pair : pair.substring(0, equal);
			if (decode(key).equals(name)) {
				return equal < 0 ? "" : decode(pair.substring(equal + 1));
			}
		}
		return null;
	}

	private static String decode(String value) {
		try {
			return URLDecoder.decode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		return url;
	}
}
