package com.soldanex.lc;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBDocumentCollection;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.server.directory.DirectoryEntry;
import com.norrivex.server.directory.DirectoryException;
import com.norrivex.server.directory.IDirectory;
import com.norrivex.server.util.ResourcesPoolException;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.auth.OAuthData;
import com.soldanex.auth.OAuthManager;
import com.soldanex.auth.OAuthServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.LotusUtil;
import com.soldanex.lotus.ServletServiceConnector;
import com.soldanex.lotus.UService;
import com.soldanex.lotus.atom.Profile;
import com.soldanex.util.UString;
import com.soldanex.util.VersionComparator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This class contains Lotus Connections utility functions
 */
public class ConnectionUtil {
	// Constants
	public final static String LC_INTEGRATION_KEY = "lc.integration";

	public final static String  LC_SERVER_HOST = "lc.server.host";
	public final static String  LC_SERVER_PORT = "lc.server.port";
	public final static String  LC_SERVER_PROTOCOL = "lc.server.protocol";
	public final static String  LC_SERVER_REST_URL_PREFIX = "lc.server.rest.url.prefix";
	public final static String  PROXY_LC_DEFINED = "proxy.lc.defined";
	public final static String  PROXY_LC_SERVER_HOST = "proxy.lc.server.host";
	public final static String  PROXY_LC_SERVER_PORT = "proxy.lc.server.port";
	public final static String  PROXY_LC_SERVER_PROTOCOL = "proxy.lc.server.protocol";
	public final static String  PROXY_LC_SERVER_REST_URL_PREFIX = "proxy.lc.server.rest.url.prefix";


	public final static String   LC_ACTIVITY_DISABLED = "lc.activity.disabled";
	public final static String   LC_COMMUNITY_DISABLED = "lc.community.disabled";

	public static final String LC_USER_SESSIONDATA_KEY = "lotusConnectionUserProfile";

	private static volatile ConnectionUtil singleton = null;

	private static final String DB_NAME = "tg_pe_galnotro";
	private static final String SCHEMA_NAME = "lotusconnection";

	/** Lotus Connection properties retrieved from the database */
	protected Properties dbProperties = null;
	/** Whether or not properties should be read from the galnotro.properties file */
	protected boolean forceUseGalnoTroPropertiesFile = true;

	protected String connectionsVersion = null;

	protected ConnectionUtil() {
	}

	/**
	 * Returns the shared instance. Every caller shares its cached properties, version flags and
	 * static root URI.
	 */
	public static ConnectionUtil get() {
		if (singleton == null) {
			synchronized (LotusUtil.class) {
				if (singleton == null) {
					singleton = new ConnectionUtil();
				}
			}
		}
		return singleton;
	}

	/**
	 * Integration is on only when lc.integration reads "true" in any letter case. A missing or
	 * empty value means off.
	 */
	public boolean isLCIntegrationEnable(){
		String value = getProperty(LC_INTEGRATION_KEY);
		return ((!TString.isEmpty(value)) && TString.equalsIgnoreCase(value,"true")) ;
	}

	/**
	 * OAuth data in the HTTP session takes precedence. The OAuth connector targets the server base
	 * URL, not the proxy one. Without OAuth data the connector is built from the XSP context.
	 */
	public IServiceConnector createServiceConnector(Context context) {
		OAuthData loData = OAuthManager.get().getOAuthDataFromSession(context.getHttpSession());
		if ( loData != null ) {
			return new OAuthServiceConnector(this.getLCServerBaseUrl(context), loData);
		}
		
		return new XSPServiceConnector(context);
	}
	
	/**
	 * Same choice as the context overload, but for a plain servlet request.
	 */
	public IServiceConnector createServiceConnector(HttpServletRequest request) {
		OAuthData loData = OAuthManager.get().getOAuthDataFromSession(request.getSession());
		if ( loData != null ) {
			return new OAuthServiceConnector(this.getLCServerBaseUrl(request), loData);
		}
		
		return new ServletServiceConnector(request);
	}

