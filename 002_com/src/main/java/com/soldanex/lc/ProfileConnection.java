/*
 * Queries the profiles Atom API under the connector's base URL: it builds lookup, search, tags and
 * service-document URLs, calls them through the inherited callService, and maps atom entries to
 * Profile objects or to a paged SearchResult. Single-profile lookups by user id or email keep only
 * the first match. The current user is found in two calls: the user id is read from the profile
 * service document, then looked up by id. Each method that uses callService turns a 404 into null
 * and rethrows other service errors.
 */
package com.soldanex.lc;

import com.norrivex.util.TString;
import com.soldanex.lc.vcard.VCard;
import com.soldanex.lc.vcard.VCardParser;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServiceException;
import com.soldanex.lotus.atom.AbstractConnection;
import com.soldanex.lotus.atom.Profile;

import java.net.URLEncoder;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class ProfileConnection extends AbstractConnection {
	public ProfileConnection(IServiceConnector serviceConnector) {
		super(serviceConnector);
	}

	public Profile[] getProfilesByName(String name) throws Exception {
		// The name is URL-encoded as UTF-8 so spaces and symbols survive in the query string.
		return doGetProfiles(getProfileEntryUrl() + "?name=" + URLEncoder.encode(name, "UTF-8"));
	}

	public SearchResult searchProfiles(String searchQuery) throws Exception {
		// Sends only the search term, with no paging parameters, so the server's default page
		// applies.
		return doSearchProfiles(getProfileSearchUrl() + "?search=" + URLEncoder.encode(searchQuery, "UTF-8"));
	}

	public SearchResult searchProfiles(String searchQuery, int pageNumber, int pageSize) throws Exception {
		CriteriaParameters cp = new CriteriaParameters();
		cp.searchQuery = searchQuery;
		cp.pageNumber = pageNumber;
		cp.pageSize = pageSize;

		return searchProfiles(cp);
	}

	public SearchResult searchProfiles(CriteriaParameters cp) throws Exception {
		return doSearchProfiles(cp.appendCriteriaParametersToUrl(getProfileSearchUrl()));
	}

	public SearchResult searchProfilesByTags(String[] tags, int pageNumber, int pageSize) throws Exception {
		CriteriaParameters cp = new CriteriaParameters();
		cp.pageNumber = pageNumber;
		cp.pageSize = pageSize;

		return searchProfilesByTags(tags, cp);
	}

	public SearchResult searchProfilesByTags(String[] tags, CriteriaParameters cp) throws Exception {
		// Each tag is encoded on its own and only then joined, so a comma inside a tag stays
		// encoded and does not split it, e.g. {"java", "web dev"} gives profileTags=java,web+dev.
		String url = getProfileSearchUrl() + "?profileTags=";
		StringBuilder tagCriteria = new StringBuilder();
		for (int i = 0; i < tags.length; i++) {
			if (tagCriteria.length() != 0) {
				tagCriteria.append(',');
			}
			tagCriteria.append(URLEncoder.encode(tags[i], "UTF-8"));
		}

		return doSearchProfiles(cp.appendCriteriaParametersToUrl(url + tagCriteria.toString()));
	}

	public Profile getProfileByUserId(String userId) throws Exception {
		Profile[] profiles = doGetProfiles(getProfileEntryUrl() + "?userid=" + URLEncoder.encode(userId, "UTF-8"));
		// Null covers both a 404 and an empty feed; when several profiles match, all but the first
		// are dropped.
		if (profiles != null && profiles.length > 0) {
			return profiles[0];
		} else {
			return null;
		}
	}

	public Profile getProfileByEmail(String email) throws Exception {
		Profile[] profiles = doGetProfiles(getProfileEntryUrl() + "?email=" + URLEncoder.encode(email, "UTF-8"));
		if (profiles != null && profiles.length > 0) {
			return profiles[0];
		} else {
			return null;
		}
	}

	public Profile getCurrentUserProfile() throws Exception {
		String userId = getCurrentUserId();
		// With no user id there is no second request; the method returns null straight away.
		if (TString.isEmpty(userId)) {
			return null;
		}
		return getProfileByUserId(userId);
	}

	public String getCurrentUserId() throws Exception {
		String profileService = serviceConnector.getBaseUrl() + "profiles/atom/profileService.do";
		Document document = null;
		try {
			document = callService(profileService, this.serviceConnector);
		} catch (ServiceException ex) {
			if (ex.getErrorCode() == 404) {
				System.out.println("getCurrentUserUserId: profileService not found. Url: " + profileService);
				return null;
			} else {
				System.out.println("getCurrentUserUserId: call failed. Url: " + profileService);
				throw ex;
			}
		}

		if (document == null || document.getRootElement() == null) {
			System.out.println("getCurrentUserUserId: profileService document is empty");
			return null;
		}

		// Walks workspace, then collection, then the snx userid child, taking the first element of
		// each kind; any missing step returns null and prints which one was missing.
		Element wsElement = document.getRootElement().getChild("workspace", appNs);
		if (wsElement == null) {
			System.out.println("getCurrentUserUserId: workspace element not found");
			return null;
		}

		Element colElement = wsElement.getChild("collection", appNs);
		if (colElement == null) {
			System.out.println("getCurrentUserUserId: collection element not found");
			return null;
		}

		return colElement.getChildText("userid", snxNs);
	}

	public String[] getProfileTagsByEmail(String email) throws Exception {
		String profileTagsUrl = getProfileTagsUrl() + "?targetEmail=" + URLEncoder.encode(email, "UTF-8");
		Document document = null;
		try {
			document = callService(profileTagsUrl, this.serviceConnector);
		} catch (ServiceException ex) {
			if (ex.getErrorCode() == 404) {
				return null;
			} else {
				throw ex;
			}
		}

		if (document == null) {
			return null;
		}
		Element root = document.getRootElement();
		if (root == null) {
			return null;
		}

		List<Element> elements = root.getChildren("category", atomNs);

		// No category elements gives null rather than an empty array.
		if (elements == null || elements.size() <= 0) {
			return null;
		}

		String[] tags = new String[elements.size()];
		for (int i = 0; i < tags.length; i++) {
			tags[i] = elements.get(i).getAttributeValue("term");
		}

		return tags;
	}

	public VCard getVCardByProfile(Profile p) throws Exception {
		// No vCard URL, or an empty response body, gives null; only a non-empty body is parsed.
		if (!TString.isEmpty(p.vcardUrl)) {
			String vcardStr = callUrl(p.vcardUrl, this.serviceConnector, true);
			if (!TString.isEmpty(vcardStr)) {
				VCardParser parser = new VCardParser();
				return parser.parse(vcardStr);
			}
		}

		return null;
	}

	/**************************************************************************
	 * Internal Methods
	 **************************************************************************/
	protected Profile[] doGetProfiles(String profileUrl) throws Exception {
		Document document = null;
		try {
			document = callService(profileUrl, this.serviceConnector);
		} catch (ServiceException ex) {
			if (ex.getErrorCode() == 404) {
				return null;
			} else {
				throw ex;
			}
		}

		// A null document, a null root, or a feed with no entry children gives null; a bare entry
		// root gives a one-element array.
		if (document != null) {
			Element root = document.getRootElement();
			if (root != null) {
				Profile[] result = null;

				if (root.getName().equals("entry")) {
					result = new Profile[1];
					result[0] = Profile.readProfile(root);
				} else {
					List<Element> elements = root.getChildren("entry", atomNs);

					if (elements != null && elements.size() > 0) {
						result = new Profile[elements.size()];
						for (int i = 0; i < result.length; i++) {
							result[i] = Profile.readProfile(elements.get(i));
						}
					}
				}

				return result;
			}
		}

		return null;
	}

	protected SearchResult doSearchProfiles(String profileUrl) throws Exception {
		Document document = null;
		try {
			document = callService(profileUrl, this.serviceConnector);
		} catch (ServiceException ex) {
			if (ex.getErrorCode() == 404) {
				return null;
			} else {
				throw ex;
			}
		}

		if (document != null) {
			Element root = document.getRootElement();
			if (root != null) {
				SearchResult result = new SearchResult();
				String rel = null;
				List<Element> linkElements = root.getChildren("link", atomNs);

				if (linkElements != null && linkElements.size() > 0) {
					for (int i = 0; i < linkElements.size(); i++) {
						Element el = linkElements.get(i);
						rel = el.getAttributeValue("rel");

						if ("first".equals(rel)) {
							result.firstUrl = el.getAttributeValue("href");
						} else if ("last".equals(rel)) {
							result.lastUrl = el.getAttributeValue("href");
						} else if ("previous".equals(rel)) {
							result.previousUrl = el.getAttributeValue("href");
						} else if ("next".equals(rel)) {
							result.nextUrl = el.getAttributeValue("href");
						}
					}
				}

				// The OpenSearch counts are parsed as integers, so a missing or non-numeric value
				// throws NumberFormatException.
				result.totalResult = Integer.parseInt(getChildText(root, "totalResults", openSearchNs));
				result.startIndex = Integer.parseInt(getChildText(root, "startIndex", openSearchNs));
				result.itemsPerPage = Integer.parseInt(getChildText(root, "itemsPerPage", openSearchNs));

				// Clears nextUrl when the current page reaches past the total, e.g. 25 results,
				// startIndex 3 and 10 per page give 25 < 30, so nextUrl is dropped; with
				// startIndex 2, 25 < 20 is false and nextUrl stays.
				if (result.totalResult < (result.startIndex * result.itemsPerPage)) {
					result.nextUrl = null;
				}

				List<Element> entryElements = root.getChildren("entry", atomNs);

				if (entryElements != null && entryElements.size() > 0) {
					// With no entry children, entries keeps the SearchResult default, which is
					// null.
					result.entries = new Profile[entryElements.size()];
					for (int i = 0; i < result.entries.length; i++) {
						result.entries[i] = Profile.readProfile(entryElements.get(i));
					}
				}

				return result;
			}
		}

		return null;
	}

	private String getProfileEntryUrl() {
		// The path is appended directly, so the base URL must already end with a slash.
		return serviceConnector.getBaseUrl() + "profiles/atom/profileEntry.do";
	}

	private String getProfileTagsUrl() {
		return serviceConnector.getBaseUrl() + "profiles/atom/profileTags.do";
	}

	private String getProfileSearchUrl() {
		return serviceConnector.getBaseUrl() + "profiles/atom/search.do";
	}
}
