/*
 * Exposes application-wide settings, platform checks and lookup helpers for the project pages. A
 * static block loads WEB-INF/galnotro.properties once into galnotroProperties, and most getters
 * then read one key from it and keep the parsed value in a static field that starts as null. Once
 * set, that field answers every later call until the class is reloaded. Other methods resolve site
 * languages and locales through document-database lookups and read mail settings from the
 * /galnotro.fbserver resource. The remaining methods gate licensed modules and pick a service
 * connector for the current platform.
 */
package com.soldanex.pe.util;

import com.norrivex.Application;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.norrivex.server.util.DocAPIServerResource;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.io.vfs.VFSFile;
import com.norrivex.util.mail.IMailClient;
import com.norrivex.util.mail.TMessage;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPSessionDataUtil;
import com.galnotro.extensions.ExtensionFactory;
import com.galnotro.extensions.GalnoTroPlugin;
import com.soldanex.lc.ConnectionUtil;
import com.soldanex.licensing.LicenseManagement;
import com.soldanex.live.LotusLiveUtil;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServletServiceConnector;
import com.soldanex.lwpbeans.locale.LocaleUtil;
import com.soldanex.lwpbeans.util.PortalUtil;
import com.soldanex.pe.administration.AdministrationUtil;
import com.soldanex.quickr.QuickrUtil;
import com.soldanex.sitemanager.util.SiteManagerUtil;
import com.soldanex.util.UProperties;

import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

@SuppressWarnings("unchecked")
public class PEUtil {

	/**
	 * Path passed to the application's virtual file system in the static initializer; the same
	 * constant is used in most log messages.
	 */
	private static final String PROPS_FILE_PATH = "WEB-INF/galnotro.properties";
	/**
	 * Appears only in log text; no method loads this path, so every value still comes from
	 * galnotroProperties.
	 */
	private static final String PECONFIG_PROPS_FILE_PATH = "WEB-INF/galnotro_config.properties";
	/**
	 * Lock timeout in seconds, used when the timeout key is absent or cannot be parsed as an int.
	 */
	private static final int USERRECONCILIATION_LOCK_DEFAULT_TIMEOUT = 30;
	/**
	 * Public and mutable, so callers outside this class share the same instance that all getters
	 * below read.
	 */
	public static UProperties galnotroProperties = null;
	/**
	 * Folder scanned by getAllInstalledFix; its entry names, not their contents, are the result.
	 */
	private static final String FIXES_PATH = "WEB-INF/fixes";
	
	private static final String EXPRESS_KEY = "galnotro.isexpress";
	private static final String WALL_REFRESH_RATE_KEY = "galnotro.wallrefreshrate";
	private static final String WALL_O_EMBED_KEY = "galnotro.oembed";
	private static final String RESOURCEALLOCATION_USERNB = "galnotro.resourceallocation.usernb";
	private static final String DEMO_MODE = "galnotro.demomode";
	private static final String MOBILE_URL = "galnotro.mobileurl";
	private static final String WALL_NOTIFICATION_DISABLED = "galnotro.wallnotification.disabled";
	private static final String WALL_GRANT_SUPERUSER_ACCESS = "galnotro.wall.grantsuperaccess";
	private static final String ALERT_NOTIF_CHECK_FREQUENCY = "galnotro.alertnotification.checkfrequency";
    private static final String CURRENT_PLATFORM_KEY = "currentPlatform";

	private static final String EMBEDDED_EXPERIENCE_ENABLED_KEY = "galnotro.embeddedexperience.enabled";
	private static final String LC_ACTIVITY_STREAM_ENABLED_KEY = "galnotro.lc.activitystream.enabled";
	private static final String RESTRICT_PROJECT_CREATION = "galnotro.restrictprojectcreation";
	private static final String NOTIFICATION_HIDE_DATA = "galnotro.notification.hidedata";
	private static final String LC_FOOTER_DISPLAY = "galnotro.lc.footer.display";
	private static final String USERRECONCILIATION_ENABLED = "galnotro.userreconciliation.enabled";
	private static final String USERRECONCILIATION_LOCK_TIMEOUT = "galnotro.userreconciliation.lock.timeout";
	private static final String AGGREGATOR_ENABLED = "galnotro.aggregator.enabled";
	
	private static final String FOOTER_HTML = "galnotro.page.footer.html";
	
	private static final String HELP_HIDE_ABOUT_LINK = "galnotro.help.about.hide";
	private static final String HELP_HIDE_WIDGET_AND_MOBILE = "galnotro.help.widgetAndMobile.hide";
	
	/**
	 * Each cached setting below is null until its getter first runs. The getters are not
	 * synchronized, so two threads may both compute the value on first use; each then stores a
	 * value from the same properties object.
	 */
	private static Boolean helpHideAboutLink = null;
	private static Boolean helpHideWidgetAndMobile = null;
	private static Boolean isLotusConnections = null;
	private static Boolean isExpress = null;
	private static Boolean isDemoMode = null;
	private static String mobileUrl = null;
	private static Boolean wallNotificationDisabled = null;
	private static Boolean wallSuperUserAccessGranted = null;
	private static String wallRefreshRate = null;
	private static Long alertNotificationCheckFrequency = null;
	private static Boolean isOEmbed = null;
	private static Boolean isEmbeddedExperienceEnabled = null;
	private static Boolean isLCActivityStreamEnabled = null;
	private static Boolean restrictProjectCreation = null;
	private static Boolean notificationHideData = null;
	private static Boolean isDisplayLCFooter = null;
	private static Boolean isUserReconciliationEnabled = null;
	private static Integer userReconciliationLockTimeout = null;
	private static Boolean isAggregatorEnabled = null;
	
