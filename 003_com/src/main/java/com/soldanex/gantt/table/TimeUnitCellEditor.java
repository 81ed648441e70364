/*
 * Builds a combo-box table cell editor whose choices are time units from an ITimeUnits source,
 * storing each unit's code as the value and showing its label.
 */
package com.soldanex.gantt.table;

import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.ui.table.ComboCellEditor;

public class TimeUnitCellEditor extends ComboCellEditor {
    public TimeUnitCellEditor(ITimeUnits itu) {
        this(itu, false);
    }

    public TimeUnitCellEditor(ITimeUnits itu, boolean isLag) {
        super();
        // The lag flag selects getAllTimeUnitsForLag instead of getAllTimeUnits; values[i] and
        // labels[i] always describe the same unit.
        TimeUnit[] units = isLag ? itu.getAllTimeUnitsForLag() : itu.getAllTimeUnits();
        Integer[] values = new Integer[units.length];
        String[] labels = new String[values.length];
        for (int i = 0; i < units.length; i++) {
            values[i] = new Integer(units[i].getCode());
            labels[i] = units[i].getLabel();
        }
        init(values, labels);
    }
}
