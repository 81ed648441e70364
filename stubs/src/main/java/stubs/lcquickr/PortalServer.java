// Stand-in for the WebSphere Portal server that hosts the portal admin servlet: a servlet
// container on this machine whose web application root is a folder of this machine, running the
// servlet with the in-memory Portal behind the portal API and JNDI stand-ins.
//
// Start: java stubs.lcquickr.PortalServer [port] [web application root] [data file]; the port
// defaults to the quickr.portal.port setting (10038), the root to stubs/portal, the data file to
// the lcquickr.data setting (stubs/lcquickr-data.json).
package stubs.lcquickr;

import java.io.File;
import java.net.InetSocketAddress;

import javax.naming.Context;
import javax.servlet.Servlet;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

public class PortalServer {

	public static final String PORT_SETTING = "quickr.portal.port";

	/** The admin servlet, loaded by name as the portal loads the servlets of its applications. */
	public static final String ADMIN_SERVLET = "com.soldanex.quickr.admin.TGAdminServlet";

	private final Server server;

	public PortalServer(int port, File webRoot, Store store) throws Exception {
		PortalNaming.portal = new Portal(store);
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, PortalNaming.class.getName());

		server = new Server(new InetSocketAddress("127.0.0.1", port));
		ServletContextHandler context = new ServletContextHandler(server, "/");
		context.setBaseResourceAsPath(webRoot.toPath().toAbsolutePath());
		Servlet servlet = (Servlet) Class.forName(ADMIN_SERVLET).getDeclaredConstructor().newInstance();
		context.addServlet(new ServletHolder(servlet), "/lotus/*");
	}

	public void start() throws Exception {
		server.start();
	}

	public void stop() throws Exception {
		server.stop();
	}

	public int getPort() {
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_SETTING, 10038);
		File webRoot = new File(args.length > 1 ? args[1] : "stubs/portal");
		File data = new File(args.length > 2 ? args[2] : System.getProperty(LcQuickrServer.DATA_SETTING, "stubs/lcquickr-data.json"));
		PortalServer s = new PortalServer(port, webRoot, Store.load(data));
		s.start();
		System.out.println("Portal stand-in on http://localhost:" + s.getPort() + "/ with web application root " + webRoot);
	}
}
