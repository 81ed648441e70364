/*
 * Configures a servlet connector from an XSP context: it takes the HTTP request from the context,
 * points the base URL at the server's REST root and, when the request carries a cookie string
 * attribute, uses that string as the LTPA token.
 */
package com.soldanex.lc;

import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.LotusUtil;
import com.soldanex.lotus.ServletServiceConnector;

public class XSPServiceConnector extends ServletServiceConnector implements IServiceConnector {
	public static final String COOKIES_STRING_REQUEST_ATTRIBUTE_KEY = "tg_ltpaCookiesString";
	
	public XSPServiceConnector(Context context) {
		super(LotusUtil.get().getHttpServletRequest(context));
		//set base url to LC server
		setBaseUrl(ConnectionUtil.get().getLCServerBaseRestUrl(context));
		//set the LTPA token from request attribute
		String ltpaCookiesString = (String) getHttpServletRequest().getAttribute(COOKIES_STRING_REQUEST_ATTRIBUTE_KEY);
		// An absent or empty attribute leaves the LTPA token unset.
		if(!TString.isEmpty(ltpaCookiesString)){
			setLtpaToken(ltpaCookiesString);
		}
	}
}
