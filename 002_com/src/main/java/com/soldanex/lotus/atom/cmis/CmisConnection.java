package com.soldanex.lotus.atom.cmis;

import com.norrivex.lib.JDom;
import com.norrivex.lib.NamespaceContext;
import com.norrivex.util.TString;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServiceException;
import com.soldanex.lotus.UService;
import com.soldanex.lotus.atom.AbstractConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * This class connects to a Connections CMIS server.
 */
public class CmisConnection extends AbstractConnection {

	/**
	 * Set only by init(), so every call that reads the repository (a null folder or id, a plain
	 * path lookup, the current user's library) needs init() to have succeeded first.
	 */
	private CmisRepository repository;

	public CmisConnection(IServiceConnector conn) {
		super(conn);
	}// CmisConnection()

	/** cmisra namespace prefix */
	private static final String CMISRA_NSPREFIX = "cmisra";

	/** cmisra namespace uri */
	private static final String CMISRA_NSURI = "http://docs.oasis-open.org/ns/cmis/restatom/200908/";

	/**
	 * Used for JDOM child lookups on server replies, e.g. getFileACLs finds "permission" children
	 * in CMIS_NS.
	 */
	final static Namespace CMISRA_NS = Namespace
			.getNamespace(CMISRA_NSPREFIX, CMISRA_NSURI);

	/** cmis namespace prefix */
	private static final String CMIS_NSPREFIX = "cmis";

	/** cmis namespace uri */
	private static final String CMIS_NSURI = "http://docs.oasis-open.org/ns/cmis/core/200908/";

	/** cmis namespace */
	final static Namespace CMIS_NS = Namespace.getNamespace(CMIS_NSPREFIX,
			CMIS_NSURI);

	/** lcmis namespace prefix */
	private static final String LCMIS_NSPREFIX = "lcmis";

	/** lcmis namespace uri */
	private static final String LCMIS_NSURI = "http://www.ibm.com/xmlns/prod/sn/cmis";

	/** lcmis namespace */
	final static Namespace LCMIS_NS = Namespace.getNamespace(LCMIS_NSPREFIX,
			LCMIS_NSURI);

	/** xpath namespaces */
	final static NamespaceContext NS_CONTEXT = new NamespaceContext();

	static {

		// XPath queries can only use the prefixes registered here; a query using an unregistered
		// prefix cannot be resolved.
		NS_CONTEXT.addNamespace(CMISRA_NSPREFIX, CMISRA_NSURI);
		NS_CONTEXT.addNamespace(CMIS_NSPREFIX, CMIS_NSURI);

		NS_CONTEXT.addNamespace(LCMIS_NSPREFIX, LCMIS_NSURI);
		NS_CONTEXT.addNamespace("atom", "http://www.w3.org/2005/Atom");
		NS_CONTEXT.addNamespace("app", "http://www.w3.org/2007/app");

	};

	protected String getCmisServiceDocUrl() {
		return getCmisBaseUrl() + "/my/servicedoc";
	}// getCmisServiceDocUrl

	/**
	 * A slash is added only when missing, so base "x" and "x/" both give "x/files/basic/cmis".
	 */
	protected String getCmisBaseUrl() {
		String s = getServiceConnector().getBaseUrl();
		if (!s.endsWith("/")) {
			s += '/';
		}// if
		s += getCmisContextPath();
		return s;
	}// getCmisBaseUrl

	protected String getCmisContextPath() {
		return "files/basic/cmis";
	}// getCmisContextPath

	/**
	 * The repository is built in a local variable and stored only after init succeeds, so a
	 * failing init leaves the previous repository in place.
	 */
	public void init() throws Exception {

		// GET SERVICE DOC AND GET FIRST WORKSPACE
		CmisRepository repository;

		repository = new CmisRepository();
		repository.init(this);

		this.repository = repository;

	}// init

	public CmisRepository getRepository() {
		return this.repository;
	}// getRepository

	/**
	 * 
	 * @param entry
	 * @return Children of the supplied folder or top-level if null
	 */
	public CmisEntry[] getFolderContent(CmisEntry entry) throws Exception {

		// A null folder means the repository root.
		String url;
		if (entry == null) {
			url = this.repository.rootUrl;
		} else {
			url = entry.cmisContentUrl;
		}// if

		// Children are the atom entry elements directly under the feed root, kept in document
		// order; an empty feed gives an empty array.
		Document xmlResult = this.callService(url, this.serviceConnector, null);

		List<Element> nodeList = xmlResult.getRootElement().getChildren(
				"entry", UService.atomNs);
		CmisEntry[] children = new CmisEntry[nodeList.size()];

		for (int i = 0; i < nodeList.size(); i++) {
			CmisEntry child = new CmisEntry();
			child.initEntryFromXml(nodeList.get(i));
			children[i] = child;
		}

		return children;

	}// getFolderContent