	//Aggregator related constants
	private static final String AGG_UID = "0";

	static {
		// The properties object is created before the try block, so getters find a non-null
		// instance even when the file is missing or loading fails.
		galnotroProperties = new UProperties();
		try{
			VFSFile file = Application.get().getVFS().getFile(PROPS_FILE_PATH);
			// A missing file is logged but not thrown, so nothing is loaded and each getter falls
			// back to its own default.
			if (!file.exists())
			{
				TDiag.error("PEUtil: Properties file not found: " + PROPS_FILE_PATH);
			}
			else
			{
				galnotroProperties.load(file.getSystemFile(), true);
			}
		}catch(Exception e){
			TDiag.exception(e, "Error to load " + PROPS_FILE_PATH);
		}

	}
	
	
	public static String getCurrentPortalUrl(Context context){
		return PortalUtil.getCurrentPortalUrl(context);
	}

	public static String getCurrentPortalUrl(Context context, String siteid, String pageid){
		return PortalUtil.getCurrentPortalUrl(context, siteid, pageid);
	}

	public static boolean isGalnoTroOnline(TDBSession session){
		return false;
	}

	public static String getCurrentPlatform(){
		// Not cached, unlike isGalnoTroConnections, so each call goes back to the properties.
		return galnotroProperties.getPropertyInBase(CURRENT_PLATFORM_KEY);
	}

	public static boolean isGalnoTroConnections(TDBSession session){
		return isGalnoTroConnections();
	}

