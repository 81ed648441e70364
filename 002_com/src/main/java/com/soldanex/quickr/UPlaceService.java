/*
 * Wraps a REST place service reached through an IServiceConnector. Each public static method
 * builds a URL from app.getBaseUrl(), sends it through the shared private singleton's inherited
 * callService (with an optional XML body and header overrides), and maps the Atom entry elements
 * of the returned JDOM Document into Place, Role and Member holders or into DN strings. There are
 * two URL families: "myqcs/rest" paths, and "dm/atom/library" paths with action parameters used by
 * the methods whose names end in Domino. Reads return null when no document or root element comes
 * back. Reading places can trigger one extra call per entry to resolve libHrefId.
 */
package com.soldanex.quickr;

import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.util.net.UrlObject;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.UService;

import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/** Generic Service to manipulate Quickr Places
 **/
public class UPlaceService extends UService
{
    /**
     * Plain serializable holder filled by readEntryElement from one Atom entry. Any field the
     * entry lacks stays null, and libHrefId is set only when the entry has a documentLibraries
     * link.
     */
    public static class Place implements Serializable {
	public String id;
	public String title;
	public String summary;
	public String author;
	public String authorDn;
	public String url;
	public String template;
	public String libHrefId;
	public String authorEmail;

    }

    /**
     * The id is filled differently by each family: getPlaceRoles takes it from the extracted entry
     * id, while getPlaceRolesDomino takes the role element's type attribute and falls back to the
     * title. Role is used as a HashMap key and defines no equals or hashCode, so map lookups match
     * only the same instance.
     */
    public static class Role implements Serializable {
	public String id;
	public String title;
    }

    /**
     * Built only by readMemberElement. dn always contains '=' and may be lower-cased, and type is
     * compared with "localuser" by the Domino helpers.
     */
    public static class Member implements Serializable {
	public String dn;
	public String displayName;
	public String email;
	public String type;
	public String id;
    }

    /**
     * The one instance lets the static methods reach the inherited instance methods callService
     * and extractId. The private constructor stops other classes from creating more.
     */
    private static UPlaceService singleton=new UPlaceService();
    private UPlaceService() {}

    /**
     * Any exception, a null document or a missing root all give false, so callers get a yes/no
     * answer and never an error.
     */
    public static boolean isServiceAvailable(IServiceConnector app)
    {
	try
	{
	    // Asks for only ten entries so the probe response stays small.
	    String url=getPlacesServiceBaseUrl(app)+"?pageSize=10";
	    Document d=singleton.callService(url,app,null);
	    if (d==null || d.getRootElement()==null) return false;
	    return true;
	}
	catch (Exception e)
        {
            return false;
        }
    }

    /** Retrieves all available Places
     *@return An array of Place objects
     **/
    public static Place[] getAllPlaces(IServiceConnector app) throws Exception
    {
	return getAllPlaces(app,false);
    }

    public static Place[] getAllPlaces(IServiceConnector app,boolean adminRights) throws Exception
    {
	// Requests a single page of up to 50000 entries. No later pages are read, so places beyond
	// that count are not returned.
	String url=getPlacesServiceBaseUrl(app)+"?pageSize=50000&page=1&filter=all";
	// The admin mode parameter is appended only when adminRights is true; the rest of the query is
	// unchanged.
	if (adminRights) url+="&mode=admin";

	Document d=singleton.callService(url,app,null);
	if (d==null || d.getRootElement()==null) return null;

	// readEntries returns null for a feed with no entries and drops deleted places. A null result
	// therefore means either no response or no live places.
	return readEntries(app,d);
    }

    /**
     * Unlike getAllPlaces, this neither skips deleted entries nor makes a per-entry library call.
     * It only extracts ids, from one page of up to 500000 entries.
     */
    public static String[] getAllPlaceIds(IServiceConnector app) throws Exception
    {
	//get all places (ids)
	String allPlacesUrl=getPlacesServiceBaseUrl(app)+"?pageSize=500000&page=1&filter=all";
	Document d=singleton.callService(allPlacesUrl,app,null);
	if (d==null || d.getRootElement()==null) return null;

	// JDOM's getChildren returns an empty list when nothing matches, so an empty feed yields a
	// zero-length array here rather than null.
	List ent=d.getRootElement().getChildren("entry",atomNs);
	if (ent!=null)
	{
	    String[] allPlaceIds=new String[ent.size()];
	    for (int i=0;i<ent.size();i++)
	    {
		String idStr=getChildText((Element)ent.get(i),"id",atomNs);
		// The Atom id text is reduced by the inherited extractId, the same way it is done for
		// Place.id, so these values can be compared with Place.id.
		allPlaceIds[i]=singleton.extractId(idStr);
	    }
	    return allPlaceIds;
	}
	return new String[0];
    }

