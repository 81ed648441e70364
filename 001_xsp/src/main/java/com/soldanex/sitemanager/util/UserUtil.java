/*
 * Manages the users of sites in several stores: the directory reached through the directory
 * server, a profile document per user in tg_site_userprofile, a membership document per site and
 * user in tg_pe_galnotro, and preference nodes from the PEPreferences server. The addUserToSite
 * and addUserToSiteWithResourceId paths first check the site and the user, then create a profile
 * if none exists, then create the membership, and then set the user's preferred site when none is
 * stored. License capacity is checked with LicenseManagement before users are added.
 * Check-then-create steps are serialized on the UserUtil.class monitor, and preference reads and
 * writes lock on the user's interned DN. The account-manager methods wrap web-service, XML and
 * pool failures in SiteManagerException with a separate code for each method.
 */
package com.soldanex.sitemanager.util;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.lib.JDom;
import com.norrivex.lib.StringUtil;
import com.norrivex.server.directory.DirectoryEntry;
import com.norrivex.server.directory.DirectoryException;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.server.directory.IDirectory;
import com.norrivex.server.directory.server.DirectoryServer;
import com.norrivex.server.preferences.PreferencesNode;
import com.norrivex.server.preferences.PreferencesServer;
import com.norrivex.server.util.ResourcesPoolException;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.norrivex.webservice.WebServiceInstance;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lc.ConnectionUtil;
import com.soldanex.lc.ProfileConnection;
import com.soldanex.licensing.LicenseManagement;
import com.soldanex.live.LiveThreadLocal;
import com.soldanex.lotus.atom.Profile;
import com.soldanex.pe.administration.AdministrationUtil;
import com.soldanex.pe.user.UserCache;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.pe.util.ResourceUtil;
import com.soldanex.pe.util.UserUtilException;
import com.soldanex.sitemanager.exception.SiteManagerException;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Stateless holder of static helpers. The only state they share is the UserUtil.class monitor,
 * which guards profile and membership creation, and the interned DN strings used as locks around
 * preference nodes.
 */
public class UserUtil
{
    
    /**
     * Searches the directory with the filter attributeName=attributeValue, so "uid" and "jdoe"
     * give "uid=jdoe". Returns null when the value is empty or when the search throws; otherwise
     * it returns whatever the directory returns. When the attribute is the schema's mail attribute
     * and PEUtil.isGalnoTroLive(null) holds, the thread-local flag BypassLLOrgIdRestriction is
     * raised for the duration of the search.
     */
    public static DirectoryEntry[] searchDirectoryUserByAttribute(IDirectory directory, String attributeName, String attributeValue)
    {
        DirectoryEntry result[] =  null;
        if (!TString.isEmpty(attributeValue))
        {
            String sUserMailAttribute = directory.getLDAPSchema().getUserMailAttribute();
            // Records whether this call raised the thread-local flag, so that the finally block
            // lowers only a flag this call set.
            boolean bMultiEmail = false;
            if (TString.equals(sUserMailAttribute, attributeName))
            {
                if (PEUtil.isGalnoTroLive(null))
                {
                    bMultiEmail = true;
                    LiveThreadLocal.setValue("BypassLLOrgIdRestriction", Boolean.TRUE);
                }
            }
            try
            {
                result = directory.searchUsers(attributeName + "=" + attributeValue, null, false);
            }
            catch (Exception e)
            {
                // A failing search is treated as "not found", and result stays null; callers such
                // as getLCSupervisorForUser must check for null.
                System.out.println("Info: User not present in the directory:" + attributeValue);
            }
            finally
            {
                // Runs even when the search throws, so the flag never stays TRUE on a pooled
                // thread after this call.
                if (bMultiEmail)
                {
                    LiveThreadLocal.setValue("BypassLLOrgIdRestriction", Boolean.FALSE);
                }
            }
        }
        return result;
    }
    
    /**
     * Convenience overload that uses the default role pe_teammember and leaves the security
     * question, answer, password and resource id null.
     */
    public static int addUserToSite(TDBSession session, String sUserDN, String sCn, String sSiteId, String sSkypeId, boolean registered, String sEmail)
    {
    	return addUserToSite(session, sUserDN, sCn, sSiteId, sSkypeId, "pe_teammember", registered, sEmail, null, null, null);	
    }
    
    /**
     * Same as the overload above, but forwards a resource id for the user's resource document.
     */
    public static int addUserToSite(TDBSession session, String sUserDN, String sCn, String sSiteId, String sSkypeId, boolean registered, String sEmail, String resourceId)
    {
    	return addUserToSite(session, sUserDN, sCn, sSiteId, sSkypeId, "pe_teammember", registered, sEmail, null, null, null, resourceId);	
    }
    
    /**
     * Default-role overload that passes the security question, answer and password on to the
     * profile that may be created.
     */
    public static int addUserToSite(TDBSession session, String sUserDN, String sCn, String sSiteId, String sSkypeId, boolean registered, String sEmail, String securityQuestion, String securityAnswer, String password)
    {
    	return addUserToSite(session, sUserDN, sCn, sSiteId, sSkypeId,"pe_teammember", registered, sEmail, securityQuestion, securityAnswer, password);
    }

    /**
     * Forwards with a null resource id, so the resource document is created without one.
     */
    public static int addUserToSite(TDBSession session, String sUserDN, String sCn, String sSiteId, String sSkypeId, String sRoleId, boolean registered, String sEmail, String securityQuestion, String securityAnswer, String password)
    {
    	return addUserToSite(session, sUserDN, sCn, sSiteId, sSkypeId,sRoleId, registered, sEmail, securityQuestion, securityAnswer, password, null);
    }    
    
    /**
     * Adds a user to a site and encodes the outcome as an int: -3 when the site is unknown, -2
     * when registered is true but the DN is not in the directory, -1 on any failure, 1 when the
     * user is already a member, 0 when both a new profile and a membership were created, and 2
     * when only a membership was added to an existing profile. For example, a known site, an
     * existing profile and no membership go through mode 2 and return 2.
     */
    public static int addUserToSite(TDBSession session, String sUserDN, String sCn, String sSiteId, String sSkypeId, String sRoleId, boolean registered, String sEmail, String securityQuestion, String securityAnswer, String password, String resourceId)
    {
        if (!siteExists(session, sSiteId))
        {
            return -3;
        }

        // A null user is allowed only when registered is false; the user is then recorded as
        // unregistered in both the profile and the membership.
        DirectoryUser user = getDirectoryUser(sUserDN);
        boolean unregistered = false;
        // Status handed to the membership document; it stays empty unless the existing profile is
        // inactive.
        String status = "";
        if (user == null)
        {
            if (registered)
            {
                return -2;
            }
            else
            {
                unregistered = true;
            }
        }           
        // Mode 2 means the profile already existed. It is switched to 0 once a profile is created
        // here, which also tells the rollback below what to undo.
        int mode = 2;
        
        // Holds the class lock across the existence checks and the creates, so that two concurrent
        // adds for the same user cannot both pass the checks and create duplicate documents.
        synchronized (UserUtil.class)
        {
            try
            {
                boolean userProfileExist = hasUserProfileDocument(session, sUserDN);

                // Organization of the site, taken from the accountid column of the
                // allorganizationsbysiteid view; it becomes the new profile's organization.
                String sOrganizationId = session.getLookupValue("tg_site_manager", "allorganizationsbysiteid", sSiteId, "accountid");

                if (!userProfileExist) 
                {
                    mode = 0;
                    String statusTmp = "";
                    // A new profile is created Active only while the site has license capacity
                    // left; otherwise it is stored Inactive but still created.
                    if (LicenseManagement.hasUserCapacity(session, sSiteId))
                    {
                        statusTmp = "Active";
                    }
                    else
                    {
                        statusTmp = "Inactive";
                    }
                
                    // The create call takes the class lock again; Java monitors are reentrant, so
                    // this nested entry does not block.
                    boolean createUserProfile = createUserProfileDocument(session, sUserDN, sCn, statusTmp, "", sOrganizationId, "", "", false, sSkypeId, unregistered, sEmail, 
                    													  securityQuestion, securityAnswer, password, resourceId);
                
                    if (!createUserProfile)
                    {
                        mode = -1;
                        return mode;
                    }
                }
                else
                {
                    // An existing profile that is not active makes the new membership start as
                    // Disabled.
                    if (!SiteManagerUtil.isUserActive(session, sUserDN))
                    {
                        status = "Disabled";
                    }
                }
                
                boolean siteUserExist = hasSiteUserDocument(session, sSiteId, sUserDN);

                // An existing membership ends the call at this point, before any preference work.
                if (siteUserExist)
                {
                    return 1;
                }
                               
                // createSiteUserDocument rechecks the membership and returns false if one
                // appeared, so a false result can mean either an existing membership or a storage
                // error.
                boolean createSiteUser = createSiteUserDocument(session, sSiteId, sUserDN, sCn, sRoleId, status, unregistered);

                if (!createSiteUser)
                {
                    // roll back the profile created above
                    if (mode == 0)
                    {
                        // The result of the delete is not checked; -1 is returned either way.
                        deleteUserProfileDocument(session, sUserDN);
                    }
                    mode = -1;
                    return mode;
                }
                
                // Preferences are kept per directory user, so unregistered users (user == null)
                // get no preferred site.
                if (user != null)
                {                    
                    TDBDatabase prefsDb = session.openDatabase("tg_pe_preferences");
                    try
                    {
                        String preferedSite = getPreferredSite(user, prefsDb);
                        // The site becomes the preferred site only if the user has none yet, so
                        // adding a second site never replaces the first choice.
                        if (TString.isEmpty(preferedSite))
                        {
                            // Only sites listed in allactivesitesbyid qualify, so adding a user to
                            // an inactive site leaves the preferences unchanged.
                            String[] asAllSiteIds = session.getColumnsValues("tg_site_manager", "allactivesitesbyid", "id");
                            if (SiteManagerUtil.inArray(sSiteId, asAllSiteIds))
                            {
                                changePreferedSite(prefsDb, sSiteId, user);
                            }
                        }
                    }
                    finally
                    {
                        // The preferences database is closed even if reading or changing the
                        // preference throws.
                        if (prefsDb != null)
                        {
                            prefsDb.close();
                        }
                    }
                }
            }
            catch (Exception e)
            {
                System.out.println(e.toString());
                e.printStackTrace();
                mode = -1;
                return mode;
            }
        }
        // Reached only after a successful membership create: mode 2 (profile already existed)
        // gives 2, and mode 0 (profile created here) gives 0.
        if (mode == 2)
        {
            return 2;
        }
        else
        {
            return 0;
        }
    }
    
