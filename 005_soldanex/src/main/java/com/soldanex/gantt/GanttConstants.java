/*
 * Holds the string constants used for data retrieval: two schema names, then field names, most
 * given as a full column or attribute name plus a shorter key for the same field, paired by the
 * _SHORT suffix.
 */
package com.soldanex.gantt;

public class GanttConstants
{

    /**
     * Being protected, the constructor can only be called from this package or a subclass, which
     * can then add its own constants.
     */
    protected GanttConstants()
    {
    }

    /**constants for data retrieval*/
    public static final String TASK_SCHEMA_NAME = "pe_task";
    public static final String WBS_SCHEMA_NAME = "pe_wbs";
    
    public static final String DOC_ID_COL = "DocumentId";
    public static final String DOC_ID_COL_SHORT = "docId";
    
    public static final String HIERARCHICAL_ID_COL = "currentid";
    public static final String HIERARCHICAL_ID_COL_SHORT = "hId";
    
    public static final String UID_COL = "taskid";
    public static final String UID_COL_SHORT = "inId";
    
    /**
     * Full and short names are the same string here, so either constant gives the same key.
     */
    public static final String NAME_COL = "name";
    public static final String NAME_COL_SHORT = "name";
    
    public static final String STARTDATE_COL = "startdatetime";
    public static final String ENDDATE_COL = "enddatetime";
    /**
     * The start and end names are grouped with both full forms first, so match each short form to
     * its full form by name, not by position.
     */
    public static final String STARTDATE_COL_SHORT = "startDa";
    public static final String ENDDATE_COL_SHORT = "endDa";
    
    public static final String PERCENT_COMPLETE_COL = "percentage";
    public static final String PERCENT_COMPLETE_COL_SHORT = "perc";

    public static final String STATUS_COL = "status";
    public static final String STATUS_COL_SHORT = "stat";

    public static final String RESOURCE_DN_COL = "resourcedn";
    public static final String RESOURCE_DN_COL_SHORT = "resDn";
    
    public static final String UNITS_COL = "units";
    public static final String UNITS_COL_SHORT = "resU";
    
    public static final String RESOURCE_WORK_COL = "work";
    public static final String RESOURCE_WORK_COL_SHORT = "resW";

    public static final String RESOURCE_WORK_SPECIFIED_COL = "resourceworkspecified";
    public static final String RESOURCE_WORK_SPECIFIED_COL_SHORT = "resWS";
    
    /**
     * The four predecessor fields list their full names first, then their short names in the same
     * order.
     */
    public static final String PREDECESSOR_ID_COL = "predecessorid";
    public static final String PREDECESSOR_TYPE_COL = "linktype";
    public static final String PREDECESSOR_LAG_COL = "lag";
    public static final String PREDECESSOR_LAGFORMAT_COL = "lagformat";
    public static final String PREDECESSOR_ID_COL_SHORT = "predId";
    public static final String PREDECESSOR_TYPE_COL_SHORT = "liT";
    /**
     * The short lag key equals the full column name.
     */
    public static final String PREDECESSOR_LAG_COL_SHORT = "lag";
    public static final String PREDECESSOR_LAGFORMAT_COL_SHORT = "lagF";

    /**
     * These two hours fields have only a short key, with no full column name.
     */
    public static final String PLANNED_WORKED_HOURS_COL_SHORT = "plW";
    public static final String COMPUTED_WORKED_HOURS_COL_SHORT = "cpW";

    /**
     * The canRead attribute keeps the same value in both forms.
     */
    public static final String CAN_READ_ATTR = "canRead";
    public static final String CAN_READ_ATTR_SHORT = "canRead";
    public static final String LAST_MOD_DATE_ATTR = "lastModificationDate";
    public static final String LAST_MOD_DATE_ATTR_SHORT = "lastMT";
    
}
