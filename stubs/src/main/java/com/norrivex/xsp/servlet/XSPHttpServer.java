package com.norrivex.xsp.servlet;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.jdom.Document;

// Stand-in for the web server the XSP engine runs in: serves the pages over HTTP on this machine.
// GET /galnotro/shared/pe_shared_workflow.xsp answers that page as HTML, in the language of the
// request's Accept-Language header. The port is the system property xsp.port (8090 by default).
public class XSPHttpServer {
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/galnotro/", XSPHttpServer::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.getInteger("xsp.port", 8090));
		System.out.println("XSP pages on http://localhost:" + server.getAddress().getPort() + "/galnotro/...");
	}

	private static void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String body;
		try {
			Document page = XSPEngine.renderPage(exchange.getRequestURI().getPath(), localeOf(exchange));
			if (page == null) {
				status = 404;
				body = "<html><body>No such page</body></html>";
			} else {
				body = XSPEngine.toHtml(page);
			}
		} catch (RuntimeException e) {
			status = 500;
			body = "<html><body>The page failed: " + e + "</body></html>";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * The first language of the Accept-Language header, such as zh-TW, or null when there is none.
	 */
	private static Locale localeOf(HttpExchange exchange) {
		String languages = exchange.getRequestHeaders().getFirst("Accept-Language");
		if (languages == null || languages.trim().isEmpty())
			return null;
		String first = languages.split(",")[0].split(";")[0].trim();
		return Locale.forLanguageTag(first);
	}
}