    /**
     * Capacity check for re-enabling a user. It passes addUserToSite = false, so an existing
     * membership on the site does not count as already assigned under a site license, and the user
     * consumes a seat again.
     */
    public static void checkLicenseToEnableUserOnSite(TDBSession session, String siteId, String userDn) throws TDBException, UserUtilException
    {
        checkLicenceUserCapacity(session, siteId, userDn, "", false);
    }
    
    /**
     * Batch check before adding several users. roleIds is read at the same index as userDns, so it
     * must be at least as long as userDns.
     */
    public static void checkLicenseToAddUsersToSite(TDBSession session, String siteId, String[] userDns, String[] roleIds) throws TDBException, UserUtilException
    {
        checkLicenceUsersCapacity(session, siteId, userDns, roleIds, true);
    }

    
    /**
     * Single-user check before an add; an empty role falls back to pe_teammember inside the shared
     * loop.
     */
    public static void checkLicenseToAddUserToSite(TDBSession session, String siteId, String userDn, String roleId) throws TDBException, UserUtilException
    {
        checkLicenceUserCapacity(session, siteId, userDn, roleId, true);
    }

    /**
     * Wraps one DN and one role in one-element arrays, so single and batch checks share the same
     * counting.
     */
    private static void checkLicenceUserCapacity(TDBSession session, String siteId, String userDn, String roleId, boolean addUserToSite) throws TDBException, UserUtilException
    {
        checkLicenceUsersCapacity(session, siteId, new String[] { userDn }, new String[] { roleId }, addUserToSite);
    }
    
    /**
     * Throws UserUtilException when adding the given users would exceed the remaining user seats
     * or guest seats. Unlimited licenses return at once. Each user who is not already assigned
     * takes seats from local counters, and the check happens once, after the whole batch has been
     * counted. Example without Live: 3 user seats remain and 4 new users are given, so the counter
     * ends at -1 and the method throws.
     */
    private static void checkLicenceUsersCapacity(TDBSession session, String siteId, String[] userDns, String[] roleIds, boolean addUserToSite) throws TDBException, UserUtilException
    {       
        if (LicenseManagement.isLicenseUsersUnlimited(session, siteId))
        {
            return;
        };
                
        // Guest seats are counted only when PEUtil.isGalnoTroLive(session) holds; otherwise the
        // counter stays 0 and is never decremented, so it cannot trigger the error.
        int iNbGuestsRemaining = 0;
        if (PEUtil.isGalnoTroLive(session))
        {
            iNbGuestsRemaining = LicenseManagement.getRemainingNumberOfGuests(session, siteId);
        }
        int iNbUsersRemaining = LicenseManagement.getRemainingNumberOfUsers(session, siteId);    

        boolean isSiteLicense = LicenseManagement.isSiteLicense(session, siteId);
        
        for (int i = 0; i < userDns.length; i++)
        {
            String roleId = roleIds[i];
            if (TString.isEmpty(roleId))
            {
                roleId = "pe_teammember";
            }
            boolean userAlreadyAssigned = false;
            
            // Under a site license a user already counts as assigned through a membership on this
            // site, and only when adding. Under the other license kinds, any existing profile
            // anywhere counts, because the user already holds an application seat.
            if (isSiteLicense)
            {
                if (addUserToSite && hasSiteUserDocument(session, siteId, userDns[i]))
                {
                    userAlreadyAssigned = true;
                }
            }
            else
            {
                if (hasUserProfileDocument(session, userDns[i]))
                {
                    userAlreadyAssigned = true;
                }
            }
            if (!userAlreadyAssigned)
            {
                // A Live guest always takes a guest seat and also takes a user seat while guest
                // seats do not exceed user seats. Example: 5 users and 2 guests remaining give 2
                // <= 5, so the counters become 4 and 1. With 6 guests and 5 users, only guests
                // drop, to 5.
                if (PEUtil.isGalnoTroLive(session) && LicenseManagement.isUserLiveGuest(session, userDns[i], siteId, roleIds[i]))
                {                  
                    if (iNbGuestsRemaining <= iNbUsersRemaining)
                    {
                        iNbUsersRemaining--;
                    }
                    iNbGuestsRemaining--;
                }
                else
                {
                    // A non-guest user takes a user seat, and in Live mode also a guest seat, so
                    // the guest pool never exceeds what is left for everyone.
                    iNbUsersRemaining--;
                    if (PEUtil.isGalnoTroLive(session))
                    {
                        iNbGuestsRemaining--;
                    }
                }
            }
        }
        
        // Either counter below zero fails the whole batch; no partial admission is computed.
        if (iNbUsersRemaining < 0 || iNbGuestsRemaining < 0)
        {
            // The error code differs between a site license and the other license kinds.
            if (isSiteLicense)
            {
                throw new UserUtilException(16777233);
            }
            else
            {
                throw new UserUtilException(16777234);
            }
        }
    }
    
    /**
     * Overload that passes an empty userId, so no userid element is written to a created profile.
     */
    public static boolean addUserToSiteWithResourceId(TDBSession session, String userDn, String userCn, String userEmail, boolean unregisteredUser, String siteId, String roleId,
			String userStatus, String resourceId, String smOrganizationID, boolean ignoreCapacityLimitation) throws UserUtilException, Exception
    {
        return addUserToSiteWithResourceId(session, userDn, userCn, userEmail, unregisteredUser, siteId, roleId, userStatus, resourceId, smOrganizationID, ignoreCapacityLimitation, "");
    }    
    
