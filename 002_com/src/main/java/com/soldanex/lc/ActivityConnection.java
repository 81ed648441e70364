package com.soldanex.lc;

import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServiceException;
import com.soldanex.lotus.atom.AbstractConnection;
import com.soldanex.lotus.atom.Category;
import com.soldanex.lotus.atom.Content;
import com.soldanex.lotus.atom.Entry;
import com.soldanex.lotus.atom.Field;
import com.soldanex.lotus.atom.Member;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Connection to the Activities service.
 * This class provides all the means to read & update Activities and activity nodes.
 * 
 * This corresponds to the IBM Lotus Connections Activities Service "collections service" API.
 */
public class ActivityConnection extends AbstractConnection  {

    // Activity predefined overview collections
    public static final int COMPLETED = 0;
    public static final int TURNED_OUT = 1;
    public static final int TRASH = 2;
    public static final int PUBLIC = 3;
    public static final int EVERYTHING = 4;
    public static final int TODO = 5;
    
    // Kinds of data we retrieve
    private static final int ACTIVITY = 0;
    /**
     * ACTIVITY and TEMPLATE select which entry class doSearch builds from the feed entries.
     */
    private static final int TEMPLATE = 1;
    
   /**
	 * Populated with the URL to the Activities Overview collection
	 * on demand.
	 */
	protected String activitiesOverviewUrl;
	
	/**
	 * Constructor
	 * 
	 * @param serviceConnector for the Connections Service to use.
	 */
	public ActivityConnection(IServiceConnector serviceConnector) {
		super(serviceConnector);
	}

    // ---------------------------------------------------------------------------------------------------------
    // Activities CRUD operations
    // ---------------------------------------------------------------------------------------------------------
    
    /**
     * Create a new Activity with basic information.
     * 
     * @param title Activity title
     * @param description Activity description
     * @param tags Activity list of tags
     * @param endDate end date
     */
    public Activity createActivity(String title, String description, String[] tags, Date endDate) throws Exception {
    	Activity act = new Activity();
    	act.title = title;
    	// The description is sent as content of type "text".
    	act.content = new Content(description, "text");
    	// A null or empty tags array leaves categories untouched. Otherwise each tag becomes one
    	// Category.
    	if (tags != null && tags.length > 0) {
    		act.categories = new Category[tags.length];
    		for (int i = 0; i < tags.length; i++) {
    			act.categories[i] = new Category(tags[i]);
    		}
    	}
    	act.dueDate = endDate;
    	return createActivity(act);
    }
      
    /**
     * Create a new Activity.
     * 
     * @param act the Activity entry to be added
     */
    public Activity createActivity(Activity act) throws Exception {
    	String xml = act.toXmlEntryAtom();
    	// The new entry is posted to the overview URL, which is looked up once and then cached.
    	// Returns null when the service sends back no document or no root.
    	Document doc = callService(getActivitiesServiceOverviewUrl(), serviceConnector, xml);
    	if (doc != null) {
    		Element el = doc.getRootElement();
    		if (el != null) {
    			return Activity.readActivity(el);
    		}
    	}
    	return null;
    }
   
    /**
     * Delete an Activity.
     * 
     * @param activity the activity to delete
     * 
     * @return true if the service answered 204 No Content, false otherwise
     */
    public boolean deleteActivity(Activity activity) throws Exception {
    	try {
    		// A normal return from the delete call yields false. True is returned only when it
    		// throws a ServiceException with code 204. Every other ServiceException is rethrown.
    		callDeleteService(activity.editUrl, serviceConnector, false);
    	} catch (ServiceException svc) {
    		if (svc.getErrorCode() == 204) {
    			return true;
    		} 
			throw svc;
    	}
    	return false;
    }
    
