/*
 * Provides team-space operations for a JSR 168 portlet on a portal server, using two kinds of
 * source. The portal content and navigation models supply page metadata and application GUIDs.
 * Membership, roles and document-library data come from static UPlaceService calls, made through
 * an XSPServiceConnector that is built fresh from the Context on each call. Methods that act on
 * the current team space first resolve its id with getCurrentTeamSpaceId and then call the
 * matching by-id method. Most methods catch their own exceptions, log them, and return null, false
 * or an empty result instead of throwing.
 */
package com.soldanex.quickr;

import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ModelException;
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

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This provider is used for a Portlet Application that is JSR 168 compliant and
 * runs on Websphere Portal 6.1 Server
 * 
 * @see com.soldanex.quickr.ProviderQuickrUtilAbstract
 */
class ProviderQuickrUtilJSR168Portal61 extends ProviderQuickrUtilAbstract {

    /**
     * Finds a metadata value for the selected page, walking up to its ancestors, and caches
     * non-empty results in the portlet session. Returns null when the name is empty, the context
     * is not a portlet, no node up to the top of the chain has the value, or a naming, service or
     * model exception occurs.
     */
    @SuppressWarnings("unchecked")
    public String getCurrentTeamSpaceMetaDataValue(Context context,String propertyName) {
        if(TString.isEmpty(propertyName)) return null;
        if(!context.isPortlet()) return null;
        
        // The context is assumed to be the JSR 168 variant; another type fails here with a
        // ClassCastException, which none of the catch blocks below handle.
        XSPPortletContextJSR168 xspPortletContext = (XSPPortletContextJSR168)(Object)context.getXSPAbstractContext();
        PortletSession portletSession = xspPortletContext.getPortletSession();
        String result = null;
        
        try {
            InitialContext initialContext = new InitialContext();
            // One portlet service home, found through JNDI, supplies both the navigation selection
            // provider and the content model provider used below.
            PortletServiceHome portletServiceHome = (PortletServiceHome)initialContext.lookup("portletservice/com.ibm.portal.portlet.service.model.ContentMetaDataModelProvider");

            PortletRequest portletRequest = xspPortletContext.getPortletRequest();
            PortletResponse portletResponse = xspPortletContext.getPortletResponse();
            
            NavigationSelectionModelProvider navigationSelectionModelProvider = (NavigationSelectionModelProvider)portletServiceHome.getPortletService(NavigationSelectionModelProvider.class);
            // The selection model gives the page the user is on, which is where the upward search
            // starts.
            NavigationSelectionModel navigationSelectionModel = navigationSelectionModelProvider.getNavigationSelectionModel(portletRequest, portletResponse);

            ContentModelProvider contentModelProvider = (ContentModelProvider) portletServiceHome.getPortletService(ContentModelProvider.class);
            ContentModel contentModel = contentModelProvider.getContentModel(portletRequest, portletResponse);

            // walk up the content tree until a node provides the metadata value
            ContentNode selectedNode = ((NavigationNode)navigationSelectionModel.getSelectedNode()).getContentNode();
            // The cache key holds the property name and the selected page, so each page keeps its
            // own value within the portlet session.
            String sessionKey = "TGQuickrUtil_"+propertyName+"_"+(selectedNode!=null ? String.valueOf(selectedNode.getObjectID()) : "");
            result = (String)portletSession.getAttribute(sessionKey);
            // An empty cached string counts as a miss, but the code never stores one, because only
            // non-empty results are written to the session.
            if(!TString.isEmpty(result)) return result;
            // Example: the selected page has no value, its parent is not a MetaDataProvider, and
            // the grandparent returns "abc". The loop climbs twice, yields "abc" and caches it
            // under the selected page's key.
            while(result == null && selectedNode != null){              
                if(selectedNode instanceof MetaDataProvider){
                    result = (String)((MetaDataProvider)selectedNode).getMetaData().getValue(propertyName);
                }
                // Moving to the parent only happens while nothing has been found; the loop ends
                // once getParent yields null.
                if(result == null) selectedNode = (ContentNode)contentModel.getParent(selectedNode);
            }
            // Null or empty results are not cached, so the next call on this page walks the tree
            // again.
            if(!TString.isEmpty(result)) portletSession.setAttribute(sessionKey,result);
            return result;
        } catch (NamingException e) {
            // Each failure is printed and falls through to the null return at the end.
            e.printStackTrace();
        } catch (PortletServiceUnavailableException e) {
            e.printStackTrace();
        } catch (ModelException e) {
            e.printStackTrace();
        }
        return null; 
    }
    