    /**
     * Adds a user to a site and reports capacity: returns true if the user was already a member,
     * or if everything was created within capacity. Returns false if the documents were created
     * but the profile was stored Inactive or the membership was stored Disabled for lack of seats.
     * Throws UserUtilException from the license check before anything is written, and throws
     * Exception when the membership document cannot be created.
     */
    public static boolean addUserToSiteWithResourceId(TDBSession session, String userDn, String userCn, String userEmail, boolean unregisteredUser, String siteId, String roleId,
			String userStatus, String resourceId, String smOrganizationID, boolean ignoreCapacityLimitation, String userId) throws UserUtilException, Exception
    {
	// The whole method runs under the class lock, so the membership check and the later create
	// cannot interleave with other adds.
	synchronized (UserUtil.class)
        {
    		boolean hasSiteUserDocument = hasSiteUserDocument(session, siteId, userDn);
    		if (hasSiteUserDocument)
			{
				// An existing membership returns true immediately, without checking capacity or
				// touching the role, profile or preferences.
				return true;
			}
    		
    		boolean capacityOK = true;

			boolean hasUserProfileDocument = hasUserProfileDocument(session, userDn);
			
			//If user does not have a role of if the role is not global then set role to default role.
			if (unregisteredUser || TString.isEmpty(roleId) || !AdministrationUtil.isRoleGlobal(session, siteId, roleId))
			{
				roleId = "pe_teammember";
			}
			
			// The seat check is skipped for unregistered users and when the caller sets
			// ignoreCapacityLimitation; the later capacity tests still run.
			if (!unregisteredUser && !ignoreCapacityLimitation)
			{
				checkLicenseToAddUserToSite(session, siteId, userDn, roleId);
			}
			
			String organizationId = "";
			// live org first, then the site's organization
			if (PEUtil.isGalnoTroLive(session))
			{
				organizationId = smOrganizationID;
			}
			if (TString.isEmpty(organizationId))
			{
				organizationId = session.getLookupValue("tg_site_manager", "allorganizationsbysiteid", siteId, "accountid");
			}

			if (!hasUserProfileDocument)
			{
				String status = "Active";
				// Application-wide capacity (no site id) decides whether a new profile starts
				// Active or Inactive; unregistered users always start Active.
				if (!unregisteredUser && !LicenseManagement.hasUserCapacity(session))
				{
					capacityOK = false;
					status = "Inactive";
				}

				// Uses the full overload, with eleven null optional fields followed by the
				// resource id, the Live organization and the user id. Its boolean result is not
				// checked, so a failed profile create does not stop the membership create.
				createUserProfileDocument(session, userDn, userCn, status, "", organizationId, "", "", false, null, unregisteredUser, userEmail, null, null, null, null, null, null, null, null, null, null, null, resourceId, smOrganizationID, userId);
			}

			// add to user prefs, if necessary
			DirectoryUser user = UserUtil.getDirectoryUser(userDn);
			if (user != null)
			{
				TDBDatabase prefsDb = session.openDatabase("tg_pe_preferences");
				try
				{
					String preferedSite = getPreferredSite(user, prefsDb);
					// As in addUserToSite, the preferred site is set only when none is stored and
					// the site appears in allactivesitesbyid.
					if (TString.isEmpty(preferedSite))
					{
						String[] asAllSiteIds = session.getColumnsValues("tg_site_manager", "allactivesitesbyid", "id");
						if (SiteManagerUtil.inArray(siteId, asAllSiteIds))
						{
							changePreferedSite(prefsDb, siteId, user);
						}
					}
				}
				finally
				{
					if (prefsDb != null)
					{
						prefsDb.close();
					}
				}
			}
			
			// Site-license check after the profile step: guests are measured against guest
			// capacity and other users against user capacity. A shortfall overrides the caller's
			// userStatus with Disabled.
			if (!unregisteredUser && LicenseManagement.isSiteLicense(session, siteId))
			{
				boolean isUserGuest = LicenseManagement.isUserLiveGuest(session, userDn, siteId, roleId);
				boolean capacityOKForSite = false;
				if (isUserGuest)
				{
					capacityOKForSite = LicenseManagement.hasGuestUserCapacity(session, siteId);
				}
				else
				{
					capacityOKForSite = LicenseManagement.hasUserCapacity(session, siteId);
				}
				if (!capacityOKForSite)
				{
					userStatus = "Disabled";
					capacityOK = false;
				}
			}

			// The role, status and unregistered flag chosen above are written into the membership;
			// a false result, whether from a storage error or a concurrent membership, is raised
			// as an Exception.
			if (!createSiteUserDocument(session, siteId, userDn, userCn, roleId, userStatus, unregisteredUser))
			{
				throw new Exception("Failed to create site user document for user " + userDn + " on site " + siteId);
			}
			
			return capacityOK;
		}
	}
    
    
    /**
     * Removes a user's membership from a site and, when that site was the user's preferred site,
     * removes the siteid preference. Returns the delete result, which is also true when no
     * membership existed; preference errors are logged and do not change the result.
     */
    public static boolean deleteUserFromSite(TDBSession session, String sSiteId, String sUserDN)
    {
        boolean success = deleteSiteUserDocument(session, sSiteId, sUserDN);
        if (success)
        {
            DirectoryUser user = getDirectoryUser(sUserDN);
            if (user != null)
            {
                TDBDatabase preferenceDb = null;
                try
                {
                    preferenceDb = session.openDatabase("tg_pe_preferences");
                    String preferedSiteId = getPreferredSite(user, preferenceDb);
                    // getPreference returns "" rather than null when nothing is stored, so this
                    // comparison does not throw for users without a preference.
                    if (preferedSiteId.equals(sSiteId))
                    {
                        removePreference("siteid", user, preferenceDb);
                    }
                }
                catch (Exception e)
                {
                    TDiag.exception(e);
                }
                finally
                {
                    if (preferenceDb != null)
                    {
                        preferenceDb.close();
                    }
                }
            }
        }
        return success;
    }

    /**
     * Looks the DN up in the directory of the PELdap server. Returns null when the server or its
     * directory is unavailable, when the user is not found, or when the lookup throws (the
     * exception is printed).
     */
    public static DirectoryUser getDirectoryUser(String sUserDN)
    {
        DirectoryUser du = null;
        
        try
        {        
            DirectoryServer ds = Application.getDirectoryServer("PELdap");
            if (ds != null)
            {
                IDirectory dir = ds.getDirectory();
                if (dir != null)
                    
                    du = dir.getDirectoryUser(sUserDN, true);
                    
            }
        }
        catch (Exception e)
        {
            System.out.println(e.toString());
        }
        return du;
    }
    
    /**
     * Removes the profile found through the allusersbydn view. Returns true when the document was
     * removed or did not exist, and false only when the database work throws.
     */
    public static boolean deleteUserProfileDocument(TDBSession session, String sUserDN) 
    {
        TDBDatabase db = null;
        try
        {       
            db = session.openDatabase("tg_site_userprofile");
            TDBDocument doc = db.getDocumentByKey("allusersbydn", sUserDN);
            if (doc != null)
                doc.remove();        
        }
        catch (Exception e)
        {
            TDiag.exception(e);
            return false;
        }
        finally
        {
            if (db != null)
                db.close();
        }
        return true;
    }
    
    /**
     * Public entry to the profile creation with address and company fields; it forwards an empty
     * smOrganizationId, so no smorganizationid element is written.
     */
    public static boolean createUserProfileDocument(TDBSession session, String userDn, String name, String status, String preferredLanguage, String organizationId, String currentSite,
			String currentProject, boolean siteAdmin, String skypeId, boolean unregistered,
			String email, String securityQuestion, String securityAnswer, String password, String street, String city, 
			String country, String state, String telephone, String zip, String fax, String company, String resourceId)
    {
    	return createUserProfileDocument(session, userDn, name, status, preferredLanguage, organizationId, currentSite,
				currentProject, siteAdmin, skypeId, unregistered, email, securityQuestion, securityAnswer, password, street, city, 
				country, state, telephone, zip, fax, company, resourceId, "");
    }

    /**
     * Forwards to the 26-parameter overload, passing empty strings as its last two arguments.
     */
    private static boolean createUserProfileDocument(TDBSession session, String userDn, String name, String status, String preferredLanguage, String organizationId, String currentSite,
			String currentProject, boolean siteAdmin, String skypeId, boolean unregistered,
			String email, String securityQuestion, String securityAnswer, String password, String street, String city, 
			String country, String state, String telephone, String zip, String fax, String company, String resourceId, String smOrganizationId)
    {
    	return createUserProfileDocument(session, userDn, name, status, preferredLanguage, organizationId, currentSite,
				currentProject, siteAdmin, skypeId, unregistered, email, securityQuestion, securityAnswer, password, street, city, 
				country, state, telephone, zip, fax, company, resourceId, "", "");
    }
    
    /**
     * Creates the user profile document and then the user's resource document. Returns false when
     * a profile already exists for the DN or when any step throws, and true after both documents
     * are created. Values found in the directory replace the email and name given by the caller.
     */
    private static boolean createUserProfileDocument(TDBSession session, String userDn, String name, String status, String preferredLanguage, String organizationId, String currentSite,
			String currentProject, boolean siteAdmin, String skypeId, boolean unregistered,
			String email, String securityQuestion, String securityAnswer, String password, String street, String city, 
			String country, String state, String telephone, String zip, String fax, String company, String resourceId,
			String smOrganizationId, String userId)
    {
        TDBDatabase db = null;
        TDBDocument doc = null;
        
		// take the user's mail and name from the directory when available
		try
		{
			// The directory lookup runs outside the lock; if it fails or finds no user, the
			// caller's name and email are kept unchanged.
			DirectoryServer dirServer = Application.getDirectoryServer(null);
			if (dirServer != null)
			{
				IDirectory directory = dirServer.getDirectory();
				if (directory != null)
				{
					DirectoryUser user = directory.getDirectoryUser(userDn, true);
					if (user != null)
					{
						email = directory.getDirectoryUserMail(userDn);
						name = getDirUserCn(session, user);
					}
				}
			}
		}
		catch (Exception e)
		{
			TDiag.exception(e);
		}

        // Reentrant with callers that already hold UserUtil.class, so a call from inside
        // addUserToSite proceeds instead of waiting.
        synchronized (UserUtil.class)
        {
            try
            {
                // Rechecking inside the lock makes the create idempotent: a second call for the
                // same DN returns false and writes nothing.
                if (hasUserProfileDocument(session, userDn))
                    return false;
            
                db = session.openDatabase("tg_site_userprofile");
                doc = db.createNewDocument("tg_userprofile");
    
                Element current = new Element("userprofile");
        
                JDom.setStringValue(current, "dn", userDn);
                JDom.setStringValue(current, "name", name);
                JDom.setStringValue(current, "email", email);
                JDom.setStringValue(current, "status", status);
                JDom.setStringValue(current, "preferredlanguage", preferredLanguage);
                if (SiteManagerUtil.isSingleSite() && TString.isEmpty(organizationId))
                {
                	// if we are in single site and no OrganizationId is specified we use default organization.
                	organizationId = "Organization_00000001";
                }
                JDom.setStringValue(current, "organizationid", organizationId);
                // smorganizationid and userid are optional elements, written only when non-empty,
                // so profiles created through the shorter overloads lack them.
                if (!TString.isEmpty(smOrganizationId))
				{
					JDom.setStringValue(current, "smorganizationid", smOrganizationId);
				}
                if( !TString.isEmpty(userId))
                    JDom.setStringValue(current, "userid", userId);
				
                JDom.setBooleanValue(current, "siteadmin", siteAdmin);
                JDom.setBooleanValue(current, "unregistered", unregistered);
                // A null password writes no element, but an empty string still writes an empty
                // password element.
                if (password != null)
                    JDom.setStringValue(current, "password", password);
                
                Element skypeInfoElement = new Element("skypeinformation");
                
                // A non-empty telephone marks the phone as entered by hand (isphonefromldap false)
                // and stores it as workphone; otherwise the flag says the phone comes from the
                // directory.
                if (!TString.isEmpty(telephone))
                {
                    JDom.setBooleanValue(skypeInfoElement, "isphonefromldap", false);
                    JDom.setStringValue(skypeInfoElement, "workphone", telephone);
                }
                else
                {
                    JDom.setBooleanValue(skypeInfoElement, "isphonefromldap", true);
                }
                
                if (!TString.isEmpty(skypeId))
                {
                    JDom.setStringValue(skypeInfoElement, "skypeid", skypeId);
                }
                
                current.addContent(skypeInfoElement);
                
                if (company != null)
                    JDom.setStringValue(current, "company", company);
                
                // The address element is written only when all seven address fields are non-null;
                // a partly filled address is dropped entirely, while company is handled on its own
                // above.
                if (street != null && city != null && state != null && country != null && telephone != null
                    && fax != null && zip != null)
                {
                    Element addressElement = new Element("address");
                    JDom.setStringValue(addressElement, "street", street);
                    JDom.setStringValue(addressElement, "city", city);
                    JDom.setStringValue(addressElement, "state", state);
                    JDom.setStringValue(addressElement, "country", country);
                    JDom.setStringValue(addressElement, "telephone", telephone);
                    JDom.setStringValue(addressElement, "fax", fax);
                    JDom.setStringValue(addressElement, "zip", zip);
                    current.addContent(addressElement);
                }
                
                // The question and the answer are stored together or not at all.
                if (securityQuestion != null && securityAnswer != null) 
                {
                	Element securityQuestionElement = new Element("securityquestion");
                	JDom.setStringValue(securityQuestionElement, "question", securityQuestion);
                    JDom.setStringValue(securityQuestionElement, "answer", securityAnswer);
                    
                    current.addContent(securityQuestionElement);
                }
                
                // The context element is always written, even with empty currentsite and
                // currentproject values.
                Element context = new Element("context");
                
                JDom.setStringValue(context, "currentsite", currentSite);
                JDom.setStringValue(context, "currentproject", currentProject);

                current.addContent(context);
                
                // The built element becomes the document's root, replacing whatever root the new
                // document was given.
                doc.getDOM().setRootElement(current);
        
                // The profile is saved before the resource document is created, so if resource
                // creation throws, the method returns false while the saved profile remains.
                doc.save();
                
                // With a resource id the resource document is created under that id; otherwise the
                // other ResourceUtil overload is used.
                if(!TString.isEmpty(resourceId))
                	ResourceUtil.createResourceDocumentForUser(session, userDn, name, email, resourceId);
                else
                	ResourceUtil.createResourceDocumentForUser(session, userDn, name, email);
            }
            catch (Exception e)
            {
                TDiag.exception(e);
                return false;
            }
            finally
            {
                if (db != null)
                {
                    db.close();
                }
            }
            return true;
        }
    }
    
