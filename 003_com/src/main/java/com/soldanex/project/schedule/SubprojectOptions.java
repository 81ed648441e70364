/*
 * Keeps a set of subproject option codes and converts between that set and a ';'-separated string.
 * The constructor splits the string into a sorted set. setOption adds or removes a code and
 * creates the set on first use. getOptionsString joins the codes back in sorted order, and equals,
 * hashCode and toString all compare or print that string.
 */
package com.soldanex.project.schedule;

import java.util.Iterator;
import java.util.TreeSet;

/**
 * Set of subproject options, stored as a ';'-separated string.
 */
public class SubprojectOptions implements Cloneable {

    /**
     * Specifies that the rollup operation should not be done for the financial data of this project subfile.
     */
	public static final String OPTION_NO_FINANCIAL_ROLLUP = "NF";

	private TreeSet optionsSet;

    
    /**
     * The default constructor
     */
	public SubprojectOptions() {
        this(null);
	}
	
	public SubprojectOptions(String optionsString) {
		// Empty segments are skipped, so "NF;;X;" gives {"NF", "X"}. A null or empty string leaves
		// optionsSet null until setOption first adds a code.
		if (optionsString != null && optionsString.length() > 0) {
			this.optionsSet = new TreeSet();
			int pos = 0;
			while (true) {
				int posSep = optionsString.indexOf(';', pos);
				if (posSep < 0)
					break;
				if (posSep > pos) 
					optionsSet.add(optionsString.substring(pos, posSep));
				pos = posSep + 1;
			}
			if (pos < optionsString.length())
				optionsSet.add(optionsString.substring(pos));
		}
	}

	public boolean hasOption(String option) {
		if (this.optionsSet == null)
			return false;
		else
			return this.optionsSet.contains(option);
	}
	
	/**
	 * @return true if the set of options was changed, false otherwise.
	 */
	public boolean setOption(String option, boolean flag) {
		// Removing a code from a set that was never created reports no change and does not create
		// the set.
		if (flag) {
			if (this.optionsSet == null)
				this.optionsSet = new TreeSet();
			return optionsSet.add(option);
		} else {
			if (this.optionsSet == null)
				return false;
			else
				return optionsSet.remove(option);
		}
	}

    public boolean isFinancialRollup() {
    	return !hasOption(OPTION_NO_FINANCIAL_ROLLUP);
    }
    
    /**
     * Financial rollup is on when the NF code is absent, so passing true removes NF and passing
     * false adds it.
     */
    public void setFinancialRollup(boolean set) {
    	setOption(OPTION_NO_FINANCIAL_ROLLUP, !set);
    }

    public String getOptionsString() {
    	// Because the set is a TreeSet, the output is in sorted order, so "X;NF" and "NF;X" both
    	// come back as "NF;X".
    	int size = (optionsSet == null) ? 0 : optionsSet.size();  
    	if (size == 0)
    		return "";
    	else if (size == 1)
    		return (String)optionsSet.first();
    	
    	StringBuilder sb = new StringBuilder();
    	boolean first = true;
    	for (Iterator it = optionsSet.iterator(); it.hasNext();) {
    		if (first)
    			first = false;
    		else
    			sb.append(';');
    		sb.append((String)it.next());
    	}
    	
    	return sb.toString();
    }
    
    public String toString() {
    	return getOptionsString();
    }

    /**
     * Equality compares the normalised strings, so two instances parsed from "X;NF" and "NF;X" are
     * equal and get the same hash code.
     */
    public boolean equals(Object obj) {
    	if (obj instanceof SubprojectOptions) {
            String s = ((SubprojectOptions)obj).getOptionsString();
            return getOptionsString().equals(s); 
    	}
    	return false;
    }
    
    public int hashCode() {
    	return getOptionsString().hashCode();
    }    
		
	public SubprojectOptions clone() {
		SubprojectOptions inst = null;
		try {
			inst = (SubprojectOptions)super.clone();
			// The set is copied so that changing options on the clone does not change the
			// original.
			if (this.optionsSet != null)
				inst.optionsSet = (TreeSet)this.optionsSet.clone();
		}
		catch (CloneNotSupportedException ex) {
			throw new RuntimeException(ex);
		}
		return inst;
	}
}
