/*
 * Resolves the server and proxy endpoints, detects which platform variant the code runs on, and
 * forwards team-space membership and role operations to a provider chosen for that platform.
 * Endpoint getters read keys through getGalnoTroProperty and fall back to the current request's
 * scheme, host and port. The base URL builders combine those values, and convertUrl rewrites URLs
 * between the server and proxy bases. Platform checks cache their outcome in static int flags, so
 * file and network probes run again until a definite answer is stored. getProvider picks one
 * IProviderQuickrUtil implementation by reflection on first use, and every delegating method
 * shares it.
 */
package com.soldanex.quickr;

import com.norrivex.Application;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.LotusUtil;
import com.soldanex.lotus.UService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

public class QuickrUtil {

	/**
	 * Lazily chosen delegate shared by all calls. Once it is non-null it is never replaced, so the
	 * Context passed on the first successful getProvider call decides the implementation for the
	 * whole class.
	 */
	private static IProviderQuickrUtil provider;

	/**
	 * Protected so the class can be subclassed but not instantiated directly; all behaviour is
	 * static.
	 */
	protected QuickrUtil() {
	}

	// Cached results of the platform checks
	// -1 means not tested yet
	private static int isInQuickrJ2ee = -1;
	private static int isInQuickrDomino = -1;
	/**
	 * Set only by isInQuickrDomino85, and only when one of its two version probes yields a
	 * non-empty version string.
	 */
	private static int isInQuickrDomino85 = -1;

	/**
	 * When true, the reflection and file probes print the stack traces they otherwise swallow.
	 */
	public static boolean DEBUG = false;

	/**
	 * The value read under this key is matched with startsWith against the two platform names
	 * below. It overrides every file-based detection in isInQuickrJ2ee and isInQuickrDomino.
	 */
	private static final String CURRENT_PLATFORM_KEY = "currentPlatform";
	private static final String QUICKR_DOMINO_PLATFORM = "QuickrDomino";
	private static final String QUICKR_J2EE_PLATFORM = "QuickrJ2ee";

	public final static String QUICKR_SERVER_HOST = "quickr.server.host";
	public final static String QUICKR_SERVER_PORT = "quickr.server.port";
	public final static String QUICKR_SERVER_PROTOCOL = "quickr.server.protocol";
	public final static String QUICKR_SERVER_REST_URL_PREFIX = "quickr.server.rest.url.prefix";

	public final static String QUICKR_SERVER_IIOP_TCP_HOST = "quickr.server.iiop.tcp.host";
	public final static String QUICKR_SERVER_IIOP_TCP_PORT = "quickr.server.iiop.tcp.port";

	//Proxy support
	public final static String PROXY_QUICKR_SERVER_HOST = "proxy.quickr.server.host";
	public final static String PROXY_QUICKR_SERVER_PORT = "proxy.quickr.server.port";
	public final static String PROXY_QUICKR_SERVER_PROTOCOL = "proxy.quickr.server.protocol";
	public final static String PROXY_QUICKR_SERVER_REST_URL_PREFIX = "proxy.quickr.server.rest.url.prefix";

	/**
	 * Compared by name in isInQuickrJ2ee85 to tell whether the cached provider is this
	 * implementation.
	 */
	private static final String QJ85_PROVIDER_CLASSNAME = "com.soldanex.quickr.ProviderQuickrUtilJSR168Portal61";

	/**
	 * Marker searched for in the client page body; the version digits are read directly after it.
	 */
	private static final String QPVERSION_JS_KEY = "QPVersion=";