    /**
     * Short overload for callers that need only the organization fields and the user id; every
     * optional field, including skype and resource id, is null.
     */
    private static boolean createUserProfileDocument(TDBSession session, String userDn, String name, String status, String preferredLanguage, String organizationId, String currentSite,
			String currentProject, boolean siteAdmin, boolean unregistered,
			String email, String smOrganizationId, String userId)
    {
    	return createUserProfileDocument(session, userDn, name, status, preferredLanguage, organizationId, currentSite,
				currentProject, siteAdmin, null, unregistered, email, null, null, null, null, null, null,
				null, null, null, null, null, null, smOrganizationId, userId);
    }
    
   /**
    * Overload used by addUserToSite: the address, telephone and company fields are null, so no
    * address element is written and isphonefromldap is set to true.
    */
   private static boolean createUserProfileDocument(TDBSession session, String userDn, String name, String status, String preferredLanguage, String organizationId, String currentSite,
			String currentProject, boolean siteAdmin, String skypeId, boolean unregistered,
			String email, String securityQuestion, String securityAnswer, String password, String resourceId)
   {
	   return createUserProfileDocument(session, userDn, name, status, preferredLanguage, organizationId, currentSite,
			   currentProject, siteAdmin, skypeId, unregistered, email, securityQuestion, securityAnswer, password, 
			   null, null, null, null, null, null, null, null, resourceId);
   }

   /**
    * A profile counts as present when the userinfo view returns a non-empty dn for the key; an
    * empty lookup result and no document are treated alike.
    */
   public static boolean hasUserProfileDocument(TDBSession session, String userDn) throws TDBException
   {
       String lookupVal =  session.getLookupValue("tg_site_userprofile", "userinfo", userDn, "dn");
       return (TString.isEmpty(lookupVal) ? false : true);
   }
   
   
   /**
    * 
    * Add user to directory and a given group.
    * @param firstName
    * @param displayName
    * @param lastName
    * @param email
    * @param userId
    * @param directoryRoot
    * @param groupDn
    * @return String the user dn
    * @throws SiteManagerException
    */
    public static String addUserToDirecrotyAndGroup(String firstName, String displayName, String lastName, String email, String userId,
            String directoryRoot, String groupDn) throws SiteManagerException
    {
        // Registers the user first and then adds the DN to the group; if the group step throws,
        // the directory entry created in the first step is not removed.
        String userDn = null;
        
        userDn = addUserToDirectory(firstName, displayName, lastName, email, userId, directoryRoot);
                
        addUserToGroup(userDn, groupDn, null);
        
        return userDn;
    }
    
    /**
     * Add a new user to directory.
     * @param firstName
     * @param displayName
     * @param lastName
     * @param email
     * @param userId
     * @param directoryRoot
     * @return String - the user dn
     * @throws SiteManagerException
     */
    public static String addUserToDirectory(String firstName, String displayName, String lastName, String email, String userId, String directoryRoot) throws SiteManagerException
    {
        // Registers through the default directory server, passing userId both as the id and as a
        // later argument of registerUserWithId. A null user, a pool failure and a directory
        // failure are all reported with code 4.
        try
        {
            DirectoryServer dirServer = Application.getDirectoryServer(null);
            
            IDirectory directory = dirServer.getDirectory();
            
            DirectoryUser user = directory.registerUserWithId(userId, firstName, displayName, lastName, email, userId, directoryRoot);
            
            if (user == null)
            {
                throw new SiteManagerException("Failed to register user " + firstName + " " + lastName + " with directory root " + directoryRoot, 4);
            }
            
            return user.getDistinguishedName();
        }
        catch (ResourcesPoolException e)
        {
            throw new SiteManagerException("Recource Exception while trying to register user " + firstName + " " + lastName + " with directory root " + directoryRoot + ": " + e.getMessage(), e, 4);
        }
        catch (DirectoryException e)
        {
            throw new SiteManagerException("Directory Exception while trying to register user " + firstName + " " + lastName + " with directory root " + directoryRoot + ": " + e.getMessage(), e, 4);
        }
    }
    
    /**
     * Add user to a group in LDAP
     * @param userDn
     * @param groupDn
     * @param dir
     * @throws SiteManagerException
     */
    public static void addUserToGroup(String userDn, String groupDn, IDirectory dir) throws SiteManagerException
    {
        try
        {
            // A caller-supplied directory is reused; with null, the default directory server's
            // directory is fetched for this call.
            if (dir == null)
            {
                DirectoryServer dirServer = Application.getDirectoryServer(null);
            
                dir = dirServer.getDirectory();
            }
            
            // Adds a single-member array, so the directory call is the same as for bulk group
            // additions.
            dir.addGroupMembers(groupDn, new String[] { userDn });
        }
        catch (ResourcesPoolException e)
        {
            throw new SiteManagerException("Directory Exception while adding user " + userDn + " to group " + groupDn + ": " + e.getMessage(), e, 5);
        }
        catch (DirectoryException e)
        {
            throw new SiteManagerException("Directory Exception while adding user " + userDn + " to group " + groupDn + ": " + e.getMessage(), e, 5);
        }
    }
    
    /**
     * Sets /userprofile/status to Inactive for each DN, found through the context view. It rejects
     * a null or empty array and a null session with code 16. Empty DNs are skipped, a missing
     * profile throws at once, and profiles saved earlier in the loop stay Inactive because nothing
     * is rolled back. Database and XML errors are wrapped with the same code.
     */
    public static void disableUsersOnApplication(String[] userDns, TDBSession dbSession) throws SiteManagerException
    {
        TDBDatabase db = null;
        
        if (userDns == null || userDns.length == 0)
            throw new SiteManagerException("Error disabling users on application: Specify the users dns to disable.", 16);
        if (dbSession == null)
            throw new SiteManagerException("Error disabling users on application: Session is null.", 16);
        try
        {
            db = dbSession.openDatabase("tg_site_userprofile");
            if (db != null)
            {
                for (int i = 0; i < userDns.length; i++)
                {
                    if (!TString.isEmpty(userDns[i]))
                    {
	                    // Each document is saved on its own as soon as its status changes.
	                    TDBDocument doc = db.getDocumentByKey("context", userDns[i]);
	                    if (doc == null)
	                    {
	                        throw new SiteManagerException("Error disabling users on application: User profile document not found for user: " + userDns[i], 16);
	                    }
	                    else
	                    {
	                    	JDom.setStringValue(doc.getDOM(), "/userprofile/status", "Inactive");
		                    doc.save();
	                    }
                    }
                }
            }
            else
                throw new SiteManagerException("Error disabling users on application: Unable to open database tg_site_userprofile", 16);
        }
        catch (TDBException e)
        {
            throw new SiteManagerException("Error disabling users on application: Database Error: " + e.getMessage(), e, 16);
        }
        catch (XMLException e)
        {
            throw new SiteManagerException("Error disabling users on application: XML Error: " + e.getMessage(), e, 16);
        }
        finally
        {
            if (db != null)
                db.close();
        }
    }
    
