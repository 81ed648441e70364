package com.soldanex.sitemanager.util;

import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.sitemanager.exception.SiteManagerException;

/**
 * Settings of the site manager.
 */
public class SiteManagement {

    private static final String ACCOUNT_MANAGER_URL = "galnotro.accountmanager.url";

    /**
     * @param session - not used: the address is a setting of the application
     * @return the base address of the account manager's web services (galnotro.properties), to
     *         which the name of the service is appended
     */
    public static String getAccountManagerWebServiceURL(TDBSession session) throws SiteManagerException {
        String url = PEUtil.galnotroProperties.getProperty(ACCOUNT_MANAGER_URL);
        if (TString.isEmpty(url))
            throw new SiteManagerException("The setting " + ACCOUNT_MANAGER_URL + " is missing", 101);
        return url.endsWith("/") ? url : url + "/";
    }
}