	/**
	 * Matches the profile's contributor by email first, then by common name. Returns null when
	 * there is no contributor or neither search yields an entry.
	 */
	public DirectoryEntry getDirectoryEntryByProfile(String albertServerName,
			Profile profile) throws DirectoryException, ResourcesPoolException {
		DirectoryEntry entry = null;

		// Get the directory of the current Albert Server
		IDirectory directory = Application.getDirectoryServer(albertServerName).getDirectory();

		if (profile.contributor != null) {
			if (!TString.isEmpty(profile.contributor.email)) {
				// Try first to match to profile by email
				try {
					String emailProperty = directory.getLDAPSchema().getUserMailAttribute();
					String filter = emailProperty + "=" + escapeFilterValue(profile.contributor.email);
					// The first hit wins, even when several directory entries share the email.
					DirectoryEntry[] entries = directory.searchUsers(filter, null, false);
					if ((entries != null) && (entries.length != 0)) {
						entry = entries[0];
						return entry;
					}
				}
				catch (DirectoryException e) {
					// A directory failure on the email search is only logged, so the name search
					// still runs.
					TDiag.println( "Info: User not present in the directory by email: " + profile.contributor.email);
				}
			}
			if (!TString.isEmpty(profile.contributor.name)) {
				try {
					String cnProperty = directory.getLDAPSchema().getUserCnAttribute();
					String filter = cnProperty + "=" + escapeFilterValue(profile.contributor.name);
					// By name, only a single hit is accepted. No result leaves the entry null.
					DirectoryEntry[] entries = directory.searchUsers(filter, null, false);
					if (entries == null) {
						entry = null;
					}
					else if (entries.length == 1) {
						entry = entries[0];
					}
					else if (entries.length > 1) {
						// alert if more than one user with that name
						throw new DirectoryException(null, "Too much users found in LDAP for this profile");
					}
				}
				catch (DirectoryException e) {
					// Several users with that name raise an exception that ends up here, so an
					// ambiguous name yields null rather than one arbitrary user.
					TDiag.println( "Info: User not present in the directory by name: " + profile.contributor.name );
				}
			}
		}

		return entry;
	}