    /**
     * Mirror of disableUsersOnApplication that writes Active and uses code 17. Every entry is
     * looked up, including empty strings, and a missing profile stops the loop, leaving the
     * earlier profiles already saved as Active.
     */
    public static void enableUsersOnApplication(String[] userDns, TDBSession dbSession) throws SiteManagerException
    {
        TDBDatabase db = null;
        
        if (userDns == null || userDns.length == 0)
            throw new SiteManagerException("Error enabling users on application: Specify the users dns to disable.", 17);
        if (dbSession == null)
            throw new SiteManagerException("Error enabling users on application: Session is null.", 17);
        try
        {
            db = dbSession.openDatabase("tg_site_userprofile");
            if (db != null)
            {
                for (int i = 0; i < userDns.length; i++)
                {
                    TDBDocument doc = db.getDocumentByKey("context", userDns[i]);
                    if (doc == null)
                    {
                        throw new SiteManagerException("Error enabling users on application: User profile document not found for user: " + userDns[i], 17);
                    }
                    else
                    {
                        JDom.setStringValue(doc.getDOM(), "/userprofile/status", "Active");
                        doc.save();
                    }
                }
            }
            else
                throw new SiteManagerException("Error while enabling users on application: Unable to open database tg_site_userprofile", 17);
        }
        catch (TDBException e)
        {
            throw new SiteManagerException("Error enabling users on application: Database Error: " + e.getMessage(), e, 17);
        }
        catch (XMLException e)
        {
            throw new SiteManagerException("Error enabling users on application: XML Error: " + e.getMessage(), e, 17);
        }
        finally
        {
            if (db != null)
                db.close();
        }
    }
    
    /**
     * Asks the account-manager web service whether invitations for the organization need approval.
     * The endpoint is the configured base URL with AccountManagementWS appended, and the request
     * carries the organization id at /isInvitationApprovalRequired/organizationID. A SOAP fault is
     * printed and its //message text is raised; every failure in this method uses code 102.
     */
    public static boolean isInvitationApprovalRequired(String organizationID) throws SiteManagerException
    {
        WebServiceInstance webServiceInstance = null;
        String soapMethod = "AccountManagementWS";
        String ws_url;
        
        try
        {
            ws_url = SiteManagement.getAccountManagerWebServiceURL(null) + soapMethod;
        }
        catch (SiteManagerException e)
        {
            throw new SiteManagerException("Error while getting Account Manager Web Service URL: " + e.getMessage(), e, 102);
        }
        
        try
        {
            webServiceInstance = Application.getWebServiceInstance("pe_acctmgr_isinvitationapprovalrequired");
        }
        catch (ResourcesPoolException e)
        {
            throw new SiteManagerException("Error while getting web service instance pe_acctmgr_isinvitationapprovalrequired: " + e.getMessage(), e, 102);
        }
        
        // The pooled instance is pointed at the resolved endpoint before the request is set, so
        // the same instance definition serves whatever URL is configured.
        webServiceInstance.setSoapAddressUrl(ws_url);
        
        Document requestDOM = new Document();
        
        try
        {
            JDom.setStringValue(requestDOM, "/isInvitationApprovalRequired/organizationID", organizationID);
        }
        catch (XMLException e)
        {
            throw new SiteManagerException("XML Error while filling request document on isInvitationApprovalRequired Web Service: " + e.getMessage(), e, 102);
        }
        
        webServiceInstance.setRequestDom(requestDOM);

        // execute does not throw here; failure is read from isError afterwards, and both branches
        // below end the method.
        webServiceInstance.execute();
        
        if (webServiceInstance.isError())
        {
            // Any fault, including one whose message cannot be read, surfaces as a
            // SiteManagerException, so callers never receive a default false after a fault.
            Document faultDom = webServiceInstance.getFaultDom();
            
            String errorMessage;
            try
            {
                errorMessage = JDom.getStringValue(faultDom, "//message");                
                System.out.println(JDom.getXMLString(faultDom));
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Fault DOM on isInvitationApprovalRequired Web Service: " + e.getMessage(), e, 102);
            }
            
            throw new SiteManagerException("Error while executing isInvitationApprovalRequired Web Service: " + errorMessage, 102);
        }
        else
        {
            Document responseDom = webServiceInstance.getResponseDom();
            boolean result = false;
            
            try
            {
                // The boolean is read from the Return element of the response; a missing or
                // unreadable value becomes an XML-error exception rather than false.
                result = JDom.getBooleanValue(responseDom, "/isInvitationApprovalRequiredResponse/isInvitationApprovalRequiredReturn");
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Response DOM on isSubscriptionActive Web Service: " + e.getMessage(), e, 102);
            }
            
            return result;
        }
    }
   
    /**
     * Same request, fault and response pattern as isInvitationApprovalRequired for the
     * allowed-user count of an organization, using code 103 for every failure.
     */
    public static int getNumberOfAllowedUsers(String organizationID) throws SiteManagerException
    {
        WebServiceInstance webServiceInstance = null;
        String soapMethod = "AccountManagementWS";
        String ws_url;
        
        try
        {
            ws_url = SiteManagement.getAccountManagerWebServiceURL(null) + soapMethod;
        }
        catch (SiteManagerException e)
        {
            throw new SiteManagerException("Error while getting Account Manager Web Service URL: " + e.getMessage(), e, 103);
        }
        
        try
        {
            webServiceInstance = Application.getWebServiceInstance("pe_acctmgr_getnumberofallowedusers");
        }
        catch (ResourcesPoolException e)
        {
            throw new SiteManagerException("Error while getting web service instance pe_acctmgr_getnumberofallowedusers: " + e.getMessage(), e, 103);
        }
        
        webServiceInstance.setSoapAddressUrl(ws_url);
        
        Document requestDOM = new Document();
        
        try
        {
            JDom.setStringValue(requestDOM, "/getNumberOfAllowedUsers/organizationID", organizationID);
        }
        catch (XMLException e)
        {
            throw new SiteManagerException("XML Error while filling request document on getNumberOfAllowedUsers Web Service: " + e.getMessage(), e, 103);
        }
        
        webServiceInstance.setRequestDom(requestDOM);

        webServiceInstance.execute();
        
        if (webServiceInstance.isError())
        {
            Document faultDom = webServiceInstance.getFaultDom();
            
            String errorMessage;
            try
            {
                errorMessage = JDom.getStringValue(faultDom, "//message");                
                System.out.println(JDom.getXMLString(faultDom));
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Fault DOM on getNumberOfAllowedUsers Web Service: " + e.getMessage(), e, 103);
            }
            
            throw new SiteManagerException("Error while executing getNumberOfAllowedUsers Web Service: " + errorMessage, 103);
        }
        else
        {
            Document responseDom = webServiceInstance.getResponseDom();
            int result = 0;
            
            try
            {
                // getIntValue's result is cast to int, so a value outside the int range would be
                // truncated by the cast.
                result = (int)JDom.getIntValue(responseDom, "/getNumberOfAllowedUsersResponse/getNumberOfAllowedUsersReturn");
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Response DOM on getNumberOfAllowedUsers Web Service: " + e.getMessage(), e, 103);
            }
            
            return result;
        }
    }
    
    /**
     * Same pattern for the account capacity of an organization, using code 104 for every failure,
     * including a fault.
     */
    public static int getAccountCapacity(String organizationID) throws SiteManagerException
    {
        WebServiceInstance webServiceInstance = null;
        String soapMethod = "AccountManagementWS";
        String ws_url;
        
        try
        {
            ws_url = SiteManagement.getAccountManagerWebServiceURL(null) + soapMethod;
        }
        catch (SiteManagerException e)
        {
            throw new SiteManagerException("Error while getting Account Manager Web Service URL: " + e.getMessage(), e, 104);
        }
        
        try
        {
            webServiceInstance = Application.getWebServiceInstance("pe_acctmgr_getaccountcapacity");
        }
        catch (ResourcesPoolException e)
        {
            throw new SiteManagerException("Error while getting web service instance pe_acctmgr_getaccountcapacity: " + e.getMessage(), e, 104);
        }
        
        webServiceInstance.setSoapAddressUrl(ws_url);
        
        Document requestDOM = new Document();
        
        try
        {
            JDom.setStringValue(requestDOM, "/getAccountCapacity/organizationID", organizationID);
        }
        catch (XMLException e)
        {
            throw new SiteManagerException("XML Error while filling request document on getAccountCapacity Web Service: " + e.getMessage(), e, 104);
        }
        
        webServiceInstance.setRequestDom(requestDOM);

        webServiceInstance.execute();
        
        if (webServiceInstance.isError())
        {
            Document faultDom = webServiceInstance.getFaultDom();
            
            String errorMessage;
            try
            {
                errorMessage = JDom.getStringValue(faultDom, "//message");               
                System.out.println(JDom.getXMLString(faultDom));
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Fault DOM on getAccountCapacity Web Service: " + e.getMessage(), e, 104);
            }
            
            throw new SiteManagerException("Error while executing getNumberOfAllowedUsers Web Service: " + errorMessage, 104);
        }
        else
        {
            Document responseDom = webServiceInstance.getResponseDom();
            int result = 0;
            
            try
            {
                // The capacity is read from /getAccountCapacityResponse/getAccountCapacityReturn
                // and narrowed to int like the allowed-user count.
                result = (int)JDom.getIntValue(responseDom, "/getAccountCapacityResponse/getAccountCapacityReturn");
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Response DOM on getAccountCapacity Web Service: " + e.getMessage(), e, 104);
            }
            
            return result;
        }
    }