	/**
	 * 
	 * @param id
	 * @return If ID is null, get object for root folder
	 */
	public CmisEntry getObjectById(String id) throws Exception {

		// A null id means the root folder, which needs a prior init().
		if (id == null) {
			id = this.repository.getRootFolderId();
		}// if

		String resUrl = this.repository.getUriTemplate(CmisRepository.UriTemplateType.OBJECT_BY_ID);

		// The id is URL-encoded as UTF-8, so "a b/c" becomes "a+b%2Fc".
		resUrl = TString.replace(resUrl, "{id}", URLEncoder.encode(id, "UTF-8"));
		resUrl = TString.replace(resUrl, "{filter}", "");
		resUrl = TString
				.replace(resUrl, "{includeAllowableActions}", "false");
		resUrl = TString.replace(resUrl, "{includePolicyIds}", "false");
		resUrl = TString.replace(resUrl, "{includeRelationships}", "false");
		resUrl = TString.replace(resUrl, "{includeACL}", "false");
		resUrl = TString.replace(resUrl, "{renditionFilter}", "false");

		Document objXmlDoc = this.callService(resUrl, this.serviceConnector,
				null);

		CmisEntry entry = new CmisEntry();
		entry.initEntryFromXml(objXmlDoc.getRootElement());
		return entry;

	}// getObjectById

	/**
	 * resUrl must contain a {path} placeholder. Returns null on a 404; any other service error is
	 * rethrown.
	 */
	public CmisEntry getObjectByPath(String resUrl, String path)
			throws Exception {

		// The whole path is encoded, slashes included, so "/files/a b" becomes "%2Ffiles%2Fa+b".
		resUrl = TString.replace(resUrl, "{path}",
				URLEncoder.encode(path, "UTF-8"));
		resUrl = TString.replace(resUrl, "{filter}", "");
		resUrl = TString
				.replace(resUrl, "{includeAllowableActions}", "false");
		resUrl = TString.replace(resUrl, "{includePolicyIds}", "false");
		resUrl = TString.replace(resUrl, "{includeRelationships}", "false");
		resUrl = TString.replace(resUrl, "{includeACL}", "false");
		resUrl = TString.replace(resUrl, "{renditionFilter}", "false");

		try {
			Document objXmlDoc = this.callService(resUrl,
					this.serviceConnector, null);

			CmisEntry entry = new CmisEntry();
			entry.initEntryFromXml(objXmlDoc.getRootElement());
			return entry;
		} catch (ServiceException e) {
			// Only a 404 means "does not exist"; every other error code still propagates.
			if (e.getErrorCode() == 404) {
				return null;
			}// if
			throw e;
		}// try

	}// getObjectByPath

	/**
	 * 
	 * @param path
	 * @return File descriptor, or NULL if it does not exist
	 */
	public CmisEntry getObjectByPath(String path) throws Exception {

		String resUrl = this.repository.getUriTemplate(CmisRepository.UriTemplateType.OBJECT_BY_PATH);

		return getObjectByPath(resUrl, path);

	}// getObjectByPath

	public CmisEntry getObjectByEntryUrl(String entryUrl) throws Exception {

		Document objXmlDoc = this.callService(entryUrl, this.serviceConnector,
				null);

		CmisEntry entry = new CmisEntry();
		entry.initEntryFromXml(objXmlDoc.getRootElement());
		return entry;

	}// getObjectByEntryUrl

	/**
	 * 
	 * @param name
	 *            file name with no begining /files in the user's personal files
	 * @return File descriptor, or NULL if it does not exist
	 */
	public CmisEntry getUserFileByName(String name) throws Exception {

		// The name is appended to "/files/", so "report.txt" is looked up as "/files/report.txt".
		return getObjectByPath("/files/" + name);

	}// getUserFileByName

