package com.soldanex.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles retrieval of localized strings in plain text files (called nls files)
 * instead of properties messages. The nls file is looked up in the classpath
 * (or at the base URL, or in a given directory).
 * 
 * The default locale is retrieved using Locale.getDefault().
 * 
 * To get a resource bundle, call for example:
 * NLSBundle myBundle = NLSBundle.getBundle("com/example/myBundleName")
 * This will load an nls resource bundle for the default locale under the name
 * "com/example/myBundleName_xx.nls" (the suffix depends on the locale). If the
 * file is not found for the default locale, the untranslated bundle
 * "com/example/myBundleName.nls" will be loaded and used.
 * 
 * To get a localized string of the bundle identified by the key, use
 * myBundle.getString("key1"); When calling this method, if the resource can not
 * be found, it also looks into the linked bundle and, if loaded, into the default
 * language bundle. If it's not found either, the key is returned instead.
 * 
 * Parameters can be inserted in the value of the string. The syntax is similar
 * to MessageFormat. See MessageFormat.format(String, Object[]). For example, if
 * the bundle contains this resource: MyKey=The value {0} is replaced.
 * 
 * Value can be retrieved by calling: myBundle.getString("MyKey",PARAM1);
 * 
 */
public class NLSBundle
{
  protected static Logger log = Logger.getLogger("util.nlsbundle");
  
  /**
   * Only a locale whose toString() is exactly "en" maps to the unsuffixed <baseName>.nls; "en_US"
   * still tries the _en_US file first.
   */
  protected static final String DEFAULT_LANGUAGE = "en";  
  //when set TRUE, the default language file is always loaded for missing key:
  public static boolean FORCE_LOAD_DEFAULT_LANG = false;
  
  /** Optional base URL used to retrieve the NLS file. All the files will be retrieved by URL. */
  private static URL baseUrl = null;
  /** List of locales for which the base URL is ignored and the classloader is used instead */
  private static HashSet<String> ignoreBaseUrlForLocales;
  /**List of locales for which no NLS file is loaded */
  private static HashSet<String> ignoreLocales;
  
  /**
   * Holds only this file's entries; missing keys go on to linkedBundle, then to defaultLangBundle.
   */
  protected HashMap<String,String> map;
  protected NLSBundle linkedBundle;
  
  /** 
   * When more than one bundle is loaded, the default language bundle is optionnaly 
   * always loaded and used for missing keys
   */
  protected NLSBundle defaultLangBundle; 

  /**
   * Initializes a new NlsBundle. Used only internally. For external use, use one of the
   * getBundle() methods
   */
  protected NLSBundle()
  {
    super();
    map = new HashMap<String,String>();
  }
  
  protected NLSBundle(HashMap<String,String> map)
  {
    super();
    // Uses the given map object itself, so later changes to it show in lookups.
    this.map = map;
  }  

  /**
   * Initializes a new NlsBundle. Used only internally. For external use, use one of the
   * getBundle() methods
   */
  protected NLSBundle(String baseName, String baseDirectory, ClassLoader classLoader, Locale locale,
      NLSBundle linkedBundle)
  {
    super();
    try
    {
      map = new HashMap<String,String>();
      // Loading may already set linkedBundle from a "!!LinkedToNLSBundle=" line in the file, so
      // the caller's bundle is attached at the end of that chain rather than replacing it.
      loadNlsFile(baseName, baseDirectory, classLoader,locale);
      getLastBundleOfChain().linkedBundle = linkedBundle;
      if(FORCE_LOAD_DEFAULT_LANG && locale != null && !UString.equals(locale.getLanguage(),DEFAULT_LANGUAGE)){
        // Built only for non-English locales and with no caller link; its own file may still link
        // further. A failure there is logged like any other.
        defaultLangBundle = new NLSBundle(baseName, baseDirectory, classLoader,new Locale(DEFAULT_LANGUAGE), null);
      }
    }
    catch (Exception e)
    {
      // Any failure, a missing file or a null locale included, is logged and the caller's bundle is
      // still linked. The bundle is returned with whatever entries were read, and getString falls
      // back to the linked bundle, then to the key.
      log.log(Level.SEVERE,"NLS File '"+baseName+"' not loaded");
      getLastBundleOfChain().linkedBundle = linkedBundle;
    }
    
  } 
  
