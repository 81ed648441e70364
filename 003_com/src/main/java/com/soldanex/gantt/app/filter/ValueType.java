/*
 * Converts arrays of filter values to and from a single text string, using the value type to
 * choose how each element is written and parsed. writeValue turns each element into text, escapes
 * '\' and the separator in free text and resource names, and ends every element with the
 * separator. readValue splits the text with unescapeString and parses each item through
 * readSingleValue. readSingleValue looks up resources in the given model and time units in the
 * workbench.
 */
package com.soldanex.gantt.app.filter;

import com.norrivex.util.TString;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.NodeRef;
import com.soldanex.gantt.app.Status;
import com.soldanex.project.components.ui.Workbench;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each constant selects one text format in writeValue and one parser in readSingleValue.
 */
public enum ValueType {
    INT,
    DOUBLE,
    STRING,
    DATE,
    RESOURCE,
    /** resource which may be empty, read back as NO_RESOURCE */
    NULLABLE_RESOURCE,
    STATUS,
    PROGRESS_HEALTH,
    FINANCIAL_HEALTH,
    WBS,
    DURATION,
    ;


    /** character used to separate items in the value string */
    private static final char ITEM_SEPARATOR = '|';

    /** Special resource representing 'none' */
    static final Resource NO_RESOURCE = new Resource("<" + AppGanttChart.NLS_BUNDLE.getString("none") + '>', null);

    
    public static String writeValue(ValueType type, Object[] values) {
        // A null array becomes an empty string, which readValue turns into an empty array.
        if (values == null)
            return "";

        final StringBuilder valueText = new StringBuilder();
        // Every element, null included, is followed by the separator, so [3, null] as INT gives
        // "3||", which reads back as two items with the second parsed as 0.
        for (Object value : values) {
            if (value != null) {
                switch (type) {
                case INT:
                case DOUBLE:
                    valueText.append(value);
                    break;

                case PROGRESS_HEALTH:
                    valueText.append(((ProgressHealth)value).getCode());
                    break;

                case FINANCIAL_HEALTH:
                    valueText.append(((FinancialHealth)value).getCode());
                    break;

                case STATUS:
                    valueText.append(((Status)value).getCode());
                    break;

                case DATE:
                    // Stored as milliseconds since the epoch and rebuilt with new Date(long).
                    valueText.append(((Date)value).getTime());
                    break;

                case RESOURCE:
                case NULLABLE_RESOURCE:
                    final Resource resource = (Resource)value;
                    // Identity check: only the shared NO_RESOURCE instance is written as an empty
                    // item, which NULLABLE_RESOURCE reads back as NO_RESOURCE; other resources are
                    // stored by their escaped getDn().
                    if (value != NO_RESOURCE) {
                        valueText.append(escapeString(resource.getDn()));
                    }
                    break;

                case WBS:
                    final NodeRef ref = (NodeRef)value;
                    // The three ids are joined by '#', and readSingleValue splits them back on
                    // '#'.
                    valueText.append(ref.siteId).append('#');
                    valueText.append(ref.projectId).append('#');
                    valueText.append(ref.id);
                    break;

                case DURATION:
                    final TGDuration duration = (TGDuration)value;
                    // Written as the value, '#', then the integer code of the time unit.
                    valueText.append(duration.getValue()).append('#');
                    valueText.append(duration.getUnit().getCode());
                    break;

                // STRING values are escaped so that a '|' or '\' in the text does not split the
                // item.
                default:
                    valueText.append(escapeString(value.toString()));
                }
            }
            valueText.append(ITEM_SEPARATOR);
        }
        
        return valueText.toString();
    }

    public static Object[] readValue(AppProjectModel model, ValueType type, String value) {
        // An item is produced only where an unescaped separator ends it, so text after the last
        // separator is ignored; writeValue output always ends with one.
        final ArrayList<String> items = unescapeString(value);
        final Object[] array = new Object[items.size()];
        for (int i=0; i < array.length; ++i) {
            array[i] = readSingleValue(model, type, items.get(i));
        }
        return array;
    }

