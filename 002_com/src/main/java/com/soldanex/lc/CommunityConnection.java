/*
 * Reads and creates communities through the Atom feeds of the communities service. The constructor
 * calls initCommunitiesUrl, which fetches the service document and stores the public, personal and
 * invitation collection URLs. The list and create methods depend on those fields, which stay null
 * when the document has no matching term. Feeds go through getResult, which turns link, paging and
 * entry elements into a ListResult of Community objects; single entries go through doGetCommunity
 * and readCommunity. A 404 on either path yields null instead of an exception.
 */
package com.soldanex.lc;

import com.norrivex.util.TString;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServiceException;
import com.soldanex.lotus.atom.AbstractConnection;
import com.soldanex.lotus.atom.Category;
import com.soldanex.lotus.atom.Content;
import com.soldanex.lotus.atom.Member;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Set of utility methods to access LC Communities data
 * 
 */
public class CommunityConnection extends AbstractConnection {

	protected String allCommunitiesUrl;
	protected String myCommunitiesUrl;
	protected String myInvitCommunitiesUrl;

	/**
	 * Construction makes a network call, so it fails with whatever exception the service document
	 * request throws.
	 */
	public CommunityConnection(IServiceConnector serviceConnector) throws Exception {

		super(serviceConnector);
		initCommunitiesUrl();
	}

	/**
	 * get all communities that are visible to the current user
	 */
	public ListResult getAllPublicCommunities() throws Exception {

		return getResult(allCommunitiesUrl);
	}

	/**
	 * get Communities of the current user
	 */
	public ListResult getCurrentUserCommunities() throws Exception {
		return getResult(myCommunitiesUrl + "?ps=10000");
	}

	/**
	 * get a single community using its UUID
	 */
	public Community getCommunityByUid(String uid) throws Exception {

		String url = serviceConnector.getBaseUrl();
		if (!url.endsWith("/")) {
			url += '/';
		}
		url += "communities/service/atom/community/instance?communityUuid=" + uid;
		return doGetCommunity(url);
	}


	/**
	 * get members that belong to a community using community's UUID
	 */
	public Member[] getCommunityMembersByCommunityUuid(String communityUuid) throws Exception {
		String url = serviceConnector.getBaseUrl();
		if (!url.endsWith("/")) {
			url += '/';
		}
		url += "communities/service/atom/community/members?ps=10000&communityUuid=" + communityUuid;
		return doGetMembers(url);
	}

	
	/**
	 * get all sub-communities of a given community
	 */
	public ListResult getSubCommunities(Community community) throws Exception {

		// With no subcommunities link, this returns ListResult.EMPTY without a request, while a
		// 404 from getResult returns null, so callers have to handle both.
		if (TString.isEmpty(community.subCommunitiesUrl)) {
			return ListResult.EMPTY;
		}
		return getResult(community.subCommunitiesUrl);
	}

	/**
	 * get the parent community if any
	 * 
	 * @return null if the community has no parent
	 */
	public Community getParentCommunity(Community community) throws Exception {

		// parentCommunityUrl is only set when the entry carried a parentcommunity link.
		if (community.parentCommunityUrl == null) {
			return null;
		}

		return doGetCommunity(community.parentCommunityUrl);
	}


