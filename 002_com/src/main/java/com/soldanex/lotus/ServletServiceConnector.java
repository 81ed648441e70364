/*
 * Supplies the base URL and the authorization for outgoing URLConnection calls made on behalf of a
 * servlet request. The base URL is either an explicit override ending in "/" or is rebuilt from
 * the request's scheme, host and port. setAuthorization picks one credential source in a fixed
 * order: fixed dev credentials when in dev mode without a request, then Basic auth from user and
 * password, then the caller's cookies carrying an LTPA token through ULTPA. setLtpaToken only has
 * an effect if it is called before setAuthorization.
 */
package com.soldanex.lotus;

import java.net.URLConnection;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;

public class ServletServiceConnector implements IServiceConnector {

    protected HttpServletRequest request;
    private String user;
    private String password;
    private String ltpaToken;
    
    // base Url is a way to override the one which will be retrieved 
    // from the request
    private String baseUrl;
    
    public ServletServiceConnector(HttpServletRequest request) {
        this(request, (String)null);
    }

    public ServletServiceConnector(HttpServletRequest request, String baseUrl) {
        this.request = request;
        setBaseUrl(baseUrl);
    }

    public ServletServiceConnector(HttpServletRequest request, String user, String password) {
        this(request, null, user, password);
    }

    public ServletServiceConnector(HttpServletRequest request, String baseUrl, String user, String password) {
        this(request, baseUrl);
        this.user = user;
        this.password = password;
    }
    
    protected void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        if (this.baseUrl != null && !this.baseUrl.endsWith("/")) this.baseUrl += "/";
    }

    public void setLtpaToken(String ltpaToken) {
        this.ltpaToken = ltpaToken;
    }
   
    public String getBaseUrl() {
        if (UService.DEV_ENV && request == null)
            // gives the address of a dev domino instance
            return "http://devhost.example:10038/";
        
        if (baseUrl != null) return baseUrl;
        
        // A request is required from here on; a null request outside dev mode without an override
        // throws a NullPointerException.
        String scheme = request.getScheme();
        StringBuffer buf = new StringBuffer(scheme);
        buf.append("://");
        buf.append(request.getServerName());
        int port = request.getServerPort();
        if (("http".equalsIgnoreCase(scheme) && port != 80) || ("https".equalsIgnoreCase(scheme) && port != 443)) buf.append(":").append(port);
        buf.append("/");
        return buf.toString();
    }
    
    public HttpServletRequest getHttpServletRequest() {
        return request;
    }
    
    public void setAuthorization(URLConnection con) {
        if (UService.DEV_ENV && request == null) {    
            // using fixed user & password in DEV domino
            String name = "<DEV_USER>";
            String password = "<DEV_PASSWORD>";
            String enc = Base64.getEncoder().encodeToString((name + ":" + password).getBytes());
            con.setRequestProperty("Authorization", "Basic " + enc);
        }
        else if (user != null && password != null) {
            String auth = user + ":" + password;
            String enc = Base64.getEncoder().encodeToString((auth).getBytes());
            con.setRequestProperty("Authorization", "Basic " + enc);
        }
        else {
            // gets the ltpa token that must be in cookies
            // no need to decrypt it only read it and pass it to URL connection
            if (ltpaToken != null)
                ULTPA.setSameCookiesWithSpecifiedLtpaToken(request, con, ltpaToken);
            else
                ULTPA.setSameCookiesWithLtpaToken(request, con);
        }
    }
}
