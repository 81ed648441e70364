package com.norrivex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.norrivex.docdb.TDBServer;
import com.norrivex.script.JavaScriptEngine;
import com.norrivex.docdb.sql.TDBSQLServer;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.server.directory.XmlDirectory;
import com.norrivex.server.directory.server.DirectoryServer;
import com.norrivex.server.preferences.PreferencesServer;
import com.norrivex.server.util.ResourcesPool;
import com.norrivex.util.TProperties;
import com.norrivex.util.io.vfs.VFS;
import com.norrivex.util.mail.FolderMailClient;
import com.norrivex.util.mail.IMailClient;
import com.norrivex.xsp.servlet.XSPEngine;
import com.norrivex.xsp.servlet.XSPException;

/**
 * Stand-in for the application server of the platform (not in the repository): the running
 * application and its servers, started from a settings file (a properties file; paths in it are
 * relative to its folder):
 * <pre>
 * vfs.folder                      the web application's files (WEB-INF/galnotro.properties...)
 * docdb.folder, docdb.views       the documents (a folder a database) and the view definitions
 * docdb.server.user               distinguished name of the server's own user
 * docdb.resources                 names of the document database in the resources pool
 * directory.file, directory.names the users and groups, and the names of the directory server
 * preferences.names               names of the preferences server
 * mail.folder                     where sent mails are written
 * xsp.applicationEventHandlers    classes that handle application events (XSPEngine)
 * script.functions                functions of the script libraries (JavaScriptEngine)
 * execution.siteid, .projectid    site and project of the extensions' execution context
 * </pre>
 * Start-up also hands the extension framework its execution context (PlatformExecutionContext).
 * The settings are also the platform properties (TProperties). The servers of no name (null)
 * are the only ones; a name that the settings do not list gives none.
 */
public class Application {

	private static Application current = new Application();

	private final Properties settings;
	private final VFS vfs;
	private final TDBSQLServer dbServer;
	private final DirectoryServer directoryServer;
	private final PreferencesServer preferencesServer;
	private final IMailClient mailClient;
	private final ResourcesPool resourcesPool;
	private final DirectoryUser serverUser;

	private Application() {
		settings = null;
		vfs = null;
		dbServer = null;
		directoryServer = null;
		preferencesServer = null;
		mailClient = null;
		resourcesPool = null;
		serverUser = null;
	}

	private Application(Properties settings, File folder) {
		this.settings = settings;
		this.vfs = new VFS(file(folder, "vfs.folder"));
		XmlDirectory directory = new XmlDirectory(file(folder, "directory.file"));
		this.directoryServer = new DirectoryServer(settings.getProperty("directory.names", ""), directory);
		String serverDn = setting("docdb.server.user");
		DirectoryUser serverUser = directory.getDirectoryUser(serverDn, false);
		this.serverUser = serverUser != null ? serverUser : new DirectoryUser(serverDn, serverDn, serverDn, null);
		this.dbServer = new TDBSQLServer(file(folder, "docdb.views"), file(folder, "docdb.folder"), directory, this.serverUser);
		this.preferencesServer = new PreferencesServer();
		this.mailClient = new FolderMailClient(file(folder, "mail.folder"));
		Map<String, TDBServer> resources = new HashMap<String, TDBServer>();
		for (String name : names("docdb.resources")) {
			resources.put(name, dbServer);
		}
		this.resourcesPool = new ResourcesPool(resources);
	}

	private String setting(String key) {
		String value = settings.getProperty(key);
		if (value == null) {
			throw new IllegalStateException("The setting " + key + " is missing");
		}
		return value.trim();
	}

	private File file(File folder, String key) {
		File file = new File(setting(key));
		return file.isAbsolute() ? file : new File(folder, file.getPath());
	}

	private List<String> names(String key) {
		return Arrays.asList(settings.getProperty(key, "").trim().split("\\s*,\\s*"));
	}

	/**
	 * Starts the application from the settings file; it replaces any running one.
	 */
	public static synchronized Application start(File settingsFile) throws IOException, XSPException {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(settingsFile)) {
			settings.load(in);
		}
		Application application = new Application(settings, settingsFile.getAbsoluteFile().getParentFile());
		TProperties.setProperties(settings);
		current = application;
		new PlatformExecutionContext(application, application.serverUser).install();
		XSPEngine.initApplicationEventHandlers(settings);
		JavaScriptEngine.registerFunctions(settings);
		return application;
	}

	/**
	 * @return the running application; one that is not initialized before start
	 */
	public static Application get() {
		return current;
	}

	public boolean isInitialized() {
		return settings != null;
	}

	private void checkInitialized() {
		if (!isInitialized()) {
			throw new IllegalStateException("The application is not started");
		}
	}

	public Properties getSettings() {
		checkInitialized();
		return settings;
	}

	public VFS getVFS() {
		checkInitialized();
		return vfs;
	}

	public TDBServer getDBServer(String name) {
		checkInitialized();
		return name == null || names("docdb.resources").contains(name) ? dbServer : null;
	}

	public DirectoryServer getDirectoryServer(String name) {
		checkInitialized();
		return name == null || names("directory.names").contains(name) ? directoryServer : null;
	}

	public PreferencesServer getPreferencesServer(String name) {
		checkInitialized();
		return name == null || names("preferences.names").contains(name) ? preferencesServer : null;
	}

	public IMailClient getMailClient(String name) {
		checkInitialized();
		return mailClient;
	}

	public ResourcesPool getResourcesPool() {
		checkInitialized();
		return resourcesPool;
	}
}