    /**
     * Delete an Activity.
     * 
     * @param activityUuid the activity uuid to delete
     * 
     * @return true if deleted successfully (or activity did not exist any more)
     */
    public boolean deleteActivityByUuid(String activityUuid) throws Exception {
    	// A 404 on the lookup comes back as null, and that case counts as deleted.
    	Activity activity = getActivityByUuid(activityUuid);
    	if (activity == null) {
    		// If the activity does not exist it looks deleted
    		return true;
    	}
    	return deleteActivity(activity);
    }
    
    
    // ---------------------------------------------------------------------------------------------------------
    // Activity Entries CRUD operations
    // ---------------------------------------------------------------------------------------------------------
    
    
    /**
     * Create an Activity Entry.
     * 
     * @param act the activity
     * @param title to-do title
     * @param description to-do description
     * @param tags to-do list of tags
     * @param fields activity entry collection of fields
     */
    public ActivityEntry createActivityEntry(Activity act, String title, String description, String[] tags, Field[] fields) throws Exception {
    	ActivityEntry entry = new ActivityEntry();
    	entry.title = title;
    	entry.content = new Content(description);
    	// Null tags or null fields are skipped. The entry constructor already supplies the entry
    	// type category.
    	if (tags != null) {
    		entry.addCategories(tags);
    	}
    	if (fields != null) {
    		entry.addFields(fields);
    	}
    	return createActivityEntry(act, entry);
    }
   
    /**
     * Create an Activity Entry.
     * 
     * @param act the activity
     * @param entry the Activity Entry
     */
    public ActivityEntry createActivityEntry(Activity act, ActivityEntry entry) throws Exception {
    	// Posts to the activity's node list URL, so act must have been read from the service.
    	// Returns null when no document or root comes back.
    	Document doc = callService(act.nodeListUrl, serviceConnector, entry.toXmlEntryAtom());
    	if (doc != null) {
    		Element el = doc.getRootElement();
    		if (el != null) {
    			return ActivityEntry.readActivityEntry(el);
    		}
    	}
    	return null;
    }
   
    
    // ---------------------------------------------------------------------------------------------------------
    // Activities Search & Browse
    // ---------------------------------------------------------------------------------------------------------

    /**
     * Get all currently connected's user's (e.g. Activities the user created/is a member of/follows)
     * 
     * @return array of activities
     */
    public Activity[] getCurrentUserActivities() throws Exception {
        // Returns only the entries array and drops the paging links. The default search asks for a
        // page size of 10000.
        return (Activity[]) getCurrentUserActivities(null).entries;
     }
        
    /**
     * Get current user Activities
     * 
     * @param params search filter
     * 
     * @return Search Result object
     */
    public SearchResult getCurrentUserActivities(ActivityCriteriaParameters params) throws Exception {
        String url = serviceConnector.getBaseUrl() + "activities/service/atom2/activities";
        // Without params, a page size of 10000 is requested so that most users get everything in
        // one page. Caller-supplied params keep their own page size.
        if (params == null) {
        	params = new ActivityCriteriaParameters();
        	params.pageSize = 10000;
        }
        url = params.appendCriteriaParametersToUrl(url);
       return doSearchActivities(url);
    }

    /**
     * Get user Activities by email/userId
     * 
     * @param email or userId
     * @return array of activities
     */
    public Activity[] getUserActivitiesByEmail(String email) throws Exception {
        return (Activity[]) getUserActivitiesByEmail(email, null).entries;
     }
        
    /**
     * Get user Activities by email/userId
     * 
     * @param email or userId
     * @param params search filter
     * 
     * @return Search Result object
     */
    public SearchResult getUserActivitiesByEmail(String email, ActivityCriteriaParameters params) throws Exception {
        String url = serviceConnector.getBaseUrl() + "activities/service/atom2/activities";
        if (params == null) {
        	params = new ActivityCriteriaParameters();
        	params.pageSize = 10000;
        }
        // Writes the email into the caller's params object, so that object keeps it after this
        // call.
        params.email = email;
        url = params.appendCriteriaParametersToUrl(url);
       return doSearchActivities(url);
    }

