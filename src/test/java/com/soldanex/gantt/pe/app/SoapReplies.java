/*
 * Serves a stub HTTP endpoint on the loopback address so that a client under test can send SOAP
 * requests to baseUrl() plus a path under /pservices/. Each request body is scanned for its first
 * impl-prefixed element, and that element's local name is taken as the operation. The reply
 * registered for that operation by reply() is placed inside the operation's Response and Return
 * elements. An operation with no registered reply gets status 500 and an empty Return element. The
 * map of replies is shared between the test thread and the server's handler, so register replies
 * before the client calls.
 */
package com.soldanex.gantt.pe.app;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the client's SOAP calls on localhost with the reply set for each operation, wrapped as
 * the project server wraps them: Body/impl:OPResponse/OPReturn.
 */
class SoapReplies implements AutoCloseable {

    /**
     * Captures the local name after the first "<impl:"; for "<impl:getTasks xmlns:impl=...>" group
     * 1 is "getTasks", because \w+ stops at the space.
     */
    private static final Pattern OPERATION = Pattern.compile("<impl:(\\w+)");

    private final Map<String, String> replies = new HashMap<String, String>();

    private final HttpServer server;

    SoapReplies() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl() reads back; a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pservices/", exchange -> {
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(request);
            }
            Matcher m = OPERATION.matcher(request.toString(StandardCharsets.UTF_8));
            // A body with no impl element gives the empty operation, which gets a 500 unless a
            // reply was registered under "".
            String op = m.find() ? m.group(1) : "";
            String reply = replies.get(op);
            byte[] body = ("<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"><SOAP-ENV:Body>"
                    + "<impl:" + op + "Response xmlns:impl=\"fbws:FlowBuilderWebServices\"><" + op + "Return>"
                    + (reply == null ? "" : reply) + "</" + op + "Return></impl:" + op + "Response>"
                    + "</SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes(StandardCharsets.UTF_8);
            // The length sent must equal the bytes written below; a missing reply still carries
            // the envelope, only the status differs.
            exchange.sendResponseHeaders(reply == null ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Serving starts before the constructor returns, so baseUrl() can be handed to the client
        // at once.
        server.start();
    }

    /**
     * A second call for the same operation replaces the first; returnContent is inserted verbatim,
     * so it may hold XML elements.
     */
    void reply(String operation, String returnContent) {
        replies.put(operation, returnContent);
    }

    String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void close() {
        // A delay of 0 stops at once, without waiting for exchanges in progress.
        server.stop(0);
    }
}