	/**
	 * 
	 * @param communityId
	 * @param name
	 *            file name with no begining /files in the community's files
	 * @return File descriptor, or NULL if it does not exist
	 */
	public CmisEntry getCommunityFileByName(String communityId, String name)
			throws Exception {
		// Community file libraries use repository "co!file!" + community id, with the same {path}
		// lookup as the personal library.
		return getObjectByPath(getCmisBaseUrl() + "/repository/co!file!"
				+ communityId + "/objectp?p={path}", "/files/" + name);

	}// getCommunityFileByName

	/**
	 * parent must be non-null and carry a content URL. Returns null when the service sends back no
	 * document.
	 */
	public CmisEntry createFolder(CmisEntry parent, String name)
			throws Exception {

		// COLLECTION
		String url = parent.cmisContentUrl;
		CmisEntry newEntry = new CmisEntry();
		newEntry.title = name;
		newEntry.cmisContentFileName = name;
		newEntry.cmisTypeId = "snx:collection";
		newEntry.id = newEntry.cmisObjectId;
		String atomEntry = newEntry.toXmlEntryAtom();

		// STREAM
		String atomEntryXml = "<?xml version='1.0' encoding='UTF-8'?>\n"
				+ atomEntry;
		byte[] fileData = atomEntryXml.getBytes("UTF-8");

		// SEND ATOM ENTRY
		InputStream body = new ByteArrayInputStream(fileData);
		Document objXmlDoc = this.callService(url, this.serviceConnector,
				name, body, "application/atom+xml;type=entry");

		if (objXmlDoc == null)
			return null;

		CmisEntry entry = new CmisEntry();
		entry.initEntryFromXml(objXmlDoc.getRootElement());
		return entry;

	}// createFolder

	/**
	 * Check to see if an entry exists without throwing an exception.
	 * 
	 * @param entryUrl
	 * @return failure, or does not exist, returns false
	 */
	public boolean doesEntryExist(String entryUrl) {
		// Any exception, an empty reply or an entry without an object id all count as "does not
		// exist".
		try {
			Document objXmlDoc = this.callService(entryUrl,
					this.serviceConnector);
			if (objXmlDoc == null || objXmlDoc.getRootElement() == null) {
				return false;
			}
			System.out.println(JDom.getXMLString(objXmlDoc));
			CmisEntry entry = new CmisEntry();
			entry.initEntryFromXml(objXmlDoc.getRootElement());
			if (entry.cmisObjectId != null) {
				return true;
			}
			return false;
		} catch (Exception e) {
			return false;
		}// try
	}// doesEntryExist

	/**
	 * 
	 * @param communityId
	 * @param fileName
	 * @param mimeType
	 * @param fileData
	 * @return
	 * @throws Exception
	 */
	public CmisEntry createDocumentForCommunity(String communityId,
			String fileName, String mimeType, InputStream fileData)
			throws Exception {
		// "co!file!" + id addresses a community's file library, unlike "cs!" + id used for sharing
		// into a community.
		String repUrl = "co!file!" + communityId;
		repUrl = getCmisBaseUrl() + "/repository/" + repUrl;

		return createDocumentImpl(repUrl, fileName, mimeType, fileData);
	}// createDocumentForCommunity

	/**
	 * This creates a document in the files library of the given profile
	 * 
	 * @param profileId
	 * @param fileName
	 * @param mimeType
	 * @param fileData
	 * @return
	 * @throws Exception
	 */
	public CmisEntry createDocumentForUser(String profileId, String fileName,
			String mimeType, InputStream fileData) throws Exception {

		// "p!" + profile id addresses that profile's personal library.
		String repUrl = "p!" + profileId;
		repUrl = getCmisBaseUrl() + "/repository/" + repUrl;

		return createDocumentImpl(repUrl, fileName, mimeType, fileData);

	}// createDocumentForUser

	/**
	 * This creates a document in the logged-on user's files library
	 * 
	 * @param fileName
	 * @param mimeType
	 * @param fileData
	 * @return
	 * @throws Exception
	 */
	public CmisEntry createDocumentForCurrentUser(String fileName,
			String mimeType, InputStream fileData) throws Exception {

		// REPOSITORY OF THE CURRENT USER
		String repUrl = this.repository.getId();

		String rootUrl;
		rootUrl = getCmisBaseUrl() + "/repository/" + repUrl;

		return createDocumentImpl(rootUrl, fileName, mimeType, fileData);

	}// createDocumentForCurrentUser

