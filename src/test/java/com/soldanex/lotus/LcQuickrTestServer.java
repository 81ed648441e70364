package com.soldanex.lotus;

import java.io.File;

import stubs.lcquickr.LcQuickrServer;
import stubs.lcquickr.Store;

/**
 * The replacement Connections and Quickr server on a free port of localhost, seeded from the data
 * file, for the tests of the clients.
 */
public class LcQuickrTestServer {

	public final LcQuickrServer server;
	/** "http://localhost:port/" */
	public final String url;

	public LcQuickrTestServer() throws Exception {
		server = new LcQuickrServer(0, Store.load(new File("stubs/lcquickr-data.json")));
		server.start();
		url = "http://localhost:" + server.getPort() + "/";
	}

	public Store store() {
		return server.getStore();
	}

	public ClientServiceConnector connector(String user, String password) {
		return new ClientServiceConnector(url, user, password);
	}

	public void stop() {
		server.stop();
	}
}