    /**
     * Collects every application GUID reachable from the content model root, using the depth-first
     * walk in getAllAppGuid. Any exception, including a failure to cast the context, makes the
     * method return null rather than a partial array.
     */
    public String[] getAllTeamSpaceIds(Context context){
        try {
            XSPPortletContextJSR168 xspPortletContext = (XSPPortletContextJSR168)(Object)context.getXSPAbstractContext();
            InitialContext initialContext = new InitialContext();
            PortletServiceHome portletServiceHome = (PortletServiceHome)initialContext.lookup("portletservice/com.ibm.portal.portlet.service.model.ContentMetaDataModelProvider");
            
            PortletRequest portletRequest = xspPortletContext.getPortletRequest();
            PortletResponse portletResponse = xspPortletContext.getPortletResponse();
            
            ContentModelProvider contentModelProvider = (ContentModelProvider) portletServiceHome.getPortletService(ContentModelProvider.class);
            ContentModel contentModel = contentModelProvider.getContentModel(portletRequest, portletResponse);
            
            ContentNode rootNode = (ContentNode)contentModel.getRoot();
            ArrayList result = new ArrayList();
            getAllAppGuid(contentModel, rootNode,result);
            // The array is sized exactly to the collected list, so an empty tree gives a
            // zero-length array, not null.
            return (String[])result.toArray(new String[(result.size())]);
            }
            catch(Exception e) {
                return null;
            }
    }
    