    /**
     * Get user completed Activities
     * 
     * @param email or userId
     * @return array of activities
     */
    public Activity[] getUserCompletedActivitiesByEmail(String email) throws Exception {
        return (Activity[]) getUserCompletedActivitiesByEmail(email, null).entries;
     }
        
    /**
     * Get user completed Activities
     * 
     * @param email or userId
     * @param params search filter
     * 
     * @return Search Result object
     */
    public SearchResult getUserCompletedActivitiesByEmail(String email, ActivityCriteriaParameters params) throws Exception {
        String url = serviceConnector.getBaseUrl() + "activities/service/atom2/completed";
        // Unlike the other searches, this default sets no page size, so the service's default
        // paging applies.
        if (params == null) {
        	params = new ActivityCriteriaParameters();
        }
        // Writes the email into the caller's params object.
        params.email = email;
        url = params.appendCriteriaParametersToUrl(url);
       return doSearchActivities(url);
    }

   /**
     * Get the activity to-dos assigned to a user.
     * 
     * @param assignedTo the to-do owner
     * @return the to-dos
     * @throws Exception on error
     */
    public Activity[] getUserToDoActivitiesByEmail(String assignedTo) throws Exception {
    	return (Activity[]) getUserToDoActivitiesByEmail(assignedTo, null).entries;
    }
    
   /**
     * Get assigned  activity to-dos.
     * 
     * @param assignedTo the to-do owner
     * @param params optional search parameters
     * @return search result for to-dos
     * @throws Exception on error
     */
    public SearchResult getUserToDoActivitiesByEmail(String assignedTo, ActivityCriteriaParameters params) throws Exception {
    	// Scenario to build a URL with a parameter: //
    	// <base>/activities/service/atom2/todos
    	String baseUrl = serviceConnector.getBaseUrl();
    	// assignedTo is URL-encoded as UTF-8, so characters such as '@' or '+' survive as a query
    	// value. Because the URL already has a '?', the params are then joined with '&'.
    	String url = baseUrl + "activities/service/atom2/todos";
    	
    	// Build parameterized url (including the assigned guys)
    	url += "?assignedto=" + URLEncoder.encode(assignedTo, "UTF-8");
    	if (params != null) {
    		url = params.appendCriteriaParametersToUrl(url);
    	}
    	
    	// An make a search!
    	return doSearchActivities(url);
    }
    
   /**
     * Get all activity to-dos, including unassigned ones.
     * 
     * @return the to-dos
     * @throws Exception on error
     */
    public Activity[] getAllToDoActivities() throws Exception {
    	return (Activity[]) getAllToDoActivities(null).entries;
    }
   
    /**
     * Get to-do activities
     * 
     * @param params search filter
     * 
     * @return Search Result object
     */
    public SearchResult getAllToDoActivities(ActivityCriteriaParameters params) throws Exception {
    	// Scenario to build a URL with a parameter: //
    	// <base>/activities/service/atom2/todos
    	String baseUrl = serviceConnector.getBaseUrl();
    	// includeunassigned=yes adds to-dos that nobody owns. Any params are joined after it with
    	// '&'.
    	String url = baseUrl + "activities/service/atom2/todos";
    	
    	// Build parameterized url 
    	url = url + "?includeunassigned=yes";
    	if (params != null) {
    		url = params.appendCriteriaParametersToUrl(url);
    	}
    	
    	// An make a search!
    	return doSearchActivities(url);
    }

