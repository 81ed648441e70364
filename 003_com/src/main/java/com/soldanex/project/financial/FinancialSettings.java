/*
 * Holds the currency, alert-threshold and budget settings for either a site (one-argument
 * constructor, project id null) or a project, and moves them to and from a JDOM element named
 * "financial". Values come from the field defaults, from the currency a locale uses, or from
 * initFromFinancialNode; setFinancialNode writes them back. The setters for symbol, placement, ISO
 * code and fraction digits ignore empty or negative input, so a missing or blank value never wipes
 * out an earlier one. Only project settings write a budget element.
 */
package com.soldanex.project.financial;

import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.soldanex.util.UString;

import java.util.Currency;
import java.util.Locale;

import org.jdom.Element;

public class FinancialSettings
{

    //--------------------------------------------------
    // Constants
    //--------------------------------------------------
    public static final String CURRENCY_SYMBOL_PLACEMENT_BEFORE = "before";

    public static final String CURRENCY_SYMBOL_PLACEMENT_AFTER = "after";

    // XML
    private static final String FRACTION_DIGIT_ELT_NAME = "fractionDigit";

    //--------------------------------------------------
    // Members
    //--------------------------------------------------
    protected String siteId;

    protected String projectId;

    protected String currencySymbol;

    /**
     * Defaults to "after". The setter takes any non-empty string and does not check it against the
     * two placement constants.
     */
    protected String currencySymbolPlacement = CURRENCY_SYMBOL_PLACEMENT_AFTER;

    /**
     * Defaults to two digits. It is replaced by the locale's or the XML's value only when that
     * value is zero or more.
     */
    protected int currencyFractionDigit = 2;

    /**
     * Stays null until initDefaultCurrencyForLocale, initFromFinancialNode or the setter supplies
     * a non-empty code.
     */
    protected String currencyISOCode;

    /**
     * Starts at 0.1 and critical starts at 0.15. Both setters store any double unchecked.
     */
    protected double warningThreshold = 0.1d;

    protected double criticalThreshold = 0.15d;

    /**
     * Starts at zero. setFinancialNode writes it only when a project id is set, but
     * initFromFinancialNode reads it whenever a budget element is present.
     */
    protected double budget = 0.0d;

    //--------------------------------------------------
    // Construction
    //--------------------------------------------------
    /**
     * Site's constructor.
     * @param siteId Id of the site.
     */
    public FinancialSettings(String siteId)
    {
        // Delegates with a null project id, which makes setFinancialNode skip the budget element.
        this(siteId, null);
    }
    
    
    /**
     * Project's constructor.
     * @param siteId Id of the site.
     * @param projectId Id of the project.
     */
    public FinancialSettings(String siteId, String projectId)
    {
        this.siteId = siteId;
        this.projectId = projectId;
    }

    //--------------------------------------------------
    // Methods
    //--------------------------------------------------
    /**
     * Initializes currency informations with locale's default ones.
     * @param locale Locale to use to find default currency informations.
     */
    public void initDefaultCurrencyForLocale(Locale locale)
    {
        // Currency.getInstance throws IllegalArgumentException for a locale whose country has no
        // supported currency. For Locale.US it yields symbol "$", 2 fraction digits and code
        // "USD".
        Currency cur = Currency.getInstance(locale);
        // Each value goes through its setter, so an empty symbol keeps the earlier symbol. A
        // getDefaultFractionDigits result of -1, as for pseudo-currencies, keeps the earlier digit
        // count.
        setCurrencySymbol(cur.getSymbol(locale));
        setCurrencyFractionDigit(cur.getDefaultFractionDigits());
        setCurrencyISOCode(cur.getCurrencyCode());
    }


    //--------------------------------------------------
    // Getters & setters
    //--------------------------------------------------
    /**
     * @param currencySymbol The currencySymbol to set.
     */
    public void setCurrencySymbol(String currencySymbol)
    {
        if (!UString.isEmpty(currencySymbol))
        {
            this.currencySymbol = currencySymbol;
        }
    }


    /**
     * @return Returns the currencySymbol.
     */
    public String getCurrencySymbol()
    {
        return currencySymbol;
    }


    /**
     * @param placement The currencySymbolPlacement to set.
     */
    public void setCurrencySymbolPlacement(String placement)
    {
        if (!UString.isEmpty(placement))
        {
            currencySymbolPlacement = placement;
        }
    }


    /**
     * @return Returns the currencySymbolPlacement.
     */
    public String getCurrencySymbolPlacement()
    {
        return currencySymbolPlacement;
    }


    /**
     * @param currencyFractionDigit The currencyFractionDigit to set.
     */
    public void setCurrencyFractionDigit(int currencyFractionDigit)
    {
        // Zero is accepted, for currencies with no minor unit. Negative values are dropped
        // silently.
        if (currencyFractionDigit >= 0)
        {
            this.currencyFractionDigit = currencyFractionDigit;
        }
    }


    /**
     * @return Returns the currencyFractionDigit.
     */
    public int getCurrencyFractionDigit()
    {
        return currencyFractionDigit;
    }


    /**
     * @param isoCode The currencyISOCode to set.
     */
    public void setCurrencyISOCode(String isoCode)
    {
        if (!UString.isEmpty(isoCode))
        {
            currencyISOCode = isoCode;
        }
    }


    /**
     * @return Returns the currencyISOCode.
     */
    public String getCurrencyISOCode()
    {
        return currencyISOCode;
    }


    /**
     * @param warningThreshold The warningThreshold to set.
     */
    public void setWarningThreshold(double warningThreshold)
    {
        this.warningThreshold = warningThreshold;
    }


