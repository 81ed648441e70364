package com.soldanex.licensing;

import com.norrivex.docdb.TDBSession;

/**
 * Stand-in for the licence check of the product (its licence server and keys are not in the
 * repository). It always refuses: no valid licence, no module, no user capacity. No setting,
 * date or class changes that.
 */
public class LicenseManagement {

	public static boolean isValidActiveLicense(TDBSession session, String siteId) {
		return false;
	}

	public static boolean hasSpecifiedModule(TDBSession session, String licenseCode, int module) {
		return false;
	}

	public static boolean hasIssuesModule(TDBSession session, String siteId) {
		return false;
	}

	public static boolean hasIssuesModuleOnAnySite(TDBSession session) {
		return false;
	}

	public static boolean hasChangesModule(TDBSession session, String siteId) {
		return false;
	}

	public static boolean hasChangesModuleOnAnySite(TDBSession session) {
		return false;
	}

	public static boolean hasTimesheetsModule(TDBSession session, String siteId) {
		return false;
	}

	public static boolean hasTimesheetsModuleOnAnySite(TDBSession session) {
		return false;
	}

	public static boolean hasReportsModule(TDBSession session, String siteId) {
		return false;
	}

	public static boolean hasFinancialModule(TDBSession session, String siteId) {
		return false;
	}

	public static boolean hasUserCapacity(TDBSession session) {
		return false;
	}

	public static boolean hasUserCapacity(TDBSession session, String siteId) {
		return false;
	}

	public static boolean hasGuestUserCapacity(TDBSession session, String siteId) {
		return false;
	}

	public static boolean isLicenseUsersUnlimited(TDBSession session, String siteId) {
		return false;
	}

	public static boolean isSiteLicense(TDBSession session, String siteId) {
		return false;
	}

	public static boolean isUserLiveGuest(TDBSession session, String userDn, String siteId, String roleId) {
		return false;
	}

	public static int getRemainingNumberOfUsers(TDBSession session, String siteId) {
		return 0;
	}

	public static int getRemainingNumberOfGuests(TDBSession session, String siteId) {
		return 0;
	}
}
