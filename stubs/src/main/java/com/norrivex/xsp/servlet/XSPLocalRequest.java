package com.norrivex.xsp.servlet;

import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.norrivex.Application;
import com.norrivex.docdb.TDBSession;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.xsp.appevent.UserLoggedInEvent;

/**
 * Stand-in for the servlet container that the XSP engine runs in (not in the repository): a
 * request made on this machine, with a servlet request (URL parameters, attributes, a session)
 * and a response whose text goes to a stream. From the command line:
 * <pre>
 * XSPLocalRequest settings login user [sessionData.name=value]...
 *     signs the user (uid or dn of the directory) in: the application event handlers get a
 *     UserLoggedInEvent
 * XSPLocalRequest settings call user class.method [name=value | text | sessionData.name=value]...
 *     runs the public static method as the user, as a page script would: a parameter of type
 *     Context gets the request's, TDBSession the user's session, Locale the request's locale
 *     (English), String the texts in order; name=value are the URL parameters, and
 *     sessionData.name=value the session data of the user (such as sessionData.siteId=s1)
 * </pre>
 */
public class XSPLocalRequest {

	private final Map<String, String> parameters;
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	private final Map<String, Object> sessionAttributes = new HashMap<String, Object>();
	private final PrintWriter out;
	private int status = HttpServletResponse.SC_OK;

	/**
	 * @param out - where the response's text goes
	 */
	public XSPLocalRequest(Map<String, String> parameters, PrintStream out) {
		this.parameters = new HashMap<String, String>(parameters);
		this.out = new PrintWriter(out, true);
	}

	/**
	 * @return a context of the request for the user
	 */
	public Context createContext(DirectoryUser user, Locale locale) {
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> request(method, args));
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] {HttpServletResponse.class}, (proxy, method, args) -> response(method, args));
		return new Context(new XSPServletContext(request, response), user, locale);
	}

	/**
	 * @return the status that the response was given
	 */
	public int getStatus() {
		return status;
	}

	private Object request(Method method, Object[] args) {
		switch (method.getName()) {
		case "getParameter":
			return parameters.get(args[0]);
		case "getAttribute":
			return attributes.get(args[0]);
		case "setAttribute":
			return attributes.put((String) args[0], args[1]);
		case "getSession":
			return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpSession.class}, (proxy, m, a) -> session(m, a));
		case "getRequestURL":
			return new StringBuffer("http://localhost/galnotro/");
		case "getRequestURI":
			return "/galnotro/";
		case "getContextPath":
			return "/galnotro";
		default:
			return none(method);
		}
	}

	private Object session(Method method, Object[] args) {
		switch (method.getName()) {
		case "getAttribute":
			return sessionAttributes.get(args[0]);
		case "setAttribute":
			return sessionAttributes.put((String) args[0], args[1]);
		case "removeAttribute":
			return sessionAttributes.remove(args[0]);
		default:
			return none(method);
		}
	}

	private Object response(Method method, Object[] args) {
		switch (method.getName()) {
		case "getWriter":
			return out;
		case "setStatus":
			status = (Integer) args[0];
			return null;
		default:
			return none(method);
		}
	}

	// What the request and response give for the servlet API that they do not keep.
	private static Object none(Method method) {
		Class<?> type = method.getReturnType();
		if (type == boolean.class)
			return Boolean.FALSE;
		if (type == int.class)
			return Integer.valueOf(0);
		if (type == long.class)
			return Long.valueOf(0);
		return null;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 3 || !(args[1].equals("login") || args[1].equals("call") && args.length >= 4)) {
			System.out.println("Usage: XSPLocalRequest settings login user | call user class.method [name=value | text]...");
			return;
		}
		Application.start(new File(args[0]));
		DirectoryUser user = Application.get().getDirectoryServer(null).getDirectory().getDirectoryUser(args[2], false);
		if (user == null) {
			System.out.println("No such user in the directory: " + args[2]);
			return;
		}
		Map<String, String> parameters = new HashMap<String, String>();
		Map<String, String> sessionData = new HashMap<String, String>();
		List<String> texts = new ArrayList<String>();
		for (int i = 3; i < args.length; i++) {
			int equal = args[i].indexOf('=');
			if (equal > 0 && args[i].startsWith("sessionData."))
				sessionData.put(args[i].substring(12, equal), args[i].substring(equal + 1));
			else if (equal > 0)
				parameters.put(args[i].substring(0, equal), args[i].substring(equal + 1));
			else if (i > 3 || args[1].equals("login"))
				texts.add(args[i]);
		}
		Context context = new XSPLocalRequest(parameters, System.out).createContext(user, Locale.ENGLISH);
		for (Map.Entry<String, String> data : sessionData.entrySet())
			context.setSessionData(data.getKey(), data.getValue());
		if (args[1].equals("login")) {
			XSPEngine.fireApplicationEvent(new UserLoggedInEvent(context));
			System.out.println("Signed in: " + user.getDistinguishedName());
		} else {
			call(args[3], context, texts);
			System.out.println();
		}
	}

	private static void call(String target, Context context, List<String> texts) throws Exception {
		int dot = target.lastIndexOf('.');
		for (Method method : Class.forName(target.substring(0, dot)).getMethods()) {
			if (method.getName().equals(target.substring(dot + 1)) && Modifier.isStatic(method.getModifiers())) {
				Class<?>[] types = method.getParameterTypes();
				Object[] values = new Object[types.length];
				int text = 0;
				for (int i = 0; i < types.length; i++) {
					values[i] = types[i] == Context.class ? context : types[i] == TDBSession.class ? context.getDBSession()
						: types[i] == Locale.class ? context.getLocale() : text < texts.size() ? texts.get(text++) : null;
				}
				try {
					method.invoke(null, values);
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
				return;
			}
		}
		throw new NoSuchMethodException(target);
	}
}