  /**
   * Returns a new NlsBundle for the specified nls file (for the default locale) and in the default directory (If not
   * found, the base name .nls file is loaded) 
   */  
  public static NLSBundle getBundle(String baseName){
    // Each getBundle call builds and loads a new bundle; nothing is cached between calls.
    return new NLSBundle(baseName, null, null, Locale.getDefault(), null);
  }  

  
  /**
   * Returns a new NlsBundle for the specified nls file (for the default locale) and in the default directory (If not
   * found, the base name .nls file is loaded) and linked to a parent bundle
   */  
  public static NLSBundle getBundle(String baseName, NLSBundle linkedBundle){
    return new NLSBundle(baseName, null, null, Locale.getDefault(), linkedBundle);
  } 
  
  /**
   * Returns a new NlsBundle for the specified nls file (for the specified locale) and in the default directory (If not
   * found, the base name .nls file is loaded) 
   */
  public static NLSBundle getBundle(String baseName, Locale locale){
    return new NLSBundle(baseName, null, null, locale, null);
  }  

  /**
   * Returns a new NlsBundle for the specified nls file (for the specified locale) and in the default directory (If not
   * found, the base name .nls file is loaded) and linked to a parent bundle
   */
  public static NLSBundle getBundle(String baseName, Locale locale, NLSBundle linkedBundle){
    return new NLSBundle(baseName, null, null, locale, linkedBundle);
  }  
  
  /**
   * Returns a new NlsBundle for the specified nls file (for the default locale) and in a specific directory (If not
   * found, the base name .nls file is loaded)
   */ 
  public static NLSBundle getBundle(String baseName, String baseDirectory){
    return new NLSBundle(baseName, baseDirectory, null, Locale.getDefault(), null);
  }  
  
  /**
   * Returns a new NlsBundle for the specified nls file (for the default locale) and in a specific directory (If not
   * found, the base name .nls file is loaded) and linked to a parent bundle
   */
  public static NLSBundle getBundle(String baseName, String baseDirectory, NLSBundle linkedBundle){
    return new NLSBundle(baseName, baseDirectory, null, Locale.getDefault(), linkedBundle);
  }  

  /**
   * Returns a new NlsBundle for the specified nls file (for the specified locale) and in a specific directory (If not
   * found, the base name .nls file is loaded)
   */
  public static NLSBundle getBundle(String baseName, String baseDirectory, Locale locale){
    return new NLSBundle(baseName, baseDirectory, null, locale, null);
  }  
  
  /**
   * Returns a new NlsBundle for the specified nls file (for the specified locale) and in a specific directory (If not
   * found, the base name .nls file is loaded) and linked to a parent bundle
   */
  public static NLSBundle getBundle(String baseName, String baseDirectory, Locale locale, NLSBundle linkedBundle){
    return new NLSBundle(baseName, baseDirectory, null, locale, linkedBundle);
  }  

  /**
   * Returns a new NlsBundle for the specified nls file (for the default locale) and in the default directory (If not
   * found, the base name .nls file is loaded) 
   * using a specific ClassLoader
   */
  public static NLSBundle getBundle(String baseName, ClassLoader classLoader){
    return new NLSBundle(baseName, null, classLoader, Locale.getDefault(), null);
  }  

  
  /**
   * Returns a new NlsBundle for the specified nls file (for the default locale) and in the default directory (If not
   * found, the base name .nls file is loaded) 
   * using a specific ClassLoader. And linked to a parent bundle
   */
  public static NLSBundle getBundle(String baseName, ClassLoader classLoader, NLSBundle linkedBundle){
    return new NLSBundle(baseName, null, classLoader, Locale.getDefault(), linkedBundle);
  }  
  
