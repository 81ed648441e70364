package com.soldanex.project.financial;

import java.util.Date;

/**
 * A variable cost : a cost that apply from a specified date and remains valid until new variable cost definition.
 */
public class VariableCost implements Comparable<VariableCost>
{

    //--------------------------------------------------
    // Constant
    //--------------------------------------------------
    public static final VariableCost[] NO_VARIABLE_COSTS = new VariableCost[0];

    //--------------------------------------------------
    // Members
    //--------------------------------------------------
    public final Date from;

    public final ICostRate costRate;

    //--------------------------------------------------
    // Construction
    //--------------------------------------------------
    /**
     * Construction.
     * @param from Start date of the definition of <code>rate</code> - must not be <code>null</code>.
     * @param rate Cost rate of the variable cost - must not be <code>null</code>.
     */
    public VariableCost(Date from, ICostRate rate)
    {
        // Both values are required: compareTo dereferences from, and callers read costRate
        // directly.
        if (from == null || rate == null)
        {
            throw new IllegalArgumentException("From: " + from + "/cost: " + rate);
        }

        // Because from is final and never null, sorting these gives ascending start dates. Two
        // costs starting on the same date compare as equal.
        this.from = from;
        costRate = rate;
    }


    //--------------------------------------------------
    // Comparable interface
    //--------------------------------------------------
    /*
     * (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(VariableCost o)
    {
        // Ascending order of start date
        return from.compareTo(o.from);
    }

}
