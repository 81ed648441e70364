/*
 * An integer cell editor that shows its text field beside a fixed label, reusing the panel layout
 * of CellEditorWithLabel. stopCellEditing parses the text with Integer.valueOf and checks it
 * against an inclusive range. When acceptNull is set, empty text commits null. Errors are marked
 * on the panel and keep editing open.
 */
package com.soldanex.project.components.ui.table;

import java.awt.event.FocusListener;
import java.util.Locale;

import javax.swing.SwingConstants;

public class IntegerCellEditorWithLabel
	extends CellEditorWithLabel
	implements FocusListener
{

	protected Integer value;
	protected int minValue;
	protected int maxValue;

	/**
	 * When true, empty text commits null instead of failing to parse; it starts out false.
	 */
	protected boolean acceptNull;

	public IntegerCellEditorWithLabel(Locale locale,String label){
		this(locale,Integer.MIN_VALUE,Integer.MAX_VALUE,label);
	}

	public IntegerCellEditorWithLabel(Locale locale,int minValue,int maxValue,String label){
		super(label);
		getTextComponent().setHorizontalAlignment(SwingConstants.RIGHT);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	/** 
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue(){
		return value;
	}

	/** 
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing(){
		String s = getTextComponent().getText();
		Integer i;

		// Only exactly empty text counts; a single space still goes to the parser and fails.
		if(acceptNull && "".equals(s)){
			value = null;
		}else{
			try{
				i = Integer.valueOf(s);
				int iv = i.intValue();
				if(iv < minValue || iv > maxValue){
					value = null;
					// The error border goes on the panel because the inner text field's border is
					// replaced with an empty one each time editing starts.
					panel.setBorder(ERROR_BORDER);
					return false;
				}
				value = i;
			}catch(Exception e){
				panel.setBorder(ERROR_BORDER);
				return false;
			}
		}
		return super.stopCellEditing();
	}
}