	/**
	 * Uploads go to the library's "snx:files" folder. On a name conflict the existing entry is
	 * looked up and attached before rethrowing; that lookup can itself give null on a 404 or
	 * throw.
	 */
	private CmisEntry createDocumentImpl(String rootUrl, String fileName,
			String contentMimeType, InputStream fileData) throws Exception {

		// Upload the document
		String url = rootUrl + "/folderc/snx:files";

		try {
			// CREATE DOCUMENT
			CmisEntry entry = createDocument(url, fileName, contentMimeType,
					fileData);

			// RESULT
			return entry;
		} catch (CmisContentAlreadyExistsException e) {
			// HANDLE THE CASE WHERE THE DOCUMENT EXISTS ALREADY
			e.setRepositoryEntry(getObjectByPath(rootUrl
					+ "/objectp?p={path}", "/files/" + fileName));

			throw e;
		}// try

	}// createDocumentImpl

	/**
	 * This creates a document in the specified folder
	 * 
	 * @param folder
	 * @param fileName
	 * @param mimeType
	 * @param fileData
	 * @return
	 * @throws Exception
	 */
	public CmisEntry createDocument(CmisEntry folder, String fileName,
			String mimeType, InputStream fileData) throws Exception {

		try {
			CmisEntry entry = createDocument(folder.cmisContentUrl, fileName,
					mimeType, fileData);

			// RESULT
			return entry;

		} catch (CmisContentAlreadyExistsException e) {
			// The inner createDocument never fills the entry, so this lookup runs on every
			// conflict raised here.
			if (e.getRepositoryEntry() == null) {
				// The existing file is found at the folder path plus "/" plus the file name.
				e.setRepositoryEntry(getObjectByPath(folder.cmisPath + '/'
						+ fileName));
			}// if
			throw e;
		}// try

	}// createDocument

	/**
	 * @param url
	 * @param fileName
	 * @param contentMimeType
	 * @param fileData
	 * @return
	 * @throws Exception
	 */
	protected CmisEntry createDocument(String url, String fileName,
			String contentMimeType, InputStream fileData) throws Exception {

		try {

			// An empty or missing type falls back to a generic binary type, used both in the entry
			// and for the content.
			if (TString.isEmpty(contentMimeType)) {
				contentMimeType = "application/octet-stream";
			}// if

			// CMIS ATOM ENTRY
			CmisEntry newEntry = new CmisEntry();
			newEntry.title = fileName; // required
			newEntry.cmisContentFileName = fileName;
			newEntry.cmisTypeId = "snx:file";
			newEntry.id = newEntry.cmisObjectId;
			newEntry.cmisContentMimeType = contentMimeType;

			// The content is written into the atom entry, then the whole entry is held as a string
			// and again as bytes, so memory use grows with about twice the file size.
			StringWriter swriter = new StringWriter();
			swriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			newEntry.writeXmlEntryAtom(swriter, contentMimeType, fileData);

			// ATOM ENTRY
			String atomEntry = swriter.toString();

			byte[] fileData2 = atomEntry.getBytes("UTF-8");
			InputStream body = new ByteArrayInputStream(fileData2);

			// SEND DATA
			Document objXmlDoc = this.callService(url, this.serviceConnector,
					fileName, body, "application/atom+xml;type=entry");

			if (objXmlDoc == null)
				return null;

			// RESULT
			CmisEntry entry = new CmisEntry();
			entry.initEntryFromXml(objXmlDoc.getRootElement());
			return entry;
		} catch (ServiceException e) {
			// Errors are told apart only by searching the reply text for the server's code
			// element. Conflict becomes CmisContentAlreadyExistsException (code 1), a missing
			// parent becomes code 3, anything else is rethrown unchanged.
			if (e.getMessage().indexOf(
					"<lcmis:code>contentAlreadyExists</lcmis:code>") != -1) {
				throw new CmisContentAlreadyExistsException(fileName, e);
			} else if (e
					.getMessage()
					.indexOf(
							"<lcmis:code>objectNotFound</lcmis:code>") != -1) {
				throw new CmisException("Parent lib not found",
						3, e);
			} else {
				throw e;
			}// if
		}// try

	}// createDocument

