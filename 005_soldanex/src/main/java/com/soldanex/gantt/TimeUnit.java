package com.soldanex.gantt;

import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

/**
 * Time units info
 */
public class TimeUnit
{
    /** Time unit code */
    private int code;
    /** Time unit label */
    private String label;
    /** Short label */
    private String abbr;
    /** Short label (plural) */
    private String abbrPlural;
    /** Labels' list */
    private String[] allLabels;

    /**
     * allLabels holds the singular abbreviations followed by the plural ones. For example,
     * abbreviations "a|b" and plurals "as|bs" give abbr "a", abbrPlural "as" and allLabels {a, b,
     * as, bs}. With no abbreviation, allLabels is {label} only.
     */
    public TimeUnit(int code, String prefix, NLSBundle nlsBundle)
    {
        this.code = code;
        label = nlsBundle.getString(prefix);

        // L'abbréviation est facultative : dans ce cas l'abbréviation = label
        String defaultValue = prefix + "Abbr";
        abbr = nlsBundle.getString(defaultValue);
        String[] abbrs;
        if (abbr == defaultValue)
        {
            // Cas où il n'y a pas d'abbréviation : l'abbréviation vaut le label
            abbr = label;
            abbrs = new String[] { abbr };
        }
        else
        {
            // Gestion des abbréviations multiples séparées par le caractère |
            abbrs = UString.splitString(abbr, '|');
            abbr = abbrs[0];
        }

        defaultValue = prefix + "Abbrs";
        abbrPlural = nlsBundle.getString(defaultValue);
        String[] abbrsPlural;
        if (abbrPlural == defaultValue)
        {
            // Cas où il n'y a pas d'abbréviation plurielle : l'abbréviation
            // plurielle vaut l'abbréviation
            abbrPlural = abbr;
            // There are no plural entries, so allLabels holds only the singular abbreviations.
            abbrsPlural = new String[0];
        }
        else
        {
            // Gestion des abbréviations multiples séparées par le caractère |
            abbrsPlural = UString.splitString(abbrPlural, '|');
            abbrPlural = abbrsPlural[0];
        }

        // Mise à jour de la liste des labels
        allLabels = new String[abbrs.length + abbrsPlural.length];
        System.arraycopy(abbrs, 0, allLabels, 0, abbrs.length);
        System.arraycopy(abbrsPlural, 0, allLabels, abbrs.length, abbrsPlural.length);
    }

    /**
     * Returns the TimeUnit code
     */
    public int getCode()
    {
        return code;
    }

    public String getLabel()
    {
        return label;
    }

    public String getShortLabel()
    {
        return abbr;
    }

    public String getShortLabelPlural()
    {
        return abbrPlural;
    }

    /**
     * This returns the internal array, so callers must not modify it.
     */
    public String[] getAllLabels()
    {
        return allLabels;
    }

    public String toString()
    {
        return getLabel();
    }

    /**
     * Returns the time unit knowing its label or an abbreviation
     * @param type Time unit label
     * @param timeUnits Supported time units
     * @return Time unit
     * @exception IllegalArgumentException Thrown if type is unknown
     */
    public static TimeUnit readUnit(String type, TimeUnit[] timeUnits) throws IllegalArgumentException
    {
        // Recherche de type case sensitive
        for (int i = 0; i < timeUnits.length; i++)
        {
            String[] labels = timeUnits[i].getAllLabels();
            for (int ind = 0; ind < labels.length; ind++)
            {
                if (labels[ind].equals(type))
                {
                    return timeUnits[i];
                }
            }
        }

        // Sinon on recherche type case insensitive
        for (int i = 0; i < timeUnits.length; i++)
        {
            String[] labels = timeUnits[i].getAllLabels();
            for (int ind = 0; ind < labels.length; ind++)
            {
                if (labels[ind].equalsIgnoreCase(type))
                {
                    return timeUnits[i];
                }
            }
        }

        // exception
        throw new IllegalArgumentException(type);
    }
}
