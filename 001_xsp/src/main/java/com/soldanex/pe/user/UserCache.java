package com.soldanex.pe.user;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.util.TString;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Names and emails of users by distinguished name, read once from the user profiles
 * (tg_site_userprofile), else from the directory, and kept until the user's entry is reset.
 */
public class UserCache {

	private static final int CN = 0;
	private static final int EMAIL = 1;

	private static final Map<String, String[]> userInfoByDn = new ConcurrentHashMap<String, String[]>();

	/**
	 * @return the name of the user, the dn itself when neither the profiles nor the directory
	 *         know the user
	 */
	public static String getUserCn(TDBSession session, String dn) {
		return getUserCn(session, dn, dn);
	}

	/**
	 * @param cn - the name to return when neither the profiles nor the directory know the user
	 */
	public static String getUserCn(TDBSession session, String dn, String cn) {
		String[] info = getUserInfo(session, dn);
		return info == null || TString.isEmpty(info[CN]) ? cn : info[CN];
	}

	/**
	 * @return the email of the user, "" when it is not known
	 */
	public static String getUserEmail(TDBSession session, String dn) {
		String[] info = getUserInfo(session, dn);
		return info == null || info[EMAIL] == null ? "" : info[EMAIL];
	}

	/**
	 * Forgets the name and email of the user, so that they are read again.
	 */
	public static void resetUserInfoCacheForUser(String dn) {
		if (dn != null)
			userInfoByDn.remove(dn);
	}

	private static String[] getUserInfo(TDBSession session, String dn) {
		if (TString.isEmpty(dn))
			return null;
		String[] info = userInfoByDn.get(dn);
		if (info != null)
			return info;
		String lookup = session.getLookupValue("tg_site_userprofile", "userinfo", dn, "name|email");
		if (!TString.isEmpty(lookup)) {
			info = TString.splitString(lookup, '|');
		} else {
			DirectoryUser user = Application.getDirectoryServer(null).getDirectory().getDirectoryUser(dn, false);
			if (user == null)
				return null;
			info = new String[] {user.getCommonName(), user.getMail()};
		}
		userInfoByDn.put(dn, info);
		return info;
	}
}
