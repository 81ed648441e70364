package com.soldanex.lotus;

import com.norrivex.util.TDiag;

import java.net.URLConnection;

import javax.servlet.http.HttpServletRequest;

public class ULTPA {
    
    // implementation selected at runtime (Websphere or Domino)
    private static ILTPA provider;

    // no instances because of static
    private ULTPA() {}

    private static ILTPA getProvider() {
        if (provider == null)
            try {
                // test if is running on websphere
                boolean websphere = true;
                try {
                    Class.forName("com.ibm.websphere.security.cred.WSCredential");
                } catch (Throwable th) {
                    websphere = false;
                }
                if (websphere)
                    provider = (ILTPA)Class.forName("com.soldanex.lotus.ULTPAWebsphere").newInstance();
                else
                    provider = (ILTPA)Class.forName("com.soldanex.lotus.ULTPADomino").newInstance();
            }
            catch (Throwable th) {
                TDiag.exception(th);
            }
        return provider;
    }
    public static void setSameCookiesWithLtpaToken(HttpServletRequest request, URLConnection con) {
        // gets the ltpa token that must be in cookies
        // no need to decrypt it only read it and pass it to URL connection
        String cookies = getCookiesWithLtpaToken(request);
        // to authentify the URL connection
        if (cookies != null) con.setRequestProperty("Cookie", cookies);
    }

    public static void setSameCookiesWithSpecifiedLtpaToken(HttpServletRequest request, URLConnection con, String ltpaToken) {
        // gets the cookies and appends the given ltpa token
        String cookies = getCookiesWithSpecifiedLtpaToken(request, ltpaToken);
        // to authentify the URL connection
        if (cookies != null) con.setRequestProperty("Cookie", cookies);
    }

    public static String getCookiesWithSpecifiedLtpaToken(HttpServletRequest request, String ltpaToken) {
        // set previous cookies less current ltpa token
        String cookies = getCookiesWithoutLtpaToken(request);
        if (cookies != null) {
            if (ltpaToken != null) {
                cookies+="LtpaToken=" + ltpaToken + ";";
            }
        }
        else if (ltpaToken != null) {
            cookies="LtpaToken=" + ltpaToken + ";";
        }
        return cookies;
    }

    public static String getCookiesWithLtpaToken(HttpServletRequest request) {
        return getProvider().getCookiesWithLtpaToken(request);
    }

    public static String getCookiesWithoutLtpaToken(HttpServletRequest request) {
        return getProvider().getCookiesWithoutLtpaToken(request);
    }
}
