/*
 * Maps a servlet request to a cookie string, with or without the LTPA token.
 */
package com.soldanex.lotus;

import javax.servlet.http.HttpServletRequest;

public interface ILTPA
{
	public String getCookiesWithLtpaToken(HttpServletRequest request);
	public String getCookiesWithoutLtpaToken(HttpServletRequest request);
}
