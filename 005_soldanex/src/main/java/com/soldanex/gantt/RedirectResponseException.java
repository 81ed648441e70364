/*
 * Checked exception carrying a redirect URL in a public field set by its only constructor.
 */
package com.soldanex.gantt;

public class RedirectResponseException extends Exception {

    public String redirectURL;
    
    public RedirectResponseException(String redirectURL) {
        this.redirectURL = redirectURL;
    }

}
