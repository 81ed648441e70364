/*
 * Implements the parts of the team-space provider that do not depend on the backend. It gets the
 * HTTP request and the current team space id from a portlet or servlet Context. The "current" and
 * default-role variants turn into calls to the explicit abstract methods that a subclass supplies.
 * It also looks up a portal user by DN through the portal user-management service, found by JNDI.
 */
package com.soldanex.quickr;

import com.norrivex.util.TDiag;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPServletContext;
import com.ibm.portal.um.PumaHome;
import com.ibm.portal.um.User;
import com.soldanex.xsp.portlet.XSPPortletContextJSR168;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;

public abstract class ProviderQuickrUtilAbstract implements IProviderQuickrUtil
//============================================================================
{

	
	/**
	 * A null context gives null. Otherwise the abstract context is cast to the portlet or servlet
	 * type that isPortlet reports, and any other type throws ClassCastException.
	 */
	public HttpServletRequest getHttpServletRequest(Context context) 
	//----------------------------------------------------------------
	{
		if( context == null) 
			return null;
		
		else if( context.isPortlet())
		//----------------------------
		{
			XSPPortletContextJSR168 portletContextJSR168 = (XSPPortletContextJSR168)context.getXSPAbstractContext(); 
			return (HttpServletRequest)portletContextJSR168.getPortletRequest();
		}
		
		else // servlet context
		//----------------------
		{
			XSPServletContext xspServletContext = (XSPServletContext)context.getXSPAbstractContext();
			return xspServletContext.getHttpRequest();
		}
	}	
	
	
	public boolean addMemberToCurrentTeamSpace(Context context, String memberDN) 
	//---------------------------------------------------------------------------
	{
		// Adds the member with the contributor role id "user".
		return addMemberWithRoleToCurrentTeamSpace(context,memberDN,IProviderQuickrUtil.TEAMPSPACE_CONTRIBUTOR_ROLE_ID);
	}

	
	public boolean addMemberToTeamSpace(Context context, String teamSpaceId,String memberDN)
	//-------------------------------------------------------------------------------------- 
	{
		// Here the role id comes before memberDN, as the interface's explicit overload requires.
		return addMemberWithRoleToTeamSpace(context,teamSpaceId,IProviderQuickrUtil.TEAMPSPACE_CONTRIBUTOR_ROLE_ID,memberDN);
	}

	
	public QuickrRole getMemberRoleOfCurrentPlace(Context context, String memberDN)
	//------------------------------------------------------------------------------ 
	{

		// Any failure, including one while finding the current team space, is logged and gives
		// null, so null means either no role or an error.
		try
		{
			return getMemberRoleOfPlace(context, memberDN, getCurrentTeamSpaceId(context));
		}

		catch (Exception exc) 
		//--------------------- 
		{
			TDiag.exception(exc,"Error when trying to get role of " + memberDN + " in current place");
			return null;
		}

	}	

	
	
	
	public String getCurrentTeamSpaceId(Context context)
	//--------------------------------------------------
	{
		// Unlike getHttpServletRequest, a null context is not checked here and throws.
		if( context.isPortlet())
		{
			return getCurrentTeamSpaceMetaDataValue(context,"com.ibm.portal.applicationGuid");
		}
		else
		{
			// In a servlet, the id comes from the session value "instanceId", so it is null when
			// the session holds none.
			return context.getSessionDataAsString("instanceId");
		}
	}	
	
	
	
	public String getCurrentDocumentLibraryHrefId(Context context)
	//------------------------------------------------------------
	{
		return getDocumentLibraryHrefIdOfTeamSpace(context,getCurrentTeamSpaceId(context));
	}	
	
	
	
	
	/**
	 * Looks up the PUMA home under its portal JNDI name and asks its locator for the user with
	 * this identifier. Failures are logged and give null, and the naming context is always closed;
	 * an error while closing is only logged.
	 */
	protected  User getUserByDn(String memberDN)
	//------------------------------------------------------------------------------
	{
		InitialContext initialContext = null;
		try
		{
			initialContext = new InitialContext();
			PumaHome pumaHome = (PumaHome) initialContext.lookup("portal:service/usermanagement/Puma");
			
			return pumaHome.getLocator().findUserByIdentifier(memberDN);
		}
		catch (Exception exc) 
		//---
		{
			TDiag.exception(exc, "Error when trying to get Iser object fro dn " + memberDN);
		}		
		finally
		{
			if( initialContext != null)
			{
				try
				{
					initialContext.close();
				}
				catch (Exception exc)
				{
					TDiag.exception(exc, "Error when closing naming context");
				}
			}
		}
		
		return null;
	}	
	
	
}