	/**
	 * Checks in a new version of the content of the given object.
	 * 
	 * @throws Exception
	 */
	public CmisEntry createDocumentVersion(String objId,
			InputStream contentFileData, boolean isNewMajor, String checkinComment)
			throws Exception {

		// The current entry is read first to get its edit URL, title and MIME type, and the new
		// content is sent with that same type. A null objId targets the root folder.
		CmisEntry entry = getObjectById(objId);

		ByteArrayOutputStream b = new ByteArrayOutputStream(); // store bytes in memory
		Writer w = new OutputStreamWriter(b, "UTF-8");
		w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");

		entry.writeXmlEntryAtom(w, entry.cmisContentMimeType,
				contentFileData);
		// OutputStreamWriter buffers, so without this flush the end of the entry may be missing
		// from b.
		w.flush();

		ByteArrayInputStream is = new ByteArrayInputStream(b.toByteArray());
		String url = entry.editUrl;
		// checkinComment must be non-null because it is URL-encoded. With isNewMajor true and "v2
		// notes" the query is "?checkin=true&major=true&checkinComment=v2+notes".
		Document atomDoc = this.callService("PUT", url
				+ "?checkin=true&major=" + isNewMajor + "&checkinComment="
				+ URLEncoder.encode(checkinComment, "UTF-8"),
				this.serviceConnector, entry.title, is,
				"application/atom+xml;type=entry");

		entry = new CmisEntry();
		entry.initEntryFromXml(atomDoc.getRootElement());

		return entry;

	}

	public CmisPermission[] getFileACLs(CmisEntry entry) throws Exception {

		// GET XML
		Document objXmlDoc = this.callService(entry.aclAccessorUrl,
				this.serviceConnector);

		// PARSE TO STRUCT
		List<Element> nodeList = objXmlDoc.getRootElement().getChildren(
				"permission", CMIS_NS);
		// One CmisPermission per cmis:permission child of the root, in document order.
		CmisPermission[] acls = null;
		if (nodeList != null) {
			acls = new CmisPermission[nodeList.size()];

			for (int i = 0; i < acls.length; i++) {
				acls[i] = CmisPermission
						.readEntry(nodeList.get(i));
			}// for
		} else {
			acls = new CmisPermission[0];
		}// if

		return acls;

	}// getFileACLs

	public boolean isEntrySharedWithCommunity(CmisEntry entry,
			String communityId) throws Exception {
		CmisPermission[] acls = getFileACLs(entry);
		return isSharedWithCommunity(acls, communityId);
	}// isEntrySharedWithCommunity

	/**
	 * True when any permission's principal id equals communityId; a null or empty array gives
	 * false.
	 */
	public boolean isSharedWithCommunity(CmisPermission[] acls,
			String communityId) throws Exception {

		if (acls != null) {
			for (int i = 0; i < acls.length; i++) {
				if (TString.equals(communityId,
						acls[i].principal.principalId)) {
					return true;
				}// if

			}// for
		}// if

		return false;

	}// isSharedWithCommunity

	public boolean canUserShareEntry(CmisEntry entry, String userId)
			throws Exception {
		CmisPermission[] acls = getFileACLs(entry);
		return canUserShare(acls, userId);
	}// canUserShareEntry

	/**
	 * The first permission whose principal matches the user decides. Any permission other than
	 * exactly "cmis:read" counts as able to share; no match gives false.
	 */
	public boolean canUserShare(CmisPermission[] acls, String userId)
			throws Exception {

		if (acls != null) {
			for (int i = 0; i < acls.length; i++) {
				if (TString.equals(userId, acls[i].principal.principalId)) {
					return !TString.equals(acls[i].permission, "cmis:read");
				}// if

			}// for
		}// if

		return false;

	}// canUserShare

	public CmisEntry shareEntryWithCommunity(String objId, String communityId)
			throws Exception {
		CmisEntry entry = getObjectById(objId);
		return shareFileWithCommunity(entry, communityId);
	}// shareEntryWithCommunity

