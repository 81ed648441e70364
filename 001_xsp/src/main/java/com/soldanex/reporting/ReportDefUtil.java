package com.soldanex.reporting;

import com.norrivex.docdb.TDBItem;
import com.norrivex.docdb.sql.View;
import com.norrivex.docdb.sql.ViewColumn;
import com.norrivex.util.xml.schema.XSDSchema;

/**
 * Data types of the reports (see DataSerializer) and formulas: a formula is written TG_{...}.
 */
public class ReportDefUtil {

    public static boolean isFormula(String value) {
        return value != null && value.startsWith("TG_{") && value.endsWith("}");
    }

    public static boolean isColumnViewMultiple(View viewDef, String columnId) {
        ViewColumn column = viewDef.getColumnByName(columnId);
        return column != null && column.isMultiple();
    }

    /**
     * @param tdbType a TDBItem.TYPE_... value
     * @return the data type: 2 boolean, 18 decimal, 33 date, 34 date and time, 1 text
     */
    public static int convertTDBItemTypeToDataType(int tdbType) {
        switch (tdbType) {
            case TDBItem.TYPE_BOOLEAN:
                return 2;
            case TDBItem.TYPE_NUMBER:
                return 18;
            case TDBItem.TYPE_DATE:
                return 33;
            case TDBItem.TYPE_DATETIME:
                return 34;
            default:
                return 1;
        }
    }

    /**
     * The schemas of the documents declare no type for their elements: a field of a document
     * whose data source gives no type is text.
     */
    public static int getDocFieldType(XSDSchema schema, String xpath) {
        return 1;
    }
}
