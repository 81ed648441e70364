package com.soldanex.gantt.app.applet;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGlobalContext;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.change.ChangeManager;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDLookAndFeelConfig;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.ws.TestWSHelper;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.html.parser.ParserDelegator;

import org.jdom.Element;
import org.jfree.chart.util.ResourceBundleWrapper;

/*
 * Base class for the Gantt applets.
 */
abstract public class GanttAppletBase extends JApplet implements ChangeListener {

	/**
	 * Names of the applet parameters read through getParameter; they must match the names used in
	 * the embedding page.
	 */
	public static final String PARAM_SITE_ID = "siteId";
	public static final String PARAM_PROJECT_ID = "projectId";
	public static final String PARAM_TIMEZONE = "timeZone";
	public static final String PARAM_LOCALE = "locale";
	private static final String PARAM_SERVER_BASE_URL = "serverBaseUrl";
	protected static final String PARAM_WS_SESSION_ID = "wsSessionId";
	private static final String PARAM_COOKIES = "wsContext";
	public static final String PARAM_TOUCH_SESSION_INTERVAL = "touchSessionInterval";
	public static final String PARAM_TOUCH_SESSION_URL = "touchSessionURL";
	public static final String PARAM_BROWSER_WS_CALLS = "browserwscalls";
	
	
	/**
	 * Set when the class loads, so it keeps the machine's own zone even after init() replaces the
	 * default zone with the page's.
	 */
	protected static final TimeZone clientTZ = TimeZone.getDefault();

	// id of the html tag that contains the applet
	protected String htmlTagId;
	private AppGanttChart ganttChart;
	/**
	 * Last pending-change state reported to the JavaScript; it always equals the last canUndo()
	 * seen.
	 */
	private boolean hasPendingChange = false;
	private String cookies;
	
