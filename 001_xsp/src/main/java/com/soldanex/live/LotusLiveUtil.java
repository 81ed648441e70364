package com.soldanex.live;

import com.norrivex.util.TString;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServletServiceConnector;
import com.soldanex.pe.util.PEUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * The cloud platform of the application: it is on when the setting currentPlatform of
 * galnotro.properties says so.
 */
public class LotusLiveUtil {

	private static final String LIVE_PLATFORM = "LotusLive";

	private static final LotusLiveUtil instance = new LotusLiveUtil();

	public static LotusLiveUtil get() {
		return instance;
	}

	public boolean isEnabled() {
		return TString.equals(PEUtil.getCurrentPlatform(), LIVE_PLATFORM);
	}

	/**
	 * @return a connector to the services of the platform, as the user of the request
	 */
	public IServiceConnector createServiceConnector(HttpServletRequest request) {
		return new ServletServiceConnector(request);
	}
}