	/**
	 * Posts the file's own atom entry into the community's "snx:community" folder. If the file is
	 * already there, the call counts as done and returns the file passed in.
	 */
	public CmisEntry shareFileWithCommunity(CmisEntry file, String communityId)
			throws Exception {

		// Generate URL to file's library for that community
		String communityRep = "cs!" + communityId;
		String url = getCmisBaseUrl() + "/repository/" + communityRep
				+ "/folderc/snx:community";

		String atomEntry = file.toXmlEntryAtom();

		// HEADER
		String[][] headers = new String[1][2];
		headers[0][0] = "Content-Type";
		headers[0][1] = "application/atom+xml;type=entry";

		try {
			// SEND ATOM ENTRY
			Document d = this.callService(url, this.serviceConnector,
					atomEntry, headers, true);

			// RESULT
			CmisEntry entry = new CmisEntry();
			entry.initEntryFromXml(d.getRootElement());
			return entry;
		} catch (ServiceException e) {
			if (e.getMessage().indexOf(
					"<lcmis:code>contentAlreadyExists</lcmis:code>") != -1) {
				// OPERATION COMPLETED: FILE ALREADY THERE
				System.out
						.println("shareFileWithCommunity: file already in the community");
				return file;
			} else if (e
					.getMessage()
					.indexOf(
							"<lcmis:code>changeSharingIntentRestriction</lcmis:code>") != -1) {
				// FAILED
				throw new CmisException("User not authorized to share '"
						+ file.title + "' file ",
						2, e);
			} else if (e
					.getMessage()
					.indexOf(
							"<lcmis:code>objectNotFound</lcmis:code>") != -1) {
				// FAILED
				throw new CmisException("Parent lib not found",
						3, e);
			} else if (e
					.getMessage()
					.indexOf(
							"<lcmis:code>permissionDenied</lcmis:code>") != -1) {
				// A denied permission is reported with the same code 2 as a sharing-intent
				// restriction.
				throw new CmisException("User not authorized to share '"
						+ file.title + "' file ",
						2, e);
			} else {
				// FAILED
				throw e;
			}// if
		}// try

	}// share file

	/**
	 * emails must be non-null; every address gets the same role.
	 */
	public CmisEntry shareFileWithUsersByEmail(CmisEntry file, String[] emails,
			String role) throws Exception {

		// PERMISSIONS
		CmisPermission[] permissions = new CmisPermission[emails.length];

		for (int i = 0; i < permissions.length; i++) {
			CmisPermission p = permissions[i] = new CmisPermission();
			p.permission = role;
			p.principal.email = emails[i];
		}// for

		// DO SHARE
		return shareFile(file, permissions);

	}// shareFileWithUsersByEmail

	/**
	 * All permissions go in one cmis:acl document sent with PUT; an empty array sends an empty acl
	 * element. The file passed in is returned as is, not reread.
	 */
	public CmisEntry shareFile(CmisEntry file, CmisPermission[] permissions)
			throws Exception {

		// AGGREGATE SHARES IN A NEW ACL
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		sb.append("<cmis:acl xmlns:cmis=\"http://docs.oasis-open.org/ns/cmis/core/200908/\">");

		for (int i = 0; i < permissions.length; i++) {
			sb.append(permissions[i].toXmlEntryAtom());
		}// for

		sb.append("</cmis:acl>");

		// HEADER
		String[][] headers = new String[1][2];
		headers[0][0] = "Content-Type";
		headers[0][1] = "application/cmisacl+xml";

		// SEND ACL
		callService(file.aclAccessorUrl, this.serviceConnector, sb.toString(),
				headers, "PUT", true);

		return file;

	}// shareFile

	/**
	 * Only one request with maxItems=500 is made, so at most 500 entries come back and no further
	 * pages are fetched. The same limit applies to the other "getAll" methods.
	 */
	public CmisEntry[] getAllFilesOfUser(String userId) throws Exception {

		// (Build URL) to /files/SOMEPATH for that user
		String url = getCmisBaseUrl()
				+ "/repository/p!"
				+ userId
				+ "/folderc/snx:files?maxItems=500";

		// GET AND PARSE RESULTS
		return getFilesFromUrl(url);

	}// getAllFilesOfUser

	public CmisEntry[] getAllFilesSharedWithUser(String userId)
			throws Exception {

		// (Build URL) to /files/SOMEPATH for that user
		String url = getCmisBaseUrl()
				+ "/repository/p!"
				+ userId
				+ "/folderc/snx:virtual!.!filessharedwith?maxItems=500";

		// GET AND PARSE RESULTS
		return getFilesFromUrl(url);

	}// getAllFilesSharedWithUser

	public CmisEntry[] getAllFilesSharedByUser(String userId) throws Exception {

		// (Build URL) to /files/SOMEPATH for that user
		String url = getCmisBaseUrl()
				+ "/repository/p!"
				+ userId
				+ "/folderc/snx:virtual!.!filessharedby?maxItems=500";

		// GET AND PARSE RESULTS
		return getFilesFromUrl(url);

	}// getAllFilesSharedByUser

