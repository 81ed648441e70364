package com.norrivex.xsp.servlet;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.script.InterpretException;
import com.norrivex.script.JavaScriptEngine;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.server.directory.IDirectory;
import com.norrivex.server.directory.server.DirectoryServer;

/**
 * Stand-in for the XSP engine of the platform (not in the repository): the context of one
 * request, with its user, locale, URL parameters, the user's session data and a document
 * database session of the user. A request through a servlet or portlet reads its parameters
 * from the request and keeps the session data in the HTTP session; a context made without one
 * (a job, a test) has its own parameters and session data.
 */
public class Context {

	private static final String SESSION_DATA_ATTRIBUTE = "com.norrivex.xsp.sessionData";

	private final XSPAbstractContext xspContext;
	private final DirectoryUser user;
	private final Locale locale;
	private final Map<String, String> urlParameters;
	private final Map<String, Object> sessionData;
	private TDBSession dbSession;

	/**
	 * A context of a request that came through a servlet or a portlet.
	 */
	public Context(XSPAbstractContext xspContext, DirectoryUser user, Locale locale) {
		this.xspContext = xspContext;
		this.user = user;
		this.locale = locale;
		this.urlParameters = null;
		this.sessionData = sessionDataOf(xspContext.getHttpRequest());
		XSPSessionDataUtil.set(xspContext.getHttpRequest());
	}

	/**
	 * A context without a request.
	 */
	public Context(DirectoryUser user, Locale locale, Map<String, String> urlParameters) {
		this.xspContext = null;
		this.user = user;
		this.locale = locale;
		this.urlParameters = new HashMap<String, String>(urlParameters);
		this.sessionData = new HashMap<String, Object>();
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> sessionDataOf(HttpServletRequest request) {
		if (request == null) {
			return new HashMap<String, Object>();
		}
		HttpSession session = request.getSession();
		synchronized (session) {
			Map<String, Object> data = (Map<String, Object>) session.getAttribute(SESSION_DATA_ATTRIBUTE);
			if (data == null) {
				data = new HashMap<String, Object>();
				session.setAttribute(SESSION_DATA_ATTRIBUTE, data);
			}
			return data;
		}
	}

	public DirectoryUser getUser() {
		return user;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * @return the value of the URL parameter, null when the request has none
	 */
	public String getUrlParameter(String name) {
		return xspContext != null ? xspContext.getUrlParameter(name) : urlParameters.get(name);
	}

	public Object getSessionDataAsObject(String key) {
		synchronized (sessionData) {
			return sessionData.get(key);
		}
	}

	/**
	 * @return the session data as text, null when it is not set
	 */
	public String getSessionDataAsString(String key) {
		Object value = getSessionDataAsObject(key);
		return value == null ? null : value.toString();
	}

	public void setSessionData(String key, Object value) {
		synchronized (sessionData) {
			sessionData.put(key, value);
		}
	}

	/**
	 * @return a session of the user on the document database, opened on first use
	 */
	public synchronized TDBSession getDBSession() {
		if (dbSession == null) {
			dbSession = Application.getDBServer(null).createSession(user);
		}
		return dbSession;
	}

	public DirectoryServer getDirectoryServer() {
		return Application.getDirectoryServer(null);
	}

	public IDirectory getDirectory() {
		return getDirectoryServer().getDirectory();
	}

	public boolean isPortlet() {
		return xspContext instanceof XSPPortletContext;
	}

	public XSPAbstractContext getXSPAbstractContext() {
		return xspContext;
	}

	/**
	 * @return the servlet context, null for a portlet request or a context without request
	 */
	public XSPServletContext getXSPServletContext() {
		return xspContext instanceof XSPServletContext ? (XSPServletContext) xspContext : null;
	}

	/**
	 * @return the portlet context, null for a servlet request or a context without request
	 */
	public XSPPortletContext getXSPPortletContext() {
		return xspContext instanceof XSPPortletContext ? (XSPPortletContext) xspContext : null;
	}

	public HttpServletRequest getHttpRequest() {
		return xspContext == null ? null : xspContext.getHttpRequest();
	}

	public HttpSession getHttpSession() {
		HttpServletRequest request = getHttpRequest();
		return request == null ? null : request.getSession();
	}

	/**
	 * Runs a formula (see JavaScriptEngine) with the variables sessionData, context, session
	 * and user.
	 * @return its value as text, "" for none
	 */
	public String evaluateAsStringExpr(String formula) throws XSPException {
		Object value = evaluate(formula);
		return value == null ? "" : value.toString();
	}

	/**
	 * @param defaultValue - the value of a formula that gives none
	 */
	public boolean evaluateAsBooleanExpr(String formula, boolean defaultValue) throws XSPException {
		Object value = evaluate(formula);
		return value == null ? defaultValue : value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(value.toString());
	}

	private Object evaluate(String formula) throws XSPException {
		Map<String, Object> variables = new HashMap<String, Object>();
		variables.put("sessionData", sessionData);
		variables.put("context", this);
		variables.put("session", getDBSession());
		variables.put("user", user);
		try {
			synchronized (sessionData) {
				return JavaScriptEngine.evaluate(formula, variables);
			}
		} catch (InterpretException e) {
			throw new XSPException("Cannot evaluate the formula: " + formula, e);
		}
	}

	/**
	 * Records the action of the context's user on the document's workflow (see
	 * TDBWorkflowContext.processWorkflowContext).
	 * @param disableDocumentEvents - true to save without the document events; the stand-in has
	 *        none
	 */
	public void processWorkflowContext(TDBDocument document, boolean disableDocumentEvents) {
		document.getWorkflowContext().processWorkflowContext(document, user);
	}
}
