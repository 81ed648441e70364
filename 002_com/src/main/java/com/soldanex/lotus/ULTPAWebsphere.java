/*
 * Builds a Cookie header value from the incoming request's cookies so it can be reused on an
 * outgoing connection under WebSphere security. One variant keeps the request's LtpaToken cookie
 * and, when there is none, adds a token read from the current run-as subject's credentials. The
 * other variant strips LtpaToken so the caller can append its own. Both variants drop WASPostParam
 * and join each cookie as "name=value; ".
 */
package com.soldanex.lotus;

import com.norrivex.util.TDiag;
import com.norrivex.util.io.TBase64;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;

import javax.security.auth.Subject;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

// implementation related to Websphere
public class ULTPAWebsphere implements ILTPA {

    /**
     * The name is matched case-sensitively against incoming cookies and is also used as the name
     * of the appended token.
     */
    private final static String LTPA_COOKIE_NAME = "LtpaToken";

    // cookie that is never forwarded to the new request
    private final static String WASPOSTPARAM_COOKIE_NAME = "WASPostParam";
    
    public String getCookiesWithLtpaToken(HttpServletRequest request) {
        StringBuilder sbCookies = new StringBuilder();
        
        // loop on "previous cookies"
        Cookie[] cookies = request.getCookies();
        // This flag records whether the request already carried the token. If it did, the token is
        // copied unchanged and the subject lookup is skipped.
        boolean copy_ltpa_cookie = false;
        if (cookies != null) {
            Cookie cookie;
            for (int i = 0; i < cookies.length; i++) {
                cookie = cookies[i];
                
                // looking for ltpa token
                if (LTPA_COOKIE_NAME.equals(cookie.getName())) {
                    copy_ltpa_cookie = true;
                }
                else if (WASPOSTPARAM_COOKIE_NAME.equals(cookie.getName())) {
                    // skipped: not set in the new request
                    continue;
                }
                // LtpaToken and every other cookie except WASPostParam reach this line; for
                // example, cookies a=1 and LtpaToken=x give "a=1; LtpaToken=x; ".
                sbCookies.append(cookie.getName()).append('=').append(cookie.getValue()).append("; ");
            }
        }
        
        if (!copy_ltpa_cookie) {
            String ltpa = getLtpaToken();

            if (ltpa != null) {
                // The appended token ends in ';' with no space. With no cookies and no token the
                // result is "" rather than null, so ULTPA still sets an empty Cookie header.
                sbCookies.append(LTPA_COOKIE_NAME).append('=').append(ltpa).append(';');
            }
        }
        
        return sbCookies.toString();
    }
    
    /**
     * Returns "" when there are no cookies. ULTPA then appends "LtpaToken=...;" directly after the
     * last "; ".
     */
    public String getCookiesWithoutLtpaToken(HttpServletRequest request) {
        StringBuilder sbCookies = new StringBuilder();
        
        // loop on "previous cookies"
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            Cookie cookie;
            for (int i = 0; i < cookies.length; i++) {
                cookie = cookies[i];
                
                // not copying ltpa token
                if (LTPA_COOKIE_NAME.equals(cookie.getName())) {
                }
                else if (WASPOSTPARAM_COOKIE_NAME.equals(cookie.getName())) {
                    // skipped: not set in the new request
                }
                else
                    sbCookies.append(cookie.getName()).append("=").append(cookie.getValue()).append("; ");
            }
        }

        return sbCookies.toString();
    }

    public String getLtpaToken() {
        try {
            // Reads the current thread's run-as subject. A security exception is logged and null
            // is returned.
            return getLtpaToken(WSSubject.getRunAsSubject());
        } catch (WSSecurityException e) {
            TDiag.exception(e, "Error when getting LTPA token");
        }
        return null;
    }

    public String getLtpaToken(Subject subject) {
        String ltpa = null;
        try {
            if (subject != null) {
                // the last non-empty credential token wins
                Object[] list = subject.getPublicCredentials(WSCredential.class).toArray();
                if (list != null && list.length > 0) {
                    WSCredential credential;
                    for (int i = 0; i < list.length; i++) {
                        credential = (WSCredential) list[i];
                        // Each non-empty credential token is Base64-encoded and overwrites the
                        // previous one. Null or empty tokens are skipped with a console message,
                        // so an earlier value survives.
                        byte[] b = credential.getCredentialToken();
                        if (b != null && b.length > 0) 
                            ltpa = new String(TBase64.encode(b));
                        else
                            System.out.println("credential token null or empty.");
                    }
                }
                else
                    System.out.println("credentials not found on subject: " + list);
            } else {
                System.out.println("subject is null");
            }
        } catch (Exception e) {
            // Any other failure is printed, and the method returns whatever token was set before
            // it, possibly null.
            e.printStackTrace();
        }

        return ltpa;
    }

}
