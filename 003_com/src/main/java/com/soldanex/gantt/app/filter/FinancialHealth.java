/*
 * Financial health levels offered as filter values, each pairing a numeric code with a localized
 * label key; toString returns the label, so combo and list editors show it. fromCode maps 1 to 3
 * back to a constant and returns null for any other code.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.app.AppGanttChart;

public enum FinancialHealth {
    ONBUDGET(1, "financialOk"),
    WARNING(2, "financialWarning"),
    CRITICAL(3, "financialCritical");

    private final String labelKey;

    private final int code;

    FinancialHealth(int code, String labelKey) {
        this.code = code;
        this.labelKey = labelKey;
    }

    public String getLabel() {
        return AppGanttChart.NLS_BUNDLE.getString(labelKey);
    }

    public int getCode() {
        return code;
    }

    public String toString() {
        return getLabel();
    }

    public static FinancialHealth fromCode(int code) {
        switch (code) {
        case 1:
            return ONBUDGET;
        case 2:
            return WARNING;
        case 3:
            return CRITICAL;
        }
        return null;
    }

}