    /** Gets info about a place
     **/
    public static Place getPlaceInfo(IServiceConnector app,String placeId) throws Exception
    {
	// Fetches the single-entry resource of one place using the two-argument callService overload.
	String url=getPlaceServiceUrl(app,placeId);
	Document d=singleton.callService(url,app);

	if (d==null || d.getRootElement()==null) 
	{
	    return null;
	}

	Element e=d.getRootElement();
	// Only an entry root is read. Any other root, such as a feed or an error element, gives null,
	// and so does a deleted place, because readEntryElement returns null for it.
	if (e.getName().equals("entry") && !TString.isEmpty(url)) return readEntryElement(app,e);
	return null;
    }

    /**
     * Scans the whole places feed instead of calling the per-place URL. The comparison ignores
     * case, and the first entry whose extracted id matches wins.
     */
    public static Place getPlaceInfoDomino(IServiceConnector app,String placeId) throws Exception
    {
	//for domino: goes through the all places feed and matches the id
	
	String url=getPlacesServiceBaseUrl(app)+"?pageSize=50000&page=1&filter=all";
	Document d=singleton.callService(url,app,null);
	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	if (entries!=null)
	{
	    for (int i=0;i<entries.size();i++)
	    {
		Element entry=(Element)entries.get(i);
		String st=getChildText(entry,"id",atomNs);
		if (TString.equalsIgnoreCase(singleton.extractId(st),placeId))
		{
		    // The result is returned even when readEntryElement yields null for a deleted entry,
		    // so a deleted match ends the scan with null.
		    return readEntryElement(app,entry);
		}
	    }
	}
	
	return null;
    }

    /** Creates a Place with specified title and template
     *@param app - the application
     *@param title - the title of the place
     *@param summary - the summary for the place
     *@param template - the Template of the place
     **/
    public static Place createPlace(IServiceConnector app,String title,String summary,String template) throws Exception
    {
	String url=getPlacesServiceBaseUrl(app);
	// Every place is created with summary type "text" and category "applications"; only the title,
	// summary and template vary.
	String xmlData=getCreationPlaceXmlStr(title,summary,"text",template,"applications");
	// Sends Accept-Language "en" with the creation request, whatever the JVM default locale is
	// (main sets it to Spanish).
	String[][] overriden={{"Accept-Language","en"}};
	Document d=singleton.callService(url,app,xmlData,overriden);

	if (d==null || d.getRootElement()==null) return null;

	Element e=d.getRootElement();
	// A response whose root is not an entry is treated as a failed creation and gives null.
	if (!e.getName().equals("entry")) return null;
	return readEntryElement(app,e);
    }

    /**
     * Builds the Atom entry body for place creation in the Atom default namespace, with a td
     * prefix for the template and category elements.
     */
    private static String getCreationPlaceXmlStr(String title,String summary,String summaryType,String template,String category)
    {
	StringBuffer sb=new StringBuffer();
	sb.append("<entry xmlns=\"http://www.w3.org/2005/Atom\" xmlns:td=\"urn:ibm.com/td\">\n");
	sb.append(" <title type=\"text\">").append(TString.toXMLString(title)).append("</title>\n");
	// No string equals both "text" and "html", so one of the last two tests is true for any value.
	// The summary type written is therefore always "text".
	if (TString.isEmpty(summaryType) || !TString.equals(summaryType,"text") || !TString.equals(summaryType,"html"))
	    summaryType="text";
	sb.append(" <summary type=\"").append(summaryType).append("\">");
	// An empty summary, or one starting with "{fr=", is replaced by a single space, so the summary
	// element is never empty. For example, "{fr=x}" is written as " ".
	if (TString.isEmpty(summary) || summary.startsWith("{fr=")) sb.append(" ");
	else sb.append(TString.toXMLString(summary));
	sb.append("</summary>\n");
	sb.append(" <td:template>").append(template).append("</td:template>\n");
	sb.append(" <td:category>").append(category).append("</td:category>");
	sb.append("</entry>");
	return sb.toString();
    }

    /** Updates a Place with specified title and summary
     *@param app - the application
     *@param placeId - the id of the place
     *@param title - the new title of the place
     ** @param summary - the new summary of the place
     **/
    public static void updatePlace(IServiceConnector app,String placeId,String title,String summary) throws Exception
    {
	// Sends only the title and summary of the place entry. The response document is ignored, so
	// the caller learns of failure only through an exception.
	String url=getPlaceServiceUrl(app,placeId);
	String xmlData=getUpdatePlaceXmlStr(title,summary,"text");
	// The X-Method-Override header asks the server to treat the request as a PUT on the place
	// entry.
	String[][] overriden={{"X-Method-Override","PUT"}};
	singleton.callService(url,app,xmlData,overriden);
    }

