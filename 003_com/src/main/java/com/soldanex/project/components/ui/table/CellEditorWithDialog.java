/*
 * A table cell editor whose editing component is a focusable label that calls the subclass's
 * showDialog when it gains focus, gets a key press or gets a mouse press. The table supplies the
 * cell value through getTableCellEditorComponent, which stores it in currentValue.
 * getCellEditorValue hands currentValue back, so a subclass commits a choice by updating
 * currentValue before editing stops.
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

public abstract class CellEditorWithDialog<T> extends AbstractCellEditor implements TableCellEditor{
	/**
	 * Exact mouse click count that starts editing; isCellEditable compares against it, so the
	 * default of 1 means a single click.
	 */
	private int clickCountToStart = 1;
	
	protected JLabel lb;
	protected T currentValue;

	protected CellEditorWithDialog(){
		lb = new JLabel();
		lb.setFocusable(true);
		// Focus, key and mouse listeners all call showDialog, so one click that both focuses and
		// presses the label calls it twice.
		lb.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				showDialog();
			}
			public void focusLost(FocusEvent e) {
			}
		});
		lb.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				showDialog();
			}
		});
		lb.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				showDialog();
			}
		});
	}
	
	public void setClickCountToStart(int clickCountToStart) {
		this.clickCountToStart = clickCountToStart;
	}
	
	public int getClickCountToStart() {
		return clickCountToStart;
	}
	
	protected abstract void showDialog();

	public Object getCellEditorValue() {
		return currentValue;
	}
	
	@Override
	public boolean isCellEditable(EventObject anEvent) {
		// The count must match exactly: with the default of 1, the second event of a double click
		// has count 2 and is refused; events other than mouse or key events, including null,
		// always start editing.
		if(anEvent instanceof MouseEvent){
			return ((MouseEvent)anEvent).getClickCount() == clickCountToStart;
		}
		else if (anEvent instanceof KeyEvent){
			return TextCellEditor.isKeyEventTriggerEdit((KeyEvent)anEvent);
		}
		return true;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Unchecked cast; the stored value is what getCellEditorValue returns unless showDialog
		// replaces it.
		currentValue = (T) value;
		return lb;
	}

	
	
}