    /**
     * Fetches the unit price of the no-commitment plan. It takes no organization and sends an
     * empty request document with no root element; failures use code 105.
     */
    public static double getNoCommitmentPlanUnitPrice() throws SiteManagerException
    {
        WebServiceInstance webServiceInstance = null;
        String soapMethod = "AccountManagementWS";
        String ws_url;
        
        try
        {
            ws_url = SiteManagement.getAccountManagerWebServiceURL(null) + soapMethod;
        }
        catch (SiteManagerException e)
        {
            throw new SiteManagerException("Error while getting Account Manager Web Service URL: " + e.getMessage(), e, 105);
        }
        
        try
        {
            webServiceInstance = Application.getWebServiceInstance("pe_acctmgr_getnocommitmentplanunitprice");
        }
        catch (ResourcesPoolException e)
        {
            throw new SiteManagerException("Error while getting web service instance pe_acctmgr_getaccountcapacity: " + e.getMessage(), e, 105);
        }
        
        webServiceInstance.setSoapAddressUrl(ws_url);
        
        Document requestDOM = new Document();
                
        webServiceInstance.setRequestDom(requestDOM);

        webServiceInstance.execute();
        
        if (webServiceInstance.isError())
        {
            Document faultDom = webServiceInstance.getFaultDom();
            
            String errorMessage;
            try
            {
                errorMessage = JDom.getStringValue(faultDom, "//message");
                System.out.println(JDom.getXMLString(faultDom));
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Fault DOM on getNoCommitmentPlanUnitPrice Web Service: " + e.getMessage(), e, 105);
            }
            
            throw new SiteManagerException("Error while executing getNoCommitmentPlanUnitPrice Web Service: " + errorMessage, 105);
        }
        else
        {
            Document responseDom = webServiceInstance.getResponseDom();
            double result = 0.0;
            
            try
            {
                // The price is read as a double, so a well-formed answer of 0 and a present zero
                // value both return 0.0 rather than throwing.
                result = JDom.getDoubleValue(responseDom, "/getNoCommitmentPlanUnitPriceResponse/getNoCommitmentPlanUnitPriceReturn");
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Response DOM on getNoCommitmentPlanUnitPrice Web Service: " + e.getMessage(), e, 105);
            }
            
            return result;
        }
    }

    /**
     * Fetches the organization's current subscription unit price using the same pattern and code
     * 106.
     */
    public static double getCurrentSubscriptionUnitPrice(String organizationID) throws SiteManagerException
    {
        WebServiceInstance webServiceInstance = null;
        String soapMethod = "AccountManagementWS";
        String ws_url;
        
        try
        {
            ws_url = SiteManagement.getAccountManagerWebServiceURL(null) + soapMethod;
        }
        catch (SiteManagerException e)
        {
            throw new SiteManagerException("Error while getting current subscription unit price: " + e.getMessage(), e, 106);
        }
        
        try
        {
            webServiceInstance = Application.getWebServiceInstance("pe_acctmgr_getcurrentsubscriptionunitprice");
        }
        catch (ResourcesPoolException e)
        {
            throw new SiteManagerException("Error while getting web service instance pe_acctmgr_getcurrentsubscriptionunitprice: " + e.getMessage(), e, 106);
        }
        
        webServiceInstance.setSoapAddressUrl(ws_url);
        
        Document requestDOM = new Document();
        
        try
        {
            JDom.setStringValue(requestDOM, "/getCurrentSubscriptionUnitPrice/organizationID", organizationID);
        }
        catch (XMLException e)
        {
            throw new SiteManagerException("XML Error while filling request document on getCurrentSubscriptionUnitPrice Web Service: " + e.getMessage(), e, 106);
        }
        
        webServiceInstance.setRequestDom(requestDOM);

        webServiceInstance.execute();
        
        if (webServiceInstance.isError())
        {
            Document faultDom = webServiceInstance.getFaultDom();
            
            String errorMessage;
            try
            {
                errorMessage = JDom.getStringValue(faultDom, "//message");                
                System.out.println(JDom.getXMLString(faultDom));
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Fault DOM on getCurrentSubscriptionUnitPrice Web Service: " + e.getMessage(), e, 106);
            }
            
            throw new SiteManagerException("Error while executing getCurrentSubscriptionUnitPrice Web Service: " + errorMessage, 106);
        }
        else
        {
            Document responseDom = webServiceInstance.getResponseDom();
            double result = 0.0;
            
            try
            {
                result = JDom.getDoubleValue(responseDom, "/getCurrentSubscriptionUnitPriceResponse/getCurrentSubscriptionUnitPriceReturn");
            }
            catch (XMLException e)
            {
                throw new SiteManagerException("XML Error while getting Response DOM on getCurrentSubscriptionUnitPrice Web Service: " + e.getMessage(), e, 106);
            }
            
            return result;
        }
    }
   
   //site user
   private static boolean hasSiteUserDocument(TDBSession session, String sSiteId, String sUserDN) throws TDBException
    {
        return session.getLookupValues("tg_pe_galnotro", "allsiteusersbysiteidanddn", sSiteId + "|" + sUserDN, "dn").length > 0; 
    }
    
    /**
     * Writes a pe_siteuser document holding the site id, DN, common name, role, optional status
     * and the unregistered flag b. Returns false when a membership already exists or when anything
     * throws, and true once it is saved.
     */
    private static boolean createSiteUserDocument(TDBSession session, String sSiteId, String sUserDn, String sCn, String sRole, String status, boolean b)
    {
        TDBDatabase db = null;
        
        try
        {
            if (hasSiteUserDocument(session, sSiteId, sUserDn))
                return false;

            db = session.openDatabase("tg_pe_galnotro");
            TDBDocument doc = db.createNewDocument("pe_siteuser");
            Document dom = doc.getDOM();
            JDom.setStringValue(dom, "/siteuser/siteid", sSiteId);
            JDom.setStringValue(dom, "/siteuser/dn", sUserDn);
            JDom.setStringValue(dom, "/siteuser/cn", sCn);            
            JDom.setStringValue(dom, "/siteuser/role", sRole);
            // A null status writes no status element, while an empty string writes an empty one,
            // as addUserToSite does for active profiles.
            if (status != null)
                JDom.setStringValue(dom, "/siteuser/status", status);
            JDom.setBooleanValue(dom, "/siteuser/unregistered", b);
            
            doc.save();
        }
        catch (Exception e)
        {
            TDiag.exception(e);
            return false;
        }
        finally
        {
            if (db != null)
                db.close();
        }
        return true;
    }
    
    /**
     * Removes the membership found through the same view as hasSiteUserDocument, this time keyed
     * by a two-element array. Returns true when it was removed or absent, and false only when the
     * database work throws.
     */
    private static boolean deleteSiteUserDocument(TDBSession session, String sSiteId, String sUserDN)
    {
        TDBDatabase db = null;
        try
        {       
            db = session.openDatabase("tg_pe_galnotro");        
            TDBDocument doc = db.getDocumentByKey("allsiteusersbysiteidanddn", new String[] {sSiteId, sUserDN});
            if (doc != null)
                doc.remove(); 
        }
        catch (Exception e)
        {
            TDiag.exception(e);
            return false;
        }
        finally
        {
            if (db != null)
                db.close();
        }
        return true;
    }
    
    
    
    /**
     * The preferred site is the siteid attribute of the user's /projectPreferences node; "" when
     * none is stored.
     */
    private static String getPreferredSite(DirectoryUser user, TDBDatabase prefsDb)
    {
        return getPreference("siteid", user, prefsDb);
    }

    /**
     * Retrieve a given attribute from a node in user preferences.
     * @param attribute attribute name
     * @param node node path
     * @param user user entry
     * @return attribute value or empty string
     */
    public static String getPreference(String attribute, String node, DirectoryUser user, TDBSession session)
    {    	
        if (session == null || user == null || user.isAnonymous())
        {
            return "";
        }

        String value = "";
        TDBDatabase prefsDb = null;
        try
        {
        	prefsDb = session.openDatabase("tg_pe_preferences");
        	PreferencesNode userPrefs = getUserPreferencesNode(user, prefsDb);
            if (userPrefs == null)
            {
                return value;
            }

            PreferencesNode localNode = userPrefs.node("/"+node);
            if (localNode == null)
            {
                return value;
            }

            value = localNode.get(attribute, "");
            return value;
        }
        catch (Exception e)
        {
            TDiag.exception(e);
        }
        finally
        {
        	if (prefsDb != null)
        	{
        		prefsDb.close();
        	}
        }
        return "";
    }

