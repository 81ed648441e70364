/*
 * Keeps a text area's background in step with its editable property, switching between
 * TextArea.inactiveBackground and TextArea.background, and leaves colors set directly on the
 * component alone.
 */
package com.soldanex.gantt.app.ui;

import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextAreaUI;

/**
 * Extends the default UI to paint the background accordingly if the TextArea is enabled or not
 *
 * !!!! Used in the installLookAndFeel()
 */
public class WDTextAreaUI extends BasicTextAreaUI {
    /**
     * Static factory that Swing calls through the TextAreaUI registration; each text area gets its
     * own instance.
     */
    public static ComponentUI createUI(JComponent c) {
        return new WDTextAreaUI();
    }

    protected void propertyChange(java.beans.PropertyChangeEvent evt) {
        // Super runs first so the basic handling of every property change is kept.
        super.propertyChange(evt);
        String name = evt.getPropertyName();
        if (name.equals("editable")) {
            editableChanged((JComponent) evt.getSource(), (Boolean) evt.getNewValue());
        }
    }

    private void editableChanged(JComponent ta, boolean newValue) {
        // Only backgrounds that came from the defaults are replaced, so a color set directly on
        // the component survives changes of editability.
        if (ta.getBackground() instanceof UIResource) {
            if (!newValue) {
                ta.setBackground(UIManager.getColor("TextArea.inactiveBackground"));
            } else {
                ta.setBackground(UIManager.getColor("TextArea.background"));
            }
        }
    }
}