    /**
     * Depth-first walk that appends to the caller's list. A node carrying an application GUID is
     * added and its children are not visited. Children are only visited through a node that is a
     * MetaDataProvider without a GUID, so branches below other nodes are skipped. The list is not
     * checked for duplicates.
     */
    @SuppressWarnings("unchecked")
    public void getAllAppGuid(ContentModel contentModel, ContentNode currentNode,ArrayList result){
        if(currentNode instanceof MetaDataProvider){
            String appliGuid = (String)((MetaDataProvider)currentNode).getMetaData().getValue("com.ibm.portal.applicationGuid");
            if(appliGuid==null) {
                try{
                    for(Iterator it=contentModel.getChildren(currentNode);it.hasNext();){
                        getAllAppGuid(contentModel,(ContentNode)it.next(),result);
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
            else result.add(appliGuid);
        }
    }
    
    // ROLE Management
    
    public boolean addMemberWithRoleToCurrentTeamSpace(Context context,String userDn,String roleId) {
        // The team space id comes from getCurrentTeamSpaceId; if it is null, the service call
        // receives null.
        return addMemberWithRoleToTeamSpace(context,userDn,roleId,getCurrentTeamSpaceId(context));
    }
    
    public boolean addMemberWithRoleToTeamSpace(Context context,String userDn,String roleId,String teamSpaceId) {
        return addMemberWithRoleToTeamSpace(new XSPServiceConnector(context),userDn,roleId,teamSpaceId);
    }

    public boolean addMemberWithRoleToTeamSpace(IServiceConnector serviceConnector, String userDn,String roleId,String teamSpaceId) {
        try{
            // The role is resolved through getRoleObject before the member is added. True means
            // only that no exception was thrown.
            UPlaceService.addMemberWithRoleToPlace(serviceConnector,teamSpaceId,getRoleObject(serviceConnector,roleId,teamSpaceId),userDn);
            return true;
        }catch(Exception e){
              TDiag.exception(e, "Error when trying to add "+userDn+" with role "+roleId+" to place "+teamSpaceId);
          }
         return false;
       }
    
    /**
     * @param serviceConnector
     * @param roleId
     * @param placeId
     * @throws Exception
     * Retrieve Role Object from roleId (roleId could be Id or Title) 
     */
    protected UPlaceService.Role getRoleObject(IServiceConnector serviceConnector,String roleId,String placeId) throws Exception {
        // Null roleId becomes "user". The aliases "user" and "manager" map to the titles
        // Contributors and Managers; otherwise the id or title must match exactly. The loop
        // returns the first role, in service order, that meets any of these tests. Example: roleId
        // "manager" with roles [Readers, Managers] returns Managers.
        UPlaceService.Role[] roles = UPlaceService.getPlaceRoles(serviceConnector,placeId);
       if(roles!=null) {
         if(roleId==null) roleId="user";
         for(int i=0;i<roles.length;i++){
           if("user".equals(roleId) && "Contributors".equals(roles[i].title)) return roles[i];
           if("manager".equals(roleId) && "Managers".equals(roles[i].title)) return roles[i];
           if(roleId.equals(roles[i].id) || roleId.equals(roles[i].title)) return roles[i];    
         }
       }
      // With no match, or no role list, a role is built with both id and title set to roleId and
      // passed on as is.
      UPlaceService.Role role = new UPlaceService.Role();
      role.title=roleId;
      role.id=roleId;
      return role;
    }
    
    public boolean removeMemberOfCurrentTeamSpace(Context context,String userDn) {
       // Same current-team-space resolution as addMemberWithRoleToCurrentTeamSpace, delegated to
       // the by-id removal.
       return removeMemberOfTeamSpace(context,userDn,getCurrentTeamSpaceId(context));
    }

    public boolean removeMemberOfTeamSpace(Context context,String userDn,String teamSpaceId) {
       try{
           // Returns true when the service call completes; any exception is logged and gives
           // false.
           UPlaceService.removeMemberOfPlace(new XSPServiceConnector(context),teamSpaceId,userDn);
        return true;
         }catch(Exception e){
            TDiag.exception(e, "Error when trying to remove "+userDn+" of place "+teamSpaceId);
        }
       return false;
    }
    
    //--------------------------------------------------------------------
    //------------------------ Roles Management --------------------------
    //--------------------------------------------------------------------
    
    public String[] getAllMembersDnOfCurrentTeamSpace(Context context) {
        try{
            
         String[] result = UPlaceService.getMembersDnOfPlace(new XSPServiceConnector(context),getCurrentTeamSpaceId(context));
           // A null result from the service or any exception both give an empty array, so callers
           // never receive null here.
           if(result!=null) return result;
        }catch(Exception e){
            TDiag.exception(e,"Error when trying to get All Members Dn of current place");
        }
        return new String[] {};
    }
    
    public String[] getAllMembersDnByRoleOfCurrentTeamSpace(Context context,String roleId) {
        try{
            XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
            // The role is not looked up; both id and title carry roleId, so the service matches on
            // whatever it compares.
            UPlaceService.Role role = new UPlaceService.Role();
            role.title=roleId;
            role.id=roleId;
            String[] result = UPlaceService.getMembersDnByRoleOfPlace(serviceConnector,getCurrentTeamSpaceId(context),role);
            if(result!=null) return result;
        }catch(Exception e){
            TDiag.exception(e,"Error when trying to get All Members Dn of Role "+roleId);
           }
        return new String[] {};
    }

    public HashMap getAllMembersDnAndRolesOfCurrentTeamSpace(Context context) {
        return getAllMembersDnAndRolesOfTeamSpace(context,getCurrentTeamSpaceId(context));
    }
    
    /**
     * Maps each role id to the member DNs of that role, and a DN array may be null. Roles sharing
     * an id overwrite earlier entries. If a later call fails, the map keeps the entries already
     * added and is still returned.
     */
    public HashMap getAllMembersDnAndRolesOfTeamSpace(Context context,String placeId){
        HashMap result = new HashMap();
        String[] users;
        try{
            XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
            UPlaceService.Role[] roles = UPlaceService.getPlaceRoles(serviceConnector,placeId);
            if(roles!=null){
               for(int i=0;i<roles.length;i++){
                  users = UPlaceService.getMembersDnByRoleOfPlace(serviceConnector,placeId,roles[i]);
                  result.put(roles[i].id,users);
             }
          }
      }catch(Exception e){
         TDiag.exception(e,"Error when trying to get All Members Dn And Roles of place "+placeId);
      }
       return result;
    }
    
    /**
     * Returns the first role, in service order, whose member list holds userDn, compared without
     * regard to case. A role whose member list is null is skipped.
     */
    public IProviderQuickrUtil.QuickrRole getMemberRoleOfPlace(Context context,String userDn,String placeId) {
        try{
            XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
            UPlaceService.Role[] roles = UPlaceService.getPlaceRoles(serviceConnector, placeId);
            // A place without a role list gives null, the same as a user found in no role.
            if (roles == null) return null;
        for(int i=0;i<roles.length;i++){
            String[] users = UPlaceService.getMembersDnByRoleOfPlace(serviceConnector, placeId, roles[i]);
            if(users==null) continue;
            for(int j=0;j<users.length;j++){
                if(TString.equalsIgnoreCase(userDn, users[j])) {
                    IProviderQuickrUtil.QuickrRole result = new IProviderQuickrUtil.QuickrRole();
                    result.id=roles[i].id;
                    result.title=roles[i].title;
                    return result;
                }
            }
        }
        return null;
        }catch(Exception e){
            TDiag.exception(e, "Error when trying to get Role of "+userDn+" for place "+placeId);
        }
        return null;
    }
    
    @Override
    public IProviderQuickrUtil.QuickrRole getMemberRoleOfCurrentPlace(Context context,String userDn) {
        try {
            // Exceptions from resolving the current team space are caught here and logged
            // separately from those of the lookup.
            return this.getMemberRoleOfPlace(context,userDn,this.getCurrentTeamSpaceId(context));
        } catch (Exception e) {
            TDiag.exception(e, "Error when trying to get role of "+userDn+" in current place");
        }
        return null;
    }
    
    public IProviderQuickrUtil.QuickrRole getRoleOfPlaceById(Context context,String placeId,String roleId){
        try{
            XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
            UPlaceService.Role[] roles = UPlaceService.getPlaceRoles(serviceConnector,placeId);
            if(roles==null) return null;
            for(int i=0;i<roles.length;i++){
                // Only the id is compared, unlike getRoleObject, which also accepts a title or an
                // alias.
                if(TString.equals(roleId,roles[i].id)){
                    IProviderQuickrUtil.QuickrRole result = new IProviderQuickrUtil.QuickrRole();
                    result.id=roles[i].id;
                    result.title=roles[i].title;
                    return result;
                }
            }
        }catch(Exception e){
            TDiag.exception(e, "Error when trying to get role by id "+roleId+" in place "+placeId);
        }
        return null;
    }
    
    //--------------------------------------------------------------------
    //------------------------ Document Library --------------------------
    //--------------------------------------------------------------------
    
    @Override
    public String getCurrentDocumentLibraryHrefId(Context context) {
        try {
            // Throwable is caught, so errors as well as exceptions end in a logged null.
            UPlaceService.Place place = getCurrentPlace(context);
            // No current place, meaning an empty current id, gives null without a service call.
            if(place==null) return null;
            return place.libHrefId;
        }
        catch(Throwable e)  {
           TDiag.exception(e, "Error when trying to get Current Document Library HrefId");
        }
       return null; 
     }
    
    public String getDocumentLibraryHrefIdOfTeamSpace(Context context,String teamSpaceId) {
        try {
            // The place is fetched by the given id through a new connector, and a missing place
            // gives null.
            UPlaceService.Place place = getPlaceById(context,teamSpaceId);
            if(place==null) return null;
            return place.libHrefId;
        }
        catch(Throwable e)  {
           TDiag.exception(e, "Error when trying to get Document Library HrefId of place "+teamSpaceId);
        }
       return null; 
     }

    
    //--------------------------------------------------------------------
    //------------------------ Place Roles --------------------------
    //--------------------------------------------------------------------
    
    
    
    public IProviderQuickrUtil.QuickrRole[] getRolesOfPlace(Context context,String placeId) {
      // The connector is built outside the try block, so a failure to build it propagates to the
      // caller instead of being logged.
      XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
       try{
          UPlaceService.Role[] roles = UPlaceService.getPlaceRoles(serviceConnector,placeId);
         if(roles==null) return null;
         // The result keeps the service's role order and length, copying only id and title.
         IProviderQuickrUtil.QuickrRole[] result = new IProviderQuickrUtil.QuickrRole[roles.length];
         for(int i=0;i<roles.length;i++){
            result[i] = new IProviderQuickrUtil.QuickrRole();
            result[i].id=roles[i].id;
            result[i].title=roles[i].title;
         }
         return result;
       }catch(Throwable e){
          TDiag.exception(e, "Error when trying to get All roles of place "+placeId);
       }
      return null;
   }
    
    /**
     * Takes a ready connector instead of a Context, so it can run without a portlet context.
     */
    public String[] getRoleIdsOfPlace(IServiceConnector serviceConnector, String placeId) {
       try{
            UPlaceService.Role[] roles = UPlaceService.getPlaceRoles(serviceConnector,placeId);
          if(roles==null) return null;
          String[] result = new String[roles.length];
          for(int i=0;i<roles.length;i++){
             result[i] = roles[i].id;
          }
          return result;
       }
       catch(Throwable e) {
           TDiag.exception(e, "Error when trying to get All Roles Ids of place "+placeId);
         }
       return null;
    }
    
    private UPlaceService.Place getCurrentPlace(Context context) throws Exception {
       String placeId = getCurrentTeamSpaceId(context);
         // An empty or null id returns null instead of calling the place service.
         if(!TString.isEmpty(placeId)) return getPlaceById(context,placeId);
           else return null;
    }
    
    private UPlaceService.Place getPlaceById(Context context,String placeId) throws Exception {
        // A new connector is built from the context for each lookup.
        return UPlaceService.getPlaceInfo(new XSPServiceConnector(context),placeId);
    }
}
