package com.soldanex.lwpbeans.util;

import java.util.TimeZone;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * The time zone of the browser, which its pages keep in the cookie "timezone" (a time zone id).
 */
public class TimeZoneUtil {

	/**
	 * @return the browser's time zone, null when the request does not tell it
	 */
	public static TimeZone getClientTimeZone(HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		for (int i = 0; cookies != null && i < cookies.length; i++) {
			if (cookies[i].getName().equals("timezone"))
				return TimeZone.getTimeZone(cookies[i].getValue());
		}
		return null;
	}
}
