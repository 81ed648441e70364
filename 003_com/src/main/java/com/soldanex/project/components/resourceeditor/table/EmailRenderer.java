package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.util.StringValidator;

import java.awt.Color;

/**
 * This class renders a username's email address in the editor table. The 
 * reason this class is necessary is to validate the string displayed and turn
 * it red if the string isn't a properly formatted email address.
 */
class EmailRenderer extends TGTableCellRenderer {

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.TGTableCellRenderer#setValue(java.lang.Object)
     */
    protected void setValue(Object value) {
        // null shows as empty text, leaving color and tooltip as they are.
        if (value == null) {
            setText("");
        } else {
            String str = value.toString();
            // Only non-empty text is validated. An invalid address is drawn red with an
            // explanatory tooltip, a valid one black with none.
            if (str.length() > 0) {
                boolean valid = StringValidator.isValidEmailAddress(str);
                setForeground(valid ? Color.BLACK : Color.RED);
                setToolTipText(valid ? null : Workbench
                        .getNLSString("email_invalid"));
            }
            setText(str);
        }
    }

}
