package com.soldanex.lc;

import com.norrivex.util.TString;

/**
 * Options for filtering Activities.
 * These are used to add additional criteria to Activities search.
 */
public class ActivityCriteriaParameters extends CriteriaParameters {
    
    /**
     * PublicEntry
     */
    public String publicEntry;

    public static final String PUBLIC_NO = "no";
	public static final String PUBLIC_ONLY = "only";
	public static final String PUBLIC_YES = "yes";

	/**
	 * Priority Level
	 */
	public String priorityLevel;

    public static final String PRIORITY_MEDIUM = "medium";
	public static final String PRIORITY_MEDIUM_OR_HIGH = "mediumOrHigh";
	public static final String PRIORITY_HIGH = "high";

	/**
	 * Templates only or no.
	 */
	public String templates;

    public static final String TEMPLATES_NO = "no";
	public static final String TEMPLATES_ONLY = "only";
	public static final String TEMPLATES_YES = "yes";

	/**
     * Append additional criteria parameters for ActivitiesService.
     * 
   	 * @param url connection url
      * 
      * @return extended URL
      */
    @Override
    public String appendCriteriaParametersToUrl(String url) {
        // The base criteria are appended first. A '?' that they add makes the activity parameters
        // below join with '&'.
        url = super.appendCriteriaParametersToUrl(url);
        String sep = "";

        // append Activity parameters
        sep = appendCriteria(sep, "public", publicEntry);
        sep = appendCriteria(sep, "priority", priorityLevel);
        sep = appendCriteria(sep, "templates", templates);
        if (!TString.isEmpty(sep)) {
            if (url.indexOf('?') == -1) {
                url += '?' + sep;
            } else {
                url += '&' + sep;
            }
        }
        return url;
    }
    
}