  /**
   * Returns a new NlsBundle for the specified nls file (for the specified locale) and in the default directory (If not
   * found, the base name .nls file is loaded) 
   * using a specific ClassLoader
   */
  public static NLSBundle getBundle(String baseName, ClassLoader classLoader, Locale locale){
    return new NLSBundle(baseName, null, classLoader, locale, null);
  }  
  
  /**
   * Returns a new NlsBundle for the specified nls file (for the specified locale) and in the default directory (If not
   * found, the base name .nls file is loaded) 
   * using a specific ClassLoader. And linked to a parent bundle
   */
  public static NLSBundle getBundle(String baseName, ClassLoader classLoader, Locale locale, NLSBundle linkedBundle){
    return new NLSBundle(baseName, null, classLoader, locale, linkedBundle);
  }  
  
  
  protected NLSBundle getLastBundleOfChain(){
    // The chain must not loop back on itself, or this recursion never ends.
    if(linkedBundle != null){
      return linkedBundle.getLastBundleOfChain();
    }else{
      return this;
    }
  }

  /**
   * get a resource string (no parameters).
   * @param key The key name
   * @return The string put in parameter if resource not found
   */
  public String getString(String key)
  {
    // The cast passes a null array, not an array holding one null element, so no formatting
    // happens.
    return getString(key,(Object[])null);
  }
  
  /**
   * get a resource string with substitution parameters.
   * Parameters can be inserted in the value of the string. The syntax is similar
   * to MessageFormat. See MessageFormat.format(String, Object[]).
   * 
   * The params are referred to by {0}, etc. in the resource value.
   * @param key The key name
   * @return The string put in parameter if resource not found
   */
  public String getString(String key, Object... params)
  {
    
    String s = null; 
    try
    {
      s = map.get(key);
      if(s == null){
        if(linkedBundle != null){
          // On a miss the linked chain returns the very key object passed in.
          s = linkedBundle.getString(key);
          // Identity, not equals: this tells a miss apart from a stored value whose text happens
          // to equal the key.
          if(s == key){
            s = null;
          }
        }
        
        if(s == null){
          if(defaultLangBundle != null){
            s = defaultLangBundle.getString(key);
          }else{
            // With no default-language bundle, the key itself is the result, and the identity
            // checks upstream rely on that.
            s = key;
          }
        }
      }

      // A missing key comes back unformatted. A found value is formatted only when params are
      // given, so without params "{0}" and single quotes stay literal. Example: "The value {0} is
      // replaced." with 5 gives "The value 5 is replaced."
      if(params != null && params.length > 0 && s != key){
        s = MessageFormat.format(s, params);
      }
    }
    catch (Exception localException)
    {
      // Any exception here, such as a pattern MessageFormat rejects, ends in returning the key.
      log.log(Level.INFO,"key '"+key+"' not found in NLS resource bundle");     
      return key;
    }
    
    return s;
  }
  