    /**
     * Opens the preferences database only when a session is given; if opening fails, the failure
     * is logged and the lookup continues with a null database. The finally block closes only a
     * database this method opened.
     */
    public static String getPreference(String attribute, DirectoryUser user, TDBSession session)
    {
        TDBDatabase prefsDb = null; 
        try
        {
        	if (session != null)
        	{
        		try
	        	{
	        		prefsDb = session.openDatabase("tg_pe_preferences");
	
	        	}
	        	catch (Exception e)
	        	{
	        		TDiag.exception(e);
	        	}
        	}
        	return getPreference(attribute, user, prefsDb);
        }
        finally
        {
        	if (prefsDb != null)
        	{
        		prefsDb.close();
        	}
        }
    }

    /**
     * Reads an attribute from /projectPreferences with a database the caller owns and does not
     * close. Returns "" for a null or anonymous user, a missing tree or node, or an exception.
     */
    public static String getPreference(String attribute, DirectoryUser user, TDBDatabase prefsDb)
    {
        if (user == null || user.isAnonymous())
        {
            return "";
        }
        
        String value = "";        
        try
        {                   
            PreferencesNode userPrefs = getUserPreferencesNode(user, prefsDb);
            if (userPrefs != null)
            {
                PreferencesNode node = userPrefs.node("/projectPreferences");
                if (node != null)
                    value = node.get(attribute, "");
            }
        }
        catch (Exception e)
        {
            TDiag.exception(e);
        }   			        
        return value; 
    }

    /**
     * Session-based variant that opens, uses and closes its own preferences database, in the same
     * way as the getPreference overload above.
     */
    public static void removePreference(String attribute, DirectoryUser user, TDBSession session)
    {
    	TDBDatabase prefsDb = null; 
        try
        {
        	if (session != null)
        	{
        		try
	        	{
	        		prefsDb = session.openDatabase("tg_pe_preferences");
	
	        	}
	        	catch (Exception e)
	        	{
	        		TDiag.exception(e);
	        	}
        	}
        	removePreference(attribute, user, prefsDb);
        }
        finally
        {
        	if (prefsDb != null)
        	{
        		prefsDb.close();
        	}
        }
    }
    
    /**
     * Deletes an attribute from /projectPreferences. Null and anonymous users are filtered out by
     * getUserPreferencesNode, which then returns null, and any exception is only logged.
     */
    public static void removePreference(String attribute, DirectoryUser user, TDBDatabase prefsDb)
    {
        try
        {
            PreferencesNode userPrefs = getUserPreferencesNode(user, prefsDb);
            if (userPrefs != null)
            {
                // Auto-commit is turned on before the removal, so the deletion is applied without
                // a separate commit call.
                userPrefs.setAutoCommit(true);
                PreferencesNode node = userPrefs.node("/projectPreferences");
                if (node != null)
                    node.remove(attribute);
            }
        }
        catch (Exception e)
        {
        	TDiag.exception(e);
        }   			        
    }
    
    /**
     * Fetches the user's root preference node from the PEPreferences server. Returns null for null
     * or anonymous users, when the server is unavailable, when no tree exists, or on an exception.
     * The server handle is closed in finally even if the fetch throws.
     */
    private static PreferencesNode getUserPreferencesNode(DirectoryUser user, TDBDatabase prefsDb)
    {
        if (user == null || user.isAnonymous())
        {
            return null;
        }
        
        PreferencesNode userPrefs = null;
        try
        {
            PreferencesServer ps = Application.getPreferencesServer("PEPreferences");
            
            if (ps != null)
            {
                try
                {
                	// Locking on the interned DN makes every thread that works on the same user
                	// share one monitor, so this read cannot interleave with addPreference
                	// creating the root node.
                	synchronized (user.getDistinguishedName().intern())
	                {
                		userPrefs = ps.getRootNode(user, prefsDb);
	                }
                }
                finally
                {
                    ps.close();
                }
            }
        }
        catch (Exception e)
        {
            TDiag.exception(e, "Error to get UserPreferencesNode");
        }            
        return userPrefs;
    }
    

    /**
     * Sets siteid in projectPreferences and then clears projectid, so no project id stays stored
     * alongside the new site id. A failure in either step is logged and not passed to the caller.
     */
    private static void changePreferedSite(TDBDatabase db, String siteId, DirectoryUser user)
    {
        try
        {
            addPreference("siteid", siteId, user, "projectPreferences", db);
            removePreference("projectid", user, db);
        }
        catch (Exception e)
        {
            TDiag.exception(e, "Error to changePreferedSite");
        }              
    }

    /**
     * Uses a null database and leaves it to the preferences server to handle one that is not
     * supplied.
     */
    public static void addPreference(String attribute, String value, DirectoryUser user, String node)
    {
    	addPreference(attribute, value, user, node, (TDBDatabase)null);
    }

    /**
     * Session variant: opens the preferences database when possible, logs an open failure and
     * continues with null, and closes only what it opened.
     */
    public static void addPreference(String attribute, String value, DirectoryUser user, String node, TDBSession session)
    {
    	TDBDatabase prefsDb = null; 
        try
        {
        	if (session != null)
        	{
        		try
	        	{
	        		prefsDb = session.openDatabase("tg_pe_preferences");
	
	        	}
	        	catch (Exception e)
	        	{
	        		TDiag.exception(e);
	        	}
        	}

        	addPreference(attribute, value, user, node, prefsDb);
        }
        finally
        {
        	if (prefsDb != null)
        	{
        		prefsDb.close();
        	}
        }
    }
    
    /**
     * Writes one attribute into node "/" + node of the user's preferences; node
     * "projectPreferences" gives "/projectPreferences". Null and anonymous users and an
     * unavailable server return quietly, and other failures are logged with the attribute, value,
     * node and user.
     */
    public static void addPreference(String attribute, String value, DirectoryUser user, String node, TDBDatabase prefsDb)
    {
        if (user == null || user.isAnonymous())
        {
            return;
        }
        
        try
        {
            PreferencesServer ps = Application.getPreferencesServer("PEPreferences");

            if (ps == null) {
                return;
            }
            try
            {
            	// Getting or creating the root node and writing to it happen under the DN lock, so
            	// two first writes for one user cannot both create a root node.
            	synchronized (user.getDistinguishedName().intern())
	            {
            		PreferencesNode userPrefs = null;
            		userPrefs = ps.getRootNode(user, prefsDb);
	                if (userPrefs == null)
	                {
	                	userPrefs = ps.createRootNodeForUser(user, prefsDb);
	                }
	                // Auto-commit is set on the root before the write, so put is applied at once;
	                // node("/"+node) is used without a null check.
	                userPrefs.setAutoCommit(true);
	                userPrefs.node("/"+node).put(attribute, value);
	            }
            }
            finally
            {
            	ps.close();
            }            
        }
        catch (Exception e)
        {
            TDiag.exception(e, "Error to addPreference " +
                                attribute +": " + value + " on node " + node + " for " + user);
        }              
    }        
    
    /**
     * Shortcut that writes into the projectPreferences node, the node that getPreference and
     * removePreference read.
     */
    public static void addPreference(String attribute, String value, DirectoryUser user, TDBSession session)
    {
        addPreference(attribute, value, user, "projectPreferences", session);   
    }


    /**
     * A site exists when the allsitesbyid view returns at least one id for it; lookup errors are
     * printed and reported as false, which addUserToSite turns into -3.
     */
    private static boolean siteExists(TDBSession session, String sSiteId)
    {
        boolean siteExist = false;
        try
        {        
            if (session.getLookupValues("tg_site_manager", "allsitesbyid", sSiteId, "id").length > 0)
            {
                siteExist = true;
            }
        }
        catch (Exception e)
        {
            System.out.println(e.toString());
        }
        return siteExist;
    }

    /**
     * Returns the entry's common name; the session argument is not used.
     */
    public static String getDirEntryCn(TDBSession session, DirectoryEntry entry) throws Exception
    {
    	return entry.getCn();
    }
    
    /**
     * Returns the user's common name; the session argument is not used. createUserProfileDocument
     * uses it to replace the caller's name.
     */
    public static String getDirUserCn(TDBSession session, DirectoryUser user)
    {
        return user.getCommonName();
    }


    /**
     * Updates only the name and email, leaving every other profile field as it is.
     */
    public static void updateUserProfileForUser(TDBSession session, String userDn, String name, String email) 
    {
        updateUserProfileForUser (session, userDn, name, email, null, null, null, null, null, null,
                                  null, null, null, null, null, null, null);
    }
    
