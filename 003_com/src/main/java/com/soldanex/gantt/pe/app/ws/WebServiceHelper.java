/*
 * Builds SOAP request envelopes with JDOM, posts them to a web service under the server's
 * /pservices/ path, and turns server faults into GanttExceptionWS. A subclass creates the request
 * with createSOAPDoc, which returns the function element inside Body, adds parameters with the
 * typed parameter helpers, then passes that element or its document to callWebService. The call
 * goes either through a browser JavaScript function or a direct URLConnection, and the reply is
 * parsed back into a document; callWebService(Element) then extracts the "<name>Return" element.
 * Session id, cookies, site, project and base URL come from the project context given at
 * construction, and subclasses may override those getters.
 */
package com.soldanex.gantt.pe.app.ws;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.GanttExceptionWS;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

public abstract class WebServiceHelper {

  private static final String soapEnvNs_prefix = "SOAP-ENV";
  private static final String soapEnvNs_uri = "http://schemas.xmlsoap.org/soap/envelope/";
  private static final Namespace soapEnvNs = Namespace.getNamespace(soapEnvNs_prefix, soapEnvNs_uri);

  private static final String soapEncNs_prefix = "soapenc";
  private static final String soapEncNs_uri   = "http://schemas.xmlsoap.org/soap/encoding/";
  protected static final Namespace soapEncNs = Namespace.getNamespace(soapEncNs_prefix, soapEncNs_uri);

  private static final String xsNs_prefix = "xs";
  private static final String xsNs_uri = "http://www.w3.org/2001/XMLSchema";
  private static final Namespace xsNs = Namespace.getNamespace(xsNs_prefix, xsNs_uri);

  private static final String xsdNs_prefix = "xsd";
  /**
   * Both xs and xsd name the same schema URI and both are declared on the envelope; the xsd prefix
   * must stay declared because the typed parameter helpers write it as plain text inside xsi:type
   * values.
   */
  private static final String xsdNs_uri = "http://www.w3.org/2001/XMLSchema";
  private static final Namespace xsdNs = Namespace.getNamespace(xsdNs_prefix, xsdNs_uri);

  private static final String xsiNs_prefix = "xsi";
  private static final String xsiNs_uri = "http://www.w3.org/2001/XMLSchema-instance";
  protected static final Namespace xsiNs = Namespace.getNamespace(xsiNs_prefix, xsiNs_uri);

  private static final String implNs_prefix = "impl";
  /**
   * Function request elements and the "<name>Response" elements searched for in replies live in
   * this namespace.
   */
  private static final String implNs_uri = "fbws:FlowBuilderWebServices";
  private static final Namespace implNs = Namespace.getNamespace(implNs_prefix, implNs_uri);

  private final PEAppProjectContext projectCtx;
  private final String webServiceName;


  /**
   * The project context may be null, but then getSessionId, getSiteId and getProjectId must be
   * overridden or they fail on it.
   */
  protected WebServiceHelper(PEAppProjectContext newProjectCtx, String newWebServiceName) {
    projectCtx = newProjectCtx;
    webServiceName = newWebServiceName;
  }

  protected GanttAppletBase getApplet() {
    return projectCtx == null ? null : projectCtx.getGlobalContext().getApplet();
  }

  protected String getCookies() {
    if(projectCtx == null) return null;
    return projectCtx.getGlobalContext().getCookies();
  }

  protected String getSessionId() {
    return projectCtx.getGlobalContext().getWSSessionId();
  }

  protected String getSiteId() {
    return projectCtx.getGlobalContext().getSiteId();
  }

  protected String getProjectId() {
    return projectCtx.getProjectId();
  }

  /**
   * Sends only the current session id and returns the boolean in touchSessionReturn; any missing
   * level of Body, response or return element ends in the exception below.
   */
  public boolean touchSession() throws Exception {
    Element root = createSOAPDoc("touchSession");
    root.addContent(createStringSOAPParamElt("sessionId", getSessionId()));

    Document doc = root.getDocument();
    doc = callWebService(doc);
    Element bodyElt = doc.getRootElement().getChild("Body", soapEnvNs);
    if(bodyElt != null) {
      Element fctElt = bodyElt.getChild("touchSessionResponse", implNs);
      if(fctElt != null) {
        Element returnElt = fctElt.getChild("touchSessionReturn");
        if(returnElt != null) {
          return JDOMUtil.parseBoolean(returnElt.getText());
        }
      }
    }
    throw new GanttChartException("No valid data in web service response");
  }

