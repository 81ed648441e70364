/*
 * A boolean cell editor that flips the value in one gesture. A double click starts editing and
 * hands the table a focusable label. As soon as that label gains focus, gets a key press or gets a
 * mouse press, editing is stopped. getCellEditorValue then returns the opposite of the value read
 * from the cell.
 */
package com.soldanex.project.components.ui.table;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class LabelBooleanEditor extends AbstractCellEditor implements TableCellEditor{
	/**
	 * Value read from the cell when editing starts; the committed value is its negation.
	 */
	private boolean value;
	private JLabel label;
	
	public LabelBooleanEditor(){
		this.label = new JLabel();
		label.setFocusable(true);
		label.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				edit();
			}
			public void focusLost(FocusEvent e) {
			}
		});
		this.label.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				edit();
			}
		});
		this.label.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				edit();
			}
		});
	}
	
	protected void edit(){
		// Stops editing at once, so the label is never used for real input.
		super.fireEditingStopped();
	}
	
	public Object getCellEditorValue() {
		// Negation of the stored value: a true cell commits false and a false cell commits true.
		return !value;
	}

	public Component getTableCellEditorComponent(JTable table, Object renderedValue, boolean isSelected, int row, int column) {
		Boolean b = (Boolean)renderedValue;
		// A null cell counts as false, so editing it commits true.
		value = b == null ? false:b.booleanValue();
		return label;
	}
	
	public boolean isCellEditable(EventObject anEvent) {
		if(anEvent instanceof MouseEvent){
			// Only a double click starts editing; other events go to AbstractCellEditor.
			return ((MouseEvent)anEvent).getClickCount() == 2;
		}
		return super.isCellEditable(anEvent);
	}
	
}