	/**
	 * create a new community for the current user.
	 * 
	 * @param title title of the community to create
	 * @param description description of the community to create (can be null)
	 * @param categoriesTitles titles of the categories to add to the community (can be null)
	 * @param publicType community type (private, public or publicInviteOnly)
	 */
	public Community createCommunity(String title, String description, String[] categoriesTitles, String publicType) throws Exception {

		// Both moderation flags are set to true, and content is never null: a null description
		// becomes empty text.
		Community topic = new Community();

		topic.title = title;
		topic.content = new Content(description == null ? "" : description, "text");
		topic.type = publicType;
				
		// Default moderation mode : pre and post
		topic.preModeration = true;
		topic.postModeration = true;
		
		Category categoryType = new Category();

		categoryType.term = "community";
		categoryType.scheme = "http://www.ibm.com/xmlns/prod/sn/type";

		// The type category always comes last; for two titles the array has length 3, with the
		// titles at 0 and 1 and the community category at 2.
		Category[] newCategories;
		if ((categoriesTitles == null) || (categoriesTitles.length == 0)) {
			newCategories = new Category[1];
			newCategories[0] = categoryType;
		} else {
			newCategories = new Category[categoriesTitles.length + 1];
			for (int idx = 0; idx < categoriesTitles.length; idx++) {
				newCategories[idx] = new Category(categoriesTitles[idx]);
			}
			
			newCategories[categoriesTitles.length] = categoryType;
		}
		
		topic.addCategories(newCategories);

		// On failure the entity is dumped to standard output before the exception is rethrown
		// unchanged.
		try {
			return createCommunity(topic);
		} catch (Exception ex) {
			System.out.println("Failed to create community:");
			topic.dump();
			throw ex;
		}
	}

	/**
	 * add a community member
	 */
	public void addCommunityMember(Community community, Member member) throws Exception {
		// membersUrl comes from the member-list link of a community read from the service, so a
		// Community built locally has no URL to post to.
		String datas = member.toXmlEntryAtom();
		callService(community.membersUrl, serviceConnector, datas);
	}

	/**
	 * create a community from a community Object
	 */
	public Community createCommunity(Community newCommunity) throws Exception {
		
		String datas = newCommunity.toXmlEntryAtom();

		// The POST goes to myCommunitiesUrl as read from the service document, so it depends on
		// the personal collection having been found.
		callService(myCommunitiesUrl, serviceConnector, datas);

		// The response headers are read right after the POST and before any further call; both
		// spellings of the header name are tried.
		List locations = lastResponseHeader.get("location");
		if (locations == null) {
			locations = lastResponseHeader.get("Location");
		}

		// Only the first Location value is fetched to return the created community as the server
		// stored it; with no Location this returns null even though the POST succeeded.
		if ((locations != null) && (locations.size() > 0)) {
			Document doc = callService((String) locations.get(0), serviceConnector);
			if (doc != null) {
				Element root = doc.getRootElement();
				if (root != null) {
					return Community.readCommunity(root);
				}
			}
		}

		return null;
	}

	/**
	 * get Community Service Document web address
	 */
	public String getCommunitiesServiceDocumentUrl() {
		String url = serviceConnector.getBaseUrl();
		if (!url.endsWith("/")) {
			url += '/';
		}
		return url + "communities/service/atom/service";
	}

	/**
	 * An absolute URL, one containing :// after its first character, is returned as is; otherwise
	 * the stored value is taken as a path below the base URL, with a slash inserted when needed.
	 */
	protected String getMyCommunitiesUrl() {
		if ((myCommunitiesUrl != null) && (myCommunitiesUrl.indexOf("://") > 0)) {
			return myCommunitiesUrl;
		}
		String url = serviceConnector.getBaseUrl();
		if (!url.endsWith("/")) {
			url += '/';
		}
		return url + myCommunitiesUrl;
	}

