/*
 * Sends HTTP requests to remote feed services and turns their replies into JDOM documents or plain
 * strings. Each public callService, callDeleteService and callUrl variant opens a connection,
 * turns off keep-alive and lets the IServiceConnector add authorization. It then writes any body
 * and hands off to the protected callService(URLConnection, boolean) or to callUrlThrowRedirect,
 * which read the status and the body. A 301 or 302 comes back as a private RedirectException, and
 * the public caller catches it to repeat the same request against the new location. A static
 * per-host map of recent connection failures makes later calls to that host fail fast until a
 * configurable wait has passed.
 */
package com.soldanex.lotus;

import com.norrivex.lib.NamespaceContext;
import com.norrivex.util.NeedAuthenticationSignal;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.util.UString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.mail.internet.MimeUtility;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

public class UService {

	/**
	 * When true, request URLs and raw response bodies are printed, and read errors that are
	 * otherwise swallowed get logged.
	 */
	public static boolean DEV_ENV = false;

    /**
     * Each prefix and URI pair below is also built into a JDOM Namespace, used to look up elements
     * of the feed vocabularies these services return.
     */
    public final static String atomNsPrefix = "atom";
	public final static String atomNsUri = "http://www.w3.org/2005/Atom";
    public final static Namespace atomNs = Namespace.getNamespace(atomNsPrefix,
			atomNsUri);
	/**
	 * The empty prefix makes this URI the default namespace when it is registered in
	 * NAMESAPCE_CONTEXT.
	 */
	public final static String atomAppNsPrefix = "";
	public final static String atomAppNsUri = "http://purl.org/atom/app#";
	public final static Namespace atomAppNs = Namespace.getNamespace(
			atomAppNsPrefix, atomAppNsUri);
	public final static String ibmTdNsPrefix = "td";
	public final static String ibmTdNsUri = "urn:ibm.com/td";
	public final static Namespace ibmTdNs = Namespace.getNamespace(
			ibmTdNsPrefix, ibmTdNsUri);
	public final static String xmlNsPrefix = "xml";
	public final static String xmlNsUri = "http://www.w3.org/XML/1998/namespace";
	public final static Namespace xmlNs = Namespace.getNamespace(xmlNsPrefix,
			xmlNsUri);
	public static String openSearchNsPrefix = "opensearch";
	public static String openSearchNsUri = "http://a9.com/-/spec/opensearch/1.1/";
	public final static Namespace openSearchNs = Namespace.getNamespace(
			openSearchNsPrefix, openSearchNsUri);
	public final static String quickrNsPrefix = "quickr";
	public final static String quickrNsUri = "http://www.ibm.com/xmlns/prod/composite-applications/v1.0";
	public final static Namespace quickrNs = Namespace.getNamespace(
			quickrNsPrefix, quickrNsUri);
    public final static String snxNsPrefix = "snx";
    public final static String snxNsUri = "http://www.ibm.com/xmlns/prod/sn";
    public final static Namespace snxNs = Namespace.getNamespace(snxNsPrefix,
            snxNsUri);
	public final static String appNsPrefix = "app";
	public final static String appNsUri = "http://www.w3.org/2007/app";
	public final static Namespace appNs = Namespace.getNamespace(appNsPrefix,
			appNsUri);
	public final static String thrNsPrefix = "thr";
	public final static String thrNsUri = "http://purl.org/syndication/thread/1.0";
	public final static Namespace thrNs = Namespace.getNamespace(thrNsPrefix,
			thrNsUri);

	/**
	 * Shared prefix-to-URI mapping, filled once by the static block below with just the atom,
	 * default and app namespaces.
	 */
	public static final NamespaceContext NAMESAPCE_CONTEXT = new NamespaceContext();

	static {
		NAMESAPCE_CONTEXT.addNamespace(atomNsPrefix, atomNsUri);
		NAMESAPCE_CONTEXT.addNamespace(atomAppNsPrefix, atomAppNsUri);
		NAMESAPCE_CONTEXT.addNamespace(appNsPrefix, appNsUri);
	}