	public void init() {
		// get the timezone given from the html
		TimeZone temp = TimeZone.getTimeZone(getParameter(PARAM_TIMEZONE));
		// set the default timezone
		Workbench.get().setTimeZone(temp);
		TimeZone.setDefault(temp);

		// get the locale used to create the NLSBundle
		String localeStr = getParameter(PARAM_LOCALE);
		// One part gives a language only, two give language and country, three or more give
		// language, country and variant, and parts after the third are dropped. For example
		// "fr_FR" gives language "fr" and country "FR".
		String[] components = UString.splitString(localeStr, '_');
		final Locale locale;
		if (components.length == 1)
			locale = new Locale(localeStr);
		else if (components.length == 2)
			locale = new Locale(components[0], components[1]);
		else
			locale = new Locale(components[0], components[1], components[2]);
		Workbench.get().setLocale(locale);
		
		// get the id of the tag that contains the applet
		htmlTagId = getParameter("id");

		Debug.log("url: " + getServerBaseUrl());

		cookies = getParameter(PARAM_COOKIES);
		// Stored encoded, so getCookies() returns the encoded form.
		cookies = UString.isEmpty(cookies) ? null : enc(cookies); // encode the cookies
		
		// Runs on the calling thread before the loading GUI is queued. It needs cookies to be set
		// already, and it may clear them if the server test fails with them.
		new AutoTest().run();
		
		// Remove all the resources related to our code base from the JCommon ResourceBundleWrapper,
		// so those resources can be reloaded when asked.
		ResourceBundleWrapper.removeCodeBase(getCodeBase(), (URLClassLoader) getClass().getClassLoader());

		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				WDLookAndFeelConfig.installLookAndFeel();

				// just to preload the HTML parser classes
				new ParserDelegator();

				createLoadingGUI();
			}
		});

		// Must be set before initNLSBundle builds the bundle.
		NLSBundle.FORCE_LOAD_DEFAULT_LANG = true;
		initNLSBundle(locale);

		Element dummy = new Element("dummy"); // Just to preload org.jdom classes
	}		

	protected GanttWorkbenchPage createGanttWorkbenchPage(GanttWorkbenchPage.Mode _editingMode)
	{
		return new GanttWorkbenchPage(ganttChart, _editingMode);
	}
	
	protected void createLoadingGUI()
	{
		// simple GUI shown while the applet is loading; it is replaced by the GUI
		// created later
		
		getContentPane().setBackground(Color.WHITE);
		
		ImageIcon loadingImage = WDUtil.getIcon("loading.gif");
		if (loadingImage == null) // just in case ... don't break everything if there is no image
			return;
		
		JLabel label = new JLabel(loadingImage);
		label.setBackground(WDUtil.PE_BLUE);
		label.setOpaque(true);
		
		label.setPreferredSize(new Dimension(100, 100));
		
		getContentPane().removeAll();
		getContentPane().add(label, BorderLayout.NORTH);
		getContentPane().validate();
	}
	
	/**
	 * Get the url of the server this applet communicates with. 
	 */
	public String getServerBaseUrl() {
		return getParameter(PARAM_SERVER_BASE_URL);
	}

	/**
	 * Get the cookies that may be used when communicating to the server.
	 */
	public String getCookies() {
		return cookies;
	}
	
	public void relogin() {
		Debug.log("---- relogin ------");
	
		// Hide full screen in case it is shown.
		hideFullScreen(false);

		// The reply is "user|dn|sessionId" with optional cookies after it. An empty session id is
		// stored when login fails or a different user logs in.
		final AppGlobalContext globalCtx = ganttChart.getModel().getGlobalContext();
		JSCallBack callBack = new JSCallBack() {
			@Override
			public void actionPerformed(String result) {
				Debug.log("relogin callback actionPerformed: " + result);
				String[] resParts = UString.splitString(result, '|');

				if (resParts == null || resParts.length < 3) {
					WDDialog.showMsgDialog(GanttAppletBase.this, Workbench.getNLSString("login_failed"));
					globalCtx.setWSSessionId("");
				}
				else {
					// Only the same user may resume; the dn is compared without regard to case.
					if (UString.equalsIgnoreCase(resParts[1], globalCtx.getCurrentUserDn())) {
						// Update user and session id
						globalCtx.setCurrentUser(resParts[0], resParts[1]);
						globalCtx.setWSSessionId(resParts[2]);
						if (resParts.length > 3) {
							String cookies;
							if (resParts.length == 4)
								cookies = resParts[3];
							else {
								// The cookie value contains '|' characters so we have to be careful when splitting
								int iStart = 0;
								// Skips the first three '|' separators. For "u|d|s|a|b", iStart
								// points at "a", so the cookies are "a|b".
								for (int i = 0; i < 3; ++i)
									iStart = result.indexOf('|', iStart) + 1;
								cookies = result.substring(iStart);
							}
							GanttAppletBase.this.cookies = UString.isEmpty(cookies) ? null : enc(cookies);
						}
					} else {
						WDDialog.showMsgDialog(GanttAppletBase.this, Workbench.getNLSString("relogin_different_user"));
						globalCtx.setWSSessionId("");
					}
				}
			}
		};
		callJS("tg_pe_ganttReLogin('"+getHtmlTagId()+"', '"+String.valueOf(globalCtx.getCurrentUserDn()).replace("\\", "\\\\").replace("'", "\\'")+"');", callBack);
	}
	

	public AppGanttChart getGanttChart() {
		return ganttChart;
	}

	protected void setGanttChart(AppGanttChart ganttChart) {
		this.ganttChart = ganttChart;
		// hideGantt clears the chart with null.
		if (ganttChart != null)
			ganttChart.getModel().getChangeManager().addChangeListener(this);
	}

	public void stateChanged(ChangeEvent event) {
		if (event.getSource() instanceof ChangeManager) {
			ChangeManager cm = (ChangeManager) event.getSource();
			// The JavaScript is told only when canUndo() changes, not on every change event.
			if (hasPendingChange != cm.canUndo()) {
				hasPendingChange = !hasPendingChange;
				callJS("tg_gantt_setPendingChange" + "(" + hasPendingChange + ");");
			}
		}
	}
	
	public void beforeUnload() {
		runPrivilegedAction(new PrivilegedAction<Object>() {
			public Object run() {
				internalBeforeUnload();
				return null;
			}
		});
	}
	
	protected abstract void internalBeforeUnload();
	
	public void hideFullScreen(boolean saveAndApplyForRelogin) {
		getGanttChart().getWorkbenchPage().hideFullScreen();
	}

	private void initNLSBundle(Locale locale) {
		// create the NLSBundle
		if (Workbench.get().getNLSBundle() != null)
			return; // don't recreate the bundle if one already exists
		NLSBundle.setBaseUrl(getCodeBase());

		// Add exceptions for English or French localized messages.
		NLSBundle.addIgnoreBaseUrlForLocales("fr", "en", "");
		NLSBundle.addIgnoreLocales("fr_FR", "en_US");

		NLSBundle bundle = NLSBundle.getBundle(
				"com/soldanex/gantt/app/resources/GanttChartApp",
				locale,
				NLSBundle.getBundle("com/soldanex/gantt/resources/gantt", locale) );
		Workbench.get().setNLSBundle(bundle);
	}

	/**
	 * Exceptions never reach the caller. A SecurityException leads to one retry without
	 * privileges, and anything else is printed and dropped.
	 */
	protected void runPrivilegedAction(PrivilegedAction<?> action) {
		try {
			AccessController.doPrivileged(action);
		}
		catch (SecurityException e) {
			Debug.log("doPrivileged failed with SecurityException. Retry without privileges.");
			action.run();
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
	}

	//
	// Communication with the Javascript
	//

	// This represents a thread that polls the javascript for the result of a call and
	// dispatches it to the current callback.
	private class CallBackThread extends Thread {
		public void run() {
			try {
				while (true) {
					Debug.logDebug("call tg_appletGetResult");
					String result = (String) callJSWithResult("tg_appletGetResult");
					if (result != null && result.length() > 0) {
						Debug.logDebug("tg_appletGetResult: " + result);
						// This thread object is the same monitor callJS and doCallBack lock, so
						// only one path can deliver and clear a callback.
						synchronized (this) {
							// Protect again possible null callback (can happen when it closes a dialog)
							if (callBack != null) {
								// The first character of the result is used to know whether the action
								// was cancelled or not
								char c = result.charAt(0);
								// A leading '-' means cancelled and '+' means a result follows.
								// Any other prefix is logged, and the callback is still cleared.
								if (c == '-')
									callBack.actionCancelled();
								else if (c == '+') {
									result = result.substring(1);
									callBack.actionPerformed(result);
								}
								else
									Debug.log("Invalid result for callback: " + result);
								callBack = null;
							}
							// Wait to be reactivated when a callback is expected
							wait();
						}
					}
					// Sleep before retrying
					sleep(500);
				}
			} catch (InterruptedException e) {
				// We should never get here
			}
		}
	}

	// Thread used to poll the javascript results with callJSWithResult(String, Object...)
	private CallBackThread callBackThread = new CallBackThread();
	// Store the call back when execution in callJS(String, IJSCallBack)
	protected IJSCallBack callBack;

	//
	// The section below is meant to test those communication mechanisms when
	// the applet is launched. The goal is to ease the diagnosis of conditions preventing any
	// successful communication, such as a missing permission or some netscape.javascript.JSObject
	// functionality.
	//

	protected Boolean isLiveConnectEnabled = null; // null is untested, true is passed, and false is failed
	
	/*
	 * This class implements Runnable and is run by init(). It is used to perform
	 * several test on the communication between the applet and the container.
	 */
	private class AutoTest extends JSCallBack implements Runnable {
		private static final boolean PERFORM_LIVE_CONNECT_TEST = false;
		
		// This is the method that is run. It launches the tests.
		@Override
		public void run() {
			Debug.logDebug("Start auto-test");
			try {
				boolean webServerOk = false;

				// First, we verify LiveConnect
				String result = (String) callJSWithResult("tg_Hello");
				boolean javascriptCallOk = "Hello World".equals(result);
				if (javascriptCallOk)
					Debug.logDebug("javascript call test successful");
				else // javascript call failed; might be LiveConnect that is disabled
					Debug.log("javascript call test failed: " + result);

				// Second, test if WS calls work
				try {
					// The session id and cookies are the ones from the page parameters.
					TestWSHelper wsClient = new TestWSHelper(GanttAppletBase.this, getParameter(PARAM_WS_SESSION_ID), getCookies());
					webServerOk = wsClient.touchSession();
					if (webServerOk)
						Debug.logDebug("WS call test successful");
					else {
						Debug.log("WS call test failed");
						if (cookies != null) {
							// try again with no cookies in case they are bad
							cookies = null;
							webServerOk = wsClient.touchSession();
							if (webServerOk)
								Debug.logDebug("WS call test successful after cookies update");
							else
								Debug.log("WS call test failed");
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// LiveConnect from javascript to applet is not tested
				boolean javascriptToAppletCommunicationOk = true;

				// Warn user via a modal dialog that will appear when the rest of gui is created if
				// things don't work
				if (!javascriptCallOk || !javascriptToAppletCommunicationOk || !webServerOk) {
					StringBuilder sb = new StringBuilder();
					sb.append("The Gantt Chart might not work, or not optimally, due to a configuration issue.");
					if (!webServerOk)
						sb.append("\nThe server did not respond.");
					if (!javascriptToAppletCommunicationOk)
						sb.append("\nLiveConnect javascript to applet is not enabled.");
					final StringBuilder msg = sb; // store in a final variable so we can use it in the inner class below
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(GanttAppletBase.this, msg.toString(), "Warning", JOptionPane.WARNING_MESSAGE);
						}
					});
				}
			} catch (Throwable t) {
				Debug.log("Auto test failed.");
				t.printStackTrace();
			}
			Debug.log("End of auto-test");
		}

		//
		// JSCallBack implementation, to test LiveConnect
		//

		private volatile String jsCallBackResult = null;
		private long startTime;

		public synchronized void actionPerformed(String result) {
			jsCallBackResult = result;
			Debug.logDebug("LiveConnectTest.actionPerformed: " + result + " in " + (System.currentTimeMillis() - startTime) + "ms");
			// Once this is true, callJS stops using the polling thread and relies on the
			// JavaScript calling callBack() directly.
			isLiveConnectEnabled = "Hello".equals(jsCallBackResult); 
			notifyAll();
		}
	}
	
	// Calls the javascript without expecting a result.
	public void callJS(String methodAndParam) {
		callJS(methodAndParam, null);
	}

	// Calls the javascript; the callback is notified when the javascript returns its result.
	public void callJS(String methodAndParam, IJSCallBack callBack) {
		callJS(methodAndParam, callBack, false);
	}

	// Calls the javascript; the callback is notified when the javascript returns its result.
	private void callJS(String methodAndParam, IJSCallBack callBackArg, boolean instantCall) {
		// Setup the callback: it will be called when the javascript method will return its result.
		// The polling thread is only used when a callback is expected and LiveConnect
		// is not known to be enabled.
		synchronized(callBackThread) {
			// Replaces any callback still pending, so that earlier callback is never notified.
			this.callBack = callBackArg;
			// The thread is started on the first call that needs it and only woken afterwards.
			// With no callback, or with LiveConnect known to work, no polling is done.
			if (!instantCall && callBack != null && isLiveConnectEnabled != Boolean.TRUE) {
				if (!callBackThread.isAlive())
					callBackThread.start();
				else
					callBackThread.notify();
			}
		}
		try {
			URL url = new URL("javascript:" + methodAndParam);
			// The call is made by loading a javascript: URL, so no return value is available here.
			getAppletContext().showDocument(url);
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	// This method is to be called by the javascript when it has a return value. It dispatches
	// the actionPerformed of the callback.
	public void callBack(final String result) {
		doCallBack(false, result);
	}

	// This method is to be called by the javascript when the action has ended without a result.
	// It dispatches the actionCancelled of the callback.
	public void callBackActionEnded() {
		doCallBack(true, null);
	}
	
	private void doCallBack(final boolean cancel, final String result) {
		runPrivilegedAction(new PrivilegedAction<Object>() {
			public Object run() {
				synchronized(callBackThread) {
					// Protect again possible null callback (can happen when it closes a dialog)
					if (callBack != null) {
						try {
							if (cancel)
								callBack.actionCancelled();
							else
								callBack.actionPerformed(result);
						} finally {
							// Cleared even if the callback throws, so each callback is dispatched
							// at most once.
							callBack = null;
						}
					}
				}
				return null;
			}
		});
	}

	public String getHtmlTagId() {
		return htmlTagId;
	}

	/*
	 * Access the javascript with liveConnect. If it fails, the stack trace is printed and
	 * null is returned.
	 */
	public Object callJSWithResult(String methodNameAndOptionalParams, Object... parameters) {
		try {
            // JSObject is looked up by reflection, so there is no compile-time dependency on it.
            // If it is missing or any step fails, null is returned.
            Class<?> jso = Class.forName("netscape.javascript.JSObject");
            Method method = jso.getMethod("getWindow", new Class<?>[] {Applet.class});
            Object window = method.invoke(null, new Object[] {this});
			if (window == null) {
				Debug.log("jsObject is null");
				return null;
			}
			method = window.getClass().getMethod("call", new Class<?>[] { String.class, Object[].class });
			return method.invoke(window, new Object[] { methodNameAndOptionalParams, parameters });
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	// Simple encoding: reverses the string and mirrors each printable character
	private String enc(String s) {
		int n = s.length();
		char[] chars = new char[n];
		for (int i = 0; i < n; ++i)
			chars[i] = enc(s.charAt(n - i - 1));
		return new String(chars);
	}
	
	// Simple encoding of a single character
	private char enc(char c) {
		if (c < ' ' || c > '~')
			return c; // not part of the printable characters
		// Maps 32..126 onto itself in reverse: ' ' + '~' is 158, so 'a' (97) becomes 61, which is
		// '='.
		return (char) (' ' + '~' - c);
	}
}