	private static IProviderQuickrUtil getProvider(Context ctx) {
		// Instantiation failures are caught below and leave provider null, so selection is
		// attempted again on the next call.
		if (provider == null) {
			try {
				
				if ((ctx != null && ctx.isPortlet()) || !isInQuickrDomino()) { // for Domino we use Quickr provider except if we are in Portlet
					// A portlet context, or any platform other than the isInQuickrDomino one,
					// lands here. isIBMPortlet picks its own provider; otherwise the template
					// catalog class probe selects between the two JSR168 implementations.
					if (isIBMPortlet(ctx)) {
						provider = (IProviderQuickrUtil) Class.forName(
								"com.soldanex.quickr.ProviderQuickrUtilIBM").newInstance();
					} else {
						try {
							// Only checks that the class can be loaded. Any Throwable, including a
							// linkage error, drops through to the plain JSR168 provider.
							Class.forName("com.ibm.portal.app.service.TemplateCatalogServiceHome");
							provider = (IProviderQuickrUtil) Class.forName(
									QJ85_PROVIDER_CLASSNAME).newInstance();
						} catch (Throwable t) {
							if (DEBUG)
								t.printStackTrace();
							provider = (IProviderQuickrUtil) Class.forName(
									"com.soldanex.quickr.ProviderQuickrUtilJSR168").newInstance();
						}
					}

				}
				else {
					provider = (IProviderQuickrUtil) Class.forName(
							"com.soldanex.quickr.ProviderQuickrUtilDomino").newInstance();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
		return provider;
	}

	public static String getQuickrServerHost(Context ctx) {
		return getQuickrServerHost(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerHost(HttpServletRequest request) {
		// The configured value wins. The request's server name is used only when the property is
		// empty, so a null request with no property returns whatever the property lookup gave.
		String s = getGalnoTroProperty(QUICKR_SERVER_HOST);
		if (TString.isEmpty(s) && request != null) {
			s = request.getServerName();
		}		
		return s;
	}
	public static String getQuickrServerHostProxy(Context ctx) {
		return getQuickrServerHostProxy(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerHostProxy(HttpServletRequest request) {
		// Proxy getters read the proxy.* keys but fall back to the same request values as the
		// server getters. Without proxy configuration, the proxy base URL therefore equals the
		// server base URL.
		String s = getGalnoTroProperty(PROXY_QUICKR_SERVER_HOST);
		if (TString.isEmpty(s) && request != null) {
			s = request.getServerName();
		}		
		return s;
	}

	public static String getQuickrServerPort(Context ctx) {
		return getQuickrServerPort(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerPort(HttpServletRequest request) {
		String s = getGalnoTroProperty(QUICKR_SERVER_PORT);
		if (TString.isEmpty(s) && request != null) {
			// getServerPort returns an int, turned into text here so it can be compared with the
			// "80" and "443" literals in the base URL builders.
			s = String.valueOf(request.getServerPort());
		}		
		return s;
	}
	public static String getQuickrServerPortProxy(Context ctx) {
		return getQuickrServerPortProxy(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerPortProxy(HttpServletRequest request) {
		String s = getGalnoTroProperty(PROXY_QUICKR_SERVER_PORT);
		if (TString.isEmpty(s) && request != null) {
			s = String.valueOf(request.getServerPort());
		}		
		return s;
	}

	public static String getQuickrServerProtocol(Context ctx) {
		return getQuickrServerProtocol(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerProtocol(HttpServletRequest request) {
		String s = getGalnoTroProperty(QUICKR_SERVER_PROTOCOL);
		if (TString.isEmpty(s) && request != null) {
			s = request.getScheme();
		}
		return s;
	}
	public static String getQuickrServerProtocolProxy(Context ctx) {
		return getQuickrServerProtocolProxy(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerProtocolProxy(HttpServletRequest request) {
		String s = getGalnoTroProperty(PROXY_QUICKR_SERVER_PROTOCOL);
		if (TString.isEmpty(s) && request != null) {
			s = request.getScheme();
		}
		return s;
	}

	public static String getQuickrServerIiopTcpHost() {
		String s = getGalnoTroProperty(QUICKR_SERVER_IIOP_TCP_HOST);
		// Normalised to an empty string so callers can concatenate the result without a null
		// check.
		if (s == null)
			s = "";
		return s;
	}

	public static String getQuickrServerIiopTcpPort() {
		String s = getGalnoTroProperty(QUICKR_SERVER_IIOP_TCP_PORT);
		if (s == null)
			s = "";
		return s;
	}

	public static String getQuickrServerRestUrlPrefix() {
		// Returned as stored, possibly null or empty; the REST URL builders skip appending it in
		// that case.
		return getGalnoTroProperty(QUICKR_SERVER_REST_URL_PREFIX);
	}
	public static String getQuickrServerRestUrlPrefixProxy() {
		return getGalnoTroProperty(PROXY_QUICKR_SERVER_REST_URL_PREFIX);
	}

	public static String getQuickrServerBaseUrl(Context ctx) {
		return getQuickrServerBaseUrl(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerBaseUrl(HttpServletRequest request) {
		String protocol = getQuickrServerProtocol(request);
		StringBuffer baseUrl = new StringBuffer(protocol);
		baseUrl.append("://");
		baseUrl.append(getQuickrServerHost(request));
		String port = getQuickrServerPort(request);
		// Port is only added when it is not the default one of the protocol
		if ((!"80".equals(port) && "http".equalsIgnoreCase(protocol)) ||
				(!"443".equals(port) && "https".equalsIgnoreCase(protocol))) {
			baseUrl.append(":");
			baseUrl.append(port);
		}
		return baseUrl.toString();
	}

	public static String getQuickrServerBaseUrlProxy(Context ctx) {
		return getQuickrServerBaseUrlProxy(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerBaseUrlProxy(HttpServletRequest request) {
		String protocol = getQuickrServerProtocolProxy(request);
		StringBuffer baseUrl = new StringBuffer(protocol);
		baseUrl.append("://");
		baseUrl.append(getQuickrServerHostProxy(request));
		String port = getQuickrServerPortProxy(request);
		// Port is only added when it is not the default one of the protocol
		if ((!"80".equals(port) && "http".equalsIgnoreCase(protocol)) ||
				(!"443".equals(port) && "https".equalsIgnoreCase(protocol))) {
			baseUrl.append(":");
			baseUrl.append(port);
		}
		return baseUrl.toString();
	}
	public static String getQuickrServerBaseRestUrl(Context ctx) {
		return getQuickrServerBaseRestUrl(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerBaseRestUrl(HttpServletRequest request) {
		String baseUrl = getQuickrServerBaseUrl(request);
		String restUrlPrefix = getQuickrServerRestUrlPrefix();
		if (!TString.isEmpty(restUrlPrefix)) {
			if (!restUrlPrefix.startsWith("/"))
				baseUrl += "/";
			baseUrl += restUrlPrefix;
		}
		return baseUrl;
	}
	public static String getQuickrServerBaseRestUrlProxy(Context ctx) {
		return getQuickrServerBaseRestUrlProxy(getHttpServletRequest(ctx));
	}
	public static String getQuickrServerBaseRestUrlProxy(HttpServletRequest request) {
		// Mirrors getQuickrServerBaseRestUrl using the proxy protocol, host, port and prefix.
		String baseUrl = getQuickrServerBaseUrlProxy(request);
		String restUrlPrefix = getQuickrServerRestUrlPrefixProxy();
		if (!TString.isEmpty(restUrlPrefix)) {
			if (!restUrlPrefix.startsWith("/"))
				baseUrl += "/";
			baseUrl += restUrlPrefix;
	}
		return baseUrl;
	}

	public static String convertQuickrServerRestUrlToProxy(Context ctx, String url) {
		return convertQuickrServerRestUrlToProxy(getHttpServletRequest(ctx), url);
	}
	public static String convertQuickrServerRestUrlToProxy(HttpServletRequest request, String url) {
		// Server-to-proxy direction: the server REST prefix and server host are used to find where
		// the path begins in the incoming URL.
		return convertUrl(url, getQuickrServerBaseRestUrl(request), getQuickrServerBaseRestUrlProxy(request), getQuickrServerRestUrlPrefix(), getQuickrServerHost(request));
	}

	protected static String convertUrl(String url, String from, String to, String prefix, String host) {
		// No rewriting when the two bases are equal ignoring case (for example when no proxy is
		// configured), or when the URL already starts with the target base. This makes repeated
		// conversion harmless.
		if (TString.isEmpty(url) || from.equalsIgnoreCase(to) || url.startsWith(to)) {
			return url;
		}
		// Absolute URLs have their path located and re-rooted on the target base. Any other string
		// is treated as a path and simply prefixed with the target base at the end.
		if (url.startsWith("http:") || url.startsWith("https:")) {
			String newUrl = null;
			if (!TString.isEmpty(prefix)) {
				int pos = url.indexOf(prefix);
				if (pos != -1) {
					newUrl = to + url.substring(pos + prefix.length());
				}
			}
			if (newUrl == null) {
				int hostEnd = url.indexOf("://") + 3 + host.length();
				int pos = url.indexOf('/', hostEnd);
				if (pos != -1) {
					newUrl = to + url.substring(pos);
				}
			}
			// A URL with no path after the host cannot be re-rooted; it is logged and returned
			// unchanged.
			if (newUrl == null) {
				System.out.println("Not able to convert Url : " + url);
				return url;
			}
			return newUrl;
		}
		return to + url;
	}

	public static String convertQuickrProxyRestUrlToServer(Context ctx, String proxyUrl) {
		return convertQuickrProxyRestUrlToServer(getHttpServletRequest(ctx), proxyUrl);
	}
	public static String convertQuickrProxyRestUrlToServer(HttpServletRequest request, String proxyUrl) {
		// Proxy-to-server direction: the proxy REST prefix and proxy host locate the path, and the
		// server REST base replaces the proxy part.
		String url = getQuickrServerBaseRestUrl(request);
		return convertUrl(proxyUrl, getQuickrServerBaseRestUrlProxy(request), url, getQuickrServerRestUrlPrefixProxy(), getQuickrServerHostProxy(request));
	}

	public static String convertQuickrServerUrlToProxy(Context ctx, String url) {
		return convertQuickrServerUrlToProxy(getHttpServletRequest(ctx), url);
	}
	public static String convertQuickrServerUrlToProxy(HttpServletRequest request, String url) {
		// A null prefix makes convertUrl go straight to the host-based path search.
		return convertUrl(url, getQuickrServerBaseUrl(request), getQuickrServerBaseUrlProxy(request), null, getQuickrServerHost(request));
	}

	public static String convertQuickrProxyUrlToServer(Context ctx, String proxyUrl) {
		return convertQuickrProxyUrlToServer(getHttpServletRequest(ctx), proxyUrl);
	}
	public static String convertQuickrProxyUrlToServer(HttpServletRequest request, String proxyUrl) {
		String url = getQuickrServerBaseUrl(request);
		return convertUrl(proxyUrl, getQuickrServerBaseUrlProxy(request), url, null, getQuickrServerHostProxy(request));
	}

	public static boolean isInQuickr() {
		// Either check may trigger its file or configuration probes the first time it runs. The
		// J2EE check runs first, and the Domino check runs only when the J2EE check is false.
		return isInQuickrJ2ee() || isInQuickrDomino();
	}

	public static boolean isInQuickrJ2ee() {
		if (isInQuickrJ2ee == -1) {
			String currentPlatform = getGalnoTroProperty(CURRENT_PLATFORM_KEY);
			// An explicit platform property settles the answer and is cached without touching the
			// file system. Any value not starting with the J2EE platform name caches false.
			if (!TString.isEmpty(currentPlatform)) {
				if (currentPlatform.startsWith(QUICKR_J2EE_PLATFORM)) {
					isInQuickrJ2ee = 1;
					return true;
				}
				isInQuickrJ2ee = 0;
				return false;
			}
			// First check the WCM config service properties for a Quickr installation
			String portalConfig = System.getProperty("portal.properties.dir");

			if (!TString.isEmpty(portalConfig)) {
				try {
					File portalConfigDir = new File(portalConfig);
					// The WCM properties file is looked up beside the portal properties directory,
					// in its parent. If the file exists, its quickr.installation value (compared
					// ignoring case with "true") is final, and the QPG folder check below is
					// skipped.
					if (portalConfigDir.exists() && portalConfigDir.isDirectory()) {
						File wcmConfig = new File(portalConfigDir.getParent(),
								"wcm/shared/app/config/wcmservices/WCMConfigService.properties");
						if (wcmConfig.exists()) {
							Properties p = new Properties();
							FileInputStream wcmIn = new FileInputStream(wcmConfig);
							try {
								p.load(wcmIn);
							} finally {
								wcmIn.close();
							}
							String isQuickr = (String) p.get("quickr.installation");
							if (TString.equalsIgnoreCase(isQuickr, "true")) {
								isInQuickrJ2ee = 1;
								return true;
							}
							isInQuickrJ2ee = 0;
							return false;
						}
					}
				} catch (Exception ex) {
					if (DEBUG)
						ex.printStackTrace();
				}
			}

			// Then check for a QPG folder three levels above the system directory
			File systemDir = Application.get().getVFS().getSystemBaseDirectory();
			try {
				// Check if quickr folder exists
				String systemPath = systemDir.getCanonicalPath();
				// Strips the last three path components. Example: system path "/a/b/c/d/e" becomes
				// "/a/b/c/d", then "/a/b/c", and QPG is looked for as "/a/b/QPG". A path with
				// fewer separators skips the check.
				int i = systemPath.lastIndexOf(File.separatorChar);
				if (i != -1) {
					String temp = systemPath.substring(0, i);
					i = temp.lastIndexOf(File.separatorChar);
					if (i != -1) {
						temp = temp.substring(0, i);
						i = temp.lastIndexOf(File.separatorChar);
						if (i != -1) {
							File qpgRoot = new File(temp.substring(0, i), "QPG");
							if (qpgRoot.exists()) {
								isInQuickrJ2ee = 1;
								return true;
							}
						}
					}
				}
			} catch (Exception ex) {
			}
			// Reached on every path that found no evidence, so after one call the flag is never
			// left at -1.
			isInQuickrJ2ee = 0;
			return false;

		}
		return isInQuickrJ2ee == 1;
	}

	public static boolean isInQuickrJ2ee85(Context ctx) {
		if (isInQuickrJ2ee()) {
			// Calling this may create the shared provider as a side effect, using ctx to choose
			// it.
			IProviderQuickrUtil provider = getProvider(ctx);
			if (provider == null) {
				// Without a provider, the same class probe that getProvider uses decides the
				// answer directly.
				try {
					// Test if we use Portal 8.5 API available with websphere portal
					Class.forName("com.ibm.portal.app.service.TemplateCatalogServiceHome");
					return true;
				} catch (Throwable t) {
					if (DEBUG)
						t.printStackTrace();
				}
			} else if (QJ85_PROVIDER_CLASSNAME.equals(provider.getClass().getName())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isInQuickrDomino() {
		if (isInQuickrDomino == -1) {
			String currentPlatform = getGalnoTroProperty(CURRENT_PLATFORM_KEY);
			// Same override as in isInQuickrJ2ee, matched against the Domino platform name.
			if (!TString.isEmpty(currentPlatform)) {
				if (currentPlatform.startsWith(QUICKR_DOMINO_PLATFORM)) {
					isInQuickrDomino = 1;
					return true;
				}
				isInQuickrDomino = 0;
				return false;
			}
			try {
				File xspDir = Application.get().getVFS().getSystemBaseDirectory();
				String xspDirPath = xspDir.getCanonicalPath();
				int i = xspDirPath.lastIndexOf(File.separatorChar);
				if (i == -1) {
					isInQuickrDomino = 0;
					return false;
				}
				String dirPath = xspDirPath.substring(0, i);
				// Expects the system base directory to sit directly inside a folder named xsp.
				// Example: "/d/data/xsp/sys" gives "/d/data/xsp", which passes, and notes.ini is
				// then looked for in "/d/data".
				if (!dirPath.endsWith(File.separatorChar + "xsp")) {
					isInQuickrDomino = 0;
					return false;
				}
				dirPath = dirPath.substring(0, dirPath.lastIndexOf(File.separatorChar));
				File iniFile = new File(dirPath, "notes.ini");
				// Returns false without storing 0, so a missing notes.ini is probed again on the
				// next call.
				if (!iniFile.isFile()) {
					return false;
				}
				String qpDir = "QuickPlaceSubdirectory=";
				String qpPath = "Directory=";
				String x = null;
				File y = null;
				BufferedReader in = null;
				try {
					in = new BufferedReader(new FileReader(iniFile));
					String line;
					// Reads until both the subdirectory and directory entries are found. A
					// repeated key seen before that point overwrites the earlier value, and lines
					// after both are found are not read.
					while ((line = in.readLine()) != null) {
						if (line.startsWith(qpDir)) {
							x = line.substring(qpDir.length());
						} else if (line.startsWith(qpPath)) {
							String tmp = line.substring(qpPath.length());
							y = new File(tmp);
						}
						if (x != null && y != null)
							break;
					}
				} catch (IOException ex) {
				} finally {
					try {
						if (in != null)
							in.close();
					} catch (IOException ex) {
					}
				}

				// True only when the Directory folder exists and the subdirectory named in the
				// file exists inside it.
				if (y != null && y.exists() && x != null && new File(y, x).exists()) {
					isInQuickrDomino = 1;
					return true;
				}
			} catch (Throwable t) {
				System.out.println("Cannot check is Quickr Domino " + t.getMessage());
				if (DEBUG)
					t.printStackTrace();
			}
			isInQuickrDomino = 0;
			return false;
		}
		return isInQuickrDomino == 1;
	}

	/*
	 * Checks if we are on Quickr Domino version 8.5 or later.
	 * It first tries to get the version from the generator tag of the places feed.
	 * If that gives no version then it looks for the QPVersion key in the client page (/main.nsf).
	 */
	public static boolean isInQuickrDomino85(Context ctx) {
		return isInQuickrDomino85(new XSPServiceConnector(ctx), getQuickrServerBaseRestUrl(ctx), getQuickrServerBaseUrl(ctx));
	}

	public static boolean isInQuickrDomino85(IServiceConnector connector, String restUrl, String baseUrl) {
		if (isInQuickrDomino()) {
			// The flag is stored only when a probe returns a version, so when both probes fail the
			// network calls are repeated on later calls.
			if (isInQuickrDomino85 == -1) {
				String vs = null;

				// Tentative 1 to get the version from the generator tag
				try {
					vs = getQuickrDominoVersion(connector, restUrl);
					TDiag.println("QD Version from generator tag = " + vs);
					if (!TString.isEmpty(vs)) {
						// Example: "8.2" against "8.5.0" differs first at index 2 with r = '2' -
						// '5' = -3, and since vs2 has '.' at index 3, compareVersionNumber returns
						// -3, caching 0.
						if (compareVersionNumber(vs, "8.5.0") < 0) {
							isInQuickrDomino85 = 0;
						}
						else {
							isInQuickrDomino85 = 1;
						}
					}
				}
				catch (Exception ex) {
					TDiag.println("Could not get QD version from generator tag");
				}
								
				// Tentative 2 to get the version from the client page (/main.nsf)
				if (vs == null) {
					try {
						vs = getQuickrDominoVersionFromClientPage(connector, baseUrl);
						TDiag.println("QD Version from client page = " + vs);
						if (!TString.isEmpty(vs)) {
							// The client page uses a different number format, hence the different
							// threshold. Example: "850000.000000" compared with itself returns 0,
							// which counts as 8.5 or later.
							if (compareVersionNumber(vs, "850000.000000") < 0) {
								isInQuickrDomino85 = 0;
							}
							else {
								isInQuickrDomino85 = 1;
							}
						}
					}
					catch (Exception ex) {
						TDiag.println("Could not get QD Version from client page");
					}
				}
			}
			return isInQuickrDomino85 == 1;
		}
		return false;
	}

	private static String getQuickrDominoVersion(IServiceConnector connector, String restUrl) throws Exception {
		// Requests a single entry of the places feed; only the feed's generator element is
		// inspected.
		String url = restUrl + "/myqcs/rest/places/feed?pageSize=1&page=1&filter=all";
		UService service = new UService();
		Document feedDoc = service.callService(url, connector, null);
		if (feedDoc != null && feedDoc.getRootElement() != null) {
			Element generator = feedDoc.getRootElement().getChild("generator", UService.atomNs);
			if (generator != null) {
				String s = generator.getText();
				// Returns the text from the first digit onward, trimmed. Example: generator text
				// "Server 8.5.1" gives "8.5.1". Text containing no digit returns null.
				for (int i = 0; i < s.length(); i++) {
					if (Character.isDigit(s.charAt(i))) {
						return s.substring(i).trim();
					}
				}
			}
			else {
				// No generator tag: assume 8.2
				return "8.2";
			}
		}
		return null;
	}

	private static String getQuickrDominoVersionFromClientPage(IServiceConnector connector, String baseUrl) throws Exception {
		String qpVersion = null;
		String mainUrl = baseUrl + "/LotusQuickr/lotusquickr/main.nsf";
		UService service = new UService();
		String str = service.callUrl(mainUrl, connector, true);
		if (!TString.isEmpty(str)) {
			int idx = str.indexOf(QPVERSION_JS_KEY);
			if (idx != -1) {
				idx += QPVERSION_JS_KEY.length();
				// Collects digits and dots after the marker and stops at the first other
				// character. Example: "QPVersion=850000.000000;" gives "850000.000000". If the
				// page ends before such a character, qpVersion stays null.
				for (int i = idx; i < str.length(); i++) {
					char ch = str.charAt(i);
					if (!Character.isDigit(ch) && ch != '.') {
						qpVersion = str.substring(idx, i).trim();
						break;
					}
				}
			}
		}
		return qpVersion;
	}

	/**
	 * Compares dotted version strings field by field without splitting them. Within a field a
	 * longer run of digits is greater, and equal-length fields compare by their first differing
	 * digit. Null sorts before any string.
	 */
	private static int compareVersionNumber(String vs1, String vs2) {
		if (vs1 == null)
			return (vs2 == null) ? 0 : -1;
		if (vs2 == null)
			return 1;

		int n1 = vs1.length();
		int n2 = vs2.length();
		int n = Math.min(n1, n2);
		for (int i = 0; i < n; i++) {
			char c1 = vs1.charAt(i);
			char c2 = vs2.charAt(i);
			// At the first differing character, a dot means that field has ended, so that side is
			// smaller. Otherwise r holds the digit difference, and the inner loop checks which
			// field runs out of digits first. Example: "10.0" against "8.5.0" gives r = '1' - '8'
			// = -7, but at index 1 vs2 has '.', so the result is 1.
			if (c1 != c2) {
				if (c1 == '.') {
					return -1;
				}
				if (c2 == '.')
					return 1;
				int r = c1 - c2;
				for (; i < n; i++) {
					char ch1 = vs1.charAt(i);
					char ch2 = vs2.charAt(i);
					if (ch1 == '.')
						return ch2 == '.' ? r : -1;
					if (ch2 == '.')
						return 1;
				}
				// Both strings ended inside the differing field with equal lengths. Example:
				// "8.5.1" against "8.5.0" gives r = 1.
				if (n1 == n2)
					return r;
				// One string is longer. r is kept only if the longer string's field also ends
				// here; otherwise its field has more digits and is greater.
				if (n1 > n2) {
					char ch1 = vs1.charAt(i);
					return (ch1 == '.') ? r : 1;
				}
				char ch2 = vs2.charAt(i);
				return ch2 == '.' ? r : -1;
			}
		}
		// No differing character within the shorter length, so the longer string is greater.
		// Example: "8.5" against "8.5.0" gives -2.
		return n1 - n2;
	}

	public static String getGalnoTroProperty(String key) {
		// Both platform checks and every endpoint getter read their configuration through this
		// LotusUtil singleton.
		LotusUtil lu = LotusUtil.get();
		return lu.getGalnoTroProperty(key);
	}

	public static boolean isIBMPortlet(Context ctx) {
		LotusUtil lu = LotusUtil.get();
		return lu.isIBMPortlet(ctx);
	}

	/**
	 * Each delegating method below calls the shared provider, creating it with this ctx if no
	 * provider exists yet.
	 */
	public static boolean addMemberToCurrentTeamSpace(Context ctx, String userDn) {
		return getProvider(ctx).addMemberToCurrentTeamSpace(ctx, userDn);
	}

	public static boolean addMemberWithRoleToCurrentTeamSpace(Context ctx, String userDn, String roleId) {
		return getProvider(ctx).addMemberWithRoleToCurrentTeamSpace(ctx, userDn, roleId);
	}
	
	public static boolean addMemberToTeamSpace(Context ctx, String teamSpaceId, String memberDn) {
		return getProvider(ctx).addMemberToTeamSpace(ctx, teamSpaceId, memberDn);
	}

	public static boolean addMemberWithRoleToTeamSpace(Context ctx, String teamSpaceId, String userDn, String roleId) {
		return getProvider(ctx).addMemberWithRoleToTeamSpace(ctx, teamSpaceId, userDn, roleId);
	}

	public static boolean addMemberWithRoleToTeamSpace(IServiceConnector connector, String teamSpaceId, String userDn, String roleId) {
		// Passing a null Context means that, if no provider exists yet, the choice depends only on
		// isInQuickrDomino and the class probes, not on portlet status.
		return getProvider(null).addMemberWithRoleToTeamSpace(connector, teamSpaceId, userDn, roleId);
}

	public static boolean removeMemberOfCurrentTeamSpace(Context ctx, String userDn) {
		return getProvider(ctx).removeMemberOfCurrentTeamSpace(ctx, userDn);
	}

	public static boolean removeMemberOfTeamSpace(Context ctx, String teamSpaceId, String memberDn) {
		return getProvider(ctx).removeMemberOfTeamSpace(ctx, teamSpaceId, memberDn);
	}

	public static String[] getAllMembersDnOfCurrentTeamSpace(Context ctx) {
		return getProvider(ctx).getAllMembersDnOfCurrentTeamSpace(ctx);
	}

	public static String[] getAllMembersDnByRoleOfCurrentTeamSpace(Context ctx, String roleId) {
		return getProvider(ctx).getAllMembersDnByRoleOfCurrentTeamSpace(ctx, roleId);
	}

	public static HashMap getAllMembersDnAndRolesOfCurrentTeamSpace(Context ctx) {
		return getProvider(ctx).getAllMembersDnAndRolesOfCurrentTeamSpace(ctx);
	}

	public static HashMap getAllMembersDnAndRolesOfTeamSpace(Context ctx, String teamSpaceId) {
		return getProvider(ctx).getAllMembersDnAndRolesOfTeamSpace(ctx, teamSpaceId);
	}

	public static IProviderQuickrUtil.QuickrRole[] getRolesOfPlace(Context ctx, String placeId) {
		return getProvider(ctx).getRolesOfPlace(ctx, placeId);
	}

	public static String[] getRoleIdsOfPlace(IServiceConnector connector, String placeId) {
		return getProvider(null).getRoleIdsOfPlace(connector, placeId);
	}

	public static IProviderQuickrUtil.QuickrRole getRoleOfPlaceById(Context ctx, String placeId, String roleId) {
		return getProvider(ctx).getRoleOfPlaceById(ctx, placeId, roleId);
	}

	public static IProviderQuickrUtil.QuickrRole getMemberRoleOfPlace(Context ctx, String placeId, String userDn) {
		return getProvider(ctx).getMemberRoleOfPlace(ctx, placeId, userDn);
	}
	public static IProviderQuickrUtil.QuickrRole getMemberRoleOfCurrentPlace(Context ctx, String userDn) {
		return getProvider(ctx).getMemberRoleOfCurrentPlace(ctx, userDn);
	}

	public static String getCurrentTeamSpaceId(Context ctx) {
		return getProvider(ctx).getCurrentTeamSpaceId(ctx);
	}

	public static String[] getAllTeamSpaceIds(Context ctx) {
		return getProvider(ctx).getAllTeamSpaceIds(ctx);
	}

	public static String getCurrentTeamSpaceMetaDataValue(Context ctx, String key) {
		return getProvider(ctx).getCurrentTeamSpaceMetaDataValue(ctx, key);
	}

	public static String getCurrentDocumentLibraryHrefId(Context ctx) {
		// Two provider calls: the current team space id is resolved first and then used to look up
		// its document library.
		return getDocumentLibraryHrefIdOfTeamSpace(ctx, getCurrentTeamSpaceId(ctx));
	}

	public static String getDocumentLibraryHrefIdOfTeamSpace(Context ctx, String teamspaceId) {
		return getProvider(ctx).getDocumentLibraryHrefIdOfTeamSpace(ctx, teamspaceId);
	}

	public static HttpServletRequest getHttpServletRequest(Context ctx) {
		// Every Context overload in the class obtains its request here; a null result makes the
		// endpoint getters use configuration only.
		LotusUtil lu = LotusUtil.get();
		return lu.getHttpServletRequest(ctx);
	}

}