  /**
   * Retrieve the NLS file using classloader and the base name. 
   * 
   * If no NLS file is found for the given locale, look after access by
   * the language part of the locale only.
   * 
   * If no locale file is found with any other locale, the action depends on the baseDirectory:
   * If null, the file is looked into the classpath with the base name only.
   * If not null, the file must exist in the given directory.
   * If not found, it throws an exception. 
   * 
   */
  protected void loadNlsFile(String baseName, String baseDirectory, ClassLoader classLoader, Locale locale)
  {
    if(UString.isEmpty(baseName)){
      throw new IllegalArgumentException("Base Name of NLS file is empty");
    }
    String fileName = baseName;
    
    // toString() gives forms like "fr_FR" or "fr"; a null locale fails here and the constructor
    // only logs it.
    String localeStr = locale.toString();
    
    //Default language file has no locale suffix: <baseName>.nls
    if(UString.equals(DEFAULT_LANGUAGE, localeStr)){
      fileName = baseName+".nls";
    }else{
      fileName = baseName+"_"+localeStr+".nls";
    }

    InputStream nlsStream =null; 
    if(UString.isEmpty(baseDirectory)){
      ClassLoader loader = classLoader != null? classLoader : getClass().getClassLoader();

      // For base name "com/x/B" and locale fr_FR this tries B_fr_FR.nls, then B_fr.nls through the
      // recursion below, then B.nls.
      nlsStream = getResourceAsStream(loader,fileName, localeStr);
      if(nlsStream == null){
        // The recursion ends because the new locale has no country, so the next level takes the
        // other branch.
        if(!UString.isEmpty(locale.getCountry())){
          //NLS file for the country not found, try to load the language nls file without country
          loadNlsFile(baseName, baseDirectory, classLoader, new Locale(locale.getLanguage()));
          return;
        }else{
          if(!UString.equals(DEFAULT_LANGUAGE, localeStr)){
            log.log(Level.INFO,"NLS file '"+fileName+"' not found. Try to load default one");
          }
          //Load the default file without locale suffix
          fileName = baseName+".nls";
          // The unsuffixed file is looked up under the locale key "", so the ignore lists can name
          // "" to skip it or keep it off the base URL.
          nlsStream =getResourceAsStream(loader,fileName, "");
        }
        if(nlsStream == null){
          throw new IllegalArgumentException("No NLS file available for base name "+baseName);
        }
      }
    }else{

      // A directory bypasses both the class loader and the base URL.
      File f = new File(baseDirectory, fileName);
      if(f.exists() && f.isFile()){
        try
        {
          // An open failure is swallowed; nlsStream stays null and the throw below reports it.
          nlsStream = new FileInputStream(f);
        }
        catch (Exception localException)
        {
          //impossible to open stream for this file
        }
      }else{
        if(!UString.isEmpty(locale.getCountry())){
          //NLS file for the country not found, try to load the language nls file without country
          loadNlsFile(baseName, baseDirectory, classLoader, new Locale(locale.getLanguage()));
          return;
        }else{
          if(!UString.equals(DEFAULT_LANGUAGE, localeStr)){
            log.log(Level.INFO,"NLS file '"+fileName+"' not found in directory "+baseDirectory+". Try to load default one");
          }
          //Load the default file without locale suffix
          f = new File(baseDirectory, baseName+".nls");
          if(f.exists() && f.isFile()){
            try
            {
              nlsStream = new FileInputStream(f);
            }
            catch (Exception localException)
            {
              //impossible to open stream for this file
            }
          } 
        }
      }
      if(nlsStream == null){
        throw new IllegalArgumentException("No NLS file available for base name "+baseName+" in directory "+baseDirectory);
      }
    }

    try
    {
      // Read errors are logged, not thrown; entries read before the failure stay in the map. Any
      // linked bundle is resolved with this same locale and directory.
      this.loadNls(nlsStream, baseDirectory, classLoader, locale);
    }
    catch (Exception localException)
    {
      log.log(Level.SEVERE,"Cannot load NLS file '"+baseName+"' ", localException);
    }
    
  }
  
  
  /**
   * Get NLS File by URL if a base URL is defined and that the locale does not
   * belong to the ignore list. For other locale, use the standard classloader.
   * These rules allow to give non default locale to the client without having
   * these resources in the jar files. 
   * @param loader
   * @param fileName
   * @param localStr
   * @return File or null
   */
  protected InputStream getResourceAsStream(ClassLoader loader, String fileName, String localStr){
    // Returning null makes the caller move on to its next fallback. Ignoring "" also blocks the
    // unsuffixed file.
    if(ignoreLocales != null && ignoreLocales.contains(localStr)){
      //this locale must be ignored:
      return null;
    }
    // The base URL is used unless the locale is listed; any error there falls through to the class
    // loader.
    if(baseUrl != null && !(ignoreBaseUrlForLocales != null && ignoreBaseUrlForLocales.contains(localStr))){
      try {
        // baseUrl must end with '/', otherwise its last path segment is replaced by fileName.
        URL url = new URL(baseUrl, fileName);
        // A null from a non-success response is returned as is, so the class loader is not tried
        // in that case.
        return getUrlStream(url);
      } catch (Throwable e) {
        //error, try by classloader
      }
    }
    //not against base URL, let it be retrieved in jar/war file
    return loader.getResourceAsStream(fileName);
  }
  