    /**
     * @return Returns the warningThreshold.
     */
    public double getWarningThreshold()
    {
        return warningThreshold;
    }


    /**
     * @param criticalThreshold The criticalThreshold to set.
     */
    public void setCriticalThreshold(double criticalThreshold)
    {
        this.criticalThreshold = criticalThreshold;
    }


    /**
     * @return Returns the criticalThreshold.
     */
    public double getCriticalThreshold()
    {
        return criticalThreshold;
    }
    
    
    /**
     * @param budget The budget to set.
     */
    public void setBudget(double budget)
    {
        this.budget = budget;
    }
    
    
    /**
     * @return Returns the budget.
     */
    public double getBudget()
    {
        return budget;
    }


    //--------------------------------------------------
    // Serialisable methods
    //--------------------------------------------------
    /**
     * Initializes settings from node.
     * @param finNode Financial node (parent of elements contains settings) to read.
     * @throws XMLException
     */
    public void initFromFinancialNode(Element finNode) throws XMLException
    {
        // A null element, or one not named "financial", is ignored without error and leaves every
        // field unchanged. setFinancialNode throws in the same case.
        if (finNode != null && UString.equals(finNode.getName(), "financial"))
        {
            Element currencyElt = finNode.getChild("currency");
            // Each child element is optional. When one is absent, its fields keep their current
            // values.
            if (currencyElt != null)
            {
                String value = null;

                // Symbol
                value = JDOMUtil.getString(currencyElt, "symbol");
                if (!UString.isEmpty(value))
                {
                    setCurrencySymbol(value);
                }

                // Symbol placement
                value = JDOMUtil.getString(currencyElt, "symbolPlacement");
                if (!UString.isEmpty(value))
                {
                    setCurrencySymbolPlacement(value);
                }

                // ISO code
                value = JDOMUtil.getString(currencyElt, "isoCode");
                if (!UString.isEmpty(value))
                {
                    setCurrencyISOCode(value);
                }

                // Fraction digit
                try
                {
                    // The value is first read as text only to test that it is present. The integer
                    // is then parsed with getInteger, and any exception is printed while the
                    // previous digit count is kept.
                    value = JDOMUtil.getString(currencyElt, FRACTION_DIGIT_ELT_NAME);
                    if (!UString.isEmpty(value))
                    {
                        setCurrencyFractionDigit(JDOMUtil.getInteger(currencyElt, FRACTION_DIGIT_ELT_NAME));
                    }
                }
                catch (Exception e)
                {
                    System.out.println("Unable to read currency fraction digits");
                    e.printStackTrace();
                }
            }

            Element thresholdsElt = finNode.getChild("thresholds");
            if (thresholdsElt != null)
            {
                String value = null;

                // Warning
                value = JDOMUtil.getString(thresholdsElt, "warning");
                if (!UString.isEmpty(value))
                {
                    // Double.parseDouble throws NumberFormatException on non-numeric text. That
                    // exception leaves the method, although the currency fields read above are
                    // already applied.
                    setWarningThreshold(Double.parseDouble(value));
                }

                // Critical
                value = JDOMUtil.getString(thresholdsElt, "critical");
                if (!UString.isEmpty(value))
                {
                    setCriticalThreshold(Double.parseDouble(value));
                }
            }
            
            Element budgetElt = finNode.getChild("budget");
            if (budgetElt != null)
            {
                // The budget is read even for site settings, where setFinancialNode would never
                // write it.
                setBudget(JDOMUtil.getDouble(budgetElt, "value"));
            }
        }
    }


    /**
     * Sets settings to financial node.
     * @param finNode Financial node to store settings.
     * @throws XMLException
     */
    public void setFinancialNode(Element finNode) throws XMLException
    {
        // Unlike the reader, this method rejects a null or wrongly named element with an
        // XMLException.
        if (finNode != null && UString.equals(finNode.getName(), "financial"))
        {
            // Currency
            Element currencyElt = finNode.getChild("currency");
            // An existing child is reused, so repeated calls update the same element instead of
            // appending duplicates.
            if (currencyElt == null)
            {
                currencyElt = new Element("currency");
                finNode.addContent(currencyElt);
            }

            JDOMUtil.setString(currencyElt, "symbol", getCurrencySymbol());
            JDOMUtil.setString(currencyElt, "symbolPlacement",
                    getCurrencySymbolPlacement());
            JDOMUtil.setString(currencyElt, "isoCode", getCurrencyISOCode());
            // The fraction digits are written as an integer, which the reader parses back through
            // getInteger.
            JDOMUtil.setInteger(currencyElt, FRACTION_DIGIT_ELT_NAME, getCurrencyFractionDigit());

            // Threshold
            Element thresholdsElt = finNode.getChild("thresholds");
            if (thresholdsElt == null)
            {
                thresholdsElt = new Element("thresholds");
                finNode.addContent(thresholdsElt);
            }

            JDOMUtil.setDouble(thresholdsElt, "warning", getWarningThreshold());
            JDOMUtil.setDouble(thresholdsElt, "critical", getCriticalThreshold());

            // Budget if only project settings
            if (!UString.isEmpty(projectId))
            {
                Element budgetElt = finNode.getChild("budget");
                if (budgetElt == null)
                {
                    budgetElt = new Element("budget");
                    finNode.addContent(budgetElt);
                }

                JDOMUtil.setDouble(budgetElt, "value", getBudget());
            }
        }
        else
        {
            throw new XMLException(null, "Invalid Financial element");
        }
    }
}