  protected String getBaseWSUrl() {
    // Without a project context the applet supplies the base URL, so one of the two must be
    // present.
    String url = projectCtx != null ? projectCtx.getGlobalContext().getServerBaseUrl() : getApplet().getServerBaseUrl();
    return url + "/pservices/";
  }

  /**
   * @param doc envelope document
   * @return document containing the server response
   * @throws GanttExceptionWS
   */
  protected Document callWebService(Document doc) throws Exception {
    // Checked before any network work so that an absent session is reported with the localized
    // invalid-session message.
    if(TString.isEmpty(getSessionId())) throw new GanttExceptionWS(AppGanttChart.NLS_BUNDLE.getString("invalid_session_id"));

    Locale locale = Workbench.get().getLocale();
    String lang = locale.getLanguage();
    // Builds the Accept-Language value, e.g. language "fr" with country "CA" gives "fr-CA"; a
    // locale without country sends just "fr".
    if(!UString.isEmpty(locale.getCountry())) lang += '-' + locale.getCountry();
    GanttAppletBase applet = getApplet();

    String url = getBaseWSUrl() + webServiceName;

    // When requested by the applet parameter, the call is delegated to the browser through JavaScript.
    if(applet != null && "true".equals(applet.getParameter("browserwscalls"))) {
      try {
        String envelope = JDOMUtil.toString(doc, true);
        // The JavaScript function tg_callWS receives the full URL and the serialized envelope and
        // must return the reply XML as a string; a null reply counts as a server error.
        String reply = (String)applet.callJSWithResult("tg_callWS", url, envelope);
        if(reply == null) {
          throw new GanttExceptionWS("Unknown Server Error (from js).");
        }

        return JDOMUtil.read(reply);
      } catch(GanttExceptionWS exc) {
        throw exc;
      } catch(Exception exc) {
        throw new GanttExceptionWS("Unknown Server Error (from js).", exc);
      }
    }



    URL urlObj = new URL(url);
    URLConnection urlConn;
    urlConn = urlObj.openConnection();

    // SOAP 1.1 requires a SOAPAction header; the empty quoted value is sent here.
    urlConn.setRequestProperty("SOAPAction", "\"\"");
    urlConn.setRequestProperty("Content-Type", "text/xml;charset=\"utf-8\"");
    String cookies = getCookies();
    if(cookies != null) urlConn.setRequestProperty("Cookie", cookies);

    urlConn.setRequestProperty("Accept-Language", lang);
    // Output must be enabled before getOutputStream is requested, which for HTTP also turns the
    // request into a POST.
    urlConn.setDoOutput(true);
    urlConn.setDoInput(true);
    OutputStreamWriter writer = new OutputStreamWriter(urlConn.getOutputStream(), "UTF-8");

    try {
      writer.write(JDOMUtil.toString(doc, true));
      writer.flush();
    } finally {
      writer.close();
    }

    // Cleared so that, when a non-HTTP connection fails, the fault handling below finds no
    // document and throws the generic error.
    doc = null;
    StringBuilder sb = new StringBuilder();
    try {
      if (urlConn instanceof HttpURLConnection) {
        HttpURLConnection httpConn = (HttpURLConnection) urlConn;
        int responseCode = httpConn.getResponseCode();
        String responseMessage = httpConn.getResponseMessage();
        // Any status other than 200 jumps to the catch block, where the error stream is read for a
        // SOAP fault.
        if (responseCode != 200)
          throw new Exception("HttpURLConnection error: " + responseCode + " - " + responseMessage);
      }

      InputStream in = urlConn.getInputStream();
      InputStreamReader r = new InputStreamReader(in, "UTF-8");

      int len;
      char[] chars = new char[512];
      try {
        len = r.read(chars);
        while(len != -1) {
          sb.append(chars, 0, len);
          len = r.read(chars);
        }
      } catch(Exception e) {
        e.printStackTrace();
      } finally {
        r.close();
      }

      return JDOMUtil.read(sb.toString());
    } catch(Exception exc) {
      exc.printStackTrace();

      // A fault raised by the server is sent back in the error stream as a SOAP envelope.
      if (urlConn instanceof HttpURLConnection) {
        // The error body is read up to about 4096 characters; longer bodies are cut and marked.
        String errorMsg = readUTF8String(((HttpURLConnection)urlConn).getErrorStream(), 4096);
        if(UString.isEmpty(errorMsg)) {
          // The partial normal reply is printed only when the error stream was empty, which helps
          // diagnose a reply that failed to parse.
          if(sb.length() > 0) {
            System.err.println("WebService response parsing error: \n" + sb.toString());
          }
          throw new GanttExceptionWS("Unknown Server Error");
        } else {
          // Here we have an error returned by web services server.
          try {
            doc = JDOMUtil.read(errorMsg);
          } catch(Exception exc2) {
            System.err.println("WebService response Error: \n" + errorMsg);
            throw new GanttExceptionWS("Unknown Server Error", exc2);
          }
        }
      }

      // The first element inside Body is taken as the error; with no document or an empty Body the
      // original exception is wrapped.
      Element errElt = getBodyContentElement(doc);
      if(errElt == null) throw new GanttExceptionWS("Unknown Server Error", exc);
      if(UString.equals(errElt.getName(), "Fault")) {
        GanttExceptionWS exc2 = null;
        Element detail = errElt.getChild("detail");
        String msg = null;
        int code = -1;
        if(detail != null) {
          Element exceptionWS = detail.getChild("com.soldanex.pe.webservices.gantt.GanttServerExceptionWS");
          if(exceptionWS != null) {
            // server codes are shifted by 10000 on the client side
            code = 10000 + JDOMUtil.getInteger(exceptionWS, "code");
            // A server code of 1 becomes 10001 and is reported with the localized invalid-session
            // text instead of the server message.
            if(code == 10001) {
              msg = AppGanttChart.NLS_BUNDLE.getString("invalid_session_id");
            } else {
              msg = JDOMUtil.getString(exceptionWS, "message");
            }

            exc2 = new GanttExceptionWS(code, msg);
          } else {
            // Without the server exception element, the standard SOAP faultstring becomes the
            // message.
            exc2 = new GanttExceptionWS(JDOMUtil.getString(errElt, "faultstring"));
          }
        } else {
          exc2 = new GanttExceptionWS("Unknown Server Error");
        }

        throw exc2;
      }
    }

    // Reached only when the error body parsed but its first Body element is not a Fault; that
    // document is returned to the caller like a normal reply.
    return doc;
  }