	public static boolean isGalnoTroConnections()
	{
		// The platform is compared with "LotusConnection" only once; any read error caches false.
		if(isLotusConnections == null) {
			try{
				String currentPlatform = galnotroProperties.getPropertyInBase(CURRENT_PLATFORM_KEY);
				isLotusConnections = new Boolean(TString.equals(currentPlatform, "LotusConnection"));
			} catch(Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PROPS_FILE_PATH);
				isLotusConnections = Boolean.FALSE; 
			}
		}
		return isLotusConnections;
	}

	public static boolean isGalnoTroConnections4(Context context)
	{
		return isGalnoTroConnections4(ConnectionUtil.get().createServiceConnector(context));
	}

	/**
	 * @deprecated Use {@link #isGalnoTroConnections4(IServiceConnector)} instead
	 */
	@Deprecated
	public static boolean isGalnoTroConnections4(Context context, TDBSession session)
	{
		return isGalnoTroConnections4(ConnectionUtil.get().createServiceConnector(context));
	}

	/**
	 * @deprecated Use {@link #isGalnoTroConnections4(IServiceConnector)} instead
	 */
	@Deprecated
	public static boolean isGalnoTroConnections4(TDBSession session, IServiceConnector serviceConnector)
	{
		return isGalnoTroConnections4(serviceConnector);
	}
	
	public static boolean isGalnoTroConnections4(IServiceConnector serviceConnector)
	{
		// The platform property is checked first, so ConnectionUtil is only asked about the
		// version when the platform is Connections.
		if(!isGalnoTroConnections()){
			return false;
		}
		return ConnectionUtil.get().isConnection4(serviceConnector);
	}

	public static boolean isGalnoTroConnections5(Context context)
	{
		return isGalnoTroConnections5(ConnectionUtil.get().createServiceConnector(context));
	}

	public static boolean isGalnoTroConnections5(IServiceConnector serviceConnector)
	{
		// Passes null as the session, which the one-argument overload ignores; the version test is
		// only reached on the Connections platform.
		if(!isGalnoTroConnections(null)){
			return false;
		}
		return ConnectionUtil.get().isConnection5orHigher(serviceConnector);
	}

	public static String[] getInstalledFixes(){
		// "F_" and "FP" prefixes keep single fixes and fix packs in separate lists.
		return getAllInstalledFix("F_");
	}
	
	public static String[] getInstalledFixPacks(){
		return getAllInstalledFix("FP");
	}
	
	private static String[] getAllInstalledFix(final String prefix){
		// Resolves the fixes folder to a real directory; when it is null or not a directory, an
		// empty array is returned instead of failing.
		File f = Application.get().getVFS().getFolder(FIXES_PATH).getSystemFile();
		if (f != null && f.isDirectory())
		{
			// Only entry names are kept, filtered by the case-sensitive prefix.
			String[] localList = f.list(new FilenameFilter() {
				public boolean accept(File dir, String fileName) {
					return fileName.startsWith(prefix);
				}
			});
			
			for (int i=0; i<localList.length; i++)
			{
				String fixPack = localList[i];
				// Strips a trailing ".txt"; for example "FP3.txt" becomes "FP3", while "FP4"
				// without the suffix is kept as is.
				if (fixPack.endsWith(".txt"))
					fixPack = fixPack.substring(0, fixPack.length()-4);
				localList[i] = fixPack;
			}
			// Sorted lexically, so "FP10" comes before "FP2".
			Arrays.sort(localList);
			return localList;
		}
		
		return new String[] {};
	}
	
	/*
	 * Returns the list of installed extensions.
	 */
	public static String[] getInstalledExtensions(){
		List<String> list = new ArrayList<String>();
		Iterator iExtensions = ExtensionFactory.findPlugins();
		while (iExtensions.hasNext()) {
			GalnoTroPlugin eObj = (GalnoTroPlugin) iExtensions.next();
			// Each entry reads as "name - version", and the list is sorted afterwards so the order
			// does not depend on plugin discovery order.
			list.add(eObj.getName() + " - " + eObj.getVersion().toString());
		}
		String[] extensions = list.toArray(new String[list.size()]);
		Arrays.sort(extensions);
		return extensions;
	}
	
	public static int maxUsersNb(){
		// Default when the key is absent or empty. The value is read again on each call, not
		// cached.
		int maxUsers = 20;
		try{
			String prop = galnotroProperties.getProperty(RESOURCEALLOCATION_USERNB);
			if(!TString.isEmpty(prop)){
				try{
					// A non-numeric value is logged and the default of 20 is kept.
					maxUsers = Integer.parseInt(prop);
				}catch(Exception e){
					TDiag.error("PEUtil: Value invalid or not found for key "+ RESOURCEALLOCATION_USERNB +": " + prop+". File: "+PROPS_FILE_PATH);
				}
			}
		}catch(Exception e){
			TDiag.exception(e, "PEUtil: Error while reading properties file " + PROPS_FILE_PATH);
		}
		return maxUsers;
	}

	public static boolean isGalnoTroExpress()
	{
		if(isExpress == null) {
			
			try{
			
				String sValue = galnotroProperties.getPropertyInBase(EXPRESS_KEY);
				// Boolean(String) is true only for "true" in any letter case; a missing value
				// gives false.
				isExpress = new Boolean(sValue);
	
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PROPS_FILE_PATH);
				isExpress = Boolean.FALSE;
			}
		
		}
		return isExpress;
	}
	
	/**
	 * Checks if the demo mode is enabled
	 * @return true if in demo mode
	 */
	public static boolean isGalnoTroDemoMode(){
		if (isDemoMode == null){
			try {
				// An absent key falls back to the string "false", so only an explicit "true" turns
				// demo mode on.
				String sValue = galnotroProperties.getProperty(DEMO_MODE,"false");
				isDemoMode = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				isDemoMode = Boolean.FALSE;
			}
		}
		return isDemoMode;
	}
	
	/**
	 * Checks if the O-Embed on wall is enabled
	 * @return true if O-Embed on Wall should be enabled
	 */
	public static boolean isGalnoTroOEmbedEnabled(){
		if (isOEmbed == null){
			try {
				String sValue = galnotroProperties.getProperty(WALL_O_EMBED_KEY,"false");
				isOEmbed = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				isOEmbed = Boolean.FALSE;
			}
		}
		return isOEmbed;
	}
	
	/**
	 * Gets the wall refresh rate in milliseconds 
	 * @return the wall refresh rate in milliseconds 
	 */
	public static String getGalnoTroWallRefreshRate(){
		if (wallRefreshRate == null){
			try {
				// Kept as the raw string, with no numeric validation, so a non-numeric value is
				// passed through to callers.
				wallRefreshRate = galnotroProperties.getProperty(WALL_REFRESH_RATE_KEY);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
			}
		}
		// Checked on each call rather than only on first read, so an absent or empty value is
		// replaced by the default of 900000 ms, which is 15 minutes.
		if (wallRefreshRate == null || "".equals(wallRefreshRate)){
			wallRefreshRate = "900000";
		}
		return wallRefreshRate;
	}
	
	/**
	 * Gets the mobile device url 
	 * @return the mobile device url 
	 */
	public static String getGalnoTroMobileUrl(){
		if (mobileUrl == null){
			try {
				// If the key is absent, the field stays null and the property is read again on the
				// next call; only an exception caches the empty string.
				mobileUrl = galnotroProperties.getProperty(MOBILE_URL);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				mobileUrl = "";
			}
		}
		return mobileUrl;
	}
	
	/**
	 * Is embedded experience feature enabled 
	 * @return true if the feature is enabled
	 */
	public static boolean isEmbeddedExperienceEnabled() {
		if (isEmbeddedExperienceEnabled == null) {
			// Outside the Connections platform the feature is cached as false without reading its
			// key.
			if (isGalnoTroConnections(null)) {
				try {
					String sValue = galnotroProperties.getProperty(EMBEDDED_EXPERIENCE_ENABLED_KEY, "false");
					isEmbeddedExperienceEnabled = new Boolean(sValue);
				} catch (Exception e) {
					TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
					isEmbeddedExperienceEnabled = Boolean.FALSE;
				}
			} else {
				isEmbeddedExperienceEnabled = Boolean.FALSE;
			}
		}
		return isEmbeddedExperienceEnabled;
	}
	
	/**
	 * Is Lotus Connections community activity stream feature enabled 
	 * @return true if the feature is enabled
	 */
	public static boolean isLCActivityStreamEnabled() {
		if (isLCActivityStreamEnabled == null) {
			if (isGalnoTroConnections(null)) {
				try {
					// Unlike most flags, this one defaults to true on Connections, and a read
					// error also caches true.
					String sValue = galnotroProperties.getProperty(LC_ACTIVITY_STREAM_ENABLED_KEY, "true");
					isLCActivityStreamEnabled = new Boolean(sValue);
				} catch (Exception e) {
					TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
					isLCActivityStreamEnabled = Boolean.TRUE;
				}
			} else {
				isLCActivityStreamEnabled = Boolean.FALSE;
			}
		}
		return isLCActivityStreamEnabled;		
	}
	
	/**
	 * Are wall notification disabled
	 * @return true if wall notification are disabled, false otherwise
	 */
	public static boolean isWallNotificationsDisabled(){
		if (wallNotificationDisabled == null){
			try {
				String sValue = galnotroProperties.getProperty(WALL_NOTIFICATION_DISABLED,"false");
				wallNotificationDisabled = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				wallNotificationDisabled = Boolean.FALSE;
			}
		}
		return wallNotificationDisabled;
	}
	
	/**
	 * Is superuser rights granted on wall
	 * @return true if superuser rights are granted on wall, false otherwise
	 */
	public static boolean isWallSuperUserAccessGranted(){
		if (wallSuperUserAccessGranted == null){
			try {
				// Default "false" means superuser access on the wall must be granted explicitly.
				String sValue = galnotroProperties.getProperty(WALL_GRANT_SUPERUSER_ACCESS,"false");
				wallSuperUserAccessGranted = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				wallSuperUserAccessGranted = Boolean.FALSE;
			}
		}
		return wallSuperUserAccessGranted;
	}
	
	/**
	 * Are project creation restricted
	 * @return true if project creation is restricted, false otherwise
	 */
	public static boolean isProjectCreationRestricted(){
		if (restrictProjectCreation == null){
			try {
				String sValue = galnotroProperties.getProperty(RESTRICT_PROJECT_CREATION,"false");
				restrictProjectCreation = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				restrictProjectCreation = Boolean.FALSE;
			}
		}
		return restrictProjectCreation;
	}
	
	/**
	 * Are notification data hidden
	 * @return true if notification data are hidden, false otherwise
	 */
	public static boolean isNotificationDataHidden(){
		if (notificationHideData == null){
			try {
				String sValue = galnotroProperties.getProperty(NOTIFICATION_HIDE_DATA,"false");
				notificationHideData = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				notificationHideData = Boolean.FALSE;
			}
		}
		return notificationHideData;
	}
	
	/**
	 * Is display Lotus Connections community footer in project area
	 * @return true if Lotus Connections community footer is displayed, false otherwise
	 */
	public static boolean isDisplayLCFooter(){
		if (isDisplayLCFooter == null){
			try {
				String sValue = galnotroProperties.getProperty(LC_FOOTER_DISPLAY,"false");
				isDisplayLCFooter = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				isDisplayLCFooter = Boolean.FALSE;
			}
		}
		return isDisplayLCFooter;
	}
	
	/**
	 * Is user reconciliation enabled
	 * @return true if feature enabled 
	 */
	public static boolean isUserReconciliationEnabled(){
		if (isUserReconciliationEnabled == null){
			try {
				// defaulted to true on purpose
				String sValue = galnotroProperties.getProperty(USERRECONCILIATION_ENABLED,"true");
				isUserReconciliationEnabled = new Boolean(sValue);
			} catch (Exception e) {
				TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				isUserReconciliationEnabled = Boolean.TRUE;
			}
		}
		return isUserReconciliationEnabled;
	}
	
	/**
	 * Get user reconciliation lock timeout in seconds
	 * @return lock timeout in seconds
	 */
	public static int getUserReconciliationLockTimeout(){
		if (userReconciliationLockTimeout == null){
			try {
				// Throwable is caught so that a non-numeric value, which throws
				// NumberFormatException, caches the 30-second default.
				userReconciliationLockTimeout = Integer.parseInt(galnotroProperties.getProperty(USERRECONCILIATION_LOCK_TIMEOUT,String.valueOf(USERRECONCILIATION_LOCK_DEFAULT_TIMEOUT)));
			} catch (Throwable t) {
				TDiag.exception(t, "PEUtil: Error while reading properties file " + USERRECONCILIATION_LOCK_TIMEOUT);
				userReconciliationLockTimeout = new Integer(USERRECONCILIATION_LOCK_DEFAULT_TIMEOUT);
			}
		}
		return userReconciliationLockTimeout;
	}
	
	
	/**
	 * Builds the query string without a leading "?"; for a French-Canadian locale it gives
	 * "uid=0&locale=fr_CA", and without a locale just "uid=0".
	 */
	public static String getAggregatorQueryString(Context context) {
		StringBuilder url = new StringBuilder();
		url.append("uid=");
		url.append(AGG_UID);
		Locale locale = context.getLocale();
		if (locale != null) {
			url.append("&locale=");
			url.append(locale.toString());
		}
		return url.toString();
	}
	
	public static boolean isAggregatorEnabled(Context context) {
		if (isAggregatorEnabled == null) {
			// False is cached before the read, so a read failure, like running inside Quickr,
			// leaves the aggregator disabled for good.
			isAggregatorEnabled = Boolean.FALSE;
			//disabled in quickr
			if(!PortalUtil.isInQuickr()){
				try {
					isAggregatorEnabled =  Boolean.valueOf(galnotroProperties.getProperty(
							AGGREGATOR_ENABLED, "false"));
				} catch (Exception e) {
					TDiag.exception(e, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				}
			}
		}
		return isAggregatorEnabled;
	}
	
	/**
	 * Gets the default frequency in seconds to check alert for notification 
	 * @return the default frequency in seconds to check alert for notification or 0 if not set
	 */
	public static long getGlobalAlertNotificationCheckFrequency(){
		if (alertNotificationCheckFrequency == null){
			try {
				// Any parse failure, for example "abc", caches 0, the value the javadoc gives for
				// "not set".
				alertNotificationCheckFrequency = Long.parseLong(galnotroProperties.getProperty(ALERT_NOTIF_CHECK_FREQUENCY,"0"));
			} catch (Throwable t) {
				TDiag.exception(t, "PEUtil: Error while reading properties file " + PECONFIG_PROPS_FILE_PATH);
				alertNotificationCheckFrequency = new Long(0);
			}
		}
		return alertNotificationCheckFrequency;
	}

	public static String getAdvancedSearchLink() {
		String as = "/galnotro/search/pe_search_advancedsearch.xsp";
		// Express installs get an empty link, which callers receive in place of the advanced
		// search page path.
		if ( isGalnoTroExpress() == true )
			as = "";
		return as;
	}

	public static String getLanguage(TDBSession dbSession){
		String language = "";
		try{
			// Reads the locale column of the settings document keyed "true" in the
			// default-language view. An exception gives "en", while a lookup that finds nothing
			// returns what the session returns.
			language = dbSession.getLookupValue("tg_site_manager_settings", "alllanguagesbydefault", "true", "locale");
		} catch (Exception e){
			System.out.println("getLanguage: " + e.toString());
			language = "en";
		}
		return language;
	}
	
	public static Locale getLocale(TDBSession session){
		String language = getLanguage(session);
		
		// Splits on "_" into language and country; for example "fr_CA" gives Locale("fr","CA") and
		// "de" gives Locale("de",""). An empty or null value falls back to the JVM default locale.
		if ((language != null) && (!language.equals("")))
		{
			if (language.contains("_"))
			{
				String[] elems = TString.splitString(language, '_');
				// Only the first two parts are used, so a third part after another underscore is
				// dropped.
				return new Locale(elems[0], elems[1]);
			}
			else
			{
				return new Locale(language, "");
			}
		}
		else
		{
			return Locale.getDefault();
		}
	}

	public static String getSiteLanguageFromSiteLocale(TDBSession dbSession, Locale locale){
		String language = "";
		String languageExtension = "";
		try{
			// Maps the requested locale to a language the site supports, falling back to the
			// default site language when none matches or the lookup fails.
			language = getSupportedLanguageFromLocale(dbSession, locale);
			// default language
			if (language.equals("") || (language == null))
			{
				language = getLanguage(dbSession);
			}
		} catch (Exception e){
			// default language
			language = getLanguage(dbSession);
		}
		// Get the language extension to use in get query (view,lookup,etc.)
		languageExtension = getLanguageExtension(language);
		language = languageExtension;
		return language;
	}
	
	/**
	 * Same parsing as getLocale, but applied to the site's own language field; an empty field or
	 * any exception falls back to the default locale.
	 */
	public static Locale getSiteLocale(TDBSession session, String siteId) {
		try{
			String language = session.getLookupValue("tg_site_manager", "allsites", siteId, "language");
			if (!TString.isEmpty(language))
			{
				if (language.contains("_"))
				{
					String[] elems = TString.splitString(language, '_');
					return new Locale(elems[0], elems[1]);
				}
				else
				{
					return new Locale(language, "");
				}
			}
			else{
				return getLocale(session);
			}
		} catch (Exception e){
			return getLocale(session);
		}
	}
	
	public static String getSiteLanguage(TDBSession dbSession, String siteId){
		String language = "";
		try{
			//get site language
			language = dbSession.getLookupValue("tg_site_manager", "allsites", siteId, "language");
			if (TString.isEmpty(language))
			{
				// default language
				language = getLanguage(dbSession);
			}
		} catch (Exception e){
			// default language
			language = getLanguage(dbSession);
		}
		return language;
	}
	
	public static String getSiteLanguageExtension(TDBSession dbSession, String siteId){
		// Get the language extension to use in get query (view,lookup,etc.)
		String language = "";
		language = getSiteLanguage(dbSession, siteId);
		// Combines the site language with getLanguageExtension; for example a site in "it" yields
		// "_it".
		String languageExtension = getLanguageExtension(language);
		return languageExtension;
	}
	
	/**
	 * Returns the suffix appended to view and lookup names. Null, empty and exactly "en" all give
	 * "", while any other value gets a leading underscore, so "en_US" gives "_en_US".
	 */
	public static String getLanguageExtension(String language){
		String languageExtension = "";
		if (!(language == null) && !(language.equals("")))
		{
			if (language.compareTo("en") != 0)
			{
				languageExtension = "_" + language;
			}
		}
		return languageExtension;
	}
	
	public static synchronized String newObjectId(String parent){
		// Milliseconds times 1000 plus a counter taken modulo 1000, shown in hex. For example, 5
		// ms with counter 7 gives 5007, which is "138f" after the parent prefix. Synchronization
		// keeps two calls in the same millisecond from reading the same counter value.
		long time = System.currentTimeMillis() * 1000L + cptID++ % 1000;
		return parent + Long.toHexString(time);
	}
	
	/**
	 * Shared counter for newObjectId; only read and incremented inside that synchronized method.
	 */
	private static int cptID = 0;

	public static boolean isNewSession(Context context){
		return context.getXSPPortletContext().isNewSession();
	}
	
	public static boolean isProjectClosed(String projectId, String siteId, TDBSession dbs) {
		try
		{
			// Only the statuses "Done" and "Aborted" count as closed. A lookup failure is logged
			// and reported as not closed.
			String status = ProjectUtil.getProjectStatus(dbs, siteId, projectId);
			if ("Done".equals(status) || "Aborted".equals(status))
			{
				return true;
			}
		}
		catch(Exception ex)
		{
			TDiag.exception(ex, "Error while testing if project " + projectId + " is closed");
		}
		return false;
	}
	
	public static void sendMail(String address, String subject, String content)
	{
		try {
			// A failure at any step, including building the message or sending it, is printed and
			// swallowed, so callers are never told whether the mail went out.
			IMailClient client = com.norrivex.lib.Application.getMailClient(null);
			TMessage message = new TMessage(address, subject, content);
			// The sender comes from the server settings resource, and an empty string is used when
			// none is configured.
			String fromAddr = getReturnAddress();
			message.setReturnAddress(fromAddr);
			// Sets the message to HTML, so the content is sent as HTML.
			message.setContentToHTML();
			
			try
			{
				client.sendMessage(message);
			}
			catch (Exception e)
			{
				System.out.println(e.toString());
			}
			
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	
	public static String getReturnAddress()
	{
		String fromAddr = "";
		try
		{
			Document settings = new Document();
	   		// Loads the settings resource again on every call; nothing is cached here.
	   		JDom.loadResource(settings, "/galnotro.fbserver");
	   		fromAddr = JDom.getStringValue(settings, "/FlowBuilderEnvironment/Service[@type='TaskManager']/AlertsReturnAddress");
	   		// The TaskManager alerts address is preferred, and the Router return address is used
	   		// when it is missing or empty.
	   		if (fromAddr == null || fromAddr.length() == 0) {
	   			fromAddr = JDom.getStringValue(settings, "/FlowBuilderEnvironment/Service[@type='Router']/ReturnAddress");
	   		}
   		} catch (Exception e)
	   	{
	   		e.printStackTrace();
		}
		return fromAddr;
	}
	
	public static String getDefaultReturnAddress() {
		String fromAddr = "";
		try
		{
			Document settings = new Document();
	   		JDom.loadResource(settings, "/galnotro.fbserver");
	   		// Unlike getReturnAddress, this reads only the Router return address and ignores the
	   		// alerts address.
	   		fromAddr = JDom.getStringValue(settings, "/FlowBuilderEnvironment/Service[@type='Router']/ReturnAddress");
	   	} catch (Exception e)
	   	{
	   		e.printStackTrace();
		}
		return fromAddr;
	}
	
	public static String[] getSchedulers(TDBSession dbs, String siteid, String projectid) throws Exception {
		// Each entry holds "userdn|securityprofile|customsecurityprofile" for one member of the
		// project.
		String[] userList = dbs.getLookupValues("tg_pe_project", "allusersbysiteidprojectidanddn", siteid+"|" + projectid, "userdn|securityprofile|customsecurityprofile");
		// Ids of the security profiles on the site that carry the pe_sc_sc function.
		String[] schedulers = dbs.getLookupValues("tg_pe_security", "allsecurityprofilesbysiteidandfunction", siteid+"|pe_sc_sc", "id");
		ArrayList<String> result = new ArrayList<String>();
		for(int i=0; i<userList.length; i++)
		{
			String current = userList[i];
			String[] currentUserDetail = TString.splitString(current, '|');
			// A non-empty custom profile takes precedence over the standard profile. For example
			// "cn=a|p1|" is checked against p1, while "cn=a|p1|c9" is checked against c9.
			String profile = currentUserDetail[2];
			if (profile == null || profile.length() == 0) {
				profile = currentUserDetail[1];
			}
			// A user is kept only when the chosen profile is one of the scheduler profile ids; the
			// DN is the value collected.
			int index = SiteManagerUtil.getIndexOf(profile, schedulers);
			if (index >= 0) {
				result.add(currentUserDetail[0]);
			}
		}
		return result.toArray(new String[0]);
	}
	
	public static String[] getProjectIDsListBySiteAndUser(TDBSession dbs, String siteid, String dn) throws Exception {
		String[] allprojectusers = dbs.getLookupValues("tg_pe_project", "allprojectusersbysiteidanddn", siteid+"|"+dn, "projectid");
		// The per-user lookup can list a project more than once, so duplicates are removed.
		return getDistinctValues(allprojectusers);
	}
	
	public static String[] getProjectIDsListBySiteAndUser(Context context, String siteid, String dn) throws Exception {
		return getProjectIDsListBySiteAndUser(context.getDBSession(), siteid, dn);
	}
	
	/**
	 * Keeps the first occurrence of each value in input order; for example ["a","b","a"] gives
	 * ["a","b"]. The contains check makes this quadratic in the list length.
	 */
	public static String[] getDistinctValues(String[] list)
	{
		ArrayList<String> res = new ArrayList<String>();
		for (int i=0; i<list.length; i++) {
			
			String current = list[i];
			
			if (!res.contains(current)) {
				res.add(current);
			}
		}
		
		return res.toArray(new String[res.size()]);
	}
	

	public static boolean isDBConnectionOk(String dbResourceName)
	{
		DocAPIServerResource resource = null;
		try
		{
			resource = com.norrivex.lib.Application.getResourcesPool().getDocAPIServerResource(dbResourceName);
			if (resource != null)
			{
				// Any Throwable from the lookup or the physical check means false; the finally
				// block closes the resource on every path once it has been obtained.
				resource.checkPhysicalConnection();
			}
			else
			{
				return false;
			}
		}
		catch(Throwable t)
		{
			return false;
		}
		finally
		{
			if (resource != null)
			{
				resource.close();
			}
		}
		return true;
		
	}
	
	public static String getProjectsSubqueryForUser(TDBSession session, String siteid, String userDn) throws Exception {
		
		// The site filter is always present; the project IN clause is only added for users who
		// cannot read all projects on the site.
		String subQuery = "siteid=\"" + siteid + "\"";
		
		//check if user can read all projects
		if (!AdministrationUtil.userCanReadAllProjectsOnSite(session, siteid, userDn)) {
			String userProjectCondition = "";
			//retrieve the list of projects user has access
			String[] allusersprojects = session.getLookupValues("tg_pe_project", "allenabledprojectusersbysiteidanddn", siteid+"|"+userDn, "projectid");
			if (allusersprojects != null && allusersprojects.length > 0) {
				// Builds a quoted, comma-separated list; for example projects p1 and p2 give
				// siteid="s1" AND projectid IN ('p1','p2').
				userProjectCondition = " AND projectid IN ("; 
				userProjectCondition += "'"+allusersprojects[0]+"'"; 
				//add other projects
				for (int i =1; i<allusersprojects.length; i++) {
					userProjectCondition += ",'"+allusersprojects[i]+"'";
				}
				//close condition
				userProjectCondition += ")";
			}
			subQuery += userProjectCondition;
		}
		return subQuery;
	}

	public static String getDefaultBaseUrl() {
		String mailBaseUrl="";
		try {
			Document settings = new Document();
			JDom.loadResource(settings, "/galnotro.fbserver");
			// A read failure sets this to null, which is returned directly when the XSP base URL
			// is also null.
			mailBaseUrl = JDom.getStringValue(settings, "/FlowBuilderEnvironment/Service[@type='Router']/MailBaseUrl");
		}
		catch(Exception e) {
			System.out.println("Error in getDefaultBaseUrl: "+e.toString());
			e.printStackTrace();
			mailBaseUrl = null;
		}
		
		String xspBaseUrl = XSPSessionDataUtil.get().getBaseUrlContextPath();
		
		// Decision order: with no XSP URL, the mail URL is used. With an empty mail URL, the XSP
		// URL is used. When both hosts parse and match ignoring case, the XSP URL wins; otherwise
		// the mail URL wins.
		if(xspBaseUrl == null) {
			return mailBaseUrl;
		}
		else if(!TString.isEmpty(mailBaseUrl)) {
			
			try {
				
				String mailHost = null;
				try {
					mailHost = new URL(mailBaseUrl).getHost();
				}
				catch(MalformedURLException e) {
					System.out.println("Invalid MailBaseUrl: "+mailBaseUrl);
					e.printStackTrace();
					// A malformed mail URL falls back to the XSP URL, while a malformed XSP URL
					// falls back to the mail URL at the next catch.
					return xspBaseUrl;
				}
				
				String xspHost = null;
				try {
					xspHost = new URL(xspBaseUrl).getHost();
				}
				catch(MalformedURLException e) {
					System.out.println("Invalid xsp base url: "+xspBaseUrl);
					System.out.println("Check property fb.xsp.forcedBaseUrl");
					e.printStackTrace();
					return mailBaseUrl;
				}
			
				if(mailHost.equalsIgnoreCase(xspHost)) {
					return xspBaseUrl;
				}
				else {
					return mailBaseUrl;
				}
				
			}
			catch(Exception e) {
				System.out.println("Error when getting base url ("+mailBaseUrl+" vs "+xspBaseUrl+')');
				e.printStackTrace();
			}
		}
		return xspBaseUrl;
	}
	
	public static IServiceConnector createServiceConnector() {
		
		
		// The checks run in order Live, then Connections, then a plain servlet connector, so Live
		// takes precedence if both flags are set.
		HttpServletRequest req = XSPSessionDataUtil.get().getHttpServletRequest();
		
		if(isGalnoTroLive(null)) {
			return LotusLiveUtil.get().createServiceConnector(req);
		}
		
		if(isGalnoTroConnections(null)) {
			return ConnectionUtil.get().createServiceConnector(req);
		}
		
		
		
		String quickrServerBaseRestUrl = null;
		// The Quickr REST URL is only resolved inside Quickr; otherwise the servlet connector
		// receives null for it.
		if(QuickrUtil.isInQuickr()) {
			quickrServerBaseRestUrl = QuickrUtil.getQuickrServerBaseRestUrl(req);
		}
		
		return new ServletServiceConnector(
			req, 
			quickrServerBaseRestUrl
		);
		
	}
	
	/**
	 * Uses equals against each element; a null array is treated as not found.
	 */
	public static boolean inArray(String s, String[] a){
		if (a==null){
			return false;
		}
		for (int i=0;i<a.length;i++){
			if (s.equals(a[i])){
				return true;
			}
		}
		return false;
	}
	
	public static boolean isDiscussionModuleEnabled(){
		return false;
	}
	
	public static boolean hasIssuesModule(TDBSession dbs, String siteId){
		// Each per-site module check returns false on Express before consulting licensing, while
		// the OnAnySite variants go straight to licensing.
		if(isGalnoTroExpress()) {
			return false;
		}
		return LicenseManagement.hasIssuesModule(dbs, siteId);
	}
	
	public static boolean hasIssuesModuleOnAnySite(TDBSession dbs){
		return LicenseManagement.hasIssuesModuleOnAnySite(dbs);
	}
	
	public static boolean hasChangesModule(TDBSession dbs, String siteId){
		if(isGalnoTroExpress()) {
			return false;
		}
		return LicenseManagement.hasChangesModule(dbs, siteId);
	}
	
	public static boolean hasChangesModuleOnAnySite(TDBSession dbs){
		return LicenseManagement.hasChangesModuleOnAnySite(dbs);
	}
	
	public static boolean hasTimesheetsModule(TDBSession dbs, String siteId){
		if(isGalnoTroExpress()) {
			return false;
		}
		return LicenseManagement.hasTimesheetsModule(dbs, siteId);
	}
	
	public static boolean hasTimesheetsModuleOnAnySite(TDBSession dbs){
		return LicenseManagement.hasTimesheetsModuleOnAnySite(dbs);
	}
	
	public static boolean hasWorkflowModule(TDBSession dbs, String siteId){
		// Short-circuit OR, so later module checks are skipped once one is licensed.
		return hasIssuesModule(dbs, siteId) || hasChangesModule(dbs, siteId) || hasTimesheetsModule(dbs, siteId); 
	}
	
	public static boolean hasWorkflowModuleOnAnySite(TDBSession dbs){
		return hasIssuesModuleOnAnySite(dbs) || hasChangesModuleOnAnySite(dbs) || hasTimesheetsModuleOnAnySite(dbs); 
	}
	
	public static boolean hasReportsModule(TDBSession dbs, String siteId){
		if(isGalnoTroExpress()) {
			return false;
		}
		return LicenseManagement.hasReportsModule(dbs, siteId);
	}
	
	public static boolean hasFinancialModule(TDBSession dbs, String siteId){
		if(isGalnoTroExpress()) {
			return false;
		}
		return LicenseManagement.hasFinancialModule( dbs, siteId);
	}
	
	public static String getSupportedLanguageFromLocale(Context context) {
		return LocaleUtil.getSupportedLanguageFromLocale(context);
	}
	
	public static String getSupportedLanguageFromLocale(TDBSession dbs, Locale locale) {
		return LocaleUtil.getSupportedLanguageFromLocale(dbs, locale);
	}
	
	public static boolean isGalnoTroLive(TDBSession dbs) {
		 return LotusLiveUtil.get().isEnabled();
	}
		
	/*
	 * Hides the document module 
	 */	
	public static boolean hideDocumentModule(TDBSession dbs, String siteId) {
		return true;
	}
	
	public static boolean displayWelcomePage(Context context) {
		// The welcome page is shown by default and when any lookup throws; it is hidden once the
		// user can see at least one project on the site.
		boolean b = true;
		try{
			TDBSession dbs = context.getDBSession();
			String siteId = context.getSessionDataAsString("siteId");
			// Users allowed to read all projects are checked against every project on the site;
			// everyone else is checked only against enabled projects they are a member of.
			if ( AdministrationUtil.canReadAllProjects(context) == true) {
				String[] projects = dbs.getLookupValues("tg_pe_project", "allprojectsdescbyid", siteId, "id");
				if ((projects != null) && (projects.length > 0))
					b = false;
					
			} else {
				String userDN = dbs.getDistinguishedUserName();
				String[] projectsForUser = dbs.getLookupValues("tg_pe_project", "allenabledprojectusersbysiteidanddn", siteId+"|"+userDN, "projectid");
				if ((projectsForUser != null) && (projectsForUser.length > 0))
					b = false;
			}
		} catch (Exception ex){
			System.out.println("Error in displayWelcomePage -> display it in that case: "+ex.toString());
		}
		return b;
	}

	public static String getCustomizedFooterHtml() {
		return galnotroProperties.getProperty(FOOTER_HTML);
	}
	
	public static boolean isHideAboutLinkForNonAdmins() {
		if(helpHideAboutLink == null) {
			// Boolean.valueOf of an absent key is false, so the link is hidden only when the key
			// is set to "true".
			helpHideAboutLink =Boolean.valueOf(galnotroProperties.getProperty(HELP_HIDE_ABOUT_LINK));
		}
		return helpHideAboutLink;
	}
	
	public static boolean isHideWidgetAndMobileHelp() {
		if(helpHideWidgetAndMobile == null) {
			helpHideWidgetAndMobile =Boolean.valueOf(galnotroProperties.getProperty(HELP_HIDE_WIDGET_AND_MOBILE));
		}
		return helpHideWidgetAndMobile;
	}
	
	/**
	 * Records the current time and user DN as the document's last update, inside a metadata
	 * element.
	 */
	public static void updateLastUpdated(TDBDocument dbdoc) throws XMLException, TDBException {
		Element root, lupdElem, nLupdElem;
		root = dbdoc.getDOM().getRootElement();
		lupdElem = new Element("lastupdated");
		JDom.setDateValue(lupdElem, "date", new Date());
		JDom.setStringValue(lupdElem, "userdn", dbdoc.getSession().getDistinguishedUserName());
		nLupdElem = root.getChild("metadata");
		// A metadata element is created when missing; otherwise every existing lastupdated child
		// is detached first, so exactly one remains after the new one is appended.
		if (nLupdElem == null) {
			nLupdElem = new Element("metadata");	
			root.addContent(nLupdElem);
		}
		else {
			Object[] lupdElems = JDom.nodes(nLupdElem, "lastupdated");
			for (int i=0; i<lupdElems.length; i++)
				((Element)lupdElems[i]).detach();
		}
		//add new one
		nLupdElem.addContent(lupdElem);
	}
	
}
