// Stand-in for the Connections and Quickr servers: one small HTTP server on this machine that
// answers the Atom, CMIS and REST requests of the Connections and Quickr clients (communities,
// profiles, activities, files, CMIS, Quickr places, members and document libraries), holds their
// data in memory, seeded from a JSON data file, and changes it on POST, PUT and DELETE.
//
// Start: java stubs.lcquickr.LcQuickrServer [port] [data file]; the port defaults to the
// lcquickr.port setting (8090), the data file to the lcquickr.data setting
// (stubs/lcquickr-data.json). The answers are in the language of the request's Accept-Language,
// else in the server's default language, the lcquickr.language setting (en).
package stubs.lcquickr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.lcquickr.Store.User;

public class LcQuickrServer {

	public static final String PORT_SETTING = "lcquickr.port";
	public static final String DATA_SETTING = "lcquickr.data";
	public static final String LANGUAGE_SETTING = "lcquickr.language";

	/** A request as the APIs see it: method (after X-Method-Override), decoded path, query and user. */
	public static class Req {
		public HttpExchange ex;
		public String method;
		public List<String> path = new ArrayList<String>();
		public Map<String, String> query = new HashMap<String, String>();
		public byte[] body;
		public User user;
		/** "http://host:port/" as the client addressed the server */
		public String base;
		/** The language of the answer: the first of Accept-Language, else the server's default language. */
		public String language;

		public String param(String name) {
			return query.get(name);
		}

		public int intParam(String name, int defaultValue) {
			try {
				return Integer.parseInt(query.get(name));
			} catch (Exception e) {
				return defaultValue;
			}
		}

		public String header(String name) {
			return ex.getRequestHeaders().getFirst(name);
		}

		/** True when the path starts with the given segments. */
		public boolean at(String... segments) {
			if (path.size() < segments.length)
				return false;
			for (int i = 0; i < segments.length; i++)
				if (!segments[i].equals(path.get(i)))
					return false;
			return true;
		}

		public String seg(int i) {
			return i < path.size() ? path.get(i) : null;
		}

		public void send(int status, String contentType, byte[] data) throws IOException {
			if (contentType != null)
				ex.getResponseHeaders().set("Content-Type", contentType);
			ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
			OutputStream os = ex.getResponseBody();
			os.write(data);
			os.close();
		}

		public void xml(int status, String xml) throws IOException {
			send(status, "application/atom+xml; charset=UTF-8",
					("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8));
		}

		/** 201 with the Location of the created resource. */
		public void created(String location, String xml) throws IOException {
			ex.getResponseHeaders().set("Location", location);
			xml(201, xml);
		}

		public void error(int status, String message) throws IOException {
			send(status, "text/xml; charset=UTF-8", ("<error><code>" + status + "</code><message>" + Xml.esc(message)
					+ "</message></error>").getBytes(StandardCharsets.UTF_8));
		}
	}

	/** One family of requests; answers false when the request is not its own. */
	public interface Api {
		boolean handle(Req r) throws Exception;
	}

	private final Store store;
	private final HttpServer server;
	private final Api[] apis;

	public LcQuickrServer(int port, Store store) throws IOException {
		this.store = store;
		this.apis = new Api[] { new ConnectionsApi(store), new FilesApi(store), new QuickrApi(store) };
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		this.server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public Store getStore() {
		return store;
	}

	private void handle(HttpExchange ex) throws IOException {
		Req r = new Req();
		r.ex = ex;
		try {
			r.method = ex.getRequestMethod();
			String override = ex.getRequestHeaders().getFirst("X-Method-Override");
			if ("POST".equals(r.method) && override != null)
				r.method = override.toUpperCase();
			for (String s : ex.getRequestURI().getRawPath().split("/"))
				if (!s.isEmpty())
					r.path.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
			String q = ex.getRequestURI().getRawQuery();
			if (q != null)
				for (String pair : q.split("&")) {
					int i = pair.indexOf('=');
					if (i > 0)
						r.query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
				}
			r.body = ex.getRequestBody().readAllBytes();
			r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
			String lang = ex.getRequestHeaders().getFirst("Accept-Language");
			r.language = lang != null ? lang.split("[,;-]")[0].trim() : System.getProperty(LANGUAGE_SETTING, "en");
			r.user = authenticate(ex.getRequestHeaders().getFirst("Authorization"));
			if (r.user == null) {
				ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"lcquickr\"");
				r.error(401, "Authentication required");
				return;
			}
			synchronized (store) {
				for (Api api : apis)
					if (api.handle(r))
						return;
			}
			r.error(404, "No such resource: " + ex.getRequestURI());
		} catch (Exception e) {
			e.printStackTrace();
			r.error(500, String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	/** Basic credentials of a user of the data file, who logs in with login name, email or full name. */
	private User authenticate(String authorization) {
		if (authorization == null || !authorization.startsWith("Basic "))
			return null;
		String s = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
		int i = s.indexOf(':');
		if (i < 0)
			return null;
		User u = store.findUser(s.substring(0, i));
		return (u != null && u.password.equals(s.substring(i + 1))) ? u : null;
	}

	public static String enc(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_SETTING, 8090);
		File data = new File(args.length > 1 ? args[1] : System.getProperty(DATA_SETTING, "stubs/lcquickr-data.json"));
		LcQuickrServer s = new LcQuickrServer(port, Store.load(data));
		s.start();
		System.out.println("Connections and Quickr stand-in on http://localhost:" + s.getPort() + "/ with " + data);
	}
}
