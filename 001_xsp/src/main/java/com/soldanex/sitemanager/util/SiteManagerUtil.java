package com.soldanex.sitemanager.util;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;

/**
 * Sites and site users of the site manager (tg_site_manager, tg_site_userprofile).
 */
public class SiteManagerUtil {

    /**
     * @return the index of the first element of the array equal to s, -1 when there is none
     */
    public static int getIndexOf(String s, String[] array) {
        if (array == null)
            return -1;
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null && array[i].equals(s))
                return i;
        }
        return -1;
    }

    public static boolean inArray(String s, String[] array) {
        return getIndexOf(s, array) >= 0;
    }

    /**
     * @return true when the site manager holds one site only
     */
    public static boolean isSingleSite() {
        TDBSession session = Application.getDBServer(null).createSession();
        try {
            return session.getColumnsValues("tg_site_manager", "allsitesbyid", "id").length == 1;
        } finally {
            session.close();
        }
    }

    /**
     * @return true when the user's profile makes the user an administrator of the sites
     */
    public static boolean isSiteAdministratorByDn(TDBSession session, String dn) {
        return "true".equals(session.getLookupValue("tg_site_userprofile", "allusersbydn", dn, "siteadmin"));
    }

    /**
     * @return false when the user's profile has been made inactive, true otherwise
     */
    public static boolean isUserActive(TDBSession session, String dn) {
        return !"Inactive".equals(session.getLookupValue("tg_site_userprofile", "allusersbydn", dn, "status"));
    }
}