  /**
   * For fctName "touchSession" this looks for Body, then touchSessionResponse in the impl
   * namespace, then touchSessionReturn in any namespace; null at any missing level.
   */
  private Element getResponseReturnElement(Document doc, String fctName) {
    Element bodyElt = doc.getRootElement().getChild("Body", soapEnvNs);
    if(bodyElt == null) return null;
    Element fctElt = bodyElt.getChild(fctName + "Response", implNs);
    if(fctElt == null) return null;
    return getChildWithoutTakingCareOfNS(fctElt, fctName + "Return");

  }

  /**
   * getChild by name matches only elements without a namespace, so the loop falls back to the
   * first child whose local name matches in any namespace.
   */
  private Element getChildWithoutTakingCareOfNS(Element elt, String name) {
    Element child = elt.getChild(name);
    if(child != null) return child;
    List children = elt.getChildren();
    for(int i = 0; i < children.size(); i++) {
      Element childElt = (Element) children.get(i);
      if(name.equals(childElt.getName())) return childElt;
    }
    return null;
  }

  /**
   * Invoke a method through web service.
   * @param param element contains the name of the method and the parameters.
   * @return the element containing in its top hierarchy the response of the server.
   * @throws Exception
   */
  protected Element callWebService(Element param) throws Exception {
    // param must be the function element from createSOAPDoc, still attached to its document; its
    // name also selects the response element, and null comes back when that element is absent.
    Document doc = callWebService(param.getDocument());
    return getResponseReturnElement(doc, param.getName());
  }


