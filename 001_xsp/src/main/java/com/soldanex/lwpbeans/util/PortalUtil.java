package com.soldanex.lwpbeans.util;

import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.quickr.QuickrUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * The portal or place that the application runs in.
 */
public class PortalUtil {

	public static boolean isInQuickr() {
		return QuickrUtil.isInQuickr();
	}

	public static boolean isInQuickrDomino() {
		return QuickrUtil.isInQuickrDomino();
	}

	/**
	 * @return the address of the page of the request, "" for a context without request
	 */
	public static String getCurrentPortalUrl(Context context) {
		HttpServletRequest request = context.getHttpRequest();
		return request == null ? "" : request.getRequestURL().toString();
	}

	/**
	 * @return the address of the page of the request, showing the page of the site
	 */
	public static String getCurrentPortalUrl(Context context, String siteid, String pageid) {
		String url = getCurrentPortalUrl(context);
		if (!TString.isEmpty(siteid))
			url += (url.indexOf('?') < 0 ? '?' : '&') + "siteid=" + siteid;
		if (!TString.isEmpty(pageid))
			url += (url.indexOf('?') < 0 ? '?' : '&') + "pageid=" + pageid;
		return url;
	}
}