    private static String getUpdatePlaceXmlStr(String title,String summary,String summaryType)
    {
	StringBuffer sb=new StringBuffer();
	sb.append("<entry xmlns=\"http://www.w3.org/2005/Atom\" xmlns:td=\"urn:ibm.com/td\">\n");
	sb.append(" <title type=\"text\">").append(TString.toXMLString(title)).append("</title>\n");
	
	// When the summary is empty the summary element is left out entirely, and the body carries
	// only the title.
	if (!TString.isEmpty(summary))
        {
            if (TString.isEmpty(summaryType) || !TString.equals(summaryType,"text") || !TString.equals(summaryType,"html"))
                summaryType="text";
            // Same type reset as in creation: with any input the type written here is "text".
            sb.append(" <summary type=\"").append(summaryType).append("\">").append(TString.toXMLString(summary)).append("</summary>\n");
        }


	sb.append("</entry>");
	return sb.toString();

    }

    /**
     * Sends no body, and the DELETE override on the place entry URL. The fifth callService
     * argument is false here, as in the other delete and Domino action calls.
     */
    public static void deletePlace(IServiceConnector app,String placeId) throws Exception
    {
	//given place get url
	String placeUrl=getPlaceServiceUrl(app,placeId);
	String[][] overriden={{"X-Method-Override","DELETE"}};
	singleton.callService(placeUrl,app,null,overriden,false);
    }

    public static Role[] getPlaceRoles(IServiceConnector app,String placeid) throws Exception
    {
	// The place id is placed into the path as given. Role names are requested in English through
	// the Accept-Language override.
	String url=app.getBaseUrl()+"myqcs/rest/place/"+placeid+"/roles";
	String[][]acceptLanguage={{"Accept-Language","en"}};

	Document d=singleton.callService(url,app,null,acceptLanguage);

	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList v=new ArrayList();
	if (entries==null) return (Role[]) v.toArray(new Role[v.size()]);

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);

	    Role role=new Role();
	    role.title=getChildText(entry,"title",atomNs);
	    String id=getChildText(entry,"id",atomNs);
	    // This extracted id becomes a path segment in getMembersDnByRoleOfPlace and
	    // addMemberWithRoleToPlace, so it must be taken from this method's result.
	    role.id=singleton.extractId(id);
	    