    /**
     * Read an Activity  from its UUID
     * 
     * @param activityUuid the UUID of the Activity
     * @return the activiy if it exists (or null)
     * @throws Exception on error
     */
    public Activity getActivityByUuid(String activityUuid) throws Exception {
        // The UUID is concatenated into the query as given. Returns the first entry. Returns null
        // on a 404 or when the response holds no entries.
        Activity[] entries = doGetActivities(serviceConnector.getBaseUrl()
                + "activities/service/atom2/activitynode?activityNodeUuid=" + activityUuid);
        if (entries != null && entries.length > 0) {
        	return entries[0];
        }
        return null;
    }
    

    
    /**
     * Get all the members of an Activity
     * 
     * @param activity the Activity
     * @return an array of Members
     */
    public Member[] getActivityMembers(Activity activity) throws Exception {
    	// Looks up members through the activity's uuid, not through membersUrl.
    	return getActivityMembersByActivityUuid(serviceConnector, activity.uuid);
    }
    
    /**
     * Get all the members of an Activity by activity uuid
     * 
     * @param serviceConnector
     * @param activityUuid the UUID of the Activity
     * @return an array of Members
     */
    public Member[] getActivityMembersByActivityUuid(IServiceConnector serviceConnector, String activityUuid) throws Exception {
    	// Uses the connector passed in as the argument, not this connection's own connector.
    	// ps=10000 asks for all members in one page.
    	String url = serviceConnector.getBaseUrl() + "activities/service/atom2/acl"
    			+ "?ps=10000&activityUuid=" + activityUuid;
    	return doGetMembers(url);
    }
     
    /**
     * Add a Member to an Activity
     *  
     * @param activity the Activity
     */
    public void addActivityMember(Activity activity, Member member) throws Exception {
    	String xml = member.toXmlEntryAtom();
    	// Posts the member entry to the membersUrl taken from the activity's member-list link.
    	callService(activity.membersUrl, serviceConnector, xml, (String[][]) null, false);
    }


    /**
     * Get all the Activity entries/nodes of an Activity.
     * 
     * @param activity the Activity
     * @return an array of Activity Entries
     */
    public ActivityEntry[] getActivityEntries(Activity activity) throws Exception {
    	// The node list response may mix entry kinds, and readActivityEntries keeps only those
    	// typed as activity entries.
    	Document doc = callService(activity.nodeListUrl, serviceConnector);
    	return readActivityEntries(doc);
    }
        
    /**
     * Get the history entries of an Activity.
     * 
     * @param activity the Activity
     * 
     * @return an array of Activity history entries
     */
    public Entry[] getActivityHistory(Activity activity) throws Exception {
    	// historyUrl comes from the activity's history link and stays null if the service sent
    	// none.
    	Document doc = callService(activity.historyUrl, serviceConnector);
    	return readEntries(doc);
    }
        
    // ----------------------
    
    /**
     * Search Activities -- returns a result of object of activities.
     * 
     * @param params search parameters
     * 
     * @return the Search Result
     */
    public SearchResult searchActivities(ActivityCriteriaParameters params) throws Exception {
    	// params must not be null, because it is read here. The search goes to the "everything"
    	// collection.
    	String url = getAllActivitiesUrl();
    	url = params.appendCriteriaParametersToUrl(url);
    	return doSearchActivities(url);
    }

    /**
     * Get Activity Templates.
     * 
     * @param params search parameters
     * 
     * @return the Search Result
     */
    public SearchResult getActivityTemplates(ActivityCriteriaParameters params) throws Exception {
    	// Force templates=only parameter
    	params.templates = ActivityCriteriaParameters.TEMPLATES_ONLY;
    	// Overwrites templates on the caller's params object, which therefore must not be null.
    	// Results are read as ActivityTemplate objects.
    	String url = getActivitiesServiceUrl();
    	url = params.appendCriteriaParametersToUrl(url);
    	return doSearch(url, TEMPLATE);
    }

    /**
     * Get a list of Activities.
     * 
     * @param url the URL for the request
     */
    protected Activity[] doGetActivities(String url) throws Exception {
    	Document doc = null;
    	try {
            doc = callService(url, serviceConnector);
        } catch (ServiceException e) {
        	// A 404 means no such activity and yields null. Every other ServiceException is
        	// rethrown.
        	if (e.getErrorCode() == 404) {
        		return null;
        	} 
			throw e;
        }
        return readActivities(doc);
   }