    /**
     * Updates an existing profile found by DN, then updates the user's resource document and
     * resets the cached user info. The name is always written; every other field is written only
     * when non-empty, so empty values keep the stored ones. A missing profile does nothing, and
     * exceptions are logged, not thrown.
     */
    public static void updateUserProfileForUser(TDBSession session, String userDn, String name, String email,
                                                String organizationId,
                                                String skypeId,
                                                String securityQuestion,
                                                String securityAnswer,
                                                String password,
                                                String street,
                                                String city,
                                                String country,
                                                String state,
                                                String telephone,
                                                String zip,
                                                String fax,
                                                String company) 
    {
    	TDBDatabase db = null;
    	try
        {
            db = session.openDatabase("tg_site_userprofile");
            TDBDocument doc = db.getDocumentByKey("allusersbydn", userDn);
            if (doc != null)
            {
                Document dom = doc.getDOM();                
				JDom.setStringValue(dom, "/userprofile/name", name);

				// The encrypted copy in cdata is refreshed only for profiles that already have
				// one; if encryption yields an empty result, the old copy is kept.
				if (!TString.isEmpty(JDom.getStringValue(dom, "/userprofile/cdata")))
				{
				    //update the encrypted name
				    String cryptedName = StringUtil.encrypt(name);
				    if (!TString.isEmpty(cryptedName))
				    {
				        JDom.setStringValue(dom, "/userprofile/cdata", cryptedName);
				    }
				}
                if (!TString.isEmpty(email))
                {
                    JDom.setStringValue(dom, "/userprofile/email", email);
                }
                
                if (!TString.isEmpty(organizationId))
                {
                    JDom.setStringValue(dom, "/userprofile/organizationid", organizationId);
                }
                
                // A skype id marks the phone as not coming from the directory, and the telephone
                // is stored as workphone only together with a skype id; the telephone is also
                // written into the address further down.
                if (!TString.isEmpty(skypeId))
                {
                    JDom.setBooleanValue(dom, "/userprofile/skypeinformation/isphonefromldap", false);
                    JDom.setStringValue(dom, "/userprofile/skypeinformation/skypeid", skypeId);
                    if (!TString.isEmpty(telephone))
                    {
                        JDom.setStringValue(dom, "/userprofile/skypeinformation/workphone", telephone);
                    }
                }
                // The security question and answer are replaced only as a pair; a lone question or
                // answer is ignored.
                if (!TString.isEmpty(securityQuestion) && !TString.isEmpty(securityAnswer))
                {
                    JDom.setStringValue(dom, "/userprofile/securityquestion/question", securityQuestion);       
                    JDom.setStringValue(dom, "/userprofile/securityquestion/answer", securityAnswer);                         
                }
                if (!TString.isEmpty(password))
                {
                    JDom.setStringValue(dom, "/userprofile/password", password);
                }
                if (!TString.isEmpty(street))
                {
                    JDom.setStringValue(dom, "/userprofile/address/street", street);
                }
                if (!TString.isEmpty(city))
                {
                    JDom.setStringValue(dom, "/userprofile/address/city", city);
                }
                
                if (!TString.isEmpty(country))
                {
                    JDom.setStringValue(dom, "/userprofile/address/country", country);
                }
                if (!TString.isEmpty(state))
                {
                    JDom.setStringValue(dom, "/userprofile/address/state", state);
                }
                if (!TString.isEmpty(telephone))
                {
                    JDom.setStringValue(dom, "/userprofile/address/telephone", telephone);
                }
                if (!TString.isEmpty(zip))
                {
                    JDom.setStringValue(dom, "/userprofile/address/zip", zip);
                }
                if (!TString.isEmpty(fax))
                {
                    JDom.setStringValue(dom, "/userprofile/address/fax", fax);
                }
                if (!TString.isEmpty(company))
                {
                	JDom.setStringValue(dom, "/userprofile/company", company);
                }
                // Saved before the resource document and the cache are updated, so if ResourceUtil
                // throws, the profile change stays while the cache reset is skipped.
                doc.save();
                
                ResourceUtil.updateResourceDocumentForUser(session, userDn, name, email);

				// Reset user info cache
				UserCache.resetUserInfoCacheForUser(userDn);
            }

        }
        catch (Exception e)
        {
            TDiag.exception(e, "Exception while updating user profile for user: " + userDn);
        }
		finally
		{
			if (db != null)
			{
				db.close();
			}
		}
    }

    /**
     * Only the exact string "true" in the termsaccepted column counts; an empty value or a missing
     * profile gives false.
     */
    public static boolean isUserTermsAccepted(TDBSession session, String userDn) throws Exception
    {
    	return "true".equals(session.getLookupValue("tg_site_userprofile", "allusersbydn", userDn, "termsaccepted"));
    }
    
    /**
     * Sets termsaccepted to true in the user's profile and saves it. A missing profile or an error
     * is printed, not thrown, so callers cannot tell whether the flag was stored.
     */
    public static void acceptTerms(TDBSession session, String userDn)
    {
    	TDBDatabase db = null;
    	try
    	{
	    	db = session.openDatabase("tg_site_userprofile");
			TDBDocument doc = db.getDocumentByKey("allusersbydn", userDn);
			
			if (doc != null)
			{
				JDom.setBooleanValue(doc.getDOM(), "/userprofile/termsaccepted", true);
				doc.save();
			}
	    	else{
	    		System.out.println("Could not accept terms: Document not found for user " + userDn);
	    	}
    	}
    	catch (Exception e){
    		System.out.println("Error in acceptTerms:  " + e.toString());
    		e.printStackTrace();
    	}
		finally
		{
			if (db != null)
			{
				db.close();
			}
		}
    	
    }
    

	/**
	 * Finds the profile through the context view, the same view the enable and disable methods
	 * use; the caller owns and closes the database.
	 */
	public static TDBDocument getUserProfileDocumentByDn(TDBDatabase tdbDatabase, String userDn) throws Exception
	{
		return tdbDatabase.getDocumentByKey("context", userDn);
	}
	
	/**
	 * Writes each organization id that is non-empty and saves. Exceptions propagate to the caller,
	 * unlike updateUserProfileForUser; a missing profile is skipped silently.
	 */
	public static void updateUserOrganization(TDBSession session, String userDn, String organisationId, String smOrganizationId) throws Exception
	{
		TDBDatabase db = null;
    	try
    	{
    		db = session.openDatabase("tg_site_userprofile");
    		TDBDocument doc = db.getDocumentByKey("allusersbydn", userDn);
		
			if (doc != null)
			{
				Document dom = doc.getDOM();
				if (!TString.isEmpty(organisationId))
				{
					JDom.setStringValue(dom, "/userprofile/organizationid", organisationId);
				}
				if (!TString.isEmpty(smOrganizationId))
				{
					JDom.setStringValue(dom, "/userprofile/smorganizationid", smOrganizationId);
				}
				doc.save();
			}
    	}
    	finally
		{
			if (db != null)
			{
				db.close();
			}
		}
	}
	
	/**
	 * Reads /userprofile/organizationid through the context's database session. Returns "" when
	 * the profile is missing and when the read throws, after logging it.
	 */
	public static String getOrganizationInUserProfile(Context context, String userDn) throws Exception
	{
		String organizationId = "";
		TDBDatabase db = null;
    	try
    	{
    		db = context.getDBSession().openDatabase("tg_site_userprofile");
    		TDBDocument doc = getUserProfileDocumentByDn(db, userDn);
		
			if (doc != null)
			{
				organizationId = JDOMUtil.getStringValue(doc.getDOM(), "/userprofile/organizationid");
			}
    	}
    	catch (Exception e)
    	{
    		TDiag.exception(e);
    	}
		finally
		{
			if (db != null)
			{
				db.close();
			}
		}
		return organizationId;
	}
	
	/**
	 * Writes userid only when it is non-null but saves the document in every case; exceptions
	 * reach the caller.
	 */
	public static void setUserIdInProfile(TDBSession session, String userDn, String userId) throws Exception
	{
		TDBDatabase db = null;
    	try
    	{
    		db = session.openDatabase("tg_site_userprofile");
    		TDBDocument doc = db.getDocumentByKey("allusersbydn", userDn);
    		Document dom = doc.getDOM();
    		if (userId != null)
    		{
				JDom.setStringValue(dom, "/userprofile/userid", userId);
    		}
			doc.save();
    	}
    	finally
		{
			if (db != null)
			{
				db.close();
			}
		}
	}

	/**
	 * Returns the manager's DN for a user, or "" when Connections is not enabled, no profile is
	 * found, the manager uid is empty, or the directory has no match. The current user's profile
	 * comes straight from the connection; another user's profile is found through the email in
	 * UserCache.
	 */
	public static String getLCSupervisorForUser(Context context, String userDn) throws Exception
	{
       TDBSession session = context.getDBSession();
       if (PEUtil.isGalnoTroConnections())
       {
           Profile profile = null;
           // Comparing DNs decides whether the current user's own profile call can be used or
           // whether a search by email is needed.
           if (context.getUser().getDistinguishedName().equals(userDn))
           {
               profile = ConnectionUtil.get().getCurrentUserProfile(context);
           }
           else
           {
               ProfileConnection profileConnection = new ProfileConnection(ConnectionUtil.get().createServiceConnector(context));

               String email = UserCache.getUserEmail(session, userDn);
               if (!TString.isEmpty(email))
               {
                   profile = profileConnection.getProfileByEmail(email);
               }
           }

           if (profile != null)
           {
               String managerUid = profile.getManagerUid();
               if (!TString.isEmpty(managerUid))
               {
                   IDirectory dir = context.getDirectory();
                   // The manager is found by the directory's uid attribute; the first match is
                   // taken, and a null or empty result falls through to "".
                   DirectoryEntry[] entries = searchDirectoryUserByAttribute(dir, dir.getLDAPSchema().getUserUidAttribute(), managerUid);
                   if (entries != null && entries.length > 0)
                   {
                       String managerDn = entries[0].getDn();
                       if (!TString.isEmpty(managerDn))
                       {
                           return managerDn;
                       }
                   }
               }
               else
               {
                   // This message is printed when a profile was found but carries no manager uid.
                   System.out.println("getLCSupervisorForUser: Connections User Profile not found for current user.");
               }
           }
       }
       return "";
   }

}
