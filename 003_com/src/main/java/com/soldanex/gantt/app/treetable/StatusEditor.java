/*
 * Offers the statuses available for a task in a combo box. One shared editor is created on first
 * request and returned from then on.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.app.Status;
import com.soldanex.project.components.ui.table.ComboEditor;

/**
 * Cell editor for task status.
 */
public class StatusEditor extends ComboEditor {

    private static StatusEditor instance;
    
    public static StatusEditor getStatusEditor() {
        if (instance == null) {
            instance = new StatusEditor();
        }
        return instance;
    }

    private StatusEditor() {
        super(Status.getAllAvailableStatusForTask());
    }

}
