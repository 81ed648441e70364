package com.soldanex.pe.util;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.script.IFormula;
import com.norrivex.script.IValue;
import com.norrivex.script.JavaScriptEngine;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.xsp.XSPApplicationEvent;
import com.norrivex.xsp.XSPApplicationEventHandler;
import com.norrivex.xsp.appevent.UserLoggedInEvent;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.lc.ConnectionUtil;
import com.soldanex.lwpbeans.util.PortalUtil;
import com.soldanex.pe.user.UserCache;
import com.soldanex.quickr.QuickrUtil;
import com.soldanex.quickr.UPlaceService;
import com.soldanex.quickr.XSPServiceConnector;

import java.io.Serializable;
import java.util.Map;

/** Updates the current user's name, email and profile documents when a user logs in.
  */
public class SetUserCN implements XSPApplicationEventHandler, Serializable {
	private static final long serialVersionUID = 1L;
	
	/** This key is used to store a request-scoped attribute with a Boolean value.
	  * If true, the event handler does nothing and immediately returns.
	  */
	public static final String SKIP_LOGIN_EVENT_REQUEST_ATTRIBUTE_KEY = "skipLoginEvent";

    public SetUserCN()
    {
    }

    public void initialize(Map map) throws XSPException {
    }

    /**
     * Synchronized, so concurrent logins are handled one at a time on this instance. Only
     * UserLoggedInEvent is acted on; every other event is ignored.
     */
    public synchronized void handleEvent(XSPApplicationEvent event) throws com.norrivex.xsp.servlet.XSPException {
    	if (!(event instanceof UserLoggedInEvent))
    		return;
    	UserLoggedInEvent uliEvent = (UserLoggedInEvent)event;
        Context xContext = null;
        try {
            xContext = uliEvent.getContext();
            
            // if skipLoginEvent is set to true in the request, don't do anything
			Boolean skipLoginEvent = (Boolean)xContext.getXSPServletContext().getHttpRequest().getAttribute(SKIP_LOGIN_EVENT_REQUEST_ATTRIBUTE_KEY);
			if (skipLoginEvent != null && skipLoginEvent.booleanValue() == true)
				return;
            
            DirectoryUser xUser = xContext.getUser();

            TDBSession xSession = null;
            try {
                xSession = Application.getDBServer(null).createSession();
            } catch(Exception ex) { 
                System.out.println(ex.toString());
            }

			String dn = xUser.getDistinguishedName();
			String cn = xUser.getCommonName();
			String email = xUser.getMail();

			// A common name equal to the DN together with an empty email means the directory gave
			// no display data, so the data is taken from the Quickr place member with the same DN.
			if(PortalUtil.isInQuickrDomino() && TString.equals(cn, dn) && TString.isEmpty(email)){
				try{
					String spaceId = QuickrUtil.getCurrentTeamSpaceId(xContext);
		    		UPlaceService.Member[] members = UPlaceService.getMembersOfPlaceDomino(new XSPServiceConnector(xContext), spaceId);
		    		if(members != null){
		    			String dnToCompare = dn;
		    			// Member DNs are compared in comma form, so a slash-separated DN
		    			// containing "/OU=" is rewritten first. For example, "CN=A/OU=B/O=C"
		    			// becomes "CN=A,OU=B,O=C". The comparison ignores case.
		    			if(dnToCompare.indexOf("/OU=") != -1){
		    				dnToCompare = TString.replace(dnToCompare, '/', ',');
		    			}
		    			
			    		for(int i = 0; i < members.length; i++){
			    			// Only members of type "localuser" count, and the first match wins.
			    			if(TString.equalsIgnoreCase(dnToCompare, members[i].dn) && TString.equalsIgnoreCase(members[i].type, "localuser")){
			    				xUser.setCommonName(members[i].displayName);			
			    				cn = xUser.getCommonName();
			    				xUser.setMail(members[i].email);
			    				email = xUser.getMail();
			    				TDiag.println("Set CN and email from local user info: cn=" + cn + " - mail=" + email);
			    				break;
			    			}
			    		}
		    		}
				}catch(Throwable t){
					TDiag.exception(t, "Error to get user display name from place member");
				}
			}

            // Profiles are synchronised only when a real display name is known, that is, when the
            // common name differs from the DN.
            if(!TString.equals(cn, dn)){

                boolean siteMemberByDN = false;
                String sLookupValue = xSession.getLookupValue("tg_site_userprofile", "userinfo", dn, "name|email|userid");
                
                // case of an existing user in a site
                if (!TString.isEmpty(sLookupValue)) {	
                	// Relies on the lookup returning the three columns in the requested order:
                	// name, email, userid.
                	String[] sLookupValueSplit = TString.splitString(sLookupValue, '|');
                	String strUsername = sLookupValueSplit[0];
                	String strUserEmail = sLookupValueSplit[1];
                	String strUserUserID = sLookupValueSplit[2];
                	siteMemberByDN = true;
                	
                	// The cache is reset before the resource and profile documents are rewritten,
                	// and this happens only when the name or the email actually changed.
                	if(!TString.equals(cn,strUsername) || !TString.equals(email, strUserEmail)){
                		
                		// Reset the cache
                		UserCache.resetUserInfoCacheForUser(dn);
                		
                    	// update the resource document
                    	ResourceUtil.updateResourceDocumentForUser(xSession, dn, cn, email);
                    
                    	// update the user profile document
                    	com.soldanex.sitemanager.util.UserUtil.updateUserProfileForUser(xSession, dn, cn, email);  
                	}
                	
                	// Calendars are updated on a separate thread, and only on a name change, so
                	// the login does not wait for them.
                	if(!TString.equals(cn,strUsername)) {
                		// Queue an update for the user's calendars
                		new UpdateCalendarThread(dn, cn).start();
                	}
                	// PE Connections: no user ID set yet, so let's set it now
                	if(TString.isEmpty(strUserUserID) && PEUtil.isGalnoTroConnections(xSession)) {
                		String userid = ConnectionUtil.get().getCurrentUserId(xContext);
                		if(!TString.isEmpty(userid))
                			com.soldanex.sitemanager.util.UserUtil.setUserIdInProfile(xSession, dn, userid);
                	}
                } else { // site member by DN failed - look for site member by email instead

                	// Look for this person in the site based on email and PE Connections UserID
                	sLookupValue = TString.isEmpty(email) ? null : xSession.getLookupValue("tg_site_userprofile", "allusersbylowercaseemail", email.toLowerCase(), "dn|name|resourceid|unregistered|userid");
                	if(!TString.isEmpty(sLookupValue)) {
                		String[] sLookupValueSplit = TString.splitString(sLookupValue, '|');
                		String strMemberDN = sLookupValueSplit[0];
                		String strResourceId = sLookupValueSplit[2];
                		String strUnregistered = sLookupValueSplit[3];
                		String strUserUserID = sLookupValueSplit[4];
                		
                		// Only an unregistered profile found by email is claimed. Its initial DN
                		// is replaced by the login DN, while the existing resource id is kept. The
                		// flag is set even though the match was by email, so that the duplicate
                		// check below still runs.
                		if(strUnregistered.equals("true")) {
                			// A site member was found based on the email - it is now time to register this user
                			siteMemberByDN = true;
                			// The session is switched to the logging-in user before the script
                			// registers that user.
                			xSession.switchUser(xUser);
	                		try {
	                			IFormula formula = JavaScriptEngine.getFromCache("import tg_userprofile_util; registerUserGloballyWithResourceId(dn,initialDn,mail,true,false,cn, null, null, resourceId);");
	                			IValue params = JavaScriptEngine.newObject();
	                			params.putProperty("dn", JavaScriptEngine.wrap(dn));
	                			params.putProperty("initialDn", JavaScriptEngine.wrap(strMemberDN));
	                			params.putProperty("mail", JavaScriptEngine.wrap(email));
	                			params.putProperty("cn", JavaScriptEngine.wrap(cn));
	                			params.putProperty("resourceId", JavaScriptEngine.wrap(strResourceId));
	                			params.putProperty("session", JavaScriptEngine.wrap(xSession));
	                			formula.evaluateValue(params);
	                		} catch (Exception ex) {
	                			System.out.println("Error registering user globally");
	                		}
                		} else if(TString.isEmpty(strUserUserID) && PEUtil.isGalnoTroConnections(xSession)) {
                			// PE Connections: user profile has not be updated with userid yet, so let's set it now
                     		String userid = ConnectionUtil.get().getCurrentUserId(xContext);
                    		if(!TString.isEmpty(userid))
                    			com.soldanex.sitemanager.util.UserUtil.setUserIdInProfile(xSession, strMemberDN, userid);                    		
                        }
                	}
                }
                
                // site member lookup (by DN or by email) failed
                if(!siteMemberByDN) {
                	// PE Connections: check for a site member with the same UserID
                	if(PEUtil.isUserReconciliationEnabled() && PEUtil.isGalnoTroConnections(xSession)) {
                		String userid = ConnectionUtil.get().getCurrentUserId(xContext);
                    	if(!TString.isEmpty(userid)){
                    		String memberLookupValue = xSession.getLookupValue("tg_site_userprofile", "allusersbyuserid", userid, "dn|name|email");
                    		if(!TString.isEmpty(memberLookupValue)) {
                    			// this current valid user matches an existing site member but with a different DN/username/email
                    			// we prompt the user to fix their resource
                    			xContext.setSessionData("mustFixResource", "true");
                    			return;
                    		}
                    	}
                	}
                	// no matching site member by DN, email or PE Connections UserID was found - this is a new user
                	return;
                } else {
                	// PE Connections: check for multiple site members with the same UserID
                	if(PEUtil.isUserReconciliationEnabled() && PEUtil.isGalnoTroConnections(xSession)) {
                		String userid = ConnectionUtil.get().getCurrentUserId(xContext);
                		if(!TString.isEmpty(userid)){
                			String[] sLookupValues = xSession.getLookupValues("tg_site_userprofile", "allusersbyuserid", userid, "dn|name|email");
                			if(sLookupValues.length>1) {
                				// reconciliation was not possible as there are duplicate records in the same site with the same UserID
                				xContext.setSessionData("mustFixResource", "true");
		                    	return;
                			} else {
                				// no duplicate site members with the same UserID found - everything is fine
                				return;
                			}
                		}
                	}
                }
                
            } else {
                // no difference in CN and DN
            	return; // no user info update required
            }
        }
        catch(Exception e) {
            System.out.println(e);
        }
    }
}