	private static String escapeFilterValue(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\\': sb.append("\\5c"); break;
				case '*': sb.append("\\2a"); break;
				case '(': sb.append("\\28"); break;
				case ')': sb.append("\\29"); break;
				case '\0': sb.append("\\00"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public String getLCServerHost(Context context) {
		return this.getLCServerHost(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return the Lotus Connections Server host address 
	 */
	public String getLCServerHost(HttpServletRequest request) {
		// Each server setting falls back to what the incoming request shows when the property is
		// empty. With a null request there is no fallback and the result may be null.
		String value = this.getProperty(LC_SERVER_HOST);
		if ( (TString.isEmpty(value)) && (request != null) ) {
			value = request.getServerName();
		}

		return value;
	}
	public String getLCServerHostProxy(Context context) {
		return this.getLCServerHostProxy(LotusUtil.get().getHttpServletRequest(context));
	}

	/**
	 * @return the Lotus Connections Server host address seen in proxy
	 */
	public String getLCServerHostProxy(HttpServletRequest request) {
		// Unless proxy.lc.defined is "true", every proxy getter returns the plain server value.
		if (!isProxyPropertiesDefined() ) {
			return this.getLCServerHost(request);
		}
		
		// With the proxy on, an empty proxy host falls back to the request's server name, not to
		// lc.server.host.
		String value = this.getProperty(PROXY_LC_SERVER_HOST);
		if ( (TString.isEmpty(value)) && (request != null) ) {
			value = request.getServerName();
		}

		return value;
	}

	public String getLCServerPort(Context context) {
		return this.getLCServerPort(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return the Lotus Connections Server port
	 */
	public String getLCServerPort(HttpServletRequest request) {
		String value = this.getProperty(LC_SERVER_PORT);
		if ( (TString.isEmpty(value)) && (request != null) ) {
			// The request port is turned into text so both sources return the same type.
			value = String.valueOf(request.getServerPort());
		}

		return value;
	}

	public String getLCServerPortProxy(Context context) {
		return this.getLCServerPortProxy(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return the Lotus Connections Server port seen in proxy
	 */
	public String getLCServerPortProxy(HttpServletRequest request) {
		if (!isProxyPropertiesDefined() ) {
			return this.getLCServerPort(request);
		}
		
		String value = this.getProperty(PROXY_LC_SERVER_PORT);
		if ( (TString.isEmpty(value)) && (request != null) ) {
			value = String.valueOf(request.getServerPort());
		}

		return value;
	}

	public String getLCServerProtocol(Context context) {
		return getLCServerProtocol(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return the Lotus Connections Server protocol
	 */
	public String getLCServerProtocol(HttpServletRequest request) {
		String value = this.getProperty(LC_SERVER_PROTOCOL);
		if ( (TString.isEmpty(value)) && (request != null) ) {
			value = request.getScheme();
		}

		return value;
	}

	public String getLCServerProtocolProxy(Context context) {
		return getLCServerProtocolProxy(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return the Lotus Connections Server protocol seen in proxy
	 */
	public String getLCServerProtocolProxy(HttpServletRequest request) {
		if (!isProxyPropertiesDefined() ) {
			return this.getLCServerProtocol(request);
		}
		
		String value = this.getProperty(PROXY_LC_SERVER_PROTOCOL);
		if ( (TString.isEmpty(value)) && (request != null) ) {
			value = request.getScheme();
		}

		return value;
	}

	/**
	 * @return the Lotus Connections Server rest URL prefix
	 */
	public String getLCServerRestUrlPrefix() {
		return this.getProperty(LC_SERVER_REST_URL_PREFIX);
	}

	/**
	 * @return the Lotus Connections Server rest URL prefix seen in proxy
	 */
	public String getLCServerRestUrlPrefixProxy() {
		// The prefix has no request fallback and is null when unset.
		if (!isProxyPropertiesDefined() ) {
			return this.getLCServerRestUrlPrefix();
		}
		
		return this.getProperty(PROXY_LC_SERVER_REST_URL_PREFIX);
	}

	public String getLCServerBaseUrl(Context context) {
		return getLCServerBaseUrl(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return base URL for Lotus Connections Server
	 */
	public String getLCServerBaseUrl(HttpServletRequest request){
		String protocol = getLCServerProtocol(request);
		StringBuffer baseUrl = new StringBuffer(protocol);
		baseUrl.append("://");
		baseUrl.append(getLCServerHost(request));
		String port = getLCServerPort(request);
		if ((!TString.isEmpty(port)
			&& ((!TString.equals("80", port) && "http".equalsIgnoreCase(protocol))
			|| (!TString.equals("443", port) && "https".equalsIgnoreCase(protocol))))) {
			baseUrl.append(":");
			baseUrl.append(port);
		}

		return baseUrl.toString();
	}

	public String getLCServerBaseUrlProxy(Context context) {
		return this.getLCServerBaseUrlProxy(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return base URL for Lotus Connections Server seen in proxy
	 */
	public String getLCServerBaseUrlProxy(HttpServletRequest request){
		if (!isProxyPropertiesDefined() ) {
			return this.getLCServerBaseUrl(request);
		}
		
		String protocol = getLCServerProtocolProxy(request);
		StringBuffer baseUrl = new StringBuffer(protocol);
		baseUrl.append("://");
		baseUrl.append(getLCServerHostProxy(request));
		String port = getLCServerPortProxy(request);
		// Same default-port rule as the server URL, applied to the proxy values.
		if ((!TString.isEmpty(port)
			&& ((!TString.equals("80", port) && "http".equalsIgnoreCase(protocol))
			|| (!TString.equals("443", port) && "https".equalsIgnoreCase(protocol))))) {
			baseUrl.append(":");
			baseUrl.append(port);
		}

		return baseUrl.toString();
	}

	public String getLCServerBaseRestUrl(Context context) {
		return getLCServerBaseRestUrl(LotusUtil.get().getHttpServletRequest(context));
	}
	/**
	 * @return base REST URL for Lotus Connections Server
	 */
	public String getLCServerBaseRestUrl(HttpServletRequest request) {
		String res = getLCServerBaseUrl(request);

		String prefix = getLCServerRestUrlPrefix();
		if (!TString.isEmpty(prefix)) {
			if (!prefix.startsWith("/")) {
				res += "/";
			}
			res += prefix;
		}

		return res;
	}

	public String getLCServerBaseRestUrlProxy(Context context) {
		return getLCServerBaseRestUrlProxy(LotusUtil.get().getHttpServletRequest(context));
	}
	
	/**
	 * @return base REST URL for Lotus Connections Server seen in proxy
	 */
	public String getLCServerBaseRestUrlProxy(HttpServletRequest request) {
		if (!isProxyPropertiesDefined() ) {
			return this.getLCServerBaseRestUrl(request);
		}
		
		String res = getLCServerBaseUrlProxy(request);

		String prefix = getLCServerRestUrlPrefixProxy();
		if (!TString.isEmpty(prefix)) {
			if (!prefix.startsWith("/")) {
				res += "/";
			}
			res += prefix;
		}

		return res;
	}

	/**
	 * Replaces the base REST url for Lotus Connections seen in proxy by the
	 * corresponding base REST url for Lotus Connections seen on the server.
	 *
	 * @param url containing Lotus Connections base REST url seen in proxy
	 * @return converted URL
	 */
	public String convertLCProxyRestUrlToServer(HttpServletRequest request, String url){
		// The proxy URL is the one searched for, so the proxy prefix and host are passed along
		// with it.
		String destinationUrl = getLCServerBaseRestUrl(request);
		String currentUrl = getLCServerBaseRestUrlProxy(request);
		return LotusUtil.get().convertUrl(url, currentUrl, destinationUrl,
											getLCServerRestUrlPrefixProxy(),
												getLCServerHostProxy(request));
	}

	/**
	 * Replaces the base REST url for Lotus Connections seen on the server by
	 * the corresponding base REST url for Lotus Connections seen in proxy.
	 *
	 * @param url containing Lotus Connections base REST url seen on the server
	 * @return converted URL
	 */
	public String convertLCServerRestUrlToProxy(HttpServletRequest request, String url){
		// The reverse of the proxy-to-server conversion: the server URL, prefix and host are
		// matched and replaced by the proxy URL.
		String currentUrl = getLCServerBaseRestUrl(request);
		String destinationUrl = getLCServerBaseRestUrlProxy(request);
		return LotusUtil.get().convertUrl(url, currentUrl, destinationUrl,
											getLCServerRestUrlPrefix(),
												getLCServerHost(request));
	}

	/**
	 * @return true if activity integration is disabled
	 */
	public boolean isActivityDisabled() {
		return getBooleanProperty(LC_ACTIVITY_DISABLED);
	}

	/**
	 * @return true if community integration is disabled
	 */
	public boolean isCommunityDisabled() {
		return getBooleanProperty(LC_COMMUNITY_DISABLED);
	}

	/**
	 * The source is chosen on each call. When forced (the default), values come from
	 * galnotro.properties through LotusUtil. Otherwise the database set is loaded on first need.
	 */
	protected String getProperty(String name) {
		if ( forceUseGalnoTroPropertiesFile ) {
			return LotusUtil.get().getGalnoTroProperty(name);
		}

		if (dbProperties == null) {
			loadPropertiesFromDatabase();
		}
		if (dbProperties != null) {
			return dbProperties.getProperty(name);
		}
		return null;
	}

	protected boolean getBooleanProperty(String name) {
		String s = getProperty(name);
		// Only "true" in any letter case counts; null or any other text gives false.
		return TString.equalsIgnoreCase(s, "true");
	}

	protected boolean isProxyPropertiesDefined() {
		String s = getProperty(PROXY_LC_DEFINED);
		return TString.equalsIgnoreCase(s, "true");
	}

	protected void loadPropertiesFromDatabase() {
		TDBSession session = null;
		TDBDatabase db = null;
		TDBDocumentCollection documents = null;
		Properties loaded = new Properties();
		try {
			// Filled locally and published in finally, so a failed load leaves an empty or partial
			// set instead of null. The database is then not read again until reloadProperties clears it.

    		session = Application.getDBServer(null).createSession();
			db = session.openDatabase(DB_NAME);
			documents = db.getAllDocuments(SCHEMA_NAME);

			if((documents != null)) {
    			// Only the first document of the schema is read.
    			TDBDocument document = documents.getFirstDocument();
    			if (document != null) {
    				Element rootNode = document.getDOM().getRootElement();
    				if (rootNode != null) {
    					List<?> propNodeList = rootNode.getChildren("property");
    					if ((propNodeList != null) && (propNodeList.size() > 0)) {
    						for(int i=0 ; i<propNodeList.size() ; i++ ) {
    							Element propNode = (Element)propNodeList.get(i);
								String key = JDOMUtil.getStringValue(propNode, "key");
								// Property nodes with an empty key are skipped.
								if ( !TString.isEmpty(key) ) {
									String value = JDOMUtil.getStringValue(propNode, "value");
									loaded.setProperty(key,value);
								}
							}
    					}
    				}
    			}
			}
		}
		catch(Exception e) {
			TDiag.exception(e, "Could not get Lotus Connection properties from database");
		}
		finally {
			dbProperties = loaded;
			// Closed in reverse order of opening, each only if it was obtained.
			if (documents != null) {
				documents.close();
			}
			if (db != null) {
				db.close();
			}
			if (session != null) {
				session.close();
			}
		}
	}

	/**
	 * Clearing the set makes the next database-backed read load it again. The properties file is
	 * reloaded only when it is the active source.
	 */
	public void reloadProperties() {
		synchronized( this ) {
			dbProperties = null;

			if ( forceUseGalnoTroPropertiesFile ) {
				LotusUtil.get().reloadProperties();
			}
		}
	}

	/**
	 * forceUseGalnoTroPropertiesFile = true: get the Lotus Connection properties from the galnotro.properties file
	 * forceUseGalnoTroPropertiesFile = false: get the Lotus Connection properties from the database
	 *
	 * @param forceUseGalnoTroPropertiesFile
	 */
	public void setForceUseGalnoTroPropertiesFile( boolean forceUseGalnoTroPropertiesFile ) {
		// Takes effect on the next getProperty call. Properties already loaded from the database
		// stay cached.
		this.forceUseGalnoTroPropertiesFile = forceUseGalnoTroPropertiesFile;
	}

/**
	 * Get the LC id of the current user if exists in LC.
	 * If it is not the case, return null
	 */
	public String getCurrentUserId(Context context) throws Exception {

		// Null when no profile is found for the user.
		Profile userProfile = getCurrentUserProfile(context);
		if (userProfile == null)
			return null;
		return userProfile.contributor.userId;
	}

	/**
	 * Get the profile of the current user if exists in LC.
	 * If it is not the case, return null
	 */
	public Profile getCurrentUserProfile(Context context) throws Exception {

		// The profile is cached in the session. Only a found profile is stored, so a miss repeats
		// the remote lookup on every call.
		Profile profile = (Profile)context.getSessionDataAsObject(LC_USER_SESSIONDATA_KEY);
		if(profile == null){
			String email = context.getUser().getMail();
			IServiceConnector connector = createServiceConnector(context);
			ProfileConnection cnx = new ProfileConnection(connector);
			// Without an email, the connector's own current-user lookup is used instead.
			if (TString.isEmpty(email)) {
				TDiag.println("ConnectionUtil.getCurrentUserProfile called for a user without email address defined.");
				profile = cnx.getCurrentUserProfile();
			} else {
				profile = cnx.getProfileByEmail(email);
			}
			if (profile == null) {
				TDiag.println("ConnectionUtil.getCurrentUserProfile: not UserProfile found for user: "+email);
			} else {
				context.setSessionData(LC_USER_SESSIONDATA_KEY,profile);
			}
		}

		return profile;
	}

	private String staticRootUri = null;
	/**
	 * Computed once for the shared instance and then reused by every caller. It is the proxy base
	 * URL of the first caller, then "/profiles/static/", then the time of that first call as
	 * yyyyMMdd.HHmmss in GMT.
	 */
	public String getStaticRootUri( Context context ) {
		if ( staticRootUri == null ) {
			synchronized (this) {
				if ( staticRootUri == null ) {
					if ( staticRootUri == null ) {
						DateFormat dateFormatter1 = new SimpleDateFormat("yyyyMMdd.HHmmss");
						dateFormatter1.setTimeZone(TimeZone.getTimeZone("GMT"));

						String baseUrl = this.getLCServerBaseUrlProxy(context);
						String dateStr = dateFormatter1.format(new Date(System.currentTimeMillis()));
						staticRootUri = baseUrl+"/profiles/static/"+dateStr;
					}
				}
			}
		}
		return staticRootUri;
	}

	/**
	 * Return true if LC version is >= 4.0.0
	 */
	private Boolean isConnections4 = null;
	public boolean isConnection4(Context context) {
		// The first lookup's result, true or false, is kept for the life of the shared instance.
		if ( isConnections4 == null  ) {
			return isConnection4(createServiceConnector(context));
		}
		return isConnections4;
	}

	/**
	 * Return true if LC version is >= 4.0.0
	 */
	public boolean isConnection4(IServiceConnector connector) {
		if ( isConnections4 == null  ) {
			isConnections4 = isVersionSuperiorOrEqualsTo(connector,"4.0.0.0");
		}
		return isConnections4;
	}

	/**
	 * Return true if Connections version is >= 5
	 */
	private Boolean isConnections5 = null;
	public boolean isConnection5orHigher(Context context) {
		if ( isConnections5 == null  ) {
			return isConnection5orHigher(createServiceConnector(context));
		}
		return isConnections5;
	}

	/**
	 * Return true if Connections version is >= 5
	 */
	public boolean isConnection5orHigher(IServiceConnector connector) {
		if ( isConnections5 == null  ) {
			// Compared against "5"; cached the same way as the 4.0 check.
			isConnections5 = isVersionSuperiorOrEqualsTo(connector,"5");
		}
		return isConnections5;
	}

	/**
	 * Return true if the version version is >= targetVersion param
	 */
	public boolean isVersionSuperiorOrEqualsTo(IServiceConnector connector,String targetVersion) {
		try {
			String connectionsVersion = getConnectionsVersion(connector);
			TDiag.println("Connections Version from generator tag = " + connectionsVersion);
			
			// An unknown version counts as below the target, and so does any error. Callers cache
			// that false too.
			if ( TString.isEmpty( connectionsVersion ) ) {
				return false;
			}

			VersionComparator versionComparator = new VersionComparator();
			int result = versionComparator.compare(connectionsVersion, targetVersion);
			if ( result >= 0 ) {
				return true;
			}

			return false;

		} catch ( Exception e ) {
			TDiag.exception(e,"Could not get Connections version from generator tag");
		}

		return false;
	}

	protected String getConnectionsVersion(IServiceConnector connector) throws Exception {
		
		// The version is cached once read. It stays empty, and is fetched again on the next call,
		// while the feed carries no version.
		if (UString.isEmpty(connectionsVersion)) {
			String communitiesFeedUrl = new CommunityConnection(connector).getCommunitiesServiceDocumentUrl();

			Document loDOM = new UService().callService(communitiesFeedUrl, connector, null);
	
			if ((loDOM == null) || (loDOM.getRootElement() == null))
				return null;
	
			// The version comes from the version attribute of the Atom generator element in the
			// communities service document.
			Element loElement = loDOM.getRootElement().getChild("generator", UService.atomNs);
			if (loElement != null)
				connectionsVersion = loElement.getAttributeValue("version");
		}
		return connectionsVersion;
	}
}