    /**
     * Transform XML document into an array of Activities
     * 
     * @param doc the Document containing the Activities
     * 
     * @return the array of activities
     */
    protected Activity[] readActivities(Document doc) throws Exception {
        if (doc != null) {
            Element rootEl = doc.getRootElement();
            if (rootEl != null) {
                Activity[] result = null;
            	// A single entry document gives a one-element array. A feed gives one Activity per
            	// atom:entry child, and null when it has none. An empty array comes back only when
            	// there is no document or root.
            	if (rootEl.getName().equals("entry")) {
            		result = new Activity[1];
            		result[0] = Activity.readActivity(rootEl);
            	} else {
	               @SuppressWarnings("unchecked")
		           List<Element> entries = rootEl.getChildren("entry", atomNs);
	                if (entries != null && entries.size() > 0) {
	                    result = new Activity[entries.size()];
	                    for (int i = 0; i < result.length; i++) {
	                        result[i] = Activity.readActivity(entries.get(i));
	                    }
	                }
                }
                return result;
            }
        }
        return new Activity[0];
    }

    /**
     * Get an Activity.
     * 
     * @param url the URL for the request
     */
    protected Activity doGetActivity(String url) throws Exception {
    	Document doc = null;
    	try {
            doc = callService(url, serviceConnector);
        } catch (ServiceException e) {
        	// A 404 yields null. Every other ServiceException is rethrown.
        	if (e.getErrorCode() == 404) {
        		return null;
        	} 
			throw e;
        }
        return readActivity(doc);
    }
    
    /**
     * Transform XML document into an Activity object.
     * 
     * @param doc the Document containing the XML
     * 
     * @return the activity
     */
    protected Activity readActivity(Document doc) throws Exception {
        if (doc != null) {
            Element rootEl = doc.getRootElement();
            if (rootEl != null) {
        		return Activity.readActivity(rootEl);
            }
        } 
        return null;
    }

    /**
     * Transform XML document into an array of activity entries.
     * 
     * @param doc the Document containing the XML
     * 
     * @return the activity entries
     */
    protected ActivityEntry[] readActivityEntries(Document doc) throws Exception {
        if (doc != null) {
            Element rootEl = doc.getRootElement();
            if (rootEl != null) {
                ActivityEntry[] result = null;
            	// A single root entry that is not typed as an activity entry yields null rather
            	// than an empty array.
            	if (rootEl.getName().equals("entry")) {
            		if (isActivityEntryElement(rootEl)) {
	            		result = new ActivityEntry[1];
	            		result[0] = ActivityEntry.readActivityEntry(rootEl);
            		}
            	} else {
	                @SuppressWarnings("unchecked")
					List<Element> entries = rootEl.getChildren("entry", atomNs);
	                if (entries != null && entries.size() > 0) {
	                	// Filter out elements to just be left with activity entries
						ArrayList<ActivityEntry> fentries = new ArrayList<ActivityEntry>();
						// Keeps only the entries typed as activity entries, in feed order. A feed
						// containing only other kinds gives an empty array.
						for (int i = 0; i < entries.size(); i++) {
							Element frEl = entries.get(i);
							if (this.isActivityEntryElement(frEl)) {
								fentries.add(ActivityEntry.readActivityEntry(frEl));
							}
						}
						result = fentries.toArray(new ActivityEntry[fentries.size()]);
	                }
				}
                return result;
            }
        }
        return new ActivityEntry[0];
    }