	protected String extractId(String id) {
		if (TString.isEmpty(id))
			return null;
		int i = id.lastIndexOf(':');
		// At least one character must follow the colon, so "abc:" falls through and comes back
		// whole.
		if (i != -1 && i < id.length() - 1) {
			return id.substring(i + 1);
		}
		if (id.startsWith("[@P") && id.endsWith("]")) {
			try {
				id = URLEncoder.encode(id, "UTF-8");
			} catch (Exception e) {
				// Falls back to the overload that uses the platform default charset if the UTF-8
				// call throws.
				id = URLEncoder.encode(id);
			}
			return id;
		}
		if (id.startsWith("%5B%40P") && id.endsWith("%5D")) {
			return id;
		}
		return id;
	}

	/**
	 * Status code of the most recent HTTP exchange on this instance, overwritten by every call
	 * that reaches getResponseCode.
	 */
	protected int lastResponseCode;
	protected Map<String, List<String>> lastResponseHeader;

	/**
	 * Plain request with a text/xml content type. Caching is off and If-Modified-Since is zero, so
	 * the server sends a full body each time. A redirect reruns this whole method against the new
	 * URL, setting headers and authorization again.
	 */
	public Document callService(String serviceUrl,
			IServiceConnector serviceConnector) throws Exception {

		if (DEV_ENV)
			System.out.println("--- callService --- " + serviceUrl);
		URLConnection connection = new URL(serviceUrl).openConnection();
        // Runs before authorization and before anything is sent, because request properties and
        // the hostname verifier can only be changed before the connection connects.
        forceDisableKeepAlive(connection);
		serviceConnector.setAuthorization(connection);
		connection.setRequestProperty("Content-Type", "text/xml");
		connection.setIfModifiedSince(0L);
		connection.setUseCaches(false);
		try {
			return callService(connection, true);
		} catch (RedirectException e) {
			return callService(e.getRedirectUrl(), serviceConnector);
		}
	}

	/**
	 * Convenience overload with no extra headers; it posts entryDocToPost when that is non-empty.
	 */
	public Document callService(String serviceUrl,
			IServiceConnector serviceConnector, String entryDocToPost)
			throws Exception {
		return callService(serviceUrl, serviceConnector, entryDocToPost,
				(String[][]) null);
	}

	public Document callService(String serviceUrl,
			IServiceConnector serviceConnector, String entryDocToPost,
			String[][] extraHeaders) throws Exception {
		return callService(serviceUrl, serviceConnector, entryDocToPost,
				extraHeaders, true);
	}

	/**
	 * Passes a null httpMethod, so the verb is POST when there is a body and the connection's
	 * default otherwise.
	 */
	public Document callService(String serviceUrl,
			IServiceConnector serviceConnector, String entryDocToPost,
			String[][] extraHeaders, boolean wantResponseDoc) throws Exception {
		return callService(serviceUrl, serviceConnector, entryDocToPost,
				extraHeaders, null, wantResponseDoc);
	}

