package com.soldanex.project.components.ui.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;

import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/**
 * Which value a typed text selects when editing stops.
 */
public class AutoCompleteEditorTest {

    private final ArrayList<String> searches = new ArrayList<String>();

    private final AutoCompleteEditor editor = new AutoCompleteEditor() {
        protected Object[] search(String toSearch) {
            searches.add(toSearch);
            ArrayList<String> found = new ArrayList<String>();
            for (String name : new String[] { "Anna", "Annie", "Bob" }) {
                if (name.toLowerCase().startsWith(toSearch.toLowerCase())) {
                    found.add(name);
                }
            }
            return found.toArray();
        }
    };

    private Object type(String text) {
        editor.getTableCellEditorComponent(null, "", true, 0, 0);
        ((JTextComponent) editor.getCombo().getEditor().getEditorComponent()).setText(text);
        editor.stopCellEditing();
        return editor.getCellEditorValue();
    }

    @Test
    public void selectsTheListedValueMatchingTheText() {
        assertEquals("Annie", type("annie"));
        assertEquals("Bob", type("b"));
        // several values and none equal to the text: nothing selected, the edit is cancelled
        assertNull(type("ann"));
        assertNull(type("zed"));
    }

    @Test
    public void clientSearchFiltersTheLastServerResults() {
        editor.setClientSearchEnabled(true);
        JTextComponent text = (JTextComponent) editor.getCombo().getEditor().getEditorComponent();
        editor.getTableCellEditorComponent(null, "", true, 0, 0);
        text.setText("an");
        editor.stopCellEditing();
        text.setText("anna");
        editor.stopCellEditing();
        assertEquals("Anna", editor.getCellEditorValue());
        assertEquals(1, searches.size());
    }
}