    /**
     * Check whether an Atom entry carries the activity entry type category.
     * 
     * @param entry the entry element
     * 
     * @return true if it is an activity entry
     */
    protected boolean isActivityEntryElement(Element entry) {
        @SuppressWarnings("unchecked")
		List<Element> categories = entry.getChildren("category", atomNs);
		// True when any category has the sn type scheme and the term "entry". A missing scheme or
		// term does not match.
		if (categories != null && categories.size() > 0) {
			for (int i = 0; i < categories.size(); i++) {
				Element catEl = categories.get(i);
				String scheme = catEl.getAttributeValue("scheme");
				if (TString.equals(scheme, "http://www.ibm.com/xmlns/prod/sn/type")) {
					String term = catEl.getAttributeValue("term");
					if (TString.equals(term, "entry")) {
						return true;
					}
				}
			}
		}
		return false;
    }
    
    /**
     * Execute a search.
     * 
     * @param url fully qualified URL for invocation
     * 
     * @return the search result
     */
    protected SearchResult doSearchActivities(String url) throws Exception {
    	return doSearch(url, ACTIVITY);
    }
    
    /**
     * Execute a search for activities or activity templates.
     * 
     * @param url fully qualified URL for invocation
     * @param kind of data to return
     * 
     * @return the search result
     */
    @SuppressWarnings("unchecked")
	protected SearchResult doSearch(String url, int kind) throws Exception {
    	Document doc = null;
    	try {
            doc = callService(url, serviceConnector);
        } catch (ServiceException e) {
        	// A 404 yields null instead of an empty result. Every other ServiceException is
        	// rethrown.
        	if (e.getErrorCode() == 404) {
        		return null;
        	} 
			throw e;
        }
		if (doc != null) {
			Element rootEl = doc.getRootElement();
			if (rootEl != null) {
				SearchResult resu = new SearchResult();
				List<Element> links = rootEl.getChildren("link", atomNs);
				if (links != null && links.size() > 0) {
					// Only first, last, previous and next links are kept. When a rel repeats, the
					// later link wins.
					for (int i = 0; i < links.size(); i++) {
						Element linkEl = links.get(i);
						String rel = linkEl.getAttributeValue("rel");
						if ("first".equals(rel)) {
							resu.firstUrl = linkEl.getAttributeValue("href");
						} else if ("last".equals(rel)) {
							resu.lastUrl = linkEl.getAttributeValue("href");
						} else if ("previous".equals(rel)) {
							resu.previousUrl = linkEl.getAttributeValue("href");
						} else if ("next".equals(rel)) {
							resu.nextUrl = linkEl.getAttributeValue("href");
						}
					}
				}
				
				// A missing or non-numeric value makes parseInt throw NumberFormatException, so
				// the field keeps its initial value. Only itemsPerPage is reset, to 0.
				try {
					resu.totalResult = Integer.parseInt(getChildText(rootEl, "totalResults", openSearchNs));
				} catch (NumberFormatException e) {}
				try {
					resu.startIndex = Integer.parseInt(getChildText(rootEl, "startIndex", openSearchNs));
				} catch (NumberFormatException e) {}
				try {
					resu.itemsPerPage = Integer.parseInt(getChildText(rootEl, "itemsPerPage", openSearchNs));
				} catch (NumberFormatException e) {
					resu.itemsPerPage = 0;
				}				

				// Drop the next link when the total is below startIndex * itemsPerPage
				if (resu.totalResult < (resu.startIndex * resu.itemsPerPage)) {
					resu.nextUrl = null;
				}
				
				List<Element> entries = rootEl.getChildren("entry", atomNs);
    			// Specialized data
				if (kind == ACTIVITY) {
	                if (entries != null && entries.size() > 0) {
	                    resu.entries = new Activity[entries.size()];
	                    for (int i = 0; i < resu.entries.length; i++) {
	                        resu.entries[i] = Activity.readActivity(entries.get(i));
	                    }
	                } else {
	                    resu.entries = new Activity[0];
	                }
				} else if (kind == TEMPLATE) {
	                if (entries != null && entries.size() > 0) {
	                    resu.entries = new ActivityTemplate[entries.size()];
	                    for (int i = 0; i < resu.entries.length; i++) {
	                        resu.entries[i] = ActivityTemplate.readActivityTemplate(entries.get(i));
	                    }
	                } else {
	                    resu.entries = new ActivityTemplate[0];
	                }
				} 
				return resu;
			}
		}
		return null;
	}