	public CmisEntry[] getAllCommunityFiles(String communityId)
			throws Exception {

		// (Build URL) to /files/SOMEPATH for that community
		String url = getCmisBaseUrl()
				+ "/repository/cs!"
				+ communityId + "/folderc/snx:community?maxItems=500";

		// GET AND PARSE RESULTS
		return getFilesFromUrl(url);

	}// getAllCommunityFiles

	public CmisEntry[] getAllOrganizationFiles(String userId) throws Exception {

		// (Build URL) to /files/SOMEPATH for that user
		String url = getCmisBaseUrl()
				+ "/repository/p!"
				+ userId
				+ "/folderc/snx:virtual!.!filespublic?maxItems=500";

		// GET AND PARSE RESULTS
		return getFilesFromUrl(url);

	}// getAllOrganizationFiles

	private CmisEntry[] getFilesFromUrl(String url) throws Exception {

		// GET XML
		Document objXmlDoc = this.callService(url, this.serviceConnector);

		// PARSE TO STRUCT
		List<Element> ees = objXmlDoc.getRootElement().getChildren("entry",
				UService.atomNs);
		CmisEntry[] entries = new CmisEntry[ees.size()];

		for (int i = 0; i < entries.length; i++) {
			CmisEntry entry = new CmisEntry();
			entry.initEntryFromXml(ees.get(i));
			entries[i] = entry;
		}// for

		return entries;

	}// getFilesFromUrl

	public void deleteEntry(CmisEntry entry) throws Exception {
		// Deletion targets the entry's self URL.
		callDeleteService(entry.selfUrl, this.serviceConnector, false);

	}// deleteEntry

	public void XXXquery(String statement) throws Exception {

		if (true) {

			String resUrl = this.repository.getQueryCollectionUrl();

			// GENERATE DOCUMENT

			StringWriter swriter = new StringWriter();
			swriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n");
			swriter.write("<cmis:query xmlns:cmis=\"http://docs.oasis-open.org/ns/cmis/core/200908/\" xmlns:cmism=\"http://docs.oasis-open.org/ns/cmis/messaging/200908/\" xmlns:atom=\"http://www.w3.org/2005/Atom\" xmlns:app=\"http://www.w3.org/2007/app\" xmlns:cmisra=\"http://docs.oasis-open.org/ns/cmis/restatom/200908/\">");
			swriter.write("<cmis:statement>");
			swriter.write(TString.toXMLString(statement));
			swriter.write("</cmis:statement>");
			swriter.write("<cmis:searchAllVersions>true</cmis:searchAllVersions>");
			swriter.write("<cmis:includeAllowableActions>false</cmis:includeAllowableActions>");
			swriter.write("<cmis:includeRelationships>none</cmis:includeRelationships>");
			swriter.write("<cmis:renditionFilter>*</cmis:renditionFilter>");
			swriter.write("<cmis:maxItems>50</cmis:maxItems>");
			swriter.write("<cmis:skipCount>0</cmis:skipCount>");
			swriter.write("</cmis:query>");

			// CMIS QUERY DOCUMENT
			String atomEntry = swriter.toString();

			byte[] fileData = atomEntry.getBytes("UTF-8");
			InputStream body = new ByteArrayInputStream(fileData);

			// SEND DATA
			Document objXmlDoc = this.callService(resUrl,
					this.serviceConnector, "", body, "application/cmisquery+xml");

			System.out.println(JDom.getXMLString(objXmlDoc));
			return;

		}// if

		String resUrl = this.repository.getUriTemplate(CmisRepository.UriTemplateType.QUERY);

		resUrl = TString.replace(resUrl, "{query}",
				URLEncoder.encode(statement, "UTF-8"));
		resUrl = TString.replace(resUrl, "{filter}", "");
		resUrl = TString
				.replace(resUrl, "{includeAllowableActions}", "false");
		resUrl = TString.replace(resUrl, "{includePolicyIds}", "false");
		resUrl = TString.replace(resUrl, "{includeRelationships}", "false");
		resUrl = TString.replace(resUrl, "{includeACL}", "false");
		resUrl = TString.replace(resUrl, "{renditionFilter}", "false");

		Document objXmlDoc = this.callService(resUrl, this.serviceConnector,
				null);

		System.out.println(JDom.getXMLString(objXmlDoc));

	}// XXXquery

}// CmisConnection