	/**
	 * Builds the request in a fixed order: a non-empty body implies POST with an Atom content
	 * type, then an explicit httpMethod replaces that verb, and extraHeaders come last so they can
	 * override Content-Type. For example, a body with httpMethod "PUT" sends PUT with
	 * application/atom+xml.
	 */
	public Document callService(String serviceUrl,
			IServiceConnector serviceConnector, String entryDocToPost,
			String[][] extraHeaders, String httpMethod, boolean wantResponseDoc)
			throws Exception {

		if (DEV_ENV)
			System.out.println("--- callService --- " + serviceUrl);
		HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl)
				.openConnection();
        forceDisableKeepAlive(connection);
		serviceConnector.setAuthorization(connection);
		if (!TString.isEmpty(entryDocToPost)) {
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type",
					"application/atom+xml");
		}

		if (!TString.isEmpty(httpMethod)) {
			connection.setRequestMethod(httpMethod);
		}
		// Each row is read as name then value; a row shorter than two entries throws
		// ArrayIndexOutOfBoundsException.
		if (extraHeaders != null) {
			for (int i = 0; i < extraHeaders.length; i++) {
				connection.setRequestProperty(extraHeaders[i][0],
						extraHeaders[i][1]);
			}
		}

		connection.setDoInput(true);
		// The body is written before the response is requested; getOutputStream connects, so every
		// header must already be set at this point.
		if (!TString.isEmpty(entryDocToPost)) {
			connection.setDoOutput(true);
			OutputStreamWriter osw = new OutputStreamWriter(
					connection.getOutputStream(), "UTF-8");
			try {
				osw.write(entryDocToPost);
				osw.flush();
			} finally {
				osw.close();
			}
		}

		try {
			return callService(connection, wantResponseDoc);
		} catch (RedirectException e) {
			return callService(e.getRedirectUrl(), serviceConnector,
					entryDocToPost, extraHeaders, httpMethod, wantResponseDoc);
		}
	}

	/**
	 * Prints the method, every request header and any body to standard output, reading only the
	 * state of a connection that is already configured.
	 */
	private void dumpRequestInfo(HttpURLConnection urlc, String entryDocToPost) {
		System.out.println("-------- Request info ---------");
		System.out.println(urlc.toString());
		System.out.println("Request Method: " + urlc.getRequestMethod());
		for (Map.Entry<String, List<String>> entry : urlc.getRequestProperties()
				.entrySet()) {
			System.out.println(entry.getKey() + " : " + entry.getValue());
		}
		if (!TString.isEmpty(entryDocToPost)) {
			System.out.println("---------Request Document------");
			System.out.println(entryDocToPost);
		}
		System.out.println("-------------------------------");
	}

	/**
	 * Uploads a binary stream with POST through the overload below.
	 */
	public Document callService(String serviceUrl,
			IServiceConnector serviceConnector, final String slug,
			InputStream input, final String contentType) throws Exception {
		return callService("POST", serviceUrl, serviceConnector, slug, input,
				contentType);
	}

	/**
	 * Streams input as the request body and sends slug in a Slug header. Single quotes in slug
	 * become spaces, and the result is MIME-encoded as UTF-8 text so that non-ASCII names survive
	 * in a header; e.g. "it's" becomes "it s" before encoding. A null slug throws
	 * NullPointerException.
	 */
	public Document callService(final String httpMethod,
			final String serviceUrl, IServiceConnector serviceConnector,
			String slug, InputStream input, final String contentType)
			throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl)
				.openConnection();
        forceDisableKeepAlive(connection);
		serviceConnector.setAuthorization(connection);
		connection.setRequestMethod(httpMethod);
		connection.setRequestProperty("Content-Type", contentType);
		if (slug.indexOf('\'') != -1) {
			slug = TString.replace(slug, '\'', ' ');
		}

		connection.setRequestProperty("Slug",
				MimeUtility.encodeText(slug, "UTF-8", null));
		connection.setDoOutput(true);
		connection.setDoInput(true);

		OutputStream os = connection.getOutputStream();
		// Keeps a copy of every byte sent because input is closed after the upload; on a redirect
		// the copy is replayed as a fresh ByteArrayInputStream.
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		try {
			// Copies in 1024-byte chunks until read returns -1, writing each chunk to both the
			// connection and the copy.
			byte[] buffer = new byte[1024];
			int read = input.read(buffer);
			while (read != -1) {
				os.write(buffer, 0, read);
				sent.write(buffer, 0, read);
				read = input.read(buffer);
			}
			os.flush();
		} finally {
			// Both streams are closed even if a write fails, so the caller must not reuse input
			// afterwards.
			os.close();
			input.close();
		}

		try {
			return callService(connection, true);
		} catch (RedirectException e) {
			// Passes on the slug with its quotes already replaced, so the retry sends the same
			// encoded header.
			return callService(httpMethod, e.getRedirectUrl(), serviceConnector, slug,
					new ByteArrayInputStream(sent.toByteArray()), contentType);
		}
	}

	/**
	 * Sends a DELETE with no body, repeating the delete at the new location after a redirect. With
	 * wantResponseDoc false the result is null after any 2xx status.
	 */
	public Document callDeleteService(String serviceUrl,
			IServiceConnector serviceConnector, boolean wantResponseDoc)
			throws Exception {
		if (DEV_ENV)
			System.out.println("--- callDeleteService --- " + serviceUrl);
		HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl)
				.openConnection();
        forceDisableKeepAlive(connection);
		serviceConnector.setAuthorization(connection);
		connection.setRequestMethod("DELETE");
		try {
			return callService(connection, wantResponseDoc);
		} catch (RedirectException e) {
			return callDeleteService(e.getRedirectUrl(), serviceConnector,
					wantResponseDoc);
		}
	}

	/**
	 * Carries a 301 or 302 Location from the response reader back to the public method that built
	 * the request, so that method can rebuild the request for the new URL.
	 */
	private static class RedirectException extends Exception {
		private String redirectUrl;

		private RedirectException(String redirectUrl) {
			this.redirectUrl = redirectUrl;
		}

		public String getRedirectUrl() {
			return redirectUrl;
		}
	}

	/**
	 * Sends the prepared request and interprets the reply. It first fails fast if this host has a
	 * recent recorded failure. For HTTP connections it then maps 301 and 302 to RedirectException,
	 * 401 to NeedAuthenticationSignal when that is configured, and any other non-2xx status to a
	 * ServiceException carrying the status text and the error body. A 2xx body is read, repaired
	 * and parsed with JDOMUtil; an empty body or a lone XML prolog gives null.
	 */
	protected Document callService(URLConnection connection,
			boolean wantResponseDoc) throws ServiceException,
			RedirectException {
        // Check if there have been a previous connection error for this host
        ServiceException lastConnectionProblem = getSocketExceptionForHost(connection
                .getURL().getHost());
        // The cached exception is thrown before any network I/O, so nothing is sent to that host
        // while its wait lasts.
        if (lastConnectionProblem != null)
            throw lastConnectionProblem;

		// Redirects are handled here rather than by the connection, so the Location can be checked
		// and the request rebuilt with its authorization and body.
		if (connection instanceof HttpURLConnection)
			((HttpURLConnection) connection).setInstanceFollowRedirects(false);
		try {
			if (connection instanceof HttpURLConnection) {
				// getResponseCode sends the request if it has not gone yet and blocks until the
				// status line arrives.
				lastResponseCode = ((HttpURLConnection) connection)
						.getResponseCode();
				lastResponseHeader = connection.getHeaderFields();
				if (lastResponseCode < 200 || lastResponseCode > 299) {
					if (lastResponseCode == 302 || lastResponseCode == 301) {
						String location = connection.getHeaderField("Location");
						// A Location identical to the current URL would redirect forever, so that
						// case becomes a ServiceException instead of another request.
						if (!UString.equals(location, connection.getURL()
								.toExternalForm())) {
                            TDiag.println("Redirect service invokation to "
                                    + location);
							throw new RedirectException(location);
						} else {
                            throw new ServiceException("Infinite redirect loop",
                                    lastResponseCode, connection.getURL()
									.toString());
						}
                    } else if (lastResponseCode == 401
                            && redirectToLoginExceptionIfAuthenticationError) {
                        throw new NeedAuthenticationSignal();
                    }
					// Appends the error body after the status text, e.g. "Not Found : <html>...",
					// and leaves it off when the error stream is empty.
					String errorMsg = readErrorStream(connection);
					String repMsg = ((HttpURLConnection) connection)
							.getResponseMessage();
					repMsg = TString.isEmpty(errorMsg) ? repMsg : repMsg
							+ " : " + errorMsg;
					// Only a 500 whose body contains the standard HTML title marks the host as
					// failing; application 500 errors with other bodies do not block later calls.
					if (lastResponseCode == 500) {
                        if (repMsg
                                .indexOf("<title>500 Internal Server Error</title>") != -1) {
                            storeSocketExceptionForHost(
                                    connection.getURL().getHost(), new Exception(
                                            "Error Code 500 - " + repMsg));
                        }
                    }
					throw new ServiceException(repMsg, lastResponseCode,
							connection.getURL().toString());
                }
            }

			// The status is already known to be acceptable, so callers that only need success get
			// null and the body is never read.
			if (!wantResponseDoc) {
				return null;
            }
			// Read failures are swallowed inside readStream, so a partial or empty body can arrive
			// here instead of an exception.
			StringBuilder sb = readStream(connection, false);
			if (DEV_ENV) {
				TDiag.println("---- callService url response stream ---");
				TDiag.println(sb.toString());
				TDiag.println("--------------------------------------");
			}
            if (sb.length() == 0) {
				// no response
				return null;
            }

            // Repairs a reply that starts with a bare entry followed by a prolog and a feed. The
            // text from the prolog onward is cut off, its closing feed tag removed, and it is put
            // in front, with the tag added again after the entry. E.g. "<entry .../>" + "<?xml
            // ...?><feed>...</feed>" becomes "<?xml ...?><feed>...<entry .../></feed>". If the
            // tail does not end with </feed>, the tail is dropped and only the entry is parsed.
            if (sb.indexOf("<entry ") == 0) {
                int idx = sb.indexOf("<?xml version=");
                if (idx != -1) {
                    String entryAppended = sb.substring(idx);
                    sb = sb.delete(idx, sb.length());
                    final String feedClosingText = "</feed>";
                    if (entryAppended.endsWith(feedClosingText)) {
                        entryAppended = entryAppended.substring(0,
                                entryAppended.length() - feedClosingText.length());
                        sb.insert(0, entryAppended);
                        sb.append(feedClosingText);
					}
				}

			} else {
                // if there is more than one prolog then we delete from the second one
                int idx = sb.indexOf("<?xml version=\"1.0\" encoding=\"utf-8\"?>", 10 /* first one */);
                // Searching from index 10 skips a prolog at the very start. A second lowercase
                // utf-8 prolog right after a closing '>' means two documents were joined, so
                // everything from it onward is dropped and only the first is parsed.
                if (idx > 0 && sb.charAt(idx - 1) == '>') {
                    sb = sb.delete(idx, sb.length());
                } else {
                    // a response made only of the XML prolog holds no document
                    final String xmlPrologString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
                    // The match is exact and case-sensitive, so only the uppercase UTF-8 spelling
                    // of the prolog, alone, is treated as empty.
                    if (sb.length() == xmlPrologString.length()
                            && sb.indexOf(xmlPrologString) == 0) {
                        return null;
                    }
                }
            }
            // A parse failure lands in the catch below and becomes a ServiceException.
            return JDOMUtil.read(sb.toString());
		} catch (Exception e) {
			// Redirects and service errors raised deliberately in the try are rethrown as they are
			// instead of being wrapped again.
			if (e instanceof RedirectException) {
				throw (RedirectException) e;
			}
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            // we store the exception if it is a communication error
            if (e instanceof SocketException
                    || e instanceof UnknownHostException)
                storeSocketExceptionForHost(connection.getURL().getHost(), e);

			// Other failures are logged and then wrapped in a ServiceException that keeps the
			// cause. Its message is the server's error body when one can be read, otherwise a
			// generic text.
			TDiag.error("Error during  service invokation - "
                    + connection.getURL().toString() + " - " + e.toString());
			// For a non-HTTP connection the cast inside readStream fails and is swallowed, giving
			// an empty string and so the generic message.
			String errorMsg = readErrorStream(connection);
			if (!TString.isEmpty(errorMsg)) {
				throw new ServiceException(errorMsg, e, connection.getURL()
						.toString());
            }
            throw new ServiceException("Error during  service invokation", e,
                    connection.getURL().toString());
		}
	}

	private static String readInputStream(URLConnection connection) {
		return readStream(connection, false).toString();
	}

	private static String readErrorStream(URLConnection connection) {
		return readStream(connection, true).toString();
	}

	/**
	 * Reads the whole normal or error body as UTF-8 text, unzipping it when Content-Encoding is
	 * exactly "gzip". A null stream gives an empty builder. Any exception ends reading and returns
	 * whatever text was gathered so far, possibly none.
	 */
	private static StringBuilder readStream(URLConnection connection,
			boolean isErrorStream) {
		StringBuilder sb = new StringBuilder();
		try {
			// Taken from the response headers; encodings other than gzip are read without
			// decoding.
			String contentEncoding = connection.getContentEncoding();
			InputStream is;
			if (isErrorStream)
				is = ((HttpURLConnection) connection).getErrorStream();
			else
				is = connection.getInputStream();
			if (is != null) {
				if ("gzip".equals(contentEncoding)) {
					is = new GZIPInputStream(is);
				}
				InputStreamReader reader = new InputStreamReader(is, "UTF-8");
				// Reads 128 characters at a time; the reader is closed in finally even when a read
				// fails.
				char[] readBuff = new char[128];
				try {
					int nb = reader.read(readBuff);
					while (nb != -1) {
						sb.append(readBuff, 0, nb);
						nb = reader.read(readBuff);
					}
				} finally {
					reader.close();
				}
			}
		} catch (Exception ignore) {
			if (DEV_ENV)
				TDiag.exception(ignore);
		}
		return sb;
	}

	/**
	 * Returns the trimmed text of the first matching child, or null when there is no such child;
	 * da must not be null.
	 */
	public static String getChildText(Element da, String childName,
			Namespace childNs) {
		Element e = da.getChild(childName, childNs);
		if (e != null) {
			return TString.trim(e.getText());
		}
		return null;
	}

	/**
	 * Parses the child text as a decimal int. A missing child, empty text or an unparsable value
	 * such as "12a" all give 0, so a stored 0 cannot be told apart from an absent one.
	 */
	public static int getChildTextAsInteger(Element da, String childName,
			Namespace childNs) {
		String value = getChildText(da, childName, childNs);
		if (!TString.isEmpty(value)) {
			try {
				return Integer.parseInt(value);
			}
			catch (Throwable t) {
				return 0;
			}
		}
		return 0;
	}

	/**
	 * Boolean.parseBoolean yields true only for "true" ignoring case; any other text, or a missing
	 * child, gives false.
	 */
	public static boolean getChildTextAsBoolean(Element da, String childName,
			Namespace childNs) {
		String value = getChildText(da, childName, childNs);
		if (!TString.isEmpty(value)) {
			return Boolean.parseBoolean(value);
		}
		return false;
	}

    /**
     * Sends Connection: close so each call uses a fresh socket, and for HTTPS wraps the current
     * hostname verifier in the case-insensitive one below. It must run before the connection
     * connects. Any failure while wrapping only prints a message and keeps the original verifier.
     */
    protected void forceDisableKeepAlive(URLConnection connection) {
        connection.setRequestProperty("Connection", "close");
        if (connection instanceof HttpsURLConnection) {
            try {
                CaseInsensitiveHostnameVerifier hnV = new CaseInsensitiveHostnameVerifier(
                        ((HttpsURLConnection) connection).getHostnameVerifier());
                ((HttpsURLConnection) connection).setHostnameVerifier(hnV);
            } catch (Throwable e) {
                System.out
                        .println("Cannot set Insensitive HostnameVerifier");
            }
        }
    }

    /**
     * Defers to the wrapped verifier and, when that rejects the name, tries again with the host
     * name lowercased in the English locale. E.g. "MyHost" rejected as given is checked again as
     * "myhost"; a name that is already lowercase is not checked twice.
     */
    private static class CaseInsensitiveHostnameVerifier implements HostnameVerifier {

        private HostnameVerifier originalHostNameVerifier;

        public CaseInsensitiveHostnameVerifier(HostnameVerifier originalHostNameVerifier) {
            this.originalHostNameVerifier = originalHostNameVerifier;
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            if (originalHostNameVerifier.verify(hostname, session)) {
                return true;
            }
            // The null check comes after the first verify, so a null host name still reaches the
            // wrapped verifier once.
            if (hostname == null) {
                return false;
            }
            String lowerHostname = hostname.toLowerCase(Locale.ENGLISH);
            return !lowerHostname.equals(hostname)
                    && originalHostNameVerifier.verify(lowerHostname, session);
        }
    }

    /**
     * Fetches a URL as plain text without sending a body.
     */
    public String callUrl(String serviceUrl,
			IServiceConnector serviceConnector, boolean readStream)
			throws Exception {
		return callUrl(serviceUrl, serviceConnector, null, null, readStream);
	}

    /**
     * Follows at most one redirect: a second 301 or 302 from the new location reaches the caller
     * as an Exception.
     */
    public String callUrl(String serviceUrl,
            IServiceConnector serviceConnector, String dataToPost,
            String contentType, boolean readStream) throws Exception {

        try {
            return callUrlThrowRedirect(serviceUrl, serviceConnector, dataToPost,
                    contentType, readStream);
        } catch (RedirectException e) {
            return callUrlThrowRedirect(e.getRedirectUrl(), serviceConnector,
                    dataToPost, contentType, readStream);
        }
    }

    /**
     * Returns the raw body instead of a document. Only 200 and 201 count as success, so other 2xx
     * codes such as 204 become a ServiceException. With readStream false a success returns null
     * without reading the body. This path does not check the host failure map before sending, but
     * a qualifying 500 still adds the host to it.
     */
    protected String callUrlThrowRedirect(String serviceUrl,
            IServiceConnector serviceConnector, String dataToPost,
            String contentType, boolean readStream) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl)
				.openConnection();
        forceDisableKeepAlive(connection);
		serviceConnector.setAuthorization(connection);
		if (!TString.isEmpty(dataToPost)) {
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", contentType);

		}
		connection.setDoInput(true);
		if (!TString.isEmpty(dataToPost)) {
			connection.setDoOutput(true);
			OutputStreamWriter osw = new OutputStreamWriter(
					connection.getOutputStream(), "UTF-8");
			try {
                osw.write(dataToPost);
                osw.flush();
			} finally {
				osw.close();
			}
		}

		// Set before getResponseCode reads the reply, so a 301 or 302 reaches the branch below
		// instead of being followed.
		connection.setInstanceFollowRedirects(false);
		try {
			lastResponseCode = connection.getResponseCode();
			lastResponseHeader = connection.getHeaderFields();
			String repMsg = connection.getResponseMessage();
			if (lastResponseCode == 200 || lastResponseCode == 201) {
				if (!readStream)
					return null;
				String res = readInputStream(connection);
                if (DEV_ENV) {
					TDiag.println("---- callUrl response stream ---");
					TDiag.println(res);
					TDiag.println("--------------------------------------");
				}
				return res;
            } else if (lastResponseCode == 302 || lastResponseCode == 301) {
				String location = connection.getHeaderField("Location");
				TDiag.println("Redirect service invokation to " + location);
				throw new RedirectException(location);
            } else if (lastResponseCode == 401
                    && redirectToLoginExceptionIfAuthenticationError) {
                throw new NeedAuthenticationSignal();
			} else {
				String errorMsg = readErrorStream(connection);
				repMsg = TString.isEmpty(errorMsg) ? repMsg : repMsg + " : "
						+ errorMsg;
				if (lastResponseCode == 500) {
					if (repMsg
							.indexOf("<title>500 Internal Server Error</title>") != -1) {
						storeSocketExceptionForHost(
								connection.getURL().getHost(), new Exception(
										"Error Code 500 - " + repMsg));
					}
				}
				throw new ServiceException(repMsg, lastResponseCode, connection
						.getURL().toString());
			}
		} catch (Exception e) {
			// Every other failure, including the ServiceException thrown just above, is logged
			// together with any readable error body and rethrown unchanged.
			if (e instanceof RedirectException) {
				throw (RedirectException) e;
			}
			TDiag.error("Error during Url invokation - " + serviceUrl + " - "
					+ e.toString());
			String errorMsg = readErrorStream(connection);
			if (UString.isEmpty(errorMsg)) {
				TDiag.println("No Error Stream");
			} else {
				TDiag
						.println("Error stream of the Url invokation :\n"
								+ errorMsg);
			}
			throw e;
		}
	}

	/********************************************************************************************
	 * Connection error handling
	 * 
	 * Save the last errors that raised a connection error If there has been a
	 * connection error for a specify host, the next invokation to this host
	 * will return the previous connection failing for a configurable time It is
	 * up to the caller to determine is there was a connection error or not
	 ********************************************************************************************/

	// Store the Host name as key name -> url host, value -> error
	private static HashMap<String, TimeException> connectionErrorMap = new HashMap<String, TimeException>();

	/**
	 * Pairs a recorded failure with the System.currentTimeMillis value at which it was stored.
	 */
	private static class TimeException {
		private Throwable oriTh;
		private long time;

		private TimeException(Throwable oriEx, long time) {
			this.oriTh = oriEx;
			this.time = time;
		}
	}

	/**
	 * One minute in milliseconds, used when no property overrides it.
	 */
	private static final long DEFAULT_CONNECTION_TIME_WAITING_ERROR = 60000L;
	/**
	 * Milliseconds that a host stays blocked after a recorded failure; shared by all instances.
	 */
	private static long connectionWaitingTimeBeforeRetry = DEFAULT_CONNECTION_TIME_WAITING_ERROR;

    // When set, a 401 response raises a NeedAuthenticationSignal instead of a
    // ServiceException
    private static boolean redirectToLoginExceptionIfAuthenticationError = false;

	static {
		// Reads the wait from a property given in seconds and stores it in milliseconds, e.g. "30"
		// gives 30000; a missing or empty value keeps the one-minute default. Any failure, such as
		// a non-numeric value, keeps the defaults, and a failure on the first property also skips
		// reading the 401 flag.
		try {
			String conn = LotusUtil.get().getGalnoTroProperty(
					"remoteServer.connection.waitingTimeBeforeRetry");
			if (!TString.isEmpty(conn)) {
				connectionWaitingTimeBeforeRetry = (Integer.parseInt(conn) * 1000);
            }
            // Only the text "true", ignoring case, turns the flag on; a missing property leaves it
            // false.
            redirectToLoginExceptionIfAuthenticationError = TString
                    .equalsIgnoreCase(
                            LotusUtil
                                    .get()
                                    .getGalnoTroProperty(
                                            "remoteServer.connection.redirectToLoginIfAuthenticationError"),
                            "true");
		} catch (Throwable e) {
			TDiag
					.println("Could not read default waiting time before retry in case of server connection error");
		}
	}

	/**
	 * Replaces any earlier entry for the host, so its wait restarts from now.
	 */
	private void storeSocketExceptionForHost(String hostName, Throwable e) {
		connectionErrorMap.put(hostName, new TimeException(e, System
				.currentTimeMillis()));
	}

	/**
	 * While the wait has not elapsed, returns a new ServiceException wrapping the stored cause.
	 * E.g. with a failure stored at time t and a 60000 ms wait, calls before t+60000 fail. Later,
	 * the entry is removed and null lets the call go ahead.
	 */
	private ServiceException getSocketExceptionForHost(String hostName) {
		TimeException lastException = connectionErrorMap.get(hostName);
		if (lastException != null) {
			// the last error was within the limited time
			// we should not retry, give up
			if ((lastException.time + connectionWaitingTimeBeforeRetry) > System
					.currentTimeMillis()) {
				return new ServiceException(
						"Waiting for remote server error to be solved ",
						lastException.oriTh);
			}
			// time out, we can retry and so delete the error
			else {
				connectionErrorMap.remove(hostName);
			}
		}
		return null;
	}

}
