/*
 * Keeps, in public static fields, the position of each named column of a view, so that code
 * reading view entries can index columns by field rather than by name. loadColumnIndexes looks
 * each of the fifteen columns up by name and overwrites its field; before the first call every
 * field is -1. A later call with another view replaces the positions for all readers at once.
 */
package com.soldanex.pe.schedule;

import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBView;

/**
 * Column positions in the Gantt view of tg_pe_schedule (alltasksandwbsforgantt and the views
 * that share its columns). They are shared by all readers and set from the view passed to
 * loadColumnIndexes, which is called before an entry is read.
 */
public class GanttViewUtil {

	public static int HIERARCHICAL_ID_COL_INDEX = -1;
	public static int UID_COL_INDEX = -1;
	public static int NAME_COL_INDEX = -1;
	public static int STARTDATE_COL_INDEX = -1;
	public static int ENDDATE_COL_INDEX = -1;
	public static int RESOURCE_DN_COL_INDEX = -1;
	public static int RESOURCE_UNITS_COL_INDEX = -1;
	public static int PREDECESSOR_ID_COL_INDEX = -1;
	public static int PREDECESSOR_TYPE_COL_INDEX = -1;
	public static int PREDECESSOR_LAG_COL_INDEX = -1;
	public static int PREDECESSOR_LAGFORMAT_COL_INDEX = -1;
	public static int PERCENT_COMPLETE_COL_INDEX = -1;
	public static int STATUS_COL_INDEX = -1;
	public static int SUBPROJECT_ID_COL_INDEX = -1;
	public static int SUBPROJECT_OPTIONS_COL_INDEX = -1;

	/**
	 * The lookups run in field order; if one throws TDBException, the fields before it already
	 * hold the new view's positions and the rest keep their previous ones.
	 */
	public static void loadColumnIndexes(TDBView view) throws TDBException {
		// Column names differ from field names in places: hid, id and linktype feed the
		// HIERARCHICAL_ID, UID and PREDECESSOR_TYPE fields.
		HIERARCHICAL_ID_COL_INDEX = view.getColumnIndexByName("hid");
		UID_COL_INDEX = view.getColumnIndexByName("id");
		NAME_COL_INDEX = view.getColumnIndexByName("name");
		STARTDATE_COL_INDEX = view.getColumnIndexByName("startdatetime");
		ENDDATE_COL_INDEX = view.getColumnIndexByName("enddatetime");
		RESOURCE_DN_COL_INDEX = view.getColumnIndexByName("resourcedn");
		RESOURCE_UNITS_COL_INDEX = view.getColumnIndexByName("resourceunits");
		PREDECESSOR_ID_COL_INDEX = view.getColumnIndexByName("predecessorid");
		PREDECESSOR_TYPE_COL_INDEX = view.getColumnIndexByName("linktype");
		PREDECESSOR_LAG_COL_INDEX = view.getColumnIndexByName("lag");
		PREDECESSOR_LAGFORMAT_COL_INDEX = view.getColumnIndexByName("lagformat");
		PERCENT_COMPLETE_COL_INDEX = view.getColumnIndexByName("percentcomplete");
		STATUS_COL_INDEX = view.getColumnIndexByName("status");
		SUBPROJECT_ID_COL_INDEX = view.getColumnIndexByName("subprojectid");
		SUBPROJECT_OPTIONS_COL_INDEX = view.getColumnIndexByName("subprojectoptions");
	}
}