	    v.add(role);
	}// for
	return (Role[]) v.toArray(new Role[v.size()]);
    }

    public static Role[] getPlaceRolesDomino(IServiceConnector app,String placeid) throws Exception
    {
	// The Domino roles list comes from the members resource with action=roles, not from a separate
	// roles path.
	String url=app.getBaseUrl()+"dm/atom/library/"+placeid+"/members?action=roles";
	Document d=singleton.callService(url,app);
	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList v=new ArrayList();
	if (entries==null) return (Role[]) v.toArray(new Role[v.size()]);

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);

	    Role role=new Role();
	    role.title=getChildText(entry,"title",atomNs);
	    Element content=entry.getChild("content",atomNs);
	    if (content!=null)
	    {
		// The role element is looked up in the Atom namespace under content, and its type
		// attribute becomes the id.
		Element roleElt=content.getChild("role",atomNs);
		if (roleElt!=null)
		    role.id=roleElt.getAttributeValue("type");
	    }

	    // Falls back to the title when there is no content, no role element or no type attribute.
	    // For example, an entry titled "Readers" with no content gets id "Readers".
	    if (role.id==null) role.id=role.title;
	    	    
	    v.add(role);
	}// for
	return (Role[]) v.toArray(new Role[v.size()]);
    }



    public static String[] getMembersDnByRoleOfPlace(IServiceConnector app,String placeId,Role role) throws Exception
    {
	// role must be non-null; its id, as produced by getPlaceRoles, forms the members path of that
	// role.
	String placeMembers=app.getBaseUrl()+"myqcs/rest/place/"+placeId+"/roles/"+role.id+"/members";
	Document d=singleton.callService(placeMembers,app);

	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList v=new ArrayList();
	if (entries==null) return (String[]) v.toArray(new String[v.size()]);

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);
	    String memberDn=getMemberDnFromEntryElt(entry);

	    // Entries whose DN is missing or lacks '=' are dropped, so the array can be shorter than
	    // the feed.
	    if (!TString.isEmpty(memberDn)) v.add(memberDn);
	    }// for
	return (String[]) v.toArray(new String[v.size()]);
    }
    
    public static String[] getMembersDnByRoleOfPlaceDomino(IServiceConnector app,String placeId,Role role) throws Exception
    {
	// The Domino variant filters by passing role.id as the query parameter of the member list,
	// with pageSize=-1 passed as is.
	String placeMembers=app.getBaseUrl()+"dm/atom/library/"+placeId+"/members?action=members&pageSize=-1&query="+role.id;
	Document d=singleton.callService(placeMembers,app);

	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList v=new ArrayList();
	if (entries==null) return (String[]) v.toArray(new String[v.size()]);

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);
	    String memberDn=getMemberDnFromEntryElt(entry);

	    if (!TString.isEmpty(memberDn)) v.add(memberDn);
	    }// for
	return (String[]) v.toArray(new String[v.size()]);
    }




    /**
     * Returns the DNs of all members of the place across roles, using the same DN rules as the
     * per-role listing.
     */
    public static String[] getMembersDnOfPlace(IServiceConnector app,String placeId) throws Exception
    {
	String membersUrl=app.getBaseUrl()+"myqcs/rest/place/"+placeId+"/members";
	Document d=singleton.callService(membersUrl,app);
	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList v=new ArrayList();
	if (entries==null) return (String[]) v.toArray(new String[v.size()]);

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);

	    String memberDn=getMemberDnFromEntryElt(entry);
	    if (!TString.isEmpty(memberDn)) v.add(memberDn);
	}
	return (String[]) v.toArray(new String[v.size()]);
    }

    /**
     * Looks under the Atom content element for a member element, checked in this order: the ibmTd
     * namespace with an unqualified DN attribute, then the Atom namespace and then the quickr
     * namespace with a quickr-qualified DN. A value is accepted only if it contains '='. When the
     * property fb.ldap.dn.forceLowerCase is true, "CN=X,O=Y" becomes "cn=x,o=y".
     */
    private static String getMemberDnFromEntryElt(Element entry)
    {
	Element content=entry.getChild("content",atomNs);
	if (content!=null)
	{
	    Element member=content.getChild("member",ibmTdNs);
	    if (member!=null)
	    {
		String memberDn=member.getAttributeValue("DN");
		if (!TString.isEmpty(memberDn) && memberDn.indexOf('=')!=-1)
		    return (TProperties.getBoolean("fb.ldap.dn.forceLowerCase")?memberDn.toLowerCase():memberDn);
	    }
	    else
	    {
		// This branch is taken only when no ibmTd member exists. If an ibmTd member exists but its
		// DN is rejected, the other namespaces are not tried and null is returned.
		member=content.getChild("member",atomNs);
		if (member==null) member=content.getChild("member",quickrNs);
		if (member!=null)
		{
		    String memberDn=member.getAttributeValue("DN",quickrNs);
		    if (!TString.isEmpty(memberDn) && memberDn.indexOf('=')!=-1) 
			return (TProperties.getBoolean("fb.ldap.dn.forceLowerCase")?memberDn.toLowerCase():memberDn);
		}
	    }
	}

	return null;
    }

    /**
     * Uses the same namespace order and DN rules as getMemberDnFromEntryElt, but builds a Member
     * instead. Entries with no acceptable DN give null.
     */
    private static Member readMemberElement(Element entry) 
    {
	Element content=entry.getChild("content",atomNs);
	if (content!=null)
	{
	    Element member=content.getChild("member",ibmTdNs);
	    if (member!=null)
	    {
		String memberDn=member.getAttributeValue("DN");
		if (!TString.isEmpty(memberDn) && memberDn.indexOf('=')!=-1)
		{
		    Member m=new Member();
		    m.dn=(TProperties.getBoolean("fb.ldap.dn.forceLowerCase")?memberDn.toLowerCase():memberDn);
		    // The member id comes from the entry's Atom id through extractId and stays null when
		    // the entry has no id element.
		    Element idElt=entry.getChild("id",atomNs);
		    if (idElt!=null)
			m.id=singleton.extractId(idElt.getText());
		    m.displayName=member.getAttributeValue("display-name");
		    m.email=member.getAttributeValue("email");
		    m.type=member.getAttributeValue("type");
		    return m;
		}
	    }
	    else
	    {
		member=content.getChild("member",atomNs);
		if (member==null) member=content.getChild("member",quickrNs);
		if (member!=null)
		{
		    String memberDn=member.getAttributeValue("DN",quickrNs);
		    if (!TString.isEmpty(memberDn) && memberDn.indexOf('=')!=-1) 
		    {
			Member m=new Member();
			m.dn=(TProperties.getBoolean("fb.ldap.dn.forceLowerCase")?memberDn.toLowerCase():memberDn);
			Element idElt=entry.getChild("id",atomNs);
			if (idElt!=null)
			    m.id=singleton.extractId(idElt.getText());
			m.displayName=member.getAttributeValue("display-name");
			m.email=member.getAttributeValue("email");
			// In this branch the type attribute is read quickr-qualified, whereas display-name and
			// email are read unqualified in both branches.
			m.type=member.getAttributeValue("type",quickrNs);
			return m;
		    }
		}
	    }
	}
	return null;
    }

    /**
     * Fetches the whole member feed to turn a DN into a member id. The first entry whose DN
     * matches ignoring case decides the result, which is its extracted id or null.
     */
    private static String getMembersIdByDn(IServiceConnector app,String placeId, String dn) throws Exception
    {
	String membersUrl=app.getBaseUrl()+"myqcs/rest/place/"+placeId+"/members";
	Document d=singleton.callService(membersUrl,app);
	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList v=new ArrayList();
	if (entries==null) return null;

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);

	    String memberDn=getMemberDnFromEntryElt(entry);
	    // equalsIgnoreCase makes the match work even when stored DNs were lower-cased by the
	    // property.
	    if (TString.equalsIgnoreCase(dn,memberDn))
	    {
		Element idElt=entry.getChild("id",atomNs);
		if (idElt!=null) return singleton.extractId(idElt.getText());
		return null;
	    }
	}
	return null;
    }

    public static String[] getMembersDnOfPlaceDomino(IServiceConnector app,String placeId) throws Exception
    {
	String membersUrl=app.getBaseUrl()+"dm/atom/library/"+placeId+"/members?action=members&pageSize=-1";
	Document d=singleton.callService(membersUrl,app);
	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList v=new ArrayList();
	if (entries==null) return (String[]) v.toArray(new String[v.size()]);

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);

	    String memberDn=getMemberDnFromEntryElt(entry);
	    if (!TString.isEmpty(memberDn)) v.add(memberDn);
	}
	return (String[]) v.toArray(new String[v.size()]);
    }


    /**
     * Builds full Member objects from the myqcs members feed, sharing parsing with the Domino
     * variant.
     */
    public static Member[] getMembersOfPlace(IServiceConnector app,String placeId) throws Exception
    {
	String membersUrl=app.getBaseUrl()+"myqcs/rest/place/"+placeId+"/members";
	return _getMembersOfPlace(app,placeId,membersUrl);
    }


    public static Member[] getMembersOfPlaceDomino(IServiceConnector app,String placeId) throws Exception
    {
	String membersUrl=app.getBaseUrl()+"dm/atom/library/"+placeId+"/members?action=members&pageSize=-1";
	return _getMembersOfPlace(app,placeId,membersUrl);
    }

    /**
     * Sends one request to the given URL. Entries without an acceptable DN are skipped, and an
     * empty feed gives an empty array rather than null.
     */
    private static Member[] _getMembersOfPlace(IServiceConnector app,String placeId,String membersUrl) throws Exception
    {
	Document d=singleton.callService(membersUrl,app);
	if (d==null || d.getRootElement()==null) return null;

	List entries=d.getRootElement().getChildren("entry",atomNs);
	ArrayList <Member>v=new ArrayList<Member>();
	if (entries==null) return v.toArray(new Member[v.size()]);

	for (int i=0;i<entries.size();i++)
        {
	    Element entry=(Element)entries.get(i);
	    Member m=readMemberElement(entry);
	    if (m!=null)
	    {
		v.add(m);
	    }
	}
	return v.toArray(new Member[v.size()]);
    }

    /**
     * Keeps only members whose type is exactly "localuser". A null or empty member list gives an
     * empty array, never null.
     */
    public static Member[] getLocalMembersOfPlaceDomino(IServiceConnector app,String placeId) throws Exception
    {
	Member[] members=getMembersOfPlaceDomino(app,placeId);
	
	if (members!=null && members.length>0)
	{
	    ArrayList list=new ArrayList();
	    for (int i=0;i<members.length;i++)
	    {
		if ("localuser".equals(members[i].type)) list.add(members[i]);
	    }
	    return (Member[]) list.toArray(new Member[list.size()]);
	}
	else return new Member[0];
    }
    
    /**
     * The first member whose DN matches ignoring case decides the answer. A match with any other
     * type returns false at once, and no match also gives false.
     */
    public static boolean isLocalUserOfDominoPlace(IServiceConnector app,String placeId,String dn) throws Exception
    {
	Member[] ms=getMembersOfPlaceDomino(app,placeId);
	if (ms!=null && ms.length>0)
	{
	    for (int i=0;i<ms.length;i++)
		if (TString.equalsIgnoreCase(dn,ms[i].dn))
		    return "localuser".equals(ms[i].type);
	}
	return false;
    }
    
    /**
     * Makes one roles request plus one member request per role. A role maps to null when its
     * member request returned no document, and an empty map means no roles were found.
     */
    public static HashMap getMembersDnAndRolesOfPlace(IServiceConnector app,String placeId) throws Exception
    {
	Role[] roles= getPlaceRoles(app,placeId);
	HashMap rolesAndMembers=new HashMap();
	
	for (int i=0;roles!=null && i<roles.length;i++)
	{
	    String[] membersDn=getMembersDnByRoleOfPlace(app,placeId,roles[i]); 
	    rolesAndMembers.put(roles[i],membersDn);
	}
	return rolesAndMembers;
    }

    public static HashMap getMembersDnAndRolesOfPlaceDomino(IServiceConnector app,String placeId) throws Exception
    {
	Role[] roles= getPlaceRolesDomino(app,placeId);
	HashMap rolesAndMembers=new HashMap();
	
	for (int i=0;roles!=null && i<roles.length;i++)
	{
	    String[] membersDn=getMembersDnByRoleOfPlaceDomino(app,placeId,roles[i]);
	    rolesAndMembers.put(roles[i],membersDn);
	}
	return rolesAndMembers;
    }

    public static void addMemberWithRoleToPlace(IServiceConnector app,String placeId,Role role,String userDn) throws Exception
    {
	// Adding is done by sending an Atom entry, whose title holds the user DN, to the members
	// collection of the chosen role.
	String placeMembers=app.getBaseUrl()+"myqcs/rest/place/"+placeId+"/roles/"+role.id+"/members";
	String xmlStr=getAddMemberXmlStr(userDn);
	singleton.callService(placeMembers,app,xmlStr);
    }

    private static String getAddMemberXmlStr(String userDn) 
    {
	StringBuffer sb=new StringBuffer();
	sb.append("<entry xmlns=\"http://www.w3.org/2005/Atom\">\n");
	sb.append(" <title type=\"text\">").append(TString.toXMLString(userDn)).append("</title>\n");
	sb.append("</entry>");
	return sb.toString();
    }

    public static void addMemberWithRoleToPlaceDomino(IServiceConnector app,String placeId,Role role,String userDn) throws Exception
    {
	String placeMembers=app.getBaseUrl()+"/dm/atom/library/"+placeId+"/action?action=member";
	String xmlStr=getAddMemberXmlStrDomino(userDn,role.id);
	// The cast on null selects the callService overload that takes a header array, so no headers
	// are overridden.
	singleton.callService(placeMembers,app,xmlStr,(String[][]) null,false);
    }

    /**
     * Builds one addMember element carrying the escaped DN and the role id as accessLevel.
     * isPerson and isLocal are fixed, so groups and local users cannot be added this way.
     */
    private static String getAddMemberXmlStrDomino(String userDn,String roleId) 
    {
	StringBuffer sb=new StringBuffer();
	sb.append("<addMember dnName=\"");
	sb.append(TString.toXMLString(userDn));
	sb.append("\" accessLevel=\"");
	sb.append(TString.toXMLString(roleId));
	sb.append("\" isPerson=\"1\" isLocal=\"false\"/>");
	return sb.toString();
    }

    /**
     * Needs two requests: a lookup of the member id by DN through getMembersIdByDn, then the
     * DELETE-overridden call on that member's entry.
     */
    public static void removeMemberOfPlace(IServiceConnector app,String placeId, String userDn) throws Exception
    {
	String id=getMembersIdByDn(app,placeId,userDn);
	// Fails with an exception instead of returning silently when the DN is not among the place's
	// members.
	if (TString.isEmpty(id)) throw new Exception("Could not found user "+userDn+" in place "+placeId);
	
	// URLEncoder.encode(String) without a charset uses the platform default encoding for the id
	// segment.
	String url= app.getBaseUrl()+"myqcs/rest/place/"+placeId+"/members/"+URLEncoder.encode(id)+"/entry";
	String xmlStr=getRemoveMemberXmlStr(userDn);
	String[][] overriden={{"X-Method-Override","DELETE"}};
	singleton.callService(url,app,xmlStr,overriden,false);
    }

    private static String getRemoveMemberXmlStr(String userDn) 
    {
	StringBuffer sb=new StringBuffer();
	sb.append("<entry xmlns=\"http://www.w3.org/2005/Atom\">\n");
	sb.append(" <title type=\"text\">").append(TString.toXMLString(userDn)).append("</title>\n");
	sb.append("</entry>");
	return sb.toString();
    }

    /**
     * Uses the same action URL as addMemberWithRoleToPlaceDomino; only the deleteMember body
     * differs.
     */
    public static void removeMemberOfPlaceDomino(IServiceConnector app,String placeId, String userDn) throws Exception
    {
	String url= app.getBaseUrl()+"/dm/atom/library/"+placeId+"/action?action=member";
	String xmlStr=getRemoveMemberXmlStrDomino(userDn);
	singleton.callService(url,app,xmlStr,(String[][]) null,false);
    }

    /**
     * Builds a deleteMember element with the escaped DN and the same fixed isPerson and isLocal
     * flags used when adding.
     */
    private static String getRemoveMemberXmlStrDomino(String userDn) 
    {
	StringBuffer sb=new StringBuffer();
	sb.append("<deleteMember dnName=\"");
	sb.append(TString.toXMLString(userDn));
	sb.append("\" isPerson=\"1\" isLocal=\"false\"/>");
	return sb.toString();
    }
    
	/**
	 * The path is appended directly, so getBaseUrl is expected to end with a slash, as the default
	 * URL in main does.
	 */
	protected static String getPlacesServiceBaseUrl(IServiceConnector app)
	{
			return app.getBaseUrl()+"myqcs/rest/places/feed";
	}

    protected static String getPlaceServiceUrl(IServiceConnector app,String placeId)
    {
	return app.getBaseUrl()+"myqcs/rest/place/"+placeId+"/entry";
    }

    /**
     * Returns null for no entries instead of an empty array. Entries marked deleted are dropped
     * because readEntryElement returns null for them.
     */
    private static Place [] readEntries(IServiceConnector app,Document d) {
	List ent=d.getRootElement().getChildren("entry",atomNs);
	if (ent==null || ent.size()<=0) return null;
	
	ArrayList plcs=new ArrayList();
	for (int i=0;i<ent.size();i++)
	{
	    Element e=(Element)ent.get(i);
	    Place p=readEntryElement(app,e);
	    if (p!=null) plcs.add(p);
	}
	return (Place []) plcs.toArray(new Place[plcs.size()]);
    }

    private static Place readEntryElement(IServiceConnector app,Element e)
    {
	// An entry whose td:isdeleted text is "true", in any case, is skipped entirely.
	String isdeleted=getChildText(e,"isdeleted",ibmTdNs);
	if (!TString.isEmpty(isdeleted) && TString.equalsIgnoreCase(isdeleted,"true")) return null;

	Place p=new Place();
	p.title=getChildText(e,"title",atomNs);
	p.summary=getChildText(e,"summary",atomNs);
	String idUrl=getChildText(e,"id",atomNs);
	p.id=singleton.extractId(idUrl);

	String docsLibUrl=null;
	
	// Scans every link element. If several share a rel value, the last one wins for url or for the
	// library link.
	List links=e.getChildren("link",atomNs);
	if (links!=null)
	    for (int l=0;l<links.size();l++)
	    {
		Element le=(Element)links.get(l);
		String rel=le.getAttributeValue("rel");
		if (TString.equals(rel,"alternate"))
		    p.url=le.getAttributeValue("href");
		else if (TString.equals(rel,"documentLibraries"))
		    docsLibUrl=le.getAttributeValue("href");		
	    }

	Element auth=e.getChild("author",atomNs);
	if (auth!=null)
	{
	    p.author=getChildText(auth,"name",atomNs);
	    String authorDn=getChildText(auth,"uri",atomNs);
	    if (!TString.isEmpty(authorDn))
	    {
		// The author uri is URL-decoded with the default charset, so "cn%3DX%2Co%3DY" becomes
		// "cn=X,o=Y" before any lower-casing.
		p.authorDn=URLDecoder.decode(authorDn);	    
		if (TProperties.getBoolean("fb.ldap.dn.forceLowerCase")) p.authorDn=p.authorDn.toLowerCase();
	    }
	    
	    p.authorEmail=getChildText(auth,"email",atomNs);
	}
	p.template=getChildText(e,"template",ibmTdNs);
	// This issues one extra request per place, so reading N places with library links costs N+1
	// calls.
	if (!TString.isEmpty(docsLibUrl))
	    //ask the url for knowing the "real/calculated" docLib Id
	    p.libHrefId=getDocumentLibraryHrefId(app,docsLibUrl,p.id);

	return p;
    }
    
    /**
     * Uses the id of the first entry of the library feed. Any failure in the call is swallowed,
     * and the fallbacks apply.
     */
    private static String getDocumentLibraryHrefId(IServiceConnector app,String docsLibUrl,String placeId)
    {
	try
	{
	    Document d=singleton.callService(docsLibUrl,app);
	    if (d!=null && d.getRootElement()!=null)
	    {
		List ent=d.getRootElement().getChildren("entry",atomNs);
		if (ent!=null && ent.size()>0)
		{
		    String idUrl=getChildText((Element)ent.get(0),"id",atomNs);
		    return singleton.extractId(idUrl);
		}
	    }
	}
	catch (Exception e)
	{
	}
	// fall back on the place id, then on the placeId parameter of the url
	if (!TString.isEmpty(placeId)) return placeId;
	// Reached only when placeId is empty; returns the placeId query parameter of the library URL,
	// which may be null.
	UrlObject url=new UrlObject(docsLibUrl);
	// DEV_ENV is an inherited flag that only gates this console trace.
	if (DEV_ENV) System.out.println("Created Doc Lib Id = "+url.getParameter("placeId"));
	return url.getParameter("placeId");
    }

    /**
     * Prints every Place field to standard output, one per line, including nulls.
     */
    public static void dump(Place p)
    {
	System.out.println("Id      : "+p.id);
	System.out.println("Title   : "+p.title);
	System.out.println("Summary : "+p.summary);
	System.out.println("Url     : "+p.url);
	System.out.println("Template: "+p.template);
	System.out.println("libHrefId: "+p.libHrefId);
	System.out.println("Author   : "+p.author);
	System.out.println("AuthorDn : "+p.authorDn);
	System.out.println("AuthorEmail: "+p.authorEmail);
    } 

    /**
     * Prints every Member field to standard output.
     */
    public static void dump(Member mb)
	{	
	    System.out.println(" Member.displayName :  "+mb.displayName);
	    System.out.println(" .......dn = "+ mb.dn);
	    System.out.println(" .......email= "+mb.email);
	    System.out.println(" .......type = "+mb.type);
	    System.out.println(" .......id = "+mb.id);	
	}    
    
    /**
     * Manual run against the server URL from the system property quickr.server.url. It sets the
     * default locale to Spanish, creates a place, prints it and exits right after.
     */
    public static void main(String[] args)
    {
    	try
	{
	    //for test
	    String quickrUrl=System.getProperty("quickr.server.url", "http://quickr.example:10040/");
	    String userName="Jane Doe";
	    String password="<PASSWORD>";
	    ClientServiceConnector app=new ClientServiceConnector(quickrUrl,userName,password);
	    // Changing the JVM default locale before the call shows that creation keeps its English
	    // Accept-Language override.
	    Locale esLocale=new Locale("es");
	    Locale.setDefault(esLocale);
	    //test create place
	    Place tplace=createPlace(app,"Test Place Galnotro with es Locale","Place created by REST API","GalnoTro Project Place");
	    System.out.println("---- Created place ---- ");
	    dump(tplace);
	    System.exit(0);

	    // test get roles
	    Role[] roles= getPlaceRoles(app,tplace.id);
	    if (roles!=null)
	    {
		System.out.println("Nb roles = "+roles.length);
		for (int i=0;i<roles.length;i++)
		{
		    System.out.println("Name: "+roles[i].title+"       id: "+roles[i].id);
		    String[] members=getMembersDnByRoleOfPlace(app,tplace.id,roles[i]); 
		    if (members!=null)
		    {
			System.out.println("...members:");
			for (int j=0;j<members.length;j++)
			    System.out.println("......."+members[j]);
		    }
		    else System.out.println("...no member");
		}
	    }
	    else
		System.out.println("No roles found!!!");

	    //test add member
	    Role r=roles[3];
	    addMemberWithRoleToPlace(app,tplace.id,r,"uid=jdoe,o=defaultwimfilebasedrealm");
	    System.exit(0);
	    
	    //test getAllRolesAndMembers
	    HashMap pmr=  getMembersDnAndRolesOfPlace(app,tplace.id);
	    Set entries=pmr.entrySet();
	    Iterator it= entries.iterator();
	    
	    while (it.hasNext())
	    {
		Map.Entry map= (Map.Entry) it.next();
		Role rle=(Role)map.getKey();
		String[] mbs=(String[])map.getValue();
		
		System.out.println("-> Role : "+rle.title);
		if (mbs!=null && mbs.length>0)
		{
		    System.out.println("----- members : ");
		    for (int i=0;i<mbs.length;i++)
			System.out.println("        "+mbs[i]);
		}
		else System.out.println("----- No members!");
	    }
	    
	    //test get members of place
	    System.out.println("---------- get Members of place -------------");
	    Member[] members = getMembersOfPlace(app,tplace.id);
	    if (members!=null && members.length!=0)
		for(int i=0;i<members.length;i++)
		    dump(members[i]);
	    else System.out.println("----- No members!");
	}
	catch (Exception e) {
	    // Any failure of the manual run is printed rather than rethrown.
	    e.printStackTrace();
	}
    }
}