    /**
     * Parses one unescaped item; empty items give 0 for INT and DOUBLE, NO_RESOURCE for
     * NULLABLE_RESOURCE and the empty string for STRING.
     */
    private static Object readSingleValue(AppProjectModel model, ValueType type, String value) {
        switch (type) {
        case INT:
            return TString.isEmpty(value) ? Integer.valueOf(0) : Integer.valueOf(value);

        case DOUBLE:
            return TString.isEmpty(value) ? Double.valueOf(0) : Double.valueOf(value);

        case PROGRESS_HEALTH:
            return ProgressHealth.fromCode(Integer.parseInt(value));

        case FINANCIAL_HEALTH:
            return FinancialHealth.fromCode(Integer.parseInt(value));

        case STATUS:
            return Status.fromCode(value);

        case DATE:
            return new Date(Long.parseLong(value));

        case RESOURCE:
            // The project's resources are tried first; otherwise the first result of getResources
            // for the stored name is returned.
            Resource resource = model.getProjectResource(value);
            if (resource == null)
                resource = model.getResources(new String[] {value})[0];
            return resource;

        case NULLABLE_RESOURCE:
            if (TString.isEmpty(value)) {
                return NO_RESOURCE;
            }
            Resource res = model.getProjectResource(value);
            if (res == null) {
                res = model.getResources(new String[] {value})[0];
            }
            return res;

        case WBS:
            final String[] ids = TString.splitString(value, '#');
            return new NodeRef(ids[0], ids[1], ids[2]);

        case DURATION:
            final int sepIndex = value.indexOf('#');
            // Unless a '#' follows at least one character, the duration falls back to zero hours.
            if (sepIndex > 0) {
                final double durVal = sepIndex == 0? 0 : Double.valueOf(value.substring(0, sepIndex));
                final TimeUnit timeUnit = Workbench.get().getTimeUnits().fromCode(Integer.valueOf(value.substring(sepIndex+1)));
                return new TGDuration(durVal, timeUnit);
            }
            return new TGDuration(0, Workbench.get().getTimeUnits().HOURS);

        case STRING:
            return value;
        }

        // should not reach this point
        throw new IllegalArgumentException("Unsupported datatype: " + type);
    }

    /**
     * Prefixes each '|' and '\' with '\', so a|b becomes a\|b; the builder is created only at the
     * first such character, and text with nothing to escape is returned unchanged.
     */
    private static String escapeString(String value) {
        StringBuilder builder = null;
        for (int index = 0; index < value.length(); ++index) {
            final char chr = value.charAt(index);

            if (chr == ITEM_SEPARATOR || chr == '\\') {
                // we create the string builder if not created yet
                if (builder == null) {
                    builder = new StringBuilder();

                    // we append all characters previously processed
                    builder.append(value.substring(0, index));
                }

                // we append the escaped character
                builder.append('\\').append(chr);
            } else if (builder != null) {
                builder.append(chr);
            }
        }

        // if the string was modified we return the created string builder
        return builder != null ? builder.toString() : value;
    }

    /**
     * Splits on unescaped separators and drops the backslash before an escaped character, so
     * a\|b|c| gives [a|b, c]; null or empty input gives an empty list.
     */
    private static ArrayList<String> unescapeString(String value) {
        final ArrayList<String> strings = new ArrayList<String>();
        if (value == null || value.length() == 0)
            return strings;

        StringBuilder builder = null;
        int pos = 0;
        // Set after a backslash, so the next character, even '|' or '\', is taken literally.
        boolean escapeChar = false;
        for (int index=0; index < value.length(); ++index) {
            final char chr = value.charAt(index);

            if (chr == '\\' && ! escapeChar) {
                // we create the string builder if not created yet
                if (builder == null) {
                    builder = new StringBuilder();
                    
                    // we append all characters previously processed
                    builder.append(value.substring(pos, index));
                }
                escapeChar = true;
            } else if (chr == ITEM_SEPARATOR && ! escapeChar) {
                // Until a backslash is seen, the item is cut straight from the input; after that,
                // the builder holds the unescaped text.
                strings.add(builder != null ? builder.toString() : value.substring(pos, index));
                builder = null;
                pos = index + 1;
            } else {
                escapeChar = false;
                if (builder != null)
                    builder.append(chr);
            }
        }

        return strings;
    }

}