	// get allCommunitiesUrl, myCommunitiesUrl and myInvitCommunitiesUrl from Community Service Document
	protected void initCommunitiesUrl() throws Exception {

		// The service document request carries an Accept-Language header set to en.
		String[][] extraHeaders = new String[1][2];
		extraHeaders[0][0] = "Accept-Language";
		extraHeaders[0][1] = "en";

		Document doc = callService(getCommunitiesServiceDocumentUrl(), serviceConnector, null, extraHeaders);
		if (doc != null) {
			Element root = doc.getRootElement();
			if (root != null) {

				// Each child of the root is treated as a workspace and each of its children as a
				// collection; if a term appears in more than one collection, the last one read
				// wins.
				List workspaces = root.getChildren();
				if (workspaces != null) {
					for (int wkIdx = 0; wkIdx < workspaces.size(); wkIdx++) {
						List collections = ((Element) workspaces.get(wkIdx)).getChildren();
						if (collections != null) {
							for (int colIdx = 0; colIdx < collections.size(); colIdx++) {
								Element collection = (Element) collections.get(colIdx);
								Element category = collection.getChild("category", atomNs);
								if (category != null) {
									String term = category.getAttributeValue("term");

									if ("public".equals(term)) {
										allCommunitiesUrl = collection.getAttributeValue("href");
									} else if ("personal".equals(term)) {
										myCommunitiesUrl = collection.getAttributeValue("href");
									} else if ("my-invitations".equals(term)) {
										myInvitCommunitiesUrl = collection.getAttributeValue("href");
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns null on a 404 or when there is no document or root; any other ServiceException
	 * propagates.
	 */
	protected ListResult getResult(String url) throws Exception {
		Document doc = null;
		try {
			doc = callService(url, serviceConnector);
		} catch (ServiceException ex) {
			if (ex.getErrorCode() == 404) {
				return null;
			}
			throw ex;
		}

		if (doc != null) {
			Element root = doc.getRootElement();
			if (root != null) {

				ListResult result = new ListResult();

				List links = root.getChildren("link", atomNs);
				if ((links != null) && (links.size() > 0)) {

					Element linkEl;

					for (int idx = 0; idx < links.size(); idx++) {

						linkEl = (Element) links.get(idx);

						String linkTypeStr = linkEl.getAttributeValue("rel");

						// Paging URLs are taken from the rel attribute of the feed's link
						// elements; rels other than these four are skipped.
						if ("first".equals(linkTypeStr)) {
							result.firstUrl = linkEl.getAttributeValue("href");
						} else if ("last".equals(linkTypeStr)) {
							result.lastUrl = linkEl.getAttributeValue("href");
						} else if ("previous".equals(linkTypeStr)) {
							result.previousUrl = linkEl.getAttributeValue("href");
						} else if ("next".equals(linkTypeStr)) {
							result.nextUrl = linkEl.getAttributeValue("href");
						}
					}
				}

				// When totalResults or startIndex is missing or not a number, the field keeps the
				// value ListResult gives it, while itemsPerPage is set to 0 explicitly.
				try {
					result.totalResult = Integer.parseInt(getChildText(root, "totalResults", openSearchNs));
				} catch (NumberFormatException ex) {
					// ignore
				}
				try {
					result.startIndex = Integer.parseInt(getChildText(root, "startIndex", openSearchNs));
				} catch (NumberFormatException ex) {
					// ignore
				}

				try {
					result.itemsPerPage = Integer.parseInt(getChildText(root, "itemsPerPage", openSearchNs));
				} catch (NumberFormatException ex) {
					result.itemsPerPage = 0;
				}

				// With totalResult 25 and 10 items per page, startIndex 3 gives 25 < 30 and the
				// next URL is dropped, while startIndex 2 gives 25 < 20, so it is kept; with
				// itemsPerPage 0 the product is 0, so nextUrl is only dropped when totalResult is
				// below zero.
				if (result.totalResult < result.startIndex * result.itemsPerPage) {
					result.nextUrl = null;
				}

				List entries = root.getChildren("entry", atomNs);

				if ((entries != null) && (entries.size() > 0)) {
					result.entries = new Community[entries.size()];
					for (int idx = 0; idx < result.entries.length; idx++) {
						result.entries[idx] = Community.readCommunity((Element) entries.get(idx));
					}
				} else {
					// A feed without entries gives an empty array rather than null.
					result.entries = new Community[0];
				}

				return result;
			}
		}

		return null;
	}

	/**
	 * A 404 returns null; any other ServiceException propagates.
	 */
	protected Community doGetCommunity(String url) throws Exception {
		Document doc = null;
		try {
			doc = callService(url, serviceConnector);
		} catch (ServiceException ex) {
			if (ex.getErrorCode() == 404) {
				return null;
			}
			throw ex;
		}
		return readCommunity(doc);
	}

	protected Community readCommunity(Document doc) throws Exception {

		if (doc != null) {
			Element root = doc.getRootElement();
			if (root != null) {
				return Community.readCommunity(root);
			}
		}
		return null;
	}
	
}
