/*
 * Edits date cells through a text field and a calendar button placed in a bordered panel. Typed
 * text is parsed in stopCellEditing, and a bad parse keeps the editor open with a red border. A
 * date picked in the calendar is stored directly, and skipParsing makes the next stopCellEditing
 * skip parsing the text field. getTableCellEditorComponent loads the cell's date and resets the
 * border, and getCellEditorValue returns the date field.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.app.ui.WDCalendarDialog;
import com.soldanex.gantt.app.ui.WDCmdButton;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.ui.table.CellEditorWithLabel;
import com.soldanex.project.components.ui.table.TextCellEditor;
import com.soldanex.util.date.TGDateTimeFormat;
import com.soldanex.util.date.TGTime;
import com.soldanex.util.date.UDateFormat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class DateEditor extends TextCellEditor
                 implements FocusListener, WDCalendarDialog.CallBack {
    protected JPanel       panel;
    protected WDCmdButton  button;
    protected WDCalendarDialog calendar;
    protected java.util.Locale locale;
    protected java.text.DateFormat dateFormat;
    /**
     * Holds the value being edited. It is set when editing starts, replaced by a parsed or picked
     * date, and returned by getCellEditorValue.
     */
    protected Date date;
    /**
     * Set by dateSelected for a single stopCellEditing call, then cleared.
     */
    protected boolean skipParsing = false;

    public DateEditor(Locale locale) {
        this(locale, UDateFormat.getDateInstance(locale));
    }

    public DateEditor(Locale locale, java.text.DateFormat dateFormat) {
        super(new CellEditorWithLabel.TextField());
        // A null locale falls back to the default locale.
        if(locale==null) locale = Locale.getDefault();
        this.locale = locale;
        getTextComponent().setBorder(BorderFactory.createEmptyBorder());
        panel = new JPanel(new BorderLayout()) {
            // Overridden for the TextField to receive
            // keyboard events. This will not function as expected
            // if you change the renderer of the editor
            // component.
            protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
                                                int condition, boolean pressed) {
                // The cast holds because the constructor passes a CellEditorWithLabel.TextField to
                // the superclass.
                return ((CellEditorWithLabel.TextField)DateEditor.this.getTextComponent()).processKeyBinding(
                                ks, e, condition, pressed);
            }
        };
        button = new WDCmdButton(WDUtil.getIcon("calendar.gif"));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showDialogCalendar();
            }
        });
        panel.add(getTextComponent(), BorderLayout.CENTER);
        panel.add(button, BorderLayout.EAST);
        // Focus that lands on the panel is redirected to the text field by focusGained.
        panel.addFocusListener(this);
        panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        this.dateFormat = dateFormat;
    }

    protected void showDialogCalendar() {
        // Created once and reused, with this editor as the callback that receives the picked date.
        if(calendar==null) calendar = WDCalendarDialog.create(panel, locale, this);
        calendar.setCurrentValue(date);
        calendar.pack();
        Dimension size = calendar.getSize();
        // Center the calendar horizontally on the panel.
        // Get panel X and Y coordinates in the screen coordinate system
        Point point = new Point(0, 0);
        SwingUtilities.convertPointToScreen(point, panel);
        // Centers the dialog on the panel in screen coordinates. For example, a 120 px panel at
        // screen x 500 with a 200 px dialog gives 500 + (120 - 200) / 2 = 460.
        int dx = (panel.getWidth()-(int)size.getWidth())/2 + point.x;
        Rectangle displayBounds = WDUtil.getDisplayBounds(panel);
        // look for viewport (to check if the text field is visible
        // in case of scrolling;
        int offsetY = panel.getHeight();
        Container parent = panel.getParent();
        // Only the nearest enclosing viewport is examined. Without one, the dialog is placed
        // relative to the panel itself.
        while(parent != null) {
            if(parent instanceof JViewport) {
                Point position = SwingUtilities.convertPoint(panel, 0, 0, parent);
                // shift the dialog if the text field is not fully visible
                if(position.y < -panel.getHeight()) {
                    point = new Point(0, 0);
                    SwingUtilities.convertPointToScreen(point, parent);
                    offsetY = 0;
                }
                else if(position.y + panel.getHeight() > parent.getHeight()) {
                    point = new Point(0, parent.getHeight());
                    SwingUtilities.convertPointToScreen(point, parent);
                    offsetY = 0;
                }
                break;
            }
            parent = parent.getParent();
        }   
        // The dialog goes below the anchor if it fits above the display's bottom. Otherwise it is
        // placed so its bottom edge sits at the anchor.
        if(point.y+offsetY+size.height<=displayBounds.getMaxY()) {
            // show it below the text field:
            calendar.setLocation(dx, point.y+offsetY);
        }
        else {
            // otherwise show it above, not covering the text field.
            calendar.setLocation(dx, point.y-size.height);
        }
        calendar.showDialog(500);
    }

    public void dateSelected(Date date) {
        // A null date leaves the edit unchanged.
        if(date==null) return;
        this.date = date;
        if(dateFormat instanceof TGDateTimeFormat) {
            TGTime time = ((TGDateTimeFormat)dateFormat).getDefaultTime();
            // With a date-time format that defines a default time, that time is applied to the
            // picked day in the format's time zone.
            if(time!=null) this.date = time.applyTime(date, dateFormat.getTimeZone());
        }
        // Skipping the parse matters because the text field still holds the old text. Parsing it
        // would replace the picked date.
        skipParsing = true;
        stopCellEditing();
    }

    public Object getCellEditorValue() {
        return date;
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 int row, int column) {
        super.getTableCellEditorComponent(table, value, isSelected, row, column);
        // Clears any red error border left from a failed parse in an earlier edit.
        panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        // The cell value must be a Date or null; any other type throws ClassCastException.
        date = (Date)value;
        return panel;
    } 
    
    protected String getTextValue(JTable table, Object value,
                                  boolean isSelected,
                                  int row, int column) {
        // A null date is shown as an empty field.
        return value==null? "" : dateFormat.format((Date)value);
    }

    public boolean stopCellEditing() {
        if(!skipParsing) {
            String str = getTextComponent().getText();
            try {
                // The whole string must parse with the editor's format.
                date = UDateFormat.parseFullString(str, dateFormat);
            }
            catch(ParseException e) {
                // show bad input
                panel.setBorder(BorderFactory.createLineBorder(Color.RED));
                // Returning false keeps the editor open, so the user can correct the text.
                return false;
            }
        }
        // Cleared before delegating, so the next stop after typing parses again.
        skipParsing = false;
        return super.stopCellEditing();
    }

    // Implementing FocusListener
    public void focusGained(FocusEvent e) {
        // Ensure that the cursor appears in the text field.
        getTextComponent().requestFocus();
    }

    public void focusLost(FocusEvent e) {}
}