  protected String readUTF8String(InputStream is, int max)
  {
    // A null stream gives null, which callers treat like an empty error body.
    if (is == null) return null;

    InputStreamReader isr = null;

    StringBuilder sb = new StringBuilder();
    try {
      isr = new InputStreamReader(is, "UTF-8");
      char[] buffer = new char[128];
      int bufLen;
      for (bufLen = isr.read(buffer); bufLen != -1; bufLen = isr.read(buffer)) {
        sb.append(buffer, 0, bufLen);

        // The limit is checked after each 128-character chunk, so the result can exceed max by up
        // to one chunk plus the " (...)" marker; max of zero or less reads everything.
        if ((max > 0) && (sb.length() >= max)) {
          sb.append(" (...)");
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try { isr.close(); }
      catch (IOException localIOException) {}
    }

    return sb.toString();
  }

  /**
   * Builds an Envelope with an empty Body and declares every prefix used in request attributes on
   * the envelope itself.
   */
  private Document createEmptySOAPDoc() {
    Document doc = new Document();
    // Created elements
    Element env = new Element("Envelope", soapEnvNs);
    // Build document
    doc.setRootElement(env);
    // Build other elements
    env.addNamespaceDeclaration(soapEnvNs);
    env.addNamespaceDeclaration(soapEncNs);
    env.addNamespaceDeclaration(xsNs);
    env.addNamespaceDeclaration(xsdNs);
    env.addNamespaceDeclaration(xsiNs);
    Element bodyElt = new Element("Body", soapEnvNs);
    env.addContent(bodyElt);

    return doc;
  }

  /**
   * Returns the new function element rather than the document, so callers add parameters to it and
   * reach the document with getDocument.
   */
  protected Element createSOAPDoc(String fctName) {
    // Created elements
    Document doc = createEmptySOAPDoc();
    Element bodyElt = doc.getRootElement().getChild("Body", soapEnvNs);
    // SOAP request content
    Element fctElt = new Element(fctName, implNs);
    fctElt.addNamespaceDeclaration(soapEnvNs);
    bodyElt.addContent(fctElt);
    return fctElt;
  }

  /**
   * Returns the first child element of Body, null when the document, root or Body is missing or
   * Body is empty.
   */
  protected Element getBodyContentElement(Document doc) {
    if(doc == null) return null;
    Element rootElt = doc.getRootElement();
    if(rootElt == null) return null;
    Element bodyElt = rootElt.getChild("Body", soapEnvNs);
    if(bodyElt == null) return null;
    List children = bodyElt.getChildren();
    if(children != null && children.size() > 0) {
      return (Element) children.get(0);
    }
    return null;
  }


  /**
   * Parameter elements carry no namespace; the xsi:type text relies on the soapenc prefix declared
   * on the envelope.
   */
  protected Element createStringSOAPParamElt(String paramName, String paramValue) {
    Element elt = new Element(paramName);
    elt.setAttribute("type", "soapenc:string", xsiNs);
    elt.setText(paramValue);
    return elt;
  }

  /**
   * Array items are untyped "item" children; a null array yields an empty element, so null and an
   * empty array are sent the same way.
   */
  protected Element createStringArraySOAPParamElt(String paramName, String[] values) {
    Element elt = new Element(paramName);
    if(values != null) {
      for(int i = 0; i < values.length; i++) {
        Element itemElt = new Element("item");
        itemElt.setText(values[i]);
        elt.addContent(itemElt);
      }
    }
    return elt;
  }

  protected Element createBooleanArraySOAPParamElt(String paramName, boolean[] values) {
    Element elt = new Element(paramName);
    if(values != null) {
      for(int i = 0; i < values.length; i++) {
        Element itemElt = new Element("item");
        itemElt.setText(String.valueOf(values[i]));
        elt.addContent(itemElt);
      }
    }
    return elt;
  }

  protected Element createIntSOAPParamElt(String paramName, int paramValue) {
    Element elt = new Element(paramName);
    elt.setAttribute("type", "xsd:int", xsiNs);
    elt.setText(String.valueOf(paramValue));
    return elt;
  }

  protected Element createLongSOAPParamElt(String paramName, long paramValue) {
    Element elt = new Element(paramName);
    elt.setAttribute("type", "xsd:long", xsiNs);
    elt.setText(String.valueOf(paramValue));
    return elt;
  }

  protected Element createBooleanSOAPParamElt(String paramName, boolean paramValue) {
    Element elt = new Element(paramName);
    elt.setAttribute("type", "xsd:boolean", xsiNs);
    elt.setText(String.valueOf(paramValue));
    return elt;
  }

  protected Element createDateTimeSOAPParamElt(String paramName, Date paramValue) {
    Element elt = new Element(paramName);
    elt.setAttribute("type", "xsd:dateTime", xsiNs);

    // A new formatter per call uses the JVM default time zone, and the Z pattern yields an offset
    // such as +0200.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    String formatted = sdf.format(paramValue);
    // turn the zone offset "+hhmm" into the xsd form "+hh:mm"
    int pos = formatted.length() - 2;
    // Splitting two characters from the end inserts the colon into the offset, e.g. "-0530"
    // becomes "-05:30".
    elt.setText(formatted.substring(0, pos) + ':' + formatted.substring(pos));

    return elt;
  }

}
