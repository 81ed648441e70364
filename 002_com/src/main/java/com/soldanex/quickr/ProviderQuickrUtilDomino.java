package com.soldanex.quickr;

import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPServletContext;
import com.soldanex.lotus.IServiceConnector;

import java.net.URLEncoder;
import java.security.Principal;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class ProviderQuickrUtilDomino extends ProviderQuickrUtilAbstract {

  public static final String MANAGER_ROLE_ID_DOMINO = "Manager";
  public static final String EDITOR_ROLE_ID_FOMINO = "Editor";

  /**
   * This session key is shared by the URL path and the session fallback of getCurrentTeamSpaceId.
   */
  private static final String CURRENT_PLACE_ID_KEY = "TgCurrentQuickrPlaceId";


  
  public ProviderQuickrUtilDomino() {
  }

  public boolean addMemberToCurrentTeamSpace(Context context, String memberIdentifier) {
    return this.addMemberWithRoleToCurrentTeamSpace(context, memberIdentifier, EDITOR_ROLE_ID_FOMINO);
  }

  public boolean addMemberWithRoleToCurrentTeamSpace(Context context, String memberIdentifier,
      String roleId) {

    String teamSpaceId = this.getCurrentTeamSpaceId(context);
    return this.addMemberWithRoleToTeamSpace(context, memberIdentifier, roleId, teamSpaceId);
  }

  public boolean addMemberToTeamSpace(Context context, String memberDn, String placeId) {
    return this.addMemberWithRoleToTeamSpace(context, memberDn, EDITOR_ROLE_ID_FOMINO, placeId);
  }

  public boolean addMemberWithRoleToTeamSpace(Context context, String memberName, String roleId, String placeId) {
    IServiceConnector serviceConnector =  new XSPServiceConnector(context);
    return addMemberWithRoleToTeamSpace(serviceConnector, memberName, roleId, placeId);
  }

  public boolean addMemberWithRoleToTeamSpace(IServiceConnector serviceConnector, String memberName, String roleId, String placeId) {
    // The generic role names "manager" and "user" are mapped to the Domino roles. A null role
    // means Editor, and any other value is passed through unchanged as both title and id.
    if ("manager".equals(roleId)) {
      roleId = MANAGER_ROLE_ID_DOMINO;
    } else if ("user".equals(roleId)) {
      roleId = EDITOR_ROLE_ID_FOMINO;
    }

    if (roleId == null) roleId = EDITOR_ROLE_ID_FOMINO;
    
    // Any failure is logged and reported as false. The caller gets no exception.
    boolean success = false;
    try {
      UPlaceService.Role role = new UPlaceService.Role();
      role.title = roleId;
      role.id = roleId;
      UPlaceService.addMemberWithRoleToPlaceDomino(serviceConnector, placeId, role, memberName);
      success = true;
    } catch (Exception e) {
      System.out.println("Error when trying to add " + memberName + " with role " + roleId + " to place " + placeId);
      TDiag.exception(e,"Error when trying to add " + memberName + " with role " + roleId + " to place");
    }

    return success;

  }

  public boolean removeMemberOfCurrentTeamSpace(Context context, String memberIdentifier) {
    String teamSpaceId = getCurrentTeamSpaceId(context);
    return removeMemberOfTeamSpace(context, memberIdentifier, teamSpaceId);
  }


  public boolean removeMemberOfTeamSpace(Context context, String memberIdentifier, String placeId) {
    boolean success = false;
    try {
      IServiceConnector serviceConnector = new XSPServiceConnector(context);
      UPlaceService.removeMemberOfPlaceDomino(serviceConnector, placeId, memberIdentifier);
      success = true;
    } catch (Exception e) {
      TDiag.exception(e,"Error when trying to remove " + memberIdentifier + " of place " + placeId);
    }

    return success;
  }

  /**
   * get All Members dn of the current place
   * @param Context context : context
   * @return empty array or the array of members dn
   */
  public String[] getAllMembersDnOfCurrentTeamSpace(Context context) {
    try {
      IServiceConnector serviceConnector = new XSPServiceConnector(context);
      String placeId = getCurrentTeamSpaceId(context);
      String[] memberDns = UPlaceService.getMembersDnOfPlaceDomino(serviceConnector, placeId);

      if (memberDns != null) {
        if (hasDnToBeConverted(context)) {
          for (int i = 0; i < memberDns.length; i++) {
            memberDns[i] = convertDnFromQDToExtLdap(memberDns[i]);
          }
        }
        return memberDns;
      }
    } catch (Exception e) {
      TDiag.exception(e, "Error when trying to get All Members Dn of current place");
    }
    return new String[0];
  }

  /**
   * Both the role title and id are set to roleId for the lookup.
   */
  public String[] getAllMembersDnByRoleOfCurrentTeamSpace(Context context, String roleId) {
    try {
      IServiceConnector serviceConnector = new XSPServiceConnector(context);
      String placeId = getCurrentTeamSpaceId(context);
      UPlaceService.Role role = new UPlaceService.Role();
      role.title = roleId;
      role.id = roleId;

      String[] memberDns = UPlaceService.getMembersDnByRoleOfPlaceDomino(serviceConnector, placeId, role);

      if (memberDns != null) {
        if (hasDnToBeConverted(context)) {
          for (int i = 0; i < memberDns.length; i++) {
            memberDns[i] = convertDnFromQDToExtLdap(memberDns[i]);
          }
        }
        return memberDns;
      }
    } catch (Exception e) {
      TDiag.exception(e, "Error when trying to get All Members Dn of Role " + roleId);
    }
    return new String[0];
  }
  /**
   * get All members and roles of the current place<br>
   *   key => role id<br>
   *   value => array of members dn
   * @param Context context
   * @return HashMap of all Members Dn & Roles
   */
  public HashMap getAllMembersDnAndRolesOfCurrentTeamSpace(Context context) {
    String placeId = getCurrentTeamSpaceId(context);
    return getAllMembersDnAndRolesOfTeamSpace(context, placeId);
  }

  /**
   * A failure partway through keeps the roles handled so far in the map. With no roles, or on an
   * early error, the map is empty and not null.
   */
  public HashMap getAllMembersDnAndRolesOfTeamSpace(Context context, String placeId) {
    HashMap placeMembers = new HashMap();
    try {
      IServiceConnector serviceConnector = new XSPServiceConnector(context);
      UPlaceService.Role[] roles = UPlaceService.getPlaceRolesDomino(serviceConnector, placeId);
      if (roles != null) {
        for (int i = 0; i < roles.length; i++) {
          String[] memberDns = UPlaceService.getMembersDnByRoleOfPlaceDomino(serviceConnector, placeId, roles[i]);
          if (hasDnToBeConverted(context)) {
            for (int j = 0; j < memberDns.length; j++) {
              memberDns[j] = convertDnFromQDToExtLdap(memberDns[j]);
            }
          }
          placeMembers.put(roles[i].id, memberDns);
        }
      }
    } catch (Exception e) {
      TDiag.exception(e, "Error when trying to get All Members Dn And Roles of place " + placeId);
    }
    return placeMembers;
  }

  /**
   * get member role of the given place
   * @param Context context
   * @param String memberIdentifier
   * @param String placeId
   * @return QuickrRole the role of the member, null if not found
   */
  public IProviderQuickrUtil.QuickrRole getMemberRoleOfPlace(Context context, String memberIdentifier, String placeId) {
    // Roles are searched in the order the service returns them, and the first role that lists the
    // member wins. DNs are converted before comparing, and the comparison ignores case. Returns
    // null when the member is not found or on error.
    QuickrRole quickrRole = null;
    try {

      IServiceConnector serviceConnector =  new XSPServiceConnector(context);
      UPlaceService.Role[] roles = UPlaceService.getPlaceRolesDomino(serviceConnector, placeId);
      if (roles != null) {
        for (int i = 0; i < roles.length; i++) {
          String[] memberDns = UPlaceService.getMembersDnByRoleOfPlaceDomino(serviceConnector, placeId, roles[i]);
          for (int j = 0; j < memberDns.length; j++) {
            if (hasDnToBeConverted(context)) {
              memberDns[j] = convertDnFromQDToExtLdap(memberDns[j]);
            }
            if (TString.equalsIgnoreCase(memberIdentifier, memberDns[j])) {
              quickrRole = new QuickrRole();
              quickrRole.id = roles[i].id;
              quickrRole.title = roles[i].title;
              return quickrRole;
            }
          }
        }
      }
    } catch (Exception e) {
      TDiag.exception(e, "Error when trying to get Role of "+memberIdentifier+" for place "+placeId);
    }

    return quickrRole;
  }

  /**
   * get member role of the current place
   * @param Context context
   * @param String memberIdentifier
   * @return QuickrRole the role of the member
   */
  public QuickrRole getMemberRoleOfCurrentPlace(Context context, String memberIdentifier) {
    try {
      String placeId = getCurrentTeamSpaceId(context);
      return getMemberRoleOfPlace(context, memberIdentifier, placeId);
    } catch (Exception e) {
      TDiag.exception(e, "Error when trying to get role of " + memberIdentifier + " in current place");
      return null;
    }
  }

  /**
   * get a role of the given place by its id
   * @param Context context
   * @param String placeId
   * @param String roleId
   * @return QuickrRole the matching role, null if not found
   */
  public QuickrRole getRoleOfPlaceById(Context context, String placeId, String roleId) {
    QuickrRole quickrRole = null;
    try {
      IServiceConnector serviceConnector = new XSPServiceConnector(context);
      UPlaceService.Role[] roles = UPlaceService.getPlaceRolesDomino(serviceConnector, placeId);
      if (roles != null) {
        for (int i = 0; i < roles.length; i++) {
          // Role ids are compared with TString.equals, not with the case-insensitive comparison
          // used for DNs.
          if (TString.equals(roleId, roles[i].id)) {
            quickrRole = new QuickrRole();
            quickrRole.id = roles[i].id;
            quickrRole.title = roles[i].title;
            return quickrRole;
          }
        }
      }
    } catch (Exception e) {
      TDiag.exception(e, "Error when trying to get role by id " + roleId + " in place " + placeId);
    }
    return quickrRole;
  }

  /**
   * get current team space id<br>
   *  1/ try to extract the place id from the "tgPlaceLoc" url parameter and save it in session<br>
   *  2/ otherwise use the place id saved in session<br>
   * @param Context context
   * @return the current place id, null if none found
   */
  public String getCurrentTeamSpaceId(Context context) {
    // A place id found in the URL wins and overwrites the session value. The session value is used
    // only when the URL gives none, so it is null until some request has carried "tgPlaceLoc".
    XSPServletContext servletContext = (XSPServletContext) context.getXSPAbstractContext();
    String placeIdFromUrl = extractPlaceIdFromUrl(context.getUrlParameter("tgPlaceLoc"), context);
    String placeId = null;

    if (placeIdFromUrl != null) {
      // check if place id from location is found, save id in session
      placeId = placeIdFromUrl;
      servletContext.setSessionAttribute(CURRENT_PLACE_ID_KEY, placeId);
    } else {
      // There is no place id, check if place id was saved to session, use it if exits
      placeId = (String)servletContext.getSessionAttribute(CURRENT_PLACE_ID_KEY);
    }

    return placeId;
  }

  private String extractPlaceIdFromUrl(String location, Context context) {
    String placeId = null;

    // Only the path segment just before "/Main.nsf" names the place. A location without
    // "/Main.nsf" yields null, and the caller then falls back to the session value.
    int mainNSFIndex = location.indexOf("/Main.nsf");
    if (mainNSFIndex != -1) {
      int lastSlash = location.substring(0,mainNSFIndex).lastIndexOf('/');
      if (lastSlash != -1 && lastSlash < mainNSFIndex) {
        StringBuffer pBuffer = null;
        // In Quickr Domino 8.5 mode the id is built from the place name as follows. It is cut to
        // 64 characters and lowercased. "$", "-" and "_" become "_" plus their hex character code.
        // Digits and a-z are kept and every other character is dropped. For example "My-Place"
        // gives "_Pmy_2dplace_RMain".
        if (QuickrUtil.isInQuickrDomino85(context)) {
          String placeName = location.substring(lastSlash + 1,mainNSFIndex);
          int maxCharPlaceIdLength = 64;
          // The 64-character cut happens before escaping, so the final id can be longer than 64
          // characters.
          String smallerPlaceName = placeName.substring(0, Math.min(maxCharPlaceIdLength, placeName.length())).toLowerCase();
          StringBuffer decodedspacePathSb = new StringBuffer();
          for(int i = 0 ; i < smallerPlaceName.length() ; i++){
            char charPlace = smallerPlaceName.charAt(i);
            if (charPlace == '$') {
              decodedspacePathSb.append("_24");
            } else if (charPlace == '-') {
              decodedspacePathSb.append("_2d");
            } else if (charPlace == '_') {
              decodedspacePathSb.append("_5f");
            } else if (( charPlace >= '0' && charPlace <= '9') ||
                     (charPlace >= 'a' && charPlace <= 'z')) {
              decodedspacePathSb.append(charPlace);
            }
          }
          pBuffer = new StringBuffer("_P");
          pBuffer.append(decodedspacePathSb);
          pBuffer.append("_RMain");
        } else {
          // generate url encoded placeId when not in Quickr Domino 8.5
          pBuffer = new StringBuffer("%5B%40P");
          pBuffer.append(URLEncoder.encode(location.substring(lastSlash + 1, mainNSFIndex)));
          pBuffer.append("%2F%40R");
          // The characters from mainNSFIndex + 1 to mainNSFIndex + 9 are always the 8-character
          // "Main.nsf".
          pBuffer.append(URLEncoder.encode(location.substring(mainNSFIndex + 1, mainNSFIndex + 9)));
          pBuffer.append("%5D");
        }
        placeId = pBuffer.toString();
      }
    }
    return placeId;
  }
  /**
   * get current place
   * @param Context context
   * @return Place success or null
   * @throws Exception e when unable to get place
   */
  private UPlaceService.Place getCurrentPlace(Context context) throws Exception {
    String placeId = getCurrentTeamSpaceId(context);
    UPlaceService.Place place;
    if (TString.isEmpty(placeId)) {
      place = null;
    } else {
      place = getPlaceById(context, placeId);
    }
    return place;
  }

  /**
   * get place from Id
   * @param Context context
   * @param String placeId the place Id
   * @return Place success or null
   * @throws Exception e when unable to get place
   */
  private UPlaceService.Place getPlaceById(Context context, String placeId) throws Exception {
    XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
    return UPlaceService.getPlaceInfoDomino(serviceConnector, placeId);
  }

  /**
   * get all place ids
   * @param Context context
   * @return array of place ids or null
   */
  public String[] getAllTeamSpaceIds(Context context) {
    String[] ids = null;

    XSPServiceConnector serviceConnector = new XSPServiceConnector(context);
    try {
      ids = UPlaceService.getAllPlaceIds(serviceConnector);
    } catch (Throwable e) {
      TDiag.exception(e,"Error when trying to get All place Ids");
    }

    return ids;
  }

  public String getCurrentTeamSpaceMetaDataValue(Context context, String metaDataKey) {
    System.out.println("getCurrentTeamSpaceMetaDataValue not implemented");
    return null;
  }

  /**
   * get current team space to document library hRef id
   * @param Context context
   * @return Current Document Library HrefId hRef id of the current document library
   */
  public String getCurrentDocumentLibraryHrefId(Context context) {
    String librairyHrefId = null;
    try {
      UPlaceService.Place place = getCurrentPlace(context);
      if (place != null) {
        librairyHrefId = place.libHrefId;
      }
    } catch (Throwable e) {
      TDiag.exception(e,"Error when trying to get Current Document Library HrefId");
    }
    return librairyHrefId;
  }

  /**
   * get given team space to document library hRef id
   * @return Document Library HrefId hRef id of the corresponding document library
   */
  public String getDocumentLibraryHrefIdOfTeamSpace(Context context, String placeId) {
    String librairyHrefId = null;
    try {
      UPlaceService.Place place = getPlaceById(context,placeId);
      if (place != null) {
        librairyHrefId = place.libHrefId;
      }
    } catch (Throwable e) {
      TDiag.exception(e,"Error when trying to get Document Library HrefId of place "+placeId);
    }

    return librairyHrefId;
  }

  public HttpServletRequest getHttpServletRequest(Context context) {
    return (HttpServletRequest)context.getHttpRequest();
  }

  /**
   * Returns null when the service gives no roles or fails.
   */
  public QuickrRole[] getRolesOfPlace(Context context, String placeId) {
    QuickrRole[] quickrRoles = null;

    IServiceConnector serviceConnector = new XSPServiceConnector(context);

    try {
      UPlaceService.Role[] roles = UPlaceService.getPlaceRolesDomino(serviceConnector, placeId);
      if (roles != null) {
        quickrRoles = new QuickrRole[roles.length];
        for (int i = 0; i < roles.length; i++) {
          quickrRoles[i] = new QuickrRole();
          quickrRoles[i].id = roles[i].id;
          quickrRoles[i].title = roles[i].title;
        }
      }
    } catch (Throwable e) {
      TDiag.exception(e,"Error when trying to get All roles of place "+placeId);
    }

    return quickrRoles;
  }

  public String[] getRoleIdsOfPlace(IServiceConnector serviceConnector, String placeId) {
    String[] roleIds = null;

    try {
      UPlaceService.Role[] roles = UPlaceService.getPlaceRolesDomino(serviceConnector, placeId);
      if(roles != null) {
        roleIds = new String[roles.length];

        for (int i = 0; i < roles.length; i++) {
          roleIds[i] = roles[i].id;
        }
      }
    } catch (Throwable e) {
      TDiag.exception(e,"Error when trying to get All Role Ids of place "+placeId);
    }

    return roleIds;
  }

  /**
   * check if member dns have to be converted
   * Nabit dn -> CN=Jane Sample/O=ExampleOrg
   * QD dn -> Jane Sample/ExampleOrg
   *
   */
  private boolean hasDnToBeConverted(Context context) {
    String dirVendor = context.getDirectoryServer().getDirectory().getDirectoryManufacturer();
    if (!TString.equals(dirVendor, "LDAPDomino")) {
      Principal p = context.getHttpRequest().getUserPrincipal();
      if (p != null && !TString.isEmpty(p.getName())) {
        String userDn = p.getName();
        // check to see if user uses nab or qd dn
        String convertedDn = convertDnFromQDToExtLdap(userDn);
        if (!TString.equals(convertedDn, userDn)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * convert the dn from QD format to external ldap format
   * Nabit dn -> CN=Jane Sample/O=ExampleOrg
   * QD dn -> Jane Sample/ExampleOrg
   * @param roleDn a String in QD dn format
   * @return the dn converted in external ldap format
   */
  private String convertDnFromQDToExtLdap(String roleDn) {
    String convertedDn = TString.replace(roleDn,'/',',');
    convertedDn = convertDn2ndAttrFromOuToCn(convertedDn);
    return convertedDn;
  }


  /**
   * In Domino the second level attribute is OU not CN
   */
  private String convertDn2ndAttrFromOuToCn(String dn) {
    int firstComa = dn.indexOf(',');
    int firstEqual = dn.indexOf('=');

    // A comma preceded by a backslash is an escaped character inside a value, so it is skipped
    // when looking for the first separator.
    while(firstComa > 0 && dn.charAt(firstComa-1)=='\\') {
      firstComa = dn.indexOf(',',firstComa+1);
    }

    // This needs an "=" before the first separator. Because of that check, the DN has at least
    // three characters when charAt(1) is read below.
    if(firstComa > 0 && firstEqual >0 && firstEqual < firstComa) {
      int ouEqual = dn.indexOf('=',firstComa+1);
      while(ouEqual > 0 && dn.charAt(ouEqual-1)=='\\') {
        ouEqual = dn.indexOf('=',ouEqual+1);
      }
      if (ouEqual > 0) {
        String ouAttr = dn.substring(firstComa+1, ouEqual);
        if ("ou".equalsIgnoreCase(ouAttr)) {
          String firstAttr="cn";
          if (Character.isUpperCase(dn.charAt(0))) {
            if (Character.isUpperCase(dn.charAt(1))) {
              firstAttr="CN";
            } else {
              firstAttr="Cn";
            }
          }
          return dn.substring(0, firstComa+1)+firstAttr+dn.substring(ouEqual);
        }
      }
    }
    return dn;
  }
}