  /** 
   * get File by URL. Return the stream
   * @param url
   * @return the stream, or null if the response code is not a success
   * @throws Exception
   */
  protected InputStream getUrlStream(URL url) throws Exception{
    // Only HTTP(S) URLs pass this cast; other schemes throw, and the caller then uses the class
    // loader.
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    // Redirects are not followed, so a 3xx answer counts as not found.
    con.setInstanceFollowRedirects(false);
    int response = con.getResponseCode();
    // Only codes 200 to 298 count as success; anything else returns null.
    if(response>=200 && response<299){
      return con.getInputStream();
    }else{
      InputStream err = con.getErrorStream();
      if(err != null){
        err.close();
      }
      con.disconnect();
      return null;
    }
  }
  
  /**
   * load the nls file
   * @param in Stream to read
   * @throws Exception if any error occur while reading the stream
   */
  protected void loadNls(InputStream in)
  	throws Exception
  {
    loadNls(in,null,null, null);
  }
  
  /**
   * load the nls file
   * @param in Stream to read
   * @param baseDirectory Folder containing the .nls files (null if not known)
   * @param classLoader Optional classLoader that may be needed if a linked file is found
   * @param locale is the locale of the file that you read
   * @throws Exception if any error occur while reading the stream
   */
  protected void loadNls(InputStream in, String baseDirectory, ClassLoader classLoader, Locale locale)
    throws Exception
  {
    // load closes the stream and returns the first link name found, or null.
    String linkedBundleName = NLSFileLoader.load(in, map);
    // An existing link is never replaced. The new bundle gets no caller link, so the chain grows
    // only through its own file.
    if(linkedBundleName != null && linkedBundle == null){
      linkedBundle = new NLSBundle(linkedBundleName, baseDirectory, classLoader, locale, null);
    }
  }

  /**
   * Get the base URL used to access automatically the NLS
   * from the server.
   * @return the baseUrl
   */
  public static URL getBaseUrl()
  {
    return baseUrl;
  }

  /**
   * Set the base URL used to access automatically the NLS file from the server.
   * Set this to null (default) to load the files from the classpath instead.
   * @param baseUrl the baseUrl to set. Must end with '/'
   */
  public static void setBaseUrl(URL baseUrl)
  {
    // Static and shared by all bundles; only bundles created afterwards use it.
    NLSBundle.baseUrl = baseUrl;
  }

  public static void addIgnoreBaseUrlForLocale(String locale){
    addIgnoreBaseUrlForLocales(locale);
  }
  public static void addIgnoreBaseUrlForLocales(String... locales) {
    // Entries are compared with Locale.toString() forms such as "fr_FR", or "" for the unsuffixed
    // file.
    if(ignoreBaseUrlForLocales == null){
      ignoreBaseUrlForLocales = new HashSet<String>();
    }
    for (String string : locales){
      ignoreBaseUrlForLocales.add(string);
    }
  }

  
  /**
   * A listed locale loads no file at all through the class loader or base URL, so lookup falls
   * back to the next locale.
   */
  public static void addIgnoreLocales(String... locales) {
    if(ignoreLocales == null){
      ignoreLocales = new HashSet<String>();
    }
    for (String string : locales){
      ignoreLocales.add(string);
    }
  }
}
