package com.soldanex.project.components.ui;

import com.soldanex.gantt.pe.PETimeUnits;
import com.soldanex.pe.util.StringValidationUtil;
import com.soldanex.util.NLSBundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements a singleton helper class holding application-wide settings.
 */
public class Workbench
{
    /** The workbench instance */
    private static Workbench instance = new Workbench();

    /** The workbench NLS bundle */
    private NLSBundle nlsBundle;

    /** The time units */
    private PETimeUnits timeUnits;

    /** The time zone */
    private TimeZone timezone;

    /** The locale */
    private Locale locale;

    /** The format locale */
    private Locale formatLocale;

    /** The properties */
    private HashMap<String, Object> properties;

    /**
     * Return the workbench instance.
     */
    public static Workbench get()
    {
        // The single instance is created when the class loads.
        return instance;
    }
    
    /**
     * No external instantiation allowed.
     */
    private Workbench()
    { 
    }

    /**
     * Set the NLS bundle that will be used throughout the application.
     */
    public void setNLSBundle(NLSBundle bundle)
    {
        this.nlsBundle = bundle;
        // Time units are rebuilt from each new bundle. getTimeUnits returns null until a bundle is
        // set.
        this.timeUnits = new PETimeUnits(nlsBundle);
    }

    /**
     * Return the NLS bundle that will be used throughout the application.
     */
    public NLSBundle getNLSBundle()
    {
        return nlsBundle;
    }

    /**
     * Helper method to get the NLS bundle string.
     */
    public static String getNLSString(String key, Object... params)
    {
        // Without a bundle the key itself is returned.
        return instance.nlsBundle != null ? instance.nlsBundle.getString(key, params) : key;
    }

    /**
     * Set the Locale to be used when no Locale is passed in a method
     *
     * @param locale the Locale.
     */
    public void setLocale(Locale locale)
    {
        this.locale = locale;
        // Only the first locale becomes the format locale, and a value already set by
        // setFormatLocale is kept. Later calls to setLocale do not change the format locale.
        if (formatLocale == null)
            formatLocale = locale;
    }

    /**
     * Returns the default Locale to be used across all the components.
     *
     * @return the Locale
     */
    public Locale getLocale()
    {
        // Falls back to the JVM default at the time of the call.
        return locale == null ? Locale.getDefault() : locale;
    }

    /**
     * Set locale to be used for formatting purposes only. You can set this in order to always format datetime and numbers
     * according to some locale, while other parts of your application besides formatting might run using some other
     * locale.
     *
     * @param locale the Locale.
     */
    public void setFormatLocale(Locale locale)
    {
        this.formatLocale = locale;
    }

    /**
     * Return locale used for formatting purposes.
     *
     * @return the Locale used for formatting purposes
     */
    public Locale getFormatLocale()
    {
        return formatLocale == null ? Locale.getDefault() : formatLocale;
    }

    /**
     * Set the default time zone to be used across all the components.
     *
     * @param timezone the time zone.
     */
    public void setTimeZone(TimeZone timezone)
    {
        this.timezone = timezone;
    }

    /**
     * Returns the default time zone to be used across all the components.
     *
     * @return the time zone.
     */
    public TimeZone getTimeZone()
    {
        return this.timezone == null ? TimeZone.getDefault() : timezone;
    }

    /**
     * Return the standard time units.
     */
    public PETimeUnits getTimeUnits()
    {
        return timeUnits;
    }

    /**
     * Add a property to the workbench
     *
     * @param key The key.
     * @param value The value.
     */
    public void addProperty(String key, Object value)
    {
        if (properties == null)
            properties = new HashMap<String, Object>();
        properties.put(key, value);
    }

    /**
     * Return the property with the given key.
     *
     * @param key The key.
     * @return The value or null.
     */
    public Object getProperty(String key)
    {
        if (properties == null)
            return null;
        return properties.get(key);
    }

    /**
     * Return the String property with the given key.
     *
     * @param key The key.
     * @return The value or null.
     */
    public String getStringProperty(String key)
    {
        // Values read through this method and getBooleanProperty must be stored as String, since
        // any other type throws ClassCastException.
        return (String)getProperty(key);
    }

    /**
     * Return the boolean property with the given key.
     *
     * @param key The key.
     * @return The value or false.
     */
    public boolean getBooleanProperty(String key)
    {
        // A missing key gives false, as does any text other than "true" in any letter case.
        return Boolean.parseBoolean((String)getProperty(key));
    }

    /**
     * Check if the given text contains only valid characters.
     *
     * @param text The text to check.
     * @return An error message if the text is not valid or null.
     */
    public static String checkInvalidCharacters(String text)
    {
        if (StringValidationUtil.isStringValid(text))
        {
            return null;
        }
        
        StringBuilder sb = new StringBuilder();
        // The message is the localized text, a space, then the forbidden characters separated by
        // ", ".
        sb.append(getNLSString("invalidCharacters"));
        char[] forbiddenChars = StringValidationUtil.getForbiddenChars();
        for (int i = 0; i < forbiddenChars.length; i++)
        {
            sb.append(i == 0 ? " " : ", ");
            sb.append(forbiddenChars[i]);
        }
        return sb.toString();
    }
}
