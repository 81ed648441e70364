/*
 * Provides the JSR 168 portlet form of the team-space (place) utilities.
 * getCurrentTeamSpaceMetaDataValue reads a metadata value from the portal content tree, starting
 * at the selected page and moving up through its parents, and caches each non-empty value in the
 * portlet session. Most other methods build an XSPServiceConnector from the Context and pass it to
 * UPlaceService calls. Methods named "current" first resolve the place id with
 * getCurrentTeamSpaceId and then hand off to their place-id variants. Failures are logged and
 * turned into null, false or an empty result instead of being thrown, except in getAllAppObjectId.
 */
package com.soldanex.quickr;

import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.app.service.ApplicationCatalogService;
import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.navigation.NavigationNode;
import com.ibm.portal.navigation.NavigationSelectionModel;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
import com.ibm.portal.portlet.service.model.ContentModelProvider;
import com.ibm.portal.portlet.service.model.NavigationSelectionModelProvider;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.xsp.portlet.XSPPortletContextJSR168;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ProviderQuickrUtilJSR168 extends ProviderQuickrUtilAbstract {

	/**
	 * Resolves metadataName in three steps: the session cache, then the selected node's content
	 * node, then each ancestor in turn. It returns null for an empty name, when no node up to the
	 * root has the value, or when a naming, service or model exception occurs.
	 */
	public String getCurrentTeamSpaceMetaDataValue(Context context, String metaDataName) {
		if (TString.isEmpty(metaDataName))
			return null;

		XSPPortletContextJSR168 xspCtx = (XSPPortletContextJSR168) context.getXSPAbstractContext();

		// Get session Object
		PortletSession session = xspCtx.getPortletSession();
		// Each metadata name gets its own session key. A cached value is returned for the rest of
		// the session, even after the user moves to another page.
		String sessionKey = "TGQuickrUtil_" + metaDataName;

		// Get cached objet in session
		String metaDataValue = (String) session.getAttribute(sessionKey);
		// Empty values are never returned from the cache and never stored in it (see the cache
		// write below). A lookup that finds an empty value is therefore repeated on every call.
		if (!TString.isEmpty(metaDataValue))
			return metaDataValue;

		try {
			// Get the PortletServiceHome
			InitialContext ctx = new InitialContext();
			// The navigation selection and content model providers are both obtained from this one
			// PortletServiceHome, found under the ContentMetaDataModelProvider name.
			PortletServiceHome psh = (PortletServiceHome) ctx
					.lookup("portletservice/com.ibm.portal.portlet.service.model.ContentMetaDataModelProvider");

			// Get the portletRequest and portletResponse
			PortletRequest portletRequest = xspCtx.getPortletRequest();
			PortletResponse portletResponse = xspCtx.getPortletResponse();

			// Get the NavigationSelectionModelProvider
			NavigationSelectionModelProvider navSelectionModelProvider = (NavigationSelectionModelProvider) psh
					.getPortletService(com.ibm.portal.portlet.service.model.NavigationSelectionModelProvider.class);
			// Get the NavigationSelectionModel
			NavigationSelectionModel navSelectionModel = navSelectionModelProvider.getNavigationSelectionModel(
					portletRequest, portletResponse);

			// Get the ContentModelProvider
			ContentModelProvider contentModelProvider = (ContentModelProvider) psh
					.getPortletService(com.ibm.portal.portlet.service.model.ContentModelProvider.class);
			// Get the ContentModel
			ContentModel contentModel = contentModelProvider.getContentModel(portletRequest, portletResponse);

			// Get the currentContentNode
			NavigationNode currentPage = (NavigationNode) navSelectionModel.getSelectedNode();
			ContentNode currentContentNode = currentPage.getContentNode();

			// The loop stops when a value is found or when getParent yields null at the root.
			// Nodes that are not MetaDataProvider are passed over, and the search still moves up
			// to their parent. Example: the page has no value and its parent does, so the loop
			// ends on the second pass.
			while (metaDataValue == null && currentContentNode != null) {
				if (currentContentNode instanceof MetaDataProvider) {
					metaDataValue = (String) ((MetaDataProvider) currentContentNode).getMetaData().getValue(
							metaDataName);
				}
				// if metaDataValue is not null then I have found it !
				if (metaDataValue == null)
					// Continue search with his parent
					currentContentNode = (ContentNode) contentModel.getParent(currentContentNode);
			}

			//Cache the data in session
			if (!TString.isEmpty(metaDataValue))
				session.setAttribute(sessionKey, metaDataValue);

			return metaDataValue;
		} catch (NamingException e) {
			// Each caught exception is printed and then falls through to the final return null.
			e.printStackTrace();
		} catch (PortletServiceUnavailableException e) {
			e.printStackTrace();
		} catch (ModelException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns null, not an empty array, when UPlaceService throws anything.
	 */
	public String[] getAllTeamSpaceIds(Context context) {
		XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
		try {
			return UPlaceService.getAllPlaceIds(serviceConnector);
		} catch (Throwable t) {
			TDiag.exception(t, "Error when trying to get All place Ids");
			return null;
		}

	}

	/**
	 * Depth-first recursion that appends to the caller's listId and never clears it. A node that
	 * carries an applicationGuid is added and its children are skipped. A node that is not a
	 * MetaDataProvider ends that branch. If iterating the children throws, the exception is
	 * printed and that node's remaining children are skipped. Duplicates are not removed.
	 */
	public void getAllAppGuid(ContentModel contentModel, ContentNode parentNode, ArrayList listId) {
		if (parentNode instanceof MetaDataProvider) {
			String appGuid = (String) ((MetaDataProvider) parentNode).getMetaData().getValue(
					"com.ibm.portal.applicationGuid");
			if (appGuid == null) {
				// Continue search with its children
				try {
					Iterator nodesChildren = contentModel.getChildren(parentNode);
					while (nodesChildren.hasNext()) {
						getAllAppGuid(contentModel, (ContentNode) nodesChildren.next(), listId);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Add in the list
				listId.add(appGuid);
			}
		}
	}

	/**
	 * Appends the unique name of each application in catalog order, casting every element to
	 * ObjectID. Unlike the other methods, exceptions (including a failed cast) reach the caller,
	 * and a null list adds nothing.
	 */
	public void getAllAppObjectId(ApplicationCatalogService appCatalogModel, ArrayList listId) throws Exception {

		List listApplication = appCatalogModel.findAllApplications();
		if (listApplication != null) {
			for (int i = 0; i < listApplication.size(); i++) {
				Object objId = listApplication.get(i);
				listId.add(((ObjectID) objId).getUniqueName());
			}
		}

	}

	/**
	 * Looks up the place id on every call and does not check it before passing it on.
	 */
	public boolean addMemberWithRoleToCurrentTeamSpace(Context context, String memberDn, String roleTitle) {
		String PlaceId = getCurrentTeamSpaceId(context);
		return addMemberWithRoleToTeamSpace(context, memberDn, roleTitle, PlaceId);
	}

	public boolean addMemberWithRoleToTeamSpace(Context context, String memberDn, String roleTitle, String placeId) {
		IServiceConnector serviceConnector = new XSPServiceConnector(context);
		return addMemberWithRoleToTeamSpace(serviceConnector, memberDn, roleTitle, placeId);
	}

	public boolean addMemberWithRoleToTeamSpace(IServiceConnector serviceConnector, String memberDn, String roleTitle,
			String placeId) {
		// Only null falls back to "user"; an empty string is sent as given.
		if (roleTitle == null)
			roleTitle = "user";

		try {
			// The single string is used as both the role id and the role title.
			UPlaceService.Role role = new UPlaceService.Role();
			role.title = roleTitle;
			role.id = roleTitle;

			UPlaceService.addMemberWithRoleToPlace(serviceConnector, placeId, role, memberDn);
			return true;
		} catch (Exception e) {
			// The failure is reported twice: on standard output, with the place id, and through
			// TDiag, without it.
			System.out.println("Error when trying to add " + memberDn + " with role " + roleTitle + " to place "
					+ placeId);
			TDiag.exception(e, "Error when trying to add " + memberDn + " with role " + roleTitle + " to place");
		}
		return false;
	}

	public boolean removeMemberOfCurrentTeamSpace(Context context, String memberDn) {
		String PlaceId = getCurrentTeamSpaceId(context);

		return removeMemberOfTeamSpace(context, memberDn, PlaceId);
	}

	public boolean removeMemberOfTeamSpace(Context context, String memberDn, String placeId) {
		try {
			XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
			UPlaceService.removeMemberOfPlace(serviceConnector, placeId, memberDn);
			return true;
		} catch (Exception e) {
			TDiag.exception(e, "Error when trying to remove " + memberDn + " of place " + placeId);
		}
		return false;
	}

	/**
	 * Never returns null: both a null result and an exception give an empty array.
	 */
	public String[] getAllMembersDnOfCurrentTeamSpace(Context context) {
		try {
			XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
			String PlaceId = getCurrentTeamSpaceId(context);

			String[] result = UPlaceService.getMembersDnOfPlace(serviceConnector, PlaceId);
			if (result != null)
				return result;
		} catch (Exception e) {
			TDiag.exception(e, "Error when trying to get All Members Dn of current place");
		}

		return new String[0];
	}

	public HashMap getAllMembersDnAndRolesOfCurrentTeamSpace(Context context) {
		String PlaceId = getCurrentTeamSpaceId(context);

		return getAllMembersDnAndRolesOfTeamSpace(context, PlaceId);
	}

	/**
	 * Maps each role id to the DNs that hold that role, using the Domino role listing. A role with
	 * no member list maps to an empty array, and a role id that repeats keeps the last array. If
	 * an exception occurs partway, the map holds only the roles already processed.
	 */
	public HashMap getAllMembersDnAndRolesOfTeamSpace(Context context, String placeId) {
		HashMap result = new HashMap();
		try {
			IServiceConnector serviceConnector = new XSPServiceConnector(context);
			UPlaceService.Role[] listRole = UPlaceService.getPlaceRolesDomino(serviceConnector, placeId);

			if (listRole != null) {
				for (int i = 0; i < listRole.length; i++) {
					String[] memberDnOfRole = UPlaceService.getMembersDnByRoleOfPlace(serviceConnector, placeId,
							listRole[i]);
					if (memberDnOfRole == null)
						memberDnOfRole = new String[0];

					result.put(listRole[i].id, memberDnOfRole);
				}
			}
		} catch (Exception e) {
			TDiag.exception(e, "Error when trying to get All Members Dn And Roles of place " + placeId);
		}

		return result;
	}

	/**
	 * Treats roleTitle as the role id as well. On a null result or an error it returns an empty
	 * array.
	 */
	public String[] getAllMembersDnByRoleOfCurrentTeamSpace(Context context, String roleTitle) {
		try {
			IServiceConnector serviceConnector = new XSPServiceConnector(context);
			UPlaceService.Role role = new UPlaceService.Role();
			role.title = roleTitle;
			role.id = roleTitle;

			String placeId = getCurrentTeamSpaceId(context);
			String[] result = UPlaceService.getMembersDnByRoleOfPlace(serviceConnector, placeId, role);
			if (result != null)
				return result;
		} catch (Exception e) {
			TDiag.exception(e, "Error when trying to get All Members Dn of Role " + roleTitle);
		}

		return new String[0];
	}

	/**
	 * Checks roles in listing order and returns the first one whose members include memberDn,
	 * ignoring case. A member in two roles gets the earlier one. Returns null when no role matches
	 * or a call fails.
	 */
	public IProviderQuickrUtil.QuickrRole getMemberRoleOfPlace(Context context, String memberDn, String placeId) {
		try {
			IServiceConnector serviceConnector = new XSPServiceConnector(context);
			UPlaceService.Role[] listRole = UPlaceService.getPlaceRolesDomino(serviceConnector, placeId);

			if (listRole != null) {
				for (int i = 0; i < listRole.length; i++) {
					String[] memberDnOfRole = UPlaceService.getMembersDnByRoleOfPlace(serviceConnector, placeId,
							listRole[i]);
					if (memberDnOfRole == null)
						memberDnOfRole = new String[0];
					for (int m = 0; m < memberDnOfRole.length; m++)
						if (TString.equalsIgnoreCase(memberDn, memberDnOfRole[m])) {
							IProviderQuickrUtil.QuickrRole role = new IProviderQuickrUtil.QuickrRole();
							role.id = listRole[i].id;
							role.title = listRole[i].title;
							return role;
						}
				}
			}
		} catch (Exception e) {
			TDiag.exception(e, "Error when trying to get Role of " + memberDn + " for place " + placeId);
		}
		return null;
	}

	/**
	 * Copies id and title into a new array with the same length and order. It uses getPlaceRoles,
	 * not the Domino listing used above. Returns null on a null listing or any Throwable.
	 */
	public IProviderQuickrUtil.QuickrRole[] getRolesOfPlace(Context context, String placeId) {
		IServiceConnector serviceConnector = new XSPServiceConnector(context);
		try {
			UPlaceService.Role[] allRoleOfPlace = UPlaceService.getPlaceRoles(serviceConnector, placeId);
			if (allRoleOfPlace == null)
				return null;

			IProviderQuickrUtil.QuickrRole[] result = new IProviderQuickrUtil.QuickrRole[allRoleOfPlace.length];
			for (int i = 0; i < allRoleOfPlace.length; i++) {
				result[i] = new IProviderQuickrUtil.QuickrRole();
				result[i].id = allRoleOfPlace[i].id;
				result[i].title = allRoleOfPlace[i].title;
			}
			return result;
		} catch (Throwable t) {
			TDiag.exception(t, "Error when trying to get All roles of place " + placeId);
		}
		return null;
	}

	/**
	 * Takes a connector directly instead of a Context, so a caller can reuse one connector.
	 * Returns the role ids in listing order, or null.
	 */
	public String[] getRoleIdsOfPlace(IServiceConnector serviceConnector, String placeId) {
		try {
			UPlaceService.Role[] allRoleOfPlace = UPlaceService.getPlaceRoles(serviceConnector, placeId);
			if (allRoleOfPlace == null)
				return null;

			String[] result = new String[allRoleOfPlace.length];
			for (int i = 0; i < allRoleOfPlace.length; i++) {
				result[i] = allRoleOfPlace[i].id;
			}
			return result;
		} catch (Throwable t) {
			TDiag.exception(t, "Error when trying to get All Role Ids of place " + placeId);
		}
		return null;
	}

	/**
	 * Returns a copy of the first role whose id matches roleId exactly, including case. Returns
	 * null when nothing matches or a call fails.
	 */
	public IProviderQuickrUtil.QuickrRole getRoleOfPlaceById(Context context, String placeId, String roleId) {
		try {
			IServiceConnector serviceConnector = new XSPServiceConnector(context);
			UPlaceService.Role[] allRoleOfPlace = UPlaceService.getPlaceRoles(serviceConnector, placeId);
			if (allRoleOfPlace != null)
				for (int i = 0; i < allRoleOfPlace.length; i++) {
					if (TString.equals(roleId, allRoleOfPlace[i].id)) {
						IProviderQuickrUtil.QuickrRole role = new IProviderQuickrUtil.QuickrRole();
						role.id = allRoleOfPlace[i].id;
						role.title = allRoleOfPlace[i].title;
						return role;
					}
				}
		} catch (Exception e) {
			TDiag.exception(e, "Error when trying to get role by id " + roleId + " in place " + placeId);
		}
		return null;
	}

	/**
	 * Returns the place's libHrefId. It returns null when the place info is null or any Throwable
	 * occurs.
	 */
	public String getDocumentLibraryHrefIdOfTeamSpace(Context context, String placeId) {
		try {
			UPlaceService.Place place = UPlaceService.getPlaceInfo(new XSPServiceConnector(context), placeId);
			if (place == null)
				return null;
			return place.libHrefId;
		} catch (Throwable t) {
			TDiag.exception(t, "Error when trying to get Document Library HrefId of place " + placeId);
		}
		return null;
	}
}