    // ---------------------------------------------------------------------------------------------------------
    // XML serialization
    // ---------------------------------------------------------------------------------------------------------

    /**
     *  Utility method to generate custom field of type 'date'.
     * 
     * @param r where to append
     * @param fieldName field name to use 
     * @param value field value to use
     */
    protected void appendCustomDateField(StringBuffer r, String fieldName, Date value) {
    	// The date is formatted by JDOMUtil.toString. fieldName is inserted into the attribute as
    	// given.
    	r.append(" <snx:field name=\"").append(fieldName).append("\" type=\"date\">").append(JDOMUtil.toString(value))
    		.append("</snx:field>\n");
    }
    
	// ---------------------------------------------------------------------------------
	// Service Document & Overview Document
	// ---------------------------------------------------------------------------------

    /**
	 * @return <host>/activities/service/atom2/activities
	 */
	protected String getActivitiesServiceUrl() {
		return serviceConnector.getBaseUrl() + "activities/service/atom2/activities";
	}

	/**
	 * @return <host>/activities/service/atom2/service
	 */
	protected String getActivitiesServiceDocumentUrl() {
		return serviceConnector.getBaseUrl() + "activities/service/atom2/service";
	}

	/**
	 * @return <host>/activities/service/atom2/everything
	 */
	protected String getAllActivitiesUrl() {
		return serviceConnector.getBaseUrl() + "activities/service/atom2/everything";
	}
    
    /**
     * Find the URL where to create a new Activity.
     * 
     * @return the URL
     */
	protected String getActivitiesServiceOverviewUrl() throws Exception {
		// Looked up once per connection and then cached. The fallback value is cached as well, so
		// the service document is not queried again.
		if (activitiesOverviewUrl == null) {
			// Query the Activities Service Document and extract 
			// the URL for the Activities Service Overview document
			try {
				// The collection is found by matching its title against the English text
				// "Overview", so the service document is requested in English.
				String[][] headers = new String[1][2];
				headers[0][0] = "Accept-Language";
				headers[0][1] = "en";
				Document activityServiceDoc = callService(getActivitiesServiceDocumentUrl(), serviceConnector, null, headers);
				if (activityServiceDoc != null) {
					Element svcEl = activityServiceDoc.getRootElement();
					if (svcEl != null) {
						@SuppressWarnings("unchecked")
						List<Element> workspaces = svcEl.getChildren();
						if (workspaces != null) {
							for (int ws = 0; ws < workspaces.size(); ws++) {
								@SuppressWarnings("unchecked")
								List<Element> collections = workspaces.get(ws).getChildren();
								if (collections != null) {
									for (int i = 0; i < collections.size(); i++) {
										Element el = collections.get(i);
										Element titel = el.getChild("title", atomNs);
										if (titel != null && TString.equals(titel.getText(), "Overview")) {
											activitiesOverviewUrl = el.getAttributeValue("href");
											// Stops at the first collection whose title is
											// "Overview". The check below then leaves the outer
											// workspace loop as well.
											break;
										}
									}
									if (activitiesOverviewUrl != null) {
										break;
									}
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				// A failed lookup is only logged, and the default URL below is used instead.
				TDiag.exception(ex, "Error: Cannot get Activities Service Document");
			}
		}
		// If could not find it hard code it
		if (activitiesOverviewUrl == null) {
			TDiag.println("Error: Overview Activities Url not found in Activities Service Document so construct default one");
			// The default uses the "atom" path rather than "atom2".
			activitiesOverviewUrl = serviceConnector.getBaseUrl() + "activities/service/atom/activities";
		}
		return activitiesOverviewUrl;
	}


}
