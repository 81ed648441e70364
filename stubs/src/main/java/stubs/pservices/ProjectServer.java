// Stand-in for the project server's web services that the Gantt chart applet calls
// (POST /pservices/GanttChartWS, /pservices/SocialWS and /pservices/ResourcesWS, SOAP 1.1 in the
// RPC form that com.soldanex.gantt.pe.app.ws.WebServiceHelper writes and parses). It answers on
// localhost only, over the site held in memory by SiteData (seeded from a plain XML data file).
package stubs.pservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class ProjectServer {

  /** Settings: the port (0 picks a free one) and the data file. */
  public static final String PORT_SETTING = "pservices.port";
  public static final String DATA_SETTING = "pservices.data";
  public static final String DEFAULT_PORT = "8089";
  public static final String DEFAULT_DATA = "stubs/data/sample-site.xml";

  static final Namespace SOAP_ENV = Namespace.getNamespace("SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/");
  static final Namespace IMPL = Namespace.getNamespace("impl", "fbws:FlowBuilderWebServices");

  /** Fault code the client reads as an invalid session. */
  static final int INVALID_SESSION = 1;

  private final HttpServer http;
  private final SiteData site;
  private final GanttChartService ganttService;
  private final SocialService socialService;
  private final ResourcesService resourcesService;

  private ProjectServer(int port, File data) throws Exception {
    site = new SiteData(new SAXBuilder().build(data));
    ganttService = new GanttChartService(site);
    socialService = new SocialService(site);
    resourcesService = new ResourcesService(site);
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/pservices/", this::handle);
    http.start();
  }

  /** Starts a server with the port and data file from the settings. */
  public static ProjectServer start() throws Exception {
    int port = Integer.parseInt(System.getProperty(PORT_SETTING, DEFAULT_PORT));
    return new ProjectServer(port, new File(System.getProperty(DATA_SETTING, DEFAULT_DATA)));
  }

  public static ProjectServer start(int port, File data) throws Exception {
    return new ProjectServer(port, data);
  }

  /** The serverBaseUrl the applet is given. */
  public String getBaseUrl() {
    return "http://localhost:" + http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
  }

  public static void main(String[] args) throws Exception {
    ProjectServer server = start();
    System.out.println("Project server stand-in on " + server.getBaseUrl() + "/pservices/");
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    Element body;
    try {
      if (!"POST".equals(exchange.getRequestMethod())) throw new ServiceException(0, "POST only");
      String service = exchange.getRequestURI().getPath().substring("/pservices/".length());
      Element request = firstChild(new SAXBuilder().build(exchange.getRequestBody()).getRootElement().getChild("Body", SOAP_ENV));
      if (request == null) throw new ServiceException(0, "Empty SOAP body");
      String op = request.getName();
      Element ret = new Element(op + "Return");
      synchronized (site) {
        // getTime is the one operation the client sends without a session.
        Element user = site.getUserBySession(request.getChildText("sessionId"));
        if (user == null && !"getTime".equals(op)) throw new ServiceException(INVALID_SESSION, "Invalid session id");
        if ("GanttChartWS".equals(service)) ganttService.call(op, request, user, ret);
        else if ("SocialWS".equals(service)) socialService.call(op, request, user, ret);
        else if ("ResourcesWS".equals(service)) resourcesService.call(op, request, user, ret);
        else throw new ServiceException(0, "Unknown service " + service);
      }
      body = new Element(op + "Response", IMPL).addContent(ret);
    } catch (Exception e) {
      status = 500;
      body = fault(e);
    }
    Element envelope = new Element("Envelope", SOAP_ENV);
    envelope.addContent(new Element("Body", SOAP_ENV).addContent(body));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    XMLOutputter out = new XMLOutputter("", false);
    out.setEncoding("UTF-8");
    out.output(new Document(envelope), bytes);
    exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.size());
    try (OutputStream os = exchange.getResponseBody()) {
      bytes.writeTo(os);
    }
  }

  /**
   * A ServiceException keeps its code in the detail the client reads; any other failure is a
   * plain fault with its message.
   */
  private static Element fault(Exception e) {
    if (!(e instanceof ServiceException)) e.printStackTrace();
    Element fault = new Element("Fault", SOAP_ENV);
    fault.addContent(new Element("faultcode").setText("SOAP-ENV:Server"));
    fault.addContent(new Element("faultstring").setText(String.valueOf(e.getMessage())));
    Element detail = new Element("detail");
    fault.addContent(detail);
    if (e instanceof ServiceException) {
      Element ex = new Element("com.soldanex.pe.webservices.gantt.GanttServerExceptionWS");
      ex.addContent(new Element("code").setText(String.valueOf(((ServiceException)e).code)));
      ex.addContent(new Element("message").setText(e.getMessage()));
      detail.addContent(ex);
    }
    return fault;
  }

  static Element firstChild(Element elt) {
    if (elt == null) return null;
    List children = elt.getChildren();
    return children.isEmpty() ? null : (Element)children.get(0);
  }

  /** An error the server reports to the client with a code. */
  static class ServiceException extends Exception {
    final int code;

    ServiceException(int code, String message) {
      super(message);
      this.code = code;
    }
  }
}
